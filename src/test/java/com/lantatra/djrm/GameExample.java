package com.lantatra.djrm;

import android.view.ViewGroup;

import com.lantatra.ad.AdView;
import com.lantatra.djrm.mi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game's part: starts the activity under Robolectric and calls AdView as the
 * game's scripts do, printing the log. Not in the default test run:
 * mvn -B test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void play() {
        // Sends each log line to standard output as it is written, so the run can be read.
        ShadowLog.stream = System.out;
        ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        AdView ad = game.get().adView;
        ad.showAd(AdView.banner_ID);
        ad.showAd(AdView.interstitial_ID);
        ad.showAd(AdView.singNiws_ID);

        // the player clicks the newsfeed ad: the third layout in the content
        ViewGroup content = game.get().findViewById(android.R.id.content);
        // Index 2 is the first of the three newsfeed layouts.
        ViewGroup newsfeed = content.getChildAt(2).findViewById(R.id.container);
        newsfeed.getChildAt(0).performClick();

        // Switched on so that isLine refreshes the banner; while it is off, isLine does nothing.
        ServerLink.isStartLine = true;
        ad.isLine();
        // Goes through onDestroy, which recycles every ad.
        game.pause().stop().destroy();
    }
}
