package com.velvetec.internal;

import java.io.Serializable;

/**
 * The carbon service a geolocation request goes to: its URL and the key it is called with.
 */
public final class showAppUsageSettings implements Serializable {
    /**
     * Both fields are Strings, so serialization needs nothing more; the values are kept as given,
     * null included.
     */
    private final String serviceUrl;
    private final String key;

    public showAppUsageSettings(String serviceUrl, String key) {
        this.serviceUrl = serviceUrl;
        this.key = key;
    }

    /** The service URL. */
    public String values() {
        return serviceUrl;
    }

    /** The key. */
    public String BuildConfig() {
        return key;
    }
}
