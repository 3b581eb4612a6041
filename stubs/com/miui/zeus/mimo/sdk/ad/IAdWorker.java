// Plain stand-in for Xiaomi's ad SDK, which is not rebuilt here: what AdView calls on an ad.
package com.miui.zeus.mimo.sdk.ad;

import android.view.View;

public interface IAdWorker {

    void load(String id);

    void loadAndShow(String id);

    void show();

    boolean isReady();

    void recycle();

    View updateAdView(View convertView, int index);
}
