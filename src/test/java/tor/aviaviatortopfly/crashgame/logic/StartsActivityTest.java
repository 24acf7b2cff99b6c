/*
 * Robolectric tests of StartsActivity and StartGameActivity, covering the push setup at app start,
 * loading and saving the remote link, falling back to the game when there is no link, reusing a
 * saved link, and back navigation. Each start goes through the stub remote config, which reads the
 * properties file named by the system property remoteconfig.url. Tests that change that property
 * rely on the @After method to put it back. StartsActivity.webView is static, so it always refers
 * to the web view of the most recently built activity.
 */
package tor.aviaviatortopfly.crashgame.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import tor.aviaviatortopfly.crashgame.R;
import tor.aviaviatortopfly.crashgame.StartGameActivity;

// The app starts with remote config from src/test/resources/remoteconfig.properties (see pom.xml).
@RunWith(RobolectricTestRunner.class)
public class StartsActivityTest {
    /**
     * Read once when the class loads, before any test changes the property, so restoreRemoteConfig
     * can put the configured URL back.
     */
    private static final String REMOTE_CONFIG = System.getProperty("remoteconfig.url");

    /**
     * Creates, starts and resumes a StartsActivity; WebClientTest also uses it to get a ready
     * activity.
     */
    static StartsActivity start() {
        return Robolectric.buildActivity(StartsActivity.class).setup().get();
    }

    /**
     * The URL last passed to loadUrl on the static web view, so it only means something after
     * start.
     */
    static String loadedUrl() {
        return shadowOf(StartsActivity.webView).getLastLoadedUrl();
    }

    @Test
    public void appStartSetsTheRemoteOneSignalAppIdAndPrompts() {
        // Runs queued main-looper work and builds no activity: the calls checked here are made
        // when the test app starts.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> calls = ShadowLog.getLogsForTag("OneSignal").stream()
                .map(log -> log.msg).collect(Collectors.toList());
        // Entries 1 and 2 must be the app id from remote config and then the prompt; subList skips
        // the first entry and anything logged after the prompt.
        assertEquals(List.of("setAppId test-app-id", "promptForPushNotifications"), calls.subList(1, 3));
    }

    @Test
    public void firstStartLoadsAndSavesTheRemoteLink() {
        StartsActivity activity = start();
        // The web view must hang directly under the splashlay layout, and the remote link must be
        // both loaded and stored.
        assertSame(activity.findViewById(R.id.splashlay), StartsActivity.webView.getParent());
        assertEquals("https://a.example/x", loadedUrl());
        assertEquals("https://a.example/x", SharedSettings.GetData());
    }

    @Test
    public void firstStartWithoutLinkOpensTheGame() throws Exception {
        // A config whose url_tag is empty; the stub's getString also gives an empty string for a
        // key that is absent.
        Path noLink = Files.writeString(Files.createTempFile("remoteconfig", ".properties"), "url_tag=\n");
        // an empty value, then a failed fetch
        for (String url : new String[] {noLink.toUri().toString(), "file:/nonexistent"}) {
            System.setProperty("remoteconfig.url", url);
            StartsActivity activity = start();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(StartGameActivity.class.getName(), started.getComponent().getClassName());
            // isFinishing shows the splash activity called finish after starting the game.
            assertTrue(activity.isFinishing());
        }
    }

    @After
    public void restoreRemoteConfig() {
        // Without this, a test that points at a missing file would make the fetch fail in every
        // later test.
        System.setProperty("remoteconfig.url", REMOTE_CONFIG);
    }

    @Test
    public void laterStartLoadsTheSavedLinkWithoutRemoteConfig() {
        // commit writes synchronously, so the value is stored before start reads it under the key
        // Key.
        RuntimeEnvironment.getApplication().getSharedPreferences(StartsActivity.APP_PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString("Key", "https://saved.example/").commit();
        start();
        assertEquals("https://saved.example/", loadedUrl());
    }

    @Test
    public void backGoesBackInTheWebViewWhenItCan() {
        StartsActivity activity = start();
        // First press: the web view can go back, so it goes back once and the activity stays;
        // second press: it cannot, so back falls through and finishes the activity.
        shadowOf(StartsActivity.webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(StartsActivity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(StartsActivity.webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gameScreenShowsItsOwnLayout() {
        StartGameActivity activity = Robolectric.buildActivity(StartGameActivity.class).setup().get();
        // The content frame holds exactly one child, the inflated activity_start_game layout.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
