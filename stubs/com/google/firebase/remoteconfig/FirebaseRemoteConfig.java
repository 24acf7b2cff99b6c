// Stand-in for Firebase Remote Config, client and server: the served SDK talks only to its
// maker's fixed server. The server's values are the Java properties file at the URL in the
// system property remoteconfig.url; unset or unreadable, the fetch fails as with no network.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private Properties values = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /**
     * Ignores the settings, so the minimum fetch interval is never applied, unlike the library,
     * which throttles fetches by it.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Fetches the server's values and activates them; the result tells whether they changed. */
    public Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        try (InputStream in = new URL(System.getProperty("remoteconfig.url")).openStream()) {
            fetched.load(in);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        boolean changed = !fetched.equals(values);
        values = fetched;
        return Tasks.forResult(changed);
    }

    public String getString(String key) {
        return values.getProperty(key, "");
    }
}
