/*
 * Extends the key-value row by appending a divider, a second value and a unit text to the
 * inherited valueLayout.
 */
package com.milevo.payapp.widget.keyvalue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Key-value row with a second value after the first one, an optional divider line between them and an
 * optional unit text at the end.
 */
public class KeyValueExtItemView extends KeyValueItemView {

    public View lineView;
    public TextView valueView;
    public TextView unitView;

    public KeyValueExtItemView(Context context) {
        super(context);
        initExtView();
    }

    public KeyValueExtItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initExtView();
    }

    /**
     * Runs after the superclass constructor has built valueLayout, so these views follow
     * valueTextView in this order: divider, second value, unit. The divider is one pixel wide and
     * as tall as the row. The divider and the unit start hidden.
     */
    private void initExtView() {
        Context context = getContext();
        lineView = new View(context);
        lineView.setVisibility(View.GONE);
        valueLayout.addView(lineView, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));

        valueView = new TextView(context);
        valueLayout.addView(valueView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        unitView = new TextView(context);
        unitView.setVisibility(View.GONE);
        valueLayout.addView(unitView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setUnitTextVisible(int visibility) {
        unitView.setVisibility(visibility);
    }
}
