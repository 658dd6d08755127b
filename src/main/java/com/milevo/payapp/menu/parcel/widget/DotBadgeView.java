/*
 * Lays out a highlighted text label followed by a small dot image in a centred horizontal row.
 * Callers can show or hide the dot and set the label text from a resource or a string.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;

public class DotBadgeView extends LinearLayout {

    public ImageView dot;
    public Context context;
    public TextView label;

    public DotBadgeView(Context context) {
        this(context, null);
    }

    public DotBadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);

        label = new TextView(this.context);
        // Sized in dip, so the text scales with screen density but not with the user's font scale
        // setting.
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        label.setTextColor(this.context.getResources().getColor(R.color.payco_highlight));
        addView(label);

        dot = new ImageView(this.context);
        dot.setImageResource(R.drawable.ic_menubar_dot_n);
        addView(dot);
    }

    public void setDotBadgeVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the dot's space, so the label does not shift when the
        // badge is toggled.
        dot.setVisibility(visible? VISIBLE : INVISIBLE);
    }

    public boolean isDotBadgeVisible() {
        // True only for VISIBLE; a dot set to GONE by other code also reads as false.
        return dot.getVisibility() == VISIBLE;
    }

    public void setText(int resId) {
        label.setText(resId);
    }

    public void setText(String text) {
        label.setText(text);
    }
}
