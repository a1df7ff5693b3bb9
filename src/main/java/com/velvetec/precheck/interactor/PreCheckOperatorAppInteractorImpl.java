/*
 * Delivers check outcomes to the registered app listener on the main thread. sendError and
 * sendLocationResponse post messages to a main-looper Handler, whose handleMessage unpacks them
 * and calls onError or onFinish. The listener is a single field, replaced on each registration.
 */
package com.velvetec.precheck.interactor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.velvetec.precheck.client.VelveTecPreCheckClientListener;
import com.velvetec.precheck.network.object.GetUserLocationResponse;

public class PreCheckOperatorAppInteractorImpl implements PreCheckOperatorAppInteractor {
    /**
     * Internal message ids that tell handleMessage which of the two outcomes a message carries.
     */
    private static final int MSG_GET_USER_LOCATION_RESPONSE = 990;
    private static final int MSG_ON_ERROR = 991;
    private static final String TAG = "PreCheckSDK.AppInteractor";

    private VelveTecPreCheckClientListener mPreCheckClientListener;

    /**
     * Process message queue sending user location response and error messages between VelveTec
     * Precheck services and client's application. Client's application register this service via
     * VelveTecPrecheckClientListener
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_GET_USER_LOCATION_RESPONSE:
                    // The response fields are passed straight through to onFinish; with no
                    // listener registered, the message is dropped.
                    GetUserLocationResponse response = (GetUserLocationResponse) msg.obj;

                    if (mPreCheckClientListener != null) {
                        mPreCheckClientListener.onFinish(response.txn_id, response.req_id,
                                response.user_state_code, response.user_country_code,
                                response.operating_state_code, response.operating_country_code);
                    }
                    break;
                case MSG_ON_ERROR:
                    int errorCode = msg.arg1;
                    // Only positive codes are delivered; zero or negative codes are dropped
                    // without notice.
                    if (mPreCheckClientListener != null && errorCode > 0) {
                        mPreCheckClientListener.onError(errorCode);
                    }
                    break;
            }
        }
    };

    @Override
    public void sendError(int errorCode) {
        if (mHandler != null) {
            Message message = mHandler.obtainMessage(MSG_ON_ERROR);
            message.arg1 = errorCode;
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void sendLocationResponse(GetUserLocationResponse response) {
        if (mHandler != null) {
            Message message = mHandler.obtainMessage(MSG_GET_USER_LOCATION_RESPONSE, response);
            message.arg1 = 0;
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void registerListener(VelveTecPreCheckClientListener precheckClientListener) {
        // Replaces any earlier listener. Messages already queued reach the new one, because the
        // field is read only when each message is handled.
        mPreCheckClientListener = precheckClientListener;
    }
}
