/*
 * Stand-in for AppLovin MAX's MaxError: the error a failed load or display reports. The app only
 * passes it around, so it has no members here.
 */
package com.applovin.mediation;

public interface MaxError {
}
