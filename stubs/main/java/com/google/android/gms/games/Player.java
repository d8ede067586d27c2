/*
 * Stand-in for the Play Games signed-in player.
 */
package com.google.android.gms.games;

public interface Player {
    String getPlayerId();
}
