/*
 * Wraps the list of environments that the manager selects from by name.
 */
package com.meldabex.goldrush.core.manager

data class EnvironmentManagerData(
    val environments: List<Environment>
)
