/*
 * Describes one app shortcut: id, label, icon key and target URL.
 */
package com.meldabex.goldrushcasino.manager

data class ShortcutData(
    val id: String,
    val label: String,
    val icon: String,
    val url: String
)
