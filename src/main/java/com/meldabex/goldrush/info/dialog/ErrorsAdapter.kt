/*
 * RecyclerView adapter that shows one ItemGeoerrorBinding row per GeoError in the given list.
 * Every holder is an ErrorsViewHolder that shares the adapter's ErrorDialogInterface, and binding
 * passes list[position] to setContent. The list is stored as passed, so later changes to it appear
 * only after a notify call.
 */
package com.meldabex.goldrush.info.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldabex.goldrush.geocheck.service.GeoError
import com.meldabex.goldrush.info.databinding.ItemGeoerrorBinding

class ErrorsAdapter(
    private val list: ArrayList<GeoError>,
    private val errorDialogInterface: ErrorDialogInterface,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private fun onCreateViewHolderBase(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemGeoerrorBinding = ItemGeoerrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ErrorsViewHolder(binding, this.errorDialogInterface)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCreateViewHolderBase(parent)
    }

    override fun getItemCount(): Int {
        return if (list.isNotEmpty()) list.size else 0
    }

    /**
     * The cast holds because onCreateViewHolder creates only ErrorsViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ErrorsViewHolder).setContent(this.list[position])
    }
}
