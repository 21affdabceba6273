/*
 * Fixed build-variant constants for the webview implementation module, identical to the API
 * module's apart from APPLICATION_ID.
 */
package app.main;

/** Constant Values for Build Variables */
public final class WebviewImplBuildConfig {

  public static final String APPLICATION_ID = "com.example.webview_impl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "i18n";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.9.0-alpha84";
  /**
   * False here, so any code that checks this flag gets release behaviour.
   */
  public static final boolean DEBUG = false;
}
