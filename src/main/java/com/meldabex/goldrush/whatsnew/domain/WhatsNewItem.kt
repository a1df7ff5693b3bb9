/*
 * Holds one announcement as Gson parses it: the URL to open, the name of its image file in
 * storage, and start and end dates kept as text.
 */
package com.meldabex.goldrush.whatsnew.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can go into a Bundle.
 */
@Parcelize
data class WhatsNewItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("url_to_open")
    val url: String,
    @SerializedName("file_path")
    val fileImage: String,
    @SerializedName("date_start")
    val dateStart: String,
    @SerializedName("date_end")
    val dateEnd: String
) : Parcelable
