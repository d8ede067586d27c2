/*
 * Tests LpUtils from both directions. One side is the messages the engine sends: alerts, rate
 * prompts, shares, data deletion and purchase validation. The other is the static queries the
 * engine calls for version, country, device ids, installed apps, network, build name, login and ad
 * state. Each test launches the app first. The send helper idles the looper after each message, so
 * dialogs, started activities and recorded engine calls are in place for the asserts. Device
 * conditions are arranged through Robolectric shadows, and the Facebook token is cleared after
 * each test.
 */
package com.valsalor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;

import com.facebook.AccessToken;

import enginestub.Engine;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;

// The engine's utility messages and the static queries it calls.
@RunWith(RobolectricTestRunner.class)
public class LpUtilsTest {

    /**
     * The app's package. The store link is built from it, and the build-name test puts its
     * signature on this package's record.
     */
    private static final String PACKAGE = "com.velberia.heroeslegend.idlebattle.action.rpg.premium";

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void signOut() {
        // AccessToken.current is static and not among the fields launch resets, so a token set in
        // loggedInFollowsTheFacebookToken would otherwise carry into later tests.
        AppTestSupport.reset(AccessToken.class, "current");
    }

    private static void send(String method, JSONObject params) throws Exception {
        Engine.send(method, params);
        AppTestSupport.idle();
    }

    private static JSONObject titled(String title, String message) throws Exception {
        return new JSONObject().put("title", title).put("message", message);
    }

    @Test
    public void alertShowsTheDialogWithOk() throws Exception {
        AppTestSupport.launch();
        send("alert", titled("Hi", "Hello"));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Hi", shadowOf(dialog).getTitle().toString());
        assertEquals("Hello", shadowOf(dialog).getMessage().toString());
        // The only button checked is the negative one, labelled Ok.
        assertEquals("Ok", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void alertWithoutMessageShowsNothing() throws Exception {
        AppTestSupport.launch();
        // A title without a message creates no dialog at all, so getLatestAlertDialog stays null.
        send("alert", new JSONObject().put("title", "Hi"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rateAlertOkOpensTheStorePageAndCancelNothing() throws Exception {
        AppTestSupport.launch();
        send("rateAlert", titled("Rate", "Like it?"));
        // The positive button accepts the prompt and starts a view intent for the market URI built
        // from the package name.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + PACKAGE, market.getDataString());

        send("rateAlert", titled("Rate", "Like it?"));
        // The negative button dismisses the prompt without starting anything.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppTestSupport.idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        strictDevice(); // no store app: Ok must not crash
        send("rateAlert", titled("Rate", "Like it?"));
        // With checkActivities on and no activity for market links, starting the store page
        // throws. The test passes only if Ok absorbs that and starts nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // Unresolvable activities throw, as on a device; a browser takes web links.
    private ShadowPackageManager strictDevice() throws Exception {
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when no
        // registered activity matches, instead of just recording the intent.
        shadowOf(app).checkActivities(true);
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // The browser's filter matches ACTION_VIEW with the https scheme only, so market links
        // stay unresolvable while the https fallbacks below can open.
        addActivity(pm, "web.browser", "web.browser.Browser", Intent.ACTION_VIEW, null).addDataScheme("https");
        return pm;
    }

    private static IntentFilter addActivity(ShadowPackageManager pm, String pkg, String name, String action, String type)
            throws Exception {
        ComponentName component = new ComponentName(pkg, name);
        pm.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        // Implicit startActivity intents resolve only to filters that include CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (type != null) {
            // With a type, only intents carrying a matching MIME type resolve to this filter.
            // Without one, it matches only intents that have no type.
            filter.addDataType(type);
        }
        pm.addIntentFilterForActivity(component, filter);
        return filter;
    }

    @Test
    public void shareGoesToTheTwitterApp() throws Exception {
        AppTestSupport.launch();
        ShadowPackageManager pm = strictDevice();
        addActivity(pm, "com.twitter.android", "com.twitter.android.composer.ComposerActivity", Intent.ACTION_SEND, "image/*");
        addActivity(pm, "com.twitter.android", "com.twitter.android.PostActivity", Intent.ACTION_SEND, null);
        send("shareTwitter", new JSONObject().put("image", "/sdcard/shot.png").put("text", "hi there"));

        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.twitter.android.composer.ComposerActivity", share.getComponent().getClassName());
        assertEquals("hi there", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.fromFile(new File("/sdcard/shot.png")), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/*", share.getType());

        // Sent with empty params, it still reaches PostActivity, carrying the fixed text "Your
        // message to post".
        send("shareIntend", new JSONObject());
        share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.twitter.android.PostActivity", share.getComponent().getClassName());
        assertEquals("Your message to post", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareWithoutTwitterOpensTheWebPages() throws Exception {
        AppTestSupport.launch();
        strictDevice();
        // No app handles the send here, so both shares fall back to https pages the browser
        // resolves. In the tweet link the text is URL-encoded: the space becomes + and the
        // ampersand becomes %26.
        send("shareTwitter", new JSONObject().put("image", "/sdcard/shot.png").put("text", "hi there&more"));
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://twitter.com/intent/tweet?text=hi+there%26more", web.getDataString());

        send("shareIntend", new JSONObject());
        web = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The compose page gets its text as an extra, not in the URL.
        assertEquals("https://mobile.twitter.com/compose/tweet", web.getDataString());
        assertEquals("Your message to post", web.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteAllLocalDataKeepsTheDeviceId() throws Exception {
        AppTestSupport.launch();
        // The value is written with commit, which finishes before deleteAllLocalData runs.
        SharedPreferences prefs = app.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
        prefs.edit().putInt("level", 9).commit();
        // Read before the deletion so the same id can be compared afterwards. It survives even
        // though the deletion leaves the preferences file with no keys.
        String id = LpUtils.getDeviceIdP();

        send("deleteAllLocalData", new JSONObject());
        assertTrue(prefs.getAll().isEmpty());
        assertEquals(id, LpUtils.getDeviceIdP());
    }

    @Test
    public void deviceAndAppQueries() throws Exception {
        AppTestSupport.launch();
        assertEquals("1.0.0", LpUtils.getBuildVersion());

        // setQualifiers switches the simulated locale, and getCountryCode then returns its region,
        // FR.
        RuntimeEnvironment.setQualifiers("fr-rFR");
        assertEquals("FR", LpUtils.getCountryCode());

        // ANDROID_ID is set directly so getDeviceId can be compared with a known value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", LpUtils.getDeviceId());

        String id = LpUtils.getDeviceIdP();
        // getDeviceIdP gives a non-empty id that stays the same from one call to the next.
        assertFalse(id.isEmpty());
        assertEquals(id, LpUtils.getDeviceIdP());

        PackageInfo other = new PackageInfo();
        other.packageName = "some.other.app";
        // installPackage registers the package so isAppInstalled finds it. A name that was never
        // registered is reported as absent.
        shadowOf(app.getPackageManager()).installPackage(other);
        assertTrue(LpUtils.isAppInstalled("some.other.app"));
        assertFalse(LpUtils.isAppInstalled("not.installed.app"));

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network makes isNetworkAvailable true. With no active network info
        // set, it returns false.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(LpUtils.isNetworkAvailable());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(LpUtils.isNetworkAvailable());
    }

    @Test
    public void buildNameIsTheSigningKeysHash() throws Exception {
        AppTestSupport.launch();
        // getInternalMutablePackageInfo changes the package record in place, so getBuildName reads
        // this single signature.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(PACKAGE).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3})};
        // SHA-1 of {1, 2, 3}, Base64 with its trailing newline
        assertEquals("cDeAcZjCKn0rCAc3HXY3eahP388=\n", LpUtils.getBuildName());
    }

    @Test
    public void loggedInFollowsTheFacebookToken() throws Exception {
        AppTestSupport.launch();
        assertFalse(LpUtils.isLoggedIn());
        // The Date constructor is reached by reflection. Setting a token created now makes
        // isLoggedIn true, and signOut removes it after the test.
        java.lang.reflect.Constructor<AccessToken> token = AccessToken.class.getDeclaredConstructor(Date.class);
        token.setAccessible(true);
        AccessToken.setCurrentAccessToken(token.newInstance(new Date()));
        assertTrue(LpUtils.isLoggedIn());
    }

    @Test
    public void rewardAdReadyOnceLoaded() throws Exception {
        AppTestSupport.launch();
        assertFalse(LpUtils.isRewardAdReady());
        // send idles the looper, so readiness is checked after everything the load request posted
        // has run.
        send("loadAdmobReward", new JSONObject());
        assertTrue(LpUtils.isRewardAdReady());
    }

    @Test
    public void purchaseValidationAnswersTheEngine() throws Exception {
        AppTestSupport.launch();
        // Every field is present, but the key and signature text do not verify, so the engine
        // receives one answer with isSuccess false.
        JSONObject purchase = new JSONObject().put("publicKey", "key").put("dataSignature", "sig")
                .put("purchaseData", "{}").put("price", "1.99").put("currency", "USD");
        send("validateAndTrackInAppPurchaseAndroid", purchase);

        List<JSONObject> answers = Engine.messages("validateAndTrackInAppPurchaseAndroidCallback");
        assertEquals(1, answers.size());
        assertFalse(answers.get(0).getBoolean("isSuccess"));
        // Index 1, because one AppsFlyer line is already logged without any purchase, as the next
        // test's count of 1 shows. The second line records the price, the currency and the
        // af_price map.
        assertEquals("validateAndLogInAppPurchase 1.99 USD {af_price=1.99}", ShadowLog.getLogsForTag("AppsFlyer").get(1).msg);
    }

    @Test
    public void purchaseValidationNeedsTheKey() throws Exception {
        AppTestSupport.launch();
        // The same purchase without publicKey: no answer reaches the engine and no AppsFlyer line
        // is added to the one already there.
        JSONObject purchase = new JSONObject().put("dataSignature", "sig")
                .put("purchaseData", "{}").put("price", "1.99").put("currency", "USD");
        send("validateAndTrackInAppPurchaseAndroid", purchase);

        assertTrue(Engine.messages("validateAndTrackInAppPurchaseAndroidCallback").isEmpty());
        assertEquals(1, ShadowLog.getLogsForTag("AppsFlyer").size());
    }

    @Test
    public void setUpPCHandsTheActivityToTheEngine() throws Exception {
        AppTestSupport.launch();
        send("setUpPC", new JSONObject());
        // The engine records the call with the activity's class name, which shows that setUpPC
        // passes the activity itself.
        assertTrue(Engine.received.contains("setUpFromJNI(AppActivity)"));
    }
}
