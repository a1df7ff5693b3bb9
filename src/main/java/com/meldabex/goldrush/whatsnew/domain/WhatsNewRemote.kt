/*
 * The top-level shape of the announcement JSON, a list under "items".
 */
package com.meldabex.goldrush.whatsnew.domain

import com.google.gson.annotations.SerializedName

data class WhatsNewRemote(
    @SerializedName("items")
    val whatsItems: List<WhatsNewItem>
)
