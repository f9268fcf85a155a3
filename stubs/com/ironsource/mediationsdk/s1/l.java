// Part of the IronSource stand-in (see IronSource.java): what an interstitial tells the app.
package com.ironsource.mediationsdk.s1;

import com.ironsource.mediationsdk.p1.c_2;

public interface l {
    void a(c_2 error);

    void c();

    void e(c_2 error);

    void f();

    void g();

    void j();

    void onInterstitialAdClicked();
}
