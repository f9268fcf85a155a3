// Part of the Appodeal stand-in (see Appodeal.java): one native ad, which the app only hands to its view.
package com.appodeal.ads;

public class NativeAd {
}
