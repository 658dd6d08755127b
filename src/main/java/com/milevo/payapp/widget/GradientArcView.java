/*
 * Draws a round-capped, stroked arc painted with a horizontal linear gradient, and can animate its
 * sweep from 0 up to a target angle. The constructors set up the paint and bounds, register a
 * global-layout listener and read the styled XML attributes. Every public method forwards an
 * integer code to handle, which picks a case from the remainder of that code modulo a value
 * computed at run time. The static handleStatic case sizes the stroke and bounds from the view's
 * current width and height and builds the shader, so it needs a laid-out view; onDraw then reads
 * arcBounds, startAngle, sweepAngle and gradientShader. Setters store into these shared fields and
 * call invalidate to redraw.
 */
package com.milevo.payapp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.ui.PayloadCodec;
import app.ui.ErrorLogger;
import app.ui.GradientArcLayoutListener;
import app.ui.PcgRandom;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.AnimationUpdateListener;
import app.ui.StringCursor;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GradientArcView extends View {
    static {
        // TAG is built once at class load, with each code point shifted back by the key plus its
        // index; a static final field has to be assigned here.
        short key = (short) (KeyTable.value() ^ 0x1f9b);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            chars[length] = shift.fromOffset(shift.offsetOf(ch) - (key + length));
            length++;
        }
        TAG = new String(chars, 0, length);
    }

    /**
     * Shared between the draw case, which sets the shader on every draw, and the refresh case,
     * which sets the stroke width.
     */
    public Paint arcPaint;

    /**
     * Angles are in degrees, measured clockwise from the 3 o'clock position as Canvas.drawArc
     * expects; with the defaults the arc runs from 135 to 135 + 270 = 405, that is 45, which
     * leaves a 90 degree gap at the bottom.
     */
    public int startAngle;
    public int sweepAngle;
    public int arcStrokeWidth;
    /**
     * Mutated in place by the refresh case rather than replaced.
     */
    public RectF arcBounds;

    /**
     * Null until the refresh case runs, so an earlier draw uses the paint's plain color.
     */
    public LinearGradient gradientShader;
    /**
     * LinearGradient requires positions to have the same length as colors, so the two arrays must
     * stay in step.
     */
    public int[] gradientColors;
    public float[] gradientPositions;

    /**
     * Replaced each time an animation starts; the previous animator's update listeners are removed
     * first, so a run still in progress no longer updates this view.
     */
    public ValueAnimator animator;

    /**
     * End value of the 0-to-target animation; the current sweepAngle is kept separately.
     */
    public int destinationSweepAngle;
    /**
     * The refresh case starts the animation only when both flags are true; the explicit animate
     * case ignores them.
     */
    public boolean useAnimation;
    public boolean autoAnimation;

    public GradientArcView(Context context) {
        this(context, null);


    }

    public GradientArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public GradientArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registered before the attributes are read, and never removed here.
        getViewTreeObserver().addOnGlobalLayoutListener(new GradientArcLayoutListener(this));

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        // A round cap extends each end of the arc by half the stroke width beyond its angle.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcBounds = new RectF();

        // Overwrites the field defaults with the XML values.
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        handle(133443, attrs);
    }

    private void registerLayoutListener() {
        handle(1176624);
    }

    @Override
    public void onDraw(Canvas canvas) {
        handle(1031065, canvas);
    }

    public int arcStrokeWidth() {
        return (Integer) handle(752061);
    }

    public void setArcStrokeWidth(int arcStrokeWidth) {
        handle(436684, arcStrokeWidth);
    }

    public static void refresh(GradientArcView view) {
        handleStatic(1006802, view);
    }

    public int destinationSweepAngle() {
        return (Integer) handle(448812);
    }

    public void setDestinationSweepAngle(int destinationSweepAngle) {
        handle(473075, destinationSweepAngle);
    }

    public int sweepAngle() {
        return (Integer) handle(1152353);
    }

    public void setSweepAngle(int sweepAngle) {
        handle(715676, sweepAngle);
    }

    public void animateArc() {
        handle(679287);
    }

    /**
     * Exposes handle to outside callers, using the same codes as the public methods.
     */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    // Runs the view's operations, selected by code.
    private Object handle(int id, Object... args) {
        // Everything runs inside one try, so any Throwable, including checked exceptions from
        // reflection, is passed to rethrow and propagates unchanged.
        try {
            Integer result = null;
            switch (id % (0x586c8949 ^ MersenneRandom.value())) {
                case 1:
                    // Getter cases box the field as an Integer, which the public getter then
                    // unboxes.
                    result = arcStrokeWidth;
                    break;
                case 2:
                    result = destinationSweepAngle;
                    break;
                case 3:
                    result = sweepAngle;
                    break;
                case 4:
                    // Stroke width changes the inset of the bounds, so refresh recomputes the
                    // bounds and shader before the redraw is requested.
                    arcStrokeWidth = (Integer) args[0];
                    refresh(this);
                    invalidate();
                    break;
                case 5:
                    // Only stores the target; no animation starts until the animate case or an
                    // auto-animating refresh runs.
                    destinationSweepAngle = (Integer) args[0];
                    invalidate();
                    break;
                case 6:
                    sweepAngle = (Integer) args[0];
                    invalidate();
                    break;
                case 7:
                    // Always restarts from 0, for example animating 0 to 270 over 500 ms with a
                    // decelerating curve when the destination is 270.
                    if (animator != null) {
                        animator.removeAllUpdateListeners();
                    }
                    animator = ValueAnimator.ofInt(0, destinationSweepAngle);
                    animator.setDuration(500);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.addUpdateListener(new AnimationUpdateListener(this));
                    animator.start();
                    break;
                // Reads the styled attributes; anything absent falls back to the DEFAULT_
                // constants or false.
                case 13: {
                    AttributeSet attrs = (AttributeSet) args[0];
                    Context context = getContext();
                    int[] styleable = ResourceIds6.styleable.GradientArcView;

                    // the styled attributes are read through a reflective call on the context
                    int seed = PcgRandom.value();
                    short classKey = (short) (~-14066 & seed | ~seed & ~0x36f1);
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        ShiftStrategy shift = ShiftStrategy.of(ch);
                        int offset = shift.offsetOf(ch);
                        classChars[classLength] = shift.fromOffset(offset - (classKey + classKey + classKey + classLength));
                        classLength++;
                    }
                    Class<?> readerClass = Class.forName(new String(classChars, 0, classLength));
                    // The second parameter type is int[], matching the styleable array passed in
                    // invokeArgs.
                    Class<?>[] parameterTypes = new Class[2];
                    int typeSeed = SecureSeed.value();
                    parameterTypes[0] = Class.forName(PayloadCodec.decode("",
                            (short) ((typeSeed | 0x884) & (~typeSeed | ~2180))));
                    parameterTypes[1] = int[].class;
                    Object[] invokeArgs = {attrs, styleable};
                    short nameKey = (short) (PcgRandom.value() ^ 0xfffffb5e);
                    short nameStep = (short) (PcgRandom.value() ^ 0xffff93fd);
                    int[] nameChars = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.next();
                        ShiftStrategy shift = ShiftStrategy.of(ch);
                        int offset = shift.offsetOf(ch);
                        nameChars[nameLength] = shift.fromOffset(offset - ((nameLength * nameStep) ^ nameKey));
                        nameLength++;
                    }
                    Method reader = readerClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                    Object styledAttributes;
                    try {
                        reader.setAccessible(true);
                        styledAttributes = reader.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the caller sees the exception thrown
                        // by the invoked method itself.
                        throw e.getCause();
                    }
                    TypedArray a = (TypedArray) styledAttributes;
                    // Any exception while reading is logged rather than thrown; fields assigned
                    // before the failure keep their new values.
                    try {
                        startAngle = a.getInt(ResourceIds6.styleable.GradientArcView_startAngle, DEFAULT_START_ANGLE);
                        sweepAngle = a.getInt(ResourceIds6.styleable.GradientArcView_sweepAngle, DEFAULT_SWEEP_ANGLE);
                        destinationSweepAngle = a.getInt(ResourceIds6.styleable.GradientArcView_destinationSweepAngle, DEFAULT_SWEEP_ANGLE);
                        useAnimation = a.getBoolean(ResourceIds6.styleable.GradientArcView_useAnimation, false);
                        autoAnimation = a.getBoolean(ResourceIds6.styleable.GradientArcView_autoAnimation, false);
                        arcStrokeWidth = a.getDimensionPixelSize(ResourceIds6.styleable.GradientArcView_arcStrokeWidth, DEFAULT_STROKE_WIDTH);

                        // In the layout editor the resource arrays are skipped and the default
                        // colors and positions are used.
                        if (this.isInEditMode()) {
                            //preview
                            gradientColors = DEFAULT_COLORS;
                            gradientPositions = DEFAULT_POSITIONS;
                        } else {

                            // A resource id of 0 means the attribute is absent.
                            int colorsResId = a.getResourceId(ResourceIds6.styleable.GradientArcView_gradientColors, 0);
                            int positionsResId = a.getResourceId(ResourceIds6.styleable.GradientArcView_gradientColorPositions, 0);

                            if (colorsResId != 0) {
                                TypedArray ta = getResources().obtainTypedArray(colorsResId);
                                // Each entry is read as a color; an entry that cannot be read
                                // becomes 0.
                                gradientColors = new int[ta.length()];
                                for (int i = 0; i < ta.length(); i++) {
                                    gradientColors[i] = ta.getColor(i, 0);
                                }
                                ta.recycle();
                            } else {
                                gradientColors = DEFAULT_COLORS;
                            }

                            // Positions are chosen independently of colors, so supplying only one
                            // of the two arrays can leave lengths that LinearGradient rejects.
                            if (positionsResId != 0) {
                                TypedArray ta = getResources().obtainTypedArray(positionsResId);
                                gradientPositions = new float[ta.length()];
                                for (int i = 0; i < ta.length(); i++) {
                                    gradientPositions[i] = ta.getFloat(i, 0);
                                }
                                ta.recycle();
                            } else {
                                gradientPositions = DEFAULT_POSITIONS;
                            }
                        }
                    } catch (Exception ex) {
                        short tagKey = (short) (RegisterBank.value() ^ 0x54e6);
                        short tagOffset = (short) (RegisterBank.value() ^ 0x39d3);
                        int[] tagChars = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            ShiftStrategy shift = ShiftStrategy.of(ch);
                            int offset = shift.offsetOf(ch);
                            tagChars[tagLength] = shift.fromOffset(offset - (tagKey + tagLength) - tagOffset);
                            tagLength++;
                        }
                        ErrorLogger.error(new String(tagChars, 0, tagLength), ex.getMessage());
                    } finally {
                        // Recycled in finally so the TypedArray is returned on both the success
                        // path and the logged-failure path.
                        a.recycle();
                    }
                    break;
                }
                case 14:
                    // Each run adds one more layout listener on top of the one added by the
                    // constructor.
                    getViewTreeObserver().addOnGlobalLayoutListener(new GradientArcLayoutListener(this));
                    break;
                case 15: {
                    Canvas canvas = (Canvas) args[0];
                    // Sets the current gradientShader on every draw, so a refresh takes effect on
                    // the next frame.
                    super.onDraw(canvas);
                    arcPaint.setShader(gradientShader);
                    canvas.save();
                    // useCenter is false, so only the open stroke is drawn, with no wedge to the
                    // center.
                    canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
                    canvas.restore();
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Object handleStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.value())) {
            case 12: {
                GradientArcView view = (GradientArcView) args[0];
                // Insets the bounds by half the stroke so the stroke stays inside the view; for
                // example width 300, height 200 and stroke 40 give half 20, radius 200 - 20 = 180
                // and bounds (20, 20, 180, 180).
                int half = view.arcStrokeWidth / 2;
                int radius = Math.min(view.getWidth(), view.getHeight()) - half;
                view.arcPaint.setStrokeWidth(view.arcStrokeWidth);
                view.arcBounds.left = half;
                view.arcBounds.top = half;
                view.arcBounds.right = radius;
                view.arcBounds.bottom = radius;
                // The gradient spans horizontally from x = 0 to the view width; CLAMP repeats the
                // edge colors beyond that range.
                view.gradientShader = new LinearGradient(0, 0, view.getWidth(), 0,
                        view.gradientColors,
                        view.gradientPositions,
                        Shader.TileMode.CLAMP);
                // The auto-start repeats the animate case, guarded by both flags.
                if (view.useAnimation && view.autoAnimation) {
                    if (view.animator != null) {
                        view.animator.removeAllUpdateListeners();
                    }
                    view.animator = ValueAnimator.ofInt(0, view.destinationSweepAngle);
                    view.animator.setDuration(500);
                    view.animator.setInterpolator(new DecelerateInterpolator());
                    view.animator.addUpdateListener(new AnimationUpdateListener(view));
                    view.animator.start();
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables pass through
     * without being declared; the return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final String TAG;

    /**
     * The defaults give a 270 degree arc starting at 135 degrees with a 40 px stroke.
     */
    public static final int DEFAULT_START_ANGLE = 135;
    public static final int DEFAULT_SWEEP_ANGLE = 270;
    public static final int DEFAULT_STROKE_WIDTH = 40;

    /**
     * The default arrays are assigned to the fields by reference, not copied.
     */
    public static final int[] DEFAULT_COLORS = new int[]{Color.BLACK, Color.BLACK};
    public static final float[] DEFAULT_POSITIONS = new float[]{0, 1};
}
