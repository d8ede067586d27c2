/*
 * Stand-in for Google UMP's ConsentForm: only the listener the form call reports to.
 */
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
