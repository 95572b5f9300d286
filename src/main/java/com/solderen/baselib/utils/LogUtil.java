/*
 * Routes logging to android.util.Log behind one threshold: each wrapper forwards its tag and
 * message only when LOG_LEVEL is greater than that wrapper's level constant, so a higher threshold
 * lets more levels through.
 */
package com.solderen.baselib.utils;

import android.util.Log;

import com.solderen.baselib.BuildConfig;

public class LogUtil {
    /**
     * 6 exceeds every level constant (VERBOSE is 5), so all five wrappers log in debug builds; 0
     * exceeds none, so nothing is logged otherwise.
     */
    public static final int LOG_LEVEL = BuildConfig.DEBUG ? 6 : 0;

    public static final int ERROR = 1;
    public static final int WARN = 2;
    public static final int INFO = 3;
    public static final int DEBUG = 4;
    public static final int VERBOSE = 5;

    public static void v(String tag, String msg) {
        if (LOG_LEVEL > VERBOSE) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (LOG_LEVEL > DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (LOG_LEVEL > INFO) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (LOG_LEVEL > WARN) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (LOG_LEVEL > ERROR) {
            Log.e(tag, msg);
        }
    }
}
