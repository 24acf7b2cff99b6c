package tor.aviaviatortopfly.crashgame.logic;

import static tor.aviaviatortopfly.crashgame.logic.Constants.OneSignalKeyConfigRemote;
import static tor.aviaviatortopfly.crashgame.logic.Constants.first_tug;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class CallDataBase {
    public static String oneSignalKey1 = "key";
    public static void FireBaseRemoteC(final Activity activity){
        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful() && !firebaseRemoteConfig.getString(first_tug).isEmpty()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            StartsActivity.CreateParams(activity);
                            SharedSettings.SaveData(firebaseRemoteConfig.getString(first_tug));
                            StartsActivity.SetView(firebaseRemoteConfig.getString(first_tug),activity);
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
                    oneSignalKey1 = remoteConfig.getString(OneSignalKeyConfigRemote);
                    ApplicationOverrideForOneSignal.StartOneSigal(oneSignalKey1);
                }
            } else {
                task.getException();
            }

        });
    }
}
