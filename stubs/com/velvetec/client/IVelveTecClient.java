// Stands in for the geolocation SDK's client (com.velvetec.client), which no registry serves.
package com.velvetec.client;

public interface IVelveTecClient {
    /** Location services the device can have switched off. */
    enum LocationServiceType {
        GPS,
        NETWORK
    }
}
