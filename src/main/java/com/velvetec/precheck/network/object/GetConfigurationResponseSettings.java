/*
 * Carries an integer version and a setting object whose arbitrary keys ConfigurationParams keeps
 * as strings instead of matching them to fields.
 */
package com.velvetec.precheck.network.object;

/**
 * For response class of "get-configuration" API
 */

public class GetConfigurationResponseSettings  extends BaseJson {

    public int version;
    public ConfigurationParams setting;


    public GetConfigurationResponseSettings() {}

    public GetConfigurationResponseSettings(String jsonString) {
        super(jsonString);
    }
}
