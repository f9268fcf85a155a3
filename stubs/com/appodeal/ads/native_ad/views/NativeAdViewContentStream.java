// Part of the Appodeal stand-in (see Appodeal.java): the view that holds a native ad, a plain area here.
package com.appodeal.ads.native_ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appodeal.ads.NativeAd;

public class NativeAdViewContentStream extends FrameLayout {
    public NativeAdViewContentStream(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This ignores the ad, unlike Appodeal's view, which shows its content.
     */
    public NativeAdViewContentStream(Context context, NativeAd nativeAd) {
        super(context);
        setBackgroundColor(0xFFFFE0A0);
    }
}
