// Stands in for the geolocation SDK's client (com.velvetec.client), which no registry serves.
package com.velvetec.client;

/** Why a running geolocation is cancelled. */
public enum CancelReason {
    APP_ENTER_BACKGROUND,
    REQUEST_NO_LONGER_NEEDED
}
