/*
 * Passes events from native code to Firebase Analytics. The singleton registers with
 * AndroidNDKHelper and gets FirebaseAnalytics from the activity held by ValsaLor, so that activity
 * must be set before getInstance first runs. logEvent turns a JSON request into an event name plus
 * string parameters.
 */
package com.valsalor.lib;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valsalor.ndkwrapper.AndroidNDKHelper;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class LpAnalytics {

    private static LpAnalytics instance;
    private FirebaseAnalytics firebaseAnalytics;

    public LpAnalytics() {
        AndroidNDKHelper.SetNDKReceiver(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(ValsaLor.getActivity());
    }

    public static LpAnalytics getInstance() {
        if (instance == null) {
            instance = new LpAnalytics();
        }
        return instance;
    }

    /**
     * Expects eventName, vMap and valueToSum; if any is absent its getter throws JSONException,
     * which is printed, and no event is logged.
     */
    public void logEvent(final JSONObject pobj) {
        if (pobj == null) {
            return;
        }

        try {
            String eventName = pobj.getString("eventName");
            JSONObject vMap = pobj.getJSONObject("vMap");
            double valueToSum = pobj.getDouble("valueToSum");

            Bundle params = new Bundle();
            if (vMap != null) {
                Iterator<String> it = vMap.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    // Each value is read as a string, so numbers in vMap reach Firebase as text.
                    String value = vMap.getString(key);
                    params.putString(key, value);
                }
            }
            // Spaces become underscores: "level up" is logged as "level_up".
            String eventlog = eventName.replace(" ", "_");
            // Both branches log the same event, and valueToSum does not change what is sent.
            if (params.size() == 0) {
                firebaseAnalytics.logEvent(eventlog, params);
            } else {
                firebaseAnalytics.logEvent(eventlog, params);
                if (valueToSum != 0) {
                    if (eventName.equals("fb_mobile_purchase"))
                    {
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
