/*
 * Reports the store's results to the engine, each as one message through AndroidNDKHelper named
 * after the callback. Pay result codes: 0 paid, 1 failed, 2 cancelled, 3 restored.
 */
package com.valsalor.iap;

import android.util.Log;

import com.valsalor.ndkwrapper.AndroidNDKHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every result method is static and ends in exactly one AndroidNDKHelper.SendMessageWithParameters
 * call, named after that method, so the engine gets one message per store result.
 */
public class IAPWrapper {

    private static final String TAG = "IAPWrapper";

    public static void onInitialized(boolean isSuccess) {
        send("onInitialized", "isSuccess", isSuccess);
    }

    // products: a JSON array of {id, title, desc, price, currencyCode, priceValue}
    public static void onRequestResult(InterfaceIAP iap, int code, String msg, String products) {
        // If products is not valid JSON, the catch only logs, and no onRequestResult message
        // reaches the engine at all.
        try {
            send("onRequestResult", "code", code, "msg", msg, "products", new JSONArray(products));
        } catch (JSONException e) {
            Log.w(TAG, e.toString());
        }
    }

    public static void onPayResult(InterfaceIAP iap, int code, String msg) {
        send("onPayResult", "code", code, "msg", msg);
    }

    /**
     * This overload reports a completed purchase and carries the store's purchase data and
     * signature; the shorter overload carries only a code and a message.
     */
    public static void onPayResult(InterfaceIAP iap, int code, String productId, String purchaseData, String signature, String orderId) {
        send("onPayResult", "code", code, "productId", productId, "purchaseData", purchaseData,
                "signature", signature, "orderId", orderId);
    }

    public static void onRestoreComplete(boolean isSuccess, String msg) {
        send("onRestoreComplete", "isSuccess", isSuccess, "msg", msg);
    }

    public static void onConsumed(String productId, String purchaseData, String signature, String orderId, String msg) {
        send("onConsumed", "productId", productId, "purchaseData", purchaseData,
                "signature", signature, "orderId", orderId, "msg", msg);
    }

    // history: {"purchaseHistory": [purchase JSON, ...]}
    public static void onPurchaseHistory(String history) {
        // The parsed history object is sent as the params unchanged, so the engine sees its own
        // keys. Unparseable text is only logged and sends nothing.
        try {
            AndroidNDKHelper.SendMessageWithParameters("onPurchaseHistory", new JSONObject(history));
        } catch (JSONException e) {
            Log.w(TAG, e.toString());
        }
    }

    // keysAndValues: key, value, key, value, ...
    private static void send(String name, Object... keysAndValues) {
        // Callers must pass an even number of trailing arguments, because index i + 1 is read
        // without a bounds check.
        JSONObject param = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                // In org.json, put with a null value removes the key, so a null msg or orderId
                // leaves that key out of the message instead of sending null.
                param.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            // A JSONException stops the loop, but the message is still sent with whatever pairs
            // were already put.
            Log.w(TAG, e.toString());
        }
        AndroidNDKHelper.SendMessageWithParameters(name, param);
    }
}
