/*
 * Shows the Google Play in-app review prompt at most once per 30-day window. A ReviewInfo is
 * requested once, when the object is built, and then cached. startReviewFlow compares the current
 * time with the timestamp kept in SharedPreferencesManager. Only when the window has passed and
 * the ReviewInfo has arrived does it launch the flow and store a new timestamp.
 */
package com.meldabex.goldrushcasino.manager

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class GooglePlayRatingManagerImpl @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val sharedPreferencesManager: SharedPreferencesManager,
    debugManager: DebugManager
) : GooglePlayRatingManager {

    /**
     * Stays null until the request in init succeeds, so calls made before then do nothing.
     */
    private var reviewInfo: ReviewInfo? = null

    /**
     * Debug builds use the testing fake, so no real prompt appears.
     */
    private val manager: ReviewManager = if (debugManager.isDebug) {
        FakeReviewManager(context)
    } else {
        ReviewManagerFactory.create(context)
    }

    init {
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { taskRequest ->
            if (taskRequest.isSuccessful) {
                reviewInfo = taskRequest.result
            }
        }

    }

    override fun startReviewFlow(activity: Activity) {
        val calendarInstance = Calendar.getInstance()

        // Example: a stored 1,000,000 ms allows the flow only after 2,593,000,000 ms, since 30
        // days is 2,592,000,000 ms.
        if (calendarInstance.timeInMillis > sharedPreferencesManager.ratingTimestamp + TimeUnit.DAYS.toMillis(
                TIME_INTERVAL_DAYS
            )
        ) beginRating(activity)
    }

    private fun beginRating(activity: Activity) {
        reviewInfo?.let { safeInfo ->
            val flow = manager.launchReviewFlow(activity, safeInfo)
            flow.addOnCompleteListener {
                sharedPreferencesManager.ratingTimestamp = Calendar.getInstance().timeInMillis
                Timber.d("REVIEW_TEST onCompleteListener")
            }.addOnFailureListener {
                // Failures are ignored
            }
        }
    }

    companion object {
        const val TIME_INTERVAL_DAYS = 30L
    }

}
