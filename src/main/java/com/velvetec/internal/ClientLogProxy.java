/*
 * Connects a target object, created by reflection in the constructor, to a log-result type, and
 * passes finished results on to a listener. values(args) checks the argument array, calls the
 * target's getCode(String, int) and then its valueOf() to get the result. If any Exception occurs
 * on that path, it reports the error through a static method found by reflection and returns a new
 * result that holds the exception. getCode(Object) hands a result to the superclass and then to
 * the delegate kept from the latest values call, so values must run first for the delegate to be
 * told.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * The static counters nextSeq and seq are rewritten modulo 128 by most methods, and the accepted
 * argument count in buildResult depends on seq.
 */
final class ClientLogProxy extends invalidateUserSession {
    /**
     * key1 to key4 are the round keys read by decode; changing any of them changes every string it
     * produces.
     */
    private static char key1 = 47927;
    private static char key2 = 23804;
    private static int nextSeq = 0;
    private static int seq = 1;
    private static char key3 = 30271;
    private static char key4 = 37142;

    /**
     * Set from args[2] on each buildResult call that passes the count check, and read by forward;
     * it stays null until then.
     */
    private IVelveTecClient$LocationServiceType$22405.valueOf delegate;

    /**
     * Created once in the constructor and used by every buildResult call as the receiver of
     * getCode and valueOf.
     */
    private final java.lang.Object target;

    @Override
    public final void getCode(java.lang.Object args) {
        int i = nextSeq + 53;
        seq = i % 128;
        boolean z = i % 2 == 0;
        forward((VelveTecClientLogListener$LogLevel$2723.valueOf) args);
        if (z) {
            throw new java.lang.NullPointerException();
        }
        int i2 = nextSeq + 87;
        seq = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final java.lang.Object values(java.lang.Object[] args) {
        int i = nextSeq + 115;
        seq = i % 128;
        int i2 = i % 2;
        VelveTecClientLogListener$LogLevel$2723.valueOf buildResult = buildResult(args);
        int i3 = seq + 73;
        nextSeq = i3 % 128;
        if ((i3 % 2 != 0) ? false : true) {
            return buildResult;
        }
        int i4 = 6 / 0;
        return buildResult;
    }

    public ClientLogProxy() {
        // The class to create is found through CancelReason, and the returned object is cast to
        // Class and built with its no-argument constructor.
        char i = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int i2 = 63 - KeyEvent.getDeadChar(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        try {
            java.lang.Object valueOf = ((java.lang.Class<?>) com.velvetec.client.valueOf.CancelReason(i, i2, (int) (10099 - ((elapsedRealtime > 0 ? 1 : (elapsedRealtime == 0 ? 0 : -1))))))
                    .getDeclaredConstructor(new java.lang.Class[0]).newInstance(new java.lang.Object[0]);
            this.target = valueOf;
        } catch (Throwable e) {
            // Reflective construction wraps the constructor's own exception, so the cause is
            // rethrown when there is one. Because target is final, every failure path must end in
            // a throw.
            java.lang.Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Result is either the target's own result or, on any Exception, the fresh secondary result
     * carrying that exception.
     */
    private VelveTecClientLogListener$LogLevel$2723.valueOf buildResult(java.lang.Object[] args) {
        VelveTecClientLogListener$LogLevel$2723.valueOf secondary = new VelveTecClientLogListener$LogLevel$2723.valueOf();
        java.lang.Exception failure;
        try {
            boolean validArgs = false;
            if (args != null) {
                int i = seq + 43;
                nextSeq = i % 128;
                int i2 = i % 2;
                // The required length depends on the parity of seq + 43: with seq = 1 the sum is
                // 44, which is even, so 3 elements are needed; with seq = 2 it is 45, which is
                // odd, so 4 are needed. Only args[0] to args[2] are read.
                validArgs = i2 == 0 ? args.length == 3 : args.length == 4;
            }
            if (!validArgs) {
                int i3 = Color.blue(0) + 39;
                Object[] objArr = new Object[1];
                decode("", i3, objArr);
                throw new java.lang.IllegalArgumentException(((java.lang.String) objArr[0]).intern());
            }
            int i5 = nextSeq + 55;
            seq = i5 % 128;
            int i6 = i5 % 2;
            // A wrong element type throws ClassCastException, which the outer catch turns into a
            // failure result like the other errors.
            java.lang.String str = (java.lang.String) args[0];
            int intValue = ((java.lang.Integer) args[1]).intValue();
            this.delegate = (IVelveTecClient$LocationServiceType$22405.valueOf) args[2];
            // An empty or null message skips both target calls and throws the second
            // IllegalArgumentException, which the outer catch also handles.
            if (!TextUtils.isEmpty(str)) {
                java.lang.Object obj = this.target;
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
                    // getCode(String, int) runs on the target first, and only then is valueOf()
                    // asked for the result, so the result reflects the message just sent.
                    java.lang.Object valueOf3 = ((java.lang.Class<?>) com.velvetec.client.valueOf.CancelReason((char) (1 - (uptimeMillis > 0 ? 1 : (uptimeMillis == 0 ? 0 : -1))), 63 + (packedPositionForGroup > 0 ? 1 : (packedPositionForGroup == 0 ? 0 : -1)), 10098 + (packedPositionForGroup2 > 0 ? 1 : (packedPositionForGroup2 == 0 ? 0 : -1)))).getMethod("getCode", java.lang.String.class, java.lang.Integer.TYPE).invoke(obj, str, (java.lang.Integer) intValue);
                    // The result is unboxed but not used.
                    ((java.lang.Boolean) valueOf3).booleanValue();
                } catch (Throwable e3) {
                    java.lang.Throwable cause3 = e3.getCause();
                    if (cause3 != null) {
                        throw sneakyThrow(cause3);
                    }
                    throw sneakyThrow(e3);
                }
                java.lang.Object obj2 = this.target;
                try {
                    char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    java.lang.Object valueOf4 = ((java.lang.Class<?>) com.velvetec.client.valueOf.CancelReason(c, 63 + (packedPositionForGroup > 0 ? 1 : (packedPositionForGroup == 0 ? 0 : -1)), ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 10098)).getMethod("valueOf", new java.lang.Class[0]).invoke(obj2, new java.lang.Object[0]);
                    return (VelveTecClientLogListener$LogLevel$2723.valueOf) valueOf4;
                } catch (Throwable e2) {
                    java.lang.Throwable cause2 = e2.getCause();
                    if (cause2 != null) {
                        throw sneakyThrow(cause2);
                    }
                    throw sneakyThrow(e2);
                }
            }
            int i7 = 18 - View.resolveSize(0, 0);
            Object[] objArr4 = new Object[1];
            decode("", i7, objArr4);
            throw new java.lang.IllegalArgumentException(((java.lang.String) objArr4[0]).intern());
        } catch (java.lang.Exception e) {
            failure = e;
        }
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i4 = 60 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1));
        Object[] objArr = new Object[1];
        decode("", i4, objArr);
        java.lang.String intern = ((java.lang.String) objArr[0]).intern();
        java.lang.Object[] objArr2 = {failure.getMessage()};
        try {
            // Arguments for the static reporting call, in order: the throwable, false, a format
            // string and an array holding the exception message; the receiver is null because the
            // method is static.
            Object[] objArr3 = new Object[4];
            objArr3[3] = objArr2;
            objArr3[2] = intern;
            objArr3[1] = false;
            objArr3[0] = failure;
            ((java.lang.Class<?>) com.velvetec.client.valueOf.CancelReason((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 52 + View.MeasureSpec.getSize(0), (int) (9408 - (android.os.Process.myTid() >> 22)))).getMethod("valueOf", java.lang.Throwable.class, boolean.class, java.lang.String.class, java.lang.Object[].class).invoke(null, objArr3);
        } catch (Throwable e) {
            java.lang.Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // The exception is attached to the new result so callers get a value instead of a thrown
        // error.
        secondary.CancelReason(failure);
        return secondary;
    }

    /**
     * Runs the superclass handling first and only then notifies the delegate, if one was stored.
     */
    private void forward(VelveTecClientLogListener$LogLevel$2723.valueOf logResult) {
        super.getCode(logResult);
        IVelveTecClient$LocationServiceType$22405.valueOf delegate2 = this.delegate;
        // The character comparison is a null check on the delegate.
        if ((delegate2 != null ? 'I' : 8) == 'I') {
            int i = seq + 3;
            nextSeq = i % 128;
            int i2 = i % 2;
            delegate2.valueOf(logResult);
        }
        int i3 = nextSeq + 1;
        seq = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decrypts an obfuscated string in 16-round blocks of two chars and stores it in objArr[0].
    private static void decode(java.lang.String str, int i, java.lang.Object[] objArr) {
        char[] charArray = str != null ? str.toCharArray() : null;
        java.lang.String str2;
        // The loop index is the static OneTimeWorkRequest.values, shared by all callers, so the
        // whole decode must hold the shared lock.
        synchronized (OneTimeWorkRequest.BuildConfig) {
            char[] cArr2 = new char[charArray.length];
            OneTimeWorkRequest.values = 0;
            char[] cArr3 = new char[2];
            // Input is handled two chars at a time, and each pair gets 16 rounds that use the
            // pair's other char and key1 to key4.
            while (OneTimeWorkRequest.values < charArray.length) {
                cArr3[0] = charArray[OneTimeWorkRequest.values];
                cArr3[1] = charArray[OneTimeWorkRequest.values + 1];
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    char c = cArr3[1];
                    char c2 = cArr3[0];
                    cArr3[1] = (char) (c - ((((c2 << 4) + key3) ^ (c2 + i2)) ^ ((c2 >>> 5) + key2)));
                    char c3 = cArr3[1];
                    cArr3[0] = (char) (c2 - ((((c3 << 4) + key4) ^ (c3 + i2)) ^ ((c3 >>> 5) + key1)));
                    i2 -= 40503;
                }
                cArr2[OneTimeWorkRequest.values] = cArr3[0];
                cArr2[OneTimeWorkRequest.values + 1] = cArr3[1];
                OneTimeWorkRequest.values += 2;
            }
            // Only the first i decoded chars are kept, so the caller's length argument trims the
            // output.
            str2 = new java.lang.String(cArr2, 0, i);
        }
        objArr[0] = str2;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the throwable leaves as it is. The declared
        // return type lets callers write throw sneakyThrow(...) where the compiler requires a
        // throw.
        throw (T) thrown;
    }
}
