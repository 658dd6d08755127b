/*
 * An image-only checkbox that shows one of two drawables for its checked state and reports each
 * change to an optional listener. It starts unchecked with the off image, and a click listener
 * built around it is attached at construction.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.milevo.payapp.R;

import app.ui.CheckBoxToggleClickListener;
import app.ui.OnToggleListener;

public class CheckBox extends AppCompatImageView {

    public boolean checked;

    public OnToggleListener toggleListener;

    public CheckBox(Context context) {
        this(context, null);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setImageResource(R.drawable.ic_check_off);
        setOnClickListener(new CheckBoxToggleClickListener(this));
    }

    /**
     * Flips checked and swaps the image with it, and only then calls the listener, so the listener
     * sees the new value; with no listener set, the flip still happens.
     */
    public void toggle() {// 체크
        if (checked) {
            setImageResource(R.drawable.ic_check_off);
            checked = false;
        } else {
            setImageResource(R.drawable.ic_check_on);
            checked = true;
        }

        if (toggleListener != null) {
            toggleListener.onToggle(checked);
        }
    }

    public void setOnToggleListener(OnToggleListener listener) {
        this.toggleListener = listener;
    }
}
