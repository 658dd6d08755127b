/*
 * Adds a foreground drawable to a RelativeLayout, drawn over the normal content after super.draw.
 * All foreground state (drawable, gravity, padding mode, cached bounds, dirty flag) lives in the
 * shared ForegroundHelper. The constructors read the initial values from styled attributes, which
 * are fetched through reflection. onSizeChanged and onLayout only mark the bounds dirty, and draw
 * recomputes them lazily before painting. The state, jump and touch overrides keep the drawable's
 * pressed state, animations and hotspot in step with the view.
 */
package com.milevo.payapp.widget.common.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.AppResources5;
import app.ui.CharMapper;
import app.ui.CodePointIterator;
import app.ui.ForegroundHelper;
import app.ui.KeySource;
import app.ui.MaskSource;
import app.ui.SaltSource;
import app.ui.TextDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ForegroundRelativeLayout extends RelativeLayout {

    /**
     * Field initializers run only after the RelativeLayout constructor returns, so this is still
     * null during super construction. That is why every override the superclass constructor can
     * reach checks it for null.
     */
    public final ForegroundHelper foregroundHelper = new ForegroundHelper(this);

    public ForegroundRelativeLayout(Context context) {
        this(context, null);
    }

    public ForegroundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    public ForegroundRelativeLayout(Context context, AttributeSet attrs, int defStyle,
            int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initAttributes(context, attrs, defStyle);
    }

    /**
     * Runs after super so the helper already exists. It reads foreground gravity, drawable and
     * padding mode into the helper, then recycles the TypedArray.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        try {
            if (foregroundHelper != null) {
                int[] styleable = AppResources5.styleable.ForegroundWidget;

                // the styled attributes are obtained through a reflective call whose names are encoded
                Class<?> receiverClass = Class.forName(TextDecoder.decode("",
                        (short) (SaltSource.get() ^ 0x2a4c)));
                // Four parameter types; only the first is resolved by name, the others are fixed
                // primitives and an int array.
                Class<?>[] parameterTypes = new Class<?>[4];
                short typeOffset = (short) ~(KeySource.get() ^ 0x79ba);
                short typeShift = (short) (KeySource.get() ^ 0xffffba2e);
                int[] typeCodePoints = new int["".length()];
                CodePointIterator typeIterator = new CodePointIterator("");
                int typeLength = 0;
                // Builds the name one code point at a time: each code point's CharMapper index is
                // shifted by the key-derived offset plus its position and mapped back. The array
                // is sized by char count, which never exceeds the code point count, so it always
                // fits, and only typeLength entries are used.
                while (typeIterator.hasNext()) {
                    int codePoint = typeIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    typeCodePoints[typeLength] = mapper.fromIndex(
                            typeOffset + typeLength + mapper.toIndex(codePoint) - typeShift);
                    typeLength++;
                }
                parameterTypes[0] = Class.forName(new String(typeCodePoints, 0, typeLength));
                parameterTypes[1] = int[].class;
                parameterTypes[2] = int.class;
                parameterTypes[3] = int.class;
                // Matches parameterTypes in order, with 0 passed as the last int.
                Object[] arguments = {attrs, styleable, defStyle, 0};

                short nameShift = (short) (MaskSource.get() ^ 0x36e1);
                int[] nameCodePoints = new int["".length()];
                CodePointIterator nameIterator = new CodePointIterator("");
                int nameLength = 0;
                while (nameIterator.hasNext()) {
                    int codePoint = nameIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    nameCodePoints[nameLength] = mapper.fromIndex(
                            mapper.toIndex(codePoint) - (nameShift + nameLength));
                    nameLength++;
                }
                Method method = receiverClass.getMethod(new String(nameCodePoints, 0, nameLength), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the caller sees the exception the target
                    // method actually threw.
                    throw e.getCause();
                }
                TypedArray a = (TypedArray) result;

                // Uses the helper's current gravity as the default, so an absent attribute changes
                // nothing.
                foregroundHelper.gravity = a.getInt(
                        AppResources5.styleable.ForegroundWidget_android_foregroundGravity,
                        foregroundHelper.gravity);

                Drawable d = a.getDrawable(AppResources5.styleable.ForegroundWidget_android_foreground);
                // A missing drawable leaves the helper's drawable untouched rather than clearing
                // it.
                if (d != null) {
                    foregroundHelper.setDrawable(d);
                }
                foregroundHelper.insidePadding = a.getBoolean(
                        AppResources5.styleable.ForegroundWidget_foregroundInsidePadding, true);
                // Must come after all reads; the array is not used afterwards.
                a.recycle();
            }
        } catch (Throwable thrown) {
            // Rethrows checked reflection failures unchanged without declaring them on the
            // constructor.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Also claims the helper's drawable, so invalidations coming from that drawable redraw
        // this view.
        return super.verifyDrawable(who)
        || (foregroundHelper != null && who == foregroundHelper.drawable);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (foregroundHelper != null) {
            Drawable d = foregroundHelper.drawable;
            if (d != null && d.isStateful()) {
                // Pushes states such as pressed or focused into a stateful foreground so it
                // changes appearance along with the view.
                d.setState(foregroundHelper.view.getDrawableState());
            }
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (foregroundHelper != null) {
            Drawable d = foregroundHelper.drawable;
            if (d != null) {
                // Skips any running state-transition animation so the foreground shows its final
                // state at once.
                d.jumpToCurrentState();
            }
        }
    }

    public Drawable getForeground() {
        return foregroundHelper.drawable;
    }

    public int getForegroundGravity() {
        if (foregroundHelper != null) {
            return foregroundHelper.gravity;
        } else {
            // Reached only while the helper is still null during super construction.
            return super.getForegroundGravity();
        }
    }

    public void setForeground(Drawable d) {
        super.setForeground(d);
        if (foregroundHelper != null) {
            // Updates both the framework foreground and the helper; draw paints only the helper's
            // drawable.
            foregroundHelper.setDrawable(d);
        }
    }

    public void setForegroundGravity(int gravity) {
        if (foregroundHelper != null) {
            // Compares the raw argument with the stored, already normalized value before any
            // defaults are filled in.
            if (foregroundHelper.gravity != gravity) {
                // Missing axes get defaults, for example CENTER_HORIZONTAL becomes
                // CENTER_HORIZONTAL|TOP.
                if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
                    gravity |= Gravity.START;
                }

                if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                    gravity |= Gravity.TOP;
                }

                foregroundHelper.gravity = gravity;

                if (foregroundHelper.gravity == Gravity.FILL && foregroundHelper.drawable != null) {
                    Rect padding = new Rect();
                    foregroundHelper.drawable.getPadding(padding);
                }

                foregroundHelper.view.requestLayout();
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (foregroundHelper != null) {
            Drawable foreground = foregroundHelper.drawable;
            if (foreground != null) {
                // Bounds are recomputed only after onSizeChanged or a changed layout set this
                // flag, so steady frames reuse the cached rectangle.
                if (foregroundHelper.boundsChanged) {
                    foregroundHelper.boundsChanged = false;
                    Rect selfBounds = foregroundHelper.overlayBounds;
                    Rect overlayBounds = foregroundHelper.resultBounds;
                    final int w = foregroundHelper.view.getRight() - foregroundHelper.view.getLeft();
                    final int h = foregroundHelper.view.getBottom() - foregroundHelper.view.getTop();
    
                    // When insidePadding is true the container is the whole view; when false it is
                    // inset by the view's padding.
                    if (foregroundHelper.insidePadding) {
                        selfBounds.set(0, 0, w, h);
                    } else {
                        selfBounds.set(foregroundHelper.view.getPaddingLeft(), foregroundHelper.view.getPaddingTop(),
                                w - foregroundHelper.view.getPaddingRight(), h - foregroundHelper.view.getPaddingBottom());
                    }
                    // Example: with w=200, h=100, padding 10 on every side, insidePadding false, a
                    // 24x24 drawable and CENTER, the container is (10,10,190,90) and the result is
                    // (88,38,112,62).
                    Gravity.apply(foregroundHelper.gravity, foreground.getIntrinsicWidth(),
                            foreground.getIntrinsicHeight(), selfBounds, overlayBounds);
                    foreground.setBounds(overlayBounds);
                }
                foreground.draw(canvas);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (foregroundHelper != null)
            foregroundHelper.boundsChanged = true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (foregroundHelper != null) {
            if (changed) {
                foregroundHelper.boundsChanged = true;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (foregroundHelper != null) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                Drawable foreground = foregroundHelper.drawable;
                if (foreground != null) {
                    // On touch down, moves the drawable's hotspot to the touch point so effects
                    // such as ripples start there.
                    foreground.setHotspot(event.getX(), event.getY());
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
