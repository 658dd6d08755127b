package com.milevo.payapp.menu.setting.termsnpolicy.opensource;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.DotTextListView;

// One library of the open-source screen: its title over a dotted list of its link and descriptions
// (OpenSourceLicenseLoader fills both)
public class OpenSourceTitleDotTextView extends LinearLayout {
    public TextView titleView;
    public DotTextListView dotTextListView;

    public OpenSourceTitleDotTextView(Context context) {
        this(context, null);
    }

    public OpenSourceTitleDotTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.widget_open_source_title_dot_text_view, this);
        titleView = (TextView) findViewById(R.id.titleView);
        dotTextListView = (DotTextListView) findViewById(R.id.dotTextListView);
    }
}
