/*
 * Holds the attribution fields sent with an AppsFlyer event. toMap turns the fields into a map
 * with their wire key names, removes any that are null, and narrows the result to non-null values.
 */
package com.meldabex.goldrushcasino.manager

data class AppsFlyerFeEvent(
    val event: String,
    val userId: String?,
    val uniqueId: String?,
    val channel: String?,
    val utmCampaign: String?,
    val utmSource: String?,
    val utmMedium: String?,
    val prodSrc: String?,
    val promoCode: String?,
    val btag: String?,
    val affid: String?,
    val siteid: String?,
    val adid: String?
) {
    /**
     * If only userId "7" and channel "web" are set, the result is {user_id=7, channel=web}. The
     * event field is never added to the map.
     */
    fun toMap() = mapOf(
        "user_id" to userId,
        "unique_id" to uniqueId,
        "channel" to channel,
        "utmCampaign" to utmCampaign,
        "utmSource" to utmSource,
        "utmMedium" to utmMedium,
        "prodSrc" to prodSrc,
        "promoCode" to promoCode,
        "btag" to btag,
        "affid" to affid,
        "siteid" to siteid,
        "adid" to adid
    ).filter { it.value != null }.mapValues { it.value!! }
}
