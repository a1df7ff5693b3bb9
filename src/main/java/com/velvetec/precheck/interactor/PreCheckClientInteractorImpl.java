/*
 * Carries out the device and server work for the pre-check client: permission and location-service
 * checks, current-location detection, stored-configuration access, and building the configuration
 * and user-location requests. Location detection races three sources: a cached last location, live
 * location updates and a timeout timer. It reports as soon as a fresh enough fix arrives, or
 * reports no location when the timer fires. The timeout flag and the detected location are shared
 * by those callbacks and reset at the start of each request. The Geocoder and LocationManager are
 * created once, from WeakContext, in the constructor.
 */
package com.velvetec.precheck.interactor;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.SystemClock;
import android.util.Log;

import com.velvetec.precheck.exception.DependenciesNotFoundException;
import com.velvetec.precheck.location.LocationManager;
import com.velvetec.precheck.model.PreCheckClientConfig;
import com.velvetec.precheck.model.PreCheckClientConfigParameter;
import com.velvetec.precheck.network.object.GetConfigurationRequest;
import com.velvetec.precheck.network.object.GetConfigurationRequestSetting;
import com.velvetec.precheck.network.object.GetConfigurationRequestSettings;
import com.velvetec.precheck.network.object.GetConfigurationResponse;
import com.velvetec.precheck.network.object.GetUserLocationRequest;
import com.velvetec.precheck.network.object.GetUserLocationResponse;
import com.velvetec.precheck.network.object.LocationCoordinates;
import com.velvetec.precheck.network.service.GetConfigurationService;
import com.velvetec.precheck.network.service.GetUserLocationService;
import com.velvetec.precheck.network.service.ServiceListener;
import com.velvetec.precheck.util.ConfigurationUtils;
import com.velvetec.precheck.util.HWUtils;
import com.velvetec.precheck.util.NetworkUtils;
import com.velvetec.precheck.util.PermissionUtils;
import com.velvetec.precheck.util.Utilities;
import com.velvetec.precheck.util.WeakContext;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class PreCheckClientInteractorImpl implements PreCheckClientInteractor {
    private static final String TAG = "PreCheckSDK.CInteractor";
    private final Geocoder mGeocoder;
    private LocationManager mLocationManager;
    /**
     * Callback of the current live-update request, kept so that either success path can unregister
     * it.
     */
    private LocationCallback mLocationCallback;
    /**
     * Last accepted location for the current request; null means nothing fresh enough has arrived
     * yet.
     */
    private Location mDetectedLocation = null;
    /**
     * Set on the timer thread when scanning time runs out; both location callbacks ignore results
     * once it is true.
     */
    private boolean isLocationScanningTimeout = false;

    /**
     * Requires WeakContext to be initialized first; a null context is reported here as
     * DependenciesNotFoundException rather than failing later.
     */
    public PreCheckClientInteractorImpl() throws DependenciesNotFoundException {
        Context context = WeakContext.getContext();
        if (context == null) {
            throw new DependenciesNotFoundException("Context is null");
        }
        // Initialize Location Manager
        mLocationManager = new LocationManager();
        mLocationManager.init(context);
        mGeocoder = new Geocoder(context, Locale.getDefault());
    }

    /**
     * Starts the timer, the last-location request and live updates, in that order, all bounded by
     * maxScanningDurationInMillis. A location is accepted only when its age in seconds is at most
     * maxLocationAgeInSeconds.
     */
    @Override
    public void requestCurrentLocation(final int maxScanningDurationInMillis,
                                final int maxLocationAgeInSeconds, final LocationListener locationListener) {
        // Reset per request so that a timeout or location from a previous call does not leak into
        // this one.
        isLocationScanningTimeout = false;
        mDetectedLocation = null;

        // Create a timer to abort location detection if cannot detect a good location
        // within configured duration
        final Timer timer = new Timer();
        // The timer runs on its own thread, so onNoLocation is called from that thread rather than
        // from the caller's.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.w(TAG, "Location scanning timeout");
                timer.cancel();
                // Once this flag is set, any later last-location or update result is ignored.
                isLocationScanningTimeout = true;
                locationListener.onNoLocation();
            }
        }, maxScanningDurationInMillis);

        // Try to get the device's last known location
        mLocationManager.requestLastLocation(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location result) {
                // A null cached location leaves detection to the live updates and the timer.
                if (!isLocationScanningTimeout && result != null) {
                    Log.i(TAG, "Request last location success: " + result.toString());

                    // Check age of the cached location
                    // Only check on API level >= 17 because we need to check Location's age
                    // Location's age is only supported by API >= 17
                    if (HWUtils.hasJellyBeanMR1()) {
                        long currentTime = SystemClock.elapsedRealtimeNanos();
                        // Age is in whole seconds, truncated. A difference of 125,400,000,000 ns
                        // gives 125, which is rejected when the limit is 120; an age of exactly
                        // 120 is accepted.
                        long age = (currentTime - result.getElapsedRealtimeNanos()) / 1000000000L;
                        // a cached location older than the configured value is not used
                        if (age > maxLocationAgeInSeconds) {
                            Log.w(TAG, "Cached location is too old. Age in seconds: "
                                    + age + " > " + maxLocationAgeInSeconds);
                        } else {
                            Log.i(TAG, "Cached location is good enough. Age in seconds: "
                                    + age + " < " + maxLocationAgeInSeconds);
                            // update the location
                            mDetectedLocation = result;
                        }
                    } else {
                        // Below API 17 the elapsed-realtime fix time is not available, so the
                        // cached location is accepted without an age check.
                        mDetectedLocation = result;
                    }

                    // notify Precheck client about location
                    if (mDetectedLocation != null) {
                        // Cancelling the timer and removing updates stop the other two sources
                        // before the listener is notified.
                        timer.cancel();
                        // Remove location updates
                        if (mLocationCallback != null) {
                            mLocationManager.removeLocationUpdates(mLocationCallback);
                        }
                        // notify
                        locationListener.onLocationReceived(mDetectedLocation);
                    }
                }
            }
        });

        // Create a new Location Callback, then request location update
        mLocationCallback = new LocationCallback() {
            // Each update is checked like the cached location. A stale update is skipped, and
            // scanning continues until a fresh one arrives or the timeout fires.
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // ignore updates after timeout
                if (isLocationScanningTimeout) {
                    return;
                }

                // Update the detected location
                if (locationResult != null && locationResult.getLastLocation() != null) {
                    Location result = locationResult.getLastLocation();
                    Log.i(TAG, "Location update received: " + result.toString());

                    // Check age of the received location
                    // Only check on API level >= 17 because we need to check Location's age
                    // Location's age is only supported by API >= 17
                    if (HWUtils.hasJellyBeanMR1()) {
                        long currentTime = SystemClock.elapsedRealtimeNanos();
                        long age = (currentTime - result.getElapsedRealtimeNanos()) / 1000000000L;
                        // a received location older than the configured value is not used
                        if (age > maxLocationAgeInSeconds) {
                            Log.w(TAG, "Received location is too old. Age in seconds: "
                                    + age + " > " + maxLocationAgeInSeconds);
                        } else {
                            Log.i(TAG, "Received location is good enough. Age in seconds: "
                                    + age + " < " + maxLocationAgeInSeconds);
                            // update the location
                            mDetectedLocation = result;
                        }
                    } else {
                        mDetectedLocation = locationResult.getLastLocation();
                    }
                }

                // notify Precheck client about location
                if (mDetectedLocation != null) {
                    timer.cancel();
                    // Remove location updates
                    mLocationManager.removeLocationUpdates(mLocationCallback);
                    // notify
                    locationListener.onLocationReceived(mDetectedLocation);
                }
            }
        };

        // Register to get location update
        mLocationManager.requestLocationUpdates(mLocationCallback, maxScanningDurationInMillis);
    }

    /**
     * Configuration storage is delegated to ConfigurationUtils; this method and the two after it
     * only forward to it.
     */
    @Override
    public PreCheckClientConfig loadConfigurations() {
       return ConfigurationUtils.loadConfigurations();
    }

    @Override
    public void storeConfigurations(GetConfigurationResponse configurationResponse) {
        ConfigurationUtils.storeConfigurations(configurationResponse);
    }

    @Override
    public void clearConfigurations() {
        ConfigurationUtils.clearConfigurations();
    }

    /*      Services     */

    @Override
    public void getConfigurationsFromServer(String baseUrl, String aKey, String secretKey,
                                            int requestTimeoutInMillis,
                                            ServiceListener<GetConfigurationResponse> getConfigurationServiceListener) {
        // Builds a request that names every PreCheckClientConfigParameter by its name, in enum
        // order, so adding a constant to that enum adds it to the request.
        GetConfigurationService getConfigurationService =
                new GetConfigurationService(baseUrl, requestTimeoutInMillis, getConfigurationServiceListener);

        GetConfigurationRequest request = new GetConfigurationRequest();
        request.akey = aKey;
        request.skey = secretKey;
        request.os = "android";

        GetConfigurationRequestSettings settings = new GetConfigurationRequestSettings();

        GetConfigurationRequestSetting[] settingArray =
                new GetConfigurationRequestSetting[PreCheckClientConfigParameter.values().length];
        for (int i = 0; i < PreCheckClientConfigParameter.values().length; i++) {
            PreCheckClientConfigParameter setting = PreCheckClientConfigParameter.values()[i];
            GetConfigurationRequestSetting requestSetting = new GetConfigurationRequestSetting();
            requestSetting.id = setting.getName();
            settingArray[i] = requestSetting;
        }
        settings.setting = settingArray;

        request.settings = settings;
        getConfigurationService.getConfiguration(request);
    }

    /**
     * Coordinates, age and geocoded names are attached only when a location exists; identifiers,
     * keys and device data are always sent.
     */
    @Override
    public void getUserState(Location currentLocation, String req_id, int config_ver,
                             String baseUrl, String aKey, String secretKey,
                             int requestTimeoutInMillis, ServiceListener<GetUserLocationResponse> listener) {
        GetUserLocationRequest request = new GetUserLocationRequest();

        // location might be null
        if (currentLocation != null) {
            LocationCoordinates coordinates = new LocationCoordinates();
            coordinates.lat = currentLocation.getLatitude();
            coordinates.lng = currentLocation.getLongitude();
            coordinates.acc = currentLocation.getAccuracy();
            if (HWUtils.hasJellyBeanMR1()) {
                // Age in whole seconds, computed as in requestCurrentLocation; left unset below
                // API 17.
                coordinates.age = (SystemClock.elapsedRealtimeNanos() - currentLocation.getElapsedRealtimeNanos()) / 1000000000L;
            }

            request.coordinates = coordinates;

            // Get current location's country name, country code and state name, if available.
            try {
                // This Geocoder call blocks for the lookup and asks for at most one address; only
                // that address's country name, country code and admin area are used.
                List<Address> addresses = mGeocoder.getFromLocation(currentLocation.getLatitude(),
                        currentLocation.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    request.country_name = address.getCountryName();
                    request.country_code = address.getCountryCode();
                    request.state_name = address.getAdminArea();
                }
            } catch (IOException e) {
                // A geocoding failure is only logged; the request is still sent with coordinates
                // but without place names.
                Log.e(TAG, "Error when reverse geocoding. Details: " + e.getMessage(), e);
            }
        }

        request.req_id = req_id;
        request.config_ver = config_ver;
        request.akey = aKey;
        request.skey = secretKey;
        request.mac_address = NetworkUtils.getNetworkMacAddress();
        request.device_uuid = Utilities.getDeviceUuid();
        request.os = "android";

        // A new service object is created for each call, carrying this attempt's timeout and
        // listener.
        GetUserLocationService service = new GetUserLocationService(baseUrl,
                requestTimeoutInMillis, listener);
        service.getUserLocation(request);
    }

    /* Permissions */

    @Override
    public boolean isPermissionsGrantedAndLocationServicesEnabled() {
        // True only when fine location permission is granted and location services are on; coarse
        // permission alone is not enough.
        return PermissionUtils.isPermissionGranted("android.permission.ACCESS_FINE_LOCATION")
                && mLocationManager.isLocationServiceEnabled();
    }

    /* Network */

    @Override
    public String generateRequestId() {
        return Utilities.generateUUID();
    }

    @Override
    public boolean isConnectedToInternet() {
        return NetworkUtils.isConnectedToInternet();
    }

    @Override
    public boolean isGooglePlayServicesAvailable(Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int playServicesAvailability = googleApiAvailability.isGooglePlayServicesAvailable(context);
        // Any status other than SUCCESS, including ones the user could resolve, counts as
        // unavailable.
        return playServicesAvailability == ConnectionResult.SUCCESS;
    }
}
