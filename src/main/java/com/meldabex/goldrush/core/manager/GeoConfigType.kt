/*
 * Names the two geo-check configurations that a State can carry.
 */
package com.meldabex.goldrush.core.manager

enum class GeoConfigType {
    DEFAULT,
    OTHER
}
