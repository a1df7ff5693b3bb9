package com.velvetec.precheck.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Wraps the fused location client and the platform location service. init() must run first; until
 * then every request is silently ignored and isLocationServiceEnabled() returns false.
 */
public class LocationManager {
    private static final String TAG = "PreCheckSDK.LM";

    private FusedLocationProviderClient mFusedLocationClient;
    private android.location.LocationManager mLocationServices;

    /**
     * Initialize location manager
     */
    public void init(Context context) {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context.getApplicationContext());
        mLocationServices = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Returns true when either the GPS or the network provider is enabled. A provider whose check
     * throws counts as disabled, so one failing provider cannot hide the other.
     */
    public boolean isLocationServiceEnabled() {
        boolean result = false;

        if (mLocationServices != null) {
            Log.d(TAG, "isLocationSettingsAreSatisfied");
            boolean gpsEnabled = false, networkEnabled = false;

            // exceptions will be thrown if provider is not permitted.
            try {
                gpsEnabled = mLocationServices.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
            } catch (Exception ex) {
                Log.e(TAG, ex.getMessage(), ex);
            }

            try {
                networkEnabled = mLocationServices.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
            } catch (Exception ex) {
                Log.e(TAG, ex.getMessage(), ex);
            }

            // Either provider is enough, because the low-power request below can be served by
            // network location alone.
            result = gpsEnabled || networkEnabled;
        }

        return result;
    }

    /**
     * Request last location
     * This function could return null if no last location was record yet or the location service
     * has just been turned on.
     */
    public void requestLastLocation(OnSuccessListener<Location> listener) {
        // Before init() the listener is never called. Only success is reported, and the location
        // passed to it may be null.
        if (mFusedLocationClient != null) {
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(listener);
        }
    }

    private LocationRequest createLocationRequest(int expirationDuration) {
        // Interval and fastest interval are both 100 ms, so updates may arrive as often as the
        // provider can deliver them.
        int locationUpdateInterval = 100;
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(locationUpdateInterval);
        // Low-power priority favours coarse, network-based fixes over GPS.
        locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        locationRequest.setFastestInterval(locationUpdateInterval);
        // The request stops by itself once the expiration duration in milliseconds has elapsed,
        // even if removeLocationUpdates() is never called.
        locationRequest.setExpirationDuration(expirationDuration);

        return locationRequest;
    }

    /**
     * Requesting location updates
     */
    public void requestLocationUpdates(LocationCallback callback, int expirationDuration) {
        if (mFusedLocationClient != null) {
            Log.d(TAG, "requestLocationUpdates");
            // Callbacks are delivered on the main looper, so LocationCallback code runs on the UI
            // thread.
            mFusedLocationClient.requestLocationUpdates(createLocationRequest(expirationDuration),
                    callback,
                    Looper.getMainLooper());
        }
    }

    /**
     * Removing location updates
     * Note:
     * It is a good practice to remove location requests when the activity is in a paused or
     * stopped state. Doing so helps battery performance and is especially recommended if
     * app only needs to use location information in the foreground.
     */
    public void removeLocationUpdates(LocationCallback callback) {
        if (mFusedLocationClient != null) {
            Log.d(TAG, "removeLocationUpdates");
            // Pass the same callback instance that was given to requestLocationUpdates(), or the
            // updates are not removed.
            mFusedLocationClient.removeLocationUpdates(callback);
        }
    }
}
