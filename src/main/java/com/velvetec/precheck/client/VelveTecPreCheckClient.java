/*
 * Runs one location pre-check at a time. It checks the credentials, the context and Google Play
 * Services, then gets a configuration (stored, or fetched from the server). It then obtains a
 * device location or none, and asks the server for the user's state and country. Control passes
 * through chained callbacks: getConfiguration leads to startCheckingLocation, then
 * onReceiveLocation and getUserState, which may retry itself or restart from getConfiguration. The
 * mInProgress flag, the cached mConfig, the request id and the attempt counter are shared across
 * these steps. Apart from the busy rejection, outcomes are reported only through sendErrorMsg or
 * sendUserLocationResponse; both clear mInProgress so check can run again.
 */
package com.velvetec.precheck.client;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.velvetec.precheck.exception.DependenciesNotFoundException;
import com.velvetec.precheck.interactor.LocationListener;
import com.velvetec.precheck.interactor.PreCheckClientInteractor;
import com.velvetec.precheck.interactor.PreCheckClientInteractorImpl;
import com.velvetec.precheck.interactor.PreCheckOperatorAppInteractor;
import com.velvetec.precheck.interactor.PreCheckOperatorAppInteractorImpl;
import com.velvetec.precheck.model.PreCheckClientConfig;
import com.velvetec.precheck.network.object.GetConfigurationResponse;
import com.velvetec.precheck.network.object.GetUserLocationResponse;
import com.velvetec.precheck.network.service.ServiceListener;
import com.velvetec.precheck.util.ConfigurationUtils;
import com.velvetec.precheck.util.Utilities;
import com.velvetec.precheck.util.WeakContext;

public class VelveTecPreCheckClient implements IVelveTecPreCheckClient {
    private static final String TAG = "PreCheckSDK.Client";
    private PreCheckClientInteractor mClientInteractor;
    private PreCheckOperatorAppInteractor mAppInteractor;

    private String mServiceUrl;
    private String mAKey;
    private String mSecretKey;
    /**
     * Cached configuration. It stays null until it is loaded from storage or fetched, and is reset
     * to null when the server answers code 14.
     */
    private PreCheckClientConfig mConfig;

    /**
     * Identifier shared by every retry of one user-state request; it is regenerated only in
     * onReceiveLocation.
     */
    private String mRequestId;
    /**
     * Guards against overlapping checks. It is set in check and cleared only by sendErrorMsg or
     * sendUserLocationResponse.
     */
    private boolean mInProgress = false;
    /**
     * Number of user-state requests sent for the current request id; it is reset to 0 before the
     * first one.
     */
    private int mAttemptCount = 0;

    /**
     * The location-services dependency check runs first and may throw. WeakContext must be
     * initialized before the interactor is built, because PreCheckClientInteractorImpl reads it
     * and throws DependenciesNotFoundException when it is null.
     */
    public VelveTecPreCheckClient(Context context, String serviceUrl, String aKey,
                                   String secretKey) throws DependenciesNotFoundException {
        // Check whether Location Services dependencies are included in the app
        Utilities.checkLocationServicesDependency(context);

        // Initialize WeakContext
        WeakContext.initializeWeakContext(context);

        mServiceUrl = serviceUrl;
        mAKey = aKey;
        mSecretKey = secretKey;

        // Initialize interactors
        mClientInteractor = new PreCheckClientInteractorImpl();
        mAppInteractor = new PreCheckOperatorAppInteractorImpl();

        // Reads any previously stored configuration; a null result makes the first check fetch one
        // from the server.
        mConfig = mClientInteractor.loadConfigurations();
    }


    /**
     * Rejects a second call while one is running, then validates in order (keys, context, Play
     * Services) before deciding whether configuration must be fetched first.
     */
    @Override
    public void check(VelveTecPreCheckClientListener listener) {
        Log.d(TAG, "==== START ====");

        // The busy rejection calls this new listener directly with 614, on the caller's thread. It
        // does not replace the registered listener and does not touch mInProgress.
        if (mInProgress) {
            Log.w(TAG, "PreCheck is in progress.");
            listener.onError(614);
            return;
        }

        // Set before validation; every early exit below goes through sendErrorMsg, which clears it
        // again.
        mInProgress = true;

        // Register PreCheckListener with the interactor
        mAppInteractor.registerListener(listener);

        // The listener is registered before these checks so that the codes below (603, 600, 616)
        // reach it.
        if (TextUtils.isEmpty(mServiceUrl)
                || TextUtils.isEmpty(mAKey)
                || TextUtils.isEmpty(mSecretKey)) {
            Log.w(TAG, "Empty Service URL or Secret key.");
            sendErrorMsg(603);
            return;
        }

        Context context = WeakContext.getContext();
        if (context == null) {
            Log.w(TAG, "The context is null.");
            sendErrorMsg(600);
            return;
        }

        // Check whether devices have Google Play Services
        if (!mClientInteractor.isGooglePlayServicesAvailable(context)) {
            Log.w(TAG, "Google Play Services is unavailable.");
            sendErrorMsg(616);
            return;
        }

        // With no cached configuration, the location step waits for getConfiguration's success
        // callback, which sets mConfig before calling startCheckingLocation.
        if (mConfig == null) {
            Log.i(TAG, "There is no stored configuration. Start getting config from server");
            // getting config
            getConfiguration();
        } else {
            // checking location
            startCheckingLocation();
        }
    }

    /**
     * Uses a fixed 5000 ms timeout, since no configured timeout exists yet. On success it stores
     * the raw response, converts it into mConfig and continues to location checking; any error
     * code is reported through sendErrorMsg.
     */
    private void getConfiguration() {
        ServiceListener<GetConfigurationResponse> getConfigurationListener =
                new ServiceListener<GetConfigurationResponse>() {
                    @Override
                    public void onSuccess(GetConfigurationResponse response) {
                        Log.d(TAG, response.toJson().toString());

                        // store configurations
                        mClientInteractor.storeConfigurations(response);

                        // convert configuration response to model
                        mConfig = ConfigurationUtils.convert(response);

                        // checking location
                        startCheckingLocation();
                    }

                    @Override
                    public void onError(int errorCode) {
                        sendErrorMsg(errorCode);
                    }
                };

        mClientInteractor.getConfigurationsFromServer(mServiceUrl, mAKey, mSecretKey,
                5000, getConfigurationListener);

    }

    /**
     * Needs mConfig to be non-null. Without location permission or enabled location services, it
     * either ends with 615 or continues with a null location, depending on the configuration flag.
     */
    private void startCheckingLocation() {
        Log.d(TAG, "==== Start checking location ====");

        // check whether Location permissions are granted and the Location Service is enabled
        if (!mClientInteractor.isPermissionsGrantedAndLocationServicesEnabled()) {
            Log.w(TAG, "Permissions not granted or Location Services disabled");
            if (mConfig.isNoPermissionsImmediateReturn()) {
                sendErrorMsg(615);
                return;
            } else {
                // A null location still reaches the server; getUserState later decides whether an
                // empty answer becomes error 615.
                onReceiveLocation(null);
                return;
            }
        }

        // request the current location
        mClientInteractor.requestCurrentLocation(mConfig.getMaxScanningDurationInMillis(),
                mConfig.getMaxLocationAgeInSeconds(), new LocationListener() {
                    // Both outcomes of the location request, a fresh fix or none within the
                    // scanning duration, converge on onReceiveLocation.
                    @Override
                    public void onLocationReceived(Location location) {
                        onReceiveLocation(location);
                    }

                    @Override
                    public void onNoLocation() {
                        onReceiveLocation(null);
                    }
                });
    }

    /**
     * Fails with 602 when offline. Otherwise it starts a new request id and resets the attempt
     * counter, so all retries of this request share one id.
     */
    private void onReceiveLocation(Location location) {
        if (!mClientInteractor.isConnectedToInternet()) {
            sendErrorMsg(602);
        } else {
            // Generate a new requestId
            mRequestId = mClientInteractor.generateRequestId();
            mAttemptCount = 0;

            // make service call to get the user's state
            getUserState(location);
        }
    }

    private void getUserState(Location location) {
        ServiceListener<GetUserLocationResponse> getUserLocationListener =
                new ServiceListener<GetUserLocationResponse>() {
                    // Error 615 is returned only when location access is still missing, the
                    // configuration allowed continuing without it, and the server sent neither a
                    // state code nor a country code. Any one non-empty code counts as success.
                    @Override
                    public void onSuccess(GetUserLocationResponse response) {
                        // We should not return error if there is at least one
                        // location code field has unempty value in case of empty current location
                        if (!mClientInteractor.isPermissionsGrantedAndLocationServicesEnabled()
                                && !mConfig.isNoPermissionsImmediateReturn()
                                && TextUtils.isEmpty(response.user_state_code)
                                && TextUtils.isEmpty(response.user_country_code)) {
                            sendErrorMsg(615);
                        } else {
                            sendUserLocationResponse(response);
                        }
                    }

                    // Server codes fall into three groups: 14 restarts from a fresh configuration,
                    // a fixed set is reported at once, and all others are retried.
                    @Override
                    public void onError(int errorCode) {
                        // app and client mismatch version error: server returns
                        // response code 14 -> client should permanently delete
                        // all configs from local storage,
                        // should call getConfig API with latest config parameters then retry
                        if (errorCode == 14) {
                            // clear configs and stored values
                            mClientInteractor.clearConfigurations();
                            // Clearing both the stored and the in-memory configuration makes
                            // getConfiguration fetch again. The whole location and request
                            // sequence then runs anew with a new request id.
                            mConfig = null;
                            // request client's configuration
                            getConfiguration();
                            return;
                        }

                        // response code 2, 5, 51, 52, 53 or 10 to be returned immediately
                        if (errorCode == 2 ||
                                errorCode == 5 ||
                                errorCode == 10 ||
                                errorCode == 51 ||
                                errorCode == 52 ||
                                errorCode == 53) {
                            // Reported without retry; translateServerError maps these codes, for
                            // example 52 to 661.
                            sendErrorMsg(errorCode);
                            return;
                        }

                        // other response codes are retried until the attempt limit is reached
                        if (mAttemptCount >= mConfig.getMaxRetryAttempts()) {
                            // mAttemptCount is incremented before each send. With a maximum of 2,
                            // the first failure (count 1) retries and the second (count 2) is
                            // reported, so at most that many requests go out. Each retry reuses
                            // the same location and request id.
                            sendErrorMsg(errorCode);
                        } else {
                            getUserState(location);
                        }
                    }
                };

        // service call to get the user's state
        mAttemptCount++;

        mClientInteractor.getUserState(location, mRequestId, mConfig.getVersion(), mServiceUrl, mAKey,
                mSecretKey, mConfig.getRequestTimeoutInMillis(), getUserLocationListener);
    }

    /**
     * Single exit for failures. It clears mInProgress and passes the translated code to the app
     * interactor, which delivers it on the main thread.
     */
    private void sendErrorMsg(int errorCode) {
        // Set value to false, so that API can be called again.
        mInProgress = false;
        // translate server error to client error code
        int preCheckCode = translateServerError(errorCode);
        mAppInteractor.sendError(preCheckCode);
    }

    /**
     * Success exit; clears mInProgress before handing the response to the app interactor.
     */
    private void sendUserLocationResponse(GetUserLocationResponse response) {
        // Set value to false, so that API can be called again.
        mInProgress = false;
        mAppInteractor.sendLocationResponse(response);
    }

    /**
     * Maps server codes to client codes; for example, 5 and 99 both become 603, and 10 becomes
     * 604.
     */
    private int translateServerError(int errorCode) {
        switch (errorCode) {
            case 5:
            case 99:
                return 603;
            case 2:
                return 607;
            case 10:
                return 604;
            case 51:
                return 660;
            case 52:
                return 661;
            case 53:
                return 663;
            default:
                // Unlisted codes pass through unchanged, which is how client-side codes such as
                // 602 or 615 reach the listener as given.
                return errorCode;
        }
    }
}
