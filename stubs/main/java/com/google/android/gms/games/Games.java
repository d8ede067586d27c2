/*
 * Stand-in for the Play Games API entry points: the API name a client asks for, and Players,
 * which needs a connected client, as the real one does.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {

    public static final String API = "Games.API";

    public static final Players Players = new Players();

    public static class Players {
        public Player getCurrentPlayer(GoogleApiClient client) {
            if (!client.isConnected()) {
                throw new IllegalStateException("GoogleApiClient is not connected yet.");
            }
            return null;
        }
    }
}
