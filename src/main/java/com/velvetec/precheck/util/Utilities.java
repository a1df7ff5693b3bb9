package com.velvetec.precheck.util;

import android.content.Context;
import android.provider.Settings;

import com.velvetec.precheck.exception.DependenciesNotFoundException;
import com.google.android.gms.location.LocationServices;

import java.util.UUID;

/**
 * Helper class for various repeated required tasks
 */
public class Utilities {
    /**
     * Generates a random UUID
     */
    public static String generateUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Returns ANDROID_ID, or null when no context is available.
     */
    public static String getDeviceUuid() {
        Context context = WeakContext.getContext();
        if (context != null) {
            return Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            return null;
        }
    }

    /**
     * Touching LocationServices.API raises a linkage Error when play-services-location is absent.
     * That is why Error is caught as well as Exception.
     */
    public static void checkLocationServicesDependency(Context context) throws DependenciesNotFoundException {
        try {
            // Loading the class through the app's class loader confirms it can be resolved from
            // this context.
            context.getClassLoader().loadClass(LocationServices.API.getClass().getName());
        } catch (Error e) {
            throw new DependenciesNotFoundException("Google Location Services not found. " +
                    "Make sure the play-services-location dependency is added to app build.gradle", e);
        } catch (Exception e) {
            throw new DependenciesNotFoundException("Google Location Services not found. " +
                    "Make sure the play-services-location dependency is added to app build.gradle", e);
        }
    }
}
