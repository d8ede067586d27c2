/*
 * Stand-in for Firebase's app start-up call (obfuscated tb.f_2.q, FirebaseApp.initializeApp): there
 * is no Firebase project to set up here, so it logs the start under "FirebaseApp".
 */
package tb;

import android.content.Context;
import android.util.Log;

public class f_2 {

    public static void q(Context context) {
        Log.i("FirebaseApp", "initialized for " + context.getPackageName());
    }
}
