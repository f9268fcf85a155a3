// Stand-in for the OneSignal push SDK. Its 3.x release, whose calls the app makes, runs only with the old
// support library and Firebase, which this androidx build cannot join. There is no push service here: the
// app's set-up runs through it and nothing is sent or received.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    /** How a notification shows while the app is open. */
    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** The set-up, finished by init(). */
    public static class Builder {
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        public void init() {
        }
    }
}
