/*
 * Stores app settings in an injected SharedPreferences through typed properties, each bound to one
 * string key. Getters read directly with a type-specific default. Setters go through put, which
 * writes on the shared editor and commits at once. Several keys append the current selectedState,
 * so those values follow whichever state is selected when they are accessed. The seen What's New
 * ids are kept as a JSON string.
 */
package com.meldabex.goldrushcasino.manager

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meldabex.goldrush.core.manager.OverrideMaintenance
import javax.inject.Inject

class SharedPreferencesManagerImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : SharedPreferencesManager {

    /**
     * One editor is created at construction and reused by every put, and each write commits right
     * away, so writes are never batched across properties.
     */
    private val editor = sharedPreferences.edit()

    companion object {
        const val APP_UPDATED_VERSION = "app_updated_version"
        const val NOT_NOW_UPDATE = "not_now_update"
        const val PERMISSION_CAMERA_ASKED = "permission_camera_asked"
        const val APP_VERSION = "app_version"
        const val WHATS_NEW_SEEN = "whats_new_seen"
        const val ENVIRONMENT_TYPE = "environment_type"
        const val SELECTED_STATE = "selected_state"
        const val STATES_CONFIG = "states_config"
        const val SELECT_ENV_DISPLAY = "select_env_display"
        const val APPSFLYER_CONVERSION_DATA_RECEIVED = "appsflyer_conversion_data_received"
        const val SSO_TOKEN = "sso_token"
        const val BIOMETRY_OWNER_ID = "biometry_owner_id"
        const val BIOMETRY_MANUAL_ENABLED = "biometry_manual_enabled"
        const val OVERRIDE_MAINTENANCE = "override_maintenance"
        const val CREDENTIALS = "credentials"
        const val INITIALIZATION_VECTOR = "initialization_vector"
        const val FINGERPRINT_CANCEL_COUNTER = "fingerprint_cancel_counter"
        const val STATE_SWITCHED = "state_switched"
        const val RATING_TIMESTAMP = "rating_timestamp"
        const val LAST_LOGIN_TIMESTAMP = "last_login_timestamp"
        // These equal the defaults that getInt and getLong return for a missing key, so -1 reads
        // as "never stored".
        const val LONG_NULL = -1L
        const val INT_NULL = -1

    }

    /**
     * This uses a different key from appVersionUpdate below, so the two are separate values.
     */
    override var appVersionUpdated: Int
        get() = getInt(APP_UPDATED_VERSION)
        set(value) = put(APP_UPDATED_VERSION, value)

    override var notNowUpdateClicked: Boolean
        get() = getBoolean(NOT_NOW_UPDATE)
        set(value) = put(NOT_NOW_UPDATE, value)

    override var permissionCameraAsked: Boolean
        get() = getBoolean(PERMISSION_CAMERA_ASKED)
        set(value) = put(PERMISSION_CAMERA_ASKED, value)

    override var appVersionUpdate: Int
        get() = getInt(APP_VERSION)
        set(value) = put(APP_VERSION, value)

    // Keys suffixed with the selected state are stored separately for each state
    override var whatsNewSeen: ArrayList<Int>
        get() = getArrayList(WHATS_NEW_SEEN + selectedState)
        set(value) = put(WHATS_NEW_SEEN + selectedState, value)

    /**
     * Ids are appended without removing duplicates: seen [1, 2] plus ids [2, 3] is stored as [1,
     * 2, 2, 3]. The read and the write both use the state-suffixed key, so selectedState must not
     * change in between.
     */
    override fun addWhatsNewSeen(ids: List<Int>) {
        whatsNewSeen = ArrayList(whatsNewSeen + ids)
    }

    override fun removeWhatsNewSeen(ids: List<Int>) {
        // List minus set drops every occurrence of each id: [1, 2, 2, 3] minus [2] leaves [1, 3].
        whatsNewSeen = ArrayList(whatsNewSeen - ids.toSet())
    }

    override var environmentType: String
        get() = getString(ENVIRONMENT_TYPE)
        set(value) = put(ENVIRONMENT_TYPE, value)

    /**
     * Changing this points every state-suffixed property at different keys, so set it before
     * touching per-state data such as credentials or iv.
     */
    override var selectedState: String
        get() = getString(SELECTED_STATE)
        set(value) = put(SELECTED_STATE, value)

    override var statesConfig: String
        get() = getString(STATES_CONFIG)
        set(value) = put(STATES_CONFIG, value)

    override var skipSelectEnv: Boolean
        get() = getBoolean(SELECT_ENV_DISPLAY)
        set(value) = put(SELECT_ENV_DISPLAY, value)

    override var ssoToken: String
        get() = getString(SSO_TOKEN)
        set(value) = put(SSO_TOKEN, value)

    override var biometricOwnerId: String
        get() = getString(BIOMETRY_OWNER_ID + selectedState)
        set(value) = put(BIOMETRY_OWNER_ID + selectedState, value)

    /**
     * Unlike the other booleans here, this defaults to true when nothing was stored for the
     * current state.
     */
    override var biometryManualEnabled: Boolean
        get() = getBoolean(BIOMETRY_MANUAL_ENABLED + selectedState, true)
        set(value) = put(BIOMETRY_MANUAL_ENABLED + selectedState, value)

    override var appsFlyerConversionDataReceived: Boolean
        get() = getBoolean(APPSFLYER_CONVERSION_DATA_RECEIVED)
        set(value) = put(APPSFLYER_CONVERSION_DATA_RECEIVED, value)

    override fun clearSelectedState() {
        selectedState = ""
    }

    override var overrideMaintenance: OverrideMaintenance
        get() = when (getString(OVERRIDE_MAINTENANCE)) {
            OverrideMaintenance.FALSE.label -> OverrideMaintenance.FALSE
            OverrideMaintenance.TRUE.label -> OverrideMaintenance.TRUE
            else -> OverrideMaintenance.NOT_SET
        }
        set(value) = put(OVERRIDE_MAINTENANCE, value.label)

    override var credentials: String
        get() = getString(CREDENTIALS + selectedState)
        set(value) = put(CREDENTIALS + selectedState, value)

    override var iv: String
        get() = getString(INITIALIZATION_VECTOR + selectedState)
        set(value) = put(INITIALIZATION_VECTOR + selectedState, value)

    override var fingerprintCancelCounter: Int
        get() = getInt(FINGERPRINT_CANCEL_COUNTER + selectedState, 0)
        set(value) = put(FINGERPRINT_CANCEL_COUNTER + selectedState, value)

    override var stateSwitchedByUser: Boolean
        get() = getBoolean(STATE_SWITCHED, false)
        set(value) = put(STATE_SWITCHED, value)

    override var ratingTimestamp: Long
        get() = getLong(RATING_TIMESTAMP)
        set(value) = put(RATING_TIMESTAMP, value)

    override var lastLoginTimestamp: Long
        get() = getLong(LAST_LOGIN_TIMESTAMP + selectedState)
        set(value) = put(LAST_LOGIN_TIMESTAMP + selectedState, value)

    /**
     * The runtime type picks the typed write, and an ArrayList becomes a Gson JSON string. Null or
     * any other type matches no branch and writes nothing, but commit still runs.
     */
    private fun put(key: String, data: Any?) {
        editor?.run {
            when (data) {
                is Boolean -> putBoolean(key, data)
                is String -> putString(key, data)
                is Long -> putLong(key, data)
                is Int -> putInt(key, data)
                is ArrayList<*> -> putString(key, Gson().toJson(data))
            }
            // commit writes synchronously and blocks the caller until the change is persisted.
            commit()
        }
    }

    /**
     * getString is nullable in Kotlin, so the default is applied again to keep the result
     * non-null.
     */
    private fun getString(key: String, defValue: String = ""): String = sharedPreferences.getString(key, defValue) ?: defValue

    private fun getBoolean(key: String, defValue: Boolean = false): Boolean = sharedPreferences.getBoolean(key, defValue)

    private fun getInt(key: String, defValue: Int = -1): Int = sharedPreferences.getInt(key, defValue)

    private fun getLong(key: String, defValue: Long = -1L): Long = sharedPreferences.getLong(key, defValue)

    private fun getArrayList(key: String, defValue: ArrayList<Int> = arrayListOf()): ArrayList<Int> {
        val jsonString = getString(key)
        // A missing key reads as blank through getString, so an empty list is returned instead of
        // parsing.
        return if (jsonString.isBlank()) {
            defValue
        } else {
            // The TypeToken keeps the element type, so Gson yields integers rather than its
            // default Double for untyped numbers.
            val tt = object : TypeToken<List<Int>>() {}.type
            Gson().fromJson<ArrayList<Int>>(jsonString, tt)
        }
    }
}
