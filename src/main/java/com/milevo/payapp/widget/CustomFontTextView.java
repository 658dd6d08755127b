/*
 * TextView whose typeface can be set by name, either from attribute index 2 of the CustomFontView
 * styleable or later through setFontName. Both the constructor path and the setter reach
 * handleCall, whose case is the selector's remainder against a divisor derived from
 * DispatchSeed.seed(). Fonts are resolved through FontManager, and a name that cannot be resolved
 * leaves the current typeface.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.DispatchSeed;
import app.ui.FontManager;
import com.milevo.payapp.R;

public class CustomFontTextView extends TextView {

    public CustomFontTextView(Context context) {
        super(context);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The two-argument constructor passes 0, so no default style attribute is applied.
        loadFontAttributes(context, attrs, 0);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadFontAttributes(context, attrs, defStyleAttr);
    }

    public void loadFontAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        handleCall(15361, context, attrs, defStyleAttr);
    }

    private Object handleCall(int i, Object... objArr) {
        String str;
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                Context context = (Context) objArr[0];
                AttributeSet attributeSet = (AttributeSet) objArr[1];
                int intValue = ((Integer) objArr[2]).intValue();
                TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.CustomFontView, intValue, 0);
                // Routing the XML value through setFontName gives the attribute path and the
                // public setter the same empty check and error handling.
                setFontName(obtainStyledAttributes.getString(2));
                obtainStyledAttributes.recycle();
                return null;
            case 2:
                str = (String) objArr[0];
                // Any exception thrown during the lookup is caught and ignored, leaving the
                // current typeface in place.
                try {
                    // A null or empty name does nothing; it does not reset the typeface to the
                    // default.
                    if (!TextUtils.isEmpty(str)) {
                        Typeface typeface = FontManager.getInstance().getTypeface(getContext(), str);
                        if (typeface != null) {
                            setTypeface(typeface);
                        }
                    }
                    return null;
                } catch (Exception unused) {
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Can be called at any time after construction to switch the font.
     */
    public void setFontName(String str) {
        handleCall(583682, str);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
