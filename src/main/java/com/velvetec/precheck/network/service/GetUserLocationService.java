/*
 * Binds the location request and response types to the BaseService flow. getUserLocation passes
 * the request to execute, which posts it to the base URL plus the location endpoint with JSON
 * headers and the configured timeouts. The client created here turns the reply text into a
 * GetUserLocationResponse, and the listener receives either onError with the positive error_code
 * or onSuccess with the response.
 */
package com.velvetec.precheck.network.service;

import com.velvetec.precheck.network.client.BaseHttpClient;
import com.velvetec.precheck.network.client.JsonHttpClient;
import com.velvetec.precheck.network.object.GetUserLocationRequest;
import com.velvetec.precheck.network.object.GetUserLocationResponse;

import java.util.Observer;

/**
 * The service class for "get-user-location" API
 */
public class GetUserLocationService extends BaseService<GetUserLocationRequest, GetUserLocationResponse> {

    public GetUserLocationService(String baseUrl, int timeout, final ServiceListener<GetUserLocationResponse> listener) {
        super(baseUrl, timeout, listener);
    }

    /**
     * A new client and observer are made on every call, and the request is kept as the current one
     * in BaseService.
     */
    public void getUserLocation(GetUserLocationRequest locationRequest) {
        execute(locationRequest);
    }

    @Override
    BaseHttpClient<GetUserLocationRequest, GetUserLocationResponse> createHttpClient(Observer observer) {
        return new JsonHttpClient<GetUserLocationRequest, GetUserLocationResponse>(observer) {
            @Override
            public GetUserLocationResponse createResponse(String jsonString) {
                return new GetUserLocationResponse(jsonString);
            }
        };
    }

    /**
     * A compile-time constant, so it is usable when the BaseService constructor calls getEndPoint
     * before this subclass is initialized.
     */
    private static final String END_POINT = "/pre-check/location";

    @Override
    String getEndPoint() {
        return END_POINT;
    }
}
