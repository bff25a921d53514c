// Stand-in for SmartRefreshLayout 1.0's RefreshLayout (not served here): the setters the app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setHeaderHeight(float dp);

    RefreshLayout setFooterHeight(float dp);

    RefreshLayout setPrimaryColorsId(int... colorIds);
}
