package com.velvetec.workmanager.datatypes;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Key-value input or output of a work; values are kept as given (objects too, since the store is in
 * memory).
 */
public final class Data {
    /**
     * Shared default for input and output. Its map cannot be changed, so one instance serves
     * everywhere.
     */
    public static final Data EMPTY = new Builder().build();

    private final Map<String, Object> values;

    Data(Map<String, Object> values) {
        // Copies the builder's map, so later puts on the builder do not reach built Data. The view
        // rejects writes.
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public Map<String, Object> getKeyValueMap() {
        return values;
    }

    public Object getObject(String key) {
        return values.get(key);
    }

    public String getString(String key) {
        Object value = values.get(key);
        // A value of another type reads as null, the same as a missing key.
        return value instanceof String ? (String) value : null;
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        // Exact type only: a Long stored under the key returns defaultValue, not a narrowed int.
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        Object value = values.get(key);
        // Likewise, putInt("n", 5) followed by getLong("n", 0) returns 0.
        return value instanceof Long ? (Long) value : defaultValue;
    }

    @Override
    public String toString() {
        return "Data " + values;
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder put(String key, Object value) {
            // A later put under the same key replaces the earlier value. A null value is stored as
            // a mapping to null.
            values.put(key, value);
            return this;
        }

        public Builder putString(String key, String value) {
            return put(key, value);
        }

        public Builder putInt(String key, int value) {
            return put(key, value);
        }

        public Builder putLong(String key, long value) {
            return put(key, value);
        }

        /** Copies every entry of the given data. */
        public Builder putAll(Data data) {
            values.putAll(data.values);
            return this;
        }

        public Data build() {
            return new Data(values);
        }
    }
}
