/*
 * Answers a certificate error on a page by asking the user in a dialog whether to continue, with
 * the text GetMessageError gives for that error.
 */
package tor.aviaviatortopfly.crashgame.logic;

import android.app.AlertDialog;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Settings_web_Client extends WebViewClient {
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Neither proceed nor cancel runs until the user taps a button; Yes lets the page go on
        // and No stops it.
        new AlertDialog.Builder(view.getContext())
                .setMessage(GetMessageError.getMessageByError(error))
                .setPositiveButton("Yes", (dialog, which) -> handler.proceed())
                .setNegativeButton("No", (dialog, which) -> handler.cancel())
                .show();
    }
}
