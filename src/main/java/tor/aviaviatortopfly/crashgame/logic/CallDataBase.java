package tor.aviaviatortopfly.crashgame.logic;

import static tor.aviaviatortopfly.crashgame.logic.Constants.OneSignalKeyConfigRemote;
import static tor.aviaviatortopfly.crashgame.logic.Constants.URL_TAG;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class CallDataBase {
    public static String oneSignalKey = "key";
    public static void FetchRemoteConfig(final Activity activity){
        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful() && !firebaseRemoteConfig.getString(URL_TAG).isEmpty()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            StartsActivity.CreateParams(activity);
                            SharedSettings.SaveData(firebaseRemoteConfig.getString(URL_TAG));
                            StartsActivity.SetView(firebaseRemoteConfig.getString(URL_TAG),activity);
                        }

                    });

                } else {
                    WhiteHelper.WhiteApp(activity);
                }

            }

        });


    }
    public static void GetOneSignal() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()){
                if (!remoteConfig.getString(OneSignalKeyConfigRemote).isEmpty()) {
                    oneSignalKey = remoteConfig.getString(OneSignalKeyConfigRemote);
                    ApplicationOverrideForOneSignal.StartOneSignal(oneSignalKey);
                }
            } else {
                task.getException();
            }

        });
    }
}
