/*
 * Wraps one private shared-preferences file for reading and writing strings. Every call looks the
 * file up again through the context it is given.
 */
package gsdk.main;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {

    private static final String PREFERENCE_NAME = "gsdk_preferences";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value, Context context) {
        // apply() writes to disk in the background, but getString sees the new value at once.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getString(String key, Context context, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }
}
