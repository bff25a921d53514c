package com.norsalia.qiqi.users.db;

import android.content.Context;

/**
 * Reads the app's preferences.
 */
public class SPreUtils {
    private static final String FILE_NAME = "share_data";

    /**
     * 得到保存数据的方法：the value stored under key, or defaultObject when there is none.
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        Object value = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getAll().get(key);
        return value == null ? defaultObject : value;
    }
}
