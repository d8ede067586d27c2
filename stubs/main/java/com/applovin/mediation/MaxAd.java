/*
 * Stand-in for AppLovin MAX's MaxAd: the ad a listener callback is about. The app only passes it
 * around, so it has no members here.
 */
package com.applovin.mediation;

public interface MaxAd {
}
