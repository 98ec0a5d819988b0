package com.cyreto.compass.znzlibray.views.znztablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The tab strip of the tab screens. setupWithViewPager makes one tab per page title; a tab tap
 * switches the pager and tells the OnTabSelectedListener, a swipe of the pager selects its tab.
 * ZnzTabLayout.Tab and ZnzTabLayout.OnTabSelectedListener are TabLayout's own.
 */
public class ZnzTabLayout extends TabLayout {

    public ZnzTabLayout(Context context) {
        super(context);
    }

    public ZnzTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
