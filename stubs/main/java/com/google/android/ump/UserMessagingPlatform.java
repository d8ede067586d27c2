/*
 * Stand-in for Google UMP's UserMessagingPlatform: one ConsentInformation for the app, and a form
 * call that has no form to show here, so it reports the form dismissed with no error (posted on the
 * main looper). Logged under "UserMessagingPlatform".
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UserMessagingPlatform {

    private static ConsentInformation consentInformation;

    public static ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            final ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i(ConsentInformation.TAG, "no consent form required");
                listener.onConsentFormDismissed(null);
            }
        });
    }
}
