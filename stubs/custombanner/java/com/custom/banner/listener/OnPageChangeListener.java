/* Stand-in for the com.custom.banner library (youth banner 2.x API, not served): told as the banner's pages scroll and change. */
package com.custom.banner.listener;

public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /** state: 0 idle, 1 dragged by the user, 2 settling. */
    void onPageScrollStateChanged(int state);
}
