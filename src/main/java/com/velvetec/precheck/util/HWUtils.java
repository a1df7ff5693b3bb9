package com.velvetec.precheck.util;

import android.os.Build;

public class HWUtils {

    /**
     * Convenience method to determine if the current {@link Build.VERSION#SDK_INT} is Android Q
     */
    public static boolean hasAndroidQ() {
        // API 29 or higher, so this is also true on every later release.
        return Build.VERSION.SDK_INT >= 29;
    }

    /**
     * True on API 28 (Pie) or any later release.
     */
    public static boolean hasPie() {
        return Build.VERSION.SDK_INT >= 28;
    }

    /**
     * Convenience method to determine if the current {@link Build.VERSION#SDK_INT} is Android O
     */
    public static boolean hasOreo() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /**
     * Convenience method to determine if the current {@link Build.VERSION#SDK_INT} is Android N
     */
    public static boolean hasNougat() {
        return Build.VERSION.SDK_INT >= 24;
    }

    /**
     * Convenience method to determine if the current {@link Build.VERSION#SDK_INT} is Android M
     */
    public static boolean hasMarshmallow() {
        return Build.VERSION.SDK_INT >= 23;
    }

    /**
     * Convenience method to determine if the current {@link Build.VERSION#SDK_INT} is Android L MR1
     */
    public static boolean hasLollipopMR1() {
        return Build.VERSION.SDK_INT >= 22;
    }

    /**
     * Convenience method to determine if the current {@link Build.VERSION#SDK_INT} is Android L
     */
    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= 21;
    }

    /**
     * Convenience method to determine if the current {@link Build.VERSION#SDK_INT} is Android KitKat
     */
    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= 19;
    }

    /**
     * True on API 18 (Jelly Bean MR2) or any later release.
     */
    public static boolean hasJellyBeanMR2() {
        return Build.VERSION.SDK_INT >= 18;
    }

    /**
     * Convenience method to determine if the current {@link Build.VERSION#SDK_INT} is Android JB_MR1
     */
    public static boolean hasJellyBeanMR1() {
        return Build.VERSION.SDK_INT >= 17;
    }

    /**
     * Convenience method to determine if the current {@link Build.VERSION#SDK_INT} is Android JB
     */
    public static boolean isJellyBean() {
        return Build.VERSION.SDK_INT == 16;
    }

    /**
     * Convenience method to determine if the current {@link Build.VERSION#SDK_INT} is Android M
     */
    public static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.M;
    }
}
