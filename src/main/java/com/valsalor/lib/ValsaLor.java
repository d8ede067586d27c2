/*
 * Static hub the game's activity calls into. It holds the activity that the other helpers read
 * through getActivity. In onCreate it wires up billing, consent, ads, analytics, Facebook,
 * optional Play Games sign-in and Remote Config, and it forwards lifecycle events and activity
 * results to them. setActivity must be called before onCreate, because the billing client, consent
 * requests and the analytics and Firebase helpers all use that activity. Ads start at most once,
 * either right away when stored consent already allows them or after the consent form is
 * dismissed.
 */
package com.valsalor.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.games.Games;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.valsalor.gameservices.ValsaLorServices;
import com.valsalor.iap.IABBillingClient;
import com.valsalor.ndkwrapper.AndroidNDKHelper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class ValsaLor {

    public static String fbId = "";
    public static String frId = "";
    public static String appF = "";

    public static String PACKAGE_NAME;
    public static String AD_UNIT_BANNER_TEST_ID = "";
    public static String AD_UNIT_INTERS_TEST_ID = "";
    public static String AD_UNIT_REWARD_TEST_ID = "";
    public static boolean isUsedTestAd = false;
    public static ArrayList<String> teDv = new ArrayList<>();

    private static String tag = "ValsaLor";

    /**
     * Enables Play Games services; it must be true before onCreate for sign-in to be set up.
     */
    public static boolean gpSV = false;

    private static Activity activity;

    public static ValsaLorServices mGameServices = null;
    /**
     * Shared by both consent paths, so LpAdsManager.onCreate runs only once.
     */
    private static final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    // for UMP Ads

    static private ConsentInformation consentInformation ;

    public static Activity getActivity() {
        return activity;
    }

    public static void setActivity(Activity activity) {
        ValsaLor.activity = activity;
    }

    static String getTag() {
        return tag;
    }

    public static void onCreate(Bundle savedInstanceState) {
        LpLog.e(ValsaLor.tag, "onCreate");

        IABBillingClient.getInstance().setContext(ValsaLor.activity);

        ConsentRequestParameters params =
                new ConsentRequestParameters.Builder().build();

        consentInformation =
                UserMessagingPlatform.getConsentInformation(activity);

        // The update runs asynchronously. On success the form is shown if required, and ads start
        // once it is dismissed and consent allows ad requests; failures are only logged.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                activity,
                                new ConsentForm.OnConsentFormDismissedListener() {
                                    @Override
                                    public void onConsentFormDismissed(FormError formError) {
                                        if (formError != null) {
                                            Log.w(getTag(), String
                                                    .format("%s: %s", formError.getErrorCode(),
                                                            formError.getMessage()));
                                        }
                                        if (consentInformation.canRequestAds()) {
                                            onConsentReady();
                                        }
                                    }
                                });
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        Log.w(getTag(), String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                    }
                });
        // Relies on consent stored from an earlier session, so returning users get ads without
        // waiting for the update; the guard in initAds stops the dismissal path from starting them
        // a second time.
        if (consentInformation.canRequestAds()) {
            initAds();
        }

        // Constructing LpAnalytics and LpFacebook here registers them with AndroidNDKHelper;
        // LpFacebook's init also sets up its login callbacks.
        LpUtils.getInstance();
        LpLog.getInstance();
        LpAnalytics.getInstance();
        LpFacebook.getInstance().init();

        // Built once and only when gpSV is true; both sign-in outcomes send
        // "loginGooglePlusCallback" with isComplete and an id that is empty on failure.
        if (mGameServices == null && gpSV) {
            (mGameServices = new ValsaLorServices() {
                @Override
                public void onSignInFailed() {
                    JSONObject param = new JSONObject();
                    try {
                        param.put("isComplete", false);
                        param.put("id", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AndroidNDKHelper.SendMessageWithParameters("loginGooglePlusCallback", param);
                }

                @Override
                public void onSignInSucceeded() {
                    String playerId = Games.Players.getCurrentPlayer(this.gameHelper.getApiClient()).getPlayerId();

                    JSONObject param = new JSONObject();
                    try {
                        param.put("isComplete", true);
                        param.put("id", playerId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AndroidNDKHelper.SendMessageWithParameters("loginGooglePlusCallback", param);
                    ValsaLor.mGameServices.setUpLoginSuccess();
                }
            }).setRequestedClients(ValsaLorServices.CLIENT_GAMES);

            mGameServices.onCreate(savedInstanceState);
            mGameServices.setUp();
        }

        // Remote Config starts last, and its values stay at defaults until
        // LpFireBase.fetchAndActivate succeeds.
        LpFireBase.getInstance().initRemoteConfig();
    }


    public static void onStart() {
        if (null != ValsaLor.mGameServices && gpSV) {
            ValsaLor.mGameServices.onStart();
        }

        LpAdsManager.getInstance().onStart();
    }

    public static void onResume() {
        LpAdsManager.getInstance().onResume();
    }

    public static void onPause() {
        LpAdsManager.getInstance().onPause();
    }

    public static void onStop() {
        if (null != ValsaLor.mGameServices && gpSV) {
            ValsaLor.mGameServices.onStop();
        }

        LpAdsManager.getInstance().onStop();
    }

    public static void onDestroy() {
        LpAdsManager.getInstance().onDestroy();
    }

    public static void onSaveInstanceState(Bundle bundle) {
    }

    /**
     * Game services see the result first when enabled, but the returned value is only Facebook's
     * answer on whether it handled the result.
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        LpLog.i(ValsaLor.tag, "onActivityResults");

        if (null != mGameServices && gpSV) {
            mGameServices.onActivityResult(requestCode, resultCode, intent);
        }
        return LpFacebook.getInstance().onActivityResult(requestCode, resultCode, intent);
    }

    public static boolean onSDKBoxActivityResult(int requestCode, int resultCode, Intent intent) {
        return LpFacebook.getInstance().onActivityResult(requestCode, resultCode, intent);
    }


    private static void initAds() {
        // getAndSet flips the flag atomically, so only the first caller gets past this check.
        if (adsInitialized.getAndSet(true)) {
            // Already Initialized.
            return;
        }
        LpAdsManager.getInstance().onCreate();
    }

    static void onConsentReady() {
        initAds();
    }
}
