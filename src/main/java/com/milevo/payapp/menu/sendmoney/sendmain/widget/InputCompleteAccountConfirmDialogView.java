/*
 * Shows the confirmation summary for a completed transfer: the view inflates its own layout, binds
 * its text fields, then fills them from a SendMainInputCompleteModel. The constructors and the
 * public setter all go through one private invoke switch. One branch inflates and binds the
 * fields; another writes the recipient line, both account lines, the amount, fee, bank and memo.
 * Binding must run before filling, because filling reads the TextView fields that binding assigns.
 */
package com.milevo.payapp.menu.sendmoney.sendmain.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel;

import app.ui.AmountFormatter;
import app.ui.ByteUtils2;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecryptor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InputCompleteAccountConfirmDialogView extends FrameLayout {

    /**
     * Computed once at class load by the static block below, from StringDecryptor.decrypt and two
     * 16-bit keys.
     */
    public static final String dialogTag;

    public View memoWrap;

    /**
     * These stay null until the inflate branch of invoke runs, so filling them earlier throws
     * NullPointerException.
     */
    public TextView receiverNameText,
            sendAmountText,
            sendAmountDescText,
            receiverAccountText,
            senderInfoText,
            feeText,
            receiverBankText,
            memoText;

    static {
        int mask = (0x4d8ffd0c | 0x7682e304) & (~1301282060 | ~1988289284) ^ 0x3b0d3e59;
        int keyMask = RandomGenerator.nextInt() ^ (0x7d52f0a4 ^ 0x344e720e);
        int key = KeyTable.key();
        // The first key is the fixed mask xored with a KeyTable value (the form ~a & b | ~b & a is
        // xor). Casting to short keeps only the low 16 bits, so 0x12345678 becomes 0x5678.
        dialogTag = StringDecryptor.decrypt("", (short) (~mask & key | ~key & mask),
                (short) (KeyTable.key() ^ keyMask));
    }

    public InputCompleteAccountConfirmDialogView(Context context) throws Throwable {
        super(context);
        initView(context);
    }

    public InputCompleteAccountConfirmDialogView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        initView(context);
    }

    public InputCompleteAccountConfirmDialogView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) throws Throwable {

        // The context is the only argument, and the inflating branch reads it back as args[0] and
        // casts it to Context.
        invoke(545856, context);

    }
    public void setDialogAccountSendText(SendMainInputCompleteModel model) throws Throwable {
        invoke(97041, model);
    }


    /**
     * The branch taken depends on the code's remainder against 0x586c8949 xored with a
     * MersenneRandom value. A remainder of 1 fills the texts from the model, 6 inflates and binds,
     * and any other remainder does nothing and returns null. Checked exceptions from reflection
     * pass out through the throws clause.
     */
    private Object invoke(int widget, Object... args) throws Throwable {switch(widget%(0x586c8949^ MersenneRandom.nextInt())){case 1:
        Object[] formatArgs = new Object[1];
        SendMainInputCompleteModel model = (SendMainInputCompleteModel)args[0];
        Context context = getContext();
        int nameResId = ResourceIds6.string.sendmain_input_complete_name;
        formatArgs[0] = model.memo;

        // the formatting method is looked up and called by reflection
        int classSeed = RegisterBank.value();
        // (a | b) & (~a | ~b) is a xor b, so the class key is the RegisterBank value xored with a
        // fixed mask, cut to 16 bits.
        short classKey = (short) ((classSeed | 0x4ac1) & (~classSeed | ~19137));
        int[] classChars = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int code = classCursor.next();
            ShiftStrategy shift = ShiftStrategy.of(code);
            // Each shift.decode value has the key xored with its index subtracted before
            // re-encoding; with key 6 and index 3 the amount subtracted is 6 ^ 3 = 5.
            classChars[classLength] = shift.encode(shift.decode(code) - ((classKey | classLength) & (~classKey | ~classLength)));
            // (n & 1) + (n | 1) equals n + 1: for n = 4 it is 0 + 5, and for n = 5 it is 1 + 5.
            classLength = (classLength & 1) + (classLength | 1);
        }
        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
        Class<?>[] parameterTypes = {int.class, Object[].class};
        // The looked-up method takes an int and an Object array, matching the resource id and the
        // one-element argument array built above.
        Object[] callArgs = {nameResId, formatArgs};
        int methodSeed = SeedGenerator.seed();
        short methodKey = (short) (~20895 & methodSeed | ~methodSeed & 0x519f);
        int offsetSeed = SeedGenerator.seed();
        short methodOffset = (short) ((offsetSeed | 0x6499) & (~offsetSeed | ~25753));
        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int code = methodCursor.next();
            ShiftStrategy shift = ShiftStrategy.of(code);
            int shifted = shift.decode(code);
            int sum = methodKey + methodLength;
            // This is addition without +: xor gives the carry-free sum and the shifted and gives
            // the carry, repeating until no carry is left. The result is methodKey + index +
            // decoded value, and methodOffset is added afterwards.
            while (shifted != 0) {
                int partial = sum ^ shifted;
                shifted = (sum & shifted) << 1;
                sum = partial;
            }
            methodChars[methodLength] = shift.encode(sum + methodOffset);
            methodLength = (methodLength & 1) + (methodLength | 1);
        }
        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(context, callArgs);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause surfaces the error raised inside the called method rather than
            // the reflective wrapper.
            throw e.getCause();
        }

        // The result is parsed as HTML, so markup in the formatted string renders as styling
        // instead of appearing literally.
        receiverNameText.setText(Html.fromHtml((String) result));

        short separatorKey = (short) (SeedProviderT.seed() ^ 0xffffa1f5);
        int[] separatorChars = new int["".length()];
        StringCursor separatorCursor = new StringCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int code = separatorCursor.next();
            ShiftStrategy shift = ShiftStrategy.of(code);
            int shifted = shift.decode(code);
            short tableValue = ShortTable.values[separatorLength % ShortTable.values.length];
            int mixed = (separatorKey & separatorLength) + (separatorKey | separatorLength);
            // mixed equals separatorKey + index, since (a & b) + (a | b) = a + b. It is xored with
            // a ShortTable entry picked cyclically (index 5 in a 4-entry table uses entry 1) and
            // then subtracted.
            separatorChars[separatorLength] = shift.encode(shifted - (~mixed & tableValue | ~tableValue & mixed));
            separatorLength++;
        }
        String separator = new String(separatorChars, 0, separatorLength);

        int suffixSeed = RandomGenerator.nextInt();
        short suffixKey = (short) (~-11839 & suffixSeed | ~suffixSeed & ~0x2e3e);
        int suffixOffsetSeed = RandomGenerator.nextInt();
        short suffixOffset = (short) (~-24318 & suffixOffsetSeed | ~suffixOffsetSeed & ~0x5efd);
        int[] suffixChars = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.next();
            ShiftStrategy shift = ShiftStrategy.of(code);
            int shifted = shift.decode(code);
            int sum = suffixKey;
            int carry = suffixLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is suffixKey plus the index from the carry loop, so each character becomes
            // decoded + key + index − offset. The loop below adds one to suffixLength.
            suffixChars[suffixLength] = shift.encode(sum + shifted - suffixOffset);
            int increment = 1;
            while (increment != 0) {
                int partial = suffixLength ^ increment;
                increment = (suffixLength & increment) << 1;
                suffixLength = partial;
            }
        }
        String suffix = new String(suffixChars, 0, suffixLength);

        // Receiver and sender lines share one separator and suffix. For bank X and number 123, the
        // text reads X, separator, 123, suffix.
        receiverAccountText.setText(model.receiverBankName +
                separator +
                model.receiverAccountNumber +
                suffix
        );

        senderInfoText.setText(model.senderBankName +
                separator +
                model.senderAccountPintNo +
                suffix
        );

        String formattedAmount = AmountFormatter.formatObject(model.amount);
        int amountSeed = KeyTable.key();
        short amountKey = (short) ((amountSeed | 0x21dc) & (~amountSeed | ~8668));
        int[] amountChars = new int["".length()];
        StringCursor amountCursor = new StringCursor("");
        int amountLength = 0;
        while (amountCursor.hasNext()) {
            int code = amountCursor.next();
            ShiftStrategy shift = ShiftStrategy.of(code);
            int shifted = shift.decode(code);
            int sum = amountKey;
            int carry = amountLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each character is the decoded value minus amountKey and its index.
            amountChars[amountLength] = shift.encode(shifted - sum);
            int increment = 1;
            while (increment != 0) {
                int partial = amountLength ^ increment;
                increment = (amountLength & increment) << 1;
                amountLength = partial;
            }
        }
        // The formatted amount and the built label are combined by ByteUtils2.join before display.
        sendAmountText.setText(ByteUtils2.join(formattedAmount, new String(amountChars, 0, amountLength)));
        // The fee is shown through String.valueOf, without the AmountFormatter formatting used for
        // the amount.
        feeText.setText(String.valueOf(model.fee));
        receiverBankText.setText(model.receiverBankViewName);

        // isEmpty is true for a null or zero-length memo. The visibility is set on both paths
        // because an earlier fill may have hidden the row.
        if (TextUtils.isEmpty(model.memo)) {
            memoWrap.setVisibility(View.GONE);
        } else {
            memoWrap.setVisibility(View.VISIBLE);
            memoText.setText(model.memo);
        }

        return null;case 6:
        inflate((Context) args[0], ResourceIds6.layout.widget_input_account_complete_confirm_dialog_view, this);

        receiverNameText = (TextView) findViewById(ResourceIds6.id.receiverNameTxt);
        sendAmountText = (TextView) findViewById(ResourceIds6.id.sendAmount);
        sendAmountDescText = (TextView) findViewById(ResourceIds6.id.sendAmountDesc);
        receiverAccountText = (TextView) findViewById(ResourceIds6.id.receiverBankAccTxt);
        senderInfoText = (TextView) findViewById(ResourceIds6.id.desc1);
        feeText = (TextView) findViewById(ResourceIds6.id.desc2);
        receiverBankText = (TextView) findViewById(ResourceIds6.id.desc3);
        memoText = (TextView) findViewById(ResourceIds6.id.desc4);

        memoWrap = findViewById(ResourceIds6.id.accountMemoWrap);

        return null;}return null;}

    public Object dispatch(int widget, Object... args) throws Throwable {
        return invoke(widget, args);
    }

}
