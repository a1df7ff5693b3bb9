/*
 * Callers bind through LocalBinder and call checkLocationWithNewData, which stores credentials,
 * the reason and the result callbacks in fields. It then schedules a GeolocationHandleTask on a
 * new java.util.Timer, either immediately or at a given Date. The task configures the shared
 * VelveTecClient from those fields and requests a geolocation. Client callbacks report through
 * reportResultFunction and clear the task's loading flag. scheduledDate holds a pending check's
 * time until a task runs, so the lifecycle handlers can drop the timer in background and recreate
 * it in foreground. A check cut short by going to background is recorded through the cancellation
 * callback and rerun with its reason.
 */
package com.meldabex.goldrush.geocheck.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.velvetec.client.CancelReason
import com.velvetec.client.VelveTecClient
import com.velvetec.client.VelveTecClientDeviceConfigListener
import com.velvetec.client.VelveTecClientException
import com.velvetec.client.VelveTecClientGeolocationCancellationListener
import com.velvetec.client.VelveTecClientIpChangeListener
import com.velvetec.client.VelveTecClientListener
import com.velvetec.client.VelveTecClientStopUpdatingListener
import com.velvetec.client.IVelveTecClient
import com.meldabex.goldrush.core.manager.PerformanceManagerTemplate
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import timber.log.Timber

/**
 * Bound service that runs VelveTec geolocation checks on a timer and cancels or
 * reschedules them as the app moves between foreground and background.
 */

@AndroidEntryPoint
class VelveTecService : Hilt_VelveTecService(), LifecycleEventObserver,
    VelveTecClientGeolocationCancellationListener {
    @Inject
    lateinit var performanceManager: PerformanceManagerTemplate

    private val binder: LocalBinder = LocalBinder()
    /**
     * Created on first use inside triggerGeolocation, so the MyIP methods act on nothing until a
     * geocheck has run.
     */
    var velveTecClient: VelveTecClient? = null

    var license: String = "" // Assigned in checkLocationWithNewData() and after a licence reload
    var userId: String = "" // Assigned in checkLocationWithNewData()
    var sessionId = ""
    var reason: VelveTecReason? = null // Assigned in checkLocationWithNewData()
    /**
     * Set when an IP_CHANGE check is requested while another is still loading, and cleared once an
     * IP_CHANGE geolocation is actually requested.
     */
    var retryIpGeocheck = false
    /**
     * Reason of a check cancelled on entering background; it is restored once on the next
     * foreground.
     */
    private var reasonCancelled: VelveTecReason? = null
    private var reportResultFunction: ((serializedData: String?, velvetecError: com.velvetec.client.Error?, errorMessage: String?) -> Unit)? = null
    private var reportLackOfLicense: (() -> Unit)? = null
    private var serviceTimer: Timer? = null
    private var serviceTimerTask: GeolocationHandleTask? = null
    /**
     * Due time of a pending timed check. It is cleared when a task starts running or a start
     * command arrives, and kept through background so the check can be recreated.
     */
    private var scheduledDate: Date? = null
    /**
     * True only between a background-triggered cancellation and its callback, so a
     * REQUEST_NO_LONGER_NEEDED cancellation is never rescheduled.
     */
    private var geocheckCancelledOnEnterBackground: Boolean = false

    override fun onCreate() {
        super.onCreate()
        // Observes the whole process lifecycle, so ON_START and ON_STOP mean the app entering
        // foreground or background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer = this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand, service starting: $startId")
        if (intent == null) {
            Timber.d("intent NULL")
            stopSelf()
        } else {
            // A start command with an intent discards any pending timed check; a null intent only
            // stops the service.
            scheduledDate = null
            cancelTimers()
        }
        Timber.d("START_NOT_STICKY")
        return Service.START_NOT_STICKY
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> onEnterForeground()
            Lifecycle.Event.ON_STOP -> onEnterBackground()
            else -> {
            }
        }
    }

    private fun onEnterForeground() {
        if (scheduledDate != null) {
            // For example, an interval check due at 10:05 with the app returning at 10:10 has a
            // past date, so it runs labelled POST_INTERVAL_FOREGROUND.
            if (scheduledDate?.compareTo(Date(Calendar.getInstance().timeInMillis)) ?: 1 <= 0) {
                reason = VelveTecReason.POST_INTERVAL_FOREGROUND
            }
            // A reason saved by a background cancellation overrides the one above and is consumed
            // here.
            if (reasonCancelled != null) {
                reason = reasonCancelled
                reasonCancelled = null
            }
            // java.util.Timer runs a task with a past date immediately.
            createTimers(scheduledDate)
        }
    }

    private fun onEnterBackground() {
        // Only the timer is cancelled; scheduledDate stays, so onEnterForeground can recreate the
        // same check.
        cancelTimers()
        if (velveTecClient?.isGeolocationInProgress == true) {
            geocheckCancelledOnEnterBackground = true
            // This service is the cancellation listener, so the outcome arrives in
            // onGeolocationCancellationFinished.
            velveTecClient?.cancelCurrentGeolocation(
                CancelReason.APP_ENTER_BACKGROUND,
                "",
                this
            )
        }
    }

    override fun onGeolocationCancellationFinished(isCancelled: Boolean, description: String?) {
        // Only a successful cancellation started by onEnterBackground is rescheduled. The reason
        // is kept and the due time set to now, so the next foreground runs it at once.
        if (geocheckCancelledOnEnterBackground && isCancelled) {
            reasonCancelled = reason
            scheduledDate = Date(Calendar.getInstance().timeInMillis)
        }
        geocheckCancelledOnEnterBackground = false
    }

    private fun cancelTimers() {
        Timber.d("cancelTimers")
        // Timer.cancel drops scheduled tasks but does not stop a running one. serviceTimerTask
        // still points at the last task, so checkLocation can see its loading flag.
        serviceTimer?.cancel()
    }

    private fun createTimers(timerDate: Date? = null) {
        Timber.d("createTimers: ${timerDate?.toString() ?: "now"}")
        // Each call makes a new Timer, and so a new thread, plus a new task. Only timed runs
        // record scheduledDate.
        serviceTimerTask = GeolocationHandleTask()
        serviceTimer = Timer().apply {
            if (timerDate != null) {
                scheduledDate = timerDate
                this.schedule(serviceTimerTask, timerDate)
            } else {
                this.schedule(serviceTimerTask, 0)
            }
        }
    }

    override fun onBind(intent: Intent): IBinder {
        Timber.d("onBind")
        return binder
    }

    override fun onDestroy() {
        cancelTimers()
        Timber.d("onDestroy")
        super.onDestroy()
    }

    /**
     * Stops the "MyIP" service and cancels the timers.
     */
    fun stopService() {
        stopMyIpService()
        cancelTimers()
    }

    /**
     * Stores everything the timer task reads when it runs, so a later checkLocation or foreground
     * reschedule reuses these credentials, callbacks and reason.
     */
    fun checkLocationWithNewData(
        license: String,
        userId: String,
        sessionId: String,
        reason: VelveTecReason,
        timerDate: Date? = null,
        reportResultFunction: (serializedData: String?, velvetecError: com.velvetec.client.Error?, errorMessage: String?) -> Unit,
        reportLackOfLicense: () -> Unit
    ) {
        this@VelveTecService.license = license
        this@VelveTecService.userId = userId
        this@VelveTecService.sessionId = sessionId
        this@VelveTecService.reason = reason
        this@VelveTecService.reportResultFunction = reportResultFunction
        this@VelveTecService.reportLackOfLicense = reportLackOfLicense
        checkLocation(timerDate)
    }

    /**
     * Check geolocation.
     * Takes a parameter of Date - geolocation is started at the end of countdown from `this` date.
     */
    fun checkLocation(
        timerDate: Date? = null
    ) {
        // A check still in flight is not restarted. When called from checkLocationWithNewData,
        // reason already holds the new request, so an IP_CHANGE request that is dropped here is
        // marked in retryIpGeocheck.
        serviceTimerTask?.let { checkForRunningGeocheckTimerTask ->
            if (checkForRunningGeocheckTimerTask.loading) {
                if (serviceTimerTask?.loading == true && reason == VelveTecReason.IP_CHANGE) {
                    retryIpGeocheck = true
                }
                return
            }
        }

        // Any pending timed check is replaced by this request.
        cancelTimers()

        if (timerDate != null) {
            createTimers(timerDate)
            return
        }

        createTimers()
    }

    fun startMyIpService(ipChangeListener: VelveTecClientIpChangeListener) {
        // Nothing happens before the client exists, while MyIP is already running, or without an
        // allowed license. A geolocation in progress also skips the start.
        if (velveTecClient != null &&
            velveTecClient?.isMyIpServiceRunning != true &&
            loginDataDBService.isCurrentLicenseAllowed()
        ) {
            if (velveTecClient?.isGeolocationInProgress == true) {
                return
            }
            // Uses the license from loginDataDBService, not the license field.
            velveTecClient?.setLicense(loginDataDBService.getCurrentLicense())
            velveTecClient?.startMyIpService(ipChangeListener)
        }
    }

    fun stopMyIpService() {
        if (velveTecClient != null &&
            velveTecClient?.isMyIpServiceRunning == true
        ) {
            velveTecClient?.stopMyIpService()
        }
    }

    fun ackMyIpSuccess() {
        velveTecClient?.ackMyIpSuccess()
    }

    fun cancelCurrentGeolocation() {
        if (velveTecClient?.isGeolocationInProgress == true) {
            velveTecClient?.cancelCurrentGeolocation(
                CancelReason.REQUEST_NO_LONGER_NEEDED,
                "",
                this
            )
        }
    }

    /**
     * Returned from onBind so clients in the same process can call this service's methods
     * directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): VelveTecService = this@VelveTecService
    }

    /**
     * Acts as its own client listener, so the callbacks for the geolocation it requested update
     * this task's loading flag.
     */
    private inner class GeolocationHandleTask : TimerTask(),
        VelveTecClientListener,
        VelveTecClientDeviceConfigListener, VelveTecClientStopUpdatingListener {

        /**
         * True from the request until onGeolocationAvailable, onGeolocationFailed, onStopUpdating
         * or a thrown VelveTecClientException; checkLocation reads it to refuse overlapping
         * checks.
         */
        var loading = false
        private var mIsShowedAppUsageSettings = true

        override fun run() {
            // Cleared first, so going to background during this run does not make
            // onEnterForeground recreate the check.
            scheduledDate = null
            // Without an allowed license, no geolocation is attempted, loading stays false and
            // only reportLackOfLicense is called.
            if (loginDataDBService.isCurrentLicenseAllowed()) {
                Timber.d("TimerTask RUN Comply: $this")

                loading = true

                // Making a Looper for TimerTask
                Looper.prepare()

                // After the request, Looper.loop blocks this timer thread while it dispatches the
                // messages queued on the Looper prepared just above.
                try {
                    triggerGeolocation(license, userId, reason, sessionId)
                } catch (e: VelveTecClientException) {
                    Timber.d("Error: ${e.code}. Message: ${e.message}")
                    // A missing error code is reported as Error.NONE and a missing message as an
                    // empty string.
                    reportResultFunction?.invoke(
                        null,
                        e.code ?: com.velvetec.client.Error.NONE,
                        e.message ?: ""
                    )
                    loading = false
                }

                // Running the Looper for TimerTask
                Looper.loop()
            } else {
                reportLackOfLicense?.invoke()
            }
        }

        /**
         * This method is called whenever a geolocation operation concludes successfully.
         * The serialized data is passed on to reportResultFunction.
         */
        override fun onGeolocationAvailable(data: String) {
            Timber.d("Geolocation Data: $data")
            // Ends the trace started in triggerGeolocation just before the request.
            performanceManager.stopTraceGeocheckTime()
            reportResultFunction?.invoke(data, com.velvetec.client.Error.NONE, null)
            loading = false
        }

        /**
         * This method is called whenever a geolocation operation errors.
         *
         * @param error the error code
         * @param errorMessage the error message
         */
        override fun onGeolocationFailed(
            error: com.velvetec.client.Error?,
            errorMessage: String?
        ) {
            Timber.d("Error: ${error?.code}. Message: ${errorMessage}")
            // As in run, a null error becomes Error.NONE and a null message an empty string.
            reportResultFunction?.invoke(
                null,
                error ?: com.velvetec.client.Error.NONE,
                errorMessage ?: ""
            )
            loading = false
        }

        /**
         * Called when the client stops updating; clears the loading flag.
         */
        override fun onStopUpdating(error: com.velvetec.client.Error?, message: String?) {
            // Only clears loading; nothing is sent to reportResultFunction.
            Timber.d("Stop Updating, Error: ${error?.code ?: -1}, Message: $message")
            loading = false
        }

        override fun onLocationServicesDisabled(serviceTypes: Set<IVelveTecClient.LocationServiceType>): Boolean {
            return false
        }

        /**
         * Start the geolocation by calling the requestGeolocation() method after setting
         * the other properties called by the set methods to the client instance.
         *
         * @return true if geolocation was requested
         * @throws VelveTecClientException
         */
        @Throws(VelveTecClientException::class)
        fun triggerGeolocation(
            license: String,
            userId: String,
            geolocationReason: VelveTecReason?,
            sessionKey: String
        ): Boolean {
            var isGeolocationSuccess = false
            var velveTecClientInstance: VelveTecClient? = null
            // The client instance is kept in the service field, so the MyIP methods and later runs
            // use the same one.
            if (velveTecClient == null) {
                velveTecClient = VelveTecClient.getInstance(applicationContext)
            }
            velveTecClientInstance = velveTecClient
            if (velveTecClientInstance != null) {
                if (!mIsShowedAppUsageSettings &&
                    !velveTecClientInstance.hasAppUsagePermission()
                ) {
                    velveTecClientInstance.showAppUsageSettings()
                    mIsShowedAppUsageSettings = true
                    return false
                }

                performanceManager.startTraceGeocheckTime()

                // Clearing first stops session_key and geo_ip_detect from a previous check
                // carrying over.
                velveTecClientInstance.customFields.clear()
                // Setting for the pre-configured event listener
                velveTecClientInstance.setEventListener(this)
                velveTecClientInstance.setDeviceConfigEventListener(this)
                velveTecClientInstance.setUserId(userId)
                velveTecClientInstance.setGeolocationReason(geolocationReason?.reason)
                velveTecClientInstance.setReasonCode(geolocationReason?.code)
                velveTecClientInstance.setLicense(license)
                velveTecClientInstance.customFields["session_key"] = sessionKey
                // Identity check: IP_CHANGE_ERROR sends the same text and code but gets no
                // geo_ip_detect field and leaves retryIpGeocheck as it is.
                if (geolocationReason === VelveTecReason.IP_CHANGE) {
                    velveTecClientInstance.customFields["geo_ip_detect"] = "gc_ip_change_detect"
                    this@VelveTecService.retryIpGeocheck = false
                }

                velveTecClientInstance.requestGeolocation()
                // True means only that the request was issued; the outcome comes through the
                // listener callbacks.
                isGeolocationSuccess = true
            }
            return isGeolocationSuccess
        }
    }
}
