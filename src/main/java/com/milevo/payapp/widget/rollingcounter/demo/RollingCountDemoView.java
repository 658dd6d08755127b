/*
 * Demo container that inflates a layout of rolling counters, keeps the one with id
 * rolling_counter_view, and sets 123456 on two others.
 */
package com.milevo.payapp.widget.rollingcounter.demo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.widget.rollingcounter.RollingCounterView;

import app.ui.ResourceIds6;

public class RollingCountDemoView
    extends LinearLayout
{
    public View rootView;

    public RollingCounterView counterView;

    public RollingCountDemoView(Context context)
    {
        // The shorter constructors pass null attrs and style 0 down to the three-argument one, so
        // every creation path inflates exactly once.
        this(context, null);
    }

    public RollingCountDemoView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RollingCountDemoView(Context context, AttributeSet attrs,
        int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        rootView =
            inflate(getContext(), ResourceIds6.layout.rolling_counter_container, this);
        counterView = (RollingCounterView)rootView.findViewById(ResourceIds6.id.rolling_counter_view);

        // Held only locally; if the layout lacks either id, findViewById returns null and setCount
        // throws NullPointerException.
        RollingCounterView counterView1 =
            (RollingCounterView)rootView.findViewById(ResourceIds6.id.rolling_counter_view_6);
        counterView1.setCount(123456.0F);

        RollingCounterView counterView2 =
            (RollingCounterView)rootView.findViewById(ResourceIds6.id.rolling_counter_view_7);
        counterView2.setCount(123456.0F);
    }
}
