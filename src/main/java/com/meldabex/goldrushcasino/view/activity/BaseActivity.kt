package com.meldabex.goldrushcasino.view.activity

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrush.geocheck.service.VelveTecService
import com.meldabex.goldrush.info.dialog.PermissionDialogFragment
import com.meldabex.goldrush.servicepam.service.GeoLicenseService
import com.meldabex.goldrush.servicepam.service.GeoLocationVerifyService
import com.meldabex.goldrushcasino.manager.AnalyticsManager
import com.meldabex.goldrushcasino.manager.DebugManager
import com.meldabex.goldrushcasino.manager.RemoteConfigManager
import com.meldabex.goldrushcasino.R
import com.meldabex.goldrushcasino.manager.SharedPreferencesManager
import javax.inject.Inject

/**
 * Base of the app's screens: the injected managers, full screen on/off, location and camera
 * permission requests with their completion callbacks, and the geolocation services bound for the
 * screen's lifetime.
 */
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var debugManager: DebugManager

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var environmentManager: EnvironmentManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private var onLocationPermissionCompleted: (() -> Unit)? = null
    private var onPermissionGranted: (() -> Unit)? = null

    private val geoLicenseConnection = ServiceBinding(GeoLicenseService::class.java) {
        (it as GeoLicenseService.LocalBinder).getService()
    }
    private val velveTecConnection = ServiceBinding(VelveTecService::class.java) {
        (it as VelveTecService.LocalBinder).getService()
    }
    private val geoLocationVerifyConnection = ServiceBinding(GeoLocationVerifyService::class.java) {
        (it as GeoLocationVerifyService.LocalBinder).service
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, because the subclass's context-available listener injects the
        // lateinit managers there; calling it earlier throws UninitializedPropertyAccessException.
        remoteConfigManager.setup(this)
        // The debug manager shows its popups over the resumed activity; registered once per app.
        application.unregisterActivityLifecycleCallbacks(debugManager)
        // Removing a callback that was never added does nothing, so the first screen needs no
        // special case.
        application.registerActivityLifecycleCallbacks(debugManager)
    }

    /**
     * While full screen, any sensor orientation is allowed; deactivateFullScreen locks the screen
     * back to portrait.
     */
    fun activateFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR //auto rotation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                // The bars stay hidden and come back only for a moment after a swipe from the
                // edge.
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    fun deactivateFullScreen() {
        // Leaving full screen always forces portrait, whatever orientation the screen had before.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(true)
            window.insetsController?.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /** Called once the location permission request ends, granted or not. */
    fun setOnLocationPermissionCompleted(listener: (() -> Unit)?) {
        onLocationPermissionCompleted = listener
    }

    /** Called when a permission asked for by checkCameraPermissions is granted. */
    fun setOnPermissionGranted(listener: (() -> Unit)?) {
        onPermissionGranted = listener
    }

    /**
     * Asks for fine and coarse location (request code 1); when both are already held the result
     * arrives at once, so onRequestPermissionsResult always decides what follows.
     */
    fun checkLocationPermissions() {
        ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, REQUEST_LOCATION_PERMISSIONS)
    }

    /** True when the camera may be used now; otherwise asks for it and returns false. */
    fun checkCameraPermissions(): Boolean {
        if (isGranted(Manifest.permission.CAMERA)) return true
        // Once refused for good Android asks no more, so the permission dialog leads to the app's
        // settings instead.
        if (sharedPreferencesManager.permissionCameraAsked &&
            !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            PermissionDialogFragment.newInstance(getString(R.string.permission_camera_info)) {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }.show(supportFragmentManager, PermissionDialogFragment::class.java.simpleName)
            return false
        }
        // This is recorded before asking, because shouldShowRequestPermissionRationale is false
        // both when the app never asked and when the user refused for good.
        sharedPreferencesManager.permissionCameraAsked = true
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Runs on both grant and refusal, so the location listener always fires once per
            // request.
            REQUEST_LOCATION_PERMISSIONS -> locationPermissionCompleted()
            // The arrays are empty when the request is interrupted; that case and any refusal
            // leave the listener set for a later request.
            REQUEST_CAMERA_PERMISSION -> if (grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                onPermissionGranted?.invoke()
                // One-shot: the listener is cleared after it has run.
                onPermissionGranted = null
            }
        }
    }

    private fun locationPermissionCompleted() {
        // The listener is cleared before it runs, so a listener that sets a new one or asks again
        // does not lose it afterwards.
        val listener = onLocationPermissionCompleted
        onLocationPermissionCompleted = null
        listener?.invoke()
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * A start binds only when not bound and a stop unbinds only when bound, so repeated calls do
     * nothing.
     */
    fun geoLicenseServiceStart() = geoLicenseConnection.bind()
    fun geoLicenseServiceStop() = geoLicenseConnection.unbind()
    fun velveTecServiceStart() = velveTecConnection.bind()
    fun velveTecServiceStop() = velveTecConnection.unbind()
    fun geoLocationVerifyServiceStart() = geoLocationVerifyConnection.bind()
    fun geoLocationVerifyServiceStop() = geoLocationVerifyConnection.unbind()

    /** Keeps one of the geolocation services bound (and so running) while the screen holds it. */
    private inner class ServiceBinding<T>(
        private val serviceClass: Class<T>,
        private val fromBinder: (IBinder) -> T
    ) : ServiceConnection {
        // Null until the service connects, and null again after a disconnect or an unbind; callers
        // must check it.
        var service: T? = null
        private var bound = false

        fun bind() {
            if (!bound) {
                // bindService returns false when it cannot bind; bound then stays false, so a
                // later bind tries again and unbind skips unbindService, which throws for a
                // connection that is not bound.
                bound = bindService(Intent(this@BaseActivity, serviceClass), this, Context.BIND_AUTO_CREATE)
            }
        }

        fun unbind() {
            if (bound) {
                // unbindService does not call onServiceDisconnected, so service is cleared here by
                // hand.
                unbindService(this)
                bound = false
                service = null
            }
        }

        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            service = fromBinder(binder)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // This is called when the service's process dies, but the binding stays and may
            // reconnect, so bound stays true.
            service = null
        }
    }

    companion object {
        /**
         * These codes are matched in onRequestPermissionsResult, so they must differ from each
         * other and from any request code a subclass uses.
         */
        const val REQUEST_LOCATION_PERMISSIONS = 1
        const val REQUEST_CAMERA_PERMISSION = 2
        private val LOCATION_PERMISSIONS =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
