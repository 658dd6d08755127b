/*
 * A labelled checkbox built from an inflated layout. The label text comes from an XML attribute,
 * and taps on the container go through a click listener that holds this view. toggle flips checked
 * and swaps the icon, and it notifies no listener.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;

import app.ui.ParcelCheckBoxClickListener;
import app.ui.ResourceIds;

public class ParcelCheckBox extends FrameLayout {

    public View root;
    public TextView label;
    public ImageView icon;
    public LinearLayout container;

    public boolean checked;

    public ParcelCheckBox(Context context) {
        this(context, null);
    }

    public ParcelCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParcelCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root attaches the layout to this view, so root is this
        // FrameLayout and the lookups below search its new children.
        root = inflate(getContext(), R.layout.parcel_widget_checkbox_parcel, this);
        container = root.findViewById(R.id.container);
        icon = root.findViewById(R.id.icon);
        label = root.findViewById(R.id.label);

        TypedArray attributes = getContext().obtainStyledAttributes(attrs, ResourceIds.styleable.ParcelCheckBox, defStyleAttr, 0);
        // Index 0 is the first attribute in the ParcelCheckBox styleable; getString returns null
        // when that attribute is absent, which leaves the label empty.
        String labelText = attributes.getString(0);
        label.setText(labelText);
        // Recycling returns the TypedArray to be reused, so it must not be read after this line.
        attributes.recycle();

        container.setOnClickListener(new ParcelCheckBoxClickListener(this));
    }

    public void toggle() {
        if (checked) {
            checked = false;
            icon.setImageResource(R.drawable.ic_check2_off);
        } else {
            checked = true;
            icon.setImageResource(R.drawable.ic_check2_on);
        }
    }
}
