/*
 * Stand-in for AppLovin MAX's MaxReward: what the user earned by watching a rewarded ad.
 */
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();
}
