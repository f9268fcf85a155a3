/*
 * Hub screen shown after the splash, with a native ad and three buttons. The start button opens
 * the guide (RblxMainAct at stage 0), the blog button opens a dialog whose card opens
 * ModHelper.secondPageUrl in another app, and the rate button opens this app's store listing. Both
 * ad-gated paths try IronSource first, when IronSource.e() returns true, then a loaded Appodeal
 * interstitial, and otherwise navigate at once. Only the start button reads and writes the static
 * ModHelper.launchCount, which it uses to alternate between a direct open and an ad-gated one.
 */
package com.quatenex.brookhaven_rblx_mod;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.p1.c_2;
import com.ironsource.mediationsdk.s1.l;

public class RblxActAfterSplash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modrblxmainacts);

        NativeAdViewContentStream nativeAdView = findViewById(R.id.nativeMain);

        // Fills the layout's native ad view; the blog dialog below does the same for its own view.
        ModHelper.loadNativeAd(this,nativeAdView);

        // From a launchCount of 0, the first tap opens the guide directly and sets the counter to
        // 1, and the second tap takes the ad path and sets it back to 0.
        findViewById(R.id.btnToStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every second tap shows an interstitial before opening the guide
                if (ModHelper.launchCount == 1) {
                    // The counter is reset before any ad runs, so it is back at 0 however the ad
                    // ends, including when no callback ever navigates.
                    ModHelper.launchCount = 0;
                    // Appodeal is tried only when IronSource.e() returns false.
                    if (IronSource.e()) {
                        IronSource.u();
                        // Of this listener's callbacks, only a and f go on to the guide, and a
                        // calls IronSource.h() first; all the others are empty, so if neither a
                        // nor f is called the user stays on this screen.
                        IronSource.n(new l() {
                            @Override
                            public void a(c_2 ironSourceError) {
                                IronSource.h();
                                Bundle keys = new Bundle();
                                // RblxMainAct reads this key with getInt, so 0 opens its first
                                // stage.
                                keys.putInt(ModHelper.mainKeysExtra, 0);
                                Intent intent = new Intent(RblxActAfterSplash.this, RblxMainAct.class);
                                intent.putExtras(keys);
                                startActivity(intent);
                            }

                            @Override
                            public void f() {
                                Bundle keys = new Bundle();
                                keys.putInt(ModHelper.mainKeysExtra, 0);
                                Intent intent = new Intent(RblxActAfterSplash.this, RblxMainAct.class);
                                intent.putExtras(keys);
                                startActivity(intent);
                            }

                            @Override
                            public void onInterstitialAdClicked() {

                            }

                            @Override
                            public void c() {

                            }

                            @Override
                            public void g() {

                            }

                            @Override
                            public void j() {

                            }

                            @Override
                            public void e(c_2 ironSourceError) {

                            }
                        });
                    } else {
                        // If no Appodeal interstitial is loaded either, the else branch navigates
                        // straight away, so the tap still leads somewhere.
                        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL))
                        {
                            Appodeal.show(RblxActAfterSplash.this, Appodeal.INTERSTITIAL);
                            // The listener is installed right after show(); only FailedToLoad and
                            // Closed go on to the guide, while ShowFailed and Expired do nothing.
                            Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                                @Override
                                public void onInterstitialLoaded(boolean isPrecache) {

                                }

                                @Override
                                public void onInterstitialFailedToLoad() {
                                    // Clearing the listener before navigating means later
                                    // interstitial events no longer reach this listener and start
                                    // the guide again.
                                    Appodeal.setInterstitialCallbacks(null);
                                    Bundle keys = new Bundle();
                                    keys.putInt(ModHelper.mainKeysExtra, 0);
                                    Intent intent = new Intent(RblxActAfterSplash.this, RblxMainAct.class);
                                    intent.putExtras(keys);
                                    startActivity(intent);
                                }

                                @Override
                                public void onInterstitialShown() {

                                }

                                @Override
                                public void onInterstitialShowFailed() {

                                }

                                @Override
                                public void onInterstitialClicked() {

                                }

                                @Override
                                public void onInterstitialClosed() {
                                    // Same step as in FailedToLoad: drop the listener, then open
                                    // the guide at stage 0.
                                    Appodeal.setInterstitialCallbacks(null);
                                    Bundle keys = new Bundle();
                                    keys.putInt(ModHelper.mainKeysExtra, 0);
                                    Intent intent = new Intent(RblxActAfterSplash.this, RblxMainAct.class);
                                    intent.putExtras(keys);
                                    startActivity(intent);
                                }

                                @Override
                                public void onInterstitialExpired() {

                                }
                            });
                        } else {
                            Bundle keys = new Bundle();
                            keys.putInt(ModHelper.mainKeysExtra, 0);
                            Intent intent = new Intent(RblxActAfterSplash.this, RblxMainAct.class);
                            intent.putExtras(keys);
                            startActivity(intent);
                        }
                    }
                } else {
                    // Direct path: navigate first, then raise the counter so the next tap takes
                    // the ad branch.
                    Bundle keys = new Bundle();
                    keys.putInt(ModHelper.mainKeysExtra, 0);
                    Intent intent = new Intent(RblxActAfterSplash.this, RblxMainAct.class);
                    intent.putExtras(keys);
                    startActivity(intent);
                    ModHelper.launchCount++;
                }
            }
        });

        // Builds a new dialog on each tap, with its own native ad and a card that opens
        // secondPageUrl.
        findViewById(R.id.startBlogg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(RblxActAfterSplash.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // With no title and a transparent window background, only the inflated layout is
                // drawn.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.modrblxmyappdialog);
                CardView cardView = dialog.findViewById(R.id.ButtonMainMenu);
                NativeAdViewContentStream contentStream = dialog.findViewById(R.id.mDialogNat);

                ModHelper.loadNativeAd(RblxActAfterSplash.this, contentStream);

                dialog.show();
                // The card's listener is set after show(), which still works because the dialog's
                // views already exist after setContentView.
                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // This uses the same IronSource-then-Appodeal order as the start button,
                        // but the destination is secondPageUrl instead of the guide.
                        if (IronSource.e()) {
                            IronSource.u();
                            IronSource.n(new l() {
                                @Override
                                public void a(c_2 ironSourceError) {
                                    IronSource.h();
                                    // Opens secondPageUrl with an ACTION_VIEW intent; if no
                                    // installed app can handle it, the exception is swallowed and
                                    // nothing opens.
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ModHelper.secondPageUrl)));
                                    } catch (ActivityNotFoundException anfe) {
                                    }
                                }

                                @Override
                                public void f() {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ModHelper.secondPageUrl)));
                                    } catch (ActivityNotFoundException anfe) {
                                    }
                                }

                                @Override
                                public void onInterstitialAdClicked() {

                                }

                                @Override
                                public void c() {

                                }

                                @Override
                                public void g() {

                                }

                                @Override
                                public void j() {

                                }

                                @Override
                                public void e(c_2 ironSourceError) {

                                }
                            });
                        } else {
                            // Same fallback as the start button: with no loaded interstitial, the
                            // URL opens straight away.
                            if (Appodeal.isLoaded(Appodeal.INTERSTITIAL))
                            {
                                Appodeal.show(RblxActAfterSplash.this, Appodeal.INTERSTITIAL);
                                Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                                    @Override
                                    public void onInterstitialLoaded(boolean isPrecache) {

                                    }

                                    @Override
                                    public void onInterstitialFailedToLoad() {
                                        // Removes the listener before opening the URL, so further
                                        // interstitial events do not open it a second time.
                                        Appodeal.setInterstitialCallbacks(null);
                                        try {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ModHelper.secondPageUrl)));
                                        } catch (ActivityNotFoundException anfe) {
                                        }
                                    }

                                    @Override
                                    public void onInterstitialShown() {

                                    }

                                    @Override
                                    public void onInterstitialShowFailed() {

                                    }

                                    @Override
                                    public void onInterstitialClicked() {

                                    }

                                    @Override
                                    public void onInterstitialClosed() {
                                        // The close path repeats the load-failure path: drop the
                                        // listener, then open the URL.
                                        Appodeal.setInterstitialCallbacks(null);
                                        try {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ModHelper.secondPageUrl)));
                                        } catch (ActivityNotFoundException anfe) {
                                        }
                                    }

                                    @Override
                                    public void onInterstitialExpired() {

                                    }
                                });
                            } else {
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ModHelper.secondPageUrl)));
                                } catch (ActivityNotFoundException anfe) {
                                }
                            }
                        }
                    }
                });
            }
        });

        findViewById(R.id.rateOurApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme is handled by a store app when one is installed;
                // getPackageName() points the listing at this app itself.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // Runs only when no app takes the market scheme, and opens the same listing as
                    // a web page instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
    }
}
