/*
 * Runs a bound service that sends a location string for verification and reports each outcome to a
 * callback supplied by the caller. A client binds, gets the instance through LocalBinder and calls
 * verifyLocation. That call stores the location and callback, then replaces any timer with one
 * that fires at once and then every hour. Each tick starts a coroutine on the main dispatcher,
 * sends the post with a bearer token on the IO dispatcher, and passes the result to the callback.
 * stopService and onDestroy only cancel the timer; they leave the stored callback in place.
 */
package com.meldabex.goldrush.servicepam.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.meldabex.goldrush.servicepam.network.CommunicationPamService
import com.meldabex.goldrush.servicepam.network.GeolocationVerifyResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class GeoLocationVerifyService : Hilt_GeoLocationVerifyService() {

    @Inject
    lateinit var communicationPamService: CommunicationPamService

    private var syncing = false

    private var serviceTimer: Timer? = null

    private val binder = LocalBinder()

    /**
     * Set by verifyLocation before any timer is created, so each task run sends the most recently
     * supplied value.
     */
    lateinit var location: String
    private var reportResultFunction: ((Boolean, GeolocationVerifyResponse?) -> Unit)? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand, service starting: $startId")

        // With no intent the service stops itself; otherwise only the running timer is cancelled,
        // so a start command never begins verification by itself.
        if (intent == null) {
            Timber.d("intent NULL")
            stopSelf()
        } else {
            cancelTimers()
        }

        Timber.d("START_NOT_STICKY")
        // If the system kills the process, the service is not recreated until something starts it
        // again.
        return START_NOT_STICKY
    }

    private fun cancelTimers() {
        Timber.d("cancelTimers")
        // Cancelling stops future runs but keeps the reference, and createTimers overwrites it
        // with a fresh Timer.
        serviceTimer?.cancel()
    }

    /**
     * With the default delay the first run comes after 5,000 ms (5 s); after that runs repeat
     * every TIMER_INTERVAL, 1000 × 60 × 60 = 3,600,000 ms, which is one hour.
     */
    private fun createTimers(timerDelay: Long = TIMER_DELAY) {
        Timber.d("createTimers")
        serviceTimer = Timer()
        serviceTimer?.scheduleAtFixedRate(GeolocationVerifyHandleTask(), timerDelay, TIMER_INTERVAL)
    }

    override fun onBind(intent: Intent?): IBinder? {
        Timber.d("onBind")
        return binder
    }

    override fun onDestroy() {
        cancelTimers()
        Timber.d("onDestroy")
        super.onDestroy()
    }

    inner class LocalBinder : Binder() {
        val service: GeoLocationVerifyService
            get() = this@GeoLocationVerifyService
    }

    fun stopService() {
        cancelTimers()
    }

    fun verifyLocation(location: String, reportResultFunction: (Boolean, GeolocationVerifyResponse?) -> Unit) {
        this.location = location
        this.reportResultFunction = reportResultFunction
        if (!syncing) {
            cancelTimers()
            // A delay of 0 runs the first check immediately; the next runs come one hour and two
            // hours later, and so on.
            createTimers(0)
        }
    }

    inner class GeolocationVerifyHandleTask : TimerTask() {

        val scope = CoroutineScope(Dispatchers.Main)

        override fun run() {
            Timber.d("TimerTask RUN Location Verify: $this")

            // The coroutine starts on Main so the callback runs on the main thread, while the
            // network call itself is moved to IO.
            scope.launch {
                withContext(Dispatchers.IO) {
                    communicationPamService.postGeolocationVerify(
                        "Bearer ${loginDataDBService.getCurrentToken()}",
                        location)
                }
                    .onSuccess {
                        onPostGeoLocationVerifyExecute(it)
                    }
                    .onFailure { exception ->
                        handleException(exception)
                    }
            }
        }

        fun onPostGeoLocationVerifyExecute(response: GeolocationVerifyResponse) {
            Timber.d("response: $response")
            // The response's proceed flag becomes the boolean argument, and the whole response is
            // passed along with it.
            reportResultFunction?.invoke(response.proceed, response)
        }

        fun handleException(exception: Throwable) {
            Timber.d("Exception: $exception")
            // Any failure is reported as false with a null response.
            reportResultFunction?.invoke(false, null)
        }

    }

    companion object {
        private const val TIMER_DELAY = 5_000L
        private const val TIMER_INTERVAL = 1000L * 60L * 60L
    }
}
