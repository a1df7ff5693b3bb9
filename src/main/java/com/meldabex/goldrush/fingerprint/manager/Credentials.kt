package com.meldabex.goldrush.fingerprint.manager

/**
 * Login data kept for biometric login; stored as encrypted JSON. The PIN is set only when the
 * state requires one.
 */
data class Credentials(val email: String, val password: String, val pin: String? = null)
