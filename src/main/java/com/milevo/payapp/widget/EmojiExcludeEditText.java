/*
 * AppCompatEditText that installs an EmojiFilter on its input. When attribute index 0 of the
 * EmojiExcludeEditText styleable is set, it also adds a length limit. Every constructor runs
 * initFilters, which passes the attributes and default style to handleCall, whose case is the
 * selector's remainder against a divisor derived from DispatchSeed.seed().
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.DispatchSeed;
import app.ui.EmojiFilter;
import com.milevo.payapp.R;

public class EmojiExcludeEditText extends AppCompatEditText {

    public EmojiExcludeEditText(Context context) {
        super(context);
        // Building with only a context passes null attributes, so only the emoji filter is
        // installed.
        initFilters(null, 0);
    }

    public EmojiExcludeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFilters(attrs, 0);
    }

    public EmojiExcludeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFilters(attrs, defStyleAttr);
    }

    private void initFilters(AttributeSet attrs, int defStyle) {
        handleCall(430099, attrs, defStyle);
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 19:
                AttributeSet attributeSet = (AttributeSet) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                InputFilter[] inputFilterArr;
                if (attributeSet != null) {
                    TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.EmojiExcludeEditText, intValue, 0);
                    // Integer.MAX_VALUE marks the attribute as unset. For example, a value of 20
                    // yields [EmojiFilter, LengthFilter(20)], so emoji are filtered out before the
                    // length cap is applied.
                    int i2 = obtainStyledAttributes.getInt(0, Integer.MAX_VALUE);
                    if (i2 != Integer.MAX_VALUE) {
                        inputFilterArr = new InputFilter[]{new EmojiFilter(this, null), new InputFilter.LengthFilter(i2)};
                    } else {
                        inputFilterArr = new InputFilter[]{new EmojiFilter(this, null)};
                    }
                    obtainStyledAttributes.recycle();
                } else {
                    inputFilterArr = new InputFilter[]{new EmojiFilter(this, null)};
                }
                // setFilters replaces the whole filter array, so any filters set earlier,
                // including one created by the superclass from its own attributes, are dropped.
                setFilters(inputFilterArr);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
