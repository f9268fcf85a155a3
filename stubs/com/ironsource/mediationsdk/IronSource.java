// Stand-in for the IronSource ad SDK, which no registry serves. There is no ad network here, so no
// interstitial becomes ready by itself: it keeps what the app set up and the listener it sets, and only
// a test's own call marks an interstitial ready or delivers a callback.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.s1.l;

import java.util.Arrays;
import java.util.List;

public class IronSource {
    /** The ad units that can be initialised. */
    public enum a_2 {
        INTERSTITIAL,
        REWARDED_VIDEO
    }

    public static List<a_2> initializedAdUnits;
    public static boolean interstitialReady;
    public static l interstitialListener;

    /** Initialises the given ad units. */
    public static void a(Activity activity, String key, a_2... adUnits) {
        initializedAdUnits = Arrays.asList(adUnits);
    }

    /** Whether an interstitial is ready to show. */
    public static boolean e() {
        return interstitialReady;
    }

    /** Shows the ready interstitial, which is then used up. */
    public static void u() {
        interstitialReady = false;
    }

    /** Sets the interstitial listener. */
    public static void n(l listener) {
        interstitialListener = listener;
    }

    /** Asks the network for the next interstitial; none answers here. */
    public static void h() {
    }
}
