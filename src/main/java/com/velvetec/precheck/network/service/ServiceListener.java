package com.velvetec.precheck.network.service;

/**
 * Result of one service call: the parsed response when its error code is zero or less, else the
 * error code.
 */
public interface ServiceListener<Response> {
    void onSuccess(Response response);

    /**
     * Called with codes above zero; zero and below go to onSuccess.
     */
    void onError(int errorCode);
}
