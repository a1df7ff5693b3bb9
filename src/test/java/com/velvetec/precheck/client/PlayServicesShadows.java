package com.velvetec.precheck.client;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

/** No Play services on this machine: the fused client reads the platform LocationManager's GPS fix. */
final class PlayServicesShadows {
    @Implements(GoogleApiAvailability.class)
    public static class Availability {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // Always available, so the client takes the fused location path.
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(LocationServices.class)
    public static class Fused {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            // The fix is read only when getLastLocation is called, so a location set after the
            // client is made is still returned.
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Only getLastLocation gets an answer (null when no GPS fix is set); every other
            // method returns a finished Task with null.
            return (FusedLocationProviderClient) Proxy.newProxyInstance(Fused.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) ->
                            method.getName().equals("getLastLocation")
                                    ? Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
                                    : Tasks.forResult(null));
        }
    }
}
