// Stands in for the geolocation SDK's client (com.velvetec.client), which no registry serves.
package com.velvetec.client;

public interface VelveTecClientStopUpdatingListener {
    void onStopUpdating(Error error, String message);
}
