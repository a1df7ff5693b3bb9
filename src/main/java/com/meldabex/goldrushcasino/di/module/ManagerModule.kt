/*
 * Wires the app's manager interfaces to their implementations for the application-wide component
 * and supplies the Android system services and environment list they need. Abstract @Binds methods
 * map each interface to its Impl under @Singleton scope. Companion @Provides methods build values
 * Dagger cannot construct itself: the Vibrator, the optional ShortcutManager and the environment
 * list. The template providers at the end expose those same scoped app managers under the core
 * library's template types, so code written against the templates receives the app's instances.
 */
package com.meldabex.goldrushcasino.di.module

import com.meldabex.goldrushcasino.BuildConfig
import android.content.Context
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager

import com.zenvoto.mobileengage.api.event.EventHandler
import com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate
import com.meldabex.goldrush.core.manager.DebugManagerTemplate
import com.meldabex.goldrush.core.manager.Environment
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrush.core.manager.EnvironmentManagerData
import com.meldabex.goldrush.core.manager.EnvironmentManagerImpl
import com.meldabex.goldrush.core.manager.LoginDataDBServiceTemplate
import com.meldabex.goldrush.core.manager.PerformanceManagerTemplate
import com.meldabex.goldrush.core.manager.SharedPreferencesManagerTemplate
import com.meldabex.goldrush.core.manager.VibrationManagerTemplate
import com.meldabex.goldrush.fingerprint.manager.CryptographyManager
import com.meldabex.goldrush.fingerprint.manager.CryptographyManagerImpl
import com.meldabex.goldrush.fingerprint.manager.FingerprintManager
import com.meldabex.goldrush.fingerprint.manager.FingerprintManagerImpl
import com.meldabex.goldrush.whatsnew.manager.WhatsNewManager
import com.meldabex.goldrush.whatsnew.manager.WhatsNewManagerImpl
import com.meldabex.goldrushcasino.db.loginData.LoginDataDBService
import com.meldabex.goldrushcasino.manager.AnalyticsManager
import com.meldabex.goldrushcasino.manager.AnalyticsManagerImpl
import com.meldabex.goldrushcasino.manager.AppsFlyerManager
import com.meldabex.goldrushcasino.manager.AppsFlyerManagerImpl
import com.meldabex.goldrushcasino.manager.DebugManager
import com.meldabex.goldrushcasino.manager.DebugManagerImpl
import com.meldabex.goldrushcasino.manager.DeeplinkManager
import com.meldabex.goldrushcasino.manager.DeeplinkManagerImpl
import com.meldabex.goldrushcasino.manager.ZenvotoEventHandler
import com.meldabex.goldrushcasino.manager.ZenvotoManager
import com.meldabex.goldrushcasino.manager.ZenvotoManagerImpl
import com.meldabex.goldrushcasino.manager.GooglePlayRatingManager
import com.meldabex.goldrushcasino.manager.GooglePlayRatingManagerImpl
import com.meldabex.goldrushcasino.manager.KochavaManager
import com.meldabex.goldrushcasino.manager.KochavaManagerImpl
import com.meldabex.goldrushcasino.manager.PerformanceManager
import com.meldabex.goldrushcasino.manager.PerformanceManagerImpl
import com.meldabex.goldrushcasino.manager.RemoteConfigManager
import com.meldabex.goldrushcasino.manager.RemoteConfigManagerImpl
import com.meldabex.goldrushcasino.manager.SharedPreferencesManager
import com.meldabex.goldrushcasino.manager.SharedPreferencesManagerImpl
import com.meldabex.goldrushcasino.manager.ShortcutsManager
import com.meldabex.goldrushcasino.manager.ShortcutsManagerImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ManagerModule {
    @Singleton
    @Binds
    abstract fun bindDebugManagerImpl(manager: DebugManagerImpl): DebugManager

    @Singleton
    @Binds
    abstract fun bindAnalyticsManagerImpl(manager: AnalyticsManagerImpl): AnalyticsManager

    @Singleton
    @Binds
    abstract fun bindSharedPreferencesManagerImpl(manager: SharedPreferencesManagerImpl): SharedPreferencesManager

    @Singleton
    @Binds
    abstract fun bindPerformanceManagerImpl(manager: PerformanceManagerImpl): PerformanceManager

    @Singleton
    @Binds
    abstract fun bindRemoteConfigManagerImpl(manager: RemoteConfigManagerImpl): RemoteConfigManager

    /**
     * VibrationManager and VibrationManagerImpl live in this package, which is why they need no
     * import. The Impl gets its Vibrator from provideVibrator below.
     */
    @Singleton
    @Binds
    abstract fun bindVibrationManager(manager: VibrationManagerImpl): VibrationManager

    @Singleton
    @Binds
    abstract fun bindShortcutsManager(manager: ShortcutsManagerImpl): ShortcutsManager

    @Singleton
    @Binds
    abstract fun bindEnvironmentManagerImpl(manager: EnvironmentManagerImpl): EnvironmentManager

    @Singleton
    @Binds
    abstract fun bindWhatsNewManagerImpl(manager: WhatsNewManagerImpl): WhatsNewManager

    @Singleton
    @Binds
    abstract fun bindDeeplinkManager(manager: DeeplinkManagerImpl): DeeplinkManager

    @Singleton
    @Binds
    abstract fun bindAppsFlyerManager(manager: AppsFlyerManagerImpl): AppsFlyerManager

    @Singleton
    @Binds
    abstract fun bindKochavaManager(manager: KochavaManagerImpl): KochavaManager

    @Singleton
    @Binds
    abstract fun bindZenvotoManager(manager: ZenvotoManagerImpl): ZenvotoManager

    @Singleton
    @Binds
    abstract fun bindGooglePlayRatingManagerImpl(manager: GooglePlayRatingManagerImpl): GooglePlayRatingManager

    /**
     * The FingerprintManager and CryptographyManager implementations come from the fingerprint
     * package and are bound here as singletons, like the rest.
     */
    @Singleton
    @Binds
    abstract fun bindFingerprintManagerImpl(manager: FingerprintManagerImpl): FingerprintManager

    /**
     * Any injection of the Zenvoto EventHandler type receives this app's handler.
     */
    @Singleton
    @Binds
    abstract fun bindZenvotoEventHandler(handler: ZenvotoEventHandler): EventHandler

    @Singleton
    @Binds
    abstract fun bindCryptographyManagerImpl(manager: CryptographyManagerImpl): CryptographyManager

    companion object {
        /**
         * This provider is unscoped, so Dagger calls it again for every injection site and each
         * call asks the system for the Vibrator anew. A null system service fails the non-null
         * cast with an exception instead of yielding null.
         */
        @Provides
        internal fun provideVibrator(@ApplicationContext context: Context): Vibrator {
            val vibrator: Vibrator =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Vibrator API 31+
                    val vibratorManager = context
                        .getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vibratorManager.defaultVibrator
                } else { // Vibrator for other API versions.
                    @Suppress("DEPRECATION")
                    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
            return vibrator
        }

        /**
         * ShortcutManager exists only from API 25 (N_MR1). Below that this returns null, so every
         * consumer must accept a nullable ShortcutManager and skip shortcut work when it is
         * absent.
         */
        @Provides
        internal fun provideShortcutManager(@ApplicationContext context: Context): ShortcutManager? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
                context.getSystemService(ShortcutManager::class.java)
            else
                null

        /**
         * The list order is kept as given; the first entry is production and "dev-localhost" has
         * no access key and the backend the build names (-DdevBackend, on this machine).
         */
        @Singleton
        @Provides
        internal fun provideEnvironmentManagerData(): EnvironmentManagerData {
            // Production also has an empty accessKey. Regulator and integration share the same key
            // string while staging has its own, and each non-empty key is already written in
            // accesskey= form.
            return EnvironmentManagerData(
                listOf(
                    Environment(
                        name = "production",
                        accessKey = "",
                        federalPamBase = "https://player.example"
                    ),
                    Environment(
                        name = "regulator",
                        accessKey = "accesskey=YOUR_ACCESS_KEY",
                        federalPamBase = "https://player-regulator.test.example",
                    ),
                    Environment(
                        name = "staging",
                        accessKey = "accesskey=YOUR_STAGING_ACCESS_KEY",
                        federalPamBase = "https://player-staging.test.example",
                    ),
                    Environment(
                        name = "integration",
                        accessKey = "accesskey=YOUR_ACCESS_KEY",
                        federalPamBase = "https://player.test.example",
                    ),
                    Environment(
                        name = "dev-localhost",
                        accessKey = "",
                        federalPamBase = BuildConfig.DEV_BACKEND_URL
                    ),
                )
            )
        }

        /**
         * Each provider below returns the manager it receives, widened to the core template type.
         * Because the argument comes from a singleton binding, the template type and the app
         * interface resolve to the same instance.
         */
        @Singleton
        @Provides
        fun provideDebugManagerTemplateImpl(manager: DebugManager): DebugManagerTemplate = manager

        @Singleton
        @Provides
        fun provideAnalyticsManagerTemplateImpl(manager: AnalyticsManager): AnalyticsManagerTemplate =
            manager

        @Singleton
        @Provides
        fun provideSharedPreferencesManagerTemplateImpl(manager: SharedPreferencesManager): SharedPreferencesManagerTemplate =
            manager

        /**
         * LoginDataDBService is bound to LoginDataDBServiceImpl in ServicesModule, so this widens
         * that singleton to the core template type.
         */
        @Singleton
        @Provides
        fun provideLoginDataDBServiceTemplateImpl(manager: LoginDataDBService): LoginDataDBServiceTemplate =
            manager

        /**
         * The VibrationManager here is the singleton VibrationManagerImpl bound above, so template
         * users get the same vibration implementation.
         */
        @Singleton
        @Provides
        fun provideVibrationManagerTemplateImpl(manager: VibrationManager): VibrationManagerTemplate =
            manager

        @Singleton
        @Provides
        fun providePerformanceManagerTemplateImpl(manager: PerformanceManager): PerformanceManagerTemplate =
            manager
    }
}
