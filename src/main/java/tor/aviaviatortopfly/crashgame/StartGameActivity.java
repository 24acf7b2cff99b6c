/*
 * Shows the game screen: on creation it only inflates the activity_start_game layout as the
 * activity's content.
 */
package tor.aviaviatortopfly.crashgame;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class StartGameActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_game);
    }
}
