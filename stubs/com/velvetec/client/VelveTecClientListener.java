// Stands in for the geolocation SDK's client (com.velvetec.client), which no registry serves.
package com.velvetec.client;

public interface VelveTecClientListener {
    void onGeolocationAvailable(String data);

    void onGeolocationFailed(Error error, String errorMessage);
}
