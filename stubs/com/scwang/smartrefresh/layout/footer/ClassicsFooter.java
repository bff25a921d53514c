// Stand-in for SmartRefreshLayout 1.0's ClassicsFooter (not served here): a plain view that keeps
// its drawable size.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends RelativeLayout implements RefreshFooter {
    public static String REFRESH_FOOTER_ALLLOADED = "没有更多数据了";
    private float drawableSize;

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter setDrawableSize(float dp) {
        drawableSize = dp;
        return this;
    }

    public float getDrawableSize() {
        return drawableSize;
    }
}
