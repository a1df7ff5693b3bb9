package com.velvetec.precheck.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import com.velvetec.precheck.server.PreCheckStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class,
        shadows = {PlayServicesShadows.Availability.class, PlayServicesShadows.Fused.class})
public class VelveTecPreCheckClientTest {
    private PreCheckStubServer server;
    private Application app;
    // One slot the anonymous listener can write; null means no callback has come yet.
    private final String[] result = new String[1];

    @Before
    public void setUp() throws Exception {
        // With port 0 the address is taken from the server's base URL, not fixed.
        server = new PreCheckStubServer(new File(PreCheckStubServer.DEFAULT_DATA_FILE)).start(0);
        app = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location trenton = new Location(LocationManager.GPS_PROVIDER);
        // These coordinates lie in New Jersey, which the test expects as "NJ/US".
        trenton.setLatitude(40.2206);
        trenton.setLongitude(-74.7597);
        // Both clocks are set to now, so the fix has an age of zero by either.
        trenton.setTime(System.currentTimeMillis());
        trenton.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, trenton);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String check() throws Exception {
        VelveTecPreCheckClient client = new VelveTecPreCheckClient(app, server.getBaseUrl(), "akey", "skey");
        client.check(new VelveTecPreCheckClientListener() {
            @Override
            public void onFinish(String txnId, String requestId, String userStateCode, String userCountryCode,
                                 String operatingStateCode, String operatingCountryCode) {
                // Only the user's state and country are compared, e.g. "NJ/US".
                result[0] = userStateCode + "/" + userCountryCode;
            }

            @Override
            public void onError(int errorCode) {
                result[0] = "error " + errorCode;
            }
        });
        // Up to 500 × 10 ms of waiting while the main looper runs; returns null if no callback
        // came in that time.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return result[0];
    }

    @Test
    public void locationInsideAStateGivesThatState() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals("NJ/US", check());
    }

    @Test
    public void noLocationPermissionGives615() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A denied location permission comes back through onError as code 615.
        assertEquals("error 615", check());
    }
}
