/*
 * Declares persisted settings, read and written as properties, plus helpers that change the
 * seen-ids list and clear the selected state.
 */
package com.meldabex.goldrush.core.manager

interface SharedPreferencesManagerTemplate {
    var environmentType: String
    var biometryManualEnabled: Boolean
    var overrideMaintenance: OverrideMaintenance
    var statesConfig: String
    var selectedState: String

    var biometricOwnerId: String
    var credentials: String
    var iv: String
    var fingerprintCancelCounter: Int
    var lastLoginTimestamp: Long
    var whatsNewSeen: ArrayList<Int>

    var notNowUpdateClicked: Boolean

    /**
     * Takes lists of ids so that several entries change in one call.
     */
    fun addWhatsNewSeen(ids: List<Int>)
    fun removeWhatsNewSeen(ids: List<Int>)
    fun clearSelectedState()
}
