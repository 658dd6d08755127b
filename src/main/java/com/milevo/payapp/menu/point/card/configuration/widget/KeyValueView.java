/*
 * Compound view that inflates a layout with a key label, a value label and an image, then fills
 * the labels from XML attributes during construction. All three constructors chain to the
 * three-argument one. That constructor looks up the child views, builds a class name and a method
 * name with per-character transforms keyed by runtime seeds, and invokes that method on the
 * context. The result is read as a TypedArray. setKeyValue, setRightLogo and call all route
 * through dispatch, which picks its case from a remainder computed at runtime.
 */
package com.milevo.payapp.menu.point.card.configuration.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.PayloadParser;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.RandomGenerator;
import app.ui.StringUtils2;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Child view references are filled in the constructor after inflation and stay null if
 * construction throws before the lookups.
 */
public class KeyValueView extends FrameLayout {
    public TextView keyView;
    public TextView valueView;
    public ImageView logoView;

    public KeyValueView(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Chains with null attrs, so no XML attributes reach the styled lookup.
        this(context, null);
    }

    public KeyValueView(Context context, AttributeSet attrs) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        // Chains with defStyleAttr 0, which is passed on as the third reflective argument.
        this(context, attrs, 0);
    }

    public KeyValueView(Context context, AttributeSet attrs,
                        int defStyleAttr) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        super(context, attrs, defStyleAttr);
        try {
            // Inflation must attach to this before findViewById, or the three lookups below would
            // find nothing.
            inflate(getContext(), ResourceIds6.layout.payco_pointcard_key_value_view, this);
            keyView = (TextView) findViewById(ResourceIds6.id.key);
            valueView = (TextView) findViewById(ResourceIds6.id.value);
            logoView = (ImageView) findViewById(ResourceIds6.id.imageView);
            Context viewContext = getContext();
            int[] styleable = ResourceIds6.styleable.KeyValueView;

            // The styled attributes are obtained reflectively; class and method names are decoded at runtime.
            int classSeed = SecureSeed.randomInt();
            Class<?> contextClass = Class.forName(PayloadParser.transformString("",
                    (short) ((classSeed | 0x505d) & (~classSeed | ~20573))));
            // Parameter types are filled in the same order as args: the decoded class, then int[],
            // int, int.
            Class[] paramTypes = new Class[4];
            int typeSeed = SeedGenerator.getCachedInt();
            short typeKey = (short) (~24116 & typeSeed | ~typeSeed & 0x5e34);
            int[] typeChars = new int[""
                    .length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                int value = strategy.charToValue(codePoint);
                int shift = typeKey;
                int carry = typeKey;
                // This carry loop adds shift to carry without the + operator, so shift ends at 2 *
                // typeKey; for typeKey 3 it gives 6.
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                int addend = typeLength;
                // Adds the character index the same way; at index 2 the 6 becomes 8.
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                // (shift & value) + (shift | value) equals shift + value; for shift 5 and value 3
                // it gives 1 + 7 = 8.
                typeChars[typeLength] = strategy.valueToChar((shift & value) + (shift | value));
                typeLength++;
            }
            paramTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            paramTypes[1] = int[].class;
            paramTypes[2] = int.class;
            paramTypes[3] = int.class;
            // attrs may be null and defStyleAttr 0 when a shorter constructor was used.
            Object[] args = {attrs, styleable, defStyleAttr, 0};
            short nameKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffdee8);
            int nameSeed = RandomGenerator.getSeedInt();
            short nameStep = (short) (~-16395 & nameSeed | ~nameSeed & ~0x400a);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                int value = strategy.charToValue(codePoint);
                int offset = nameLength * nameStep;
                // (offset | nameKey) & (~offset | ~nameKey) is offset XOR nameKey, so each value
                // is reduced by that XOR.
                nameChars[nameLength] = strategy.valueToChar(value - ((offset | nameKey) & (~offset | ~nameKey)));
                int increment = 1;
                // Increments nameLength by one using carries; 2 becomes 3.
                while (increment != 0) {
                    int sum = nameLength ^ increment;
                    increment = (nameLength & increment) << 1;
                    nameLength = sum;
                }
            }
            Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(viewContext, args);
            } catch (InvocationTargetException cause) {
                // Unwraps the reflective wrapper so the invoked method's own exception reaches the
                // outer catch.
                throw cause.getCause();
            }
            TypedArray typedArray = (TypedArray) result;
            final String key = typedArray.getString(ResourceIds6.styleable.KeyValueView_keyValueViewKey);
            final String value = typedArray.getString(ResourceIds6.styleable.KeyValueView_keyValueViewValue);
            // Text is set only when StringUtils2.isEmpty reports false, so otherwise the layout's
            // own text remains.
            if (!StringUtils2.isEmpty(key)) {
                keyView.setText(key);
            }
            if (!StringUtils2.isEmpty(value)) {
                valueView.setText(value);
            }

            // Recycled only after both strings are read; reads after recycle are not allowed.
            typedArray.recycle();
        } catch (Throwable undeclared) {
            // Every throwable, checked ones included, leaves unchanged and without wrapping.
            throw rethrow(undeclared);
        }
    }

    private Object dispatch(int code, Object... args) {
        // The case depends on the remainder of code against a value XORed with
        // MersenneRandom.currentValue(); any other remainder returns null without touching the
        // views.
        switch (code % (0x586c8949 ^ MersenneRandom.currentValue())) {
            case 1:
                {
                    String key = (String) args[0];
                    String value = (String) args[1];
                    keyView.setText(key);
                    valueView.setText(value);
                    break;
                }
            case 2:
                {
                    int resourceId = (Integer) args[0];
                    logoView.setImageResource(resourceId);
                    // The logo is made visible only after its resource is set.
                    logoView.setVisibility(VISIBLE);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public void setKeyValue(String key, String value) {
        dispatch(278991, key, value);
    }

    public void setRightLogo(int resourceId) {
        dispatch(339642, resourceId);
    }

    /**
     * Public entry that forwards any code and arguments to dispatch unchanged.
     */
    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * The unchecked cast is erased, so the original throwable is thrown as is; the return type
     * only lets callers write throw rethrow(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
