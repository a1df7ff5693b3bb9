/*
 * A three-state setting whose label gives each constant a lowercase string form.
 */
package com.meldabex.goldrush.core.manager

enum class OverrideMaintenance(val label: String) {
    TRUE("true"),
    FALSE("false"),
    NOT_SET("not_set")
}
