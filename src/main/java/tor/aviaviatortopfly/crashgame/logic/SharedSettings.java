package tor.aviaviatortopfly.crashgame.logic;

import android.content.SharedPreferences;

public class SharedSettings {


    public static void SaveData(String key){
        SharedPreferences.Editor editor = StartsActivity.mSettings.edit();
        editor.putString("Key", key);
        editor.apply();
    }

    public static String GetData(){
        return StartsActivity.mSettings.getString("Key", "");
    }
}
