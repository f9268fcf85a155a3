// Stand-in for the OneSignal push SDK, which no registry serves. There is no push service here: the
// app's set-up runs through it and nothing is sent or received.
package com.onesignal;

import android.content.Context;

public class s1 {
    /** How a notification shows while the app is open. */
    public enum b0 {
        Notification
    }

    public static p o1(Context context) {
        return new p();
    }

    /** The set-up, finished by b(). */
    public static class p {
        public p a(b0 displayOption) {
            return this;
        }

        public p c(boolean unsubscribeWhenNotificationsDisabled) {
            return this;
        }

        public void b() {
        }
    }
}
