package com.velvetec.precheck.model;

import com.velvetec.precheck.network.NetConstants;

/**
 * The settings the pre-check client asks the server for, by name, with the value used while the
 * server has given none.
 */
public enum PreCheckClientConfigParameter {
    /** 1: without location permission or services the check fails at once (615). */
    android_no_permission_immediate_return(Type.Integer, 1),
    /**
     * Unlike the others, this one is in seconds: the millisecond default is divided by 1000 and
     * truncated, so 90500 ms gives 90.
     */
    android_max_location_age(Type.Integer, NetConstants.DEFAULT_MAX_LOCATION_AGE_IN_MILLIS / 1000),
    android_max_scanning_duration(Type.Integer, NetConstants.DEFAULT_MAX_SCANNING_DURATION_IN_MILLIS),
    android_request_timeout(Type.Integer, NetConstants.DEFAULT_REQUEST_TIMEOUT_IN_MILLIS),
    android_max_retry_attempts(Type.Integer, NetConstants.DEFAULT_MAX_RETRY_ATTEMPTS);

    public enum Type {
        Text,
        Integer
    }

    private final Type type;
    private final Object defaultValue;

    PreCheckClientConfigParameter(Type type, Object defaultValue) {
        this.type = type;
        this.defaultValue = defaultValue;
    }

    /**
     * The constant's name is the setting name sent to the server, so renaming a constant changes
     * what is asked for.
     */
    public String getName() {
        return name();
    }

    public Type getType() {
        return type;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }
}
