/*
 * Stand-in for Firebase's app start-up call, FirebaseApp.initializeApp: there is no Firebase
 * project to set up here, so it logs the start under "FirebaseApp".
 */
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public class FirebaseApp {

    public static void initializeApp(Context context) {
        Log.i("FirebaseApp", "initialized for " + context.getPackageName());
    }
}
