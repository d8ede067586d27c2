/*
 * Android calls these overrides in lifecycle order, and each one forwards to the matching ValsaLor
 * static. Start-up calls (create, start, resume, save, result) run after the superclass. Teardown
 * calls (pause, stop, destroy) run before it, so ValsaLor sees the activity still in its current
 * state.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg.premium;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valsalor.lib.LpAdsManager;
import com.valsalor.lib.R;
import com.valsalor.lib.ValsaLor;

// The game's activity: sets the game's own settings, then hands itself and each lifecycle call to
// ValsaLor.
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are written before ValsaLor.onCreate so they are already set when it runs; the
        // services test ties gpSV to switching on Play Games sign-in.
        ValsaLor.gpSV = true;
        LpAdsManager.rewaredAdUnityId = getString(R.string.reward_ad_unit_id);
        // This must come before ValsaLor.onCreate, because ValsaLorServices.onCreate builds its
        // GameHelper from ValsaLor.getActivity().
        ValsaLor.setActivity(this);
        ValsaLor.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ValsaLor.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ValsaLor.onResume();
    }

    @Override
    protected void onPause() {
        ValsaLor.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        ValsaLor.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        ValsaLor.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // ValsaLor writes into outState only after the superclass has stored the view hierarchy's
        // state.
        ValsaLor.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ValsaLor.onActivityResult(requestCode, resultCode, data);
    }
}
