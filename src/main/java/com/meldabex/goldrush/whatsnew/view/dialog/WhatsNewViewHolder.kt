/*
 * Binds one what's-new page: its image, left and right tap zones that move the pager, and a more
 * button that reports the item id, opens the item's URL, and closes the dialog.
 */
package com.meldabex.goldrush.whatsnew.view.dialog

import android.graphics.Bitmap
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.meldabex.goldrush.whatsnew.databinding.ItemWhatsNewBinding
import com.meldabex.goldrush.whatsnew.domain.WhatsNewItem

class WhatsNewViewHolder(
    private val binding: ItemWhatsNewBinding,
    private val whatsNewDialogInterface: WhatsNewDialogInterface,
    private val whatsNewAdapterInterface: WhatsNewAdapterInterface,
    val dialog: DialogFragment,
) : RecyclerView.ViewHolder(binding.root) {

    fun setContent(item: WhatsNewItem, image: Bitmap?) {
        // The more button is hidden when the URL is empty or only whitespace.
        binding.whatsnewButtonMore.isVisible = item.url.isNotBlank()

        // Listeners are set again on every bind, so a recycled holder always acts for its current
        // item.
        binding.whatsnewLeft.setOnClickListener {
            whatsNewAdapterInterface.leftSideClicked()
        }

        binding.whatsnewRight.setOnClickListener {
            whatsNewAdapterInterface.rightSideClicked()
        }

        binding.whatsnewButtonMore.setOnClickListener {
            // Order matters: the callback first prunes the stored seen ids and logs analytics,
            // then the host opens the URL, then dismiss() triggers the dialog's data clearing.
            whatsNewAdapterInterface.buttonClicked(item.id)
            whatsNewDialogInterface.openWhatsNewUrl(item.url)
            dialog.dismiss()
        }
        // The image comes from the adapter's map lookup and is null when no bitmap exists for this
        // item's id.
        binding.whatsnewImage.load(image)
    }

}
