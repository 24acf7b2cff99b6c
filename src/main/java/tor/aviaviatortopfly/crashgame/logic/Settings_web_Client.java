package tor.aviaviatortopfly.crashgame.logic;

import android.webkit.WebViewClient;

public class Settings_web_Client extends WebViewClient {
}
