/*
 * Picks the announcements to show and opens a dialog once all of their images have loaded.
 * checkWhatsNew parses the JSON, drops items already seen or outside their date window, and keeps
 * the rest sorted by id. It then looks up each item's image URL in Firebase Storage, loads it with
 * Coil and stores the bitmap by item id. The dialog opens only when the map holds as many bitmaps
 * as there are items. checkWhatsNew must run first, because it sets the fragment manager.
 */
package com.meldabex.goldrush.whatsnew.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentManager
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrush.core.manager.SharedPreferencesManagerTemplate
import com.meldabex.goldrush.core.utils.toDate
import com.meldabex.goldrush.whatsnew.domain.WhatsNewItem
import com.meldabex.goldrush.whatsnew.domain.WhatsNewRemote
import com.meldabex.goldrush.whatsnew.view.dialog.WhatsNewDialogFragment
import com.meldabex.goldrush.whatsnew.view.dialog.WhatsNewDialogInterface
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WhatsNewManagerImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val sharedPreferencesManager: SharedPreferencesManagerTemplate,
    val analyticsManager: AnalyticsManagerTemplate,
    val environmentManager: EnvironmentManager
) : WhatsNewManager {

    private lateinit var fragmentManager: FragmentManager
    private lateinit var whatsNewDialogInterface: WhatsNewDialogInterface

    private val itemsToDisplay = mutableListOf<WhatsNewItem>()
    /**
     * Returns the live list, so callers see any later clear or refill.
     */
    override fun getItemsToDisplay(): List<WhatsNewItem> = itemsToDisplay

    private val imageMap = HashMap<Int, Bitmap>()
    /**
     * Returns the live map, keyed by item id, which fills in as images arrive.
     */
    override fun getImageMap(): HashMap<Int, Bitmap> = imageMap

    override fun checkWhatsNew(
        fragmentManager: FragmentManager,
        whatsNewDialogInterface: WhatsNewDialogInterface,
        whatsNewJson: String
    ) {
        // Stored for the image callbacks, which show the dialog after this method has returned.
        this.fragmentManager = fragmentManager
        this.whatsNewDialogInterface = whatsNewDialogInterface

        val whatsNewRemote = jsonToWhatsNewItems(whatsNewJson)
        val whatsNewItemsToDisplay = filterItemsNotSeen(whatsNewRemote.whatsItems)
            .let { filterByDate(it) }
        // Replaces the list, so items of an earlier call are not counted twice.
        itemsToDisplay.clear()
        itemsToDisplay.addAll(whatsNewItemsToDisplay.sortedBy { it.id })

        // When nothing is left to show, no images are fetched and no dialog opens.
        if (whatsNewItemsToDisplay.isNotEmpty())
            fetchImages()
    }

    override fun clearData() {
        itemsToDisplay.clear()
        imageMap.clear()
    }

    private fun showWhatsNewDialogFragment() {
        val whatsNewDialogFragment = WhatsNewDialogFragment.newInstance()
        analyticsManager.whatsNewShowed()
        whatsNewDialogFragment.show(
            fragmentManager,
            TAG_WHATS_NEW_DIALOG
        )
    }

    private fun jsonToWhatsNewItems(json: String): WhatsNewRemote =
        Gson().fromJson<WhatsNewRemote>(json, object : TypeToken<WhatsNewRemote>() {}.type)

    /**
     * Drops every item whose id is in the stored seen list.
     */
    private fun filterItemsNotSeen(items: List<WhatsNewItem>) =
        sharedPreferencesManager.whatsNewSeen.let { itemsSeen ->
            items.filter { itemsSeen.contains(it.id).not() }
        }

    private fun filterByDate(items: List<WhatsNewItem>): List<WhatsNewItem> {
        return items.filter { isInDateFrame(it) }
    }

    private fun isInDateFrame(item: WhatsNewItem): Boolean {
        val current = Calendar.getInstance().timeInMillis

        // A missing or unparsable start date counts as 0, so the item is treated as already
        // started.
        val start = item.dateStart.toDate()?.time ?: 0L

        // add a day so the item stays available for the whole end day
        val end = (item.dateEnd.toDate()?.time ?: current) + TimeUnit.DAYS.toMillis(1)

        // The start is inclusive and the end exclusive. If the end date parses to E, the item
        // shows until E plus 86,400,000 ms. A missing end date never excludes the item on its own.
        return current in start until end
    }

    private fun fetchImages() {
        // Cleared first, so bitmaps from an earlier call cannot make the counts match before this
        // call's images arrive.
        imageMap.clear()
        for (item in itemsToDisplay) {
            fetchImage(item)
        }
    }

    private fun fetchImage(item: WhatsNewItem) {
        // The path is whatsnew_ plus the lower-cased environment code, then the file name. For
        // example, code ABC and file a.png give whatsnew_abc/a.png.
        val imageRef = Firebase.storage.reference.child(
            "$URL_IMAGE${environmentManager.state.code.lowercase()}" +
                    "/${item.fileImage}"
        )
        // There is no failure listener, so if the URL lookup fails, that item's image is never
        // stored.
        imageRef.downloadUrl.addOnSuccessListener { uri ->
            val request = ImageRequest.Builder(context)
                .data(uri.toString())
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {}

                    override fun onSuccess(result: Drawable) {
                        imageMap[item.id] = result.toBitmap()
                        // Only the load that fills the last slot opens the dialog. If any image
                        // fails, or two items share an id, the map never reaches the list's size
                        // and no dialog opens.
                        if (imageMap.size == itemsToDisplay.size)
                            showWhatsNewDialogFragment()
                    }

                    override fun onError(error: Drawable?) {}
                })
                .build()

            Coil.imageLoader(context).enqueue(request)
        }
    }

    companion object {
        const val TAG_WHATS_NEW_DIALOG = "whats_new_dialog"
        const val URL_IMAGE = "whatsnew_"
    }
}
