// Stand-in for androidx.appcompat's AppCompatActivity: a plain Activity. The served AAR's
// resources need aapt2 and an Android 12 framework, which Debian's aapt cannot link.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Unlike the library class, adds no support action bar or AppCompat theme check.
 */
public class AppCompatActivity extends Activity {
}
