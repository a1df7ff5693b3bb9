package com.meldabex.goldrushcasino.view.activity.main

import com.meldabex.goldrush.geocheck.service.VelveTecReason

/**
 * Keeps the reason so the license load runs later with the same VelveTecReason.
 */
class MainActivityLoadLicenseAction(private val activity: MainActivity, private val reason: VelveTecReason) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.loadLicense(reason)
    }
}
