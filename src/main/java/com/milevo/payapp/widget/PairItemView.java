/*
 * FrameLayout that inflates a label-and-value row and styles both TextViews from PairItemView
 * styleable attributes. Each constructor calls initView, and setLabelText and setValueText update
 * the texts afterward. All three go through handleCall, whose case is the selector's remainder
 * against a divisor derived from DispatchSeed.seed().
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.DispatchSeed;
import app.ui.FontManager;
import com.milevo.payapp.R;

/**
 * Key-Value RowView
 */
public class PairItemView extends FrameLayout {

    /**
     * Stays null when the view is built without attributes, because the lookups happen only inside
     * the attribute branch; the setters then do nothing.
     */
    public TextView valueView;
    public TextView labelView;

    public PairItemView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public PairItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public PairItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        handleCall(514566, context, attrs, defStyleAttr);
    }

    public void setLabelText(String text) {
        handleCall(752641, text);
    }

    public void setValueText(String text) {
        handleCall(744962, text);
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                String str = (String) objArr[0];
                // The null check makes the setter do nothing when the view was built without
                // attributes.
                if (labelView != null) {
                    labelView.setText(str);
                }
                return null;
            case 2:
                String str2 = (String) objArr[0];
                if (valueView != null) {
                    valueView.setText(str2);
                }
                return null;
            case 6:
                Context context = (Context) objArr[0];
                AttributeSet attributeSet = (AttributeSet) objArr[1];
                int intValue = ((Integer) objArr[2]).intValue();
                // Inflated with no parent, so the layout root's own layout params are not applied;
                // the row is added below with explicit sizes.
                View inflateView = LayoutInflater.from(context).inflate(2131494669, null);
                // Without attributes, the row is still added, but labelView and valueView are
                // never looked up.
                if (attributeSet != null) {
                    TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.PairItemView, intValue, 0);
                    labelView = (TextView) inflateView.findViewById(2131301376);
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the default label size is 12.5 dp;
                    // attribute index 3 overrides it.
                    labelView.setTextSize(1, obtainStyledAttributes.getFloat(3, 12.5F));
                    labelView.setTextColor(obtainStyledAttributes.getColor(2, -6118750));
                    // Attribute index 1 switches on bold: style 1 is Typeface.BOLD, applied on top
                    // of the label's current typeface.
                    if (obtainStyledAttributes.getBoolean(1, false)) {
                        TextView textView = labelView;
                        textView.setTypeface(textView.getTypeface(), 1);
                    }
                    labelView.setText(obtainStyledAttributes.getText(0));
                    valueView = (TextView) inflateView.findViewById(2131301377);
                    String string = obtainStyledAttributes.getString(6);
                    // A missing or empty font name, or a null typeface from FontManager, keeps the
                    // default. Only the value text can get a custom font.
                    if (!TextUtils.isEmpty(string)) {
                        Typeface typeface = FontManager.getInstance().getTypeface(context, string);
                        if (typeface != null) {
                            valueView.setTypeface(typeface);
                        }
                    }
                    // The value text gets the same 12.5 dp default size as the label, read from
                    // attribute index 7.
                    valueView.setTextSize(1, obtainStyledAttributes.getFloat(7, 12.5F));
                    valueView.setTextColor(obtainStyledAttributes.getColor(5, -16777216));
                    valueView.setText(obtainStyledAttributes.getText(4));
                    // Recycled after the last attribute read; the TypedArray must not be used past
                    // this point.
                    obtainStyledAttributes.recycle();
                }
                // -1, -1 means MATCH_PARENT for width and height, so the inflated row fills this
                // FrameLayout.
                addView(inflateView, -1, -1);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
