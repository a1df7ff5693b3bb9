// Stand-in for the Kochava tracker SDK's RetrievedDeviceIdListener (com.kochava.tracker is not
// served here).
package com.kochava.tracker.deviceid

fun interface RetrievedDeviceIdListener {
    fun onRetrievedDeviceId(deviceId: String)
}
