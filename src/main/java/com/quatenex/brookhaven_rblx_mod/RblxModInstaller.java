/*
 * Screen from which the user launches the Roblox app, opens the mod web page, rates this app or
 * returns to the main screen, with ads placed before most of these actions. The ad-gated buttons
 * follow one shape: take the IronSource path when IronSource.e() is true, else show an Appodeal
 * interstitial if one is loaded, else act at once, and repeat the action in each completing
 * callback. The back button shares ModHelper.launchCount with ModHelper.launchWithAd, and
 * startRoblox relies on the packageManager field set in onCreate.
 */
package com.quatenex.brookhaven_rblx_mod;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import c.d.a.c.a_2;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.p1.c_2;
import com.ironsource.mediationsdk.s1.l;

public class RblxModInstaller extends AppCompatActivity {
    /**
     * Flag 0 asks for no extra details, because the call only tests whether the package exists.
     * NameNotFoundException maps to false.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modrblxmodinstaller);
        // This must be set before any click can reach startRoblox, which reads the field.
        packageManager = this.getPackageManager();
        // The findViewById result is passed straight in as the container, so the layout must hold
        // a NativeAdViewContentStream with this id.
        ModHelper.loadNativeAd(RblxModInstaller.this, findViewById(R.id.mNatLaster));
        findViewById(R.id.mBackfromLaster).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same alternation as ModHelper.launchWithAd, on the same counter, but every
                // branch also finishes this screen and opens RblxMainAct with mainKeysExtra set to
                // 4. For example, if a direct launchWithAd call left the counter at 1, this tap
                // takes the ad branch and resets it to 0.
                if (ModHelper.launchCount==1){
                    ModHelper.launchCount=0;
                    if (IronSource.e()) {
                        IronSource.u();
                        IronSource.n(new l() {
                            // In every branch, finish() runs before RblxMainAct is started, so
                            // going back from the main screen does not return here.
                            @Override public void a(c_2 ironSourceError) { IronSource.h(); finish();
                                Bundle bundle = new Bundle();
                                bundle.putInt(ModHelper.mainKeysExtra, 4);
                                Intent intent = new Intent(RblxModInstaller.this, RblxMainAct.class);
                                intent.putExtras(bundle);
                                startActivity(intent); }
                            @Override public void c() { }
                            @Override public void e(c_2 ironSourceError) { }
                            @Override public void f() { finish();
                                Bundle bundle = new Bundle();
                                bundle.putInt(ModHelper.mainKeysExtra, 4);
                                Intent intent = new Intent(RblxModInstaller.this, RblxMainAct.class);
                                intent.putExtras(bundle);
                                startActivity(intent); }
                            @Override public void g() { }
                            @Override public void j() { }
                            @Override public void onInterstitialAdClicked() { } });


                    } else if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)){
                        // No cast is needed here, since this activity itself is the Activity
                        // passed.
                        Appodeal.show(RblxModInstaller.this, Appodeal.INTERSTITIAL);

                        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                            @Override
                            public void onInterstitialLoaded(boolean isPrecache) {

                            }

                            @Override
                            public void onInterstitialFailedToLoad() {
                                // Both completing callbacks clear the global interstitial
                                // callbacks before navigating, so the navigation cannot run twice
                                // from this listener.
                                Appodeal.setInterstitialCallbacks(null);
                                finish();
                                Bundle bundle = new Bundle();
                                bundle.putInt(ModHelper.mainKeysExtra, 4);
                                Intent intent = new Intent(RblxModInstaller.this, RblxMainAct.class);
                                intent.putExtras(bundle);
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
                                Appodeal.setInterstitialCallbacks(null);
                                finish();
                                Bundle bundle = new Bundle();
                                bundle.putInt(ModHelper.mainKeysExtra, 4);
                                Intent intent = new Intent(RblxModInstaller.this, RblxMainAct.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }

                            @Override
                            public void onInterstitialExpired() {

                            }
                        });

                    }else {
                        // With no ad available, navigation happens immediately, and the counter
                        // stays at the 0 set above.
                        finish();
                        Bundle bundle = new Bundle();
                        bundle.putInt(ModHelper.mainKeysExtra, 4);
                        Intent intent = new Intent(RblxModInstaller.this, RblxMainAct.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }else{
                    // In the direct branch the counter goes from 0 to 1, so the next launch from
                    // here or from launchWithAd takes the ad branch.
                    finish();
                    Bundle bundle = new Bundle();
                    bundle.putInt(ModHelper.mainKeysExtra, 4);
                    Intent intent = new Intent(RblxModInstaller.this, RblxMainAct.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    ModHelper.launchCount++;
                }
            }
        });
        findViewById(R.id.okStartRate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRateDialog();
            }
        });



        findViewById(R.id.mStartMod).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showModRewardDialog();

            }
        });



        findViewById(R.id.mStartBlox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button uses no counter: every tap goes through the ad chain before
                // startRoblox.
                if (IronSource.e()) {
                    IronSource.u();
                    IronSource.n(new l() {
                        // As in ModHelper.launchWithAd, only a(...) and f() continue to
                        // startRoblox.
                        @Override public void a(c_2 ironSourceError) { IronSource.h(); startRoblox(); }
                        @Override public void c() { }
                        @Override public void e(c_2 ironSourceError) { }
                        @Override public void f() { startRoblox(); }
                        @Override public void g() { }
                        @Override public void j() { }
                        @Override public void onInterstitialAdClicked() { } });


                } else if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)){
                    Appodeal.show(RblxModInstaller.this,Appodeal.INTERSTITIAL);

                    Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                        @Override
                        public void onInterstitialLoaded(boolean isPrecache) {

                        }

                        @Override
                        public void onInterstitialFailedToLoad() {
                            // Clearing the callbacks first stops a later interstitial event from
                            // calling startRoblox again through this listener.
                            Appodeal.setInterstitialCallbacks(null);

                            startRoblox();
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
                            Appodeal.setInterstitialCallbacks(null);

                            startRoblox();
                        }

                        @Override
                        public void onInterstitialExpired() {

                        }
                    });
                }else {
                    startRoblox();
                }

            }
        });
    }
    /**
     * Builds an a_2 dialog about watching a rewarded video before the mod page opens. The q lambda
     * shows a rewarded video when one is loaded and otherwise opens the page at once; either way
     * it dismisses the dialog right after. The r lambda only dismisses.
     */
    public void showModRewardDialog(){
        final a_2 dialog = new a_2(RblxModInstaller.this);
        dialog.o("to Run This Mode In Roblox App, Show this Reward Ads ");
        dialog.p(Color.parseColor("#fbfbfb"));
        dialog.c(Color.parseColor("#569CB1"));
        dialog.d(Color.parseColor("#d3f6f3"));
        dialog.f(Color.parseColor("#000000"));
        dialog.e("Start Mod");
        dialog.i(Color.parseColor("#fee9b2"));
        dialog.k(Color.parseColor("#000000"));
        dialog.j("Later");
        dialog.q(v -> {

            if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)){
                // The dialog is dismissed just after this call, without waiting for the video or
                // its callbacks.
                Appodeal.show(RblxModInstaller.this,Appodeal.REWARDED_VIDEO);

                // Only onRewardedVideoClosed calls openModPage. It comes whether or not the video
                // was watched to the end, so the page opens once.
                Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
                    @Override
                    public void onRewardedVideoLoaded(boolean isPrecache) {

                    }

                    @Override
                    public void onRewardedVideoFailedToLoad() {

                    }

                    @Override
                    public void onRewardedVideoShown() {

                    }

                    @Override
                    public void onRewardedVideoShowFailed() {
                        // Fall back to an interstitial when the rewarded video cannot be shown
                        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)){
                            // Each branch of this fallback ends in openModPage: after a failed
                            // load or a close of the interstitial, or at once when no interstitial
                            // is loaded.
                            Appodeal.show(RblxModInstaller.this, Appodeal.INTERSTITIAL);

                            Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                                @Override
                                public void onInterstitialLoaded(boolean isPrecache) {

                                }

                                @Override
                                public void onInterstitialFailedToLoad() {
                                    // Clearing the callbacks first stops this listener from
                                    // opening the page a second time.
                                    Appodeal.setInterstitialCallbacks(null);

                                    openModPage();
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
                                    Appodeal.setInterstitialCallbacks(null);

                                    openModPage();
                                }

                                @Override
                                public void onInterstitialExpired() {

                                }
                            });
                        }else{
                            openModPage();

                        }
                    }

                    @Override
                    public void onRewardedVideoFinished(double amount, String currency) {

                    }

                    @Override
                    public void onRewardedVideoClosed(boolean finished) {

                        openModPage();
                    }

                    @Override
                    public void onRewardedVideoExpired() {

                    }

                    @Override
                    public void onRewardedVideoClicked() {

                    }
                });
            }else{
                // With no rewarded video loaded, the page opens without any ad.
                openModPage();
                }
            dialog.dismiss();
        });
        dialog.r(v -> dialog.dismiss());
        dialog.show();
    }
    PackageManager packageManager;
    /**
     * Launches the Roblox client by package name when it is installed. getLaunchIntentForPackage
     * returns null for a package with no launcher activity, and then nothing happens. When the
     * client is not installed, a dialog whose q lambda opens the client's Play Store page through
     * an https ACTION_VIEW intent is shown; its r lambda only dismisses.
     */
    public void startRoblox(){
        if (isPackageInstalled("com.roblox.client", packageManager)) {

            Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.roblox.client");
            if (launchIntent != null) {
                startActivity(launchIntent);
            }

        } else{
            // Color.parseColor throws IllegalArgumentException on a malformed string; each value
            // below is a six-digit #RRGGBB form.
            final a_2 dialog = new a_2(RblxModInstaller.this);
            dialog.o("Roblox not Installed!");
            dialog.p(Color.parseColor("#fbfbfb"));
            dialog.c(Color.parseColor("#569CB1"));
            dialog.d(Color.parseColor("#d3f6f3"));
            dialog.f(Color.parseColor("#000000"));
            dialog.e("Install Roblox");
            dialog.i(Color.parseColor("#fee9b2"));
            dialog.k(Color.parseColor("#000000"));
            dialog.j("Later");
            dialog.q(v -> {
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.roblox.client"));

                startActivity(i);

                dialog.dismiss();
            });
            dialog.r(v -> dialog.dismiss());
            dialog.show();

        }
    }
    /**
     * Opens ModHelper.firstPageUrl with an ACTION_VIEW intent, so the system chooses which app
     * handles the address.
     */
    public void openModPage(){

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(ModHelper.firstPageUrl));
        startActivity(intent);
    }
    /**
     * Sends the user to this app's store listing, built from getPackageName. The market: scheme is
     * tried first; when no installed app handles it, startActivity throws
     * ActivityNotFoundException and the same listing opens through an http Play Store URL instead.
     * The dialog is then dismissed.
     */
    public void showRateDialog(){
        final a_2 dialog = new a_2(RblxModInstaller.this);
        dialog.o("Suggest Us!");
        dialog.p(Color.parseColor("#fbfbfb"));
        dialog.c(Color.parseColor("#569CB1"));
        dialog.d(Color.parseColor("#d3f6f3"));
        dialog.f(Color.parseColor("#000000"));
        dialog.e("SUBMIT");
        dialog.i(Color.parseColor("#fee9b2"));
        dialog.k(Color.parseColor("#000000"));
        dialog.j("LATER");
        dialog.q(v -> {
            try {
                String url = "market://details?id=" + getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                String url = "http://play.google.com/store/apps/details?id=" + getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);

            }
            dialog.dismiss();});
        dialog.r(v -> dialog.dismiss());
        dialog.show();

    }
}
