// Stand-in for the UMeng share SDK's UMShareAPI (not served here): one per process, keeping the
// share config that it is given.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {
    private static UMShareAPI api;
    private UMShareConfig shareConfig;

    public static UMShareAPI get(Context context) {
        if (api == null) {
            api = new UMShareAPI();
        }
        return api;
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }

    public UMShareConfig getShareConfig() {
        return shareConfig;
    }
}
