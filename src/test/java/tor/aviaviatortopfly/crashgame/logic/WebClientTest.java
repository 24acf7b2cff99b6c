/*
 * Tests the WebViewClient that StartsActivity sets on its web view, driving its callbacks directly
 * rather than through real page loads. It checks three behaviours: which URLs stay inside the web
 * view and which open other apps (with a fallback dialog when no app can handle them), that
 * finishing a page on the link's host opens the game, and the confirmation dialog for certificate
 * errors. Every test gets a fresh activity from StartsActivityTest.start, and dialogs are found
 * through ShadowAlertDialog.
 */
package tor.aviaviatortopfly.crashgame.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import tor.aviaviatortopfly.crashgame.StartGameActivity;

// The client that Application_web_settings sets on the web view of a first start with https://a.example/x.
@RunWith(RobolectricTestRunner.class)
public class WebClientTest {
    /**
     * Field initializers run for each test instance, so each test gets a fresh activity, and the
     * static web view read on the next line belongs to it.
     */
    private final StartsActivity activity = StartsActivityTest.start();
    private final WebView webView = StartsActivity.webView;
    private final WebViewClient client = shadowOf(webView).getWebViewClient();

    /**
     * Data Uri of the next intent the activity started; it throws NullPointerException if nothing
     * was started.
     */
    private Uri nextStartedUri() {
        return shadowOf(activity).getNextStartedActivity().getData();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles the main looper so work posted by the click, such as the dialog's dismissal, has
        // run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void linksStayInTheWebViewOrOpenTheirApp() {
        // An https link returns false, so the web view loads it itself; a tg link returns true and
        // is handed to a view intent instead.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://a.example/y"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "tg://resolve?domain=x"));
        assertEquals(Uri.parse("tg://resolve?domain=x"), nextStartedUri());

        // With checking on, startActivity throws when no activity resolves the intent, as on a
        // device without a matching app.
        shadowOf(activity.getApplication()).checkActivities(true);
        // A mailto link with no handler is still consumed and shows no dialog, while a tg link
        // with no handler shows a dialog whose Yes button opens the store listing URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:a@a.example"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(client.shouldOverrideUrlLoading(webView, "tg://resolve?domain=x"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Checking is switched off before the click so the store intent can be recorded even
        // though nothing resolves it.
        shadowOf(activity.getApplication()).checkActivities(false);
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=org.telegram.messenger"), nextStartedUri());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pageFinishedOnTheLinksHostOpensTheGame() {
        client.onPageFinished(webView, "https://other.example/");
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        client.onPageFinished(webView, "https://www.a.example/done");
        assertEquals(StartGameActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Records calls in order as text, so one assert checks which handler methods ran, how often
     * and in what order.
     */
    static class RecordingHandler extends SslErrorHandler {
        String calls = "";

        @Override
        public void proceed() {
            calls += "proceed ";
        }

        @Override
        public void cancel() {
            calls += "cancel ";
        }
    }

    @Test
    public void certificateErrorAsksWhetherToContinue() {
        RecordingHandler handler = new RecordingHandler();
        // An expired-certificate error for the link URL; no certificate object is needed for the
        // dialog's message.
        SslError expired = new SslError(SslError.SSL_EXPIRED, (SslCertificate) null, "https://a.example/x");
        client.onReceivedSslError(webView, handler, expired);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The certificate has expired.\nWould you like to continue", shadowOf(dialog).getMessage().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("proceed ", handler.calls);
        // A second error brings a new dialog, and No appends cancel after the earlier proceed, so
        // each dialog answers exactly once.
        client.onReceivedSslError(webView, handler, expired);
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals("proceed cancel ", handler.calls);
    }
}
