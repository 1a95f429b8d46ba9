/* Stand-in for SmartRefreshLayout 1.x (not served): what a refresh listener may ask of the layout that called it. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends a pull-to-refresh: the header says it is done and slides back. */
    void finishRefresh();

    /** Ends a pull-up load: the footer slides back. */
    void finishLoadMore();
}
