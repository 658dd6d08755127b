/*
 * Builds a labelled row view: construction reads optional styled attributes, inflates a child
 * layout into this frame and sets the title from a string resource, and later color changes go to
 * that title. Every constructor and the setter pass through one private dispatcher that picks a
 * branch from an integer code, so the inflate branch must run before setTextColor, which needs the
 * title view that branch assigns.
 */
package com.milevo.payapp.menu.more;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.DispatchSeed;
import app.ui.ResourceIds;

public class MoreItemView extends FrameLayout {

    public TextView titleView;
    public View contentView;

    public int textResId;

    public MoreItemView(Context context) {
        super(context);

        initAttributes(null, 0);
    }

    public MoreItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(attrs, 0);
    }

    public MoreItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAttributes(attrs, defStyle);
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        dispatchState(568325, attrs, defStyle);
    }

    public void setTextColor(int color) {
        dispatchState(391681, color);
    }

    public Object dispatch(int switcher, Object... dparams) {
        return dispatchState(switcher, dparams);
    }

    private Object dispatchState(int switcher, Object... dparams) {
        // The branch is the remainder of switcher modulo a value mixed with DispatchSeed. Java's %
        // keeps the dividend's sign, and any remainder without a case is ignored and yields null.
        switch (switcher % (0xa00ffc5f ^ DispatchSeed.seed())) {
            default:
                return null;
            case 1:
                // Needs titleView, which only the inflate branch assigns.
                this.titleView.setTextColor(((Integer)dparams[0]).intValue());
                return null;
            case 5:
                TypedArray a = getContext().obtainStyledAttributes((AttributeSet)dparams[0], ResourceIds.styleable.MoreItemView, ((Integer)dparams[1]).intValue(), 0);
                // Index 0 is the first attribute of the styleable, with a fixed string resource as
                // the fallback when it is unset; the TypedArray is recycled before inflation, once
                // the id has been read.
                this.textResId = a.getResourceId(0, 2131822738);
                a.recycle();
                this.contentView = inflate(getContext(), 2131495333, this);
                this.titleView = (TextView) this.contentView.findViewById(2131303539);
                this.titleView.setText(this.textResId);
                return null;
        }
    }
}
