/*
 * Robolectric tests of AgentWebSettingsFactory and RocketSdkBuildConfig. The settings object binds
 * to the WebView's own WebSettings and turns on text autosizing, wide viewport and overview mode.
 * It also appends a token ending in the global SDK version to the user agent. The build constants
 * must match GameSdkConfig's SDK version.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.just.agentweb.IAgentWebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgentWebSettingsFactoryTest {

  @Test public void toSettingAdjustsLayoutAndAppendsSdkTokenToUserAgent() {
    WebView webView = new WebView(RuntimeEnvironment.getApplication());
    // The default user agent is read before the factory runs, so the later check proves that text
    // was appended, not that the user agent was replaced.
    String userAgent = webView.getSettings().getUserAgentString();

    IAgentWebSettings settings = AgentWebSettingsFactory.createSettings();
    // toSetting must return the same object, so calls on it can be chained.
    assertSame(settings, settings.toSetting(webView));

    WebSettings webSettings = settings.getWebSettings();
    assertSame(webView.getSettings(), webSettings);
    assertEquals(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING, webSettings.getLayoutAlgorithm());
    assertTrue(webSettings.getUseWideViewPort());
    assertTrue(webSettings.getLoadWithOverviewMode());
    String changed = webSettings.getUserAgentString();
    // The changed string is the failure message. The space shows that the token is added after the
    // default as a separate part.
    assertTrue(changed, changed.startsWith(userAgent + " "));
    assertTrue(changed, changed.endsWith("/" + GameSdkConfig.GLOBAL_SDK_VERSION));
  }

  @Test public void buildConstantsCarryTheSdkVersion() {
    // The version name and the plain version constant must both equal GameSdkConfig.SDK_VERSION.
    assertEquals(RocketSdkBuildConfig.VERSION_NAME, RocketSdkBuildConfig.VERSION);
    assertEquals(GameSdkConfig.SDK_VERSION, RocketSdkBuildConfig.VERSION);
  }
}
