package com.velvetec.precheck.interactor;

import android.location.Location;

/**
 * Result of one location request of the pre-check: a usable location, or none within the scan time.
 */
public interface LocationListener {
    void onLocationReceived(Location location);

    /**
     * Called instead of onLocationReceived when the scan time ends without a usable location.
     */
    void onNoLocation();
}
