// Plain stand-in for Xiaomi's ad SDK, which is not rebuilt here: each ad is one solid
// shape, served into the container it was given, with the SDK's callbacks.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {

    /** Set only by a test's own call: then no ad is to be had and each load fails. */
    public static boolean noAd = false;

    // banner, splash, interstitial, newsfeed
    private static final int[] COLORS = {0xFF2E7D32, 0xFF1565C0, 0xFF6A1B9A, 0xFFEF6C00};

    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        return new Worker(context, container, listener, type);
    }

    private static class Worker implements IAdWorker {

        private final ViewGroup container;

        private final MimoAdListener listener;

        private final View adView;

        private boolean ready = false;

        Worker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
            this.container = container;
            this.listener = listener;
            adView = new View(context);
            adView.setBackgroundColor(COLORS[type.ordinal()]);
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (90 * context.getResources().getDisplayMetrics().density)));
            adView.setOnClickListener(v -> listener.onAdClick());
        }

        @Override
        public void load(String id) {
            // In this stub load answers at once, calling onAdLoaded or onAdFailed before it
            // returns, unlike the Mimo SDK, which fetches the ad over the network and calls back
            // later.
            ready = !noAd;
            if (ready) {
                listener.onAdLoaded(1);
            } else {
                listener.onAdFailed("no ad for " + id);
            }
        }

        @Override
        public void loadAndShow(String id) {
            load(id);
            show();
        }

        @Override
        public void show() {
            if (!ready) {
                return;
            }
            ready = false;
            takeOut();
            container.addView(adView);
            listener.onAdPresent();
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void recycle() {
            ready = false;
            takeOut();
        }

        @Override
        public View updateAdView(View convertView, int index) {
            takeOut();
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    listener.onAdPresent();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            return adView;
        }

        private void takeOut() {
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
        }
    }
}
