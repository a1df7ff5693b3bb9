package com.velvetec.precheck.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velvetec.precheck.model.PreCheckClientConfig;
import com.velvetec.precheck.network.object.GetConfigurationResponse;

public class ConfigurationUtils {

    protected static final String PREF_PRECHECK = "com.velvetec.precheck.PREF_PRECHECK";

    protected static final String PREF_CONFIG = PREF_PRECHECK + ".CONFIG";

    /**
     * Returns null when no context is available, nothing is stored, or the stored JSON fails the
     * checks in convert.
     */
    public static PreCheckClientConfig loadConfigurations() {
        Context context = WeakContext.getContext();
        PreCheckClientConfig clientConfig = null;
        if (context != null) {
            SharedPreferences preCheckPref = context.getSharedPreferences(PREF_PRECHECK, Context.MODE_PRIVATE);
            String configJson = preCheckPref.getString(PREF_CONFIG, "");
            // An empty string marks "no configuration", both as the default and as the value
            // written by clearConfigurations.
            if (!TextUtils.isEmpty(configJson)) {
                clientConfig = convert(new GetConfigurationResponse(configJson));
            }
        }
        return clientConfig;
    }

    public static void storeConfigurations(GetConfigurationResponse response) {
        Context context = WeakContext.getContext();
        if (context != null && response != null) {
            SharedPreferences preCheckPref = context.getSharedPreferences(PREF_PRECHECK, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preCheckPref.edit();
            // The whole response is stored as JSON so loadConfigurations can rebuild it through
            // the same constructor.
            String jsonConfig = response.toJson().toString();
            editor.putString(PREF_CONFIG, jsonConfig);
            // apply() writes asynchronously, so a read soon after may still see the previous
            // value.
            editor.apply();
        }
    }

    /**
     * Returns null unless settings exist, carry a version above zero and hold a setting block. A
     * version of 0 or less counts as unusable.
     */
    public static PreCheckClientConfig convert(GetConfigurationResponse response) {
        if (response.settings != null && response.settings.version > 0
                && response.settings.setting != null) {
            PreCheckClientConfig clientConfig = new PreCheckClientConfig();
            clientConfig.setVersion(response.settings.version);
            // Each paramsMap entry is copied by key. When a key is set more than once, the last
            // setParameter call decides the value.
            for (String provider :  response.settings.setting.paramsMap.keySet()) {
                clientConfig.setParameter(provider, response.settings.setting.paramsMap.get(provider));
            }
            return clientConfig;
        } else {
            return null;
        }
    }

    public static void clearConfigurations() {
        Context context = WeakContext.getContext();
        if (context != null) {
            SharedPreferences preCheckPref = context.getSharedPreferences(PREF_PRECHECK, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preCheckPref.edit();
            // Writes an empty string rather than removing the key. loadConfigurations treats that
            // the same as never stored.
            editor.putString(PREF_CONFIG, "");
            editor.apply();
        }
    }
}
