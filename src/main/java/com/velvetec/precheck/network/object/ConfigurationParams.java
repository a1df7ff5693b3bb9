/*
 * Keeps an open-ended JSON object as a string-to-string map instead of fixed fields, replacing
 * both conversions of BaseJson. fromJson refills the map with every key and stores non-string
 * values as their text. toJson writes the map back with string values, so a number 5 read in comes
 * back out as "5".
 */
package com.velvetec.precheck.network.object;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class manages all the parameters with in "setting" object of "get-configuration" api response.
 */

public class ConfigurationParams extends BaseJson {

    private final static String TAG = "PreCheckSDK.CP";

    public Map<String, String> paramsMap;

    public ConfigurationParams () {
        paramsMap = new HashMap<>();
    }

    /**
     * This does not delegate to the BaseJson string constructor, which would run the overridden
     * fromJson before paramsMap is assigned and fail on a null map. The map is created first, and
     * then the string is parsed.
     */
    public ConfigurationParams(String jsonString) {
        paramsMap = new HashMap<>();
        try {
            fromJson(new JSONObject(jsonString));
        } catch(JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        // The key order follows the HashMap, not the order of the JSON that was read.
        for(String key : paramsMap.keySet()) {
            try {
                jsonObject.put(key, paramsMap.get(key));
            } catch(JSONException e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }

        return jsonObject;
    }

    @Override
    public void fromJson(JSONObject jsonObject) {
        Iterator<String> keys = jsonObject.keys();
        // Cleared first, so keys from an earlier parse do not survive into the new contents.
        paramsMap.clear();
        while(keys.hasNext()) {
            String key = keys.next();
            Object value = null;
            try {
                value = jsonObject.get(key);
            } catch(JSONException e) {
                // The value stays null, and the key is skipped below.
                Log.e(TAG, e.getMessage(), e);
            }
            if(value != null) {
                if(value instanceof String) {
                    paramsMap.put(key, (String)value);
                }else {
                    // A JSON null becomes the text "null", and nested objects or arrays become
                    // their JSON text.
                    paramsMap.put(key, value.toString());
                }
            }
        }
    }

}
