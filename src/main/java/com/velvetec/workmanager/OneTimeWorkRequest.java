package com.velvetec.workmanager;

import com.velvetec.workmanager.datatypes.WorkSpec;

import java.util.Set;
import java.util.UUID;

/**
 * A work that runs once (again only when its worker asks to retry).
 */
public final class OneTimeWorkRequest extends WorkRequest {
    /**
     * Package-private: requests come only from Builder.build, which supplies a fresh id and its
     * own copy of the tags.
     */
    OneTimeWorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }

    public static final class Builder extends WorkRequest.Builder<Builder, OneTimeWorkRequest> {
        public Builder(Class<? extends Worker> workerClass) {
            super(workerClass);
        }

        @Override
        Builder self() {
            return this;
        }

        @Override
        OneTimeWorkRequest buildInternal(UUID id, WorkSpec spec, Set<String> tags) {
            return new OneTimeWorkRequest(id, spec, tags);
        }
    }
}
