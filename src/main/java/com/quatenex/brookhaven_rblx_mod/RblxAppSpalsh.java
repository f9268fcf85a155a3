/*
 * Splash screen that starts the Appodeal, AppCenter, OneSignal and IronSource SDKs with keys from
 * ModHelper, then checks that a value decrypted with the package name as key equals that name.
 * After a fixed delay it opens RblxActAfterSplash. The delayed start is posted on a handler owned
 * by the activity and is cancelled in onDestroy.
 */
package com.quatenex.brookhaven_rblx_mod;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.onesignal.OneSignal;

import security.check.strings.cipher.StringCipher;

public class RblxAppSpalsh extends AppCompatActivity {
    /**
     * Created while the activity is constructed on the main thread, so the posted Runnable runs on
     * the main thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modrblxmsplash);

        Appodeal.disableLocationPermissionCheck();
        // The four ad types are combined as a bit mask, and all of them are set up here before any
        // later screen asks for ads.
        Appodeal.initialize(this, ModHelper.apiKey, Appodeal.NATIVE | Appodeal.INTERSTITIAL | Appodeal.REWARDED_VIDEO | Appodeal.BANNER);

        AppCenter.start(getApplication(), ModHelper.appId,
                Analytics.class, Crashes.class);

        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        // The two builder options take effect because they are set before init().
        builder.init();

        IronSource.a(this, ModHelper.secondaryKey, IronSource.a_2.INTERSTITIAL, IronSource.a_2.REWARDED_VIDEO);


        StringCipher cerak = new StringCipher();
        cerak.setKey(getPackageName());
        // Crashes on purpose when the decoded value does not match the package name
        if(!cerak.decrypt("iwOA/4/UydNpCopBaaATnzQZOg1zPnl3jjb7LqYYuGAflSgVVR9Zz3E1i2uehKvd").equals(getPackageName())){
            ((String) null).getBytes();
        }
        // The next screen opens after 2963 ms, unless the splash is gone by then. finish() removes
        // the splash, so Back does not return to it.
        handler.postDelayed(new Runnable() {
            public void run() {
                startActivity(new Intent(RblxAppSpalsh.this, RblxActAfterSplash.class));
                finish();
            }
        }, 2963);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, and here that
        // is only the delayed start Runnable.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
