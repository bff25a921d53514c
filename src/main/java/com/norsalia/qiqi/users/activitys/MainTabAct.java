package com.norsalia.qiqi.users.activitys;

import android.app.Activity;
import android.os.Bundle;

import com.norsalia.qiqi.users.base.CommonApplication;

/**
 * Adds itself to CommonApplication's list of open activities, and leaves it when destroyed.
 */
public class MainTabAct extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonApplication.getInstance().addOneActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonApplication.getInstance().removeOneActivity(this);
    }
}
