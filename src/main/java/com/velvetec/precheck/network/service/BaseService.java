package com.velvetec.precheck.network.service;

import android.util.Log;

import com.velvetec.precheck.network.client.BaseHttpClient;
import com.velvetec.precheck.network.client.ExtraInfo;
import com.velvetec.precheck.network.object.BaseRequest;
import com.velvetec.precheck.network.object.BaseResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Subclasses must implement getEndPoint and createHttpClient
 * and provide RequestObject and ResponseObject
 */

public abstract class BaseService<Request extends BaseRequest,Response extends BaseResponse> {

    private final static String TAG = "PreCheckSDK.BService";

    String mAKey;
    String mSecretKey;
    String mUrl;

    Request mCurrentRequest;
    ServiceListener<Response> mServiceListener;
    int mRequestTimeoutInMillis;

    BaseService(String baseUrl, int timeout, final ServiceListener<Response> listener) {
        // getEndPoint is called from the superclass constructor, so overrides must not depend on
        // subclass fields, since those are not yet set; hence the endpoints use static constants.
        mUrl = baseUrl + getEndPoint();
        mRequestTimeoutInMillis = timeout;
        mServiceListener = listener;
    }

    /**
     * Build the headers for each request
     *
     * @return Map of key-values for headers
     */
     Map<String, String> buildHeaders() {
        Map<String, String> httpHeaders = new HashMap<>();
        httpHeaders.put("Content-Type", "application/json" + ";charset=UTF-8");
        httpHeaders.put("Accept", "application/json" + ";charset=UTF-8");
        return httpHeaders;
    }

    /**
     * Build query parameters in case
     * @return Map of key-values for query parameters
     */
     Map<String, String> buildQueryParams() {
        // No query parameters by default; a subclass may override this.
        return null;
    }

    /**
     * Build the extra information for the request
     *
     * @return ExtraInfo object
     */
     ExtraInfo buildExtraInfo() {
        ExtraInfo extraInfo = new ExtraInfo();
        extraInfo.setIsUseCache(false);
        // Passes 0 to setChunkedStreamingMode.
        extraInfo.setChunkedStreamingMode(0);
        // The same timeout value covers both the connection and the socket.
        extraInfo.setSocketTimeout(mRequestTimeoutInMillis);
        extraInfo.setConnectionTimeout(mRequestTimeoutInMillis);
        return extraInfo;
    }

    /**
     * Create the observer to respond for the event of
     * completion of HTTP request
     * @return The Observer object
     */
     Observer createObserver() {
         return new Observer() {
             @Override
             public void update(Observable o, Object arg) {
                 if (mServiceListener != null) {
                     try {
                         Response response = (Response) arg;

                         // A null response produces no callback at all.
                         if (response != null) {
                             // Zero or negative error codes count as success.
                             if (response.error_code > 0) { // error
                                 mServiceListener.onError(response.error_code);
                             } else { // success
                                 mServiceListener.onSuccess(response);
                             }
                         }
                     } catch (ClassCastException cce) {
                         Log.e(TAG, cce.getMessage(), cce);
                         // 600 is reported when the result is not of the expected response type.
                         mServiceListener.onError(600);
                     }
                 }
             }
         };
    }

    /**
     * Return the URL exclude base. Eg, /pre-check/location
     * @return End point URL for the service
     */
    abstract String getEndPoint();

    /**
     * Fetch the HTTP method for calling request
     * @return Http method for the service. Eg, GET, POST
     */
    String getMethod() { return "POST";}

    /**
     * Initialize the Http Client for the service
     * @param observer
     * @return The Client object for executing the service
     */
    abstract BaseHttpClient<Request, Response> createHttpClient(Observer observer);

    /**
     * Execute the service for the given request object
     * @param requestObject
     */
    void execute(final Request requestObject) {

        mCurrentRequest = requestObject;
        // A new client and observer are created for each call, so calls do not share state.
        BaseHttpClient<Request, Response> httpClient = createHttpClient(createObserver());
        httpClient.execute(mUrl, buildHeaders(), buildQueryParams(), requestObject, getMethod(), buildExtraInfo());
    }
}
