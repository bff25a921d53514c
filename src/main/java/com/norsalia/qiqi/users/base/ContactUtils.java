package com.norsalia.qiqi.users.base;

import android.os.Environment;

/**
 * 公共常量
 */
public class ContactUtils {
    /**
     * The app's root folder on external storage; CommonApplication.initDirs creates it.
     */
    public static final String FILES_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/qiqi/";
}
