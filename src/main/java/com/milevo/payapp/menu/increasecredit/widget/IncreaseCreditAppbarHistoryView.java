/*
 * Custom ConstraintLayout that inflates its own app-bar history layout into itself and keeps
 * references to its title text and a dot indicator. Callers set the title through titleView and
 * show or hide the dot through setDotVisibility.
 */
package com.milevo.payapp.menu.increasecredit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.R;

public class IncreaseCreditAppbarHistoryView extends ConstraintLayout {

    public TextView titleView;
    public View dotView;

    public IncreaseCreditAppbarHistoryView(Context context) {
        this(context, null);
    }

    public IncreaseCreditAppbarHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.widget_increase_credit_appbar_history, this);

        titleView = findViewById(R.id.title);
        dotView = findViewById(R.id.dot);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE. It needs dotView to be non-null,
     * so the inflated layout must contain a view with id dot.
     */
    public void setDotVisibility(int visibility) {
        dotView.setVisibility(visibility);
    }
}
