/*
 * Robolectric test that starts MainActivity, recreates it, and checks that the bridge's WebView
 * points at the local origin and that the bundled index page is packaged in assets.
 */
package mere.ram.toyou;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsBundledPage() throws Exception {
        PackageInfo webView = new PackageInfo();
        webView.versionName = "100.0";
        // Registers a current WebView package before the activity is built.
        ShadowWebView.setCurrentWebViewPackage(webView);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
        // open throws if the asset is absent, which fails the test.
        activity.getAssets().open("public/index.html").close();
    }
}
