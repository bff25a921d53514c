// Stand-in for SmartRefreshLayout 1.0 (not served here): no pull-to-refresh. A layout that is made
// takes its header and footer from the default creators and keeps the heights and colours set on it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Builds its header and footer from the static creators in the constructor and only stores the
 * heights and resolved colours set on it; unlike the library's layout, it handles no pull gestures
 * and never adds the header or footer as child views.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreater headerCreater;
    private static DefaultRefreshFooterCreater footerCreater;
    private float headerHeight;
    private float footerHeight;
    private int[] primaryColors;
    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        headerCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        footerCreater = creater;
    }

    public SmartRefreshLayout(Context context) {
        super(context);
        if (headerCreater != null) {
            refreshHeader = headerCreater.createRefreshHeader(context, this);
        }
        if (footerCreater != null) {
            refreshFooter = footerCreater.createRefreshFooter(context, this);
        }
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        headerHeight = dp;
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        footerHeight = dp;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        primaryColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            primaryColors[i] = getContext().getColor(colorIds[i]);
        }
        return this;
    }

    public RefreshHeader getRefreshHeader() {
        return refreshHeader;
    }

    public RefreshFooter getRefreshFooter() {
        return refreshFooter;
    }

    public float getHeaderHeight() {
        return headerHeight;
    }

    public float getFooterHeight() {
        return footerHeight;
    }

    public int[] getPrimaryColors() {
        return primaryColors;
    }
}
