/*
 * Frame that, on construction, looks up a placeholder layout id from its XML attributes and adds
 * that layout as its child. The lookup class and parameter type come from names decoded at
 * runtime, and the method name is built character by character. The method is then invoked by
 * reflection on the view's context with the attribute set and the styleable array, and its result
 * is treated as a TypedArray. Any exception while reading the id or inflating is swallowed and
 * leaves the frame empty, and the array is recycled in every case.
 */
package com.milevo.payapp.widget.common.placeholder;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.ByteUtils4;
import com.milevo.payapp.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PreloadPlaceHolderView extends FrameLayout {

    /**
     * Filled once in the static block from a string decoded at runtime; this class's own code
     * never reads it.
     */
    public static final String attrClassName;

    /**
     * Layout used when the placeHolderLayout attribute is not set.
     */
    public static final int defaultLayoutId;

    public PreloadPlaceHolderView(Context context) throws Throwable {
        this(context, null);
    }

    public PreloadPlaceHolderView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    /**
     * Declares Throwable because the reflective lookup rethrows whatever class loading or the
     * invoked method throws.
     */
    public PreloadPlaceHolderView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        Context themedContext = getContext();
        int[] styleable = R.styleable.PreloadPlaceHolderView;
        int classSeed = MersenneRandom.nextInt();
        int classSeed2 = MersenneRandom.nextInt();
        Class<?> contextClass = Class.forName(Sha256Util.decodeString("", (short) (~-14648 & classSeed | ~classSeed & ~0x3937),
                (short) (~-17317 & classSeed2 | ~classSeed2 & ~0x43a4)));
        Class[] parameterTypes = new Class[2];
        int attrSeed = PcgRandom.seedInt();
        parameterTypes[0] = Class.forName(ByteUtils4.decodeTextAlt("", (short) (~-3122 & attrSeed | ~attrSeed & ~0xc31)));
        parameterTypes[1] = int[].class;
        // defStyleAttr is not forwarded; only the attribute set and the styleable array reach the
        // invoked method.
        Object[] invokeArgs = {attrs, styleable};

        // Decode the method name
        int methodSeed = SecureSeed.randomInt();
        short methodKey = (short) (~15676 & methodSeed | ~methodSeed & 0x3d3c);
        int[] methodNameChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.decode(codePoint);
            short tableValue = ShortTable.values[methodLength % ShortTable.values.length];
            // (k & k) + (k | k) is 2k; the carry loop below then adds the position, giving 2 *
            // methodKey + position.
            int shift = (methodKey & methodKey) + (methodKey | methodKey);
            int carry = methodLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (~s & t | ~t & s) is s XOR t, so each character is raised by a ShortTable entry
            // chosen by position modulo the table length, XORed with 2 * methodKey + position.
            methodNameChars[methodLength] = strategy.encode((~shift & tableValue | ~tableValue & shift) + value);
            int increment = 1;
            while (increment != 0) {
                int sum = methodLength ^ increment;
                increment = (methodLength & increment) << 1;
                methodLength = sum;
            }
        }
        Method method = contextClass.getMethod(new String(methodNameChars, 0, methodLength), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(themedContext, invokeArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TypedArray typedArray = (TypedArray) result;

        try {
            int layoutId = typedArray.getResourceId(R.styleable.PreloadPlaceHolderView_placeHolderLayout, defaultLayoutId);
            // A null root returns the layout's own top view unattached, so layout_ attributes on
            // that root are ignored and addView applies the frame's default parameters.
            View placeHolderView = inflate(getContext(), layoutId, null);
            addView(placeHolderView);
        } catch (Exception e) {
            // Inflation failures leave the view empty
        } finally {
            typedArray.recycle();
        }

    }

    static {
        int seed = MersenneRandom.nextInt();
        int seed2 = MersenneRandom.nextInt();
        attrClassName = ApkCertLoader.decodeStringWithKey("", (short) (~-15106 & seed | ~seed & ~0x3b01),
                (short) ((seed2 | 0xfffffd37) & (~seed2 | ~-713)));
        // Set in the same static block as attrClassName, before any instance is built.
        defaultLayoutId = R.layout.place_holder_layout_2;
    }
}
