/*
 * Abstract SSL socket factory that carries one certificate for subclasses to base their trust
 * checks on; the certificate may be null and can be replaced after construction.
 */
package com.velvetec.precheck.network.client;

import java.security.cert.Certificate;

import javax.net.ssl.SSLSocketFactory;

abstract public class DefaultSslSocketFactory extends SSLSocketFactory {
    protected Certificate mCertificate;

    public DefaultSslSocketFactory() {
        mCertificate = null;
    }

    public DefaultSslSocketFactory(Certificate cert) {
        mCertificate = cert;
    }

    public Certificate getCertificate() {
        return mCertificate;
    }

    public void setCertificate(Certificate cert) {
        mCertificate = cert;
    }
}
