/*
 * Draws one dashed line through the middle of the view, either horizontally or vertically. The
 * constructor first reads default sizes from dimension resources. It then reads color,
 * orientation, gap, length and thickness from layout attributes through a reflective call, and
 * builds one Paint whose stroke width and dash effect come from those values. Each setter stores
 * its value, updates the matching Paint setting and calls invalidate. onDraw rebuilds the shared
 * Path on each pass from the current width and height.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.ui.AppUtils2;
import app.DensityUtil;
import app.ui.ErrorLogger;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 점선 view.
 */
public class DashedLineView extends View {
    /**
     * Assigned once, in the static block below, from text rebuilt with a key taken at run time.
     */
    public static final String TAG;

    /**
     * orientation.
     */
    public static final int ORIENTATION_HORIZONTAL = 0;
    /**
     * onDraw tests only for ORIENTATION_HORIZONTAL, so any other stored value is drawn as a
     * vertical line.
     */
    public static final int ORIENTATION_VERTICAL = 1;

    /**
     * Reused across draws to avoid allocating in onDraw; it is reset before each new segment is
     * added.
     */
    public Path path;
    public Paint paint;
    public int dashColor;
    /**
     * Gap and length are whole pixels and form the dash interval pair {dashLength, dashGap}.
     * Changing either field alone does not change the drawn pattern until the Paint's path effect
     * is rebuilt.
     */
    public int dashGap;
    public int dashLength;
    /**
     * Whole-pixel sizes from getDimensionPixelSize, used as fallbacks when the matching attribute
     * is absent.
     */
    public final float defaultDashGap;
    public final float defaultDashLength;
    public final float defaultDashThickness;
    public int dashThickness;
    public final int defaultColor = Color.WHITE;
    public int orientation;

    static {
        // 실행 시 얻은 키로 문자열을 복원한다.
        short key = (short) (PcgRandom.get() ^ 0x7d0d8175 ^ MersenneRandom.get());
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int code = strategy.codeOf(codePoint);
            // Each character is shifted back by twice the key plus its index, so the same input
            // character decodes differently at different positions.
            codes[length] = strategy.charOf(code - (key + key + length));
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    /**
     * Passes null attributes on. Throwable is declared because reflective lookup failures, and the
     * exception raised inside the invoked method, propagate unchanged.
     */
    public DashedLineView(Context context) throws Throwable {
        this(context, null);
    }

    public DashedLineView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        // Defaults are read before the attributes because they serve as the attribute fallbacks.
        defaultDashGap = getResources().getDimensionPixelSize(R.dimen.dashed_line_dash_gap);
        defaultDashLength = getResources().getDimensionPixelSize(R.dimen.dashed_line_dash_length);
        defaultDashThickness = getResources().getDimensionPixelSize(R.dimen.dashed_line_thickness);

        // 실행 시 복원한 클래스와 메서드 이름으로 리플렉션 호출하여 TypedArray를 얻는다.
        Context viewContext = getContext();
        int[] attrIds = R.styleable.DashedLineView;
        short classKey = (short) (SeedProviderT.get() ^ 0xffffc884);
        int[] classNameCodes = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classNameLength = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // Each character is shifted forward by the key plus its index.
            classNameCodes[classNameLength] = strategy.charOf(classKey + classNameLength + strategy.codeOf(codePoint));
            classNameLength++;
        }
        Class<?> contextClass = Class.forName(new String(classNameCodes, 0, classNameLength));
        Class<?>[] parameterTypes = {int[].class};
        Object[] arguments = {attrIds};
        short methodKey = (short) (SeedProviderT.get() ^ 0xffffd590);
        int[] methodNameCodes = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodNameLength = 0;
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int code = strategy.codeOf(codePoint);
            methodNameCodes[methodNameLength] = strategy.charOf(methodKey * 3 + methodNameLength + code);
            methodNameLength++;
        }
        // getMethod finds only public methods, here one taking a single int[] parameter.
        Method method = contextClass.getMethod(new String(methodNameCodes, 0, methodNameLength), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            // The method is called on the view's context with R.styleable.DashedLineView as its
            // only argument, and the result is cast to TypedArray.
            result = method.invoke(viewContext, arguments);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers see the exception the invoked method
            // itself threw.
            throw e.getCause();
        }
        TypedArray typedArray = (TypedArray) result;
        // If a read fails, the error is logged. Fields read before the failure keep their values,
        // and the rest stay at 0.
        try {
            dashColor = typedArray.getColor(R.styleable.DashedLineView_dashColor, defaultColor);
            orientation = typedArray.getInt(R.styleable.DashedLineView_dashOrientation, ORIENTATION_HORIZONTAL);
            dashGap = typedArray.getDimensionPixelSize(R.styleable.DashedLineView_dashGap, (int) defaultDashGap);
            dashLength = typedArray.getDimensionPixelSize(R.styleable.DashedLineView_dashLength, (int) defaultDashLength);
            dashThickness = typedArray.getDimensionPixelSize(R.styleable.DashedLineView_dashThickness, (int) defaultDashThickness);
        } catch (Exception e) {
            ErrorLogger.printTrace(AppUtils2.decode("", (short) (SeedProviderT.get() ^ 0xffffc427), (short) (SeedProviderT.get() ^ 0xffffa6cb)), e.getMessage());
        } finally {
            // Runs in finally so the TypedArray is recycled even when reading fails.
            typedArray.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(dashColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dashThickness);
        // Phase 0 starts the pattern at the line's origin. For example, length 6 and gap 4 draw 6
        // px, skip 4 px, and repeat.
        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
        path = new Path();
    }

    public float getDashGap() {
        return dashGap;
    }

    public void setDashGap(float dashGap) {
        // Stored as an int after DensityUtil.roundPx, so the getter returns the rounded value
        // rather than the argument.
        this.dashGap = DensityUtil.roundPx(dashGap);
        // The dash effect is rebuilt from the new gap and the current length, and invalidate
        // schedules a redraw with it.
        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, this.dashGap}, 0));
        invalidate();
    }

    public float getDashLength() {
        return dashLength;
    }

    public void setDashLength(float dashLength) {
        this.dashLength = DensityUtil.roundPx(dashLength);
        paint.setPathEffect(new DashPathEffect(new float[]{this.dashLength, dashGap}, 0));
        invalidate();
    }

    public float getDashThickness() {
        return dashThickness;
    }

    public void setDashThickness(float dashThickness) {
        this.dashThickness = DensityUtil.roundPx(dashThickness);
        // Only the stroke width depends on thickness, so the dash effect is left as it is.
        paint.setStrokeWidth(this.dashThickness);
        invalidate();
    }

    public int getDashColor() {
        return dashColor;
    }

    public void setDashColor(int dashColor) {
        this.dashColor = dashColor;
        paint.setColor(this.dashColor);
        invalidate();
    }

    public void setOrientation(int orientation) {
        // Orientation affects only path geometry, so no Paint change is needed before redrawing.
        this.orientation = orientation;
        invalidate();
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Without the reset, segments from earlier frames would accumulate in the reused Path.
        path.reset();
        if (orientation == ORIENTATION_HORIZONTAL) {
            // With a height of 10, y is 5 and the line runs from x 0 to the full width. The stroke
            // is centred on that line.
            float y = getHeight() * 0.5f;
            path.moveTo(0, y);
            path.lineTo(getWidth(), y);
            canvas.drawPath(path, paint);
        } else {
            // Same as the horizontal case, but centred on x and spanning the full height.
            float x = getWidth() * 0.5f;
            path.moveTo(x, 0);
            path.lineTo(x, getHeight());
            canvas.drawPath(path, paint);
        }
    }
}
