package com.milevo.payapp.menu.setting.termsnpolicy.opensource;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;

// One licence of the open-source screen's bottom list: its title and its text (OpenSourceLicenseLoader fills both)
public class OpenSourceLicenseView extends LinearLayout {
    public TextView titleView;
    public TextView descView;

    public OpenSourceLicenseView(Context context) {
        this(context, null);
    }

    public OpenSourceLicenseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.widget_open_source_license, this);
        titleView = (TextView) findViewById(R.id.titleView);
        descView = (TextView) findViewById(R.id.descView);
    }
}
