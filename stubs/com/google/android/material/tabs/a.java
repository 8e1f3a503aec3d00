// Stand-in for Material's obfuscated TabIndicatorInterpolator (com.google.android.material.tabs.a): hands on to the served TabIndicatorInterpolator.
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class a extends TabIndicatorInterpolator {
    public static RectF a(TabLayout tabLayout, View tab) {
        return calculateIndicatorWidthForTab(tabLayout, tab);
    }

    public void b(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
        updateIndicatorForOffset(tabLayout, startTitle, endTitle, fraction, indicator);
    }
}
