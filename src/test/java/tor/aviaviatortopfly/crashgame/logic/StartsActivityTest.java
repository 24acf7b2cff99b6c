package tor.aviaviatortopfly.crashgame.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import tor.aviaviatortopfly.crashgame.R;

// The app starts with remote config from src/test/resources/remoteconfig.properties (see pom.xml).
@RunWith(RobolectricTestRunner.class)
public class StartsActivityTest {

    static StartsActivity start() {
        return Robolectric.buildActivity(StartsActivity.class).setup().get();
    }

    static String loadedUrl() {
        return shadowOf(StartsActivity.webView).getLastLoadedUrl();
    }

    @Test
    public void appStartSetsTheRemoteOneSignalAppIdAndPrompts() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> calls = ShadowLog.getLogsForTag("OneSignal").stream()
                .map(log -> log.msg).collect(Collectors.toList());
        assertEquals(List.of("setAppId test-app-id", "promptForPushNotifications"), calls.subList(1, 3));
    }

    @Test
    public void firstStartLoadsAndSavesTheRemoteLink() {
        StartsActivity activity = start();
        assertSame(activity.findViewById(R.id.splashlay), StartsActivity.webView.getParent());
        assertEquals("https://a.example/x", loadedUrl());
        assertEquals("https://a.example/x", SharedSettings.GetData());
    }

    @Test
    public void laterStartLoadsTheSavedLinkWithoutRemoteConfig() {
        RuntimeEnvironment.getApplication().getSharedPreferences(StartsActivity.APP_PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString("Key", "https://saved.example/").commit();
        start();
        assertEquals("https://saved.example/", loadedUrl());
    }

    @Test
    public void backGoesBackInTheWebViewWhenItCan() {
        StartsActivity activity = start();
        shadowOf(StartsActivity.webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(StartsActivity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(StartsActivity.webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
