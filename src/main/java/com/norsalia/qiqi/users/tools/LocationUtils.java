package com.norsalia.qiqi.users.tools;

import com.amap.api.location.AMapLocationClient;
import com.norsalia.qiqi.users.base.CommonApplication;

/**
 * Looks after the location client that CommonApplication.init() makes.
 */
public class LocationUtils {
    private static final LocationUtils locationUtils = new LocationUtils();

    public static LocationUtils getInstance() {
        return locationUtils;
    }

    /**
     * Stops and destroys the location client and clears it; with none it does nothing.
     */
    public void destoryLocation() {
        AMapLocationClient client = CommonApplication.mLocationClient;
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            CommonApplication.mLocationClient = null;
        }
    }
}
