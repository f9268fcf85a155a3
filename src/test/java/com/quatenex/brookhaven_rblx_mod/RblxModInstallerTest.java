/*
 * Robolectric tests for the installer screen RblxModInstaller, the step after the guide's last
 * stage. Its buttons either open a dialog, found through ShadowDialog.getLatestDialog and answered
 * by AppHost.tap on the button word, or start another app or web page. Where an ad is loaded, the
 * start waits for the ad callback that the test then fires itself. The tests check that each
 * target is launched exactly once and that Appodeal's interstitial callbacks are cleared once
 * used.
 */
package com.quatenex.brookhaven_rblx_mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class RblxModInstallerTest {
    private RblxModInstaller activity;
    private ShadowActivity screen;

    @Before
    public void open() {
        AppHost.prepare();
        activity = Robolectric.setupActivity(RblxModInstaller.class);
        screen = shadowOf(activity);
    }

    /**
     * Taps a button and returns the dialog it opened, failing if that dialog is not showing.
     */
    private Dialog tapForDialog(int button) {
        activity.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * The second read must be null: the mod page opens once even when several ad callbacks arrive,
     * such as finished and then closed.
     */
    private void assertModPageOpensOnce() {
        assertEquals(Uri.parse(ModHelper.firstPageUrl), screen.getNextStartedActivity().getData());
        assertNull(screen.getNextStartedActivity());
    }

    @Test
    public void backOpensTheLastGuideStageWithTheCountsAdTurn() {
        // The installer finishes itself and opens guide stage 4; this plain launch raises the
        // counter from 0 to 1, making the next back tap the ad turn.
        activity.findViewById(R.id.mBackfromLaster).performClick();
        assertTrue(activity.isFinishing());
        Intent guide = screen.getNextStartedActivity();
        assertEquals(RblxMainAct.class.getName(), guide.getComponent().getClassName());
        assertEquals(4, guide.getIntExtra(ModHelper.mainKeysExtra, -1));
        assertEquals(1, ModHelper.launchCount);

        // At counter 1 with an interstitial loaded, nothing starts until the close callback, which
        // opens stage 4 again.
        Appodeal.loadedAdTypes = Appodeal.INTERSTITIAL;
        activity.findViewById(R.id.mBackfromLaster).performClick();
        assertNull(screen.getNextStartedActivity());
        Appodeal.interstitialCallbacks.onInterstitialClosed();
        assertEquals(4, screen.getNextStartedActivity().getIntExtra(ModHelper.mainKeysExtra, -1));
        assertNull(Appodeal.interstitialCallbacks);
    }

    @Test
    public void suggestUsSubmitOpensTheMarketPageAndLaterDismisses() {
        Dialog dialog = tapForDialog(R.id.okStartRate);
        // Later only dismisses; Submit dismisses and opens the market page for this app's own
        // package.
        AppHost.tap(dialog, "LATER");
        assertFalse(dialog.isShowing());
        assertNull(screen.getNextStartedActivity());

        dialog = tapForDialog(R.id.okStartRate);
        AppHost.tap(dialog, "SUBMIT");
        assertFalse(dialog.isShowing());
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()),
                screen.getNextStartedActivity().getData());
    }

    @Test
    public void startModWithoutAnAdOpensTheModPageAtOnce() {
        Dialog dialog = tapForDialog(R.id.mStartMod);
        // With no ad loaded, Start Mod opens the first page at once once it is chosen.
        AppHost.tap(dialog, "Later");
        assertFalse(dialog.isShowing());
        assertNull(screen.getNextStartedActivity());

        dialog = tapForDialog(R.id.mStartMod);
        AppHost.tap(dialog, "Start Mod");
        assertFalse(dialog.isShowing());
        assertModPageOpensOnce();
    }

    @Test
    public void aWatchedRewardedVideoOpensTheModPageOnceOnClose() {
        // The rewarded video is shown and used up; the finished callback alone starts nothing, and
        // the page opens only on close.
        Appodeal.loadedAdTypes = Appodeal.REWARDED_VIDEO;
        AppHost.tap(tapForDialog(R.id.mStartMod), "Start Mod");
        assertFalse(Appodeal.isLoaded(Appodeal.REWARDED_VIDEO));
        Appodeal.rewardedVideoCallbacks.onRewardedVideoFinished(1, "coins");
        assertNull(screen.getNextStartedActivity());
        Appodeal.rewardedVideoCallbacks.onRewardedVideoClosed(true);
        assertModPageOpensOnce();
    }

    @Test
    public void aRewardedVideoThatCannotShowFallsBackToAnInterstitial() {
        // A failed rewarded show falls back to the loaded interstitial, which is shown at once and
        // leaves the page to open on its close.
        Appodeal.loadedAdTypes = Appodeal.REWARDED_VIDEO | Appodeal.INTERSTITIAL;
        AppHost.tap(tapForDialog(R.id.mStartMod), "Start Mod");
        Appodeal.rewardedVideoCallbacks.onRewardedVideoShowFailed();
        assertFalse(Appodeal.isLoaded(Appodeal.INTERSTITIAL));
        assertNull(screen.getNextStartedActivity());
        Appodeal.interstitialCallbacks.onInterstitialClosed();
        assertModPageOpensOnce();
        assertNull(Appodeal.interstitialCallbacks);
    }

    @Test
    public void startGameWithoutTheGameOffersItsStoreListing() {
        // No game package is installed here. With an IronSource interstitial ready, the tap shows
        // it and the offer waits: the dialog appears only on the listener's f(), and its install
        // button opens a store link whose id is the game's package.
        IronSource.interstitialReady = true;
        activity.findViewById(R.id.mStartBlox).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        IronSource.interstitialListener.f();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppHost.tap(dialog, "Install Roblox");
        assertFalse(dialog.isShowing());
        assertEquals("com.roblox.client",
                screen.getNextStartedActivity().getData().getQueryParameter("id"));
    }

    @Test
    public void startGameLaunchesTheInstalledGame() {
        // Registers the game package with a main launcher activity so the package manager resolves
        // a launch for it; the tap then starts that activity directly, with no dialog.
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        PackageInfo game = new PackageInfo();
        game.packageName = "com.roblox.client";
        packages.installPackage(game);
        ComponentName main = new ComponentName("com.roblox.client", "com.roblox.client.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addActivityIfNotPresent(main);
        packages.addIntentFilterForActivity(main, launcher);

        activity.findViewById(R.id.mStartBlox).performClick();
        assertEquals(main, screen.getNextStartedActivity().getComponent());
        assertNull(ShadowDialog.getLatestDialog());

        // The second tap is the ad turn, so the game starts only after the interstitial closes.
        Appodeal.loadedAdTypes = Appodeal.INTERSTITIAL;
        activity.findViewById(R.id.mStartBlox).performClick();
        assertNull(screen.getNextStartedActivity());
        Appodeal.interstitialCallbacks.onInterstitialClosed();
        assertEquals(main, screen.getNextStartedActivity().getComponent());
        // The next interstitial loads in the background; its failure must not launch the game again.
        assertNull(Appodeal.interstitialCallbacks);
    }
}
