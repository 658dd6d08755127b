/*
 * Shows a bank's image, name and optional event icon from a BankDisplayInfo. Each constructor
 * reaches the private invoke switch. One branch builds three strings and a parameter type, gets a
 * LayoutInflater from the context by a reflective call, inflates the row into this frame and binds
 * the fields. The other branch, reached through setBankInfo, loads images with ImageLoader2 and
 * sets the name. Any Throwable is rethrown unchecked through sneakyThrow, so invoke declares no
 * exceptions.
 */
package com.milevo.payapp.menu.sendmoney.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.sendmain.model.BankDisplayInfo;

import app.ui.ApkCertLoader;
import app.ui.ImageLoader2;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SeedProviderT;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BankBiTextView extends FrameLayout {

    public static final String dialogTag;


    public ImageView bankBiImage, eventImageView;
    public TextView bankNameText;

    static {
        int base = 0x5fb49a9b ^ 0x81f3c62;
        int mask = (base | 0xa8545222) & (~base | ~-1470868958);
        int seed = RandomGenerator.nextInt();
        int keySeed = RandomGenerator.nextInt();
        // Both decode keys are 16-bit xors of RandomGenerator values with fixed masks; base and
        // mask come from constants only.
        dialogTag = Sha256Util.decode("", (short) (~mask & keySeed | ~keySeed & mask),
                (short) (RandomGenerator.nextInt() ^ (~-1226628300 & seed | ~seed & 0xb6e32334)));
    }

    public BankBiTextView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public BankBiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }
    public BankBiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }


    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        invoke(460946, context, attrs, defStyleAttr);

    }

    public void setBankInfo(BankDisplayInfo bankDisplayInfo) {
        invoke(557981, bankDisplayInfo);
    }

    /**
     * A remainder of 1 applies the bank info and 6 inflates and binds. Any other remainder returns
     * null.
     */
    private Object invoke(int widget, Object... args) {try {switch(widget%(0x586c8949^ MersenneRandom.nextInt())){case 1:
        BankDisplayInfo bankDisplayInfo = (BankDisplayInfo) args[0];

        ImageLoader2.getInstance().loadWithAppContext(bankBiImage, bankDisplayInfo.getBiImageUrl());
        bankNameText.setText(bankDisplayInfo.displayAccountInfo);

        // With a null or empty icon URL no load starts, so eventImageView keeps whatever drawable
        // it already had.
        if (!TextUtils.isEmpty(bankDisplayInfo.iconImageUrl)) {
            ImageLoader2.getInstance().loadWithAppContext(eventImageView, bankDisplayInfo.iconImageUrl);
        }
        return null;case 6:
        Context context = (Context) args[0];
        AttributeSet attrs = (AttributeSet) args[1];
        int defStyleAttr = (Integer) args[2];

        // the inflater is obtained from the context by reflection
        short argKey = (short) (KeyTable.key() ^ 0xc61);
        int[] argChars = new int["".length()];
        StringCursor argCursor = new StringCursor("");
        int argLength = 0;
        while (argCursor.hasNext()) {
            int code = argCursor.next();
            ShiftStrategy shift = ShiftStrategy.of(code);
            int shifted = shift.decode(code);
            // mixed is argKey xored with the index, and it is added to the decoded value, since (a
            // & b) + (a | b) equals a + b.
            int mixed = (argKey | argLength) & (~argKey | ~argLength);
            argChars[argLength] = shift.encode((mixed & shifted) + (mixed | shifted));
            argLength++;
        }
        String methodArg = new String(argChars, 0, argLength);
        int classSeed = RandomGenerator.nextInt();
        short classKey = (short) (~-25119 & classSeed | ~classSeed & ~0x621e);
        int[] classChars = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int code = classCursor.next();
            ShiftStrategy shift = ShiftStrategy.of(code);
            int shifted = shift.decode(code);
            short tableValue = ShortTable.values[classLength % ShortTable.values.length];
            // (k & k) + (k | k) is k + k, so sum starts at twice classKey and the carry loop then
            // adds the index.
            int sum = (classKey & classKey) + (classKey | classKey);
            int carry = classLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The character is the cyclic ShortTable entry xored with that sum, plus the decoded
            // value.
            classChars[classLength] = shift.encode(((tableValue | sum) & (~tableValue | ~sum)) + shifted);
            classLength++;
        }
        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
        Class<?>[] parameterTypes = new Class<?>[1];
        int typeSeed = SeedProviderT.seed();
        // The single parameter type is loaded by name from an ApkCertLoader.decode result keyed by
        // a SeedProviderT value.
        parameterTypes[0] = Class.forName(ApkCertLoader.decode("", (short) (~-3384 & typeSeed | ~typeSeed & ~0xd37)));
        Object[] callArgs = {methodArg};
        int methodSeed = RegisterBank.value();
        short methodKey = (short) (~18472 & methodSeed | ~methodSeed & 0x4828);
        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int code = methodCursor.next();
            ShiftStrategy shift = ShiftStrategy.of(code);
            int shifted = shift.decode(code);
            // sum begins as methodKey + index, and the carry loop then adds the decoded value.
            int sum = (methodKey & methodLength) + (methodKey | methodLength);
            while (shifted != 0) {
                int partial = sum ^ shifted;
                shifted = (sum & shifted) << 1;
                sum = partial;
            }
            methodChars[methodLength] = shift.encode(sum);
            methodLength++;
        }
        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            // The call runs on the context rather than the view, and its result is cast to
            // LayoutInflater below.
            result = method.invoke(context, callArgs);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause surfaces the error raised by the called method, not the
            // reflective wrapper.
            throw e.getCause();
        }
        ((LayoutInflater) result)
                .inflate(ResourceIds6.layout.widget_bank_bi_text_view, this, true);

        // The inflate call above attached the row to this frame with attachToRoot true, so these
        // lookups search its children.
        bankBiImage = (ImageView) findViewById(ResourceIds6.id.bankBi);
        eventImageView = (ImageView) findViewById(ResourceIds6.id.eventImage);
        bankNameText = (TextView) findViewById(ResourceIds6.id.bankNameTxt);
        return null;default:return null;}} catch (Throwable thrown) {throw sneakyThrow(thrown);}}

    public Object dispatch(int widget, Object... args) {
        return invoke(widget, args);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable escapes without a throws
        // clause. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
