// Stand-in for the Facebook SDK's com.facebook.AccessToken: the token of the signed-in account.
// No account signs in on this device, so there is no current token.
package com.facebook;

import java.util.Date;

public final class AccessToken {

    private static AccessToken current;

    private final Date expires;

    AccessToken(Date expires) {
        this.expires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }
}
