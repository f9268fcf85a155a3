package com.quatenex.brookhaven_rblx_mod;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.util.ArrayList;

/** Does the host's part before a screen starts, as Android does from the manifest. */
final class AppHost {
    private AppHost() {
    }

    /** Sets up Picasso's provider, and starts the shared count and the ad stand-ins afresh. */
    static void prepare() {
        // Robolectric starts no content providers by itself, and Picasso takes its context from
        // this one.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // These statics outlive a test, so a count or ad left by one test would steer the next.
        ModHelper.launchCount = 0;
        Appodeal.loadedAdTypes = 0;
        Appodeal.availableNativeAds.clear();
        Appodeal.interstitialCallbacks = null;
        Appodeal.rewardedVideoCallbacks = null;
        Appodeal.nativeCallbacks = null;
        IronSource.interstitialReady = false;
        IronSource.interstitialListener = null;
    }

    /** Taps the view of the dialog that shows this word, as a person would. */
    static void tap(Dialog dialog, String word) {
        ArrayList<View> views = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(views, word, View.FIND_VIEWS_WITH_TEXT);
        // The first match is tapped; with none, get(0) throws.
        views.get(0).performClick();
    }
}
