// Plain stand-in for Xiaomi's ad SDK, which is not rebuilt here: the callbacks AdView gets.
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener {

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String message);

    void onAdLoaded(int count);

    void onStimulateSuccess();
}
