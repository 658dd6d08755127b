package com.milevo.payapp.menu.address.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.AddressCheckBoxClickListener;
import app.ui.ApkCertLoader;
import app.ui.PayloadCodec;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AddressCheckBox extends FrameLayout {
    public LinearLayout wrapper;
    public ImageView checkImage;
    public TextView tagText;
    public View rootView;
    public boolean selected;

    public AddressCheckBox(Context context) throws Throwable {
        this(context, null);
    }

    public AddressCheckBox(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public AddressCheckBox(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        this.rootView = inflate(getContext(), ResourceIds6.layout.address_checkbox_view, this);
        this.wrapper = (LinearLayout) rootView.findViewById(ResourceIds6.id.wrapper);
        this.checkImage = (ImageView) rootView.findViewById(ResourceIds6.id.checkImage);
        this.tagText = (TextView) rootView.findViewById(ResourceIds6.id.tagText);
        Context ctx = getContext();
        int[] styleAttrs = ResourceIds6.styleable.AddressCheckBox;
        short key = (short) (SeedGenerator.value() ^ 0xffffe40b);

        // Decode the target class name character by character
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            int code = strategy.toCode(ch);
            decoded[length] = strategy.fromCode(code - (key + key + key + length));
            length++;
        }
        Class<?> targetClass = Class.forName(new String(decoded, 0, length));
        Class[] paramTypes = {Class.forName(PayloadCodec.decode("", (short) (RandomGenerator.value() ^ 0x7d0e))),
                int[].class, int.class, int.class};
        Object[] args = {attrs, styleAttrs, defStyleAttr, 0};
        int seed1 = RandomGenerator.value();
        int seed2 = RandomGenerator.value();
        Method method = targetClass.getMethod(ApkCertLoader.decode("", (short) (seed1 ^ 0x27ee),
                (short) (seed2 ^ 0x30bf)), paramTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(ctx, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TypedArray a = (TypedArray) result;
        this.tagText.setText(a.getString(ResourceIds6.styleable.AddressCheckBox_tagText));
        a.recycle();
        this.wrapper.setOnClickListener(new AddressCheckBoxClickListener(this));
    }
}
