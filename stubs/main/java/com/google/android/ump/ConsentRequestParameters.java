/*
 * Stand-in for Google UMP's ConsentRequestParameters: the (here empty) options of a consent
 * info update.
 */
package com.google.android.ump;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
