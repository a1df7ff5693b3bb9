package com.meldabex.goldrushcasino.provider

import android.content.Context
import android.graphics.drawable.Icon
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The name is a drawable resource of the app; an unknown name gets the app's own icon.
 */
class IconProviderImpl @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) : IconProvider {

    override fun getIcon(name: String): Icon {
        val resources = applicationContext.resources
        // getIdentifier returns 0 when this package has no drawable of that name, for example a
        // misspelled name or one meant for another app.
        val id = resources.getIdentifier(name, "drawable", applicationContext.packageName)
        return if (id != 0) {
            Icon.createWithResource(applicationContext, id)
        } else {
            val appIcon = applicationContext.applicationInfo.icon
            // applicationInfo.icon is 0 when the manifest sets no icon, so the platform's default
            // app icon is the last resort.
            if (appIcon != 0) Icon.createWithResource(applicationContext, appIcon)
            else Icon.createWithResource("android", android.R.drawable.sym_def_app_icon)
        }
    }
}
