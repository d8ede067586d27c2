// Stand-in for the Facebook SDK's com.facebook.ProfileTracker, which tells its subclass when the
// current profile changes. The profile never changes here, so tracking only starts and stops.
package com.facebook;

import android.util.Log;

public abstract class ProfileTracker {

    private boolean tracking;

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile newProfile);

    public void startTracking() {
        if (tracking) {
            return;
        }
        tracking = true;
        Log.d("Facebook", "profile tracking started");
    }

    public void stopTracking() {
        if (!tracking) {
            return;
        }
        tracking = false;
        Log.d("Facebook", "profile tracking stopped");
    }
}
