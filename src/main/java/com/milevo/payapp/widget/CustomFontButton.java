/*
 * Button that applies a named typeface and measures itself as a square. The font name is read from
 * attribute index 2 of the CustomFontView styleable and resolved through FontManager. Constructors
 * that receive attributes run loadFontAttributes, while the context-only constructor applies no
 * font. Both the font load and onMeasure go through handleCall, whose case is the selector's
 * remainder against a divisor derived from DispatchSeed.seed().
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import app.ui.DispatchSeed;
import app.ui.FontManager;
import com.milevo.payapp.R;

public class CustomFontButton extends Button {
    public CustomFontButton(Context context) {
        super(context);
    }

    public CustomFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadFontAttributes(context, attrs, 0);
    }

    public CustomFontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadFontAttributes(context, attrs, defStyleAttr);
    }

    /**
     * defStyleAttr is passed to obtainStyledAttributes as the default style attribute; 0 means
     * none.
     */
    public void loadFontAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        handleCall(376321, context, attrs, defStyleAttr);
    }

    private Object handleCall(int i, Object... objArr) {
        int size;
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                Context context = (Context) objArr[0];
                AttributeSet attributeSet = (AttributeSet) objArr[1];
                int intValue = ((Integer) objArr[2]).intValue();
                // Attributes are read with getContext() while the font lookup below uses the
                // passed context; when called from the constructors these are the same object.
                TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.CustomFontView, intValue, 0);
                String string = obtainStyledAttributes.getString(2);
                // A missing or empty name keeps the current typeface, and so does a null result
                // from FontManager.
                if (!TextUtils.isEmpty(string)) {
                    Typeface typeface = FontManager.getInstance().getTypeface(context, string);
                    if (typeface != null) {
                        setTypeface(typeface);
                    }
                }
                // recycle returns the TypedArray for reuse, so it must not be read after this
                // point.
                obtainStyledAttributes.recycle();
                return null;
            case 5:
                // Square button sized by the width spec
                int intValue2 = ((Integer) objArr[0]).intValue();
                // For example, a width spec of 300 px gives a 300 x 300 button whatever the height
                // spec says, because the height spec is never read and super.onMeasure is not
                // called.
                size = View.MeasureSpec.getSize(intValue2);
                setMeasuredDimension(size, size);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is passed along but not used by the square case.
        handleCall(399365, Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec));
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
