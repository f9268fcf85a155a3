/*
 * Launches the app's launcher activity, the splash RblxAppSpalsh, under Robolectric and checks
 * what it set up before the launch ends in a NullPointerException at its package check: the
 * Appodeal ad types, App Center and the IronSource ad units, and that no later screen starts.
 */
package com.quatenex.brookhaven_rblx_mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.microsoft.appcenter.AppCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RblxAppSpalshTest {
    @Test
    public void launcherSetsUpItsServicesThenStopsAtThePackageCheck() {
        AppHost.prepare();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(RblxAppSpalsh.class.getName(), launcher.getComponent().getClassName());

        // setup() drives create, start and resume; the exception escapes it, so everything
        // asserted below was done before that point.
        assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(RblxAppSpalsh.class, launcher).setup());

        // All four types are passed: 8 | 1 | 4 | 2 gives 15.
        assertEquals(Appodeal.NATIVE | Appodeal.INTERSTITIAL | Appodeal.REWARDED_VIDEO | Appodeal.BANNER,
                Appodeal.initializedAdTypes);
        assertTrue(AppCenter.isConfigured());
        assertEquals(Arrays.asList(IronSource.a_2.INTERSTITIAL, IronSource.a_2.REWARDED_VIDEO),
                IronSource.initializedAdUnits);
        // Running the main looper five seconds ahead fires any delayed step the splash posted;
        // none of them starts a screen.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
