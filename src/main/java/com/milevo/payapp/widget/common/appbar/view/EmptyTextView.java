/*
 * Text slot of the app bar. It inflates a wrapper and one TextView, stores and reads plain text,
 * and sets horizontal margins by alignment. It applies tint unless textColorEnabled is false, and
 * dispatch maps integer codes onto these members.
 */
package com.milevo.payapp.widget.common.appbar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.AppResources;
import app.ui.MersenneRandom;

public class EmptyTextView extends FrameLayout implements TintableView {

    public FrameLayout textWrapper;
    public TextView textView;

    /**
     * No method here clears this flag, so tinting stays on unless the field is set directly.
     */
    public boolean textColorEnabled = true;

    public EmptyTextView(Context context) {
        this(context, null);
    }

    public EmptyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView = inflate(this.getContext(), AppResources.layout.empty_text_view, this);
        textWrapper = (FrameLayout) rootView.findViewById(AppResources.id.paycoAppBarEmptyTextWrapper);
        textView = (TextView) rootView.findViewById(AppResources.id.paycoAppBarEmptyTextView);
    }

    public EmptyTextView setAlign(PaycoAppBar.ALIGN align) {

        // Layout params are changed in place, so requestLayout is needed. Left/right margins in dp
        // are LEFT 10/4, CENTER 4/4 and RIGHT 4/10.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();

        switch (align) {
            case LEFT:
                lp.setMargins(dpToPx(10f), 0, dpToPx(4f), 0);
                textView.requestLayout();
                break;
            case CENTER:
                lp.setMargins(dpToPx(4f), 0, dpToPx(4f), 0);
                textView.requestLayout();
                break;
            case RIGHT:
                lp.setMargins(dpToPx(4f), 0, dpToPx(10f), 0);
                textView.requestLayout();
                break;
        }

        return this;
    }

    public void setText(final String text) {
        // Text is shown as given, with no display conversion and no heading flag.
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    @Override
    public void setTintColor(int color) {

        if (textColorEnabled)
            textView.setTextColor(color);
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int code, Object... args) {
        // Routes by remainder over a key-mixed divisor. Case 1 returns the current text, and case
        // 7 returns a pixel size.
        switch (code % (0x586c8949 ^ MersenneRandom.key())) {
            case 1:
                return getText();
            case 2:
                return setAlign((PaycoAppBar.ALIGN) args[0]);
            case 3:
                setText((String) args[0]);
                return null;
            case 7:
                return dpToPx((Float) args[0]);
            case 11494:
                setTintColor((Integer) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Pixel size truncates toward zero; for example, 4dp at density 1.75 gives 7.
     */
    private int dpToPx(float value) {

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
