/*
 * Compile-time constants for two environments, development and production, each giving a service
 * base address, an app key and a secret key.
 */
package com.dordevio.tipicogoldrush.network

object AppConst {
    const val SERVICE_BASE_URL_DEV = "https://precheck-stg-es.velvetec.net"
    const val A_KEY_DEV = "YOUR_DEV_APP_KEY"
    const val SECRET_KEY_DEV = "YOUR_DEV_SECRET_KEY"

    //PRODUCTION
    const val SERVICE_BASE_URL_PRODUCTION = "https://precheck-es.velvetec.com"
    const val A_KEY_PRODUCTION = "YOUR_PRODUCTION_APP_KEY"
    const val SECRET_KEY_PRODUCTION = "YOUR_PRODUCTION_SECRET_KEY"
}
