/*
 * A tooltip panel built on FrameLayout that inflates its own layout, wires a close button to a
 * TooltipDismissListener and fades in or out whenever its visibility changes. Every constructor
 * loads the two animations and then calls init, and init, setVisibility and handle all pass an
 * integer code to dispatch. dispatch picks its case from the remainder of that code modulo
 * 0x586c8949 XOR a MersenneRandom value, so which case a caller reaches depends on that divisor
 * and not on the code alone. One case gets a LayoutInflater by a reflective call on the context
 * and inflates the layout into this view. The other applies a visibility and starts the matching
 * animation.
 */
package com.milevo.payapp.menu.point.gift.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.milevo.payapp.PaycoApplication;

import app.ui.ByteUtils2;
import app.ui.CharCodec;
import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.TooltipDismissListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TorreDexToolTipView extends FrameLayout {

    /**
     * Read by the visibility case, and assigned in every constructor before init runs.
     */
    public final Animation fadeInAnimation;
    public final Animation fadeOutAnimation;

    /**
     * Set in the inflating case from R.id.toolTipCloseBtn, and null until that case has run.
     */
    public View closeButton;

    public TorreDexToolTipView(Context context) {

        super(context);
        // The animations are loaded from the application instance rather than the constructor's
        // context.
        this.fadeInAnimation = AnimationUtils.loadAnimation( PaycoApplication.instance, R.anim.fade_in_short);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(PaycoApplication.instance, R.anim.fade_out_med);

        init();
    }

    public TorreDexToolTipView(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.fadeInAnimation = AnimationUtils.loadAnimation( PaycoApplication.instance, R.anim.fade_in_short);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(PaycoApplication.instance, R.anim.fade_out_med);

        init();
    }

    public TorreDexToolTipView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        this.fadeInAnimation = AnimationUtils.loadAnimation( PaycoApplication.instance, R.anim.fade_in_short);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(PaycoApplication.instance, R.anim.fade_out_med);

        init();
    }

    // Routes each call to its handler by code
    private Object dispatch(int code, Object... args) {
        // Any Throwable from a case, checked or not, is rethrown unchanged through sneakyThrow, so
        // callers never see it wrapped.
        try {
            // The divisor is recomputed from MersenneRandom on every call, and a remainder that
            // matches no case returns null with no effect.
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 4:
                    {
                        // Looks up the inflater reflectively through encoded names
                        Context context = getContext();
                        // The key and seed are drawn fresh from SecureSeed on each call and given
                        // to ByteUtils2.decode to build the one argument passed to the reflected
                        // method.
                        short argumentKey = (short) (SecureSeed.nextInt() ^ 0xffffa1e9);
                        int argumentSeed = SecureSeed.nextInt();
                        // The second short is argumentSeed XOR 0xffffaf2e, written as (a | b) &
                        // (~a | ~b), because ~-20690 equals ~0xffffaf2e.
                        String argument = ByteUtils2.decode("", argumentKey,
                                (short) ((argumentSeed | 0xffffaf2e) & (~argumentSeed | ~-20690)));
                        // The target class and the parameter type are both resolved by name at run
                        // time, so a name that fails to resolve surfaces as ClassNotFoundException
                        // through sneakyThrow.
                        Class<?> targetClass = Class.forName(ShiftStrategy.decode("",
                                (short) (SeedProviderT.nextInt() ^ 0xffffb1ae)));
                        Class[] parameterTypes = {Class.forName(ReflectionHelper.decode("", (short) (RandomGenerator.nextInt() ^ 0x665b),
                                (short) (RandomGenerator.nextInt() ^ 0x266d)))};
                        Object[] arguments = {argument};
                        int nameSeed = RandomGenerator.nextInt();
                        // This expression is nameSeed XOR 0x386c, because 14444 is 0x386c.
                        short nameKey = (short) (~14444 & nameSeed | ~nameSeed & 0x386c);
                        int[] nameCodes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        // Decodes the method name one character at a time
                        while (cursor.hasNext()) {
                            int character = cursor.next();
                            CharCodec codec = CharCodec.of(character);
                            int value = codec.toCode(character);
                            short tableValue = ShortTable.values[index % ShortTable.values.length];
                            int sum = nameKey;
                            int carry = index;
                            // The carry loop adds index to nameKey without using plus. For nameKey
                            // 3 and index 5 it goes sum 6 carry 2, then sum 4 carry 4, then sum 0
                            // carry 8, then sum 8 carry 0, giving 8.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The subtracted term is sum XOR tableValue. ShortTable is indexed
                            // modulo its length, so long input wraps around the table.
                            nameCodes[index] = codec.fromCode(value - (~sum & tableValue | ~tableValue & sum));
                            index++;
                        }
                        // Only the first index codes are turned into the method name.
                        Method method = targetClass.getMethod(new String(nameCodes, 0, index), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            // Unwrapping InvocationTargetException lets the method's own exception
                            // reach the outer catch instead of the reflective wrapper.
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((LayoutInflater) result).inflate(R.layout.widget_point_gift_tool_tip_view, this, true);

                        closeButton = findViewById(R.id.toolTipCloseBtn);
                        // The listener is given this view, so dismissal can act on the tooltip
                        // itself.
                        closeButton.setOnClickListener(new TooltipDismissListener(this));
                        break;
                    }
                case 10367:
                    {
                        // args[0] must be an Integer, and setVisibility boxes its int before
                        // passing it here.
                        int visibility = (Integer) args[0];
                        super.setVisibility(visibility);

                        // Any value other than VISIBLE, including INVISIBLE and GONE, plays the
                        // fade-out. The new state is applied before either animation starts.
                        if(visibility == VISIBLE)
                            startAnimation(fadeInAnimation);
                        else
                            startAnimation(fadeOutAnimation);
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void init() {
        dispatch(218344);
    }

    @Override
    public void setVisibility(int visibility) {
        // Overrides View.setVisibility so that every visibility change goes through dispatch,
        // which calls super.setVisibility itself.
        dispatch(920117, visibility);
    }

    /**
     * Lets outside callers reach dispatch with any code and arguments.
     */
    public Object handle(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Erasure makes the cast to T do nothing at run time, so checked throwables leave dispatch
     * without a throws clause. The RuntimeException return type is never produced and only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
