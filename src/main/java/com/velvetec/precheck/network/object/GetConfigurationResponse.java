/*
 * Reply of the configuration endpoint: the error fields from BaseResponse plus a nested settings
 * object that BaseJson.fromJson builds.
 */
package com.velvetec.precheck.network.object;

/**
 * Response class corresponds to "get-configuration" API
 */

public class GetConfigurationResponse extends BaseResponse {

    public GetConfigurationResponseSettings settings;

    public GetConfigurationResponse() {}

    public GetConfigurationResponse(String jsonString) {
        super(jsonString);
    }
}
