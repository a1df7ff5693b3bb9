/*
 * Holds client configuration as named values set from strings, and reads them back through typed
 * getters that fall back to each parameter's default. setParameter checks the name against
 * PreCheckClientConfigParameter and converts the string by that parameter's type before storing
 * it, and the getters look values up by the same name.
 */
package com.velvetec.precheck.model;

import java.util.HashMap;
import java.util.Map;

public class PreCheckClientConfig {
    /**
     * Values are keyed by parameter name; an entry is a String for Text parameters and an Integer
     * for Integer ones.
     */
    private Map<String, Object> mConfigs = new HashMap<String, Object>();
    private int version;

    public PreCheckClientConfig() {
    }

    private Object get(PreCheckClientConfigParameter configParam){
        // Starts from the default, so a parameter that was never set still yields a value.
        Object result = configParam.getDefaultValue();

        String paramName = configParam.getName();
        if(mConfigs.containsKey(paramName)){
            result = mConfigs.get(paramName);
        }

        return result;
    }

    public boolean isNoPermissionsImmediateReturn() {
        PreCheckClientConfigParameter param = PreCheckClientConfigParameter.android_no_permission_immediate_return;
        int result = (int) get(param);

        // Only the value 1 means true; 0, 2 or any other number reads as false.
        return result == 1 ? true : false;
    }

    public int getMaxLocationAgeInSeconds() {
        PreCheckClientConfigParameter param = PreCheckClientConfigParameter.android_max_location_age;
        return (int) get(param);
    }

    public int getMaxScanningDurationInMillis() {
        PreCheckClientConfigParameter param = PreCheckClientConfigParameter.android_max_scanning_duration;
        return (int) get(param);
    }

    public int getRequestTimeoutInMillis(){
        PreCheckClientConfigParameter param = PreCheckClientConfigParameter.android_request_timeout;
        return (int) get(param);
    }

    public int getMaxRetryAttempts(){
        PreCheckClientConfigParameter param = PreCheckClientConfigParameter.android_max_retry_attempts;
        return (int) get(param);
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Set parameter for config object
     * @param key must be a name defined in PreCheckClientConfigParameter enum list
     * @param value in the form of string
     */
    public void setParameter(String key, String value) {
        if (value != null) {
            try {
                // valueOf throws IllegalArgumentException for a name outside the enum, and the
                // catch below turns that into a silent skip.
                PreCheckClientConfigParameter configParam = PreCheckClientConfigParameter.valueOf(key);
                if (configParam.getType() == PreCheckClientConfigParameter.Type.Text) {
                    mConfigs.put(key, value);
                } else if (configParam.getType() == PreCheckClientConfigParameter.Type.Integer) {
                    // A malformed number such as "12a" throws NumberFormatException, a subclass of
                    // IllegalArgumentException, so it is also skipped and any earlier value for
                    // the key stays.
                    int intValue = Integer.parseInt(value);
                    mConfigs.put(key, intValue);
                }
            } catch (IllegalArgumentException e) {
                // we'll just skip if the key passed in is not in PreCheckClientConfigParameter enum list
            }
        }
    }
}
