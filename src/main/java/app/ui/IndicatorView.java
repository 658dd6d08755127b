/*
 * A horizontal, centered row of indicator images driven by an IndicatorAdapter; setAdapter and
 * refresh rebuild the whole row, so refresh must be called again after the adapter's data changes.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class IndicatorView extends LinearLayout {
    public IndicatorAdapter adapter;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setAdapter(IndicatorAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    public void refresh() {
        removeAllViews();
        // Children are removed first, so a null adapter leaves an empty row.
        if (adapter == null) {
            return;
        }
        int count = adapter.getIndicatorCount();
        for (int i = 0; i < count; i++) {
            ImageView item = new ImageView(getContext());
            item.setImageResource(adapter.getIndicatorItemResource(i));
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Only gaps between items get a margin: with count 3, items 1 and 2 receive a
            // leftMargin from getIndicatorMargin(i, 3), and item 0 gets none.
            if (i > 0) {
                params.leftMargin = adapter.getIndicatorMargin(i, count);
            }
            addView(item, params);
        }
    }
}
