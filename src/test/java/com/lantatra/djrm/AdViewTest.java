/*
 * Drives UnityPlayerActivity under Robolectric and checks AdView by what can be seen: the
 * permission request, the views in the content layouts, and the logged lines. Each test calls
 * start first, since it fills controller and ad. Events are read under the activity's tag and
 * messages to the game under the tag Unity. reset clears AdWorkerFactory.noAd, which makes loads
 * fail, and ServerLink.isStartLine after each test, because static fields outlive the test
 * instance.
 */
package com.lantatra.djrm;

import static android.Manifest.permission.INTERNET;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lantatra.ad.AdView;
import com.lantatra.djrm.mi.R;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdViewTest {

    private ActivityController<UnityPlayerActivity> controller;

    private AdView ad;

    private void start() {
        // setup takes the activity through create, start and resume and makes it visible, so
        // onCreate has already preloaded the ads and attached views can report isShown.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        ad = controller.get().adView;
    }

    @After
    public void reset() {
        ServerLink.isStartLine = false;
        AdWorkerFactory.noAd = false;
    }

    /** The layouts that AdView adds to the content: splash, interstitial, then the three newsfeeds. */
    private ViewGroup layout(int index) {
        return (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(index);
    }

    private ViewGroup container(ViewGroup layout) {
        return layout.findViewById(R.id.container);
    }

    private ViewGroup bannerContainer() {
        return container((ViewGroup) ad.bannerImage.getParent());
    }

    private static List<String> logs(String tag) {
        // Gives the messages logged under the tag in the order they were logged, so tests can
        // count them or compare the whole list.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static List<String> events() {
        return logs("UnityPlayerActivity");
    }

    @Test
    public void initAsksForPermissionsWhenOneIsMissing() {
        // Only INTERNET is granted, yet the request expected below names all three permissions,
        // the granted one included, in this order.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(INTERNET);
        start();
        assertEquals(Arrays.asList(WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE, INTERNET),
                Arrays.asList(shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void initAsksNothingWhenAllAreGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE, INTERNET);
        start();
        // Null means no permission request was made at all.
        assertNull(shadowOf(controller.get()).getLastRequestedPermission());
    }

    @Test
    public void splashShowsAtStart() {
        start();
        // The splash ad is on screen after onCreate alone, with no showAd call.
        assertTrue(container(layout(0)).getChildAt(0).isShown());
    }

    @Test
    public void bannerShowsWithCloseMarkAndComesBackAfterClick() {
        start();
        assertNotEquals(View.VISIBLE, ad.bannerImage.getVisibility());
        ad.showAd(AdView.banner_ID);
        assertTrue(bannerContainer().getChildAt(0).isShown());
        assertEquals(View.VISIBLE, ad.bannerImage.getVisibility());

        // Clicking the banner ad takes it out of its container and hides the close mark.
        bannerContainer().getChildAt(0).performClick();
        assertEquals(0, bannerContainer().getChildCount());
        assertNotEquals(View.VISIBLE, ad.bannerImage.getVisibility());

        // Idling the main looper for 30 seconds runs delayed posts such as timer3's 30000 ms one,
        // after which the banner is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(bannerContainer().getChildAt(0).isShown());
        assertEquals(View.VISIBLE, ad.bannerImage.getVisibility());
    }

    @Test
    public void isLineRefreshesBannerOnlyWhenSwitchedOn() {
        start();
        ad.showAd(AdView.banner_ID);
        // With the switch off, isLine leaves the count of shown banners at the one from showAd.
        ad.isLine();
        assertEquals(1, Collections.frequency(events(), "banner显示成功"));

        ServerLink.isStartLine = true;
        ad.isLine();
        assertEquals(2, Collections.frequency(events(), "banner显示成功"));
        assertEquals(1, bannerContainer().getChildCount());
    }

    @Test
    public void interstitialShowsPreloadedAdAndPreloadsTheNext() {
        start();
        ad.showAd(AdView.interstitial_ID);
        assertTrue(container(layout(1)).getChildAt(0).isShown());
        assertTrue(events().contains("插屏曝光成功"));
        // Two loads are logged: the preload from onCreate and the one started after this show for
        // the next ad.
        assertEquals(2, Collections.frequency(logs("AdView"), "ad loaded"));
    }

    @Test
    public void interstitialLoadsAndShowsWhenNotReady() {
        start();
        // Recycling the preloaded interstitial leaves none ready, so showAd has to load and show
        // in one step.
        ad.onDestroy(AdView.interstitial_ID);
        ad.showAd(AdView.interstitial_ID);
        assertTrue(container(layout(1)).getChildAt(0).isShown());
    }

    @Test
    public void newsfeedsShowAndPayOnClick() {
        start();
        String[] ids = {AdView.singNiws_ID, AdView.singNiwsX_ID, AdView.singNiwsD_ID};
        for (int i = 0; i < ids.length; i++) {
            ViewGroup layout = layout(2 + i);
            assertNotEquals(View.VISIBLE, layout.getVisibility());
            ad.showAd(ids[i]);
            assertTrue(container(layout).getChildAt(0).isShown());

            container(layout).getChildAt(0).performClick();
            assertNotEquals(View.VISIBLE, layout.getVisibility());
            assertEquals(0, container(layout).getChildCount());
            // paySuccess messages add up over the loop, so after the click at index i there are i
            // + 1 of them: 1, 2, then 3.
            assertEquals(i + 1, Collections.frequency(logs("Unity"), "AdManager.paySuccess()"));
        }
    }

    @Test
    public void newsfeedThatFailsToLoadReportsPayFailed() {
        start();
        // Set after start, so the loads run by onCreate are unaffected and only the load for this
        // showAd fails.
        AdWorkerFactory.noAd = true;
        ad.showAd(AdView.singNiws_ID);
        assertTrue(events().contains("信息流加载失败"));
        assertEquals(Collections.singletonList("AdManager.payFailed()"), logs("Unity"));
    }

    @Test
    public void onDestroyRecyclesOneAdAndDestroyingTheActivityRecyclesAll() {
        start();
        ad.showAd(AdView.banner_ID);
        ad.showAd(AdView.interstitial_ID);
        ad.onDestroy(AdView.banner_ID);
        assertEquals(0, bannerContainer().getChildCount());
        assertNotEquals(View.VISIBLE, ad.bannerImage.getVisibility());
        assertEquals(1, container(layout(1)).getChildCount());

        // Destroying the activity runs onDestroyAll, which empties the splash and interstitial
        // containers as well.
        controller.pause().stop().destroy();
        assertEquals(0, container(layout(0)).getChildCount());
        assertEquals(0, container(layout(1)).getChildCount());
    }

    @Test
    public void eachStepReportsAnEvent() {
        start();
        ad.showAd(AdView.banner_ID);
        bannerContainer().getChildAt(0).performClick();
        // The whole list must match in order, so starting the activity logs no event under this
        // tag.
        assertEquals(Arrays.asList("显示banner", "banner onAdLoaded()", "banner显示成功", "banner点击"), events());
    }
}
