package com.milevo.payapp.widget.button;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import app.ui.CharCodec;
import app.ui.KeyedDecoder;
import app.ui.MaskProvider;
import app.ui.OffsetProvider;
import app.ui.OnTwoButtonClickListener;
import app.ui.PairDecoder;
import app.ui.PcgRandom;
import app.ui.ResourceIds6;
import app.ui.SaltProvider;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.SubmitButtonCancelListener;
import app.ui.SubmitButtonClickListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 회색버튼(취소) + 빨강버튼(예)
 */

public class SubmitGrayRedTwoButton extends FrameLayout {
    public Button submitButton;
    public Button cancelButton;
    public OnTwoButtonClickListener clickListener;
    public static final String decodedText;
    static {
        int seed = SeedGenerator.getCachedInt();
        short key = (short) (PcgRandom.nextLong() ^ (seed ^ 0xa740bd72));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            chars[index] = codec.transform(key + index + codec.measure(code));
            index++;
        }
        decodedText = new String(chars, 0, index);
    }

    public SubmitGrayRedTwoButton(Context context) throws Throwable {
        super(context);
        initView(null, 0);
    }

    public SubmitGrayRedTwoButton(Context context, AttributeSet attributeSet) throws Throwable {
        super(context, attributeSet);
        initView(attributeSet, 0);
    }

    public SubmitGrayRedTwoButton(Context context, AttributeSet attributeSet, int defStyle) throws Throwable {
        super(context, attributeSet, defStyle);
        initView(attributeSet, defStyle);
    }

    private void initView(AttributeSet attributeSet, int defStyle) throws Throwable {

        //get attributes
        Context context = getContext();
        int[] styleable = ResourceIds6.styleable.SubmitGrayRedTwoButton;
        int saltSeed = SaltProvider.current();
        Class<?> targetClass = Class.forName(KeyedDecoder.decode("", (short) (saltSeed ^ 0x2f5f)));
        Class[] paramTypes = new Class[4];
        int maskSeed = MaskProvider.current();
        short typeKey = (short) (maskSeed ^ 0xffffbc3f);
        short typeOffset = (short) (MaskProvider.current() ^ 0xffff904b);
        int[] typeChars = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeIndex = 0;
        while (typeCursor.hasNext()) {
            int code = typeCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            typeChars[typeIndex] = codec.transform(codec.measure(code) - (typeKey + typeIndex) + typeOffset);
            typeIndex++;
        }
        paramTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
        paramTypes[1] = int[].class;
        paramTypes[2] = int.class;
        paramTypes[3] = int.class;
        Object[] args = {attributeSet, styleable, defStyle, 0};
        int methodSeed = SecureSeed.randomInt();
        short methodKey = (short) (methodSeed ^ 0x6bb9);
        short methodStep = (short) (SecureSeed.randomInt() ^ 0x3e59);
        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodIndex = 0;
        while (methodCursor.hasNext()) {
            int code = methodCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            methodChars[methodIndex] = codec.transform(((methodIndex * methodStep) ^ methodKey) + codec.measure(code));
            methodIndex++;
        }
        Method method = targetClass.getMethod(new String(methodChars, 0, methodIndex), paramTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(context, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TypedArray attributes = (TypedArray) result;
        int submitTextRes = attributes.getResourceId(ResourceIds6.styleable.SubmitGrayRedTwoButton_SubmitBtnString, 0);
        int SubmitGrayRedTwoButton_CancelBtnStringRes = attributes.getResourceId(ResourceIds6.styleable.SubmitGrayRedTwoButton_CancelBtnString, 0);
        int submitBackgroundRes = attributes.getResourceId(ResourceIds6.styleable.SubmitGrayRedTwoButton_SubmitBtnBackgroundColor, ResourceIds6.color.bottom_btn_bg_red_normal);
        int cancelBackgroundRes = attributes.getResourceId(ResourceIds6.styleable.SubmitGrayRedTwoButton_CancelBtnBackgroundColor, ResourceIds6.color.bottom_btn_bg_gray_normal);
        int SubmitGrayRedTwoButton_SubmitBtnTextColorRes = attributes.getResourceId(ResourceIds6.styleable.SubmitGrayRedTwoButton_SubmitBtnTextColor, ResourceIds6.color.bottom_btn_text_normal);
        int SubmitGrayRedTwoButton_CancelBtnTextColorRes = attributes.getResourceId(ResourceIds6.styleable.SubmitGrayRedTwoButton_CancelBtnTextColor, ResourceIds6.color.bottom_btn_text_normal);
        attributes.recycle();

        //inflate view
        View view = this.inflate(this.getContext(), ResourceIds6.layout.widget_submit_gray_red_two_button, this);

        //submit button
        submitButton = (Button) view.findViewById(ResourceIds6.id.widgetSubmitConfirmBtn);
        submitButton.setText(submitTextRes);
        Context submitBackgroundContext = getContext();
        short submitBackgroundOffset = (short) (PcgRandom.nextLong() ^ 0xffff858e);
        int submitBackgroundSeed = PcgRandom.nextLong();
        short submitBackgroundStep = (short) (submitBackgroundSeed ^ 0xffffc1ef);
        int[] submitBackgroundChars = new int["".length()];
        StringCursor submitBackgroundCursor = new StringCursor("");
        int submitBackgroundIndex = 0;
        while (submitBackgroundCursor.hasNext()) {
            int code = submitBackgroundCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            short tableValue = ShortTable.values[submitBackgroundIndex % ShortTable.values.length];
            int mixed = submitBackgroundIndex * submitBackgroundStep + submitBackgroundOffset;
            submitBackgroundChars[submitBackgroundIndex] = codec.transform(codec.measure(code) - (mixed ^ tableValue));
            submitBackgroundIndex++;
        }
        Class<?> submitBackgroundClass = Class.forName(new String(submitBackgroundChars, 0, submitBackgroundIndex));
        Method submitBackgroundMethod = submitBackgroundClass.getMethod(KeyedDecoder.decodeTwoKeys("",
                (short) (SeedGenerator.getCachedInt() ^ 0x11fb), (short) (SeedGenerator.getCachedInt() ^ 0x213d)), new Class[0]);
        Object submitBackgroundResources;
        try {
            submitBackgroundMethod.setAccessible(true);
            submitBackgroundResources = submitBackgroundMethod.invoke(submitBackgroundContext, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        submitButton.setBackgroundColor(((Resources) submitBackgroundResources).getColor(submitBackgroundRes));

        Context submitTextContext = getContext();
        short submitTextKey = (short) (SeedGenerator.getCachedInt() ^ 0x74b3);
        int[] submitTextChars = new int["".length()];
        StringCursor submitTextCursor = new StringCursor("");
        int submitTextIndex = 0;
        while (submitTextCursor.hasNext()) {
            int code = submitTextCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            submitTextChars[submitTextIndex] = codec.transform(codec.measure(code) - (submitTextIndex ^ submitTextKey));
            submitTextIndex++;
        }
        Class<?> submitTextClass = Class.forName(new String(submitTextChars, 0, submitTextIndex));
        Method submitTextMethod = submitTextClass.getMethod(PairDecoder.decode("",
                (short) (SaltProvider.current() ^ 0x27c), (short) (SaltProvider.current() ^ 0x3157)), new Class[0]);
        Object submitTextResources;
        try {
            submitTextMethod.setAccessible(true);
            submitTextResources = submitTextMethod.invoke(submitTextContext, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        submitButton.setTextColor(((Resources) submitTextResources).getColor(SubmitGrayRedTwoButton_SubmitBtnTextColorRes));

        //cancel button
        cancelButton = (Button) view.findViewById(ResourceIds6.id.widgetSubmitCancelBtn);
        cancelButton.setText(SubmitGrayRedTwoButton_CancelBtnStringRes);
        Context cancelBackgroundContext = getContext();
        short cancelBackgroundKey = (short) (OffsetProvider.current() ^ 0xffff82e7);
        int[] cancelBackgroundChars = new int["".length()];
        StringCursor cancelBackgroundCursor = new StringCursor("");
        int cancelBackgroundIndex = 0;
        while (cancelBackgroundCursor.hasNext()) {
            int code = cancelBackgroundCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            short tableValue = ShortTable.values[cancelBackgroundIndex % ShortTable.values.length];
            int mixed = cancelBackgroundKey + cancelBackgroundIndex;
            cancelBackgroundChars[cancelBackgroundIndex] = codec.transform(codec.measure(code) - (tableValue ^ mixed));
            cancelBackgroundIndex++;
        }
        Class<?> cancelBackgroundClass = Class.forName(new String(cancelBackgroundChars, 0, cancelBackgroundIndex));
        int cancelBackgroundSeed = MaskProvider.current();
        short cancelBackgroundNameKey = (short) (cancelBackgroundSeed ^ ~0x861);
        short cancelBackgroundNameOffset = (short) (MaskProvider.current() ^ 0xffffe3ad);
        int[] cancelBackgroundNameChars = new int["".length()];
        StringCursor cancelBackgroundNameCursor = new StringCursor("");
        int cancelBackgroundNameIndex = 0;
        while (cancelBackgroundNameCursor.hasNext()) {
            int code = cancelBackgroundNameCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            cancelBackgroundNameChars[cancelBackgroundNameIndex] = codec.transform(cancelBackgroundNameKey + cancelBackgroundNameIndex + codec.measure(code) - cancelBackgroundNameOffset);
            cancelBackgroundNameIndex++;
        }
        Method cancelBackgroundMethod = cancelBackgroundClass.getMethod(new String(cancelBackgroundNameChars, 0, cancelBackgroundNameIndex), new Class[0]);
        Object cancelBackgroundResources;
        try {
            cancelBackgroundMethod.setAccessible(true);
            cancelBackgroundResources = cancelBackgroundMethod.invoke(cancelBackgroundContext, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        cancelButton.setBackgroundColor(((Resources) cancelBackgroundResources).getColor(cancelBackgroundRes));

        Context cancelTextContext = getContext();
        short cancelTextKey = (short) (SecureSeed.randomInt() ^ 0x4354);
        int[] cancelTextChars = new int["".length()];
        StringCursor cancelTextCursor = new StringCursor("");
        int cancelTextIndex = 0;
        while (cancelTextCursor.hasNext()) {
            int code = cancelTextCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            cancelTextChars[cancelTextIndex] = codec.transform(codec.measure(code) - (cancelTextKey + cancelTextIndex));
            cancelTextIndex++;
        }
        Class<?> cancelTextClass = Class.forName(new String(cancelTextChars, 0, cancelTextIndex));
        short cancelTextNameKey = (short) (MaskProvider.current() ^ 0xfffff83d);
        int[] cancelTextNameChars = new int["".length()];
        StringCursor cancelTextNameCursor = new StringCursor("");
        int cancelTextNameIndex = 0;
        while (cancelTextNameCursor.hasNext()) {
            int code = cancelTextNameCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            cancelTextNameChars[cancelTextNameIndex] = codec.transform(codec.measure(code) - (cancelTextNameKey + cancelTextNameKey + cancelTextNameKey + cancelTextNameIndex));
            cancelTextNameIndex++;
        }
        Method cancelTextMethod = cancelTextClass.getMethod(new String(cancelTextNameChars, 0, cancelTextNameIndex), new Class[0]);
        Object cancelTextResources;
        try {
            cancelTextMethod.setAccessible(true);
            cancelTextResources = cancelTextMethod.invoke(cancelTextContext, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        cancelButton.setTextColor(((Resources) cancelTextResources).getColor(SubmitGrayRedTwoButton_CancelBtnTextColorRes));

        //set listener
        submitButton.setOnClickListener(new SubmitButtonClickListener(this));
        cancelButton.setOnClickListener(new SubmitButtonCancelListener(this));

    }

    public void setClickListener(OnTwoButtonClickListener listener) throws Throwable {
        this.clickListener = listener;
    }
}
