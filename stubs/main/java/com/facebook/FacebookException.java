// Stand-in for the Facebook SDK's com.facebook.FacebookException: the error a callback receives.
package com.facebook;

public class FacebookException extends RuntimeException {
}
