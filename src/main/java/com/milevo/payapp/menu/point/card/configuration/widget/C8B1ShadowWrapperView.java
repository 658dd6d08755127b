/*
 * A ConstraintLayout that wraps an inflated layout with a clickable holder and a border. The
 * constructor gets a TypedArray by reflection: a class and one parameter type are loaded from
 * decoded names, a method with a decoded name is looked up, and it is invoked on the context with
 * attrs, the styleable array, defStyleAttr and 0. The two boolean attributes it reads can switch
 * off clicking on the holder or hide the border. Click listeners set on this view are passed
 * through perform to clickableHolder.
 */
package com.milevo.payapp.menu.point.card.configuration.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.DualKeyDecoder;
import app.ui.KeyProvider;
import app.ui.MaskProvider;
import app.ui.MersenneRandom;
import app.ui.PairKeyDecoder;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SymbolDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * C8-B1를 한번 감싼다.
 */
public class C8B1ShadowWrapperView extends ConstraintLayout {

    public FrameLayout clickableHolder;

    public C8B1ShadowWrapperView(Context context) throws Throwable {
        this(context, null);
    }

    public C8B1ShadowWrapperView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public C8B1ShadowWrapperView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.payco_pointcard_c8_b1_shadow_wrapper_view, this);

        clickableHolder = findViewById(R.id.clickable_holder);

        // the styled attributes are obtained through a reflective call
        Context styledContext = getContext();
        int[] styleable = R.styleable.C8B1ShadowWrapperView;
        // The target class name is decoded at runtime and loaded with Class.forName. A name that
        // cannot be found throws ClassNotFoundException out of the constructor.
        Class<?> targetClass = Class.forName(SymbolDecoder.decode("", (short) (KeyProvider.next() ^ 0x5be7)));
        Class<?>[] parameterTypes = new Class<?>[4];
        short firstKey = (short) (RandomGenerator.next() ^ 0xffffdee0);
        short secondKey = (short) (RandomGenerator.next() ^ 0xffffdebc);
        // Only the first parameter type is loaded by a decoded name. The other three are fixed as
        // int[], int and int.
        parameterTypes[0] = Class.forName(PairKeyDecoder.decode("", firstKey, secondKey));
        parameterTypes[1] = int[].class;
        parameterTypes[2] = int.class;
        parameterTypes[3] = int.class;
        // The order of the arguments must match parameterTypes, or invoke fails with
        // IllegalArgumentException.
        Object[] arguments = {attrs, styleable, defStyleAttr, 0};
        short methodKey = (short) (MaskProvider.next() ^ 0x30ea);
        short methodMask = (short) (MaskProvider.next() ^ 0x27d8);
        // getMethod finds public methods only, including inherited ones. A missing one throws
        // NoSuchMethodException.
        Method method = targetClass.getMethod(DualKeyDecoder.decode("", methodKey, methodMask), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(styledContext, arguments);
        } catch (InvocationTargetException e) {
            // The wrapped exception is unwrapped so callers see the real cause. For this reason
            // every constructor declares Throwable.
            throw e.getCause();
        }

        TypedArray a = (TypedArray) result;
        // Both attributes default to true, so the view changes only when the layout sets an
        // attribute to false.
        boolean clickable = a.getBoolean(R.styleable.C8B1ShadowWrapperView_C8B1ShadowWrapperView_clickable, true);
        boolean borderVisible = a.getBoolean(R.styleable.C8B1ShadowWrapperView_C8B1ShadowWrapperView_borderVisible, true);

        if (!clickable) {
            clickableHolder.setClickable(false);
            clickableHolder.setFocusable(false);
        }

        if (!borderVisible) {
            View border = findViewById(R.id.border);
            border.setVisibility(GONE);
        }
    }

    // Operations are selected by an index reduced with a runtime modulus
    private Object perform(int index, Object... args) {
        // The branch depends on a divisor computed at runtime. Every path returns null.
        switch (index % (0x586c8949 ^ MersenneRandom.next())) {
            case 31: {
                View.OnClickListener l = (View.OnClickListener) args[0];
                clickableHolder.setOnClickListener(l);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * The listener is routed to clickableHolder instead of this view, but only if 545881 reduces
     * to case 31.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        perform(545881, l);
    }

    /**
     * Gives callers direct access to perform with any index.
     */
    public Object call(int index, Object... args) {
        return perform(index, args);
    }
}
