/*
 * Callback pair through which a check reports either the location result fields or one integer
 * error code.
 */
package com.velvetec.precheck.client;

public interface VelveTecPreCheckClientListener {

    void onFinish(String txnId, String requestId, String userStateCode, String userCountryCode,
                  String operatingStateCode, String operatingCountryCode);

    void onError(int errorCode);
}
