package com.meldabex.goldrushcasino

import com.velvetec.client.VelveTecClient
import com.meldabex.goldrushcasino.manager.AppsFlyerManager
import com.meldabex.goldrushcasino.manager.ZenvotoManager
import com.meldabex.goldrushcasino.manager.KochavaManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {
    @Inject
    lateinit var appsFlyerManager: AppsFlyerManager

    @Inject
    lateinit var zenvotoManager: ZenvotoManager

    @Inject
    lateinit var kochavaManager: KochavaManager

    /**
     * Order matters: VelveTecClient.init runs right after super.onCreate and before the tracking
     * managers start, and Hilt has injected the lateinit fields by then.
     */
    override fun onCreate() {
        super.onCreate()
        VelveTecClient.init(this)
        kochavaManager.kochavaInit()
        zenvotoManager.zenvotoInit()
        appsFlyerManager.appsFlyerInit()
    }
}
