/*
 * Robolectric tests for the start screen RblxActAfterSplash, each opened afresh after
 * AppHost.prepare() zeroes the launch counter and the ad SDK fields. A test taps a view, then
 * reads the launch it caused from the ShadowActivity queue. Where an ad sits between tap and
 * launch, the test sets the SDK's ready or loaded flag beforehand and later calls the stored
 * listener itself, as the network would. ModHelper.launchCount is the state shared across taps
 * that decides which tap waits for an ad.
 */
package com.quatenex.brookhaven_rblx_mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RblxActAfterSplashTest {
    private RblxActAfterSplash activity;
    private ShadowActivity screen;

    @Before
    public void open() {
        // Must run before setupActivity, because setup stores the native callbacks into Appodeal's
        // static field, which prepare() would wipe; earlier tests' counter and flags must not
        // carry over either.
        AppHost.prepare();
        activity = Robolectric.setupActivity(RblxActAfterSplash.class);
        screen = shadowOf(activity);
    }

    /**
     * Each call takes the next launch off the shadow's queue, so consecutive calls check
     * consecutive launches; the -1 default makes a missing stage extra fail instead of matching 0.
     */
    private void assertGuideOpensAtStageZero() {
        Intent intent = screen.getNextStartedActivity();
        assertEquals(RblxMainAct.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra(ModHelper.mainKeysExtra, -1));
    }

    @Test
    public void opensWithItsButtonsAndANativeAdGoesIntoItsSlot() {
        for (int id : new int[] {R.id.btnToStart, R.id.startBlogg, R.id.rateOurApp, R.id.nativeMain}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // The screen turns off auto-caching for native ads, so the NATIVE bit (8) must be clear,
        // whereas the field starts with all four type bits set.
        assertEquals(0, Appodeal.autoCacheAdTypes & Appodeal.NATIVE);
        ViewGroup slot = activity.findViewById(R.id.nativeMain);
        // Native ads come only from this list, so adding one and then firing the callback stored
        // at setup makes the screen fetch it and fill the slot with exactly one ad view.
        Appodeal.availableNativeAds.add(new NativeAd());
        Appodeal.nativeCallbacks.onNativeLoaded();
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof NativeAdViewContentStream);
    }

    @Test
    public void startOpensTheGuideAndEverySecondTapShowsAnInterstitialFirst() {
        View start = activity.findViewById(R.id.btnToStart);
        // With the counter at 0 and no ad ready, the first tap launches at once and leaves the
        // counter at 1, so the next tap is the ad turn.
        start.performClick();
        assertGuideOpensAtStageZero();
        assertEquals(1, ModHelper.launchCount);

        // IronSource goes before Appodeal, and the guide opens only on its listener's call
        IronSource.interstitialReady = true;
        // Both SDKs report an ad, but only IronSource's flag is consumed; the Appodeal
        // interstitial stays loaded for later taps.
        Appodeal.loadedAdTypes = Appodeal.INTERSTITIAL;
        start.performClick();
        assertFalse(IronSource.interstitialReady);
        assertNull(screen.getNextStartedActivity());
        IronSource.interstitialListener.f();
        assertGuideOpensAtStageZero();
        assertEquals(0, ModHelper.launchCount);

        // The Appodeal interstitial is still loaded, yet this tap launches directly because the
        // counter is 0; the following tap, at counter 1, is the one that shows it.
        start.performClick();
        assertGuideOpensAtStageZero();
        start.performClick();
        assertFalse(Appodeal.isLoaded(Appodeal.INTERSTITIAL));
        assertNull(screen.getNextStartedActivity());
        // Closing the ad is what releases the launch held since the tap.
        Appodeal.interstitialCallbacks.onInterstitialClosed();
        assertGuideOpensAtStageZero();
        // The next interstitial loads in the background; its failure must not open the guide again.
        assertNull(Appodeal.interstitialCallbacks);
    }

    @Test
    public void moreModsCardOpensTheSecondPageAndNothingFailsWithoutAViewer() {
        activity.findViewById(R.id.startBlogg).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View card = dialog.findViewById(R.id.ButtonMainMenu);
        card.performClick();
        Intent page = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse(ModHelper.secondPageUrl), page.getData());

        // From here Robolectric fails any start whose intent no activity resolves, as on a device
        // without a browser; the tap must absorb that failure and start nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        card.performClick();
        assertNull(screen.getNextStartedActivity());
    }

    @Test
    public void rateOpensTheMarketPageElseTheWebListing() {
        View rate = activity.findViewById(R.id.rateOurApp);
        // Without resolution checks the market intent is recorded as is.
        rate.performClick();
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()),
                screen.getNextStartedActivity().getData());

        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only a browser is registered, and only for this exact web URL, so the market intent now
        // fails and the screen falls back to the web listing.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        rate.performClick();
        assertEquals(web.getData(), screen.getNextStartedActivity().getData());
    }
}
