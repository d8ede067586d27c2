/*
 * The message bridge between the native engine and the Java side. A message is a JSON object
 * {"calling_method_name": name, "calling_method_params": params}, params being a JSON object, a
 * JSON array or absent. The engine hands a message to ReceiveCppMessage, which runs, on the UI
 * thread, the public method of that name on the first registered receiver that has one; Java hands
 * a message to the engine through SendMessageWithParameters.
 */
package com.valsalor.ndkwrapper;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AndroidNDKHelper {

    private static final String TAG = "AndroidNDKHelper";
    private static final String METHOD_NAME = "calling_method_name";
    private static final String METHOD_PARAMS = "calling_method_params";

    private static final List<Object> receivers = new CopyOnWriteArrayList<Object>();

    // Every receiver is kept: each handles its own set of messages.
    public static void SetNDKReceiver(Object receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    // Called by the engine with a message.
    public static void ReceiveCppMessage(String json) {
        final String methodName;
        final Object params;
        try {
            JSONObject message = new JSONObject(json);
            methodName = message.getString(METHOD_NAME);
            params = message.opt(METHOD_PARAMS);
        } catch (JSONException e) {
            Log.e(TAG, "bad message: " + json, e);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dispatch(methodName, params);
            }
        });
    }

    private static void dispatch(String methodName, Object params) {
        for (Object receiver : receivers) {
            for (Method method : receiver.getClass().getMethods()) {
                if (!method.getName().equals(methodName)) {
                    continue;
                }
                Class<?>[] types = method.getParameterTypes();
                try {
                    if (types.length == 0) {
                        method.invoke(receiver);
                    } else if (types.length == 1 && (params == null || types[0].isInstance(params))) {
                        method.invoke(receiver, params);
                    } else {
                        continue;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "calling " + methodName + " failed", e);
                }
                return;
            }
        }
        Log.w(TAG, "no receiver for " + methodName);
    }

    public static void SendMessageWithParameters(String methodName, JSONObject params) {
        JSONObject message = new JSONObject();
        try {
            message.put(METHOD_NAME, methodName);
            if (params != null) {
                message.put(METHOD_PARAMS, params);
            }
        } catch (JSONException e) {
            Log.e(TAG, "can't build message " + methodName, e);
            return;
        }
        CPPNativeCallHandler(message.toString());
    }

    private static native void CPPNativeCallHandler(String json);
}
