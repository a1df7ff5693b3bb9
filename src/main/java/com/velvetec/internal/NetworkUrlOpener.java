/*
 * Opens a URLConnection for a URL through a given android Network when one is passed, or through
 * default routing otherwise.
 */
package com.velvetec.internal;

import android.net.Network;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class NetworkUrlOpener extends IpError.valueOf {
    private IpError ipError;

    @Override
    protected final URLConnection CancelReason(java.lang.Object networkObject, URL url) throws IOException {
        // A non-null argument that is not a Network throws ClassCastException.
        Network network = (Network) networkObject;
        if (network != null) {
            return network.openConnection(url);
        }
        return url.openConnection();
    }

    protected NetworkUrlOpener(IpError ipError2) {
        // Qualified superclass constructor call that binds the enclosing IpError instance the
        // inner superclass needs.
        ipError2.super();
        this.ipError = ipError2;
    }
}
