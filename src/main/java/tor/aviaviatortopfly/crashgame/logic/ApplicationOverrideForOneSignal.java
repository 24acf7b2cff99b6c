package tor.aviaviatortopfly.crashgame.logic;

import android.app.Application;

import com.onesignal.OneSignal;

import java.util.Objects;

public class ApplicationOverrideForOneSignal extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CallDataBase.GetOneSignal();
        // OneSignal Initialization
        OneSignal.initWithContext(this);

    }

    public static void StartOneSignal(String key){
        OneSignal.setAppId(Objects.requireNonNull(key));
        // promptForPushNotifications will show the native Android notification permission prompt.
        OneSignal.promptForPushNotifications();
    }

}
