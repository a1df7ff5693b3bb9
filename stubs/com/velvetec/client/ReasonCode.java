// Stands in for the geolocation SDK's client (com.velvetec.client), which no registry serves.
package com.velvetec.client;

/** Coded reason sent with a geolocation request. */
public enum ReasonCode {
    LOGIN,
    INTERVAL,
    POST_INTERVAL_FOREGROUND,
    USER_DRIVEN_RETRY,
    IP_CHANGE
}
