package com.meldabex.goldrush.fingerprint.manager

/**
 * Outcomes of the biometric enable and login flows, told to the host screen.
 */
interface FingerprintCallbackListener {
    /**
     * This receives the stored credentials when the login flow reads them back.
     */
    fun getCredentials(credentials: Credentials)
    fun authenticationError()
    fun authenticationFailed()
    fun authenticationSucceeded()
    fun biometryLoginDisabled()
    fun biometryPromptFinished()
    fun authenticationOverMaxTries()
}
