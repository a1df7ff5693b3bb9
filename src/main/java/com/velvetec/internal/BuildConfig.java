package com.velvetec.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.net.UnknownHostException;

public final class BuildConfig {

    private static int xorKey;
    private static int keyOffset;
    private static int keyBase;
    private static int charOffset;
    private static byte[] byteKeys;
    private static short[] shortKeys;

    // Control-flow counters; their parity decides which branch a method takes.
    private static int counterA;
    private static int counterB;

    private String code;
    private String label;
    private String reasonName;
    private String decoded;
    private String message;
    private String first;
    private byte[] payload;
    private byte[] data;
    private String suffix;
    private int customId;
    private int clearId;
    private int removeId;
    private String listenerName;

    static {
        counterB = 1;
        initKeys();
        android.os.Process.getGidForName("");
        ViewConfiguration.getFadingEdgeLength();
        KeyEvent.getMaxKeyCode();
        ExpandableListView.getPackedPositionForGroup(0);
        View.MeasureSpec.getMode(0);
        android.os.Process.getElapsedCpuTime();
        TextUtils.indexOf("", "", 0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getMaximumFlingVelocity();
        ExpandableListView.getPackedPositionGroup(0L);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getMinimumFlingVelocity();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getMaximumDrawingCacheSize();
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", "");
        Color.red(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        android.os.Process.myTid();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.lastIndexOf("", '0');
        android.os.Process.getElapsedCpuTime();
        TextUtils.getOffsetBefore("", 0);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getMinimumFlingVelocity();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getMaximumDrawingCacheSize();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getFadingEdgeLength();
        android.os.Process.myTid();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getLongPressTimeout();
        View.resolveSizeAndState(0, 0, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        AudioTrack.getMaxVolume();
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        SystemClock.uptimeMillis();
        TextUtils.getTrimmedLength("");
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getTouchSlop();
        int i = counterA + 121;
        counterB = i % 128;
    }

    public BuildConfig(String code, String label, String reasonName, byte[] payload, int customId, int removeId, String message, String listenerName) throws UnknownHostException {
        try {
            int rotation = 2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1;
            int offset = ExpandableListView.getPackedPositionType(0L) + 145;
            Object[] objArr = new Object[1];
            decode("\u0004\ufffd", true, rotation, length, offset, objArr);
            String defaultReason = this.reasonName = ((String) objArr[0]).intern();
            String decodedReason;
            try {
                Object[] args = {defaultReason};
                decodedReason = (String) ((Class<?>) com.velvetec.client.valueOf.CancelReason((char) (KeyEvent.getMaxKeyCode() >> 16),
                        TextUtils.indexOf("", '0', 0, 0) + 56,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9846))
                        .getDeclaredMethod("valueOf", String.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            this.decoded = decodedReason;
            this.customId = -1;
            this.clearId = -1;
            this.removeId = removeId;
            this.message = message;
            this.listenerName = listenerName;
            this.code = code;
            this.label = label;
            this.reasonName = reasonName;
            String decodedName;
            try {
                Object[] args = {reasonName};
                decodedName = (String) ((Class<?>) com.velvetec.client.valueOf.CancelReason((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 55,
                        TextUtils.getOffsetBefore("", 0) + 9846))
                        .getMethod("valueOf", String.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            this.decoded = decodedName;
            this.customId = customId;
            this.payload = payload;
            String encoded;
            try {
                Object[] args = {payload};
                encoded = (String) ((Class<?>) com.velvetec.client.valueOf.CancelReason((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                        55 - Gravity.getAbsoluteGravity(0, 0),
                        View.MeasureSpec.getSize(0) + 9846))
                        .getMethod("values", byte[].class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            this.suffix = encoded;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final String valueOf() {
        int i = counterA + 89;
        int i1 = counterB = i % 128;
        if (i % 2 != 0) {
            String result = this.first;
            int i2 = i1 + 23;
            counterA = i2 % 128;
            if (i2 % 2 == 0) {
                return result;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    public final String CancelReason() {
        int i = counterA + 119;
        counterB = i % 128;
        if (i % 2 != 0) {
            return this.message;
        }
        throw new NullPointerException();
    }

    public final String values() {
        StringBuilder sb = new StringBuilder().append(this.suffix);
        int rotation = 1 - Drawable.resolveOpacity(0, 0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int length = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
        int offset = TextUtils.getTrimmedLength("") + 152;
        Object[] objArr = new Object[1];
        decode("\0", true, rotation, length, offset, objArr);
        String result = sb.append(((String) objArr[0]).intern()).append(this.customId).toString();
        int i = counterB + 23;
        counterA = i % 128;
        if (i % 2 == 0) {
            return result;
        }
        throw new NullPointerException();
    }

    public final String BuildConfig() {
        StringBuilder sb = new StringBuilder().append(this.first);
        int rotation = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int length = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
        long uptimeMillis = SystemClock.uptimeMillis();
        int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 151;
        Object[] objArr = new Object[1];
        decode("\0", true, rotation, length, offset, objArr);
        String result = sb.append(((String) objArr[0]).intern()).append(this.clearId).toString();
        int i = counterA + 117;
        counterB = i % 128;
        if (i % 2 != 0) {
            return result;
        }
        throw new NullPointerException();
    }

    public final void CancelReason(byte[] data, int clearId) throws UnknownHostException {
        try {
            int i = counterB + 93;
            counterA = i % 128;
            Class<?> byteArrayClass = byte[].class;
            if (i % 2 == 0) {
                this.clearId = clearId;
                this.data = data;
                String encoded;
                try {
                    Object[] args = {data};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    encoded = (String) ((Class<?>) com.velvetec.client.valueOf.CancelReason((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            55 - (android.os.Process.myTid() >> 22),
                            9846 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getDeclaredMethod("values", byteArrayClass).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                this.first = encoded;
                int i2 = counterA + 5;
                counterB = i2 % 128;
                if (i2 % 2 != 0) {
                    return;
                }
                throw new ArithmeticException("/ by zero");
            }
            this.clearId = clearId;
            this.data = data;
            String encoded;
            try {
                Object[] args = {data};
                char key = (char) TextUtils.indexOf("", "");
                float complexToFloat = TypedValue.complexToFloat(0);
                encoded = (String) ((Class<?>) com.velvetec.client.valueOf.CancelReason(key,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 55,
                        Color.rgb(0, 0, 0) + 16787062))
                        .getMethod("values", byteArrayClass).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            this.first = encoded;
            throw new NullPointerException();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final boolean getCode() {
        int i = counterB + 31;
        counterA = i % 128;
        String reason = this.reasonName;
        int rotation = Drawable.resolveOpacity(0, 0) + 2;
        int length = Color.red(0) + 2;
        int offset = 145 - TextUtils.indexOf("", "", 0, 0);
        Object[] objArr = new Object[1];
        decode("\u0004\ufffd", true, rotation, length, offset, objArr);
        if (!reason.equalsIgnoreCase(((String) objArr[0]).intern())) {
            int i2 = counterB + 89;
            counterA = i2 % 128;
            String current = this.reasonName;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int index = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1720986588;
            int firstChar = (ViewConfiguration.getPressedStateDuration() >> 16) + 1795391652;
            byte mask = (byte) KeyEvent.keyCodeFromString("");
            short shift = (short) Color.alpha(0);
            long uptimeMillis = SystemClock.uptimeMillis();
            int count = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 101;
            Object[] objArr2 = new Object[1];
            decodeRaw(index, firstChar, mask, shift, count, objArr2);
            if (!current.equalsIgnoreCase(((String) objArr2[0]).intern())) {
                int i3 = counterB + 47;
                counterA = i3 % 128;
                return i3 % 2 == 0;
            }
        }
        return false;
    }

    // Decodes a string by shifting each char, rotating the result and optionally reversing it.
    private static void decode(String str, boolean z, int i, int i2, int i3, Object[] objArr) {
        int i4 = i2;
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (combine.getCode) {
            char[] cArr = new char[i4];
            for (combine.valueOf = 0; combine.valueOf < i4; combine.valueOf++) {
                combine.CancelReason = charArray[combine.valueOf];
                cArr[combine.valueOf] = (char) (combine.CancelReason + i3);
                cArr[combine.valueOf] = (char) (cArr[combine.valueOf] - xorKey);
            }
            if (i > 0) {
                combine.values = i;
                char[] cArr2 = new char[i4];
                System.arraycopy(cArr, 0, cArr2, 0, i4);
                System.arraycopy(cArr2, 0, cArr, i4 - combine.values, combine.values);
                System.arraycopy(cArr2, combine.values, cArr, 0, i4 - combine.values);
            }
            if (z) {
                char[] cArr3 = new char[i4];
                for (combine.valueOf = 0; combine.valueOf < i4; combine.valueOf++) {
                    cArr3[combine.valueOf] = cArr[(i4 - combine.valueOf) - 1];
                }
                cArr = cArr3;
            }
            objArr[0] = new String(cArr);
        }
    }

    // Decodes a string from the key table, each char derived from the previous one.
    private static void decodeRaw(int i, int i2, byte b, short s, int i3, Object[] objArr) {
        int i4 = i3;
        synchronized (OneTimeWorkRequest$Builder.CancelReason) {
            StringBuilder sb = new StringBuilder();
            int i5 = keyOffset;
            int i6 = i5 + i4;
            boolean z = -1 == i6;
            if (z) {
                if (byteKeys != null) {
                    i6 = (byte) (byteKeys[keyBase + i] + i5);
                } else {
                    i6 = (short) (shortKeys[keyBase + i] + i5);
                }
            }
            if (i6 > 0) {
                OneTimeWorkRequest$Builder.getCode = i + i6 - 2 + keyBase + (z ? 1 : 0);
                OneTimeWorkRequest$Builder.valueOf = (char) (charOffset + i2);
                sb.append(OneTimeWorkRequest$Builder.valueOf);
                OneTimeWorkRequest$Builder.BuildConfig = OneTimeWorkRequest$Builder.valueOf;
                for (OneTimeWorkRequest$Builder.values = 1; OneTimeWorkRequest$Builder.values < i6; OneTimeWorkRequest$Builder.values++) {
                    if (byteKeys != null) {
                        byte b3 = byteKeys[OneTimeWorkRequest$Builder.getCode];
                        OneTimeWorkRequest$Builder.getCode--;
                        OneTimeWorkRequest$Builder.valueOf = (char) ((((byte) (b3 + s)) ^ b) + OneTimeWorkRequest$Builder.BuildConfig);
                    } else {
                        short s3 = shortKeys[OneTimeWorkRequest$Builder.getCode];
                        OneTimeWorkRequest$Builder.getCode--;
                        OneTimeWorkRequest$Builder.valueOf = (char) ((((short) (s3 + s)) ^ b) + OneTimeWorkRequest$Builder.BuildConfig);
                    }
                    sb.append(OneTimeWorkRequest$Builder.valueOf);
                    OneTimeWorkRequest$Builder.BuildConfig = OneTimeWorkRequest$Builder.valueOf;
                }
            }
            objArr[0] = sb.toString();
        }
    }

    static void initKeys() {
        xorKey = 94;
        keyBase = -1720986588;
        keyOffset = 99;
        charOffset = -1795391604;
        byteKeys = new byte[]{-97, 17, -97, 18, -97, 9, -97, 8, -97, 0};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
