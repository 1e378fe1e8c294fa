/*
 * Reads and writes one private preferences file, share_data, which the tests also open directly
 * through FILE_NAME; every call fetches the file anew from the Context.
 */
package com.vallaren.niuyin.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, while the in-memory value is visible at once.
        sp(context).edit().putString(key, value).apply();
    }
}
