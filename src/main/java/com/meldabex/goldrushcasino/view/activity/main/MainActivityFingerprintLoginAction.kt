package com.meldabex.goldrushcasino.view.activity.main

class MainActivityFingerprintLoginAction(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        // The activity serves as context, host activity and fingerprint callback listener
        activity.fingerprintManager.displayLoginFingerprintDialog(
            activity,
            activity,
            activity
        )
    }
}
