/*
 * Stand-in for AppLovin MAX's MaxRewardedAd, backed by a test ad network: a load fills for any
 * non-empty ad unit id and fails for a null or empty one; showing a loaded ad displays it, rewards
 * the user with 1 and hides it, after which it has to be loaded again. Callbacks are posted on the
 * main looper, as the SDK answers asynchronously; each step is logged under "AppLovinSdk".
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {

    private static final String TAG = "AppLovinSdk";
    private static final Map<String, MaxRewardedAd> instances = new HashMap<String, MaxRewardedAd>();

    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MaxAd ad = new MaxAd() {
    };
    private final MaxError error = new MaxError() {
    };
    private final MaxReward reward = new MaxReward() {
        @Override
        public int getAmount() {
            return 1;
        }
    };
    private MaxRewardedAdListener listener;
    private boolean ready = false;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // One ad object per ad unit id, as the SDK keeps them.
    public static MaxRewardedAd getInstance(String adUnitId) {
        MaxRewardedAd rewardedAd = instances.get(adUnitId);
        if (rewardedAd == null) {
            rewardedAd = new MaxRewardedAd(adUnitId);
            instances.put(adUnitId, rewardedAd);
        }
        return rewardedAd;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i(TAG, "loading rewarded ad for ad unit '" + adUnitId + "'");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    Log.w(TAG, "rewarded ad failed to load: no ad unit id");
                    listener.onAdLoadFailed(adUnitId, error);
                    return;
                }
                ready = true;
                Log.i(TAG, "rewarded ad loaded for ad unit '" + adUnitId + "'");
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        if (!ready) {
            Log.w(TAG, "rewarded ad for ad unit '" + adUnitId + "' is not ready to show");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdDisplayFailed(ad, error);
                }
            });
            return;
        }
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "rewarded ad displayed");
                listener.onAdDisplayed(ad);
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "user rewarded: " + reward.getAmount());
                listener.onUserRewarded(ad, reward);
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "rewarded ad hidden");
                listener.onAdHidden(ad);
            }
        });
    }
}
