/*
 * Stand-in for the OneSignal push SDK (its Firebase dependencies are not served here): the static
 * calls the app makes, keeping what it is given. No notifications are sent or received.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    static Context appContext;
    static String appId;
    static boolean unsubscribeWhenNotificationsAreDisabled;
    static boolean inAppMessagesPaused;
    static boolean locationShared = true;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void unsubscribeWhenNotificationsAreDisabled(boolean set) {
        unsubscribeWhenNotificationsAreDisabled = set;
    }

    public static void pauseInAppMessages(boolean pause) {
        inAppMessagesPaused = pause;
    }

    public static void setLocationShared(boolean enable) {
        locationShared = enable;
    }
}
