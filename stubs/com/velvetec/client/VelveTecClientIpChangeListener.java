// Stands in for the geolocation SDK's client (com.velvetec.client), which no registry serves.
package com.velvetec.client;

public interface VelveTecClientIpChangeListener {
    void onMyIpSuccess(String ip);

    void onMyIpFailure(int errorCode, String message, long duration);
}
