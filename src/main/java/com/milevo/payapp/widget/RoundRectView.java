/*
 * Paints a filled rectangle with rounded corners and can square off the top or bottom pair of
 * corners. It can also stroke an outline inset by the outline's own thickness. init creates both
 * paints, then reads colors, corner size and outline thickness from a TypedArray. It gets that
 * array by a reflective call on the context with the attributes, styleable array and defStyle. On
 * each draw, onDraw gets a Resources object by reflection and turns dp values into pixels with the
 * display density. onMeasure falls back to 100 pixels per side unless the size is exact.
 * Reflection's checked exceptions leave these overrides unchecked through sneakyThrow.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RoundRectView extends View {
    // 채우기 영역 관련 Property
    public Paint fillPaint;
    /**
     * Corner radius in dp
     */
    public float roundDp;
    /**
     * Outline thickness in dp
     */
    public float outlineThickDp;

    /**
     * The paint utilized to draw the outline in onDraw
     */
    public Paint outlinePaint;

    /**
     * Whether the top and bottom corners are rounded
     */
    public boolean topRound = true;
    /**
     * When false, onDraw paints a plain rectangle over the corner-sized band at that edge, hiding
     * the rounding there.
     */
    public boolean bottomRound = true;

    /**
     * Default onMeasure function 사용여부
     */
    public boolean useDefaultMeasure = false;

    public RoundRectView(Context context) {
        super(context);
        init(null, 0);
    }

    public RoundRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RoundRectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        try {
            /* Init */
            fillPaint = new Paint();
            fillPaint.setStyle(Paint.Style.FILL);
            // A stroke width of 0 is a hairline in Android; the outline paint gets its real width
            // only when onDraw runs.
            fillPaint.setStrokeWidth(0);

            outlinePaint = new Paint();
            outlinePaint.setStyle(Paint.Style.STROKE);
            outlinePaint.setStrokeWidth(0);

            /* Load attributes */
            // The receiver class, parameter type and method name are resolved from encoded strings
            Context context = getContext();
            int[] styleable = ResourceIds6.styleable.RoundRectView;
            short classKey = (short) (SeedGenerator.seed() ^ 0x1d);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int offset = strategy.toOffset(codePoint);
                // Each class-name character is its code point's offset plus (index ^ classKey),
                // with the key taken from a seed.
                classChars[classLength] = strategy.fromOffset((classLength ^ classKey) + offset);
                classLength++;
            }
            Class<?> receiverClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] parameterTypes = new Class<?>[4];
            short typeKey = (short) (KeyTable.seed() ^ 0x1668);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int offset = strategy.toOffset(codePoint);
                short mask = ShortTable.values[typeLength % ShortTable.values.length];
                // Each parameter-type character adds (mask ^ (2 * typeKey + index)), where mask
                // cycles through ShortTable.values.
                typeChars[typeLength] = strategy.fromOffset((mask ^ (typeKey + typeKey + typeLength)) + offset);
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            parameterTypes[1] = int[].class;
            parameterTypes[2] = int.class;
            parameterTypes[3] = int.class;
            // The arguments match the four parameter types in order: attributes, styleable array,
            // defStyle, and 0 for the last int.
            Object[] args = {attrs, styleable, defStyle, 0};
            int nameSeed = PcgRandom.seed();
            // The name is decoded with one seed-derived key, and getMethod accepts only a public
            // method with these four parameter types.
            Method method = receiverClass.getMethod(ApkCertLoader.decodeWithKey("",
                    (short) (nameSeed ^ -14948)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                // Rethrows the invoked method's own exception; the outer catch then passes it on
                // unchecked.
                throw e.getCause();
            }
            final TypedArray a = (TypedArray) result;

            String bgColor = a.getString(ResourceIds6.styleable.RoundRectView_bgColor);
            if (bgColor == null) {
                // A missing bgColor attribute gives opaque white. A present value goes to
                // Color.parseColor, which throws IllegalArgumentException for an unknown format,
                // and init rethrows that exception.
                fillPaint.setColor(0xffffffff);
            } else {
                fillPaint.setColor(Color.parseColor(bgColor));
            }
            // roundDp defaults to 1 dp and outlineThickDp to 0 below, so without attributes the
            // corners are barely rounded and no outline is drawn.
            roundDp = a.getFloat(ResourceIds6.styleable.RoundRectView_RoundDp, 1);
            topRound = a.getBoolean(ResourceIds6.styleable.RoundRectView_topRound, true);
            bottomRound = a.getBoolean(ResourceIds6.styleable.RoundRectView_bottomRound, true);

            String outlineColor = a.getString(ResourceIds6.styleable.RoundRectView_outlineColor);
            if (outlineColor == null) {
                outlinePaint.setColor(0xffffffff);
            } else {
                outlinePaint.setColor(Color.parseColor(outlineColor));
            }
            outlineThickDp = a.getFloat(ResourceIds6.styleable.RoundRectView_outlineThickDp, 0);

            // Recycled only after all six reads, since the TypedArray may not be read after it
            // goes back to the pool.
            a.recycle();
        } catch (Throwable thrown) {
            // The constructors declare no exceptions, so any throwable from reflection or parsing
            // passes through here unchanged but unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /* Template Method */
    @Override
    public void onDraw(Canvas canvas) {
        try {
            // The resources accessor is resolved from encoded strings
            Context context = getContext();
            int classSeed = RandomGenerator.seed();
            // The class and method names come from separate decoders with seed-derived keys; the
            // resolved method takes no arguments, and its result is cast to Resources.
            Class<?> contextClass = Class.forName(ByteUtils4.decodeWithKey("",
                    (short) (classSeed ^ -5261)));
            Class<?>[] parameterTypes = new Class<?>[0];
            Object[] args = new Object[0];
            int nameSeed = SeedProviderT.seed();
            Method method = contextClass.getMethod(ByteUtils2.decodeWithKey("",
                    (short) (nameSeed ^ -7897)), parameterTypes);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Worked example: roundDp 8 at density 2 gives a 16-pixel corner radius.
            float round = roundDp * ((Resources) resources).getDisplayMetrics().density; // Convert dp to px

            /* Draw Round Inner Layout */
            {
                // Inner RoundRect
                canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), round, round, fillPaint);
                // Square off the corners that are not rounded
                if (!topRound) {
                    // With the 16-pixel radius, this covers rows 0 to 16 across the full width and
                    // squares both top corners; the bottom case does the same for the last 16
                    // rows.
                    canvas.drawRect(new RectF(0, 0, getWidth(), round), fillPaint);
                }
                if (!bottomRound) {
                    canvas.drawRect(new RectF(0, getHeight() - round, getWidth(), getHeight()), fillPaint);
                }
            }

            // The second reflective lookup for Resources runs only when an outline is wanted, so a
            // thickness of 0 or less skips it.
            if (outlineThickDp > 0) {
                Context outlineContext = getContext();
                short classKey = (short) (RegisterBank.seed() ^ 0x5c42);
                short classStep = (short) (RegisterBank.seed() ^ 0x7b6c);
                int[] classChars = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                    int offset = strategy.toOffset(codePoint);
                    // The class name here is decoded as offset - (classKey + index) + classStep, a
                    // different scheme from the one init uses.
                    classChars[classLength] = strategy.fromOffset(offset - (classKey + classLength) + classStep);
                    classLength++;
                }
                Class<?> outlineContextClass = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] outlineParameterTypes = new Class<?>[0];
                Object[] outlineArgs = new Object[0];
                short nameKey = (short) (RandomGenerator.seed() ^ -1720);
                short nameStep = (short) (RandomGenerator.seed() ^ -12114);
                int[] nameChars = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                    int offset = strategy.toOffset(codePoint);
                    // Each method-name character adds ((index * nameStep) ^ nameKey) to its
                    // offset.
                    nameChars[nameLength] = strategy.fromOffset(((nameLength * nameStep) ^ nameKey) + offset);
                    nameLength++;
                }
                Method resourcesMethod = outlineContextClass.getMethod(new String(nameChars, 0, nameLength), outlineParameterTypes);
                Object outlineResources;
                try {
                    resourcesMethod.setAccessible(true);
                    outlineResources = resourcesMethod.invoke(outlineContext, outlineArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                float thick = outlineThickDp * ((Resources) outlineResources).getDisplayMetrics().density; // Convert dp to px
                // Worked example: outlineThickDp 1.5 at density 2 gives a 3-pixel stroke. The
                // rectangle is inset by 3 on every side and the stroke is centered on that edge,
                // so the outer edge lands 1.5 pixels inside the view.
                outlinePaint.setStrokeWidth(thick);

                // Outline RoundRect
                canvas.drawRoundRect(new RectF(0 + thick, 0 + thick, getWidth() - thick, getHeight() - thick), round, round, outlinePaint);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When set, the standard View measuring is used instead of the 100-pixel fallback below.
        if (useDefaultMeasure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);

        int widthSize;
        int heightSize;

        if (wMode == MeasureSpec.EXACTLY) {
            widthSize = wSize;
        } else if (wMode == MeasureSpec.AT_MOST) {
            // AT_MOST caps the 100-pixel default: a limit of 80 gives 80, while a limit of 300
            // still gives 100.
            widthSize = Math.min(100, wSize);
        } else {
            // UNSPECIFIED mode gets a fixed 100 pixels.
            widthSize = 100;
        }

        if (hMode == MeasureSpec.EXACTLY) {
            heightSize = hSize;
        } else if (hMode == MeasureSpec.AT_MOST) {
            heightSize = Math.min(100, hSize);
        } else {
            heightSize = 100;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /* Public Method */
    public void setColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    /**
     * The value is in dp; onDraw multiplies it by the density on the next draw.
     */
    public void setRound(float round) {
        roundDp = round;
        invalidate();
    }

    public void setOutlineColor(int color) {
        outlinePaint.setColor(color);
        invalidate();
    }

    public void setOutlineThick(float thick) {
        // Stored in dp and turned into pixels by onDraw; a value of 0 or less removes the outline
        // from later draws.
        outlineThickDp = thick;
    }

    public void setUseDefaultMeasure(boolean useDefaultMeasure) {
        this.useDefaultMeasure = useDefaultMeasure;
    }

    // Routes an operation code to the matching member
    public Object dispatch(int i, Object... os) {
        try {
            // Which member runs depends on the seed-derived divisor. Casts of os entries throw if
            // the argument type does not match the chosen case.
            switch (i % (0x586c8949 ^ MersenneRandom.seed())) {
                case 1:
                    setColor((Integer) os[0]);
                    break;
                case 2:
                    setOutlineColor((Integer) os[0]);
                    break;
                case 3:
                    setOutlineThick((Float) os[0]);
                    break;
                case 4:
                    setRound((Float) os[0]);
                    break;
                case 5:
                    setUseDefaultMeasure((Boolean) os[0]);
                    break;
                case 9:
                    init((AttributeSet) os[0], (Integer) os[1]);
                    break;
                case 10:
                    onDraw((Canvas) os[0]);
                    break;
                case 11:
                    onMeasure((Integer) os[0], (Integer) os[1]);
                    break;
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is declared. The RuntimeException
        // return type lets callers write throw sneakyThrow(...) so the compiler treats that path
        // as ending there.
        throw (T) thrown;
    }
}
