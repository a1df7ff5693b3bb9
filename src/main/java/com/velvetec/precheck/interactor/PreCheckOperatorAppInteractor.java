/*
 * Contract for relaying check outcomes to the app: register one listener, then deliver either a
 * location response or an error code to it.
 */
package com.velvetec.precheck.interactor;

import com.velvetec.precheck.client.VelveTecPreCheckClientListener;
import com.velvetec.precheck.network.object.GetUserLocationResponse;

public interface PreCheckOperatorAppInteractor {

    void sendError(int errorCode);

    void sendLocationResponse(GetUserLocationResponse response);

    void registerListener(VelveTecPreCheckClientListener precheckClientListener);
}
