/*
 * Wraps an array of setting entries. toJson writes them as a JSON array of objects, and fromJson
 * rebuilds each entry through its no-arg constructor.
 */
package com.velvetec.precheck.network.object;

/**
 * Settings object of the "get-configuration" request
 */

public class GetConfigurationRequestSettings extends BaseJson {
    public GetConfigurationRequestSetting[] setting;

    public GetConfigurationRequestSettings() {}

    public GetConfigurationRequestSettings(String jsonString) {
        super(jsonString);
    }
}
