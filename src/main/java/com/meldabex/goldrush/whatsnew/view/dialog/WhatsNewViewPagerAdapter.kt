/*
 * Supplies the pager with one page per WhatsNewItem, in list order. Each holder gets the dialog
 * and both callback targets, and each bind pairs the item with its bitmap from the image map.
 */
package com.meldabex.goldrush.whatsnew.view.dialog

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.meldabex.goldrush.whatsnew.databinding.ItemWhatsNewBinding
import com.meldabex.goldrush.whatsnew.domain.WhatsNewItem

class WhatsNewViewPagerAdapter(
    private val list: List<WhatsNewItem>,
    private val imageMap: HashMap<Int, Bitmap>,
    val dialog: DialogFragment,
    private val whatsNewDialogInterface: WhatsNewDialogInterface,
    private val whatsNewAdapterInterface: WhatsNewAdapterInterface,
) : RecyclerView.Adapter<WhatsNewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsNewViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = ItemWhatsNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WhatsNewViewHolder(binding, whatsNewDialogInterface, whatsNewAdapterInterface, dialog)
    }

    override fun getItemCount(): Int {
        // An empty list gives a pager with no pages.
        return list.size
    }

    override fun onBindViewHolder(holder: WhatsNewViewHolder, position: Int) {
        // The image is looked up by item id, not by position, and a missing entry passes null.
        // Example: the item with id 5 at position 1 gets imageMap[5].
        holder.setContent(list[position], imageMap[list[position].id])
    }
}
