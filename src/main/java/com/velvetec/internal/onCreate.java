package com.velvetec.internal;

import com.velvetec.workmanager.datatypes.Data;

import java.util.List;

/**
 * Merges inputs in list order, a later value overwriting an earlier one under the same key.
 */
public final class onCreate extends onStartCommand {
    @Override
    public Data getCode(List<Data> inputs) {
        Data.Builder merged = new Data.Builder();
        // Null inputs are skipped; for example, {a:1} then {a:2, b:3} gives {a:2, b:3}.
        for (Data input : inputs) {
            if (input != null) {
                merged.putAll(input);
            }
        }
        return merged.build();
    }
}
