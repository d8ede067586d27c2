/*
 * Gates all app logging behind one shared switch and exposes a lazily created singleton that
 * registers itself with AndroidNDKHelper. The static wrappers forward to android.util.Log only
 * while isDebbuged is true. myLog and setUp take JSON objects: setUp flips the switch, and myLog
 * routes a message to the matching level under fixed tags.
 */
package com.valsalor.lib;

import android.util.Log;

import com.valsalor.ndkwrapper.AndroidNDKHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class LpLog {
    private static LpLog instance = null;
    /**
     * Shared by every wrapper and starts true, so logging is on until setUp turns it off.
     */
    public static boolean isDebbuged = true;

    private LpLog() {
        AndroidNDKHelper.SetNDKReceiver(this);
    }

    public static void d(String tag, String message) {
        if(isDebbuged)
            Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        if(isDebbuged)
            Log.e(tag, message);
    }

    public static LpLog getInstance() {
        if (instance == null) {
            instance = new LpLog();
        }
        return instance;
    }

    public static void i(String tag, String message) {
        if(isDebbuged)
            Log.i(tag, message);
    }

    public static void v(String tag, String message) {
        if(isDebbuged)
            Log.v(tag, message);
    }

    public static void w(String tag, String message) {
        if(isDebbuged)
            Log.w(tag, message);
    }

    public void init() {

    }

    public void myLog(JSONObject jsonObject) throws JSONException {
        String logType = jsonObject.getString("logType");
        String logMessage = jsonObject.getString("logMessage");
        // A logType outside d, e, v, i and w is silently dropped, and a missing key throws
        // JSONException before anything is logged.
        if (logType.equals("d")) {
            LpLog.d("cocos2d-x debug", logMessage);
        } else if (logType.equals("e")) {
            LpLog.e("cocos2d-x error", logMessage);
        } else if (logType.equals("v")) {
            LpLog.v("cocos2d-x verbose", logMessage);
        } else if (logType.equals("i")) {
            LpLog.i("cocos2d-x info", logMessage);
        } else if (logType.equals("w")) {
            LpLog.w("cocos2d-x warn", logMessage);
        }
    }

    public void setUp(JSONObject jsonObject) throws JSONException {
        LpLog.isDebbuged = jsonObject.getBoolean("isEnabled");
    }

}
