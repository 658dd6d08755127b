/*
 * Always strikes through its text: the three-argument constructor, which both shorter constructors
 * reach by chaining, ORs the strike-through flag into the existing paint flags.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * <pre>
 * <StrikeThroughTextView/>
 *
 * [특징]
 * 취소선이 있는 TextView
 *
 *
 **/
public class StrikeThroughTextView extends AppCompatTextView {
    public StrikeThroughTextView(Context context) {
        this(context, null);
    }

    public StrikeThroughTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrikeThroughTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // OR-ing keeps flags already set on the paint, such as anti-aliasing, while adding
        // strike-through.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
