/*
 * Request body for the configuration endpoint. toJson writes akey, skey, os and a nested settings
 * object, and leaves out any of them that are null.
 */
package com.velvetec.precheck.network.object;

/**
 * Request class corresponds to "get-configuration" API
 */

public class GetConfigurationRequest extends BaseRequest {
    public String akey;
    public String skey;
    public String os;
    public GetConfigurationRequestSettings settings;

    public GetConfigurationRequest() {}

    public GetConfigurationRequest(String jsonString) {
        super(jsonString);
    }
}
