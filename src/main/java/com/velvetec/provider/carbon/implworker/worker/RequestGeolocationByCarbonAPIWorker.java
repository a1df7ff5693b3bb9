package com.velvetec.provider.carbon.implworker.worker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.client.fromCode;
import com.velvetec.client.valueOf;
import com.velvetec.internal.GCIsolatedSecurityService;
import com.velvetec.internal.doWork;
import com.velvetec.internal.requestGeolocation;
import com.velvetec.internal.setInitialDelay;
import com.velvetec.internal.showAppUsageSettings;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.io.UnsupportedEncodingException;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @exclude
 *
 * An entity can be passed into this Worker via Data object.
 */
public class RequestGeolocationByCarbonAPIWorker extends Worker {
    protected requestGeolocation geolocationService;
    private Object cipher;
    private String cipherKeyData;
    private static String carbonPublicKey;
    private static boolean assertionsDisabled;
    // control-flow state counters
    private static int stateA;
    private static int lastState;
    private static char[] keyTable;
    private static char keyModulus;

    public RequestGeolocationByCarbonAPIWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    static {
        stateA = 1;
        initKeys();
        int i = stateA + 53;
        int next = lastState = i % 128;
        assertionsDisabled = true;
        int j = next + 99;
        stateA = j % 128;
    }

    public static OneTimeWorkRequest BuildConfig(showAppUsageSettings carbonEntity) {
        Data.Builder builder = new Data.Builder();
        builder.put("carbon_entity", carbonEntity);
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RequestGeolocationByCarbonAPIWorker.class)
                .addTag("RequestGeolocationByCarbonAPIWorker").setInputData(builder.build()).build();
        int step = stateA + 17;
        lastState = step % 128;
        return request;
    }

    @Override
    public Worker.Result doWork() {
        try {
            try {
                Object[] args = {"RequestGeolocationByCarbonAPIWorker doWork"};
                char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) valueOf.CancelReason(c,
                        52 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        KeyEvent.getDeadChar(0, 0) + 9408)).getMethod("getCode", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Data inputData = getInputData();
            Data data;
            try {
                showAppUsageSettings carbonEntity = (showAppUsageSettings) inputData.getObject("carbon_entity");
                String carbonXMLString = inputData.getString("carbon_xml_data");
                boolean validInput = false;
                if (carbonEntity != null) {
                    int step = stateA + 13;
                    lastState = step % 128;
                    if (step % 2 == 0) {
                        validInput = !TextUtils.isEmpty(carbonEntity.values())
                                && !TextUtils.isEmpty(carbonEntity.BuildConfig());
                    } else {
                        TextUtils.isEmpty(carbonEntity.values());
                        ((RequestGeolocationByCarbonAPIWorker) null).superHashCode();
                        throw null;
                    }
                }
                if (!validInput) {
                    try {
                        Object[] args = {"RequestGeolocationByCarbonAPIWorker invalid input data. Missing host or api key."};
                        ((Class) valueOf.CancelReason((char) Color.alpha(0), 52 - View.MeasureSpec.getMode(0),
                                9408 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("getCode", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    return Worker.Result.success();
                }
                initServices(carbonEntity);
                if (TextUtils.isEmpty(carbonPublicKey)) {
                    int step = lastState + 73;
                    stateA = step % 128;
                    Data handshakeData;
                    int errorCode;
                    boolean handshakeFailed;
                    if (step % 2 == 0) {
                        try {
                            Object[] args = {"RequestGeolocationByCarbonAPIWorker handshake with Carbon Services"};
                            char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            int index = 52 - View.MeasureSpec.getSize(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class) valueOf.CancelReason(c, index,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9407))
                                    .getMethod("getCode", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        handshakeData = requestPublicKey();
                        errorCode = handshakeData.getInt("carbon_error_code",
                                com.velvetec.client.Error.NONE.getCode());
                        int noneCode = com.velvetec.client.Error.NONE.getCode();
                        // always throws ArithmeticException, handled below as an unexpected failure
                        int trap = 22 / 0;
                        handshakeFailed = errorCode != noneCode;
                    } else {
                        try {
                            Object[] args = {"RequestGeolocationByCarbonAPIWorker handshake with Carbon Services"};
                            ((Class) valueOf.CancelReason((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    52 - View.getDefaultSize(0, 0), TextUtils.indexOf("", '0', 0) + 9409))
                                    .getMethod("getCode", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        handshakeData = requestPublicKey();
                        errorCode = handshakeData.getInt("carbon_error_code",
                                com.velvetec.client.Error.NONE.getCode());
                        handshakeFailed = errorCode != com.velvetec.client.Error.NONE.getCode();
                    }
                    if (handshakeFailed) {
                        Object[] formatArgs = {errorCode};
                        try {
                            Object[] args = {"RequestGeolocationByCarbonAPIWorker handshake with Carbon Services failure. Error: {0}", formatArgs};
                            ((Class) valueOf.CancelReason((char) View.combineMeasuredStates(0, 0),
                                    View.getDefaultSize(0, 0) + 52,
                                    9408 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("BuildConfig", String.class, Object[].class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        return Worker.Result.success(handshakeData);
                    }
                    if (TextUtils.isEmpty(carbonPublicKey = handshakeData.getString("carbon_public_key"))) {
                        try {
                            Object[] args = {"RequestGeolocationByCarbonAPIWorker carbon public key not exists"};
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            ((Class) valueOf.CancelReason((char) (1 - (currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    52 - KeyEvent.normalizeMetaState(0), 9408 - TextUtils.indexOf("", "")))
                                    .getMethod("valueOf", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        return Worker.Result.success(handshakeData);
                    }
                }
                String message = new StringBuilder("RequestGeolocationByCarbonAPIWorker request carbon Geolocation with publicKey : ")
                        .append(carbonPublicKey).toString();
                try {
                    Object[] args = {message};
                    ((Class) valueOf.CancelReason((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            52 - View.resolveSize(0, 0), TextUtils.getOffsetAfter("", 0) + 9408))
                            .getMethod("getCode", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                data = requestCarbonGeolocation(carbonXMLString);
                int errorCode = data.getInt("carbon_error_code", com.velvetec.client.Error.NONE.getCode());
                int subCategory = data.getInt("carbon_sub_category", fromCode.NONE.getCode());
                if (errorCode != com.velvetec.client.Error.NONE.getCode()) {
                    int step = stateA + 57;
                    int nextState = step % 128;
                    lastState = nextState;
                    if (step % 2 != 0 ? subCategory == 13552 : subCategory == 412) {
                        nextState += 73;
                        stateA = nextState % 128;
                        try {
                            Object[] args = {"RequestGeolocationByCarbonAPIWorker public key is rotated, reset public key"};
                            ((Class) valueOf.CancelReason((char) KeyEvent.getDeadChar(0, 0),
                                    52 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    9408 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("getCode", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        carbonPublicKey = "";
                        if (getRunAttemptCount() <= 0) {
                            try {
                                Object[] args = {false, "$CARBON_GEOLOCATION_LOG$$Carbon is re-handshake, Error code 412."};
                                ((Class) valueOf.CancelReason((char) TextUtils.indexOf("", ""),
                                        TextUtils.indexOf("", "", 0) + 52,
                                        9408 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("getCode", boolean.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            return Worker.Result.retry();
                        }
                    }
                }
            } catch (Exception exception) {
                Object[] formatArgs = {exception.getMessage()};
                try {
                    Object[] args = {exception,
                            "RequestGeolocationByCarbonAPIWorker request Geolocation via Carbon Services failure. Details: {0}",
                            formatArgs};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class) valueOf.CancelReason((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            52 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (android.os.Process.myPid() >> 22) + 9408))
                            .getMethod("BuildConfig", Throwable.class, String.class, Object[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                data = new Data.Builder().put("carbon_error_code", com.velvetec.client.Error.UNEXPECTED.getCode())
                        .build();
            }
            Worker.Result result = Worker.Result.success(data);
            int step = lastState + 67;
            stateA = step % 128;
            if (step % 2 != 0) {
                return result;
            }
            ((RequestGeolocationByCarbonAPIWorker) null).superHashCode();
            throw null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void initServices(showAppUsageSettings carbonEntity) {
        try {
            Class byteArrayClass = byte[].class;
            int step = lastState + 51;
            stateA = step % 128;
            if (step % 2 != 0) {
                if (cipher == null) {
                    try {
                        Object[] args = {"RequestGeolocationByCarbonAPIWorker create a instance of Cipher"};
                        ((Class) valueOf.CancelReason((char) TextUtils.getCapsMode("", 0, 0),
                                52 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                View.combineMeasuredStates(0, 0) + 9408)).getMethod("getCode", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object keySource;
                    try {
                        keySource = ((Class) valueOf.CancelReason((char) (-1 - TextUtils.indexOf("", '0')),
                                ImageFormat.getBitsPerPixel(0) + 59, 10449 - View.MeasureSpec.getMode(0)))
                                .getMethod("getLogEventListener", (Class[]) null).invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object keyBytes;
                    try {
                        Object[] args = {keySource};
                        char c = (char) (AndroidCharacter.getMirror('0') - 48);
                        int index = (ViewConfiguration.getEdgeSlop() >> 16) + 58;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        keyBytes = ((Class) valueOf.CancelReason(c, index,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10448))
                                .getMethod("getCode", byteArrayClass).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object ivBytes;
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long elapsedRealtime1 = SystemClock.elapsedRealtime();
                        ivBytes = ((Class) valueOf.CancelReason((char) (1
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 57,
                                10449 - KeyEvent.getDeadChar(0, 0))).getMethod("setLogEventListener", (Class[]) null)
                                .invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!assertionsDisabled) {
                        int check = lastState + 81;
                        stateA = check % 128;
                        if (check % 2 == 0) {
                            ((RequestGeolocationByCarbonAPIWorker) null).superHashCode();
                            throw null;
                        }
                        if (keyBytes == null) {
                            throw new AssertionError();
                        }
                    }
                    StringBuilder builder = new StringBuilder();
                    String keyText;
                    try {
                        Object[] args = {keyBytes};
                        keyText = (String) ((Class) valueOf.CancelReason((char) (View.MeasureSpec.makeMeasureSpec(0, 0)
                                + 33863), 61 - (byte) KeyEvent.getModifierMetaStateMask(),
                                9514 - TextUtils.getCapsMode("", 0, 0))).getMethod("CancelReason", byteArrayClass)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    StringBuilder builder2 = builder.append(keyText).append(".");
                    String ivText;
                    try {
                        Object[] args = {ivBytes};
                        ivText = (String) ((Class) valueOf.CancelReason((char) (33863 - Color.alpha(0)),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 62, Drawable.resolveOpacity(0, 0) + 9514))
                                .getMethod("CancelReason", byteArrayClass).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cipherKeyData = builder2.append(ivText).toString();
                    Object instance;
                    try {
                        Object[] args = {keyBytes, ivBytes};
                        instance = ((Class) valueOf.CancelReason((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                43 - TextUtils.indexOf("", '0'), (byte) KeyEvent.getModifierMetaStateMask() + 8903))
                                .getDeclaredConstructor(byteArrayClass, byteArrayClass).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cipher = instance;
                }
                if (geolocationService == null) {
                    try {
                        Object[] args = {"RequestGeolocationByCarbonAPIWorker create a instance of CarbonService"};
                        ((Class) valueOf.CancelReason((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 52,
                                9408 - TextUtils.indexOf("", "", 0))).getMethod("getCode", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    (geolocationService = new requestGeolocation(carbonEntity.values(), carbonEntity.BuildConfig()))
                            .values$5d66ff8b(cipher);
                }
                return;
            }
            throw null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * handshake with Carbon Services and get public Key.
     * We use CountDownLatch to wait for asynchronous return.
     *
     * @throws InterruptedException if interrupted while waiting for the response
     */
    private Data requestPublicKey() throws InterruptedException {
        try {
            try {
                Object[] args = {"RequestGeolocationByCarbonAPIWorker requestPublicKey"};
                ((Class) valueOf.CancelReason((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                        TextUtils.indexOf("", "", 0, 0) + 52,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9408)).getMethod("getCode", String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Data[] result = new Data[1];
            Data.Builder builder = new Data.Builder();
            CountDownLatch latch = new CountDownLatch(1);
            geolocationService.CancelReason(new Observer() {
                private static int counter = 1;
                private static int lastCounter;
                private static char[] decodeTable = {};
                private static long decodeKey = -3019473419644229147L;

                @Override
                public final void update(Observable observable, Object arg) {
                    try {
                        try {
                            builder.putInt("carbon_error_code", geolocationService.values())
                                    .putInt("carbon_sub_category", geolocationService.BuildConfig());
                            if (arg instanceof String) {
                                try {
                                    JSONObject responseJson = new JSONObject((String) arg);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int keyLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14;
                                    int keyOffset = View.MeasureSpec.makeMeasureSpec(0, 0);
                                    char keyMask = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    Object[] decoded = new Object[1];
                                    decode(keyLength, keyOffset, keyMask, decoded);
                                    String publicKey = responseJson.getString(((String) decoded[0]).intern());
                                    builder.putString("carbon_public_key", publicKey);
                                    int step = counter + 89;
                                    lastCounter = step % 128;
                                } catch (JSONException exception) {
                                    // fall back to the service's own parsing of the response
                                    AbstractMap expectedResponse = geolocationService.BuildConfig((String) arg, false);
                                    if (expectedResponse != null) {
                                        Iterator iterator = expectedResponse.entrySet().iterator();
                                        while (iterator.hasNext()) {
                                            int step = counter + 43;
                                            lastCounter = step % 128;
                                            Map.Entry entry = (Map.Entry) iterator.next();
                                            builder.put((String) entry.getKey(), entry.getValue());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            builder.putInt("carbon_error_code", com.velvetec.client.Error.UNEXPECTED.getCode());
                            Object[] formatArgs = {e.getMessage()};
                            try {
                                Object[] args = {e,
                                        "RequestGeolocationByCarbonAPIWorker handshake with Carbon Services unexpected exception : {0}",
                                        formatArgs};
                                ((Class) valueOf.CancelReason((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        52 - KeyEvent.normalizeMetaState(0),
                                        9408 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("BuildConfig", Throwable.class, String.class, Object[].class)
                                        .invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        } finally {
                            result[0] = builder.build();
                            latch.countDown();
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                private static void decode(int length, int offset, char mask, Object[] out) {
                    String decoded;
                    synchronized (setInitialDelay.valueOf) {
                        char[] chars = new char[length];
                        setInitialDelay.values = 0;
                        while (setInitialDelay.values < length) {
                            chars[setInitialDelay.values] = (char) (int) (decodeTable[setInitialDelay.values + offset]
                                    ^ setInitialDelay.values * decodeKey ^ mask);
                            setInitialDelay.values++;
                        }
                        decoded = new String(chars);
                    }
                    out[0] = decoded;
                }
            });
            if (!latch.await(30L, TimeUnit.SECONDS)) {
                Object[] formatArgs = {30};
                try {
                    Object[] args = {"RequestGeolocationByCarbonAPIWorker carbon handshaking exceeds timeout {0} seconds", formatArgs};
                    ((Class) valueOf.CancelReason((char) TextUtils.getOffsetBefore("", 0),
                            View.MeasureSpec.getSize(0) + 52, TextUtils.getCapsMode("", 0, 0) + 9408))
                            .getMethod("BuildConfig", String.class, Object[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                builder.putInt("carbon_error_code", com.velvetec.client.Error.SERVER_COMMUNICATION.getCode());
                builder.putInt("carbon_sub_category", fromCode.SERVER_NOT_RESPONDING.getCode());
                result[0] = builder.build();
                int step = stateA + 77;
                lastState = step % 128;
            }
            Data data2 = result[0];
            int step = lastState + 5;
            stateA = step % 128;
            return data2;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private Data requestCarbonGeolocation(String carbonXMLString) throws Exception {
        try {
            Class byteArrayClass = byte[].class;
            Data[] result = new Data[1];
            Data.Builder builder = new Data.Builder();
            CountDownLatch latch = new CountDownLatch(1);
            int zero;
            try {
                Object[] args = new Object[1];
                zero = 0;
                args[0] = "RequestGeolocationByCarbonAPIWorker generated carbon geolocation requestBody";
                float length = PointF.length(0.0F, 0.0F);
                ((Class) valueOf.CancelReason((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        Color.rgb(0, 0, 0) + 16777268, 9408 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("getCode", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String keyData = cipherKeyData;
            byte charsetShift = (byte) (TextUtils.indexOf("", "", 0) + 122);
            int charsetLength = AndroidCharacter.getMirror('0') - 43;
            Object[] charsetName = new Object[1];
            decodeString(charsetShift, "", charsetLength, charsetName);
            byte[] payload = keyData.getBytes(((String) charsetName[0]).intern());
            String publicKey = carbonPublicKey;
            Object seal;
            try {
                Object[] args = {payload, publicKey};
                char c = (char) (6877 - (ViewConfiguration.getScrollBarSize() >> 8));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                seal = ((Class) valueOf.CancelReason(c,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 51,
                        9989 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("getCode", byteArrayClass, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object cipherInstance = cipher;
            Object encrypted;
            try {
                Object[] args = {carbonXMLString};
                char c = (char) View.resolveSize(0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                encrypted = ((Class) valueOf.CancelReason(c,
                        65 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        9283 - MotionEvent.axisFromString(""))).getMethod("CancelReason", String.class)
                        .invoke(cipherInstance, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object encoded;
            try {
                Object[] args = {encrypted, 2};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                encoded = ((Class) valueOf.CancelReason((char) (complexToFraction > 0.0F ? 1
                        : complexToFraction == 0.0F ? 0 : -1), 58 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        ExpandableListView.getPackedPositionGroup(0L) + 10449))
                        .getMethod("valueOf", byteArrayClass, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            JSONObject carbonPayloadJson = new JSONObject();
            carbonPayloadJson.put("seal", seal);
            byte keyShift = (byte) (51 - (ViewConfiguration.getTapTimeout() >> 16));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int keyLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3;
            Object[] payloadKey = new Object[1];
            decodeString(keyShift, "", keyLength, payloadKey);
            carbonPayloadJson.put(((String) payloadKey[0]).intern(), encoded);
            geolocationService.BuildConfig(carbonPayloadJson, new Observer() {
                private static int counterD;
                private static boolean useCharsBranch = true;
                private static int stateE = 1;
                private static char[] decodeTable = {};
                private static boolean useBytesBranch = true;
                private static int decodeOffset = 3;

                @Override
                public final void update(Observable o, Object arg) {
                    try {
                        int step = stateE + 3;
                        counterD = step % 128;
                        try {
                            builder.putInt("carbon_error_code", geolocationService.values())
                                    .putInt("carbon_sub_category", geolocationService.BuildConfig());
                            if (arg instanceof String) {
                                String response;
                                boolean isJson;
                                try {
                                    JSONObject responseJson = new JSONObject((String) arg);
                                    int keyShift = 126 - android.os.Process.getGidForName("");
                                    Object[] decoded = new Object[1];
                                    decode(null, "", null, keyShift, decoded);
                                    response = responseJson.getString(((String) decoded[0]).intern());
                                    isJson = true;
                                } catch (JSONException e) {
                                    response = (String) arg;
                                    isJson = false;
                                }
                                AbstractMap expectedResponse = geolocationService.BuildConfig(response, isJson);
                                if (expectedResponse != null) {
                                    int next = stateE + 97;
                                    counterD = next % 128;
                                    if (next % 2 != 0) {
                                        expectedResponse.entrySet().iterator();
                                        ((RequestGeolocationByCarbonAPIWorker) null).superHashCode();
                                        throw null;
                                    }
                                    Iterator iterator = expectedResponse.entrySet().iterator();
                                    int loopStep = stateE + 41;
                                    while (true) {
                                        counterD = loopStep % 128;
                                        if (!iterator.hasNext()) {
                                            break;
                                        }
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        builder.put((String) entry.getKey(), entry.getValue());
                                        loopStep = stateE + 19;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            builder.putInt("carbon_error_code", com.velvetec.client.Error.UNEXPECTED.getCode());
                            Object[] formatArgs = {e.getMessage()};
                            try {
                                Object[] args = {"RequestGeolocationByCarbonAPIWorker request Geolocation via Carbon Services failure. Details: {0}", formatArgs};
                                ((Class) valueOf.CancelReason((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        View.resolveSizeAndState(0, 0, 0) + 52,
                                        ExpandableListView.getPackedPositionType(0L) + 9408))
                                        .getMethod("CancelReason", String.class, Object[].class).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        } finally {
                            result[0] = builder.build();
                            latch.countDown();
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                private static void decode(int[] codes, String bytesSource, String charsSource, int shift,
                        Object[] out) throws UnsupportedEncodingException {
                    char[] chars = charsSource != null ? charsSource.toCharArray() : null;
                    byte[] bytes = bytesSource != null ? bytesSource.getBytes("ISO-8859-1") : null;
                    String decoded;
                    synchronized (GCIsolatedSecurityService.BuildConfig) {
                        char[] table = decodeTable;
                        int offset = decodeOffset;
                        if (useBytesBranch) {
                            char[] output = new char[GCIsolatedSecurityService.getCode = bytes.length];
                            GCIsolatedSecurityService.CancelReason = 0;
                            while (GCIsolatedSecurityService.CancelReason < GCIsolatedSecurityService.getCode) {
                                output[GCIsolatedSecurityService.CancelReason] = (char) (table[bytes[GCIsolatedSecurityService.getCode
                                        - 1 - GCIsolatedSecurityService.CancelReason] + shift] - offset);
                                GCIsolatedSecurityService.CancelReason++;
                            }
                            decoded = new String(output);
                        } else if (useCharsBranch) {
                            char[] output = new char[GCIsolatedSecurityService.getCode = chars.length];
                            GCIsolatedSecurityService.CancelReason = 0;
                            while (GCIsolatedSecurityService.CancelReason < GCIsolatedSecurityService.getCode) {
                                output[GCIsolatedSecurityService.CancelReason] = (char) (table[chars[GCIsolatedSecurityService.getCode
                                        - 1 - GCIsolatedSecurityService.CancelReason] - shift] - offset);
                                GCIsolatedSecurityService.CancelReason++;
                            }
                            decoded = new String(output);
                        } else {
                            char[] output = new char[GCIsolatedSecurityService.getCode = codes.length];
                            GCIsolatedSecurityService.CancelReason = 0;
                            while (GCIsolatedSecurityService.CancelReason < GCIsolatedSecurityService.getCode) {
                                output[GCIsolatedSecurityService.CancelReason] = (char) (table[codes[GCIsolatedSecurityService.getCode
                                        - 1 - GCIsolatedSecurityService.CancelReason] - shift] - offset);
                                GCIsolatedSecurityService.CancelReason++;
                            }
                            decoded = new String(output);
                        }
                    }
                    out[0] = decoded;
                }
            });
            if (!latch.await(30L, TimeUnit.SECONDS)) {
                Object[] formatArgs = {30};
                try {
                    Object[] args = {"RequestGeolocationByCarbonAPIWorker carbon geolocation exceeds timeout {0} seconds", formatArgs};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class) valueOf.CancelReason((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 52, View.combineMeasuredStates(0, 0) + 9408))
                            .getMethod("BuildConfig", String.class, Object[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                builder.putInt("carbon_error_code", com.velvetec.client.Error.SERVER_COMMUNICATION.getCode());
                builder.putInt("carbon_sub_category", fromCode.SERVER_NOT_RESPONDING.getCode());
                result[0] = builder.build();
                int step = stateA + 45;
                lastState = step % 128;
            }
            Data data = result[0];
            int step = lastState + 3;
            stateA = step % 128;
            if ((step % 2 == 0 ? 1 : zero) != 1) {
                return data;
            }
            throw null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void decodeString(byte shift, String source, int length, Object[] out) {
        char[] input = source != null ? source.toCharArray() : null;
        String decoded;
        synchronized (doWork.fromCode) {
            char[] table = keyTable;
            char modulus = keyModulus;
            char[] output = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                output[pairLength] = (char) (input[pairLength] - shift);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                doWork.values = 0;
                while (doWork.values < pairLength) {
                    doWork.BuildConfig = input[doWork.values];
                    doWork.valueOf = input[doWork.values + 1];
                    if (doWork.BuildConfig == doWork.valueOf) {
                        output[doWork.values] = (char) (doWork.BuildConfig - shift);
                        output[doWork.values + 1] = (char) (doWork.valueOf - shift);
                    } else {
                        doWork.getCode = doWork.BuildConfig / modulus;
                        doWork.put = doWork.BuildConfig % modulus;
                        doWork.CancelReason = doWork.valueOf / modulus;
                        doWork.getMessage = doWork.valueOf % modulus;
                        if (doWork.put == doWork.getMessage) {
                            doWork.getCode = (doWork.getCode + modulus - 1) % modulus;
                            doWork.CancelReason = (doWork.CancelReason + modulus - 1) % modulus;
                            int first = doWork.getCode * modulus + doWork.put;
                            int second = doWork.CancelReason * modulus + doWork.getMessage;
                            output[doWork.values] = table[first];
                            output[doWork.values + 1] = table[second];
                        } else if (doWork.getCode == doWork.CancelReason) {
                            doWork.put = (doWork.put + modulus - 1) % modulus;
                            doWork.getMessage = (doWork.getMessage + modulus - 1) % modulus;
                            int first = doWork.getCode * modulus + doWork.put;
                            int second = doWork.CancelReason * modulus + doWork.getMessage;
                            output[doWork.values] = table[first];
                            output[doWork.values + 1] = table[second];
                        } else {
                            int first = doWork.getCode * modulus + doWork.getMessage;
                            int second = doWork.CancelReason * modulus + doWork.put;
                            output[doWork.values] = table[first];
                            output[doWork.values + 1] = table[second];
                        }
                    }
                    doWork.values += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                output[i] ^= 0x359a;
            }
            decoded = new String(output);
        }
        out[0] = decoded;
    }

    static void initKeys() {
        keyModulus = '\u0003';
        keyTable = new char[]{};
    }

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
