/*
 * A horizontal row of day labels. The constructor reads a pixel text size, two color strings and a
 * flag string from XML attributes, inflates the row layout and collects its child TextViews in
 * order. onAttachedToWindow then applies the size and colors each label by the matching character
 * of the flag string. When a color attribute is missing, a fallback string is built by shifting
 * code points with seed-derived keys. Failures are passed to Logger2 instead of being thrown, so
 * the view can end up only partly set up.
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

import java.util.ArrayList;
import java.util.List;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;

/**
 * 사용 가능한 요일 뷰
 *
 */
public class UsableDayOfWeekView extends LinearLayout {

    /**
     * Assigned once in the static block at the end of the class by the same code-point shifting
     * used for the fallback strings.
     */
    public static final String constantText;

    public UsableDayOfWeekView(Context context) {
        this(context, null, 0);
    }

    public UsableDayOfWeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UsableDayOfWeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray holds attribute resources until it is recycled in the finally block,
        // which runs whether parsing succeeds or fails.
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                com.milevo.payapp.R.styleable.UsableDayOfWeekView, defStyleAttr, 0);

        try {
            // The value is in pixels and falls back to 33 when the attribute is absent;
            // setTextSize later applies it as pixels, not scaled units.
            this.textSize = a.getDimensionPixelSize(
                    com.milevo.payapp.R.styleable.UsableDayOfWeekView_usableDayOfWeekTextSize, 33);
            String selectedColor = a.getString(
                    com.milevo.payapp.R.styleable.UsableDayOfWeekView_usableDayOfWeekSelectedColor);
            String unselectedColor = a.getString(
                    com.milevo.payapp.R.styleable.UsableDayOfWeekView_usableDayOfWeekUnselectedColor);

            // An absent or empty attribute both take this branch, so an empty string in XML also
            // gets the fallback color.
            if (TextUtils.isEmpty(selectedColor)) {
                // 기본 선택 색상 문자열을 복원한다.
                short shift = (short) StringDecoder.mix(SeedProvider3.seed(), -23349);
                // Each code point is decoded, offset by a key built from the shift and its index,
                // and encoded again; index counts the entries written, and only those become the
                // string.
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int key = StringDecoder3.add(StringDecoder2.mix(shift, shift), index);
                    codePoints[index] = codec.encode(key + value);
                    index++;
                }
                selectedColor = new String(codePoints, 0, index);
            }

            // Color.parseColor throws IllegalArgumentException on an unparseable string, which
            // jumps to the catch and skips the unselected color and flag string. Both then keep
            // their defaults, 0 and null.
            this.selectedColor = Color.parseColor(selectedColor);

            if (TextUtils.isEmpty(unselectedColor)) {
                unselectedColor = StringDecoder.decode("", (short) IntMath2.mix(SeedProvider2.seed(), -9600),
                        (short) IntMath.mix(SeedProvider2.seed(), -22850));
            }

            this.unselectedColor = Color.parseColor(unselectedColor);
            // Null when the attribute is absent, in which case setUsableDayOfWeek returns early
            // and no label gets a color.
            this.usableDayOfWeek = a.getString(
                    com.milevo.payapp.R.styleable.UsableDayOfWeekView_usableDayOfWeekString);
        } catch (Exception e) {
            // The log tag is built by the same per-index shift, here adding the shift plus index
            // to each code point.
            short shift = (short) (SeedProvider.seed() ^ 0xffffd100);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.encode(shift + index + codec.decode(codePoint));
                index++;
            }
            String tag = new String(codePoints, 0, index);
            Logger2.log(tag, e.getMessage());
        } finally {
            a.recycle();
        }

        // With a non-null root, View.inflate attaches the layout to this view and returns that
        // root, so rootView is this view itself.
        rootView = inflate(getContext(), com.milevo.payapp.R.layout.usable_day_of_week_view, this);
        dayContainer = (LinearLayout) rootView.findViewById(
                com.milevo.payapp.R.id.usable_day_of_week);

        // Every child is expected to be a TextView. Child order matters, because position i here
        // is matched to character i of the flag string.
        int childCount = dayContainer.getChildCount();
        dayViews = new ArrayList<>();

        for (int i = 0; i < childCount; i++) {
            try {
                TextView child = (TextView) dayContainer.getChildAt(i);
                dayViews.add(child);
            } catch (Exception e) {
                // A non-TextView child ends the constructor here. The message combines the child
                // count and flag string, and dayViews keeps only the labels collected before the
                // failing child.
                String prefix = StringDecoder3.decode("", (short) (SeedProvider.seed() ^ 0xfffffa1e),
                        (short) IntMath.mix(SeedProvider.seed(), -15018));
                short shift = (short) IntMath.mix(KeyProvider2.seed(), -15796);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.encode(codec.decode(codePoint)
                            - StringDecoder3.add(StringDecoder2.mix(shift, shift), index));
                    index++;
                }
                String errorMessage = prefix + childCount + new String(codePoints, 0, index) + usableDayOfWeek
                        + IntMath2.decode("", (short) (SecretKeys.seed() ^ 0x6ff2),
                        (short) IntMath2.mix(SecretKeys.seed(), 19613)) + e.getMessage();
                Logger2.log(IntMath.decode("", (short) IntMath2.mix(KeyProvider.seed(), 23156)), errorMessage);
                return;
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Both fields are set once the constructor gets past inflation and list creation, even
        // after an early return.
        if (rootView != null && dayViews != null) {
            setTextSize(textSize);
            setUsableDayOfWeek(usableDayOfWeek);
        }
    }

    /**
     * Applies the same pixel size to every collected label; any exception is logged and the loop
     * stops.
     */
    public void setTextSize(int textSize) {
        try {
            for (int i = 0; i < dayViews.size(); i++) {
                TextView view = dayViews.get(i);
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        } catch (Exception e) {
            String errorMessage = e.getMessage();
            Logger2.log(StringDecoder3.decode("", (short) IntMath2.mix(SecretKeys.seed(), 2649)), errorMessage);
        }
    }

    public void setUsableDayOfWeek(String usableDayOfWeek) {
        // Null or empty leaves the current colors unchanged.
        if (TextUtils.isEmpty(usableDayOfWeek)) {
            return;
        }

        try {
            for (int i = 0; i < dayViews.size(); i++) {
                // Character i picks the color of label i: '1' gives the selected color and any
                // other character the unselected one. With five labels and "10001", the first and
                // last are selected. With "10" and five labels, charAt(2) throws, so labels 0 and
                // 1 are colored and the rest keep their previous color.
                dayViews.get(i).setTextColor('1' == usableDayOfWeek.charAt(i) ? selectedColor : unselectedColor);
            }
        } catch (Exception e) {
            String errorMessage = e.getMessage();
            short shift = (short) IntMath2.mix(KeyProvider2.seed(), -24174);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // Unlike the constructor loops, this key does not depend on the index; the index
                // is added separately below.
                int key = StringDecoder2.mix(shift, shift) + shift;
                codePoints[index] = codec.encode(key + index + value);
                index = StringDecoder3.add(index, 1);
            }
            Logger2.log(new String(codePoints, 0, index), errorMessage);
        }
    }

    public LinearLayout dayContainer;
    public List<TextView> dayViews;
    public int textSize;
    public int selectedColor;
    public int unselectedColor;
    public String usableDayOfWeek;
    public View rootView;

    static {
        // seedKey and offsetKey come from fixed integers and a seed, and they produce the shift
        // and offset. Each code point then has the shift, its index and the offset subtracted.
        int seedKey = StringDecoder.mix(SecretKeys.seed(), IntMath2.mix(182221946, -1748375135));
        int offsetKey = IntMath.mix(1739486028, 995123767) ^ 0xa301ef09;
        short shift = (short) IntMath2.mix(SeedProvider2.seed(), seedKey);
        short offset = (short) StringDecoder.mix(SeedProvider2.seed(), offsetKey);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (shift + index) - offset);
            index = IntMath.add(index, 1);
        }
        constantText = new String(codePoints, 0, index);
    }
}
