/*
 * Robolectric tests for the guide RblxMainAct, whose stage comes from the ModHelper.mainKeysExtra
 * int extra. Forward and back do not change the open screen: each tap starts a new guide with the
 * neighbouring stage, and the tests follow by opening that intent, so walking the guide is a chain
 * of fresh activities. Stages 0 to 4 exist; forward past 4 reaches the installer, back before 0
 * the start screen. When launchCount is 1 and an interstitial is ready, navigation waits for the
 * ad's callback.
 */
package com.quatenex.brookhaven_rblx_mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.p1.c_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RblxMainActTest {
    @Before
    public void prepare() {
        AppHost.prepare();
    }

    private static RblxMainAct open(Intent intent) {
        // setup() runs create, start and resume with this intent, so the stage extra is read as
        // the guide opens.
        return Robolectric.buildActivity(RblxMainAct.class, intent).setup().get();
    }

    private static RblxMainAct openStage(int stage) {
        return open(new Intent().putExtra(ModHelper.mainKeysExtra, stage));
    }

    private static String text(RblxMainAct guide) {
        return ((TextView) guide.findViewById(R.id.mydetails)).getText().toString();
    }

    /**
     * Returns null when the tap started nothing, as while a navigation waits for an ad.
     */
    private static Intent tap(RblxMainAct guide, int button) {
        guide.findViewById(button).performClick();
        return shadowOf(guide).getNextStartedActivity();
    }

    @Test
    public void walkForwardToTheInstallerAndBackToTheStartScreen() {
        RblxMainAct guide = openStage(0);
        for (int stage = 0; stage < 4; stage++) {
            assertEquals(View.VISIBLE, guide.findViewById(R.id.backbtnTyper).getVisibility());
            Intent next = tap(guide, R.id.forward_btn);
            assertEquals(stage + 1, next.getIntExtra(ModHelper.mainKeysExtra, -1));
            guide = open(next);
        }
        assertEquals(RblxModInstaller.class.getName(), tap(guide, R.id.forward_btn).getComponent().getClassName());
        for (int stage = 4; stage > 0; stage--) {
            Intent previous = tap(guide, R.id.backbtnTyper);
            assertEquals(stage - 1, previous.getIntExtra(ModHelper.mainKeysExtra, -1));
            guide = open(previous);
        }
        assertEquals(RblxActAfterSplash.class.getName(), tap(guide, R.id.backbtnTyper).getComponent().getClassName());
    }

    @Test
    public void eachStageHasItsOwnTextAndImage() {
        Set<String> texts = new HashSet<>();
        Set<String> images = new HashSet<>();
        for (int stage = 0; stage <= 4; stage++) {
            RblxMainAct guide = openStage(stage);
            texts.add(text(guide));
            images.add(guide.getImageUrl());
            // Stages 0 and 1 are checked to name the app; the others are not.
            if (stage < 2) {
                assertTrue(text(guide).contains(guide.getString(R.string.app_name)));
            }
        }
        // Five distinct texts and five distinct images prove that no two of stages 0 to 4 share
        // either.
        assertEquals(5, texts.size());
        assertEquals(5, images.size());
        assertFalse(images.contains(null));
    }

    @Test
    public void everySecondNavigationWaitsForTheInterstitial() {
        RblxMainAct guide = openStage(2);
        // A counter of 1 makes this navigation the ad turn; IronSource's error callback a(error)
        // also releases it, so a failed show still moves on to stage 3.
        ModHelper.launchCount = 1;
        IronSource.interstitialReady = true;
        assertNull(tap(guide, R.id.forward_btn));
        IronSource.interstitialListener.a(new c_2());
        assertEquals(3, shadowOf(guide).getNextStartedActivity().getIntExtra(ModHelper.mainKeysExtra, -1));

        // Back from stage 2 through Appodeal: a failed load also releases the held navigation to
        // stage 1, clears the callbacks and resets the counter to 0.
        ModHelper.launchCount = 1;
        Appodeal.loadedAdTypes = Appodeal.INTERSTITIAL;
        assertNull(tap(guide, R.id.backbtnTyper));
        Appodeal.interstitialCallbacks.onInterstitialFailedToLoad();
        assertEquals(1, shadowOf(guide).getNextStartedActivity().getIntExtra(ModHelper.mainKeysExtra, -1));
        assertNull(Appodeal.interstitialCallbacks);
        assertEquals(0, ModHelper.launchCount);
    }

    @Test
    public void aStageOutOfRangeShowsNothingAndLeadsBackToStageZero() {
        // Stage 7 is past the last stage, 4, so the guide shows empty text and no image, and both
        // buttons restart it without a stage extra, which opens as stage 0.
        RblxMainAct guide = openStage(7);
        assertEquals("", text(guide));
        assertNull(guide.getImageUrl());
        String stageZero = text(openStage(0));
        for (int button : new int[] {R.id.forward_btn, R.id.backbtnTyper}) {
            Intent relaunch = tap(guide, button);
            assertFalse(relaunch.hasExtra(ModHelper.mainKeysExtra));
            assertEquals(stageZero, text(open(relaunch)));
        }
    }
}
