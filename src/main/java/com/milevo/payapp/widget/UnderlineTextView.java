/*
 * Always underlines its text: the three-argument constructor, which both shorter constructors
 * reach by chaining, ORs the underline flag into the current paint flags.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * <pre>
 * <UnderlineTextView/>
 *
 * [특징]
 * 밑줄이 있는 TextView
 *
 *
 **/
public class UnderlineTextView extends AppCompatTextView {
    public UnderlineTextView(Context context) {
        this(context, null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // OR-ing keeps flags already set on the paint while adding the underline.
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
