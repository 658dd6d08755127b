/*
 * An image button with no behaviour beyond AppCompatImageButton. Its three constructors pass their
 * arguments straight through, so it can be built from code or inflated from XML.
 */
package com.milevo.payapp.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class CloseButton extends AppCompatImageButton {

    public CloseButton(Context context) {
        super(context);
    }

    public CloseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CloseButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
