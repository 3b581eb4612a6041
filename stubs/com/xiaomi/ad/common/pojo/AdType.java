// Plain stand-in for Xiaomi's ad SDK, which is not rebuilt here: the ad types AdView names.
package com.xiaomi.ad.common.pojo;

public enum AdType {
    AD_BANNER, AD_SPLASH, AD_INTERSTITIAL, AD_STANDARD_NEWSFEED
}
