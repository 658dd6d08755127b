package com.milevo.payapp.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import app.ui.CancelClickListener2;
import app.ui.CancelListener;
import app.ui.CharCodec;
import app.ui.DualKeyDecoder;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.ResourceIds6;
import app.ui.SaltProvider;
import app.ui.SecureSeed;
import app.ui.SingleKeyDecoder;
import app.ui.StringCursor;
import app.ui.SubmitConfirmClickListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 회색버튼(취소) + 빨강버튼(예)
 */

public class SubmitGrayRedTwoButtonV2 extends FrameLayout {
    public Button submitButton;
    public Button cancelButton;
    public CancelListener clickListener;
    public static final String decodedText;
    static {
        int mask = 0x60ecbeb9 ^ 0x60ecf223;
        int seed = SecureSeed.randomInt();
        decodedText = PayloadCodec.decodeString("", (short) (mask ^ seed));
    }

    public SubmitGrayRedTwoButtonV2(Context context) {
        super(context);
        initView(null, 0);
    }

    public SubmitGrayRedTwoButtonV2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(attributeSet, 0);
    }

    public SubmitGrayRedTwoButtonV2(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initView(attributeSet, defStyle);
    }

    private void initView(AttributeSet attributeSet, int defStyle) {
        try {
            //get attributes
            Context context = getContext();
            int[] styleable = ResourceIds6.styleable.SubmitGrayRedTwoButtonV2;
            short classKey = (short) (PcgRandom.nextLong() ^ 0xffffd977);
            short classStep = (short) (PcgRandom.nextLong() ^ 0xffffc3f5);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                int stepped = classIndex * classStep;
                classChars[classIndex] = codec.transform(codec.measure(code) - (classKey ^ stepped));
                classIndex++;
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] paramTypes = new Class[4];
            short typeKey = (short) (SaltProvider.current() ^ 0x60ce);
            int typeSeed = SaltProvider.current();
            paramTypes[0] = Class.forName(DualKeyDecoder.decode("", typeKey, (short) (typeSeed ^ 0x1b74)));
            paramTypes[1] = int[].class;
            paramTypes[2] = int.class;
            paramTypes[3] = int.class;
            Object[] args = {attributeSet, styleable, defStyle, 0};
            Method method = targetClass.getMethod(SingleKeyDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0x2dcf)), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TypedArray attributes = (TypedArray) result;
            int submitTextRes = attributes.getResourceId(ResourceIds6.styleable.SubmitGrayRedTwoButtonV2_GrayRedTwoButtonV2SubmitTxtRes, 0);
            int SubmitGrayRedTwoButtonV2_CancelBtnTextRes = attributes.getResourceId(ResourceIds6.styleable.SubmitGrayRedTwoButtonV2_GrayRedTwoButtonV2CancelTxtRes, 0);
            attributes.recycle();

            //inflate view
            View view = this.inflate(this.getContext(), ResourceIds6.layout.widget_submit_gray_red_two_button_v2, this);

            //submit button
            submitButton = (Button) view.findViewById(ResourceIds6.id.widgetSubmitConfirmBtn);
            submitButton.setText(submitTextRes);

            //cancel button
            cancelButton = (Button) view.findViewById(ResourceIds6.id.widgetSubmitCancelBtn);
            cancelButton.setText(SubmitGrayRedTwoButtonV2_CancelBtnTextRes);

            //set listener
            submitButton.setOnClickListener(new SubmitConfirmClickListener(this));
            cancelButton.setOnClickListener(new CancelClickListener2(this));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setClickListener(CancelListener clickListener) {
        this.clickListener = clickListener;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
