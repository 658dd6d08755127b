/*
 * A labelled, tappable display row for the address screens that shows either a value or a hint in
 * the same text view. Construction inflates the row, reads the title, hint, point-marker and arrow
 * attributes, stores the hint in a field, and shows it in a lighter color. setText, setEmpty and
 * setHint switch the text view between the value in the normal color and the stored hint in the
 * light color, and callDispatch routes integer ids to the same operations.
 */
package com.milevo.payapp.menu.address.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.StringUtils2;
import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.RandomGenerator;
import app.ui.ApkCertLoader;
import app.ui.MersenneRandom;
import app.ui.Sha256Util;
import app.ui.ResourceIds6;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 밑줄 있는 Text
 */
public class UnderlineTextView extends LinearLayout {

    /**
     * Holds either the real value or the hint text; the color, normal or light, is the only thing
     * that tells them apart.
     */
    public TextView customTextView;

    public TextView titleView;

    public TextView pointView;

    public ImageView arrowView;

    public View rootView;

    /**
     * Set only from the attribute in the constructor; setEmpty and setText with an empty value
     * restore this text, but setHint(String) does not update it.
     */
    public String hint;

    public UnderlineTextView(Context context) throws Throwable {
        this(context, null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyle) throws Throwable {
        super(context, attrs, defStyle);

        // Inflating with this as the root attaches the children here, and the lookups below search
        // that tree, so they must follow it.
        rootView = inflate(getContext(), ResourceIds6.layout.address_underline_text_view, this);
        titleView = (TextView)rootView.findViewById(ResourceIds6.id.title);
        pointView = (TextView)rootView.findViewById(ResourceIds6.id.point);
        customTextView = (TextView)rootView.findViewById(ResourceIds6.id.customText);
        arrowView = (ImageView)rootView.findViewById(ResourceIds6.id.arrow);

        // the attribute lookup is called reflectively through encoded class and method names
        final Context styledContext = getContext();
        // The class name, a parameter type and the method name are each decoded from an encoded
        // string with keys taken from separate seed sources; the parameter list is the decoded
        // type followed by int[], int and int, matching the four arguments below.
        int classSeed = MersenneRandom.seed();
        Class<?> targetClass = Class.forName(PayloadCodec.decode("", (short) (classSeed ^ 0xfffff35b)));
        Class<?>[] parameterTypes = new Class[4];
        int typeSeed = RandomGenerator.seed();
        parameterTypes[0] = Class.forName(ApkCertLoader.decode("",
                (short) (typeSeed ^ 0xffff9842), (short) (RandomGenerator.seed() ^ 0xffffd5cf)));
        parameterTypes[1] = int[].class;
        parameterTypes[2] = int.class;
        parameterTypes[3] = int.class;
        Object[] arguments = {attrs, ResourceIds6.styleable.UnderlineTextView, defStyle, 0};
        int nameSeed1 = SeedGenerator.seed();
        int nameSeed2 = SeedGenerator.seed();
        Method method = targetClass.getMethod(Sha256Util.decode("",
                (short) (nameSeed1 ^ 0x1b0c), (short) (nameSeed2 ^ 0x220a)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(styledContext, arguments);
        } catch (InvocationTargetException e) {
            // Unwrapping gives callers the exception the invoked method threw rather than the
            // reflection wrapper.
            throw e.getCause();
        }
        final TypedArray typedArray = (TypedArray) result;
        String title = typedArray.getString(ResourceIds6.styleable.UnderlineTextView_textTitle);
        String hint = typedArray.getString(ResourceIds6.styleable.UnderlineTextView_textHint);
        boolean isPoint = typedArray.getBoolean(ResourceIds6.styleable.UnderlineTextView_textPoint, false);
        boolean isArrow = typedArray.getBoolean(ResourceIds6.styleable.UnderlineTextView_textArrow, false);

        // Unlike the edit row, an empty title leaves the title view as the layout defines it
        // instead of hiding it.
        if (!StringUtils2.isEmpty(title)) {
            titleView.setText(title);
            // This color is overwritten if a hint follows: with title "A" and hint "B", the text
            // is first set to the normal color, then setHint shows "B" in the light color.
            customTextView.setTextColor(getResources().getColor(ResourceIds6.color.payco_black));
        }

        // The hint is stored before being shown so it can be restored later by setEmpty or by
        // setText with an empty value.
        this.hint = hint;
        setHint(hint);

        if (isPoint) {
            pointView.setVisibility(VISIBLE);
        } else {
            pointView.setVisibility(GONE);
        }

        if (isArrow) {
            arrowView.setVisibility(VISIBLE);
        } else {
            arrowView.setVisibility(GONE);
        }

        // Recycled after the last attribute read.
        typedArray.recycle();
    }

    public void setPoint(boolean isPoint) {
        if (isPoint) {
            pointView.setVisibility(VISIBLE);
        } else {
            pointView.setVisibility(GONE);
        }
    }

    public void setArrow(boolean isArrow) {
        if (isArrow) {
            arrowView.setVisibility(VISIBLE);
        } else {
            arrowView.setVisibility(GONE);
        }
    }

    /**
     * The same listener goes to both the text and the arrow, so a tap on either triggers it.
     */
    public void setClickListener(OnClickListener onClickListener) {
        customTextView.setOnClickListener(onClickListener);
        arrowView.setOnClickListener(onClickListener);
    }

    public void setTitle(String title) {
        if (!StringUtils2.isEmpty(title)) {
            titleView.setText(title);
            // Resets the text color to normal even when the hint is currently showing.
            customTextView.setTextColor(getResources().getColor(ResourceIds6.color.payco_black));
        }
    }

    public void addTextChangedListener(TextWatcher watcher) {
        customTextView.addTextChangedListener(watcher);
    }

     /**
      * A null or empty value restores the stored hint; if that hint is also empty, setHint does
      * nothing and the previous text stays.
      */
     public void setText(String nullMsg) {
        if (StringUtils2.isEmpty(nullMsg)) {
            setHint(hint);
        } else {
            customTextView.setTextColor(getResources().getColor(ResourceIds6.color.payco_black));
            customTextView.setText(nullMsg);
        }
    }

    public void setEmpty() {
        setHint(hint);
    }

    /**
     * Writes the hint as the actual text in the light color, so getText-style readers of the inner
     * view would see the hint; empty input changes nothing.
     */
    public void setHint(String text) {
        if (!StringUtils2.isEmpty(text)) {
            customTextView.setText(text);
            customTextView.setTextColor(getResources().getColor(ResourceIds6.color.payco_black_light));
        }
    }


    /**
     * Maps call ids to operations: 1 text watcher, 2 arrow, 3 click listener, 4 restore hint, 5
     * setHint, 6 point marker, 7 setText, 8 title. Any other remainder falls through to null.
     * Arguments are cast without checks, so a wrong type or a missing argument throws.
     */
    private Object dispatchTextView(int callId, Object... args) {
        // the call id selects a case by its remainder
        switch (callId % (0x586c8949 ^ MersenneRandom.seed())) {
            case 7:
                String nullMsg = (String) args[0];
                if (StringUtils2.isEmpty(nullMsg)) {
                    setHint(hint);
                } else {
                    customTextView.setTextColor(getResources().getColor(ResourceIds6.color.payco_black));
                    customTextView.setText(nullMsg);
                }
                return null;

            case 8:
                String title = (String) args[0];
                if (!StringUtils2.isEmpty(title)) {
                    titleView.setText(title);
                    customTextView.setTextColor(getResources().getColor(ResourceIds6.color.payco_black));
                }
                return null;

            case 5:
                String text = (String) args[0];
                if (!StringUtils2.isEmpty(text)) {
                    customTextView.setText(text);
                    customTextView.setTextColor(getResources().getColor(ResourceIds6.color.payco_black_light));
                }
                return null;

            case 1:
                TextWatcher watcher = (TextWatcher) args[0];
                customTextView.addTextChangedListener(watcher);
                return null;

            case 2:
                if ((Boolean) args[0]) {
                    arrowView.setVisibility(VISIBLE);
                } else {
                    arrowView.setVisibility(GONE);
                }
                return null;

            case 3:
                OnClickListener onClickListener = (OnClickListener) args[0];
                customTextView.setOnClickListener(onClickListener);
                arrowView.setOnClickListener(onClickListener);
                return null;

            case 6:
                if ((Boolean) args[0]) {
                    pointView.setVisibility(VISIBLE);
                } else {
                    pointView.setVisibility(GONE);
                }
                return null;

            case 4:
                setHint(hint);
                return null;
        }
        return null;
    }
    /**
     * Public entry point to the id-based route, with no checks of its own.
     */
    public Object callDispatch(int callId, Object... args) { return dispatchTextView(callId, args); }

}
