/*
 * Declares the device, storage and network operations the pre-check client relies on, so the
 * client's flow is separate from how they are carried out. Location and server results come back
 * through listener callbacks rather than return values.
 */
package com.velvetec.precheck.interactor;

import android.content.Context;
import android.location.Location;

import com.velvetec.precheck.model.PreCheckClientConfig;
import com.velvetec.precheck.network.object.GetConfigurationResponse;
import com.velvetec.precheck.network.object.GetUserLocationResponse;
import com.velvetec.precheck.network.service.ServiceListener;

public interface PreCheckClientInteractor {

    PreCheckClientConfig loadConfigurations();

    void storeConfigurations(GetConfigurationResponse configurationResponse);

    void clearConfigurations();

    void getConfigurationsFromServer(String baseUrl, String aKey, String secretKey, int requestTimeoutInMillis,
                                     ServiceListener<GetConfigurationResponse> getConfigurationServiceListener);

    /**
     * The implementation reports either a location or no location through the listener; the
     * scanning duration bounds the wait, and the age limit rejects old fixes.
     */
    void requestCurrentLocation(int maxScanningDurationInMillis,
                                int maxLocationAgeInSeconds, LocationListener locationListener);

    boolean isPermissionsGrantedAndLocationServicesEnabled();

    /**
     * The location may be null. The caller reuses the same request id across retries of one
     * request.
     */
    void getUserState(Location currentLocation, String crequestId, int version, String serviceUrl,
                      String aKey, String secretKey, int requestTimeoutInMillis,
                      ServiceListener<GetUserLocationResponse> listener);

    String generateRequestId();

    boolean isGooglePlayServicesAvailable(Context context);

    boolean isConnectedToInternet();
}
