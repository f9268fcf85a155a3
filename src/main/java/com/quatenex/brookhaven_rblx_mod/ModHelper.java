/*
 * Static helpers shared by the app's screens. launchWithAd starts an activity and puts an
 * interstitial in front of every other launch. loadNativeAd fetches one Appodeal native ad into a
 * given container, and decodeString turns Base64 text into the UTF-8 strings used for the page
 * URLs. launchCount is shared static state that RblxModInstaller's back button also reads and
 * resets, so launches from both places advance the same alternation. Callers must pass an Activity
 * as the Context, because both ad paths cast it.
 */
package com.quatenex.brookhaven_rblx_mod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.p1.c_2;
import com.ironsource.mediationsdk.s1.l;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ModHelper {
    public static String apiKey = "YOUR_APP_KEY";
    public static String appId="YOUR_APP_ID";
    public static String secondaryKey = "YOUR_SECONDARY_APP_KEY";
    /**
     * This is decoded once when the class loads, and RblxModInstaller.openModPage opens it with an
     * ACTION_VIEW intent.
     */
    public static String firstPageUrl = decodeString("aHR0cHM6Ly9yb2Jsb3hleHRyYS5ibG9nc3BvdC5jb20vMjAyMS8wNy9yb2Jsb3gtdWx0cmEtbW9kcy5odG1s");
    public static String secondPageUrl = decodeString("aHR0cHM6Ly9yb2Jsb3hleHRyYS5ibG9nc3BvdC5jb20vMjAyMS8wNy9yb2Jsb3gtcGlnZ3ktaW5mZWN0aW9uLW1vZGUuaHRtbA==");
    /**
     * Decodes with Base64.DEFAULT and reads the bytes as UTF-8. Malformed Base64 makes
     * Base64.decode throw IllegalArgumentException, and because the URL fields call this during
     * static initialisation, that would surface as an ExceptionInInitializerError.
     */
    public static String decodeString(String toDecode){
        byte[] decodedBytes = Base64.decode(toDecode, Base64.DEFAULT);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
    /**
     * Alternation state. At 0 the next launch goes straight through and sets the counter to 1; at
     * 1 the next launch takes the ad branch and resets it to 0. For example, successive calls
     * starting from 0 go direct, then ad, then direct.
     */
    public static int launchCount = 0;
    /**
     * RblxModInstaller passes the int 4 to RblxMainAct under this bundle key.
     */
    public static String mainKeysExtra = "appMainKeys";
    public static List<NativeAd> nativeAds;
    // Starts the activity directly, but every second launch shows an interstitial first
    public static void launchWithAd(Context context, Class aClass, Bundle bundle){
        // The reset happens before any ad attempt, so even when no ad is available and the plain
        // launch runs, the following call goes direct again.
        if (ModHelper.launchCount==1){
            ModHelper.launchCount=0;
            if (IronSource.e()) {
                IronSource.u();
                // In this listener only a(...) and f() start the target activity, and a(...) calls
                // IronSource.h() first; the other callbacks do nothing.
                IronSource.n(new l() {
                    @Override public void a(c_2 ironSourceError) { IronSource.h();

                        Intent intent = new Intent(context, aClass);
                        intent.putExtras(bundle);
                        context.startActivity(intent); }
                    @Override public void c() { }
                    @Override public void e(c_2 ironSourceError) { }
                    @Override public void f() {



                        Intent intent = new Intent(context, aClass);
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    }
                    @Override public void g() { }
                    @Override public void j() { }
                    @Override public void onInterstitialAdClicked() { } });


            } else if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)){
                // The cast requires context to be an Activity; any other Context throws
                // ClassCastException here.
                Appodeal.show((Activity) context, Appodeal.INTERSTITIAL);

                // onInterstitialFailedToLoad and onInterstitialClosed both clear the global
                // interstitial callbacks before launching, so this listener cannot start the
                // target a second time.
                Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                    @Override
                    public void onInterstitialLoaded(boolean isPrecache) {

                    }

                    @Override
                    public void onInterstitialFailedToLoad() {
                        Appodeal.setInterstitialCallbacks(null);


                        Intent intent = new Intent(context, aClass);
                        intent.putExtras(bundle);
                        context.startActivity(intent);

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


                        Intent intent = new Intent(context, aClass);
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    }

                    @Override
                    public void onInterstitialExpired() {

                    }
                });
            }else {


                Intent intent = new Intent(context, aClass);
                intent.putExtras(bundle);
                context.startActivity(intent);

            }


        }else{


            Intent intent = new Intent(context, aClass);
            intent.putExtras(bundle);
            context.startActivity(intent);

            // Only the direct branch increments, so on these paths the counter moves between 0 and
            // 1.
            ModHelper.launchCount++;
        }
    }
    /**
     * Replaces nativeAds, turns off Appodeal's automatic native caching and requests one cache
     * load. When that load completes, onNativeLoaded wraps an ad in a new
     * NativeAdViewContentStream and adds it inside the given container.
     */
    public static void loadNativeAd(Context context, NativeAdViewContentStream container){

        nativeAds = new ArrayList<>();

        Appodeal.setAutoCache(Appodeal.NATIVE, false);

        Appodeal.cache((Activity) context, Appodeal.NATIVE);




        Appodeal.setNativeCallbacks(new NativeCallbacks() {
            @Override
            public void onNativeLoaded() {
                // This asks Appodeal for one ad and shows the first entry, replacing the empty
                // list created above.
                nativeAds = Appodeal.getNativeAds(1);
                NativeAdViewContentStream nativeAdView = new NativeAdViewContentStream(context,nativeAds.get(0));
                container.addView(nativeAdView);
            }

            @Override
            public void onNativeFailedToLoad() {

            }

            @Override
            public void onNativeShown(NativeAd nativeAd) {

            }

            @Override
            public void onNativeShowFailed(NativeAd nativeAd) {

            }

            @Override
            public void onNativeClicked(NativeAd nativeAd) {

            }

            @Override
            public void onNativeExpired() {

            }
        });
    }
}
