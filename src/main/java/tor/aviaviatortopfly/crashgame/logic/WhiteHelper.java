package tor.aviaviatortopfly.crashgame.logic;

import android.app.Activity;
import android.content.Intent;

import tor.aviaviatortopfly.crashgame.StartGameActivity;

public class WhiteHelper {
    public WhiteHelper() {
    }
    public static void WhiteApp(Activity context){
        context.startActivity(new Intent(context, StartGameActivity.class));
        context.finish();
    }
}
