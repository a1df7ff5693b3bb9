package com.meldabex.goldrushcasino.provider

import android.graphics.drawable.Icon

/**
 * Turns the icon name a remote-config shortcut carries into a launcher shortcut icon.
 */
interface IconProvider {
    /**
     * Must return an icon for every name, since the result is not nullable; an unknown name still
     * needs an answer.
     */
    fun getIcon(name: String): Icon
}
