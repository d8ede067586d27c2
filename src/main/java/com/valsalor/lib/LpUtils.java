/*
 * Collects device and app queries plus dialog, sharing and purchase-tracking actions for the game.
 * Static helpers read everything through ValsaLor.getActivity(), so they need that activity to
 * exist. The singleton instance registers itself with AndroidNDKHelper and installs an AppsFlyer
 * validator listener that reports purchase validation back through the same helper as a JSON
 * message. The instance methods read their arguments from a JSONObject. All activity launches go
 * through launchActivity, and the share methods rely on it throwing to reach their fallbacks.
 */
package com.valsalor.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.AccessToken;
import com.valsalor.ndkwrapper.AndroidNDKHelper;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LpUtils {

    private static LpUtils instance = null;

    /**
     * Building the instance is what installs the purchase validator listener, so getInstance must
     * have run before validateAndTrackInAppPurchaseAndroid for its result to be reported.
     */
    private LpUtils() {
        AndroidNDKHelper.SetNDKReceiver(this);

        AppsFlyerLib.getInstance().registerValidatorListener(ValsaLor.getActivity(), new AppsFlyerInAppPurchaseValidatorListener() {
            public void onValidateInApp() {
                JSONObject jsonobj = new JSONObject();
                try {
                    jsonobj.put("isSuccess", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Success and failure both send the same message name and differ only in the
                // isSuccess flag; the failure's error text is not forwarded.
                AndroidNDKHelper.SendMessageWithParameters("validateAndTrackInAppPurchaseAndroidCallback", jsonobj);
            }

            public void onValidateInAppFailure(String error) {
                JSONObject jsonobj = new JSONObject();
                try {
                    jsonobj.put("isSuccess", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AndroidNDKHelper.SendMessageWithParameters("validateAndTrackInAppPurchaseAndroidCallback", jsonobj);
            }
        });
    }

    public static String getBuildVersion() {

        String appVersion = "";
        try {
            PackageInfo pInfo = ValsaLor.getActivity().getPackageManager().getPackageInfo(ValsaLor.getActivity().getPackageName(), 0);
            // Returns the manifest versionName, or an empty string if the package lookup fails.
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    public static String getCountryCode() {
        Context context = ValsaLor.getActivity().getApplicationContext();
        // Takes the country of the first configured locale only, which can be an empty string when
        // that locale has no region.
        return context.getResources().getConfiguration().getLocales().get(0).getCountry();
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(ValsaLor.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    /**
     * Unlike getDeviceId, this id is a random UUID created on first call and stored in its own
     * preferences file, so it lasts only until app data is cleared.
     */
    public static String getDeviceIdP() {
        final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
        SharedPreferences sharedPrefs = ValsaLor.getActivity().getApplicationContext().getSharedPreferences(PREF_UNIQUE_ID, Context.MODE_PRIVATE);
        String id = sharedPrefs.getString(PREF_UNIQUE_ID, "");
        // An empty stored value counts as absent, so the first call generates and saves an id and
        // later calls return that same id.
        if (id.equals("")) {
            String uuid = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putString(PREF_UNIQUE_ID, uuid);
            // commit writes synchronously, so the id is on disk before it is returned and a second
            // call cannot generate a different one.
            editor.commit();
            return uuid;
        } else {
            return id;
        }
    }

    public static LpUtils getInstance() {
        if (instance == null) {
            instance = new LpUtils();
        }
        return instance;
    }

    /**
     * The lookup throwing NameNotFoundException is the signal that the package is not installed.
     */
    public static boolean isAppInstalled(String packageName) {
        PackageManager pm = ValsaLor.getActivity().getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    public static boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null;
    }

    public static boolean isNetworkAvailable() {


        ConnectivityManager connectivityManager
                = (ConnectivityManager) ValsaLor.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // There is no active network when the manager returns null, and a network that is present
        // but not connected also counts as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isRewardAdMopubReady() {
        return true;
    }

    public static boolean isRewardAdReady() {
        // getInstance is called only for its side effect; its result is discarded before the
        // static readiness check.
        LpAdsManager.getInstance();
        return LpAdsManager.isRewardAdReady();
    }

    public void alert(JSONObject jsonData) throws JSONException {
        String title = jsonData.getString("title");
        String msg = jsonData.getString("message");
        AlertDialog.Builder builder = new AlertDialog.Builder(ValsaLor.getActivity());
        builder.setMessage(msg)
                .setTitle(title);

        // The empty listener still dismisses the dialog, because clicking any AlertDialog button
        // closes it.
        builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.create().show();

    }

    public void deleteAllLocalData(JSONObject jsonData) throws JSONException {
        Context context = ValsaLor.getActivity();
        // Only the Cocos2dxPrefsFile store is cleared, so the id kept by getDeviceIdP in its own
        // file survives this reset.
        SharedPreferences prefs = context.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.commit();
        LpLog.e("LpUtils", "delete all local data roi nha");
    }


    public void rateAlert(JSONObject jsonData) throws JSONException {
        String title = jsonData.getString("title");
        String msg = jsonData.getString("message");
        AlertDialog.Builder builder = new AlertDialog.Builder(ValsaLor.getActivity());
        builder.setMessage(msg)
                .setTitle(title);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ValsaLor.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Uri uri = Uri.parse("market://details?id=" + ValsaLor.getActivity().getPackageName());
                        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW).setData(uri);
                        try {
                            launchActivity(ValsaLor.getActivity(), myAppLinkToMarket);
                        } catch (ActivityNotFoundException e) {
                            // No store app is installed to open the page, so the tap does nothing.
                        }
                    }
                });

            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.create().show();

    }

    public void setUpPC(JSONObject jsonData) {
        Log.e("hehehe hehe", "vao duoc ham xin roi");
        // Passes the current activity to the native setUpFromJNI; the JSON argument is not read.
        setUpFromJNI(ValsaLor.getActivity());
    }

    /**
     * The JSON argument is ignored and the posted text is fixed.
     */
    public void shareIntend(JSONObject jsonData) throws JSONException {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setClassName("com.twitter.android", "com.twitter.android.PostActivity");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Your message to post");
            // If the explicit share activity cannot be resolved, startActivity throws and the
            // catch opens the web compose page instead.
            launchActivity(ValsaLor.getActivity(), shareIntent);
        } catch (Exception e) {

            Log.e("In Exception", "Comes here");
            Intent intent = new Intent();
            intent.putExtra(Intent.EXTRA_TEXT, "Your message to post");

            intent.setAction(Intent.ACTION_VIEW);

            intent.setData(Uri.parse("https://mobile.twitter.com/compose/tweet"));
            launchActivity(ValsaLor.getActivity(), intent);
        }

    }

    public void shareTwitter(JSONObject jsonData) throws JSONException, UnsupportedEncodingException {
        String imagePath = jsonData.getString("image");
        String message = jsonData.getString("text");

        // The image is passed as a plain file URI built from the given path.
        Uri uri = Uri.fromFile(new File(imagePath));
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setClassName("com.twitter.android", "com.twitter.android.composer.ComposerActivity");
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/*");
            launchActivity(ValsaLor.getActivity(), shareIntent);
        } catch (Exception e) {
            String baseTweetUrl = "https://twitter.com/intent/tweet?text=%s";

            // The fallback keeps only the text and drops the image; URLEncoder turns a message
            // like "hi there" into "hi+there" before it is placed in the text parameter.
            String url = String.format(baseTweetUrl, URLEncoder.encode(message, "utf-8"));
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            launchActivity(ValsaLor.getActivity(), intent);
        }

    }

    public void validateAndTrackInAppPurchaseAndroid(JSONObject jsonData) throws JSONException {
        Log.d("AHAH", "validateAndTrackInAppPurchaseAndroid");
        // All five keys are required, and any missing one throws JSONException before validation
        // starts.
        String publicKey = jsonData.getString("publicKey");
        String dataSignature = jsonData.getString("dataSignature");
        String purchaseData = jsonData.getString("purchaseData");
        String price = jsonData.getString("price");
        String currency = jsonData.getString("currency");

        Log.d("publicKey", publicKey);
        Log.d("dataSignature", dataSignature);
        Log.d("purchaseData", purchaseData);
        Log.d("price", price);
        Log.d("currency", currency);

        Map<String, String> additionalParameters = new HashMap<>();
        // The price is sent both as its own argument and again in the extra parameter map under
        // the AppsFlyer price key.
        additionalParameters.put(AFInAppEventParameterName.PRICE, price);


        // Validation runs asynchronously, and its outcome reaches the listener registered in the
        // constructor rather than this method.
        AppsFlyerLib.getInstance().validateAndLogInAppPurchase(ValsaLor.getActivity(), publicKey, dataSignature, purchaseData, price, currency, additionalParameters);
    }

    public native void setUpFromJNI(Activity obj);

    public static String getBuildName() {
        String keyHash = "";
        try {
            PackageManager pm = ValsaLor.getActivity().getPackageManager();
            PackageInfo info = pm.getPackageInfo(ValsaLor.getActivity().getPackageName(), PackageManager.GET_SIGNATURES);
            // keyHash is overwritten on each pass, so with several signatures only the last one's
            // hash is returned; on any exception the result is an empty string.
            for (Signature signature : info.signatures) {
                // The SHA algorithm name gives a SHA-1 digest, and Base64's default encoding ends
                // the text with a newline.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                keyHash = new String(Base64.encode(md.digest(), Base64.DEFAULT));
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("AppActivity", "printHashKey()", e);

        } catch (Exception e) {
            Log.e("AppActivity", "printHashKey()", e);

        }
        return keyHash;
    }

    // Logs the call through SafeDK, then starts the activity unless the intent is null
    public static void launchActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // startActivity throws ActivityNotFoundException when no activity matches, and shareIntend
        // and shareTwitter depend on that exception to reach their fallbacks.
        activity.startActivity(intent);
    }

}
