package tor.aviaviatortopfly.crashgame.logic;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import tor.aviaviatortopfly.crashgame.R;

public class StartsActivity extends AppCompatActivity {

    public static final String APP_PREFERENCES = "mysettings";
    public static SharedPreferences mSettings;
    public static WebView webView = null;
    public static RelativeLayout relativeLayout = null;
    public static RelativeLayout.LayoutParams lParams = null;
    public static int match_parent = ViewGroup.LayoutParams.MATCH_PARENT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starts);

        mSettings = getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
        relativeLayout = findViewById(R.id.splashlay);
        if (SharedSettings.GetData().equals("")) {
            CallDataBase.FetchRemoteConfig(this);
        }else {
            CreateParams(this);
            SetView(mSettings.getString("Key", ""), this);
        }
    }

    public static void CreateParams(Activity activity) {
        lParams = new RelativeLayout.LayoutParams(match_parent, match_parent);
        webView = SettingsView.ViewSettings(activity);
        webView.setLayoutParams(lParams);
        webView.setVisibility(View.GONE);
        relativeLayout.addView(webView, lParams);
    }

    public static void SetView(String url, Context context) {
        Application_web_settings application_web_settings =
                new Application_web_settings(webView, context, url);
        application_web_settings.Start_Opening_webview();
    }


    @Override
    protected void onDestroy() {
        webView = null;
        relativeLayout = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The web view only exists once a link has been loaded
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
