/*
 * Defines one call that may show the Play review prompt in an activity.
 */
package com.meldabex.goldrushcasino.manager

import android.app.Activity

interface GooglePlayRatingManager {
    fun startReviewFlow(activity: Activity)
}
