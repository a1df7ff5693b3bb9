/*
 * Fills one error row from a GeoError: the description, an optional help link and the e-mail
 * contact lines. Each setContent call sets every visibility both ways, because RecyclerView reuses
 * holders and state left from an earlier error would otherwise remain. Clicks go to the shared
 * ErrorDialogInterface.
 */
package com.meldabex.goldrush.info.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meldabex.goldrush.geocheck.service.GeoError
import com.meldabex.goldrush.geocheck.service.isErrorCodeOnShowEmailList
import com.meldabex.goldrush.info.R
import com.meldabex.goldrush.info.databinding.ItemGeoerrorBinding

class ErrorsViewHolder(
    val binding: ItemGeoerrorBinding,
    private val errorDialogInterface: ErrorDialogInterface,
) : RecyclerView.ViewHolder(binding.root) {

    fun setContent(error: GeoError) {

        // An empty desc, as from GeoError.getNull, falls back to the default string resource.
        binding.descText.text =
            if (error.desc.isEmpty()) {
                binding.descText.context.getString(R.string.error_desc_default)
            } else {
                error.desc
            }

        // An empty helpUri hides the link, and a GONE view takes no clicks, so any listener left
        // from an earlier bind cannot fire.
        if (error.helpUri.isEmpty()) {
            binding.youtubeLink.visibility = View.GONE
        } else {
            binding.youtubeLink.visibility = View.VISIBLE
            binding.youtubeLink.setOnClickListener {
                errorDialogInterface.youtubeLinkClicked(error.helpUri)
            }
        }

        // Only a non-null codeString found on showEmailErrorList shows the e-mail text and
        // address; every other row hides them, recycled or not.
        if (error.codeString?.let { isErrorCodeOnShowEmailList(it) } == true) {
            binding.descEmailText.visibility = View.VISIBLE
            binding.descEmailAddressText.visibility = View.VISIBLE
        } else {
            binding.descEmailText.visibility = View.GONE
            binding.descEmailAddressText.visibility = View.GONE
        }

        // The listener is set on every bind, even when the address is hidden, where it cannot be
        // clicked.
        binding.descEmailAddressText.setOnClickListener {
            errorDialogInterface.sendEmailClicked()
        }
    }
}
