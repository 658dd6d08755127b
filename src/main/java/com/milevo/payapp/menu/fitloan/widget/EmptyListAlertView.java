/*
 * A LinearLayout that, when built with attributes, inflates a title and subtitle TextView pair
 * into itself and sets their text from the EmptyListAlertView styleable. initViews must run before
 * applyAttributes, because applyAttributes writes into the views that initViews looks up.
 */
package com.milevo.payapp.menu.fitloan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;

public class EmptyListAlertView extends LinearLayout {

    public TextView titleView;

    public TextView subtitleView;

    public EmptyListAlertView(Context context) {
        super(context);
    }

    public EmptyListAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EmptyListAlertView);
        applyAttributes(typedArray);
    }

    public EmptyListAlertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
        // defStyleAttr lets a theme style supply the title and subtitle when the layout omits
        // them; 0 means no fallback style resource.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EmptyListAlertView, defStyleAttr, 0);
        applyAttributes(typedArray);
    }

    private void applyAttributes(TypedArray typedArray) {
        String title = typedArray.getString(R.styleable.EmptyListAlertView_title);
        String subtitle = typedArray.getString(R.styleable.EmptyListAlertView_subtitle);

        titleView.setText(title);
        subtitleView.setText(subtitle);

        // The array is released here, so it must not be read after this call.
        typedArray.recycle();
    }

    private void initViews() {
        // Passing this as root attaches the inflated children to this view, so the findViewById
        // calls below search them.
        inflate(getContext(), R.layout.widget_empty_list_alert_view, this);
        titleView = (TextView) findViewById(R.id.empty_list_alert_view_title);
        subtitleView = (TextView) findViewById(R.id.empty_list_alert_view_subtitle);
    }
}
