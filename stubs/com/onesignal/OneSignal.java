// Stand-in for the OneSignal push SDK, which needs its library resources linked and its
// maker's server: it keeps what it is given and logs each call under the tag OneSignal.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    private static final String TAG = "OneSignal";
    static Context context;
    static String appId;

    public static void initWithContext(Context context) {
        OneSignal.context = context;
        Log.i(TAG, "initWithContext " + context);
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
        Log.i(TAG, "setAppId " + appId);
    }

    /**
     * Only logs; the library would ask the user for notification permission.
     */
    public static void promptForPushNotifications() {
        Log.i(TAG, "promptForPushNotifications");
    }
}
