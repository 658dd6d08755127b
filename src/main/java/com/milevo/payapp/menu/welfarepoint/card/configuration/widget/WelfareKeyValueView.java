package com.milevo.payapp.menu.welfarepoint.card.configuration.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.R;

/** One key/value row of the welfare point card info screen, with an optional icon (e.g. the VISA mark). */
public class WelfareKeyValueView extends FrameLayout {
    public TextView keyView;
    public TextView valueView;
    public ImageView iconView;

    public WelfareKeyValueView(Context context) {
        this(context, null);
    }

    public WelfareKeyValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WelfareKeyValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.payco_pointcard_key_value_view, this);
        keyView = (TextView) findViewById(R.id.key);
        valueView = (TextView) findViewById(R.id.value);
        iconView = (ImageView) findViewById(R.id.imageView);
    }

    public void setKeyValue(String key, String value) {
        keyView.setText(key);
        valueView.setText(value);
    }
}
