/*
 * Builds AgentWeb settings that run the library's default WebView setup and then apply rendering,
 * layout and viewport overrides chosen by API level. They also add a game SDK version tag to the
 * user agent. createSettings returns an anonymous subclass whose toSetting calls the parent first,
 * so these overrides are applied after the parent's values. appendSdkUserAgent picks which version
 * constant to append from the build flavor.
 */
package app.main;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.ttgame.framework.module.util.FlavorUtilKt;
import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

public class AgentWebSettingsFactory {

  public static IAgentWebSettings createSettings() {
    return new AbsAgentWebSettings() {

      // Left empty, so no extra AgentWeb-specific binding happens beyond what the base class does.
      @Override protected void bindAgentWebSupport(AgentWeb web) {

      }

      @Override public IAgentWebSettings toSetting(WebView webView) {
        super.toSetting(webView);
        WebSettings webSettings = getWebSettings();
        // 在 KITKAT 上使用软件渲染
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
          webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          webSettings.setLayoutAlgorithm(
              WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING); // 支持自动适配字体大小
        } else {
          webSettings.setLayoutAlgorithm(
              WebSettings.LayoutAlgorithm.NORMAL);
        }
        // A wide viewport together with overview mode lays a page out at its own viewport width
        // and then zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 自适应屏幕
        webSettings.setUserAgentString(appendSdkUserAgent(webSettings.getUserAgentString())); // 在 UA 中附加 SDK 版本
        return this;
      }
    };
  }

  /**
   * The leading space keeps the tag apart from the existing agent, so "Mozilla/5.0 ..." becomes
   * "Mozilla/5.0 ... BDGameSDK/" plus the version. A null input makes the StringBuilder
   * constructor throw NullPointerException.
   */
  private static String appendSdkUserAgent(String origUserAgent) {
    StringBuilder builder = new StringBuilder(origUserAgent);
    builder.append(" BDGameSDK/");
    if (FlavorUtilKt.isCnFlavor()) {
      builder.append(GameSdkConfig.SDK_VERSION);
    } else {
      builder.append(GameSdkConfig.GLOBAL_SDK_VERSION);
    }
    return builder.toString();
  }
}
