/*
 * Shows a password as a centered horizontal row of image dots, one ImageView for each character
 * held in the password buffer. Every constructor runs init. When layout attributes are given, init
 * loads a receiver class by reflection and calls one of its methods on the view context with the
 * attributes and the styleable array. It then reads the dot drawable and spacing from the
 * TypedArray that call returns. setText and deleteLast change the buffer, and each change ends in
 * refreshDots, which rebuilds every child view from scratch.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.ResourceIds6;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PasswordTextView extends LinearLayout {

    public static final int PASSWORD_LENGTH = 4;
    public static final int DOT_COUNT = 4;

    /**
     * Holds the entered characters; its length alone decides how many dots refreshDots draws, and
     * only setText trims it to maxLength.
     */
    public StringBuilder password = new StringBuilder();
    public Drawable passwordImage = null;
    public int maxLength = 4;
    /**
     * Gap in pixels to the left of every dot but the first. It keeps 4 only when no attributes are
     * read; once the attribute call runs, a missing margin attribute sets it to 0.
     */
    public int margin = 4;

    public PasswordTextView(Context context) throws Throwable {
        super(context);
        init(context, null);
    }

    public PasswordTextView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        init(context, attrs);
    }

    public PasswordTextView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) throws Throwable {
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        // The one-argument constructor passes null attributes, so the reflective read is skipped
        // and passwordImage stays null; in that case no dots appear until passwordImage is
        // assigned.
        if (context != null && attrs != null) {
            Context viewContext = getContext();
            int[] styleable = ResourceIds6.styleable.PasswordTextView;

            // The receiver class, parameter type and method name are resolved from encoded strings
            short classKey = (short) (SecureSeed.seed() ^ 0x7793);
            short classStep = (short) (SecureSeed.seed() ^ 0x29fc);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int offset = strategy.toOffset(codePoint);
                // Builds each character of the class name from its code point's offset plus
                // ((index * classStep) ^ classKey), so the result depends on both seed-derived
                // keys and the position in the string.
                classChars[classLength] = strategy.fromOffset(((classLength * classStep) ^ classKey) + offset);
                classLength++;
            }
            Class<?> receiverClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] parameterTypes = new Class<?>[2];

            short typeKey = (short) (SeedProviderT.seed() ^ -23608);
            short typeStep = (short) (SeedProviderT.seed() ^ 0xfffffcc4);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int offset = strategy.toOffset(codePoint);
                short mask = ShortTable.values[typeLength % ShortTable.values.length];
                int shift = typeLength * typeStep + typeKey;
                // Unlike the class name, each character here subtracts ((index * typeStep +
                // typeKey) ^ mask), where mask cycles through ShortTable.values by position.
                typeChars[typeLength] = strategy.fromOffset(offset - (shift ^ mask));
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            // The second parameter type is int[] so the lookup matches the styleable array passed
            // as the second argument below.
            parameterTypes[1] = int[].class;

            Object[] args = {attrs, styleable};
            int nameSeed = RandomGenerator.seed();
            int nameSeed2 = RandomGenerator.seed();
            // The method name comes from two seed-derived keys, and getMethod finds only public
            // methods matching both parameter types.
            Method method = receiverClass.getMethod(ByteUtils2.decodeWithKeys("",
                    (short) (nameSeed ^ -5457),
                    (short) (nameSeed2 ^ -19223)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(viewContext, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the exception the invoked method
                // actually threw.
                throw e.getCause();
            }
            TypedArray typedArray = (TypedArray) result;
            margin = typedArray.getDimensionPixelSize(ResourceIds6.styleable.PasswordTextView_margin, 0);
            passwordImage = typedArray.getDrawable(ResourceIds6.styleable.PasswordTextView_passwdImg);
            // Both reads happen before recycle, because the TypedArray must not be read after it
            // is returned to the pool.
            typedArray.recycle();
            // The buffer is still empty during construction, so this only clears child views; no
            // dots are added yet.
            refreshDots();
        }
    }

    public void setText(String text) throws Throwable {
        password.setLength(0);
        // Appending after setLength(0) replaces rather than extends the old content; for example,
        // setText("123456") leaves "1234" with the default maxLength of 4.
        password.append(text);
        if (password.length() > maxLength) {
            password.setLength(maxLength);
        }
        refreshDots();
    }

    public String getText() throws Throwable {
        return password.toString();
    }

    public void deleteLast() throws Throwable {
        int length = password.length();
        // On an empty buffer nothing changes and no redraw happens.
        if (length > 0) {
            password.setLength(length - 1);
            refreshDots();
        }
    }

    private void refreshDots() throws Throwable {
        // Removing every child first keeps the dot count equal to the buffer length instead of
        // adding to old dots.
        removeAllViews();
        if (passwordImage != null) {
            for (int i = 0; i < password.length(); i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageDrawable(passwordImage);
                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                if (i != 0) {
                    // With the default margin of 4, (int)(4 + 0.5) gives 4, so three dots have two
                    // 4-pixel gaps.
                    layoutParams.leftMargin = (int) (margin + 0.5);
                }
                addView(imageView, layoutParams);
            }
        }
    }

    // Routes an operation code to the matching member
    public Object dispatch(int i, Object... os) throws Throwable {
        // The divisor comes from a seed, so the case that runs depends on that value. Only the
        // getText case returns a result; every other path returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.seed())) {
            case 1:
                deleteLast();
                break;
            case 2:
                return getText();
            case 3:
                setText((String) os[0]);
                break;
            case 7:
                init((Context) os[0], (AttributeSet) os[1]);
                break;
            case 8:
                refreshDots();
                break;
            default:
                return null;
        }
        return null;
    }
}
