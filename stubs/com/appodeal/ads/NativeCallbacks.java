// Part of the Appodeal stand-in (see Appodeal.java): what native ads tell the app.
package com.appodeal.ads;

public interface NativeCallbacks {
    void onNativeLoaded();

    void onNativeFailedToLoad();

    void onNativeShown(NativeAd nativeAd);

    void onNativeShowFailed(NativeAd nativeAd);

    void onNativeClicked(NativeAd nativeAd);

    void onNativeExpired();
}
