package com.velvetec.precheck.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Network state of the device for the pre-check request.
 */
public class NetworkUtils {
    private static final String WIFI_INTERFACE = "wlan0";

    /**
     * True when the active network is connected; false without a context.
     */
    public static boolean isConnectedToInternet() {
        Context context = WeakContext.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * MAC address of the Wi-Fi interface as "aa:bb:cc:dd:ee:ff", or null when the device does not
     * give it out.
     */
    public static String getNetworkMacAddress() {
        try {
            // getNetworkInterfaces may return null; the NullPointerException catch turns that into
            // a null result.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the first interface named wlan0, in any letter case, is checked, and its
                // result is returned as it is.
                if (!WIFI_INTERFACE.equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }
                byte[] mac = networkInterface.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    return null;
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    // Masking gives a value from 0 to 255, so the byte -85 prints as ab; six bytes
                    // make 17 characters.
                    builder.append(String.format("%02x", b & 0xff));
                }
                return builder.toString();
            }
        } catch (SocketException | NullPointerException e) {
            return null;
        }
        return null;
    }
}
