package com.velvetec.internal;

/**
 * Seeds of WarmUpLocationProvidersWorker's unmasking stream. The seeding belongs to the SDK's hidden
 * string tables, which this build does not have, so it refuses to run.
 */
public final class IntervalWarmUpLocationProvidersWorker {
    private IntervalWarmUpLocationProvidersWorker() {
    }

    /** The four-word state of one stream from its two seeds. */
    public static long[] valueOf(int seed, int key) {
        // Every call throws, whatever the seeds, so no stream state is ever returned.
        throw new UnsupportedOperationException("hidden SDK strings are not decoded in this build");
    }
}
