package com.velvetec.precheck.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public class PermissionUtils {
    /**
     * Returns false when no context is available, even if the permission was granted.
     */
    public static boolean isPermissionGranted(String permission) {
        Context context = WeakContext.getContext();
        // Checks this process's own pid and uid, so the answer applies to the calling app only.
        return context != null && context.checkPermission(
                permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
