/*
 * A RelativeLayout that inflates a bottom-edge layout holding a background view and an overlay
 * view, and applies a tint colour and an overlay alpha to them. Both values are read from XML
 * attributes during construction. A reflectively looked-up method is invoked on the context with
 * the attribute set and the styleable array, and its result is used as a TypedArray. refresh
 * pushes the current values onto the child views on window attach and after each setter call, and
 * does nothing while any of those views is missing.
 */
package com.milevo.payapp.menu.mealticket.home.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import app.ui.ByteUtils4;
import app.ui.DrawableTinter;
import app.ui.ErrorLogger;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MealTicketBottomEdgeView extends RelativeLayout {
    /**
     * Assigned once in the static initializer from a string rebuilt code point by code point.
     */
    public static final String TAG;

    public View rootView;
    public View backgroundView;
    public View overlayView;
    /**
     * Stays 0 when the attribute is absent or reading it fails; 0 is then passed straight to the
     * tinter.
     */
    public int backgroundTintColor;
    /**
     * Stays 0 in the same cases, which makes the overlay fully transparent once refresh runs.
     */
    public float overlayAlpha;

    static {
        // Decode the constant's text.
        int seed = RandomGenerator.value();
        // Combines two runtime values with a constant; the cast keeps only the low 16 bits.
        short key = (short) (SecureSeed.value() ^ 0x491c8cb8 ^ seed);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            // Each output code point is offset by the key XORed with its index, so equal
            // characters at different positions decode differently.
            codes[length] = strategy.charOf((key ^ length) + strategy.codeOf(codePoint));
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    /**
     * Declares Throwable because the constructor chain ends in a reflective call that rethrows its
     * target's own exception.
     */
    public MealTicketBottomEdgeView(Context context) throws Throwable {
        this(context, null);
    }

    public MealTicketBottomEdgeView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public MealTicketBottomEdgeView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);

        // With this view as root the layout is attached to it, so the returned view is this view
        // itself.
        rootView = inflate(getContext(), R.layout.meal_ticket_bottom_edge_view, this);

        backgroundView = rootView.findViewById(R.id.background_view);
        overlayView = rootView.findViewById(R.id.overlay_view);

        // Load attributes.
        Context themedContext = getContext();
        int[] styleable = R.styleable.MealTicketBottomEdgeView;
        Class<?> contextClass = Class.forName(PayloadCodec.decode("",
                (short) (MersenneRandom.value() ^ 0xffff985e)));
        // First slot takes a class resolved from a decoded name; the second is the int[] styleable
        // type.
        Class<?>[] parameterTypes = new Class<?>[2];

        // Decode the name of the first parameter type.
        short typeKey = (short) (RandomGenerator.value() ^ ~0x4839);
        int[] typeCodes = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            // Subtracts twice the key plus the index from each code point.
            typeCodes[typeLength] = strategy.charOf(strategy.codeOf(codePoint) - (typeKey + typeKey + typeLength));
            typeLength++;
        }
        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
        parameterTypes[1] = int[].class;
        Object[] arguments = {attrs, styleable};
        Method method = contextClass.getMethod(ByteUtils4.decode("", (short) (SecureSeed.value() ^ 0x1d39)),
                parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            // InvocationTargetException is unwrapped so callers see the target's own exception
            // rather than the reflection wrapper.
            result = method.invoke(themedContext, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TypedArray a = (TypedArray) result;
        // Reading sits in its own try so a bad attribute value is logged rather than failing
        // construction; any value not yet read keeps 0.
        try {
            backgroundTintColor = a.getColor(R.styleable.MealTicketBottomEdgeView_backgroundTintColor, 0);
            overlayAlpha = a.getFloat(R.styleable.MealTicketBottomEdgeView_overlayAlpha, 0);
        } catch (Exception e) {
            // Decode the log tag.
            short tagKey = (short) (SeedProviderT.value() ^ 0xffffb0de);
            int[] tagCodes = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                tagCodes[tagLength] = strategy.charOf(tagKey + tagKey + tagKey + tagLength + strategy.codeOf(codePoint));
                tagLength++;
            }
            ErrorLogger.logError(new String(tagCodes, 0, tagLength), e.getMessage(), e);
        } finally {
            // Runs whether reading succeeded or not; the TypedArray must not be touched after
            // recycling.
            a.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refresh();
    }

    private void refresh() {
        if (rootView != null && backgroundView != null && overlayView != null) {
            // Tints whatever background is currently set, so after the first refresh the already
            // tinted drawable is passed in again.
            ViewCompat.setBackground(
                    backgroundView,
                    DrawableTinter.getTintedDrawable(backgroundView.getBackground(), backgroundTintColor));
            overlayView.setAlpha(overlayAlpha);
        }
    }

    public void setBackgroundTintColor(int backgroundTintColor) {
        // Applied at once, even before the view is attached.
        this.backgroundTintColor = backgroundTintColor;
        refresh();
    }

    public int getBackgroundTintColor() {
        return backgroundTintColor;
    }

    public void setOverlayAlpha(float overlayAlpha) {
        this.overlayAlpha = overlayAlpha;
        refresh();
    }

    public float getOverlayAlpha() {
        return overlayAlpha;
    }
}
