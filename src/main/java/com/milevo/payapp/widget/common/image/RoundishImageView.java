/*
 * Draws its image clipped to a path with rounded corners. The corner radius and the corner flags
 * come from XML attributes read in the constructor, through a lookup method that is resolved by
 * name at runtime and called on the context, or later from the setters. Each setter and each size
 * change rebuilds the path from the current width, height, radius and flags. onDraw clips the
 * canvas to that path when it is not empty, then lets the superclass draw the image.
 */
package com.milevo.payapp.widget.common.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.ByteUtils4;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RoundishImageView extends AppCompatImageView {

    /**
     * Flags are single bits combined with OR; bottom-right uses bit 2 (4) and bottom-left bit 3
     * (8).
     */
    public static final int CORNER_NONE = 0;
    public static final int CORNER_TOP_LEFT = 1;
    public static final int CORNER_TOP_RIGHT = 1 << 1;
    public static final int CORNER_BOTTOM_LEFT = 1 << 3;
    public static final int CORNER_BOTTOM_RIGHT = 1 << 2;
    /**
     * Evaluates to 1 | 2 | 4 | 8 = 15.
     */
    public static final int CORNER_ALL =
            CORNER_TOP_LEFT | CORNER_TOP_RIGHT | CORNER_BOTTOM_RIGHT | CORNER_BOTTOM_LEFT;

    /**
     * Reused square of side 2 * radius that is moved to each corner in turn before an arc is
     * traced, so a rebuild allocates no rectangle.
     */
    public final RectF cornerRect = new RectF();

    /**
     * Radius in pixels; any value below 1 disables clipping entirely.
     */
    public int cornerRadius;
    public int roundedCorners;

    /**
     * An empty path means onDraw draws without clipping.
     */
    public final Path clipPath = new Path();

    public RoundishImageView(Context context) throws Throwable {
        this(context, null);
    }

    public RoundishImageView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    /**
     * Exceptions from the runtime lookup are not caught here, so a missing class or method makes
     * construction fail.
     */
    public RoundishImageView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);

        // Passed to the lookup as its second argument, alongside the attribute set.
        int[] styleable = ResourceIds6.styleable.RoundishImageView;

        // Decodes the name of the class that declares the attribute lookup.
        short classKey = (short) (PcgRandom.value() ^ 0xffffdf4b);
        short classOffset = (short) (PcgRandom.value() ^ 0xffffd3a5);
        int[] classNameCodes = new int["".length()];
        StringCursor classNameCursor = new StringCursor("");
        int classNameLength = 0;
        while (classNameCursor.hasNext()) {
            int ch = classNameCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.toValue(ch);
            classNameCodes[classNameLength] =
                    strategy.fromValue(value - (classKey + classNameLength) - classOffset);
            classNameLength++;
        }
        Class<?> targetClass = Class.forName(new String(classNameCodes, 0, classNameLength));
        // Both types must match the target signature exactly, or getMethod throws
        // NoSuchMethodException.
        Class[] parameterTypes = {
                Class.forName(ByteUtils4.decode("", (short) (MersenneRandom.value() ^ 0x2b70))),
                int[].class
        };
        Object[] arguments = {attrs, styleable};

        // Decodes the name of the lookup method.
        short methodKey = (short) (RandomGenerator.value() ^ 0xffffbdea);
        int[] methodNameCodes = new int["".length()];
        StringCursor methodNameCursor = new StringCursor("");
        int methodNameLength = 0;
        while (methodNameCursor.hasNext()) {
            int ch = methodNameCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.toValue(ch);
            // The table key cycles with the character index, using the index modulo the table
            // length.
            short tableKey = ShortTable.values[methodNameLength % ShortTable.values.length];
            methodNameCodes[methodNameLength] =
                    strategy.fromValue((tableKey ^ (methodKey + methodKey + methodNameLength)) + value);
            methodNameLength++;
        }
        // getMethod only finds public methods, including inherited ones.
        Method method = targetClass.getMethod(new String(methodNameCodes, 0, methodNameLength), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            // The context is the receiver, so invoke throws IllegalArgumentException unless the
            // context is an instance of the loaded class.
            result = method.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers see the exception the lookup itself threw.
            throw e.getCause();
        }

        TypedArray a = (TypedArray) result;
        // Both defaults are 0, so with no attributes set the view stays unclipped until a setter
        // is called.
        cornerRadius = a.getDimensionPixelSize(ResourceIds6.styleable.RoundishImageView_cornerRadius, 0);
        roundedCorners = a.getInt(ResourceIds6.styleable.RoundishImageView_roundedCorners, 0);
        // The array is released here and must not be read afterwards.
        a.recycle();
    }

    /**
     * Sets the corner radius for this view.
     *
     * @param radius radius length in pixels.
     */
    public void setCornerRadius(int radius) {
        cornerRadius = radius;

        // Rebuilds the path right away and then requests a redraw so the new shape shows.
        updateClipPath();
        invalidate();
    }

    /**
     * Returns current corner radius length for this view.
     * @return the radius in pixels.
     */
    public int getCornerRadius() {
        return this.cornerRadius;
    }

    /**
     * Sets which corners are to be rounded.
     *
     * @param corners use the combination of CORNER_* flags.
     */
    public void setRoundedCorners(int corners) {
        this.roundedCorners = corners;

        updateClipPath();
        invalidate();
    }

    /**
     * Returns current rounded corner flags of this view.
     * @return a combination of CORNER_* flags.
     */
    public int getRoundedCorners() {
        return this.roundedCorners;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The path depends on width and height, so it must be rebuilt on every resize; before the
        // first layout both are 0.
        updateClipPath();
    }

    private void updateClipPath() {
        // Clears the path but keeps its storage; an early return therefore leaves it empty.
        clipPath.rewind();
        if (cornerRadius < 1.f || roundedCorners == CORNER_NONE) {
            // In this case we completely need to rely on super's onDraw method.
            return;
        }

        final int width = getWidth();
        final int height = getHeight();
        final float diameter = cornerRadius * 2;

        // Starts as a square centred on the origin; offsetTo then moves its top-left point to each
        // corner.
        cornerRect.set(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius);

        // Adds trace of clipping path.
        if (hasCorner(CORNER_TOP_LEFT)) {
            cornerRect.offsetTo(0, 0);
            // On an empty path arcTo starts the contour at the arc's start point; later arcTo
            // calls add a straight line from the previous point to the start of their arc.
            clipPath.arcTo(cornerRect, 180f, 90f);
        } else {
            clipPath.moveTo(0, 0);
        }

        if (hasCorner(CORNER_TOP_RIGHT)) {
            cornerRect.offsetTo(width - diameter, 0);
            clipPath.arcTo(cornerRect, 270f, 90f);
        } else {
            clipPath.lineTo(width, 0);
        }

        if (hasCorner(CORNER_BOTTOM_RIGHT)) {
            cornerRect.offsetTo(width - diameter, height - diameter);
            clipPath.arcTo(cornerRect, 0f, 90f);
        } else {
            clipPath.lineTo(width, height);
        }

        if (hasCorner(CORNER_BOTTOM_LEFT)) {
            cornerRect.offsetTo(0, height - diameter);
            clipPath.arcTo(cornerRect, 90f, 90f);
        } else {
            clipPath.lineTo(0, height);
        }

        // Closes the contour by joining the last point back to the first.
        clipPath.close();
    }

    private boolean hasCorner(int corner) {
        // True only when every bit of corner is set. Example: with flags 5 (top-left and
        // bottom-right), hasCorner(1) gives 5 | 1 = 5, which is true, and hasCorner(2) gives 7,
        // which is false.
        return (roundedCorners | corner) == roundedCorners;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!clipPath.isEmpty()) {
            canvas.clipPath(clipPath);
        }

        super.onDraw(canvas);
    }
}
