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

public class IAPWrapper {

    private static final String TAG = "IAPWrapper";

    public static void onInitialized(boolean isSuccess) {
        JSONObject param = new JSONObject();
        try {
            param.put("isSuccess", isSuccess);
        } catch (JSONException e) {
            Log.w(TAG, e.toString());
        }
        AndroidNDKHelper.SendMessageWithParameters("onInitialized", param);
    }

    // products: a JSON array of {id, title, desc, price, currencyCode, priceValue}
    public static void onRequestResult(InterfaceIAP iap, int code, String msg, String products) {
        JSONObject param = new JSONObject();
        try {
            param.put("code", code);
            param.put("msg", msg);
            param.put("products", new JSONArray(products));
        } catch (JSONException e) {
            Log.w(TAG, e.toString());
        }
        AndroidNDKHelper.SendMessageWithParameters("onRequestResult", param);
    }

    public static void onPayResult(InterfaceIAP iap, int code, String msg) {
        JSONObject param = new JSONObject();
        try {
            param.put("code", code);
            param.put("msg", msg);
        } catch (JSONException e) {
            Log.w(TAG, e.toString());
        }
        AndroidNDKHelper.SendMessageWithParameters("onPayResult", param);
    }

    public static void onPayResult(InterfaceIAP iap, int code, String productId, String purchaseData, String signature, String orderId) {
        JSONObject param = purchase(productId, purchaseData, signature, orderId);
        try {
            param.put("code", code);
        } catch (JSONException e) {
            Log.w(TAG, e.toString());
        }
        AndroidNDKHelper.SendMessageWithParameters("onPayResult", param);
    }

    public static void onRestoreComplete(boolean isSuccess, String msg) {
        JSONObject param = new JSONObject();
        try {
            param.put("isSuccess", isSuccess);
            param.put("msg", msg);
        } catch (JSONException e) {
            Log.w(TAG, e.toString());
        }
        AndroidNDKHelper.SendMessageWithParameters("onRestoreComplete", param);
    }

    public static void onConsumed(String productId, String purchaseData, String signature, String orderId, String msg) {
        JSONObject param = purchase(productId, purchaseData, signature, orderId);
        try {
            param.put("msg", msg);
        } catch (JSONException e) {
            Log.w(TAG, e.toString());
        }
        AndroidNDKHelper.SendMessageWithParameters("onConsumed", param);
    }

    // history: {"purchaseHistory": [purchase JSON, ...]}
    public static void onPurchaseHistory(String history) {
        try {
            AndroidNDKHelper.SendMessageWithParameters("onPurchaseHistory", new JSONObject(history));
        } catch (JSONException e) {
            Log.w(TAG, e.toString());
        }
    }

    private static JSONObject purchase(String productId, String purchaseData, String signature, String orderId) {
        JSONObject param = new JSONObject();
        try {
            param.put("productId", productId);
            param.put("purchaseData", purchaseData);
            param.put("signature", signature);
            param.put("orderId", orderId);
        } catch (JSONException e) {
            Log.w(TAG, e.toString());
        }
        return param;
    }
}
