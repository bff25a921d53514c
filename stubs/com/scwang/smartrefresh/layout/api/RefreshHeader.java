// Stand-in for SmartRefreshLayout 1.0's RefreshHeader (not served here).
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
