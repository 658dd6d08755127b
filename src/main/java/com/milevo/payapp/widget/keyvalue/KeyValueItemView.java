/*
 * Builds a key-value row in code. A horizontal LinearLayout inside this frame holds the key text
 * and a value container, and subclasses append views to that container.
 */
package com.milevo.payapp.widget.keyvalue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One key-value row: the key on the left and the value on the right of layoutTable.
 */
public class KeyValueItemView extends FrameLayout {

    public LinearLayout layoutTable;
    public TextView keyTextView;
    public LinearLayout valueLayout;
    public TextView valueTextView;

    public KeyValueItemView(Context context) {
        super(context);
        initView();
    }

    public KeyValueItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        Context context = getContext();
        layoutTable = new LinearLayout(context);
        layoutTable.setOrientation(LinearLayout.HORIZONTAL);
        layoutTable.setGravity(Gravity.CENTER_VERTICAL);
        addView(layoutTable, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        keyTextView = new TextView(context);
        // Zero width with weight 1 gives the key whatever width the value container leaves. A long
        // value therefore narrows the key, not the other way round.
        layoutTable.addView(keyTextView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        valueLayout = new LinearLayout(context);
        valueLayout.setOrientation(LinearLayout.HORIZONTAL);
        // End gravity keeps the value text and any appended views against the trailing edge.
        valueLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        layoutTable.addView(valueLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        valueTextView = new TextView(context);
        valueTextView.setGravity(Gravity.END);
        valueLayout.addView(valueTextView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
