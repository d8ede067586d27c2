/*
 * Play Games sign-in for the game. The activity's lifecycle drives it: onCreate builds the game
 * helper and its API client for the requested clients, setUp listens to the client, onStart signs
 * in, onStop signs out, and an activity coming back OK while signed out signs in again.
 * The outcome reaches the subclass through onSignInSucceeded or onSignInFailed.
 */
package com.valsalor.gameservices;

import android.app.Activity;
import android.os.Bundle;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.valsalor.lib.ValsaLor;

public abstract class ValsaLorServices implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final int CLIENT_GAMES = 1;
    private static final String TAG = "ValsaLorServices";

    protected GameHelper gameHelper;
    private int requestedClients = CLIENT_GAMES;

    public static class GameHelper {
        private final GoogleApiClient apiClient;

        GameHelper(Activity activity, int clients) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
            if ((clients & CLIENT_GAMES) != 0) {
                builder.addApi(com.google.android.gms.games.Games.API);
            }
            apiClient = builder.build();
        }

        public GoogleApiClient getApiClient() {
            return apiClient;
        }
    }

    public abstract void onSignInSucceeded();

    public abstract void onSignInFailed();

    public void setRequestedClients(int clients) {
        requestedClients = clients;
    }

    public void onCreate(Bundle savedInstanceState) {
        gameHelper = new GameHelper(ValsaLor.getActivity(), requestedClients);
    }

    public void setUp() {
        gameHelper.getApiClient().registerConnectionCallbacks(this);
        gameHelper.getApiClient().registerConnectionFailedListener(this);
    }

    public void onStart() {
        Log.d(TAG, "signing in");
        gameHelper.getApiClient().connect();
    }

    public void onStop() {
        gameHelper.getApiClient().disconnect();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK && !gameHelper.getApiClient().isConnected()) {
            gameHelper.getApiClient().connect();
        }
    }

    public void setUpLoginSuccess() {
        Log.d(TAG, "signed in");
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        onSignInSucceeded();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        gameHelper.getApiClient().connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.w(TAG, "sign-in failed: " + result.getErrorCode());
        onSignInFailed();
    }
}
