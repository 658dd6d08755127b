/*
 * A frame layout that draws two underlines, a default one and a selected one, with colours and
 * heights read from styled attributes; on focus it slides the selected line in, and on blur it
 * slides it out. The constructor reads the attributes through a method found by reflection and
 * invoked on the owner context, then inflates the layout and builds both animations. Last, it
 * applies the stored heights and colours, and reinitView repeats every step after the attribute
 * read. Each setter and apply method funnels into one private dispatch switch, whose branch
 * depends on a remainder computed at call time. The colour and height fields keep the last applied
 * values, which reinitView reuses.
 */
package com.milevo.payapp.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ui.AnimationVisibilityListener;
import app.AppResources5;
import app.DensityUtil;
import app.ui.ErrorLogger;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringDeobfuscator;
import app.ui.StringUnmasker;
import app.ui.StringUnscrambler;
import app.ui.UnderLineAnimationListener2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InputUnderLineView extends FrameLayout
{
        public static final String TAG;

        static
        {
                int seedKey = RandomGenerator.getSeedInt() ^ 0x491c95fa;
                int mask = ~843881354 & 0x20f62f46 | ~553004870 & 0x324c9b8a;
                int stepKey = ~314229334 & mask | ~mask & 0x12bac256;
                // TAG is decoded once, at class load, with both keys mixed from runtime seed
                // values, so its text exists only after this block runs.
                TAG = StringDecoder2.decodeWithKey("", (short) (SecureSeed.randomInt() ^ seedKey), (short) (SecureSeed.randomInt() ^ stepKey));
        }

        public View defaultUnderLine;

        public View selectUnderLine;

        public int colorForDisable;

        public int colorForEnable;

        public int heightForDisable;

        public int heightForEnable;

        /**
         * 0xffffff, with a zero alpha byte, acts as the "no colour given" marker: the colour
         * setters turn exactly this value into the line_n or line_s drawable instead of a flat
         * colour.
         */
        public final int defaultColor = 0xffffff;

        /**
         * Field initializers run right after super(), so this value is ready as the fallback when
         * the constructor reads the height attributes.
         */
        public final int defaultHeight = DensityUtil.roundPx(2.0f);

        public Animation slideInAnimation;

        public Animation slideOutAnimation;

        /**
         * The short constructors chain down with null attrs and defStyle 0; they declare Throwable
         * because the full constructor rethrows reflective causes unwrapped.
         */
        public InputUnderLineView(Context context)
 throws Throwable {this(context, null); }

        public InputUnderLineView(Context context, AttributeSet attrs) 
 throws Throwable {this(context, attrs, 0); }

        public InputUnderLineView(Context context, AttributeSet attrs, int defStyle) 
 throws Throwable
        {
                super(context, attrs, defStyle);
                // Prefix for the message logged when reading the attributes fails.
                String errorPrefix = StringUnmasker.unmask("", (short) (KeyTable.getIntValue() ^ 0x4888), (short) (KeyTable.getIntValue() ^ 0x19e8));

                Context ownerContext = getContext();
                int[] styleableAttrs = AppResources5.styleable.InputUnderLineView;

                // decode the class whose method reads the styled attributes
                short classKey = (short) (SeedGenerator.getCachedInt() ^ 0x6b0d);
                short classStep = (short) (SeedGenerator.getCachedInt() ^ 0x5668);
                // Each encoded code point is shifted down by a ShortTable entry, taken cyclically
                // by position, XORed with position * classStep + classKey.
                int[] classNameChars = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classNameLength = 0;
                while (classCursor.hasNext())
                {
                        int codePoint = classCursor.next();
                        ShiftStrategy shift = ShiftStrategy.of(codePoint);
                        int value = shift.valueOf(codePoint);
                        short tableKey = ShortTable.values[classNameLength % ShortTable.values.length];
                        int offset = classNameLength * classStep + classKey;
                        classNameChars[classNameLength] = shift.codePointOf(value - (tableKey ^ offset));
                        classNameLength++;
                }
                // Class.forName throws ClassNotFoundException out of the constructor if the
                // decoded name does not resolve.
                Class<?> receiverClass = Class.forName(new String(classNameChars, 0, classNameLength));

                // The looked-up signature takes one type plus int[], int and int, the same
                // parameter shape as Context.obtainStyledAttributes; the last argument, 0, means
                // no default style resource.
                Class<?>[] paramTypes = new Class<?>[4];
                paramTypes[0] = Class.forName(StringDeobfuscator.deobfuscate("", (short) (KeyTable.getIntValue() ^ 0x1e8f), (short) (KeyTable.getIntValue() ^ 0x79fd)));
                paramTypes[1] = int[].class;
                paramTypes[2] = int.class;
                paramTypes[3] = int.class;
                Object[] args = {
                        attrs,
                        styleableAttrs,
                        defStyle,
                        0
                };

                // decode the method name
                short methodKey = (short) (KeyTable.getIntValue() ^ 0x3b);
                int[] methodNameChars = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodNameLength = 0;
                while (methodCursor.hasNext())
                {
                        int codePoint = methodCursor.next();
                        ShiftStrategy shift = ShiftStrategy.of(codePoint);
                        // Each method-name code point is shifted down by methodKey XOR its
                        // position.
                        methodNameChars[methodNameLength] = shift.codePointOf(shift.valueOf(codePoint) - (methodKey ^ methodNameLength));
                        methodNameLength++;
                }
                // getMethod finds only public methods, inherited ones included; a missing name or
                // signature raises NoSuchMethodException out of the constructor.
                Method attributesMethod = receiverClass.getMethod(new String(methodNameChars, 0, methodNameLength), paramTypes);

                Object result;
                try
                {
                        attributesMethod.setAccessible(true);
                        // The owner context is the receiver, so it must be an instance of the
                        // decoded class or invoke throws IllegalArgumentException.
                        result = attributesMethod.invoke(ownerContext, args);
                } catch (InvocationTargetException e)
                {
                        // Unwrapping makes callers see the exception raised inside the reflected
                        // method, not the reflection wrapper.
                        throw e.getCause();
                }
                // The cast fails with ClassCastException if the invoked method returns anything
                // other than a TypedArray.
                TypedArray typedArray = (TypedArray) result;
                try
                {
                        // The colour fallbacks are the marker value, so a missing colour attribute
                        // leads to the drawable backgrounds rather than a flat colour.
                        colorForDisable = typedArray.getColor(AppResources5.styleable.InputUnderLineView_colorForDisable, 0xffffff);

                        colorForEnable = typedArray.getColor(AppResources5.styleable.InputUnderLineView_colorForEnable, 0xffffff);

                        heightForDisable = typedArray.getDimensionPixelSize(AppResources5.styleable.InputUnderLineView_heightForDisable, defaultHeight);
                        heightForEnable = typedArray.getDimensionPixelSize(AppResources5.styleable.InputUnderLineView_heightForEnable, defaultHeight);
                }
                catch (Exception e)
                {
                        // On failure, fields not yet assigned stay at 0; for example, if the first
                        // getColor throws, both colours are 0, which is not the marker, so the
                        // lines get a transparent flat colour and zero height.
                        ErrorLogger.printTrace(StringUnscrambler.unscramble("", (short) (MersenneRandom.nextInt() ^ 0xffffbd09), (short) (MersenneRandom.nextInt() ^ 0xffffeade)), errorPrefix + e.getMessage());
                }
                finally
                {
                        // Recycling in finally releases the array on both paths, so it must not be
                        // read after this point.
                        typedArray.recycle();
                }

                // Inflating attaches the layout's children to this view; the findViewById calls
                // and every apply step below depend on it having run first.
                inflate(getContext(), AppResources5.layout.input_under_line_view, this);

                selectUnderLine = findViewById(AppResources5.id.selectUnderLine);
                defaultUnderLine = findViewById(AppResources5.id.defaultUnderLine);

                // make animation
                slideInAnimation = AnimationUtils.loadAnimation(getContext(), AppResources5.anim.slide_in_from_left_short);
                slideInAnimation.setInterpolator(new AccelerateInterpolator());
                slideInAnimation.setAnimationListener(new AnimationVisibilityListener(this));
                slideOutAnimation = AnimationUtils.loadAnimation(getContext(), AppResources5.anim.slide_out_to_right_short);
                slideOutAnimation.setInterpolator(new AccelerateInterpolator());
                slideOutAnimation.setAnimationListener(new UnderLineAnimationListener2(this)
);

                // Heights go first; both apply steps edit the layout params of the views just
                // found, so they would fail on null views.
                applyHeightForDisable(heightForDisable);
                applyHeightForEnable(heightForEnable);

                // apply color for disable
                setColorForDisableState(colorForDisable);

                // apply color for enable
                setColorForEnableState(colorForEnable);
        }

        /**
         * Repeats the constructor's inflate, lookup, animation and apply steps using the stored
         * fields, without rereading attributes.
         */
        private void reinitView()
 { dispatch(412430); }

        /**
         * True starts the slide-in animation on the selected line, false the slide-out.
         */
        public void setFocused(boolean isFocused)
 { dispatch(485203, isFocused); }

        /**
         * The dp value is converted to pixels and stored before it is applied, so a later
         * reinitView keeps it.
         */
        public void setHeightForDisableState(float dp)
 { dispatch(36394, dp); }

        public void setHeightForEnableState(float dp)
 { dispatch(570115, dp); }

        /**
         * apply height for disable
         *
         * @param heightPx
         */
        private void applyHeightForDisable(int heightPx)
 { dispatch(436691, heightPx); }

        /**
         * apply height for enable
         *
         * @param heightPx
         */
        private void applyHeightForEnable(int heightPx)
 { dispatch(291132, heightPx); }

        /**
         * set color for disable
         *
         * @param color
         */
        public void setColorForDisableState(int color)
 { dispatch(1115961, color); }

        /**
         * set color for enable
         *
         * @param color
         */
        public void setColorForEnableState(int color)
 { dispatch(679282, color); }

    /**
     * Shares the remainder scheme of the edit text's dispatcher; an index with no case falls out
     * of the switch and returns null with no effect.
     */
    private Object dispatch(int action, Object... params)
    {
        final int index = action % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index)
        {
            case 10: /* reinitView */
                {
                        inflate(getContext(), AppResources5.layout.input_under_line_view, this);

                        selectUnderLine = findViewById(AppResources5.id.selectUnderLine);
                        defaultUnderLine = findViewById(AppResources5.id.defaultUnderLine);

                        // make animation
                        slideInAnimation = AnimationUtils.loadAnimation(getContext(), AppResources5.anim.slide_in_from_left_short);
                        slideInAnimation.setInterpolator(new AccelerateInterpolator());
                        slideInAnimation.setAnimationListener(new AnimationVisibilityListener(this));

                        slideOutAnimation = AnimationUtils.loadAnimation(getContext(), AppResources5.anim.slide_out_to_right_short);
                        slideOutAnimation.setInterpolator(new AccelerateInterpolator());
                        slideOutAnimation.setAnimationListener(new UnderLineAnimationListener2(this)
);

                        applyHeightForDisable(heightForDisable);
                        applyHeightForEnable(heightForEnable);

                        // apply color for disable
                        setColorForDisableState(colorForDisable);

                        // apply color for enable
                        setColorForEnableState(colorForEnable);
                }
                break;
            case 3: /* setFocused */
                {
                    // Unboxing params[0] throws if the caller passes null or a non-Boolean.
                    final boolean param1 = (boolean) params[0];

                                        if (param1)
                                                selectUnderLine.startAnimation(slideInAnimation);
                                        else
                                                selectUnderLine.startAnimation(slideOutAnimation);
                }
                return null;
            case 4: /* setHeightForDisableState */
                {
                    final float dp = (float) params[0];
                                        // The assignment stores the rounded pixel value in the
                                        // field, then passes that same value to the apply step.
                                        applyHeightForDisable(heightForDisable = DensityUtil.roundPx(dp));
                }
                return null;
            case 5: /* setHeightForEnableState */
                {
                    final float dp = (float) params[0];
                                        applyHeightForEnable(heightForEnable = DensityUtil.roundPx(dp));
                }
                return null;
            case 11: /* applyHeightForDisable */
                {
                    final int heightPx = (int) params[0];

                                        // The cast needs the underline's parent in the inflated
                                        // layout to be a RelativeLayout; setLayoutParams must be
                                        // called again, or the changed height is not laid out.
                                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) defaultUnderLine.getLayoutParams();
                                        lp.height = heightPx;
                                        defaultUnderLine.setLayoutParams(lp);
                }
                return null;
            case 12: /* applyHeightForEnable */
                {
                    final int heightPx = (int) params[0];

                                        // Same as the default line, but for the selected line,
                                        // whose height shows while its animation runs.
                                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) selectUnderLine.getLayoutParams();
                                        lp.height = heightPx;
                                        selectUnderLine.setLayoutParams(lp);
                }
                return null;
            case 1: /* setColorForDisableState */
                {
                    final int color = (int) params[0];

                                        // The field updates only in the else branch: 0xFF00FF00
                                        // paints flat green and is stored, while 0x00FFFFFF shows
                                        // line_n and keeps the previous colorForDisable.
                                        if (color == 0xffffff)
                                                defaultUnderLine.setBackgroundResource(AppResources5.drawable.line_n);
                                        else
                                                defaultUnderLine.setBackgroundColor(colorForDisable = color);
                }
                return null;
            case 2: /* setColorForEnableState */
                {
                    final int color = (int) params[0];

                                        // Same rule for the selected line: the marker shows line_s
                                        // and leaves colorForEnable unchanged, and any other value
                                        // is painted and stored.
                                        if (color == 0xffffff)
                                                selectUnderLine.setBackgroundResource(AppResources5.drawable.line_s);
                                        else
                                                selectUnderLine.setBackgroundColor(colorForEnable = color);
                }
                return null;
        }
        return null;

        }
                
        /**
         * Public entry to the same switch, taking the same action codes as the wrappers.
         */
        public Object dispatchCall(int paramInt, Object... paramVarArgs)
        {
                return dispatch(paramInt, paramVarArgs);
        }

}
