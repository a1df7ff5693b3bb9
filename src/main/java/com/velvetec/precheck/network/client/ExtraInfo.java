/*
 * Optional per-request connection settings built with chained setters; the HTTP client reads them
 * directly through the package-private fields for timeouts, caching and TLS trust.
 */
package com.velvetec.precheck.network.client;

import java.security.cert.Certificate;

public class ExtraInfo {
    /**
     * -1 marks a timeout as unset, so the connection keeps its own default.
     */
    static final int TIMEOUT_NONE = -1;

    int mSocketTimeout = TIMEOUT_NONE;
    int mConnectionTimeout = TIMEOUT_NONE;
    boolean mIsUseCache = false;
    int mChunkLength;
    Certificate mCertificate = null;
    /**
     * When set, this factory takes precedence over mCertificate in the client.
     */
    DefaultSslSocketFactory mSSLSocketFactory = null;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append(String.format("SocketTimeout=%d, ", mSocketTimeout));
        builder.append(String.format("ConnectionTimeout=%d, ", mConnectionTimeout));
        builder.append(String.format("IsUseCache=%s, ", String.valueOf(mIsUseCache)));
        builder.append(String.format("Certificate=%s, ", "" + mCertificate));
        builder.append(String.format("SSLSocketFactory=%s", "" + mSSLSocketFactory));
        builder.append("}");

        return builder.toString();
    }

    public ExtraInfo setSocketTimeout(int timeoutInMillis) {
        // Only values of 0 or more are stored; -5, for example, leaves the previous value, while 0
        // is kept and HttpURLConnection treats it as no timeout.
        if (timeoutInMillis > TIMEOUT_NONE) {
            mSocketTimeout = timeoutInMillis;
        }
        return this;
    }

    public ExtraInfo setConnectionTimeout(int timeoutInMillis) {
        // Same rule as the socket timeout: negative values are ignored.
        if (timeoutInMillis > TIMEOUT_NONE) {
            mConnectionTimeout = timeoutInMillis;
        }
        return this;
    }

    public ExtraInfo setIsUseCache(boolean isUseCache) {
        mIsUseCache = isUseCache;
        return this;
    }

    public ExtraInfo setCertificate(Certificate cert) {
        mCertificate = cert;
        return this;
    }

    public ExtraInfo setSSLSocketFactory(DefaultSslSocketFactory factory) {
        mSSLSocketFactory = factory;
        return this;
    }

    public ExtraInfo setChunkedStreamingMode(int chunkLength) {
        return this;
    }
}
