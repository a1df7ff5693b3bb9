/*
 * Keeps a geolocation licence current from a bound service. loadLicense stores a one-shot result
 * callback, then proceedLicenseRequest reads the stored expiry and schedules one Timer task at
 * that expiry plus 2–30 s, or sooner. The task fetches on IO with the stored bearer token, saves
 * the new licence and expiry, and reports OK. It then starts the next round, so the cycle repeats
 * while fetches succeed. A 401 reports LOGOUT, and other failures retry after ten seconds.
 */
package com.meldabex.goldrush.servicepam.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.meldabex.goldrush.core.utils.toDate
import com.meldabex.goldrush.servicepam.network.CommunicationPamService
import com.meldabex.goldrush.servicepam.network.GeolocationLicenseResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

@AndroidEntryPoint
class GeoLicenseService : Hilt_GeoLicenseService() {
    companion object {
        /**
         * Jitter bounds; nextLong excludes the upper bound, so the jitter is 2000–29999 ms.
         */
        private const val MIN_RANDOM = 2000L
        private const val MAX_RANDOM = 30000L
        /**
         * Failures leave triesLeft at 2, 1 and then 0, so the third failure reports ERROR.
         */
        private const val MAX_TRIES = 3
        private const val TEN_SECONDS = 10000L
    }

    inner class LocalBinder : Binder() {
        fun getService() = this@GeoLicenseService
    }

    /**
     * When true, the task calls the after-expiry endpoint and the fetch runs without delay; a
     * successful fetch clears it.
     */
    var licenseExpired = false
    private var serviceTimer: Timer? = null
    private var destroyed = false
    /**
     * Each path calls this callback at most once and then clears it, so later timed rounds report
     * nothing.
     */
    private var reportResultFunction: ((ResultFunctionType) -> Unit)? = null
    var triesLeft = MAX_TRIES
    private val binder = LocalBinder()

    @Inject
    lateinit var communicationPamService: CommunicationPamService

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand, service starting: $startId")

        // A null intent has nothing to handle, so the service stops itself.
        if (intent == null) {
            Timber.d("intent NULL")
            stopSelf()
        } else {
            // A non-null intent only drops the pending fetch. START_NOT_STICKY stops the system
            // from recreating the service after a kill.
            cancelTimers()
        }

        Timber.d("START_NOT_STICKY")
        return START_NOT_STICKY
    }

    internal fun cancelTimers() {
        Timber.d("cancelTimers")
        serviceTimer?.cancel()
    }

    private fun createTimers(
        timerDelay: Long? = null,
        timerDate: Date? = null
    ) {
        Timber.d("createTimers")
        // Keeps retry coroutines from rescheduling after onDestroy. A delay takes priority over a
        // date; with both null the Timer runs nothing.
        if (destroyed) return

        serviceTimer = Timer().apply {
            timerDelay?.let {
                schedule(GeolocationLicenseHandleTask(), it)
            } ?: timerDate?.let {
                schedule(GeolocationLicenseHandleTask(), it)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        Timber.d("onBind")
        return binder
    }

    override fun onDestroy() {
        Timber.d("onDestroy")
        destroyed = true
        cancelTimers()
        super.onDestroy()
    }

    inner class GeolocationLicenseHandleTask : TimerTask() {
        /**
         * The network call runs on IO, and the result handlers run on the main thread.
         */
        val scope = CoroutineScope(Dispatchers.Main)
        override fun run() {
            scope.launch {
                withContext(Dispatchers.IO) {
                    if (licenseExpired) {
                        communicationPamService.getGeolocationLicenseAfterExpired("Bearer ${loginDataDBService.getCurrentToken()}")
                    } else {
                        communicationPamService.getGeolocationLicense("Bearer ${loginDataDBService.getCurrentToken()}")
                    }
                }.onSuccess { onPostGeolocationLicenseExecute(it) }
                    .onFailure { handleException(it) }
            }
        }

        private fun onPostGeolocationLicenseExecute(response: GeolocationLicenseResponse) {
            Timber.d("Result: license ${response.license}")
            Timber.d("Result: expires ${response.expires}")
            loginDataDBService.updateCurrentGeoLicense(
                license = response.license,
                expires = response.expires
            )
            // The stored licence is fresh again, so the next fetch waits for its expiry.
            licenseExpired = false
            reportResultFunction?.invoke(ResultFunctionType.OK)
            reportResultFunction = null
            proceedLicenseRequest()
        }

        private fun handleException(exception: Throwable) {
            Timber.d("Exception: $exception")
            // A 401 reports LOGOUT with no retry and no further round.
            if (exception is HttpException && exception.code() == 401) {
                reportResultFunction?.invoke(ResultFunctionType.LOGOUT)
                reportResultFunction = null
                return
            }
            triesLeft--
            if (triesLeft > 0 && loginDataDBService.isCurrentTokenAllowed()) {
                // Cancelling the scope ends this coroutine cooperatively, but the non-suspending
                // calls after it still run and start an immediate fetch.
                scope.launch {
                    delay(TEN_SECONDS)
                    scope.cancel()
                    cancelTimers()
                    createTimers(timerDelay = 0)
                }
            } else {
                reportResultFunction?.invoke(ResultFunctionType.ERROR)
                reportResultFunction = null
            }
        }
    }

    fun stopService() {
        cancelTimers()
    }

    fun loadLicense(reportResultFunction: (ResultFunctionType) -> Unit) {
        // Without an allowed token, LOGOUT is reported directly and nothing is scheduled.
        if (loginDataDBService.isCurrentTokenAllowed()) {
            this.reportResultFunction = reportResultFunction
            proceedLicenseRequest()
        } else {
            reportResultFunction.invoke(ResultFunctionType.LOGOUT)
            this.reportResultFunction = null
        }
    }

    private fun proceedLicenseRequest() {
        // Each round restores the full retry budget and replaces any pending timer.
        triesLeft = MAX_TRIES
        cancelTimers()
        var timerDelay: Long? = null
        var timerDate: Date? = null

        val geoLicenseExpirationDate = loginDataDBService.getCurrentLicenseTimestamp().toDate()
        val currentTime = Calendar.getInstance().timeInMillis
        geoLicenseExpirationDate?.let {
            // Example: the expiry is 12:00:00, the time is now 11:00 and the licence is not
            // flagged. OK is reported at once, and the task is set for 12:00:00 plus jitter, such
            // as 12:00:07.
            if (currentTime < it.time && !licenseExpired) {
                reportResultFunction?.invoke(ResultFunctionType.OK)
                reportResultFunction = null
                it.setTime(it.time + Random.nextLong(MIN_RANDOM, MAX_RANDOM))
                timerDate = it
                return@let
            }
            // A past expiry fetches after 2–30 s of jitter. A flagged-expired licence or a missing
            // expiry fetches at once with delay 0.
            timerDelay = 0
            if (!licenseExpired) {
                timerDelay = timerDelay!! + Random.nextLong(MIN_RANDOM, MAX_RANDOM)
            }
        } ?: run {
            timerDelay = 0
        }
        createTimers(timerDelay = timerDelay, timerDate = timerDate)
    }
}
