/*
 * Bridges Facebook login and profile state to native code. init must run first: it creates the
 * CallbackManager that onActivityResult feeds and registers login callbacks. Those callbacks
 * report success as true and cancel as false, while errors are only logged. init also starts a
 * ProfileTracker whose changes reach native code and which onDestroy stops. facebookLoginSuccess
 * packs the current profile and an optional friend list as JSON for the native message channel.
 */
package com.valsalor.lib;

import android.content.Intent;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.valsalor.ndkwrapper.AndroidNDKHelper;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LpFacebook {

    private static LpFacebook instance;
    private static String tag = "LpFacebook";
    private CallbackManager callbackManager = null;
    private ProfileTracker profileTracker = null;

    private boolean loggedIn = false;

    /**
     * Set only by facebookLoginSuccess, from the current profile's id.
     */
    public static String _userId;

    private LpFacebook() {
        AndroidNDKHelper.SetNDKReceiver(this);
    }

    public static LpFacebook getInstance() {
        if (instance == null) {
            instance = new LpFacebook();
        }

        return instance;
    }

    static String getTag() {
        return tag;
    }

    static void notifyLoginResult(boolean result) {
        nativeOnLoginCallback(result);
    }

    static void notifyProfileChanged() {
        nativeOnProfileCallback();
    }

    /**
     * Returns an empty string when there is no current profile.
     */
    public static String getUserId() {
        Profile profile = Profile.getCurrentProfile();

        String id = "";
        if (null != profile)
        {
            id = profile.getId();
        }

        return id;
    }

    /**
     * Asks only for public_profile; the outcome arrives later through the callback registered in
     * init, once onActivityResult passes the result on.
     */
    public static void facebookLogin() {

        Log.d(tag, "facebookLogin");
        List<String> permissions = Arrays.asList("public_profile");
        LoginManager.getInstance().logInWithReadPermissions(ValsaLor.getActivity(), permissions);
    }

    public static boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // A token that exists but has expired counts as logged out.
        boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
        Log.d(tag, Boolean.toString(isLoggedIn));
        return isLoggedIn;
    }

    public static void facebookLogout() {
        LoginManager.getInstance().logOut();
    }

    /**
     * Returns false until init has created the callback manager, and otherwise whether the manager
     * handled the result.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.callbackManager != null) {
            return this.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        return false;
    }

    public void onDestroy() {
        if (profileTracker != null) {
            profileTracker.stopTracking();
        }
    }

    public void init() {

        callbackManager = CallbackManager.Factory.create();

        Log.d(tag, "init");
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.d(tag, "onSuccess");
                        loggedIn = true;
                        notifyLoginResult(true);
                    }

                    @Override
                    public void onCancel() {
                        Log.d(tag, "onCancel");
                        facebookLoginCancel();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        // Only logs, so native code gets no login result on error.
                        Log.d(tag, "onError");
                    }
                });

        profileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile newProfile) {
                Log.d(tag, "onCurrentProfileChanged");
                notifyProfileChanged();
            }
        };
        profileTracker.startTracking();

    }

    public void facebookLoginError() {
        nativeOnLoginCallback(false);
    }

    public void facebookLoginCancel() {
        nativeOnLoginCallback(false);
    }

    /**
     * userProfile and friendList are each added only when present, so the message sent as
     * "facebookLoginSuccess" can be an empty object.
     */
    public void facebookLoginSuccess(final JSONArray array) throws JSONException
    {
        JSONObject infoPlayers = new JSONObject();
        Profile profile = Profile.getCurrentProfile();

        if (profile != null) {
            JSONObject player = new JSONObject();
            player.put("userId",profile.getId());
            player.put("fullName",profile.getName());

            _userId = profile.getId();

            infoPlayers.put("userProfile",player);
        }
        if (array != null) {
            infoPlayers.put("friendList",array);
            Log.d(tag, array.toString());
        }

        AndroidNDKHelper.SendMessageWithParameters("facebookLoginSuccess",infoPlayers);
    }

    /**
     * Implemented in native code, which must be loaded before any login or profile callback fires.
     */
    private native static void nativeOnLoginCallback(boolean result);

    private native static void nativeOnProfileCallback();
}
