// Stand-in for the JPush client SDK (cn.jpush.android.api), which no registry here serves.
// It runs no push service: init only logs that push was started.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        Log.i("JPushInterface", "init " + context.getPackageName() + (debugMode ? " (debug)" : ""));
    }
}
