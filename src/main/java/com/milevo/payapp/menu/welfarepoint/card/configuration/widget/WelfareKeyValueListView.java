package com.milevo.payapp.menu.welfarepoint.card.configuration.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Vertical list holding the key/value rows of the welfare point card info screen. */
public class WelfareKeyValueListView extends LinearLayout {
    public WelfareKeyValueListView(Context context) {
        this(context, null);
    }

    public WelfareKeyValueListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WelfareKeyValueListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
