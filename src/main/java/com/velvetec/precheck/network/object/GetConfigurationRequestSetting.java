package com.velvetec.precheck.network.object;

/**
 * A single setting entry of the "get-configuration" request.
 */

public class GetConfigurationRequestSetting extends BaseJson {

    /**
     * Its name is the JSON key for each entry.
     */
    public String id;

    public GetConfigurationRequestSetting() {}

    public GetConfigurationRequestSetting(String jsonString) {
        super(jsonString);
    }
}
