/*
 * Binds the configuration request and response types to the shared flow of BaseService.
 * getConfiguration passes the request to execute, which posts it as JSON to the base URL joined
 * with the endpoint below. The client built here parses the reply into a GetConfigurationResponse,
 * and the observer from BaseService then calls onError for a positive error_code and onSuccess
 * otherwise.
 */
package com.velvetec.precheck.network.service;

import com.velvetec.precheck.network.client.BaseHttpClient;
import com.velvetec.precheck.network.client.JsonHttpClient;
import com.velvetec.precheck.network.object.GetConfigurationRequest;
import com.velvetec.precheck.network.object.GetConfigurationResponse;

import java.util.Observer;

/**
 * The service class for "get-configuration" API
 */

public class GetConfigurationService extends BaseService<GetConfigurationRequest, GetConfigurationResponse> {
    public GetConfigurationService(String baseUrl, int timeout, final ServiceListener<GetConfigurationResponse> listener) {
        super(baseUrl, timeout, listener);
    }

    /**
     * Each call stores the request as the current one and creates a new HTTP client and observer.
     */
    public void getConfiguration(GetConfigurationRequest configurationRequest) {
        execute(configurationRequest);
    }

    @Override
    BaseHttpClient<GetConfigurationRequest, GetConfigurationResponse> createHttpClient(Observer observer) {
        return new JsonHttpClient<GetConfigurationRequest, GetConfigurationResponse>(observer) {
            @Override
            public GetConfigurationResponse createResponse(String jsonString) {
                return new GetConfigurationResponse(jsonString);
            }
        };
    }

    /**
     * The BaseService constructor calls getEndPoint before this class's instance fields exist,
     * which works because this is a static constant.
     */
    private static final String END_POINT = "/pre-check/configuration";
    String getEndPoint() {
        return END_POINT;
    }
}
