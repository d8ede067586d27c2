/*
 * Loads and shows AppLovin MAX rewarded ads for native code and reports each finished ad back to
 * it. A single instance registers with AndroidNDKHelper, listens to the rewarded ad, and tracks
 * whether a load is running, whether a reward was earned and how many retries have happened. After
 * an ad is hidden or fails to display, the next load starts at once, and failed loads retry with
 * growing delays. The banner, interstitial and offer-wall entry points do nothing.
 */
package com.valsalor.lib;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.valsalor.ndkwrapper.AndroidNDKHelper;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class LpAdsManager implements MaxRewardedAdListener {

    /**
     * Static and shared; null until loadAdmobReward first runs, which is why isRewardAdReady
     * checks it.
     */
    private static MaxRewardedAd rewardAd;
    private static boolean intersReady = false;

    private static LpAdsManager instance;

    private boolean bannerShown = false;
    private int dismissCount = 0;

    public static int _offerWallTotalCredits = 0;
    public static int _offerWallCredits = 0;
    public static boolean _offerWallTotalCreditsFlag = false;


    private int rewardAmount = 0;
    private boolean rewardComplete = false;
    private boolean rewardLoading = false;

    private int retryCount = 0;

    public static String rewaredAdUnityId;

    private LpAdsManager() {
        AndroidNDKHelper.SetNDKReceiver(this);
    }

    public static LpAdsManager getInstance() {
        if (instance == null) {
            instance = new LpAdsManager();
        }
        return instance;
    }
    public static void initOfferWall() {}

    public static boolean isIntersReady() {
        return intersReady;
    }

    public static boolean isOfferWallAvailable() {
        return false;
    }

    public static boolean isRewardAdReady() {
        if (rewardAd == null)
            return false;
        return rewardAd.isReady();
    }

    public static void showOfferWall() { }

    public void onCreate() {
    }

    public void onStart() {}

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {}
    
    public void setUpAdsNetworkId(final JSONObject pObj) throws JSONException {}

    public void hideAdmobBanner(final JSONObject pborder) {}

    public void showAdmobBanner(final JSONObject pborder){}

    public void loadAdmobInters(final JSONObject pborder) throws JSONException {}

    public void showAdmobInters(JSONObject pborder) {}

    /**
     * A call made while a load runs only counts, and the second such call clears rewardLoading.
     * Example: call 1 starts a load, call 2 sets retryCount to 1, call 3 sets it to 2 and clears
     * the flag, and call 4 starts a new load.
     */
    public void loadAdmobReward(JSONObject pborder) {
        if (rewardLoading == false)
        {
            retryCount = 0;
            rewardLoading = true;

            rewardAd = MaxRewardedAd.getInstance( rewaredAdUnityId );
            rewardAd.setListener( this );
            rewardAd.loadAd();
        }
        else
        {
            retryCount++;
            if (retryCount >= 2)
            {
                rewardLoading = false;
            }
        }
    }

    /**
     * Needs rewardAd set by an earlier loadAdmobReward; when the ad is not ready the call does
     * nothing.
     */
    public void showAdmobReward(JSONObject pborder) {
        if(rewardAd.isReady()){
            rewardAd.showAd(ValsaLor.getActivity());
        }
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        rewardComplete = true;
        // Kept until onAdHidden reports it to native code.
        rewardAmount = maxReward.getAmount();
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        retryCount = 0;
        rewardLoading = false;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        rewardLoading = false;

        retryCount++;
        //delayed retry
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        // Handler() binds to the calling thread's Looper, so this callback must run on a thread
        // that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rewardAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdClicked(MaxAd maxAd) { }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // Sends whether the reward was earned and its amount, then clears only rewardComplete, so
        // rewardAmount keeps its last value until the next reward.
        JSONObject param = new JSONObject();
        try {
            param.put("isComplete", rewardComplete);
            param.put("rewardValue", rewardAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNDKHelper.SendMessageWithParameters("showRewardAdComplete", param);
        rewardComplete = false;
        rewardAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        rewardAd.loadAd();
    }


}
