/*
 * Settings contract that extends the shared template, redeclaring several of its members and
 * adding app-specific ones such as upgrade-prompt state, the SSO token and state-switch flags.
 */
package com.meldabex.goldrushcasino.manager

import com.meldabex.goldrush.core.manager.SharedPreferencesManagerTemplate
import java.util.ArrayList

interface SharedPreferencesManager: SharedPreferencesManagerTemplate {

    override fun addWhatsNewSeen(ids: List<Int>)
    override fun removeWhatsNewSeen(ids: List<Int>)

    override fun clearSelectedState()

    /**
     * When true, RemoteConfigManagerImpl shows no upgrade dialog even for a newer configured
     * version.
     */
    override var notNowUpdateClicked: Boolean
    /**
     * RemoteConfigManagerImpl sets this to the remote app_version when it shows the upgrade
     * dialog.
     */
    var appVersionUpdated: Int
    var appVersionUpdate: Int
    var permissionCameraAsked: Boolean
    var ratingTimestamp: Long

    override var credentials: String
    var appsFlyerConversionDataReceived: Boolean

    var ssoToken: String
    var skipSelectEnv: Boolean
    var stateSwitchedByUser: Boolean

    override var biometryManualEnabled: Boolean
    override var environmentType: String
    override var fingerprintCancelCounter: Int
    override var iv: String
    override var lastLoginTimestamp: Long
    override var selectedState: String
    override var statesConfig: String
    override var whatsNewSeen: ArrayList<Int>
}
