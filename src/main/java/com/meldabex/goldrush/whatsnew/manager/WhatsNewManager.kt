/*
 * Contract for finding unseen, currently active announcements in a JSON string and showing them.
 * The dialog reads the chosen items and their bitmaps back through the getters, and clearData
 * empties both.
 */
package com.meldabex.goldrush.whatsnew.manager

import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import com.meldabex.goldrush.whatsnew.domain.WhatsNewItem
import com.meldabex.goldrush.whatsnew.view.dialog.WhatsNewDialogInterface

interface WhatsNewManager {

    fun checkWhatsNew(
        fragmentManager: FragmentManager,
        whatsNewDialogInterface: WhatsNewDialogInterface,
        whatsNewJson: String
    )

    fun clearData()

    fun getItemsToDisplay(): List<WhatsNewItem>

    fun getImageMap(): HashMap<Int, Bitmap>
}
