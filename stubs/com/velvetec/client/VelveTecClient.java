// Stands in for the geolocation SDK's client (com.velvetec.client), which no registry serves.
package com.velvetec.client;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A plain client: requestGeolocation reads the device's last known location through Android's
 * location services and hands a packet built from it, the licence, user id, reason and custom fields
 * to the event listener on the Looper of the thread that asked. The my-IP service reads the device's
 * network address on the Looper of the thread that started it and reports a change.
 */
public class VelveTecClient {
    /** My-IP failure code when the device has no network address. */
    public static final int MY_IP_NO_ADDRESS = 700;
    static final long MY_IP_INTERVAL_MS = 60_000L;

    private static VelveTecClient instance;

    private final Context context;
    private final Map<String, String> customFields = new HashMap<>();
    private VelveTecClientListener eventListener;
    private VelveTecClientDeviceConfigListener deviceConfigListener;
    private String license;
    private String userId;
    private String geolocationReason;
    private ReasonCode reasonCode;

    private Handler requestHandler;
    private Runnable pendingRequest;

    private Handler myIpHandler;
    private Runnable myIpCheck;
    private String acknowledgedIp;

    private VelveTecClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** One client per application (a new one only when the application differs, as in a new test run). */
    public static synchronized void init(Context context) {
        if (instance == null || instance.context != (context.getApplicationContext() != null ? context.getApplicationContext() : context)) {
            instance = new VelveTecClient(context);
        }
    }

    public static synchronized VelveTecClient getInstance(Context context) {
        init(context);
        return instance;
    }

    public synchronized boolean isGeolocationInProgress() {
        return pendingRequest != null;
    }

    public synchronized boolean isMyIpServiceRunning() {
        return myIpCheck != null;
    }

    public Map<String, String> getCustomFields() {
        return customFields;
    }

    public void setEventListener(VelveTecClientListener listener) {
        this.eventListener = listener;
    }

    public void setDeviceConfigEventListener(VelveTecClientDeviceConfigListener listener) {
        this.deviceConfigListener = listener;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGeolocationReason(String reason) {
        this.geolocationReason = reason;
    }

    public void setReasonCode(ReasonCode reasonCode) {
        this.reasonCode = reasonCode;
    }

    /**
     * Starts a geolocation; its result comes to the event listener on this thread's Looper.
     *
     * @throws VelveTecClientException when a geolocation is already running or no listener is set
     */
    public synchronized void requestGeolocation() throws VelveTecClientException {
        if (pendingRequest != null) {
            throw new VelveTecClientException(Error.UNEXPECTED, "A geolocation is already in progress");
        }
        if (eventListener == null) {
            throw new VelveTecClientException(Error.UNEXPECTED, "No event listener set");
        }
        final VelveTecClientListener listener = eventListener;
        requestHandler = new Handler(callerLooper());
        pendingRequest = new Runnable() {
            @Override
            public void run() {
                synchronized (VelveTecClient.this) {
                    if (pendingRequest != this) {
                        return;
                    }
                    pendingRequest = null;
                }
                deliver(listener);
            }
        };
        requestHandler.post(pendingRequest);
    }

    private void deliver(VelveTecClientListener listener) {
        if (license == null || license.isEmpty()) {
            listener.onGeolocationFailed(Error.LICENSE_INVALID, "No licence set");
            return;
        }
        Location location = lastKnownLocation();
        if (location == null) {
            listener.onGeolocationFailed(Error.LOCATION_UNAVAILABLE, "No last known location");
            return;
        }
        try {
            listener.onGeolocationAvailable(packet(location));
        } catch (JSONException e) {
            listener.onGeolocationFailed(Error.UNEXPECTED, e.getMessage());
        }
    }

    @SuppressLint("MissingPermission")
    private Location lastKnownLocation() {
        boolean fine = context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
        boolean coarse = context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || (!fine && !coarse)) {
            return null;
        }
        Set<IVelveTecClient.LocationServiceType> disabled = EnumSet.noneOf(IVelveTecClient.LocationServiceType.class);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            disabled.add(IVelveTecClient.LocationServiceType.GPS);
        }
        if (!manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            disabled.add(IVelveTecClient.LocationServiceType.NETWORK);
        }
        if (!disabled.isEmpty() && deviceConfigListener != null
                && deviceConfigListener.onLocationServicesDisabled(disabled)) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location candidate = manager.getLastKnownLocation(provider);
                if (candidate != null && (best == null || candidate.getTime() > best.getTime())) {
                    best = candidate;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    private String packet(Location location) throws JSONException {
        JSONObject fields = new JSONObject();
        for (Map.Entry<String, String> field : customFields.entrySet()) {
            fields.put(field.getKey(), field.getValue());
        }
        return new JSONObject()
                .put("license", license)
                .put("user_id", userId)
                .put("reason", geolocationReason)
                .put("reason_code", reasonCode == null ? null : reasonCode.name())
                .put("latitude", location.getLatitude())
                .put("longitude", location.getLongitude())
                .put("accuracy", location.getAccuracy())
                .put("provider", location.getProvider())
                .put("time", location.getTime())
                .put("custom_fields", fields)
                .toString();
    }

    /**
     * Cancels the running geolocation, if any; the listener is told on this thread's Looper whether
     * one was cancelled, and a stop-updating event listener is told it stopped.
     */
    public void cancelCurrentGeolocation(CancelReason reason, String description,
                                         final VelveTecClientGeolocationCancellationListener listener) {
        final boolean cancelled;
        synchronized (this) {
            cancelled = pendingRequest != null;
            if (cancelled) {
                requestHandler.removeCallbacks(pendingRequest);
                pendingRequest = null;
            }
        }
        final String text = reason + (description == null || description.isEmpty() ? "" : ": " + description);
        final VelveTecClientListener stopped = cancelled ? eventListener : null;
        new Handler(callerLooper()).post(() -> {
            if (stopped instanceof VelveTecClientStopUpdatingListener) {
                ((VelveTecClientStopUpdatingListener) stopped).onStopUpdating(Error.NONE, text);
            }
            if (listener != null) {
                listener.onGeolocationCancellationFinished(cancelled, cancelled ? text : "No geolocation in progress");
            }
        });
    }

    /**
     * Checks the device's network address now and then every minute on this thread's Looper; the first
     * address seen is the baseline, a later different one (not yet acknowledged) goes to onMyIpSuccess,
     * no address to onMyIpFailure.
     */
    public synchronized void startMyIpService(final VelveTecClientIpChangeListener listener) {
        if (myIpCheck != null) {
            return;
        }
        myIpHandler = new Handler(callerLooper());
        myIpCheck = new Runnable() {
            @Override
            public void run() {
                long started = SystemClock.elapsedRealtime();
                String ip = currentIp();
                synchronized (VelveTecClient.this) {
                    if (myIpCheck != this) {
                        return;
                    }
                    myIpHandler.postDelayed(this, MY_IP_INTERVAL_MS);
                }
                if (ip == null) {
                    listener.onMyIpFailure(MY_IP_NO_ADDRESS, "No network address", SystemClock.elapsedRealtime() - started);
                } else if (acknowledgedIp == null) {
                    acknowledgedIp = ip;
                } else if (!ip.equals(acknowledgedIp)) {
                    listener.onMyIpSuccess(ip);
                }
            }
        };
        myIpHandler.post(myIpCheck);
    }

    public synchronized void stopMyIpService() {
        if (myIpCheck != null) {
            myIpHandler.removeCallbacks(myIpCheck);
            myIpCheck = null;
        }
    }

    /** Marks the current address as seen, so it is not reported again. */
    public void ackMyIpSuccess() {
        acknowledgedIp = currentIp();
    }

    static String currentIp() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            return null;
        }
        return null;
    }

    public boolean hasAppUsagePermission() {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public void showAppUsageSettings() {
        context.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static Looper callerLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }
}
