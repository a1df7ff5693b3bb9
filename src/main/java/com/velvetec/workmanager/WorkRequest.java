package com.velvetec.workmanager;

import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkSpec;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * A work to enqueue: a new id, the spec the store keeps, and its tags.
 */
public abstract class WorkRequest {
    private final UUID id;
    private final WorkSpec workSpec;
    private final Set<String> tags;

    protected WorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = Collections.unmodifiableSet(tags);
    }

    public UUID getId() {
        return id;
    }

    public String getStringId() {
        return id.toString();
    }

    public WorkSpec getWorkSpec() {
        return workSpec;
    }

    public Set<String> getTags() {
        return tags;
    }

    /**
     * Sets up one request; each build gives a new id.
     */
    public abstract static class Builder<B extends Builder<B, W>, W extends WorkRequest> {
        final Class<? extends Worker> workerClass;
        /**
         * Insertion order is kept, so the worker class name is always the first tag. Adding a tag
         * twice keeps one copy.
         */
        final Set<String> tags = new LinkedHashSet<>();
        Data inputData = Data.EMPTY;
        long initialDelayMillis;

        Builder(Class<? extends Worker> workerClass) {
            this.workerClass = workerClass;
            // Every request is tagged with its worker class name, so work can be found by worker.
            tags.add(workerClass.getName());
        }

        public final B addTag(String tag) {
            tags.add(tag);
            return self();
        }

        public final B setInputData(Data inputData) {
            this.inputData = inputData;
            return self();
        }

        public final B setInitialDelay(long duration, TimeUnit timeUnit) {
            // Stored in milliseconds: 2 MINUTES becomes 120000. TimeUnit.toMillis clamps to
            // Long.MAX_VALUE on overflow.
            this.initialDelayMillis = timeUnit.toMillis(duration);
            return self();
        }

        public final W build() {
            // A new random id on each build, so one builder can make several distinct requests.
            UUID id = UUID.randomUUID();
            WorkSpec spec = new WorkSpec(id.toString(), workerClass.getName());
            spec.input = inputData;
            spec.initialDelay = initialDelayMillis;
            // A copy of the tags, so tags added to the builder after build leave earlier requests
            // unchanged.
            return buildInternal(id, spec, new LinkedHashSet<>(tags));
        }

        /**
         * Lets the chained setters return the concrete builder type.
         */
        abstract B self();

        abstract W buildInternal(UUID id, WorkSpec spec, Set<String> tags);
    }
}
