package com.velvetec.workmanager.datatypes;

/**
 * Two values kept together, compared by neither.
 */
public final class Pair<F, S> {
    public final F first;
    public final S second;

    /**
     * No equals or hashCode, so two pairs holding equal values are still different set and map
     * keys.
     */
    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <F, S> Pair<F, S> create(F first, S second) {
        return new Pair<>(first, second);
    }
}
