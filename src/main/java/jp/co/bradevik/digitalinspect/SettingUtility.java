/*
 * Static helpers that read boolean flags from the same preference file the settings screen writes.
 * Each call reopens the file by name and returns the stored flag, with a default when the key is
 * absent.
 */
package jp.co.bradevik.digitalinspect;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingUtility {
    /**
     * Defaults to true, so rooms count as taken over until false is stored.
     */
    public static Boolean getIsTakeOverRoom(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.systemsettings_name), Context.MODE_PRIVATE);
        Boolean result = preferences.getBoolean("IsTakeOverRoom", true);
        return result;
    }

    /**
     * Defaults to false; SettingActiviry's switch writes this key.
     */
    public static Boolean getIsUsePassword(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.systemsettings_name), Context.MODE_PRIVATE);
        Boolean result = preferences.getBoolean("IsUsePassword", false);
        return result;
    }
    /**
     * Package-private, unlike the others, so only code in this package can call it; defaults to
     * false.
     */
    static Boolean getIsUseBoard(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.systemsettings_name), Context.MODE_PRIVATE);
        Boolean result = preferences.getBoolean("IsUseBoard", false);
        return result;
    }
}
