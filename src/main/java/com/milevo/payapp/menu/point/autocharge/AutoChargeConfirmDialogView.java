/*
 * Fills in an auto-charge confirmation panel that inflates its own layout and keeps references to
 * the text, image and wrapper views inside it. Each constructor calls init, so every field is
 * assigned before setDialogText can run. setDialogText picks one of two wrappers from isMaxCount,
 * fills the texts for that case, then always sets the account text and shows or hides the event
 * image.
 */
package com.milevo.payapp.menu.point.autocharge;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.AmountFormatter;
import app.ui.CertificateUtil;
import app.ui.ImageLoader2;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 자동충전설정 확인 다이얼로그
 */


public class AutoChargeConfirmDialogView extends FrameLayout {

    public TextView minAmountText;
    public TextView chargeAmountText;
    public TextView chargeAccountText;
    public ImageView eventImage;

    /**
     * After setDialogText, exactly one of underMaxWrapView and maxWrapView is VISIBLE, and
     * maxWrapText is written only in the max-count case.
     */
    public TextView maxWrapText;
    public View underMaxWrapView;
    public View maxWrapView;

    /**
     * All three constructors delegate to init, which receives attrs and defStyle but never reads
     * them.
     */
    public AutoChargeConfirmDialogView(Context context) throws Throwable {
        super(context);
        init(null, 0);
    }

    public AutoChargeConfirmDialogView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        init(attrs, 0);
    }

    public AutoChargeConfirmDialogView(Context context, AttributeSet attrs, int defStyle) throws Throwable {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) throws Throwable {
        // Inflating with this as root attaches the layout to this frame, so the findViewById
        // lookups below search the inflated children.
        View view = inflate(getContext(), ResourceIds6.layout.widget_auto_charge_confirm_dialog_view, this);
        minAmountText = (TextView) view.findViewById(ResourceIds6.id.minAmountTxt);
        chargeAmountText = (TextView) view.findViewById(ResourceIds6.id.chargeAmountTxt);
        chargeAccountText = (TextView) view.findViewById(ResourceIds6.id.chargeAccountTxt);
        eventImage = (ImageView) view.findViewById(ResourceIds6.id.eventImage);

        underMaxWrapView = view.findViewById(ResourceIds6.id.underMaxWrap);
        maxWrapView = view.findViewById(ResourceIds6.id.maxWrap);
        maxWrapText = (TextView) view.findViewById(ResourceIds6.id.maxWrapTxt);
    }

    public void setDialogText(String minAmount, String chargeAmount, String chargeAccount, String imageId, boolean isMaxCount) throws Throwable {

        if (isMaxCount) {
            underMaxWrapView.setVisibility(View.GONE);
            maxWrapView.setVisibility(View.VISIBLE);

            Context context = getContext();
            int messageId = ResourceIds6.string.point_auto_charge_max_charge_alert;
            Object[] formatArgs = new Object[1];
            // Only the max-count branch parses chargeAmount, so it must be a plain integer within
            // int range: for example, "10000" parses, but "10,000" or "3000000000" throws
            // NumberFormatException.
            long chargeAmountValue = Integer.parseInt(chargeAmount);
            int formatSeed = SecureSeed.seed();
            // The format argument comes from CertificateUtil.decode, with a key computed from a
            // fresh SecureSeed value.
            String formattedChargeAmount = AmountFormatter.formatLong(chargeAmountValue, CertificateUtil.decode("", (short) ((formatSeed | 0xb39) & (~formatSeed | ~2873))));
            formatArgs[0] = formattedChargeAmount;

            // 인코딩된 이름으로 클래스와 메서드를 찾아 호출
            short classKey = (short) (RandomGenerator.seed() ^ 0xffffc507);
            // A string's char length is never smaller than its code point count, so the array
            // cannot overflow, and new String reads only the filled prefix.
            int[] classNameChars = new int["".length()];
            StringCursor classNameCursor = new StringCursor("");
            int classNameLength = 0;
            while (classNameCursor.hasNext()) {
                int codePoint = classNameCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int offset = strategy.toOffset(codePoint);
                // Each offset is lowered by three times the key plus the position, so the same
                // character maps differently at each index: with key k at index 2 it becomes
                // offset - (3k + 2).
                classNameChars[classNameLength] = strategy.fromOffset(offset - (classKey + classKey + classKey + classNameLength));
                classNameLength++;
            }
            Class<?> resolvedClass = Class.forName(new String(classNameChars, 0, classNameLength));
            // The lookup needs a public method taking exactly (int, Object[]), which matches the
            // message id and the one-element formatArgs array.
            Class[] parameterTypes = {int.class, Object[].class};
            Object[] invokeArgs = {messageId, formatArgs};

            int methodSeed = RegisterBank.seed();
            short methodKey = (short) (~14753 & methodSeed | ~methodSeed & 0x39a1);
            int[] methodNameChars = new int["".length()];
            StringCursor methodNameCursor = new StringCursor("");
            int methodNameLength = 0;
            while (methodNameCursor.hasNext()) {
                int codePoint = methodNameCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int offset = strategy.toOffset(codePoint);
                // The method name is shifted the other way: each offset is raised by twice the key
                // plus the position.
                methodNameChars[methodNameLength] = strategy.fromOffset(methodKey + methodKey + methodNameLength + offset);
                methodNameLength++;
            }
            Method resolvedMethod = resolvedClass.getMethod(new String(methodNameChars, 0, methodNameLength), parameterTypes);
            Object invokeResult;
            try {
                resolvedMethod.setAccessible(true);
                // The method is invoked on the view's context, so the resolved class must accept
                // that context as receiver, or invoke throws IllegalArgumentException.
                invokeResult = resolvedMethod.invoke(context, invokeArgs);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause lets callers see the invoked method's own exception rather
                // than the reflection wrapper.
                throw e.getCause();
            }
            // The cast assumes a String result, which Html.fromHtml then renders with its markup.
            String result = (String) invokeResult;
            maxWrapText.setText(Html.fromHtml(result));
        } else {
            underMaxWrapView.setVisibility(View.VISIBLE);
            maxWrapView.setVisibility(View.GONE);

            // This branch passes the raw strings to formatObject without parsing them, and only
            // here is minAmount used.
            String formattedMinAmount = AmountFormatter.formatObject(minAmount);
            String formattedChargeAmount = AmountFormatter.formatObject(chargeAmount);
            minAmountText.setText(formattedMinAmount);
            chargeAmountText.setText(formattedChargeAmount);
        }

        chargeAccountText.setText(chargeAccount);

        // TextUtils.isEmpty treats both null and "" as empty and hides the image; otherwise
        // ImageLoader2 loads imageId into it.
        if (!TextUtils.isEmpty(imageId)) {
            eventImage.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadWithAppContext(eventImage, imageId);
        } else {
            eventImage.setVisibility(View.GONE);
        }
    }
}
