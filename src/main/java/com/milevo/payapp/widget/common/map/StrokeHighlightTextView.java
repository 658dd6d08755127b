/*
 * Draws the text twice: first as an outline in a configurable colour and width, then as the normal
 * filled text on top, so the glyphs get a coloured border. The constructors read the outline
 * colour and width from XML attributes through initAttributes, and onDraw does the two-pass
 * painting. Both go through the private dispatch method, which picks its branch from the operation
 * code it is given. strokeColor and strokeWidth are the state shared between the attribute branch
 * and the drawing branch, so they must be set before the first draw for non-default values to
 * show.
 */
package com.milevo.payapp.widget.common.map;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.ui.SeedGenerator;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.DensityUtil;
import com.milevo.payapp.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StrokeHighlightTextView extends AppCompatTextView {

    /**
     * Outline thickness in pixels, passed to the paint's setStrokeWidth. It stays 0 when no
     * attribute set is supplied, because the attribute branch returns early.
     */
    public int strokeWidth;

    /**
     * ARGB colour the text is switched to for the outline pass. It is 0, which is fully
     * transparent, unless it is read from attributes.
     */
    public int strokeColor;

    /**
     * Single entry point for both behaviours: op selects the branch, and args carries that
     * branch's inputs by position. Codes that match no case return null and do nothing, and any
     * Throwable, checked ones included, is passed on unchanged through rethrow.
     */
    private Object dispatch(int op, Object... args) {
        try {
            switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 4: {
                    AttributeSet attrs = (AttributeSet) args[0];
                    int defStyleAttr = (Integer) args[1];
                    // The one-argument constructor passes null, so a view built in code has
                    // nothing to read and both fields keep their Java default of 0.
                    if (attrs == null) {
                        break;
                    }
                    Context context = getContext();
                    int[] styleable = R.styleable.StrokeHighlightTextView;

                    // Decode the class that holds the attribute lookup method
                    short classKey = (short) (MersenneRandom.nextInt() ^ 0xffffcc70);
                    int classSeed = MersenneRandom.nextInt();
                    short classOffset = (short) ((classSeed | 0xffffb056) & (~classSeed | ~-20394));
                    int[] classNameChars = new int[""
                            .length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                        int value = strategy.decode(codePoint);
                        int shift = classKey;
                        int carry = classLength;
                        // Adds classLength to classKey without the + operator: XOR gives the sum
                        // bits and the shifted AND gives the carry, repeated until no carry is
                        // left. For example, 5 + 3 gives sum 6 carry 2, then sum 4 carry 4, then
                        // sum 0 carry 8, then sum 8 carry 0.
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int difference = value - shift;
                        // (d & o) + (d | o) always equals d + o, so the offset is simply added to
                        // the difference.
                        classNameChars[classLength] = strategy.encode((difference & classOffset) + (difference | classOffset));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classNameChars, 0, classLength));

                    // Decode the first parameter type
                    Class[] parameterTypes = new Class[4];
                    short attrKey = (short) (SeedGenerator.getCachedInt() ^ 0x106b);
                    int attrSeed = SeedGenerator.getCachedInt();
                    short attrStep = (short) ((attrSeed | 0x2dc9) & (~attrSeed | ~11721));
                    int[] attrNameChars = new int["".length()];
                    StringCursor attrCursor = new StringCursor("");
                    int attrLength = 0;
                    while (attrCursor.hasNext()) {
                        int codePoint = attrCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                        int value = strategy.decode(codePoint);
                        int shift = attrLength * attrStep;
                        // (s | k) & (~s | ~k) is s XOR k, so each character is offset by its
                        // position times attrStep, XORed with attrKey.
                        attrNameChars[attrLength] = strategy.encode(((shift | attrKey) & (~shift | ~attrKey)) + value);
                        int increment = 1;
                        // Advances attrLength by one with the same carry-propagating add, only
                        // after the character at the old index is stored.
                        while (increment != 0) {
                            int sum = attrLength ^ increment;
                            increment = (attrLength & increment) << 1;
                            attrLength = sum;
                        }
                    }
                    parameterTypes[0] = Class.forName(new String(attrNameChars, 0, attrLength));
                    parameterTypes[1] = int[].class;
                    parameterTypes[2] = int.class;
                    parameterTypes[3] = int.class;
                    Object[] invokeArgs = {attrs, styleable, defStyleAttr, 0};

                    // Decode the method name
                    short methodKey = (short) (SecureSeed.randomInt() ^ 0x405c);
                    int methodSeed = SecureSeed.randomInt();
                    short methodStep = (short) (~26442 & methodSeed | ~methodSeed & 0x674a);
                    int[] methodNameChars = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int codePoint = methodCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                        int value = strategy.decode(codePoint);
                        short tableValue = ShortTable.values[methodLength % ShortTable.values.length];
                        int shift = methodLength * methodStep;
                        int carry = methodKey;
                        // Makes shift equal to methodKey plus position times methodStep. The
                        // subtracted offset is that value XORed with a ShortTable entry chosen by
                        // position modulo the table length.
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        methodNameChars[methodLength] = strategy.encode(value - ((tableValue | shift) & (~tableValue | ~shift)));
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodNameChars, 0, methodLength), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so that callers see the invoked method's
                        // own exception rather than InvocationTargetException.
                        throw e.getCause();
                    }
                    TypedArray typedArray = (TypedArray) result;
                    // Falls back to the white colour resource, and to 1dp converted to pixels,
                    // when the attributes leave these values unset.
                    this.strokeColor = typedArray.getColor(R.styleable.StrokeHighlightTextView_strokeHighlightColor, ContextCompat.getColor(getContext(), R.color.white));
                    strokeWidth = typedArray.getDimensionPixelSize(R.styleable.StrokeHighlightTextView_strokeHighlightWidth, DensityUtil.dpToPx(getContext(), 1.0F));
                    // The TypedArray is recycled only after both values are read, because it must
                    // not be used after recycle.
                    typedArray.recycle();
                    break;
                }
                case 10: {
                    Canvas canvas = (Canvas) args[0];
                    // Saves the full colour state list before it is overridden. setTextColor(int)
                    // replaces it with a single colour, and the fill pass must get every state's
                    // colour back.
                    ColorStateList textColors = getTextColors();
                    getPaint().setStyle(Paint.Style.STROKE);
                    getPaint().setStrokeWidth(strokeWidth);
                    setTextColor(this.strokeColor);
                    // First pass draws only the outline, in strokeColor.
                    super.onDraw(canvas);

                    // The style must go back to FILL, or the second pass would also draw hollow
                    // text. Drawn over the outline, the fill hides the inner half of the stroke,
                    // so the border shows only around the glyphs.
                    getPaint().setStyle(Paint.Style.FILL);
                    setTextColor(textColors);
                    super.onDraw(canvas);
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public StrokeHighlightTextView(Context context) {
        this(context, null);
    }

    public StrokeHighlightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeHighlightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the attributes only after super has run, so that getContext() is available to the
        // attribute branch.
        initAttributes(attrs, defStyleAttr);
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr) {
        // Passes the attribute set and defStyleAttr in the order the attribute branch unpacks them
        // from args.
        dispatch(703544, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Replaces the default single draw; both passes happen inside dispatch, which receives the
        // canvas as its only argument.
        dispatch(169830, canvas);
    }

    /**
     * Gives outside callers access to any dispatch branch; a code with no matching branch returns
     * null.
     */
    public Object dispatchCall(int op, Object... args) {
        return dispatch(op, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts the throw of
        // a checked exception. The cast is erased and the original throwable propagates, so the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
