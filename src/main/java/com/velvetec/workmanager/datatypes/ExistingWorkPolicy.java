package com.velvetec.workmanager.datatypes;

/**
 * What enqueueing work under a unique name does when work with that name exists.
 */
public enum ExistingWorkPolicy {
    /** Unfinished work under the name stays and the new work is dropped. */
    KEEP,
    /** Work under the name is cancelled and the name given to the new work. */
    REPLACE
}
