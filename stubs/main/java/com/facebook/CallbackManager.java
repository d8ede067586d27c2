// Stand-in for the Facebook SDK's com.facebook.CallbackManager, which routes a login activity's
// result to the registered callback. No login activity runs on this device, so it handles none.
package com.facebook;

import android.content.Intent;
import android.util.Log;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    Log.d("Facebook", "onActivityResult " + requestCode + ": not a Facebook result");
                    return false;
                }
            };
        }
    }
}
