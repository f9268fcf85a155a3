// Stand-in for the Appodeal ad SDK, which no registry serves. There is no ad network here, so nothing
// loads by itself: it keeps what the app sets up and the callbacks it sets, and only a test's own call
// marks an ad loaded, makes a native ad available or delivers a callback.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int BANNER = 2;
    public static final int REWARDED_VIDEO = 4;
    public static final int NATIVE = 8;

    public static int initializedAdTypes;
    public static int autoCacheAdTypes = INTERSTITIAL | BANNER | REWARDED_VIDEO | NATIVE;
    public static int loadedAdTypes;
    public static final List<NativeAd> availableNativeAds = new ArrayList<>();
    public static InterstitialCallbacks interstitialCallbacks;
    public static RewardedVideoCallbacks rewardedVideoCallbacks;
    public static NativeCallbacks nativeCallbacks;

    public static void disableLocationPermissionCheck() {
    }

    /**
     * This ignores the context and the key and starts nothing, unlike Appodeal, which starts its
     * SDK with that app key.
     */
    public static void initialize(Context context, String key, int adTypes) {
        initializedAdTypes = adTypes;
    }

    public static void setAutoCache(int adTypes, boolean autoCache) {
        autoCacheAdTypes = autoCache ? autoCacheAdTypes | adTypes : autoCacheAdTypes & ~adTypes;
    }

    /** Asks the network for ads of these types; none answers here. */
    public static void cache(Activity activity, int adTypes) {
    }

    public static boolean isLoaded(int adType) {
        return (loadedAdTypes & adType) != 0;
    }

    /** Shows a loaded ad, which is then used up. */
    public static boolean show(Activity activity, int adType) {
        boolean loaded = isLoaded(adType);
        loadedAdTypes &= ~adType;
        return loaded;
    }

    public static List<NativeAd> getNativeAds(int count) {
        List<NativeAd> ads = new ArrayList<>();
        while (ads.size() < count && !availableNativeAds.isEmpty()) {
            ads.add(availableNativeAds.remove(0));
        }
        return ads;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }
}
