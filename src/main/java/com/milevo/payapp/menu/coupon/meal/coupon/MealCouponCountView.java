/*
 * A compound LinearLayout that shows a count between a prefix label and a postfix label, each in
 * its own TextView from an inflated layout. The constructor reads sizes, color and texts from
 * styled attributes into fields, then inflates the layout and looks up the three children. Every
 * setter stores its value and calls refreshViews, which pushes color, text and size to all three
 * children. onAttachedToWindow repeats that push, so values read in the constructor first appear
 * once the view is attached.
 */
package com.milevo.payapp.menu.coupon.meal.coupon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.Logger2;
import app.ui.ResourceIds;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.SeedProviderQB;

public class MealCouponCountView extends LinearLayout {
    public View rootView;
    public TextView prefixTextView;
    public TextView postfixTextView;
    public TextView countTextView;

    /**
     * Pixel sizes, applied with COMPLEX_UNIT_PX in refreshViews. Each stays 0 when its attribute
     * is absent, which gives a 0 px text size.
     */
    public int normalTextSize;
    public int countTextSize;
    public int textColor;
    /**
     * These may be null when an attribute is missing or when attribute reading stopped early.
     * TextView.setText shows null as empty text.
     */
    public String prefixText;
    public String postfixText;
    public String countText;

    public MealCouponCountView(Context context) {
        this(context, null);
    }

    public MealCouponCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MealCouponCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Indexes into this styleable array: 0 is the count size, 1 the normal size, 2 the color
        // string, 3 the count text, 4 the postfix and 5 the prefix. Changing the order of the
        // styleable entries silently shifts every read below.
        TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceIds.styleable.MealCouponCountView, defStyleAttr, 0);
        try {
            normalTextSize = a.getDimensionPixelSize(1, 0);
            countTextSize = a.getDimensionPixelSize(0, 0);

            String colorStr = a.getString(2);
            // A missing or empty color string falls back to white. An unparsable string makes
            // Color.parseColor throw IllegalArgumentException, which jumps to the catch block and
            // skips the three text reads after it, leaving those fields null.
            textColor = TextUtils.isEmpty(colorStr) ? Color.WHITE : Color.parseColor(colorStr);

            prefixText = a.getString(5);
            postfixText = a.getString(4);
            countText = a.getString(3);
        } catch (Exception e) {
            // On a failed read, the exception message is logged under a tag computed from a
            // runtime seed. Fields read before the failure keep their values.
            String tag = IntMath2.decode("", (short) IntMath.mix(SeedProviderJK.value(), 9000),
                    (short) (SeedProviderJK.value() ^ 0x1b85));
            Logger2.log(tag, e.getMessage());
        } finally {
            // Recycling in finally returns the TypedArray even after an exception; it must not be
            // touched after this line.
            a.recycle();
        }

        // Inflating with this view as root attaches the layout's children here and returns this
        // view, so rootView refers to this LinearLayout itself.
        rootView = inflate(getContext(), 2131494371, this);
        countTextView = rootView.findViewById(ResourceIds.id.coupon_meal_coupon_list_view_count_text_view);
        prefixTextView = rootView.findViewById(ResourceIds.id.coupon_meal_coupon_list_view_prefix_text_view);
        postfixTextView = rootView.findViewById(ResourceIds.id.coupon_meal_coupon_list_view_postfix_text_view);
    }

    public void setTextColor(int color) {
        textColor = color;
        refreshViews();
    }

    public void setNormalTextSize(int normalTextSize) {
        this.normalTextSize = normalTextSize;
        refreshViews();
    }

    public void setCountTextSize(int countTextSize) {
        this.countTextSize = countTextSize;
        refreshViews();
    }

    public void setPrefixText(String prefixText) {
        this.prefixText = prefixText;
        refreshViews();
    }

    public void setPostfixText(String postfixText) {
        this.postfixText = postfixText;
        refreshViews();
    }

    public void setCountText(String countText) {
        this.countText = countText;
        refreshViews();
    }

    /**
     * The int overload stores the decimal form, for example 3 becomes "3", then refreshes like the
     * String overload.
     */
    public void setCountText(int countText) {
        this.countText = String.valueOf(countText);
        refreshViews();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor never calls refreshViews, so attribute values reach the children here at
        // the latest.
        refreshViews();
    }

    private void refreshViews() {
        // findViewById returns null when the layout lacks an id. In that case this guard skips
        // every update instead of applying a partial one.
        if (rootView != null && prefixTextView != null && postfixTextView != null && countTextView != null) {
            prefixTextView.setTextColor(textColor);
            postfixTextView.setTextColor(textColor);
            countTextView.setTextColor(textColor);

            prefixTextView.setText(prefixText);
            postfixTextView.setText(postfixText);
            countTextView.setText(countText);

            prefixTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
            postfixTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
            countTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, countTextSize);
        }
    }

    // Routes an encoded operation code to the matching member
    public Object dispatch(int code, Object... args) {
        // Java's % keeps the sign of code, so a negative code yields a non-positive remainder and
        // falls to the default case. Each setter case casts args[0]; a wrong type throws
        // ClassCastException. Every path returns null.
        switch (code % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 1:
                setCountText(((Integer) args[0]).intValue());
                break;
            case 2:
                setCountText((String) args[0]);
                break;
            case 3:
                setCountTextSize((Integer) args[0]);
                break;
            case 4:
                setNormalTextSize((Integer) args[0]);
                break;
            case 5:
                setPostfixText((String) args[0]);
                break;
            case 6:
                setPrefixText((String) args[0]);
                break;
            case 7:
                setTextColor((Integer) args[0]);
                break;
            case 12:
                refreshViews();
                break;
            case 13:
                onAttachedToWindow();
                break;
            default:
                return null;
        }
        return null;
    }

    public static final String label;

    static {
        // Key derived from the runtime seeds
        short key = (short) (SeedProviderKq.value() ^ 0x5FF03914 ^ SeedProviderQB.value());
        // Builds label at class load: each code point is decoded by its CharCodec, reduced by
        // twice the key plus its position, and re-encoded. With key k, position 0 is shifted by 2k
        // and position 1 by 2k+1.
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            decoded[length] = codec.encode(codec.decode(codePoint) - (key + key + length));
            length = IntMath.add(length, 1);
        }
        // The int[] constructor treats the array as code points and keeps only the first length
        // entries.
        label = new String(decoded, 0, length);
    }
}
