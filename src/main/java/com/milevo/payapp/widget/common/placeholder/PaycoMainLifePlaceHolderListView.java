/*
 * A scroll view that, through any of its three constructors, inflates a placeholder layout
 * resource into itself and keeps the result of that inflation in a public field.
 */
package com.milevo.payapp.widget.common.placeholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PaycoMainLifePlaceHolderListView extends ScrollView {
    public View placeholderView;

    public PaycoMainLifePlaceHolderListView(Context context) {
        this(context, null);
    }

    public PaycoMainLifePlaceHolderListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoMainLifePlaceHolderListView(Context context, AttributeSet attrs,
                                            int defStyle) {
        super(context, attrs, defStyle);
        // Passing this as the root attaches the inflated layout as a child, and View.inflate then
        // returns the root, so placeholderView refers to this scroll view itself, not to the
        // layout's top view.
        this.placeholderView = View.inflate(this.getContext(), 2131494863, this);
    }
}
