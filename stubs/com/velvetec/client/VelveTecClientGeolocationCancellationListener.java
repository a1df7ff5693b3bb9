// Stands in for the geolocation SDK's client (com.velvetec.client), which no registry serves.
package com.velvetec.client;

public interface VelveTecClientGeolocationCancellationListener {
    void onGeolocationCancellationFinished(boolean isCancelled, String description);
}
