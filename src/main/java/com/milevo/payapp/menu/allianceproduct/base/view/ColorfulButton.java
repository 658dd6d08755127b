/*
 * A rounded, colored button that gets its corner radius from the ColorfulButton styleable
 * attributes when it is built. Its colors, stroke, label and click handling come from a
 * ButtonConfig passed to bindButton. The constructor reads the styled attributes through a method
 * found by reflection, keeps only the radius, recycles the array, and inflates the layout that
 * supplies wrapper and titleText. bindButton then paints the GradientDrawable behind wrapper. It
 * uses parseColor so that an empty or unparseable config color falls back to a decoded default.
 */
package com.milevo.payapp.menu.allianceproduct.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.AppUtils2;
import app.ui.BindClickListener;
import app.ui.ButtonConfig;
import app.ui.ByteUtils2;
import app.DensityUtil;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ColorfulButton extends FrameLayout {
    /**
     * Corner radius in pixels from the borderRadius attribute, 0 when the attribute is absent;
     * only bindButton applies it.
     */
    public float borderRadius;
    public FrameLayout wrapper;
    public TextView titleText;
    public Context mContext;

    public ColorfulButton(Context context) throws Throwable {
        this(context, null);
    }

    public ColorfulButton(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public ColorfulButton(Context context, AttributeSet attrs,
                          int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        Context styledContext = getContext();
        int[] styleable = R.styleable.ColorfulButton;
        short key = (short) (PcgRandom.value() ^ 0xffffd488);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(c);
            int offset = strategy.toOffset(c);
            int sum = key + index;
            // Adds offset to sum without the + operator. XOR keeps the bits that add without a
            // carry, and AND shifted left carries the rest, until no carry is left. With sum 5 and
            // offset 3 the pairs are (6,2), (4,4), (0,8), (8,0), giving 8.
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            codes[index] = strategy.fromOffset(sum);
            index++;
        }
        // The styled attributes are read through a reflectively looked-up method
        Class<?> contextClass = Class.forName(new String(codes, 0, index));
        // The method looked up here takes a class decoded from a string, an int array and two
        // ints. This matches the arguments built below: attrs, the styleable ids, defStyleAttr and
        // 0.
        Class[] parameterTypes = new Class[4];
        int seed = SeedProviderT.value();
        parameterTypes[0] = Class.forName(AppUtils2.decode("",
                (short) (~-29783 & seed | ~seed & ~0x7456)));
        parameterTypes[1] = int[].class;
        parameterTypes[2] = int.class;
        parameterTypes[3] = int.class;
        Object[] arguments = {attrs, styleable, defStyleAttr, 0};
        Method method = contextClass.getMethod(ByteUtils2.decode("", (short) (SecureSeed.value() ^ 0x379e),
                (short) (SecureSeed.value() ^ 0x6dbe)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(styledContext, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        final TypedArray
            array =
            (TypedArray) result;
        // getDimension returns pixels, and 0 when the attribute is not set.
        this.borderRadius =
            array.getDimension(R.styleable.ColorfulButton_borderRadius, 0);

        // The TypedArray must be recycled once it has been read; no other attribute is taken from
        // it.
        array.recycle();

        // With this as root, inflate attaches the layout's views as children of this button and
        // returns this, so the lookups below search the button's own tree.
        View view = inflate(getContext(), R.layout.colorful_button_layout, this);

        wrapper = view.findViewById(R.id.wrapper);

        titleText = view.findViewById(R.id.button_title);
    }

    public void bindButton(String prefix, ButtonConfig buttonConfig) {
        // The cast requires the wrapper background to be a GradientDrawable; any other drawable
        // throws ClassCastException here.
        GradientDrawable drawable = (GradientDrawable) wrapper.getBackground();

        // A null config changes nothing, but layout and redraw are still requested below.
        if (buttonConfig != null) {
            drawable.setCornerRadius(this.borderRadius);

            boolean noBackground = StringUtils2.isEmpty(buttonConfig.backgroundColor);
            int backgroundSeed = RegisterBank.value();
            int backgroundSeed1 = RegisterBank.value();
            String defaultBackground = StringDecoder2.decode("",
                    (short) ((backgroundSeed | 0x6c6) & (~backgroundSeed | ~1734)),
                    (short) (~29509 & backgroundSeed1 | ~backgroundSeed1 & 0x7345));
            // An empty config color uses the default directly. A non-empty color that fails to
            // parse also ends at the default, through parseColor.
            if (!noBackground) {
                drawable.setColor(parseColor(buttonConfig.backgroundColor, defaultBackground));
            } else {
                drawable.setColor(parseColor(defaultBackground, defaultBackground));
            }

            boolean noStroke = StringUtils2.isEmpty(buttonConfig.strokeColor);
            int strokeSeed = SecureSeed.value();
            String defaultStroke = ByteUtils2.unscramble("",
                    (short) ((strokeSeed | 0x5046) & (~strokeSeed | ~20550)),
                    (short) (SecureSeed.value() ^ 0x606c));
            if (!noStroke) {
                // The stroke width is the same in both branches; only the color source differs.
                drawable.setStroke(DensityUtil.roundPx(0.5f), parseColor(buttonConfig.strokeColor, defaultStroke));
            } else {
                drawable.setStroke(DensityUtil.roundPx(0.5f), parseColor(defaultStroke, defaultStroke));
            }

            if (!StringUtils2.isEmpty(buttonConfig.text)) {
                titleText.setText(buttonConfig.text);
            } else {
                // Empty text hides the whole button, yet the text color and click handling below
                // are still applied. This method never sets the button back to VISIBLE.
                this.setVisibility(GONE);
            }

            boolean noTextColor = StringUtils2.isEmpty(buttonConfig.textColor);
            int textSeed = RegisterBank.value();
            short key = (short) (~6799 & textSeed | ~textSeed & 0x1a8f);
            short step = (short) (RegisterBank.value() ^ 0x78ac);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(c);
                int offset = strategy.toOffset(c);
                // The mask cycles through ShortTable.values by position, and shift grows by step
                // at each index, so mixed (shift ^ mask) differs for each character. (mixed &
                // offset) + (mixed | offset) equals mixed + offset.
                short mask = ShortTable.values[index % ShortTable.values.length];
                int shift = key + key + index * step;
                int mixed = ~shift & mask | ~mask & shift;
                codes[index] = strategy.fromOffset((mixed & offset) + (mixed | offset));
                index++;
            }
            String defaultTextColor = new String(codes, 0, index);
            if (!noTextColor) {
                titleText.setTextColor(parseColor(buttonConfig.textColor, defaultTextColor));
            } else {
                titleText.setTextColor(parseColor(defaultTextColor, defaultTextColor));
            }

            if (!StringUtils2.isEmpty(buttonConfig.onClick)) {
                wrapper.setOnClickListener(new BindClickListener(this, prefix, buttonConfig));
            } else {
                // Without an onClick value both the listener and the foreground are cleared, so
                // rebinding without onClick removes a handler set by an earlier bind.
                wrapper.setOnClickListener(null);
                wrapper.setForeground(null);
            }
        }

        requestLayout();
        invalidate();
    }

    private int parseColor(String color, String defaultColor) {
        // The default is parsed outside the try, so an invalid default throws
        // IllegalArgumentException to the caller. Any failure on color is swallowed and leaves the
        // default; for example, color "#12" fails and the default's value is returned.
        int ret = Color.parseColor(defaultColor);

        try {
            ret = Color.parseColor(color);
        } catch (Exception e) {
        }

        return ret;
    }
}
