package com.milevo.payapp.menu.point.card.configuration;
import app.ui.IntMath;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;

import app.ui.ActivityLauncher7;
import app.ui.CodePointIterator;
import app.ui.ExtraDecoder;
import app.ui.FidoAuthPresenter;
import app.ui.FieldDecoder;
import app.ui.BiometricManager;
import app.ui.InputHook;
import app.ui.KeyDecoder;
import app.ui.KeySeed;
import app.ui.MaskSeed;
import app.ui.NameDecoder;
import app.ui.OffsetSeed;
import app.ui.PayloadCodec;
import app.ui.PaymentPasswordPresenter;
import app.ui.PointCardPasswordCallback10;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SaltSeed;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedSource;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringDecoder;
import app.ui.TextDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class PointCardConfigurePaymentPasswordActivity extends PaycoFidoNPassAuthCompatActivity {
    public static final String EXTRA_TYPE;
    public static final String EXTRA_MODE;
    public static final String EXTRA_SOURCE;
    public static final String EXTRA_TARGET;
    public static final String EXTRA_OPTION;
    public static final String EXTRA_RESULT;
    public FidoAuthPresenter authPresenter;
    public String callbackUrl;
    public String requestKey;

    // Extra keys are decoded when the class is loaded.
    static {
        int typeMask = 0x305afabc ^ 0x305af601;
        int typeSeed = SeedGenerator.value();
        EXTRA_TYPE = TextDecoder.decode("", (short) ((typeSeed | typeMask) & (~typeSeed | ~typeMask)));
        int modeSeed = SeedSource.value();
        short modeKey = (short) (SecureSeed.value() ^ (modeSeed | 0x526aefa5) & (~modeSeed | ~1382739877));
        int[] modeCodes = new int["".length()];
        CodePointIterator modeCursor = new CodePointIterator("");
        int modeLength = 0;
        while (modeCursor.hasNext()) {
            int ch = modeCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            short tableValue = ShortTable.values[modeLength % ShortTable.values.length];
            int sum = modeKey;
            int carry = modeKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = sum + modeLength;
            int mixed = (tableValue | offset) & (~tableValue | ~offset);
            modeCodes[modeLength] = strategy.transform((mixed & measured) + (mixed | measured));
            int step = 1;
            while (step != 0) {
                int next = modeLength ^ step;
                step = (modeLength & step) << 1;
                modeLength = next;
            }
        }
        EXTRA_MODE = new String(modeCodes, 0, modeLength);
        int sourceMask = 0x68e25ab5 ^ 0x400d270c;
        short sourceKey = (short) (KeySeed.value() ^ (sourceMask | 0x28ef5bd8) & (~sourceMask | ~686775256));
        int[] sourceCodes = new int["".length()];
        CodePointIterator sourceCursor = new CodePointIterator("");
        int sourceLength = 0;
        while (sourceCursor.hasNext()) {
            int ch = sourceCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int sum = sourceKey;
            int carry = sourceKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            sourceCodes[sourceLength] = strategy.transform(measured - ((sum & sourceLength) + (sum | sourceLength)));
            sourceLength++;
        }
        EXTRA_SOURCE = new String(sourceCodes, 0, sourceLength);
        int targetSeed = SaltSeed.value();
        short targetKey = (short) (SeedGenerator.value() ^ (~1226628266 & targetSeed | ~targetSeed & 0x491cdcaa));
        int[] targetCodes = new int["".length()];
        CodePointIterator targetCursor = new CodePointIterator("");
        int targetLength = 0;
        while (targetCursor.hasNext()) {
            int ch = targetCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int offset = targetKey + targetLength;
            targetCodes[targetLength] = strategy.transform((offset & measured) + (offset | measured));
            targetLength = (targetLength & 1) + (targetLength | 1);
        }
        EXTRA_TARGET = new String(targetCodes, 0, targetLength);
        int optionSeed = KeySeed.value();
        int optionMask = ~-1180085688 & 0x1ee9e419 | ~518644761 & 0xb9a95248;
        int optionMixed = ~optionMask & optionSeed | ~optionSeed & optionMask;
        int optionSalt = SaltSeed.value();
        short optionKey = (short) ((optionSalt | optionMixed) & (~optionSalt | ~optionMixed));
        int[] optionCodes = new int["".length()];
        CodePointIterator optionCursor = new CodePointIterator("");
        int optionLength = 0;
        while (optionCursor.hasNext()) {
            int ch = optionCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int doubled = optionKey + optionKey;
            int sum = (doubled & optionKey) + (doubled | optionKey);
            int carry = optionLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            optionCodes[optionLength] = strategy.transform(sum);
            int step = 1;
            while (step != 0) {
                int next = optionLength ^ step;
                step = (optionLength & step) << 1;
                optionLength = next;
            }
        }
        EXTRA_OPTION = new String(optionCodes, 0, optionLength);
        int resultSeed = SeedGenerator.value();
        int resultMask = (resultSeed | 0x316afcc2) & (~resultSeed | ~829095106);
        int resultSalt = RandomGenerator.value();
        int resultKeySeed = SaltSeed.value();
        EXTRA_RESULT = StringDecoder.decode("", (short) ((resultKeySeed | resultMask) & (~resultKeySeed | ~resultMask)),
                (short) (SaltSeed.value() ^ (~-1483520044 & resultSalt | ~resultSalt & 0xa79347d4)));
    }

    // Routes the static launch operations by their operation code.
    public static Object staticCall(int op, Object... args) {
        switch (op % (0x586c8949 ^ RandomGenerator.value())) {
            case 50:
                {
                    Activity activity = (Activity) args[0];
                    String value = (String) args[1];
                    Intent intent = new Intent(activity, PointCardConfigurePaymentPasswordActivity.class);
                    int seed = SeedSource.value();
                    short key = (short) ((seed | 0x68fe) & (~seed | ~26878));
                    short factor = (short) (SeedSource.value() ^ 0x2ab7);
                    int[] codes = new int["".length()];
                    CodePointIterator cursor = new CodePointIterator("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int scaled = length * factor;
                        codes[length] = strategy.transform(((scaled | key) & (~scaled | ~key)) + measured);
                        length++;
                    }
                    String extraName = new String(codes, 0, length);
                    short firstKey = (short) (SecureSeed.value() ^ 0xffffde79);
                    int secondSeed = SecureSeed.value();
                    intent.putExtra(extraName,
                            StringDecoder.decodeShifted("", firstKey, (short) ((secondSeed | 0xffff9aad) & (~secondSeed | ~-25939))));
                    int thirdSeed = MaskSeed.value();
                    intent.putExtra(KeyDecoder.decode("", (short) ((thirdSeed | 0xffffb51a) & (~thirdSeed | ~-19174)),
                            (short) (MaskSeed.value() ^ 0xffffaaa1)), value);
                    activity.startActivityForResult(intent, 500);
                    ActivityLauncher7.applyActivityTransition(activity);
                    break;
                }
            case 51:
                {
                    Activity activity = (Activity) args[0];
                    Intent intent = new Intent(activity, PointCardConfigurePaymentPasswordActivity.class);
                    int seed = SaltSeed.value();
                    String extraName = NameDecoder.decode("", (short) ((seed | 0xffffee7d) & (~seed | ~-4483)));
                    int keySeed = RandomGenerator.value();
                    short key = (short) ((keySeed | 0xffffc921) & (~keySeed | ~-14047));
                    short shift = (short) (RandomGenerator.value() ^ 0xffffe2a2);
                    int[] codes = new int["".length()];
                    CodePointIterator cursor = new CodePointIterator("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int offset = key + length;
                        int sum = (offset & measured) + (offset | measured);
                        codes[length] = strategy.transform((sum & shift) + (sum | shift));
                        length = (length & 1) + (length | 1);
                    }
                    intent.putExtra(extraName, new String(codes, 0, length));
                    activity.startActivity(intent);
                    ActivityLauncher7.applyActivityTransition(activity);
                    break;
                }
            case 52:
                {
                    Activity activity = (Activity) args[0];
                    Intent intent = new Intent(activity, PointCardConfigurePaymentPasswordActivity.class);
                    int seed = MaskSeed.value();
                    short key = (short) (~-14442 & seed | ~seed & ~0x3869);
                    int[] nameCodes = new int["".length()];
                    CodePointIterator nameCursor = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        short tableValue = ShortTable.values[nameLength % ShortTable.values.length];
                        int offset = key + nameLength;
                        nameCodes[nameLength] = strategy.transform(measured - ((tableValue | offset) & (~tableValue | ~offset)));
                        int step = 1;
                        while (step != 0) {
                            int next = nameLength ^ step;
                            step = (nameLength & step) << 1;
                            nameLength = next;
                        }
                    }
                    String extraName = new String(nameCodes, 0, nameLength);
                    short valueKey = (short) (SeedGenerator.value() ^ 0x139d);
                    int valueSeed = SeedGenerator.value();
                    short valueShift = (short) ((valueSeed | 0x73c9) & (~valueSeed | ~29641));
                    int[] valueCodes = new int["".length()];
                    CodePointIterator valueCursor = new CodePointIterator("");
                    int valueLength = 0;
                    while (valueCursor.hasNext()) {
                        int ch = valueCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        valueCodes[valueLength] = strategy.transform(valueKey + valueLength + strategy.measure(ch) - valueShift);
                        valueLength = (valueLength & 1) + (valueLength | 1);
                    }
                    intent.putExtra(extraName, new String(valueCodes, 0, valueLength));
                    activity.startActivity(intent);
                    ActivityLauncher7.applyActivityTransition(activity);
                    break;
                }
            case 53:
                {
                    Activity activity = (Activity) args[0];
                    Intent intent = new Intent(activity, PointCardConfigurePaymentPasswordActivity.class);
                    int seed = MaskSeed.value();
                    short key = (short) ((seed | 0xffffa4fe) & (~seed | ~-23298));
                    int[] nameCodes = new int["".length()];
                    CodePointIterator nameCursor = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int sum = key;
                        int carry = nameLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        nameCodes[nameLength] = strategy.transform(measured - sum);
                        nameLength = (nameLength & 1) + (nameLength | 1);
                    }
                    String extraName = new String(nameCodes, 0, nameLength);
                    int valueSeed = OffsetSeed.value();
                    short valueKey = (short) (~26469 & valueSeed | ~valueSeed & 0x6765);
                    int[] valueCodes = new int["".length()];
                    CodePointIterator valueCursor = new CodePointIterator("");
                    int valueLength = 0;
                    while (valueCursor.hasNext()) {
                        int ch = valueCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int sum = valueKey;
                        int carry = valueKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int addend = valueKey;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        int indexCarry = valueLength;
                        while (indexCarry != 0) {
                            int partial = sum ^ indexCarry;
                            indexCarry = (sum & indexCarry) << 1;
                            sum = partial;
                        }
                        valueCodes[valueLength] = strategy.transform(measured - sum);
                        valueLength++;
                    }
                    intent.putExtra(extraName, new String(valueCodes, 0, valueLength));
                    activity.startActivity(intent);
                    ActivityLauncher7.applyActivityTransition(activity);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    private void onPasswordConfigured() {
        instanceCall(376079);
    }

    public static void startRegistration(Activity activity) {
        staticCall(1116011, activity);
    }

    public static void startChange(Activity activity) {
        staticCall(497383, activity);
    }

    // Routes the lifecycle and touch operations by their operation code.
    private Object instanceCall(int op, Object... args) {
        try {
            Boolean result = null;
            int caseId = op % (0x586c8949 ^ RandomGenerator.value());
            switch (caseId) {
                case 49:
                    (authPresenter = new FidoAuthPresenter()).attachActivity(this, new PaymentPasswordPresenter(this));
                    BiometricManager.checkRegistration(this, new PointCardPasswordCallback10(this));
                    break;
                case 54:
                    {
                        int requestCode = (Integer) args[0];
                        int resultCode = (Integer) args[1];
                        Intent data = (Intent) args[2];
                        if (requestCode == 222) {
                            if (resultCode == 310) {
                                onPasswordConfigured();
                            } else {
                                finish();
                            }
                        }
                        super.onActivityResult(requestCode, resultCode, data);
                        break;
                    }
                case 55:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(ResourceIds6.layout.payco_payment_password_activity);
                        Intent intent = getIntent();
                        int seed = RandomGenerator.value();
                        short key = (short) (~-2971 & seed | ~seed & ~0xb9a);
                        int[] codes = new int["".length()];
                        CodePointIterator cursor = new CodePointIterator("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int sum = key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int indexCarry = length;
                            while (indexCarry != 0) {
                                int partial = sum ^ indexCarry;
                                indexCarry = (sum & indexCarry) << 1;
                                sum = partial;
                            }
                            codes[length] = strategy.transform((sum & measured) + (sum | measured));
                            length = (length & 1) + (length | 1);
                        }
                        requestKey = intent.getStringExtra(new String(codes, 0, length));
                        short firstKey = (short) (MaskSeed.value() ^ 0xffffd46d);
                        int secondSeed = MaskSeed.value();
                        callbackUrl = intent.getStringExtra(ExtraDecoder.decode("", firstKey,
                                (short) ((secondSeed | 0xffffd050) & (~secondSeed | ~-12208))));
                        onPasswordConfigured();
                        break;
                    }
                case 56:
                    authPresenter.resetState();
                    super.onDestroy();
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Forwards touches away from the screen edges to the input hook while its flags are unset.
                        synchronized (InputHook.class) {
                            int flagMask = ~126821311 & 0x5e219c93 | ~1579261075 & 0x78f23bf;
                            String flagClassName = IntMath.decode("", (short) (MaskSeed.value() ^ (flagMask | 0xa6510a15) & (~flagMask | ~-1504638443)));
                            int flagKeyMask = ~635542143 & 0x25e195b5 | ~635540917 & 0x25e19a7f;
                            int flagSeed = OffsetSeed.value();
                            short flagKey = (short) ((flagSeed | flagKeyMask) & (~flagSeed | ~flagKeyMask));
                            short flagFactor = (short) (OffsetSeed.value() ^ (0x176ad180 ^ 0x176aab1a));
                            int[] flagCodes = new int["".length()];
                            CodePointIterator flagCursor = new CodePointIterator("");
                            int flagLength = 0;
                            while (flagCursor.hasNext()) {
                                int ch = flagCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                int scaled = flagLength * flagFactor;
                                flagCodes[flagLength] = strategy.transform(measured - (~flagKey & scaled | ~scaled & flagKey));
                                flagLength = (flagLength & 1) + (flagLength | 1);
                            }
                            String flagFieldName = new String(flagCodes, 0, flagLength);
                            Object flag = null;
                            try {
                                Class<?> holder = Class.forName(flagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = holder.getField(flagFieldName);
                                } else {
                                    field = holder.getDeclaredField(flagFieldName);
                                }
                                field.setAccessible(true);
                                flag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) flag).get()) {
                                int secondMask = 0x57258569 ^ 0x7a960639 ^ 0xd24c6aa2;
                                int secondKeyMask = 0x1032400e ^ 0x3336406b;
                                int secondSeed = SecureSeed.value();
                                String secondClassName = FieldDecoder.decode("", (short) (~secondMask & secondSeed | ~secondSeed & secondMask),
                                        (short) (SecureSeed.value() ^ (~-587483853 & secondKeyMask | ~secondKeyMask & 0xdcfbb533)));
                                String secondFieldName = TextDecoder.decode("",
                                        (short) (KeySeed.value() ^ (~1159024857 & 0x451532a4 | ~1159017124 & 0x451550d9)));
                                Object secondFlag = null;
                                try {
                                    Class<?> holder = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holder.getField(secondFieldName);
                                    } else {
                                        field = holder.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int managerMask = ~1100441915 & 0x6e475196 | ~1850167702 & 0x4197693b;
                                    int managerKeyMask = ~802189915 & managerMask | ~managerMask & 0x2fd0725b;
                                    int managerSeed = SeedSource.value();
                                    short managerKey = (short) (~managerKeyMask & managerSeed | ~managerSeed & managerKeyMask);
                                    int[] managerClassCodes = new int["".length()];
                                    CodePointIterator managerClassCursor = new CodePointIterator("");
                                    int managerClassLength = 0;
                                    while (managerClassCursor.hasNext()) {
                                        int ch = managerClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int measured = strategy.measure(ch);
                                        short tableValue = ShortTable.values[managerClassLength % ShortTable.values.length];
                                        int sum = managerKey + managerKey;
                                        int carry = managerClassLength;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        int mixed = ~sum & tableValue | ~tableValue & sum;
                                        managerClassCodes[managerClassLength] = strategy.transform((mixed & measured) + (mixed | measured));
                                        int step = 1;
                                        while (step != 0) {
                                            int next = managerClassLength ^ step;
                                            step = (managerClassLength & step) << 1;
                                            managerClassLength = next;
                                        }
                                    }
                                    String managerClassName = new String(managerClassCodes, 0, managerClassLength);
                                    int managerFieldMask = ~-878428232 & 0x345bd195 | ~878432661 & 0xcba43fb8;
                                    int managerFieldSeed = SecureSeed.value();
                                    short managerFieldKey = (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask);
                                    int[] managerFieldCodes = new int["".length()];
                                    CodePointIterator managerFieldCursor = new CodePointIterator("");
                                    int managerFieldLength = 0;
                                    while (managerFieldCursor.hasNext()) {
                                        int ch = managerFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int measured = strategy.measure(ch);
                                        int doubled = (managerFieldKey & managerFieldKey) + (managerFieldKey | managerFieldKey);
                                        managerFieldCodes[managerFieldLength] = strategy.transform(measured - ((doubled & managerFieldLength) + (doubled | managerFieldLength)));
                                        managerFieldLength = (managerFieldLength & 1) + (managerFieldLength | 1);
                                    }
                                    String managerFieldName = new String(managerFieldCodes, 0, managerFieldLength);
                                    Object cachedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(managerFieldName);
                                        } else {
                                            field = holder.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int contextMask = (0x3881886e | 0xc77e2580) & (~948013166 | ~-948034176);
                                        int contextSeed = MaskSeed.value();
                                        short contextKey = (short) (~contextMask & contextSeed | ~contextSeed & contextMask);
                                        int[] contextClassCodes = new int["".length()];
                                        CodePointIterator contextClassCursor = new CodePointIterator("");
                                        int contextClassLength = 0;
                                        while (contextClassCursor.hasNext()) {
                                            int ch = contextClassCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int measured = strategy.measure(ch);
                                            int sum = (contextKey & contextClassLength) + (contextKey | contextClassLength);
                                            while (measured != 0) {
                                                int partial = sum ^ measured;
                                                measured = (sum & measured) << 1;
                                                sum = partial;
                                            }
                                            contextClassCodes[contextClassLength] = strategy.transform(sum);
                                            contextClassLength = (contextClassLength & 1) + (contextClassLength | 1);
                                        }
                                        Class<?> contextHolder = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                                        Class[] noTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int methodMask = (0x51f834b0 | 0xae07cac2) & (~1375220912 | ~-1375221054);
                                        int methodSeed = SecureSeed.value();
                                        short methodKey = (short) ((methodSeed | methodMask) & (~methodSeed | ~methodMask));
                                        int[] methodCodes = new int["".length()];
                                        CodePointIterator methodCursor = new CodePointIterator("");
                                        int methodLength = 0;
                                        while (methodCursor.hasNext()) {
                                            int ch = methodCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            methodCodes[methodLength] = strategy.transform((methodKey & methodKey) + (methodKey | methodKey) + methodKey + methodLength + strategy.measure(ch));
                                            int step = 1;
                                            while (step != 0) {
                                                int next = methodLength ^ step;
                                                step = (methodLength & step) << 1;
                                                methodLength = next;
                                            }
                                        }
                                        Method declaredMethod = contextHolder.getDeclaredMethod(new String(methodCodes, 0, methodLength), noTypes);
                                        Object contextObject;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            contextObject = declaredMethod.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextObject;
                                        if (context != null) {
                                            int serviceMask = (0x2cb4498d | 0x35769100) & (~750012813 | ~896962816);
                                            short serviceKey = (short) (SeedSource.value()
                                                    ^ (0x5660a610 | 0x5660fc46) & (~1449174544 | ~1449196614));
                                            short serviceShift = (short) (SeedSource.value() ^ (serviceMask | 0x19c2b947) & (~serviceMask | ~432191815));
                                            int[] serviceCodes = new int["".length()];
                                            CodePointIterator serviceCursor = new CodePointIterator("");
                                            int serviceLength = 0;
                                            while (serviceCursor.hasNext()) {
                                                int ch = serviceCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int shifted = strategy.measure(ch) - (serviceKey + serviceLength);
                                                serviceCodes[serviceLength] = strategy.transform((shifted & serviceShift) + (shifted | serviceShift));
                                                serviceLength++;
                                            }
                                            String serviceName = new String(serviceCodes, 0, serviceLength);
                                            int receiverMask = (0x3dc67fcd | 0x441b1377) & (~1036419021 | ~1142625143);
                                            int receiverKeyMask = (receiverMask | 0x79dd7738) & (~receiverMask | ~2044557112);
                                            int receiverFactorMask = 0x32b4a871 ^ 0x32b4f21a;
                                            int receiverKeySeed = KeySeed.value();
                                            short receiverKey = (short) (~receiverKeyMask & receiverKeySeed | ~receiverKeySeed & receiverKeyMask);
                                            int receiverFactorSeed = KeySeed.value();
                                            short receiverFactor = (short) ((receiverFactorSeed | receiverFactorMask) & (~receiverFactorSeed | ~receiverFactorMask));
                                            int[] receiverCodes = new int["".length()];
                                            CodePointIterator receiverCursor = new CodePointIterator("");
                                            int receiverLength = 0;
                                            while (receiverCursor.hasNext()) {
                                                int ch = receiverCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int measured = strategy.measure(ch);
                                                int scaled = receiverLength * receiverFactor;
                                                int mixed = ~receiverKey & scaled | ~scaled & receiverKey;
                                                receiverCodes[receiverLength] = strategy.transform((mixed & measured) + (mixed | measured));
                                                int step = 1;
                                                while (step != 0) {
                                                    int next = receiverLength ^ step;
                                                    step = (receiverLength & step) << 1;
                                                    receiverLength = next;
                                                }
                                            }
                                            Class<?> receiverType = Class.forName(new String(receiverCodes, 0, receiverLength));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterMask = 0x781b454a ^ 0x87e489a7;
                                            int parameterSeed = SaltSeed.value();
                                            parameterTypes[0] = Class.forName(StringDecoder.decodeShifted("",
                                                    (short) ((parameterSeed | parameterMask) & (~parameterSeed | ~parameterMask)),
                                                    (short) (SaltSeed.value() ^ ((0x5994fef1 | 0x2694395d)
                                                    & (~1502936817 | ~647248221) ^ 0x80ff52a4))));
                                            Object[] serviceArgs = {serviceName};
                                            int getterMask = 0x65af2b78 ^ 0x65af3ef5;
                                            short getterKey = (short) (OffsetSeed.value()
                                                    ^ (~845732205 & 0x3268ab57 | ~845720407 & 0x3268d96d));
                                            int getterSeed = OffsetSeed.value();
                                            Method method = receiverType.getMethod(KeyDecoder.decode("", getterKey,
                                                    (short) (~getterMask & getterSeed | ~getterSeed & getterMask)), parameterTypes);
                                            Object service;
                                            try {
                                                method.setAccessible(true);
                                                service = method.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) service;
                                            int targetMask = ~-1683414578 & 0x6456e670 | ~1683416688 & 0x9ba921ce;
                                            int targetSeed = MaskSeed.value();
                                            String targetClassName = NameDecoder.decode("", (short) (~targetMask & targetSeed | ~targetSeed & targetMask));
                                            int targetKeyMask = ~-1764865450 & 0x69318ae9 | ~1764854505 & 0x96ce4a56;
                                            int targetShiftMask = (0xe14b8ed | 0xf1eb09d6) & (~236239085 | ~-236254762);
                                            int targetKeySeed = MaskSeed.value();
                                            int targetShiftSeed = MaskSeed.value();
                                            String targetFieldName = PayloadCodec.decode("", (short) (~targetKeyMask & targetKeySeed | ~targetKeySeed & targetKeyMask),
                                                    (short) ((targetShiftSeed | targetShiftMask) & (~targetShiftSeed | ~targetShiftMask)));
                                            try {
                                                Class<?> targetHolder = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = targetHolder.getField(targetFieldName);
                                                } else {
                                                    field = targetHolder.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int holderMask = 0x1c4dac42 ^ 0x9ff2d85;
                                    int holderClassKeyMask = ~-364035513 & holderMask | ~holderMask & 0xea4d4247;
                                    short holderClassKey = (short) (MaskSeed.value() ^ holderClassKeyMask);
                                    int[] holderClassCodes = new int["".length()];
                                    CodePointIterator holderClassCursor = new CodePointIterator("");
                                    int holderClassLength = 0;
                                    while (holderClassCursor.hasNext()) {
                                        int ch = holderClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int measured = strategy.measure(ch);
                                        short tableValue = ShortTable.values[holderClassLength % ShortTable.values.length];
                                        int offset = (holderClassKey & holderClassLength) + (holderClassKey | holderClassLength);
                                        holderClassCodes[holderClassLength] = strategy.transform(measured - (~offset & tableValue | ~tableValue & offset));
                                        int step = 1;
                                        while (step != 0) {
                                            int next = holderClassLength ^ step;
                                            step = (holderClassLength & step) << 1;
                                            holderClassLength = next;
                                        }
                                    }
                                    String holderClassName = new String(holderClassCodes, 0, holderClassLength);
                                    int holderFieldMask = 0x451d79ca ^ 0x6e7e0435;
                                    int holderFieldKeyMask = (holderFieldMask | 0x2b634a35) & (~holderFieldMask | ~727927349);
                                    int holderFieldShiftMask = (0x7b29c54e | 0x7b29c4ce) & (~2066335054 | ~2066334926);
                                    int holderFieldKeySeed = SeedSource.value();
                                    short holderFieldKey = (short) (~holderFieldKeyMask & holderFieldKeySeed | ~holderFieldKeySeed & holderFieldKeyMask);
                                    int holderFieldShiftSeed = SeedSource.value();
                                    short holderFieldShift = (short) ((holderFieldShiftSeed | holderFieldShiftMask) & (~holderFieldShiftSeed | ~holderFieldShiftMask));
                                    int[] holderFieldCodes = new int["".length()];
                                    CodePointIterator holderFieldCursor = new CodePointIterator("");
                                    int holderFieldLength = 0;
                                    while (holderFieldCursor.hasNext()) {
                                        int ch = holderFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        holderFieldCodes[holderFieldLength] = strategy.transform(holderFieldKey + holderFieldLength + strategy.measure(ch) - holderFieldShift);
                                        holderFieldLength++;
                                    }
                                    String holderFieldName = new String(holderFieldCodes, 0, holderFieldLength);
                                    Object storedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(holderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(holderFieldName);
                                        } else {
                                            field = holder.getDeclaredField(holderFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int displayMask = (0x4078cd67 | 0x2b77d35b) & (~1081658727 | ~729273179);
                                        int displayKeyMask = (displayMask | 0x94f0c6bf) & (~displayMask | ~-1796159809);
                                        int displaySeed = RandomGenerator.value();
                                        short displayKey = (short) (~displayKeyMask & displaySeed | ~displaySeed & displayKeyMask);
                                        int[] displayClassCodes = new int["".length()];
                                        CodePointIterator displayClassCursor = new CodePointIterator("");
                                        int displayClassLength = 0;
                                        while (displayClassCursor.hasNext()) {
                                            int ch = displayClassCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int measured = strategy.measure(ch);
                                            int sum = displayKey;
                                            int carry = displayClassLength;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            displayClassCodes[displayClassLength] = strategy.transform(measured - sum);
                                            displayClassLength = (displayClassLength & 1) + (displayClassLength | 1);
                                        }
                                        String displayClassName = new String(displayClassCodes, 0, displayClassLength);
                                        int displayFieldMask = (0x1ed3396b | 0x79385428) & (~517159275 | ~2033734696);
                                        short displayFieldKey = (short) (KeySeed.value() ^ (~1743469725 & displayFieldMask | ~displayFieldMask & 0x67eb3c9d));
                                        int[] displayFieldCodes = new int["".length()];
                                        CodePointIterator displayFieldCursor = new CodePointIterator("");
                                        int displayFieldLength = 0;
                                        while (displayFieldCursor.hasNext()) {
                                            int ch = displayFieldCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int measured = strategy.measure(ch);
                                            int sum = (displayFieldKey & displayFieldKey) + (displayFieldKey | displayFieldKey);
                                            int carry = displayFieldKey;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            displayFieldCodes[displayFieldLength] = strategy.transform(measured - (sum + displayFieldLength));
                                            displayFieldLength++;
                                        }
                                        String displayFieldName = new String(displayFieldCodes, 0, displayFieldLength);
                                        Object windowManager = null;
                                        try {
                                            Class<?> holder = Class.forName(displayClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = holder.getField(displayFieldName);
                                            } else {
                                                field = holder.getDeclaredField(displayFieldName);
                                            }
                                            field.setAccessible(true);
                                            windowManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int margin = ~1724798644 & 0x66ce56ff | ~1724798719 & 0x66ce56b4;
                                        if (x > margin && x < metrics.widthPixels - margin
                                                && (y > margin && y < metrics.heightPixels - margin)) {
                                            InputHook.record(event);
                                            InputHook.record(event);
                                        }
                                    }
                                }
                            }
                        }
                        result = super.dispatchTouchEvent(event);
                        break;
                    }
                default:
                    return super.dispatch(caseId, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void startForResult(Activity activity, String value) {
        staticCall(436730, activity, value);
    }

    public static void startReset(Activity activity) {
        staticCall(448862, activity);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) instanceCall(38911, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        instanceCall(752114, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        instanceCall(606555, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        instanceCall(400346);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return instanceCall(op, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
