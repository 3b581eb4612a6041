/*
 * Wraps an ad SDK's IAdWorker objects for one UnityPlayerActivity. init stores the activity and
 * asks for runtime permissions. loadAd inflates a layout for the chosen slot, attaches it over the
 * activity and creates a worker whose listener controls visibility and reports events to the
 * activity. showAd starts loading or showing on a worker that already exists, and onDestroy and
 * onDestroyAll recycle workers. Slots are picked by comparing the id argument with the String
 * constants by reference. The expected order is init, then loadAd, then showAd; splash needs only
 * loadAd.
 */
package com.lantatra.ad;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lantatra.djrm.ServerLink;
import com.lantatra.djrm.UnityPlayerActivity;
import com.lantatra.djrm.mi.R;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * One instance holds one worker, container and layout per slot in instance fields. Calling loadAd
 * twice for the same slot inflates another layout and overwrites the stored worker and container.
 */
public class AdView {

    private static final String TAG = "AdView";

    // 广告位id
    public static final String splash_ID = "YOUR_SPLASH_AD_ID";

    public static final String banner_ID = "YOUR_BANNER_AD_ID";

    public static final String float_ID = "YOUR_FLOAT_AD_ID";

    public static final String interstitial_ID = "YOUR_INTERSTITIAL_AD_ID";

    public static final String singNiws_ID = "YOUR_NEWSFEED_AD_ID";

    public static final String singNiwsX_ID = "YOUR_NEWSFEED_SMALL_AD_ID";

    public static final String singNiwsD_ID = "YOUR_NEWSFEED_LARGE_AD_ID";

    public static final String down_ID = "YOUR_DOWN_AD_ID";

    public static boolean mHasStimulate = false; // 激励视频是否看完

    /**
     * Set to true each time showAd asks the banner worker to load and show.
     */
    public static boolean isBannerShow = false; // 横幅是否在显示

    public static boolean isFloatShow = false; // 浮窗是否在显示

    /**
     * One worker per slot. Each is created in loadAd (the banner can also be created in showAd)
     * and released with recycle in onDestroy or onDestroyAll.
     */
    private IAdWorker mSplashAd = null;

    private IAdWorker mBannerAd = null;

    private IAdWorker mInterstitialAd = null;

    private IAdWorker mFloatAd = null;

    private IAdWorker mDownAd = null;

    private IAdWorker mSingNiwsAd = null;

    private IAdWorker mSingNiwsxAd = null;

    private IAdWorker mSingNiwsdAd = null;


    private Activity m_activity = null;

    private UnityPlayerActivity _activity = null;

    /**
     * Containers are the ViewGroups found by R.id.container in each inflated layout. The SDK
     * renders into them, and the newsfeed listeners add the ad view into them.
     */
    private ViewGroup containerBanner = null;

    private ViewGroup containersplash = null;

    private ViewGroup containerInterstitial = null;

    private ViewGroup containerDown = null;

    private ViewGroup containerSingNiws = null;

    private ViewGroup containerSingNiwsx = null;

    private ViewGroup containerSingNiwsd = null;

    private ImageView mSingNiwsdimage = null;

    private ImageView singNiwsImage = null;

    public View downView = null;

    /**
     * Image inside the banner layout. It is shown when the banner is presented and hidden on click
     * or destroy. showBannerClose dereferences it, so loadAd(banner_ID) has to run first.
     */
    public ImageView bannerImage = null;

    /**
     * Must run before any other method. It stores the activity twice: once as Activity for views,
     * and once cast to UnityPlayerActivity for event callbacks. Passing any other activity type
     * throws ClassCastException here.
     */
    public void init(Activity activity) {
        m_activity = activity;
        _activity = (UnityPlayerActivity) activity;
        // Runtime permissions exist only from API 23 (M). Below that they are granted at install,
        // so no prompt is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If any one of the three checks fails, all three are requested together with request
            // code 0. The answer arrives in the activity's permission callback, and this method
            // returns without waiting for it.
            if (
                    ContextCompat.checkSelfPermission(m_activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(m_activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(m_activity, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED
            ) {
                //如果没有获取权限，那么可以使用ActivityCompat.requestPermissions方法弹出对话框向用户申请授予权限
                ActivityCompat.requestPermissions(
                        m_activity,
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.INTERNET
                        },
                        0);
            }
        }
    }

    /**
     * Refreshes the banner when ServerLink.isStartLine is set. An existing worker is recycled
     * through onDestroy, which also hides the close image, and showAd then calls loadAndShow on
     * the same field. If the banner worker was never created, nothing happens.
     */
    public void isLine() {
        // 更新横幅
        if (ServerLink.isStartLine) {
            if (mBannerAd != null) {
                onDestroy(banner_ID);
                showAd(banner_ID);
            }
        }
    }

    /**加载广告*/
    public void loadAd(String id){
        // The == comparisons match only the same String instance as the constant. A compile-time
        // literal with equal text is interned and matches. A string built at runtime, such as by
        // concatenation or parsing, falls through every branch, and loadAd then does nothing.
        if (id == banner_ID) {

            // The window's decor view is a FrameLayout, so the banner is layered over the whole
            // window rather than inside the content area.
            FrameLayout decorView = (FrameLayout) m_activity.getWindow().getDecorView();

            FrameLayout.LayoutParams b_layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            View bannerView = LayoutInflater.from(m_activity).inflate(R.layout.banner_ad, null);
            // Index 1 places the banner after the decor view's first child, so it draws above the
            // activity content. The decor view needs at least one child, or addView throws.
            decorView.addView(bannerView, 1, b_layoutParams);

            containerBanner = bannerView.findViewById(R.id.container);
            bannerImage = bannerView.findViewById(R.id.imageView1);
            // Starts hidden; only onAdPresent makes the image visible.
            bannerImage.setVisibility(View.INVISIBLE);
            try {
                // Creates the banner worker without requesting an ad. The request happens later,
                // when showAd calls loadAndShow on this worker.
                mBannerAd = AdWorkerFactory.getAdWorker(m_activity, containerBanner,
                new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    Log.e(TAG,"onAdPresent");
                    _activity.addEvent("banner显示成功");
                    showBannerClose(true);
                    bannerImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClick() {
                    Log.e(TAG, "onAdClick");
                    _activity.addEvent("banner点击");
                    showBannerClose(false);
                    onDestroy(banner_ID);
                    _activity.timer3();
                }

                @Override
                public void onAdDismissed() {
                    Log.e(TAG, "onAdDismissed");
                }

                @Override
                public void onAdFailed(String s) {
                    // Failure is only reported. mBannerAd stays set, so a later showAd or isLine
                    // tries again on the same worker.
                    Log.e(TAG, "onAdFailed");
                    _activity.addEvent("banner "+"onAdFailed()");
                }

                @Override
                public void onAdLoaded(int i) {
                    Log.e(TAG, "onAdLoaded");
                    _activity.addEvent("banner "+"onAdLoaded()");
                }

                @Override
                public void onStimulateSuccess() {
                    Log.e(TAG, "onStimulateSuccess");
                }
            }, AdType.AD_BANNER);
            }catch (Exception e) {
                // If worker creation throws, the error is logged and reported to the activity.
                // mBannerAd keeps its previous value, which is null the first time.
                e.printStackTrace();
                _activity.addEvent("banner "+"err");
            }
        } else if (id == splash_ID) {
            // Splash is the only slot that is loaded and shown inside loadAd itself. Its listener
            // only logs, so the inflated layout stays in the content view after the ad ends.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            View splashView = LayoutInflater.from(m_activity).inflate(R.layout.splash_ad, null);
            containersplash = splashView.findViewById(R.id.container);
            // addContentView appends the layout to the activity's content frame, on top of what is
            // already there.
            m_activity.addContentView(splashView, layoutParams);
            try {
                mSplashAd = AdWorkerFactory.getAdWorker(m_activity, containersplash,
            new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    Log.d(TAG, "onAdPresent");
                }

                @Override
                public void onAdClick() {
                    Log.d(TAG, "onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.d(TAG, "onAdDismissed");
                }

                @Override
                public void onAdFailed(String s) {
                    Log.e(TAG, "ad fail message : " + s);
                }

                @Override
                public void onAdLoaded(int i) {

                }

                @Override
                public void onStimulateSuccess() {

                }
            }, AdType.AD_SPLASH);
                mSplashAd.loadAndShow(splash_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == interstitial_ID) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View interstitialView = LayoutInflater.from(m_activity).inflate(R.layout.interstitial_ad, null);
            containerInterstitial = interstitialView.findViewById(R.id.container);
            m_activity.addContentView(interstitialView, layoutParams);
            try {
                // Creates the interstitial worker and starts a load without showing. This lets
                // showAd display it at once when isReady reports true.
                mInterstitialAd = AdWorkerFactory.getAdWorker(m_activity, containerInterstitial,
                new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    Log.e(TAG, "onAdPresent");
                    _activity.addEvent("插屏曝光成功");
                }

                @Override
                public void onAdClick() {
                    Log.e(TAG, "onAdClick");
                    _activity.addEvent("插屏点击");
                }

                @Override
                public void onAdDismissed() {
                    Log.e(TAG, "onAdDismissed");
                }

                @Override
                public void onAdFailed(String s) {
                    Log.e(TAG, "onAdFailed");
                    // The SDK's failure message is appended to the reported event so the activity
                    // sees the reason.
                    _activity.addEvent("插屏加载失败:"+s);
                }

                @Override
                public void onAdLoaded(int i) {
                    Log.e(TAG, "ad loaded");
                }

                @Override
                public void onStimulateSuccess() {
                    _activity.addEvent("插屏加载成功");
                }
            }, AdType.AD_INTERSTITIAL);
                mInterstitialAd.load(interstitial_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == singNiws_ID) {
            // Newsfeed flow: the layout is added hidden and showAd calls load. onAdLoaded builds
            // the ad view and adds it to the container, and onAdPresent makes the whole layout
            // visible. A click hides the layout, recycles the worker and calls paySuccess on the
            // activity; a failed load calls payFailed instead.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(m_activity).inflate(R.layout.singniws_ad, null);

            containerSingNiws = view.findViewById(R.id.container);
            ImageView SingniwsImage = view.findViewById(R.id.imageView1);

            // The four buttons only log when tapped; they do not change the ad or the layout.
            Button btn1 = view.findViewById(R.id.button1);
            btn1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.e(TAG,"btn1 :onClick ");
                }
            });

            Button btn2 = view.findViewById(R.id.Button01);
            btn2.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    Log.e(TAG,"btn2 :onClick ");
                }
            });

            Button btn3 = view.findViewById(R.id.Button02);
            btn3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.e(TAG,"btn3 :onClick ");
                }
            });

            Button btn4 = view.findViewById(R.id.Button03);
            btn4.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.e(TAG,"btn4 :onClick ");
                }
            });

            // The layout is added before the worker exists, so the container is already in the
            // window when the SDK renders into it.
            m_activity.addContentView(view, layoutParams);
            // 一开始隐藏
            view.setVisibility(View.INVISIBLE);
            // The listener captures the local view, so each listener controls the layout inflated
            // in this same call.
            try {
                mSingNiwsAd = AdWorkerFactory.getAdWorker(m_activity, containerSingNiws,
                new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    _activity.addEvent("信息流显示成功");
                    Log.e(TAG, "onAdPresent");
                    // 显示信息流
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClick() {
                    // 信息流点击
                    _activity.addEvent("信息流点击");
                    Log.e(TAG, "onAdClick");
                    // 隐藏信息流
                    view.setVisibility(View.INVISIBLE);
                    // The catch keeps a failing recycle from skipping the paySuccess call below.
                    try {
                        mSingNiwsAd.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // In this slot the click, not the presentation, is what reports success to the
                    // activity.
                    _activity.paySuccess();
                }

                @Override
                public void onAdDismissed() {
                    Log.e(TAG, "onAdDismissed");
                }

                @Override
                public void onAdFailed(String s) {
                    Log.e(TAG, "onAdFailed");
                    _activity.addEvent("信息流加载失败");
                    // A failed load reports payFailed, so the activity gets exactly one of
                    // paySuccess or payFailed for an ad that loads and is clicked, or fails.
                    _activity.payFailed();
                }

                @Override
                public void onAdLoaded(int num) {
                    // 信息流加载成功
                    _activity.addEvent("信息流加载成功");
                    // The ad view is attached only here, after a successful load. If updateAdView
                    // throws, the exception is printed and the container stays without the ad
                    // view.
                    try {
                        containerSingNiws.addView(mSingNiwsAd.updateAdView(null, 0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStimulateSuccess() {
                }
            }, AdType.AD_STANDARD_NEWSFEED);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == singNiwsX_ID) {
            // Same flow as the standard newsfeed slot, using the singniwsx_ad layout. Its image is
            // kept in a field so the listener can raise it again.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(m_activity).inflate(R.layout.singniwsx_ad, null);

            containerSingNiwsx = view.findViewById(R.id.container);
            singNiwsImage = view.findViewById(R.id.imageView1);

            Button btn1 = view.findViewById(R.id.button1);
            btn1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.e(TAG,"btn1 :onClick ");
                }
            });

            Button btn2 = view.findViewById(R.id.Button01);
            btn2.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    Log.e(TAG,"btn2 :onClick ");
                }
            });

            Button btn3 = view.findViewById(R.id.Button02);
            btn3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.e(TAG,"btn3 :onClick ");
                }
            });

            Button btn4 = view.findViewById(R.id.Button03);
            btn4.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.e(TAG,"btn4 :onClick ");
                }
            });

            m_activity.addContentView(view, layoutParams);
            // 一开始隐藏
            view.setVisibility(View.INVISIBLE);
            // bringToFront moves the image to the end of its parent's child list, so it draws
            // above its siblings, including the container. It is repeated in onAdPresent once the
            // layout becomes visible.
            singNiwsImage.bringToFront();
            try {
                mSingNiwsxAd = AdWorkerFactory.getAdWorker(m_activity, containerSingNiwsx,
                new MimoAdListener() {
                    @Override
                    public void onAdPresent() {
                        _activity.addEvent("信息流小显示成功");
                        Log.e(TAG, "onAdPresent");
                        // 显示信息流
                        view.setVisibility(View.VISIBLE);
                        singNiwsImage.bringToFront();
                    }

                    @Override
                    public void onAdClick() {
                        // 信息流点击
                        _activity.addEvent("信息流小点击");
                        Log.e(TAG, "onAdClick");
                        // 隐藏信息流
                        view.setVisibility(View.INVISIBLE);
                        try {
                            mSingNiwsxAd.recycle();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        _activity.paySuccess();
                    }

                    @Override
                    public void onAdDismissed() {
                        Log.e(TAG, "onAdDismissed");
                    }

                    @Override
                    public void onAdFailed(String s) {
                        Log.e(TAG, "onAdFailed");
                        _activity.addEvent("信息流小加载失败");
                        // As in the standard slot, a failed load of this slot reports payFailed to
                        // the activity.
                        _activity.payFailed();
                    }

                    @Override
                    public void onAdLoaded(int num) {
                        // 信息流加载成功
                        _activity.addEvent("信息流小加载成功");
                        try {
                            // Attaches the loaded ad view to this slot's own container, so the
                            // small and standard slots do not share views.
                            containerSingNiwsx.addView(mSingNiwsxAd.updateAdView(null, 0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStimulateSuccess() {
                    }
                }, AdType.AD_STANDARD_NEWSFEED);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == singNiwsD_ID) {
            // Large newsfeed slot: same flow as the others, with a single logging button and the
            // image in mSingNiwsdimage kept in front.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(m_activity).inflate(R.layout.singniwsd_ad, null);

            containerSingNiwsd = view.findViewById(R.id.container);

            Button btn4 = view.findViewById(R.id.Button04);
            btn4.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.e(TAG,"btn4 :onClick ");
                }
            });

            mSingNiwsdimage = view.findViewById(R.id.imageView1);
            // Raised before the layout is added and raised again in onAdPresent, so the image
            // stays above the ad content.
            mSingNiwsdimage.bringToFront();
            m_activity.addContentView(view, layoutParams);
            // 一开始隐藏
            view.setVisibility(View.INVISIBLE);
            try {
                mSingNiwsdAd = AdWorkerFactory.getAdWorker(m_activity, containerSingNiwsd,
                new MimoAdListener() {
                    @Override
                    public void onAdPresent() {
                        _activity.addEvent("信息流大显示成功");
                        Log.e(TAG, "onAdPresent");
                        // 显示信息流
                        view.setVisibility(View.VISIBLE);
                        mSingNiwsdimage.bringToFront();
                    }

                    @Override
                    public void onAdClick() {
                        // 信息流点击
                        _activity.addEvent("信息流大点击");
                        Log.e(TAG, "onAdClick");
                        // 隐藏信息流
                        view.setVisibility(View.INVISIBLE);
                        try {
                            mSingNiwsdAd.recycle();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        _activity.paySuccess();
                    }

                    @Override
                    public void onAdDismissed() {
                        Log.e(TAG, "onAdDismissed");
                    }

                    @Override
                    public void onAdFailed(String s) {
                        Log.e(TAG, "onAdFailed");
                        _activity.addEvent("信息流大加载失败");
                        _activity.payFailed();
                    }

                    @Override
                    public void onAdLoaded(int num) {
                        // 信息流加载成功
                        _activity.addEvent("信息流大加载成功");
                        try {
                            // A successful load of the large slot adds its view here; onAdPresent
                            // then shows the layout.
                            containerSingNiwsd.addView(mSingNiwsdAd.updateAdView(null, 0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStimulateSuccess() {
                    }
                }, AdType.AD_STANDARD_NEWSFEED);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**Banner显示关闭*/
    public void showBannerClose(boolean isShow) {
        // Toggles only the banner's image, not the banner itself. bannerImage stays null until
        // loadAd(banner_ID) has run, so calling this earlier throws.
        if (isShow) {
            bannerImage.setVisibility(View.VISIBLE);
        } else {
            bannerImage.setVisibility(View.INVISIBLE);
        }
    }

    /**展示广告*/
    public void showAd(String id){
        // All branches share this outer try. For a slot that loadAd never created, the null worker
        // throws NullPointerException, which is only printed.
        try {
            if (id == banner_ID) {
                try {
                    // When no banner worker exists, one is created here with a listener that only
                    // logs, so it lacks the close-image and click handling from loadAd. It uses
                    // whatever containerBanner loadAd last set.
                    if (mBannerAd == null) {
                        _activity.addEvent("显示banner");
                        mBannerAd = AdWorkerFactory.getAdWorker(m_activity, containerBanner, new MimoAdListener() {
                            @Override
                            public void onAdPresent() {
                                Log.e(TAG, "onAdPresent");
                            }

                            @Override
                            public void onAdClick() {
                                Log.e(TAG, "onAdClick");
                            }

                            @Override
                            public void onAdDismissed() {
                                Log.e(TAG, "onAdDismissed");
                            }

                            @Override
                            public void onAdFailed(String s) {
                                Log.e(TAG, "onAdFailed");
                            }

                            @Override
                            public void onAdLoaded(int i) {
                                Log.e(TAG, "onAdLoaded");
                            }

                            @Override
                            public void onStimulateSuccess() {
                                Log.e(TAG, "onStimulateSuccess");
                            }
                        }, AdType.AD_BANNER);
                        // loadAndShow requests and displays in one call. isBannerShow is set right
                        // after the call returns, not when the ad actually appears.
                        mBannerAd.loadAndShow(banner_ID);
                        isBannerShow = true;
                    } else {
                        _activity.addEvent("显示banner");
                        mBannerAd.loadAndShow(banner_ID);
                        isBannerShow = true;
                    }

                }catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (id == interstitial_ID) {
                _activity.addEvent("显示插屏");
                // A ready interstitial is shown at once, and a new one is preloaded for the next
                // call. Otherwise loadAndShow fetches and shows in one step.
                if (mInterstitialAd.isReady()) {
                    mInterstitialAd.show();
                    mInterstitialAd.load(interstitial_ID);
                } else {
                    mInterstitialAd.loadAndShow(interstitial_ID);
                }
            } else if (id == singNiws_ID) {
                _activity.addEvent("显示信息流");
                // For newsfeed slots, showing is driven by the load: the listener set up in loadAd
                // adds the view and makes the layout visible.
                mSingNiwsAd.load(singNiws_ID);
            } else if (id == singNiwsX_ID) {
                _activity.addEvent("显示小信息流");
                mSingNiwsxAd.load(singNiwsX_ID);
            } else if (id == singNiwsD_ID){
                _activity.addEvent("显示大信息流");
                mSingNiwsdAd.load(singNiwsD_ID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**销毁指定广告*/
    public void onDestroy(String id){
        // Recycles only the worker whose constant matches id by reference; newsfeed ids match no
        // branch here. The fields keep their references after recycle, and any exception is
        // swallowed without logging.
        try {
            if (mBannerAd != null && id == banner_ID) {
                // The banner's close image is hidden before its worker is recycled.
                showBannerClose(false);
                mBannerAd.recycle();
            }
            if (mInterstitialAd != null && id == interstitial_ID) {
                mInterstitialAd.recycle();
            }
            if (mSplashAd != null && id == splash_ID) {
                mSplashAd.recycle();
            }
            if (mFloatAd != null && id == float_ID) {
                mFloatAd.recycle();
            }
            if (mDownAd != null && id == down_ID) {
                mDownAd.recycle();
            }
        } catch (Exception e) {

        }
    }

    /**广告结束 内存释放*/
    public void onDestroyAll()
    {
        // All eight workers are recycled inside one try block, so an exception from one recycle
        // skips every worker after it. The null checks skip slots that were never created.
        try {
            if(mBannerAd != null)
            {
                mBannerAd.recycle();
            }
            if(mInterstitialAd != null){
                mInterstitialAd.recycle();
            }
            if(mSplashAd != null)
            {
                mSplashAd.recycle();
            }
            if(mFloatAd != null)
            {
                mFloatAd.recycle();
            }
            if(mDownAd != null)
            {
                mDownAd.recycle();
            }
            if(mSingNiwsAd != null)
            {
                mSingNiwsAd.recycle();
            }
            if(mSingNiwsxAd != null)
            {
                mSingNiwsxAd.recycle();
            }
            if(mSingNiwsdAd != null)
            {
                mSingNiwsdAd.recycle();
            }
        } catch (Exception e) {

        }
    }

}
