/*
 * A compound label view that reads six styled attributes into public fields when it is
 * constructed, then inflates a layout holding one TextView. requestUpdate pushes those fields into
 * the inflated views. The TypedArray comes through reflection: a class, a parameter type and a
 * method name are built at runtime from character sequences, and that method is invoked on the
 * Context with the AttributeSet and the styleable array. Every setter stores its value and calls
 * requestUpdate, and so does onAttachedToWindow. requestUpdate does nothing until the last two
 * constructor lines assign rootView and labelTextView.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.ui.ConstantDecoder;
import app.ui.DrawableTinter;
import app.ui.ErrorLogger;
import app.ui.KeyProvider;
import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HalfCircleBackgroundTextView extends LinearLayout {
    //================================================================================
    // Constants
    //================================================================================
    public static final String CONSTANT_TEXT;

    static {
        int seed = RegisterBank.next();
        // Runs once at class load. The first key's bit mix reduces to seed XOR 0x316af3cf, because
        // ~829092815 is exactly the complement of that mask.
        CONSTANT_TEXT = ConstantDecoder.decode("", (short) (MersenneRandom.next() ^ (~829092815 & seed | ~seed & 0x316af3cf)),
                (short) (MersenneRandom.next() ^ (0xf5c701 ^ 0x4e6dea95 ^ 0xb167dd47)));
    }
    //================================================================================
    // XML Value
    //================================================================================
    public boolean useStroke;
    @ColorInt
    public int representColor;
    public String labelText;
    @ColorInt
    public int labelTextColor;
    @Dimension
    public int labelTextSize;
    //================================================================================
    // Variables
    //================================================================================
    @Dimension
    public int horizontalPadding;

    public View rootView;
    public TextView labelTextView;
    //================================================================================
    // public
    //================================================================================
    public HalfCircleBackgroundTextView(Context context) throws Throwable {
        this(context, null);
    }

    public HalfCircleBackgroundTextView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public HalfCircleBackgroundTextView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);

        // The styleable array is passed as the second argument, and its index constants are used
        // below to read each value.
        int[] styleableAttrs = R.styleable.HalfCircleBackgroundTextView;
        // 리플렉션으로 TypedArray 를 얻는다.
        short classBase = (short) (RandomGenerator.next() ^ 0xfffff2d0);
        int classSeed = RandomGenerator.next();
        // Because ~-3935 equals 0xf5e, this mix is the bitwise complement of classSeed XOR 0xf5e,
        // truncated to 16 bits.
        short classStep = (short) (~-3935 & classSeed | ~classSeed & ~0xf5e);
        int[] classChars = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int code = classCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(code);
            int value = strategy.toValue(code);
            int offset = classLength * classStep;
            // The mixed term equals classBase XOR (index × classStep), so each character is
            // shifted by a different amount that depends on its position.
            classChars[classLength] = strategy.fromValue((~classBase & offset | ~offset & classBase) + value);
            classLength++;
        }
        // Class.forName throws if the built name does not resolve, and that exception leaves the
        // constructor unhandled.
        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
        Class[] parameterTypes = new Class[2];
        short paramBase = (short) (KeyProvider.next() ^ 0xffff9c40);
        int paramSeed = KeyProvider.next();
        // With m = 0x137 (so 0xfffffec8 is ~m and ~-312 is m), this reduces to the complement of
        // paramSeed XOR 0x137.
        short paramStep = (short) ((paramSeed | 0xfffffec8) & (~paramSeed | ~-312));
        int[] paramChars = new int["".length()];
        StringCursor paramCursor = new StringCursor("");
        int paramLength = 0;
        while (paramCursor.hasNext()) {
            int code = paramCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(code);
            int value = strategy.toValue(code);
            short tableValue = ShortTable.values[paramLength % ShortTable.values.length];
            int offset = paramLength * paramStep;
            // The + binds tighter than ^, and (offset & base) + (offset | base) always equals
            // offset + base. The subtracted key is therefore tableValue XOR (index × paramStep +
            // paramBase), with the table cycling by index.
            paramChars[paramLength] = strategy.fromValue(value - (tableValue ^ (offset & paramBase) + (offset | paramBase)));
            paramLength++;
        }
        parameterTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
        // The second parameter type must be int[] so that the lookup matches the styleable array
        // passed in arguments.
        parameterTypes[1] = int[].class;
        Object[] arguments = {attrs, styleableAttrs};
        int nameKeySeed = RegisterBank.next();
        int nameStepSeed = RegisterBank.next();
        // Both key mixes reduce to plain XORs: nameKeySeed ^ 0xde4 (3556) and nameStepSeed ^
        // 0x40bb (16571).
        Method method = targetClass.getMethod(StringDecoder.decode("",
                (short) ((nameKeySeed | 0xde4) & (~nameKeySeed | ~3556)),
                (short) (~16571 & nameStepSeed | ~nameStepSeed & 0x40bb)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            // The method is invoked on the Context with the AttributeSet and the styleable array,
            // and the result is cast to TypedArray below.
            result = method.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            // The cause is unwrapped so callers see the original exception rather than the
            // reflective wrapper. This is why every constructor declares Throwable.
            throw e.getCause();
        }
        TypedArray a = (TypedArray) result;
        try {
            // Unset attributes fall back to the defaults here: no stroke, white represent color,
            // black text, and 40 pixels for both text size and padding. labelText stays null when
            // absent, and a TextView shows null as empty text.
            useStroke = a.getBoolean(R.styleable.HalfCircleBackgroundTextView_useStroke, false);
            // Attribute(`representColor`) 가 설정되면 사용하고, 설정되지 않았으면 기본색상으로 사용한다.
            representColor = a.getColor(R.styleable.HalfCircleBackgroundTextView_representColor, 0xFFFFFFFF);
            // Attribute(`labelText`) 가 설정되면 표시하고, 설정되지 않았으면 빈 문자열로 표시한다.
            labelText = a.getString(R.styleable.HalfCircleBackgroundTextView_labelText);
            // Attribute(`labelTextColor`) 가 설정되면 사용하고, 설정되지 않았으면 기본색상으로 사용한다.
            labelTextColor = a.getColor(R.styleable.HalfCircleBackgroundTextView_labelTextColor, 0xFF000000);
            // Attribute(`labelTextSize`) 가 설정되면 사용하고, 설정되지 않았으면 기본값을 사용한다.
            labelTextSize = a.getDimensionPixelSize(R.styleable.HalfCircleBackgroundTextView_labelTextSize, 40);
            // Attribute(`horizontalPadding`) 가 설정되면 사용하고, 설정되지 않았으면 기본값을 사용한다.
            horizontalPadding = a.getDimensionPixelSize(R.styleable.HalfCircleBackgroundTextView_horizontalPadding, 40);
        } catch (Exception e) {
            int tagSeed = RegisterBank.next();
            // The tag key reduces to tagSeed ^ 0x316e. If reading fails partway, the fields
            // already read keep their values and the rest keep Java defaults (false, 0, null).
            short tagKey = (short) (~12654 & tagSeed | ~tagSeed & 0x316e);
            int[] tagChars = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int code = tagCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(code);
                // Each character is shifted down by the key XOR its index.
                tagChars[tagLength] = strategy.fromValue(strategy.toValue(code) - (tagKey ^ tagLength));
                tagLength++;
            }
            // The failure is only logged, so construction continues and the layout is still
            // inflated.
            ErrorLogger.printTrace(new String(tagChars, 0, tagLength), e.getMessage());
        } finally {
            // Runs on success and on failure, so the TypedArray is always recycled; nothing reads
            // it afterwards.
            a.recycle();
        }
        // With a non-null root, inflate attaches the layout's children to this LinearLayout and
        // returns that root. rootView is therefore this view itself, and requestUpdate pads and
        // tints the whole widget.
        rootView = inflate(getContext(), R.layout.half_circle_background_label_view, this);
        // Once this is assigned, requestUpdate stops being a no-op.
        labelTextView = rootView.findViewById(R.id.label_text_view);
    }
    //================================================================================
    // Getter & Setter
    //================================================================================
    @ColorInt
    public int getRepresentColor() {
        return representColor;
    }

    public void setRepresentColor(@ColorInt int representColor) {
        this.representColor = representColor;
        // Each setter re-applies every field, not just the changed one.
        requestUpdate();
    }

    @Dimension
    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public void setHorizontalPadding(@Dimension int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        requestUpdate();
    }

    public boolean isUseStroke() {
        return useStroke;
    }

    public void setUseStroke(boolean useStroke) {
        this.useStroke = useStroke;
        requestUpdate();
    }

    @ColorInt
    public int getLabelTextColor() {
        return labelTextColor;
    }

    public void  setTextColor(@ColorInt int textColor) {
        labelTextColor = textColor;
        requestUpdate();
    }

    public int getLabelTextSize() {
        return labelTextSize;
    }

    public void setTextSize(int textSize) {
        labelTextSize = textSize;
        requestUpdate();
    }

    public String getLabelText() {
        return labelText;
    }

    public void setText(String text) {
        labelText = text;
        requestUpdate();
    }
    //================================================================================
    // Override
    //================================================================================
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Applies the fields read in the constructor, or changed by setters before attachment,
        // once the view reaches a window.
        requestUpdate();
    }
    //================================================================================
    // Custom Method
    //================================================================================
    private void requestUpdate() {
        // Guards against calls made before inflation finishes, for example from setters invoked
        // during superclass construction.
        if (rootView != null && labelTextView != null) {
            // Only left and right padding are replaced; top and bottom padding are kept as they
            // are.
            rootView.setPadding(horizontalPadding, rootView.getPaddingTop(), horizontalPadding, rootView.getPaddingBottom());
            labelTextView.setText(labelText);
            labelTextView.setTextColor(labelTextColor);
            // Uses pixel units because labelTextSize came from getDimensionPixelSize, so the
            // default 40 means 40 px, not 40 sp.
            labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);

            // A drawable is fetched from resources on every update; useStroke chooses the outlined
            // shape, and otherwise the filled shape is used.
            Drawable backgroundDrawable = (useStroke == true)
                    ? ContextCompat.getDrawable(getContext(), R.drawable.half_circle_background_stroke)
                    : ContextCompat.getDrawable(getContext(), R.drawable.half_circle_background_solid);
            // The chosen shape is tinted with representColor and set as the background of the
            // whole widget.
            ViewCompat.setBackground(rootView, DrawableTinter.tint(backgroundDrawable, representColor));
        }
    }
}
