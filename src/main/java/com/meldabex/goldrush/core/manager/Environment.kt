/*
 * A named environment with the access key and federalPamBase that the manager's environment
 * getters return.
 */
package com.meldabex.goldrush.core.manager

data class Environment(
    val name: String,
    val accessKey: String,
    val federalPamBase: String
)
