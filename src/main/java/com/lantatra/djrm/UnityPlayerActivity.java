/*
 * Hosts the game and owns one AdView: onCreate initializes it with this activity and preloads each
 * of the six ad ids, and onDestroy has it recycle them all before the activity goes. The other
 * methods log events under this class's tag and pass pay results to the game's AdManager object
 * through UnityPlayer.
 */
package com.lantatra.djrm;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lantatra.ad.AdView;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {

    public AdView adView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adView = new AdView();
        adView.init(this);
        adView.loadAd(AdView.splash_ID);
        adView.loadAd(AdView.banner_ID);
        adView.loadAd(AdView.interstitial_ID);
        adView.loadAd(AdView.singNiws_ID);
        adView.loadAd(AdView.singNiwsX_ID);
        adView.loadAd(AdView.singNiwsD_ID);
    }

    @Override
    protected void onDestroy() {
        adView.onDestroyAll();
        super.onDestroy();
    }

    public void addEvent(String event) {
        Log.i("UnityPlayerActivity", event);
    }

    /**稍后再显示横幅*/
    public void timer3() {
        // Posted to the main looper, so the banner is shown on the UI thread 30 seconds (30000 ms)
        // later.
        new Handler(Looper.getMainLooper()).postDelayed(() -> adView.showAd(AdView.banner_ID), 30000);
    }

    public void paySuccess() {
        UnityPlayer.UnitySendMessage("AdManager", "paySuccess", "");
    }

    public void payFailed() {
        UnityPlayer.UnitySendMessage("AdManager", "payFailed", "");
    }
}
