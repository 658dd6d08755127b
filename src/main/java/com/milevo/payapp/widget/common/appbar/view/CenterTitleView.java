/*
 * Title area of the app bar: inflates a wrapper holding one TextView, then lets callers style,
 * align, fill and tint that text. setTitleType, setAlign and lockTextColor return this so calls
 * can be chained. setTintColor applies bar colors unless lockTextColor ran first, and dispatch
 * maps integer codes onto the same members.
 */
package com.milevo.payapp.widget.common.appbar.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.AppResources;
import app.ui.MersenneRandom;
import app.ui.StringUtils2;
public class CenterTitleView extends FrameLayout implements TintableView {

    public FrameLayout titleWrapper;
    public TextView titleView;

    /**
     * Read by setTintColor. It starts true, and lockTextColor is the only method here that turns
     * it off; nothing here turns it back on.
     */
    public boolean textColorEnabled = true;

    public CenterTitleView(Context context) {
        this(context, null);
    }

    public CenterTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView = inflate(this.getContext(), AppResources.layout.center_title_view, this);
        titleWrapper = (FrameLayout) rootView.findViewById(AppResources.id.paycoAppBarCenterTitleWrapper);
        titleView = (TextView) rootView.findViewById(AppResources.id.paycoAppBarCenterTitleTextView);

        // Marks the title as a heading for screen readers, and setText later clears this for empty
        // titles.
        ViewCompat.setAccessibilityHeading(titleView, true);
    }

    public CenterTitleView lockTextColor() {

        textColorEnabled = false;

        return this;
    }

    public CenterTitleView setTitleType(PaycoAppBar.TYPE titleType) {

        // ZIGZAGGED gets bold 16dp+2 = 18dp, ROUNDED gets normal 17dp, and any other type gets
        // bold 16dp. The current typeface is reused as the base for the style, and a null type
        // throws NullPointerException in the enum switch.
        switch (titleType) {
            case ZIGZAGGED:
                titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
                break;
            case ROUNDED:
                titleView.setTypeface(titleView.getTypeface(), Typeface.NORMAL);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0f);
                break;
            default:
                titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
                break;
        }

        return this;
    }

    public CenterTitleView setAlign(PaycoAppBar.ALIGN align) {

        // The title's existing layout params are edited in place, so each branch calls
        // requestLayout. Left/right margins in dp are LEFT 10/4, CENTER 4/4 and RIGHT 4/10; for
        // example, 10dp at density 2.0 becomes 20px. Any other value leaves the margins as they
        // were.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();

        switch (align) {
            case LEFT:
                lp.setMargins(dpToPx(10f), 0, dpToPx(4f), 0);
                titleView.requestLayout();
                break;
            case CENTER:
                lp.setMargins(dpToPx(4f), 0, dpToPx(4f), 0);
                titleView.requestLayout();
                break;
            case RIGHT:
                lp.setMargins(dpToPx(4f), 0, dpToPx(10f), 0);
                titleView.requestLayout();
                break;
        }

        return this;
    }

    public void setText(String title) {

        // The heading flag only changes for non-null titles: an empty string turns it off, any
        // other text turns it on, and null leaves it as it was.
        if (title != null) {
            ViewCompat.setAccessibilityHeading(titleView, !title.isEmpty());
        }

        titleView.setText(StringUtils2.toDisplayText(title));
    }

    @Override
    public void setTintColor(int color) {

        if (textColorEnabled)
            titleView.setTextColor(color);
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int code, Object... args) {
        // The case is picked by the remainder of code over a divisor mixed from
        // MersenneRandom.key(). Unmatched or negative remainders reach default, and void members
        // also return null.
        switch (code % (0x586c8949 ^ MersenneRandom.key())) {
            case 1:
                return setTitleType((PaycoAppBar.TYPE) args[0]);
            case 2:
                return lockTextColor();
            case 3:
                return setAlign((PaycoAppBar.ALIGN) args[0]);
            case 4:
                setText((String) args[0]);
                return null;
            case 8:
                return dpToPx((Float) args[0]);
            case 11494:
                setTintColor((Integer) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Scales dp by the display density and truncates toward zero, so 10dp at density 1.33 gives
     * 13.3, returned as 13.
     */
    private int dpToPx(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
