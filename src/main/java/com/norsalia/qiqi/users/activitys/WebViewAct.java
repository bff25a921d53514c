package com.norsalia.qiqi.users.activitys;

import com.norsalia.qiqi.users.base.BaseActivity;

/**
 * Tracked by CommonApplication while open, through BaseActivity.
 */
public class WebViewAct extends BaseActivity {
}
