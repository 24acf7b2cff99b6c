/*
 * Builds a WebView for the given activity with JavaScript and DOM storage switched on and returns
 * it unattached, so the caller must add it to a layout.
 */
package tor.aviaviatortopfly.crashgame.logic;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class SettingsView {
    public static WebView ViewSettings(Activity activity) {
        WebView webView = new WebView(activity);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        return webView;
    }
}
