/*
 * Draws an input underline from two views, a default line and a select line, whose colors and
 * heights come from InputUnderLineView XML attributes or from the setters. The constructor reads
 * the attributes through a method found by reflection on the context and falls back to defaults
 * where an attribute is absent. It then inflates the layout, loads both slide animations and
 * applies the heights and colors. Afterwards setFocused plays the slide-in or slide-out animation
 * on the select line, and each height or color setter updates both the stored value and the view.
 */
package com.milevo.payapp.menu.sendmoney.reserve.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ui.CharCodec;
import app.DensityUtil;
import app.ui.ErrorLogger;
import app.ui.KeyMask;
import app.ui.KeyOffset;
import app.ui.KeySalt;
import app.ui.KeySeed;
import app.ui.KeyShift;
import com.milevo.payapp.R;
import app.ui.ShortTable;
import app.SlideInAnimationListener;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.UnderLineAnimationListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReserveRegistInputUnderLineView extends FrameLayout {

    /**
     * Assigned once, in the static initializer below, from a string built character by character
     * when the class loads.
     */
    public static final String TAG;

    static {
        // decode the obfuscated constant
        short key = (short) (KeySeed.value() ^ (0x3c271c46 ^ 0x3c27566a));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // Each output character is the decoded input value plus the key plus its position, so
            // identical input characters give different outputs.
            codes[index] = codec.encode(key + index + value);
            index++;
        }
        TAG = new String(codes, 0, index);
    }

    /**
     * Sentinel meaning no color was given. As an ARGB int, 0xFFFFFF has alpha 0, so a real color
     * of fully transparent white is also treated as unset and gets the drawable instead.
     */
    public final int unsetColor = 0xFFFFFF;
    /**
     * Fallback pixel height for both lines when the height attributes are absent, computed once
     * per instance by DensityUtil.roundPx from 2.0F.
     */
    public final int defaultHeight = DensityUtil.roundPx(2.0F);

    public View selectLine;
    public View defaultLine;
    public Animation slideInAnimation;
    public Animation slideOutAnimation;

    /**
     * Colors and heights for the disabled state (default line) and the enabled state (select
     * line); the constructor fills them from attributes and the public setters change them later.
     */
    public int colorForDisable;
    public int colorForEnable;
    public int heightForDisable;
    public int heightForEnable;

    /**
     * Declared to throw Throwable because the three-argument constructor rethrows whatever the
     * reflective call throws.
     */
    public ReserveRegistInputUnderLineView(Context context) throws Throwable {
        this(context, null);
    }

    public ReserveRegistInputUnderLineView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public ReserveRegistInputUnderLineView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);

        // decode the obfuscated log message prefix
        short messageKey = (short) (KeyOffset.value() ^ 0xffffe65c);
        int[] messageCodes = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            messageCodes[messageLength] = codec.encode(3 * messageKey + messageLength + value);
            messageLength++;
        }
        String messagePrefix = new String(messageCodes, 0, messageLength);

        int seed = KeySeed.value();
        // The class, the parameter type and the method name are all built at runtime; the method
        // looked up must take that type, an int array and two ints, matching the arguments passed
        // below.
        Class<?> targetClass = Class.forName(StringDecoder.decodeWithOffset("", (short) (seed ^ 0xf3d), (short) (KeySeed.value() ^ 0x7f8b)));
        Class<?> firstParameterType = Class.forName(StringDecoder.decode("", (short) (KeySalt.value() ^ 0xffffb94b), (short) (KeySalt.value() ^ 0xffffd9fa)));
        Method targetMethod = targetClass.getMethod(StringDecoder.decodeWithKey("", (short) (KeyMask.value() ^ 0xffff992e), (short) (KeyMask.value() ^ 0xfffffa6e)), new Class[]{firstParameterType, int[].class, int.class, int.class});

        TypedArray attributeArray;
        try {
            targetMethod.setAccessible(true);
            // The call receives the attribute set, the InputUnderLineView styleable array,
            // defStyleAttr and 0 as the last int, and its result is cast to TypedArray.
            attributeArray = (TypedArray) targetMethod.invoke(getContext(), new Object[]{attrs, R.styleable.InputUnderLineView, defStyleAttr, 0});
        } catch (InvocationTargetException invocationException) {
            // Unwraps the reflection wrapper so that callers see the exception the invoked method
            // itself threw.
            throw invocationException.getCause();
        }

        try {
            // Absent attributes fall back to unsetColor and defaultHeight; for example, with no
            // colorForEnable in XML, colorForEnable stays 0xFFFFFF, which later selects the
            // focused drawable.
            colorForDisable = attributeArray.getColor(R.styleable.InputUnderLineView_colorForDisable, unsetColor);
            colorForEnable = attributeArray.getColor(R.styleable.InputUnderLineView_colorForEnable, unsetColor);
            heightForDisable = attributeArray.getDimensionPixelSize(R.styleable.InputUnderLineView_heightForDisable, defaultHeight);
            heightForEnable = attributeArray.getDimensionPixelSize(R.styleable.InputUnderLineView_heightForEnable, defaultHeight);
        } catch (Exception e) {
            // decode the obfuscated log tag
            short tagKey = (short) (KeyShift.value() ^ 0xffffea92);
            short tagStep = (short) (KeyShift.value() ^ 0xfffffbb8);
            int[] tagCodes = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // Mixes twice the key, the position times the step, and a table entry picked by
                // position modulo the table length, so the index never runs past
                // ShortTable.values.
                int mixed = (tagKey + tagKey + tagLength * tagStep) ^ ShortTable.values[tagLength % ShortTable.values.length];
                tagCodes[tagLength] = codec.encode(mixed + value);
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);
            // A failure is only logged, so fields not yet read keep their Java default of 0; a
            // failure on the first read leaves both heights at 0 and both colors at 0, which is
            // not unsetColor, so the lines get color 0 instead of the drawables.
            ErrorLogger.printTrace(tag, messagePrefix + e.getMessage());
        } finally {
            // A TypedArray must be recycled once it has been read; finally does this even after a
            // logged failure, and the array must not be used after this point.
            attributeArray.recycle();
        }

        // Inflates the layout into this view; the two findViewById calls below need it to contain
        // the selectUnderLine and defaultUnderLine ids.
        inflate(getContext(), R.layout.widget_reserve_regist_input_under_line_view, this);

        selectLine = findViewById(R.id.selectUnderLine);
        defaultLine = findViewById(R.id.defaultUnderLine);

        slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_left_short);
        slideInAnimation.setInterpolator(new AccelerateInterpolator());
        // Each animation gets its own listener class, and both listeners are built with this view.
        slideInAnimation.setAnimationListener(new SlideInAnimationListener(this));

        slideOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_to_right_short);
        slideOutAnimation.setInterpolator(new AccelerateInterpolator());
        slideOutAnimation.setAnimationListener(new UnderLineAnimationListener(this));

        // Must run after the lines are found above, because these helpers read the lines' layout
        // params.
        setDefaultLineHeight(heightForDisable);
        setSelectLineHeight(heightForEnable);

        // An unset color keeps the line's drawable background; any other value replaces it with a
        // flat color.
        if(colorForDisable == unsetColor) {
            defaultLine.setBackgroundResource(R.drawable.ic_overrides_text_fields_line_type_active);
        } else {
            defaultLine.setBackgroundColor(colorForDisable);
        }

        if(colorForEnable == unsetColor) {
            selectLine.setBackgroundResource(R.drawable.ic_overrides_text_fields_line_type_focused);
        } else {
            selectLine.setBackgroundColor(colorForEnable);
        }
    }

    private void initialize() {
        inflate(getContext(), R.layout.widget_reserve_regist_input_under_line_view, this);

        selectLine = findViewById(R.id.selectUnderLine);
        defaultLine = findViewById(R.id.defaultUnderLine);

        slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_left_short);
        slideInAnimation.setInterpolator(new AccelerateInterpolator());
        slideInAnimation.setAnimationListener(new SlideInAnimationListener(this));

        slideOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_to_right_short);
        slideOutAnimation.setInterpolator(new AccelerateInterpolator());
        slideOutAnimation.setAnimationListener(new UnderLineAnimationListener(this));

        setDefaultLineHeight(heightForDisable);
        setSelectLineHeight(heightForEnable);

        if(colorForDisable == unsetColor) {
            defaultLine.setBackgroundResource(R.drawable.ic_overrides_text_fields_line_type_active);
        } else {
            defaultLine.setBackgroundColor(colorForDisable);
        }

        if(colorForEnable == unsetColor) {
            selectLine.setBackgroundResource(R.drawable.ic_overrides_text_fields_line_type_focused);
        } else {
            selectLine.setBackgroundColor(colorForEnable);
        }
    }

    private void setDefaultLineHeight(int heightForDisable) {
        // The cast needs defaultLine's parent in the inflated layout to be a RelativeLayout;
        // setLayoutParams is called so that the new height triggers a new layout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) defaultLine.getLayoutParams();
        params.height = heightForDisable;
        defaultLine.setLayoutParams(params);
    }

    private void setSelectLineHeight(int heightForEnable) {
        // Same cast rule as setDefaultLineHeight, applied to the select line.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) selectLine.getLayoutParams();
        params.height = heightForEnable;
        selectLine.setLayoutParams(params);
    }

    /**
     * Passing unsetColor restores the active drawable but leaves colorForDisable at its previous
     * value; any other int is stored and applied as a flat color.
     */
    public void setColorForDisableState(int colorId) {
        if(colorId == unsetColor) {
            defaultLine.setBackgroundResource(R.drawable.ic_overrides_text_fields_line_type_active);
        } else {
            colorForDisable = colorId;
            defaultLine.setBackgroundColor(colorForDisable);
        }
    }

    /**
     * Mirrors setColorForDisableState for the select line and the focused drawable; colorForEnable
     * is left unchanged when colorId equals unsetColor.
     */
    public void setColorForEnableState(int colorId) {
        if(colorId == unsetColor) {
            selectLine.setBackgroundResource(R.drawable.ic_overrides_text_fields_line_type_focused);
        } else {
            colorForEnable = colorId;
            selectLine.setBackgroundColor(colorForEnable);
        }
    }

    /**
     * Only the select line is animated; the default line beneath it is left as it is.
     */
    public void setFocused(boolean isFocused) {
        if(isFocused) {
            selectLine.startAnimation(slideInAnimation);
        } else {
            selectLine.startAnimation(slideOutAnimation);
        }
    }

    /**
     * Converts the given value with DensityUtil.roundPx and stores it so the field matches the
     * view, then applies it to the default line at once.
     */
    public void setHeightForDisableState(float wordDp) {
        heightForDisable = DensityUtil.roundPx(wordDp);
        setDefaultLineHeight(heightForDisable);
    }

    /**
     * Same as setHeightForDisableState, but for heightForEnable and the select line.
     */
    public void setHeightForEnableState(float wordDp) {
        heightForEnable = DensityUtil.roundPx(wordDp);
        setSelectLineHeight(heightForEnable);
    }
}
