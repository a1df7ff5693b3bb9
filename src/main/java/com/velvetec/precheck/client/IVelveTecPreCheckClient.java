/*
 * Declares the single check call, whose outcome arrives through the supplied listener.
 */
package com.velvetec.precheck.client;

public interface IVelveTecPreCheckClient {

    void check(VelveTecPreCheckClientListener velveTecPreCheckClientListener);
}
