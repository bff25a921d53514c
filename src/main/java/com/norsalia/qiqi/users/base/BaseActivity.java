package com.norsalia.qiqi.users.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Adds the screen to CommonApplication's list of open activities, and takes it out when destroyed.
 */
public class BaseActivity extends Activity {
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
