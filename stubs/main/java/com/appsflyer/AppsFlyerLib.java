// Stand-in for AppsFlyer's com.appsflyer.AppsFlyerLib, purchase validation only. Validation needs
// AppsFlyer's server, which this device cannot reach, so every request fails (posted on the main
// looper) to the registered listener.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {

    private static final String TAG = "AppsFlyer";
    private static AppsFlyerLib instance;

    private AppsFlyerInAppPurchaseValidatorListener validatorListener;

    public static AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    public void registerValidatorListener(Context context, AppsFlyerInAppPurchaseValidatorListener listener) {
        validatorListener = listener;
        Log.d(TAG, "validator listener registered");
    }

    public void validateAndLogInAppPurchase(Context context, String publicKey, String signature, String purchaseData,
                                            String price, String currency, Map<String, String> additionalParameters) {
        Log.d(TAG, "validateAndLogInAppPurchase " + price + " " + currency + " " + additionalParameters);
        final AppsFlyerInAppPurchaseValidatorListener listener = validatorListener;
        if (listener == null) {
            Log.d(TAG, "no validator listener");
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String error = "validation server unreachable";
                Log.d(TAG, "onValidateInAppFailure: " + error);
                listener.onValidateInAppFailure(error);
            }
        });
    }
}
