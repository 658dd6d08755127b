package com.milevo.payapp.menu.welfarepoint.card.configuration.menu;

import com.milevo.payapp.menu.auth.PaycoIdSDKSchemeBridgeActivity;
import app.ui.InputHook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.DotTextListView;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.AmountFormatter;
import app.ui.StringUnmasker;
import app.ui.SeedSource;
import app.ui.TextUnmasker;
import app.ui.KeySource;
import app.ui.SaltSource;
import app.ui.StringDecoder;
import app.ui.MaskSource;
import app.ui.KeyTable;
import app.ui.KeyedStringDecoder;
import app.ui.NonceSource;
import app.ui.ShiftSource;
import app.ui.CardReissueConfig;
import app.ui.TextDecoder;
import app.ui.CharCodec;
import app.ui.OffsetSource;
import app.ui.CodePointIterator;
import app.ui.StringDescrambler;
import app.ui.WelfareAccountReceivableClickListener;
import app.ui.TextDescrambler;
import app.ui.StringRestorer;
import app.ui.TextRestorer;
import app.ui.AppResources;
import app.ui.TokenSource;
import app.ui.WelfareAccountReceivableBottomActionListener;
import app.ui.LiteralDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class WelfareAccountReceivableActivity extends PaycoCompatActivity {
    public static final String PRIMARY_TEXT;
    public static final String SECONDARY_TEXT;
    public TextView receivableAmountText;
    public TextView paymentButton;
    public DotTextListView dotTextListView;
    public BottomActionButtonBar confirmButton;

    public static Object staticDispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ ShiftSource.value())) {
            case 50:
                {
                    Activity activity = (Activity) args[0];
                    double amount = (Double) args[1];
                    String extraValue = (String) args[2];
                    Intent intent = new Intent(activity, WelfareAccountReceivableActivity.class);
                    intent.putExtra(StringRestorer.unmask("", (short) (SeedSource.value() ^ 0x311),
                            (short) (SeedSource.value() ^ 0x6cb2)), amount);
                    int mask = MaskSource.value();
                    short base = (short) ((mask | 0xfffff594) & (~mask | ~-2668));
                    int mask2 = MaskSource.value();
                    short step = (short) (~-5491 & mask2 | ~mask2 & ~0x1572);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int value = codec.measure(codePoint);
                        int offset = index * step;
                        int mixed = (offset | base) & (~offset | ~base);
                        while (value != 0) {
                            int sum = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = sum;
                        }
                        codes[index] = codec.transform(mixed);
                        index = (index & 1) + (index | 1);
                    }
                    intent.putExtra(new String(codes, 0, index), extraValue);
                    activity.startActivity(intent);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        try {
            Boolean handled = null;
            int methodId = id % (0x586c8949 ^ ShiftSource.value());
            switch (methodId) {
                case 49:
                    {
                        receivableAmountText = (TextView) findViewById(AppResources.id.receivableAmount);
                        paymentButton = (TextView) findViewById(AppResources.id.paymentButton);
                        dotTextListView = (DotTextListView) findViewById(AppResources.id.dotTextListView);
                        confirmButton = (BottomActionButtonBar) findViewById(AppResources.id.confirmButton);
                        List<String> guidance = CardReissueConfig.getInstance(this).accountReceivableGuidance;
                        if (guidance == null || guidance.isEmpty()) {
                            guidance = new ArrayList<>();
                            int mask = MaskSource.value();
                            short key = (short) (~-26995 & mask | ~mask & ~0x6972);
                            int[] codes = new int[""
                                    .length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int value = codec.measure(codePoint);
                                int addend = key + index;
                                while (value != 0) {
                                    int sum = addend ^ value;
                                    value = (addend & value) << 1;
                                    addend = sum;
                                }
                                codes[index] = codec.transform(addend);
                                index++;
                            }
                            guidance.add(new String(codes, 0, index));
                            int mask2 = MaskSource.value();
                            guidance.add(TextUnmasker.decode("",
                                    (short) ((mask2 | 0xffffff4a) & (~mask2 | ~-182))));
                        }
                        dotTextListView.addItems(guidance);
                        confirmButton.setOnBottomActionButtonListener(new WelfareAccountReceivableBottomActionListener(this));
                        break;
                    }
                case 51:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(AppResources.layout.welfare_payco_pointcard_account_receivable_activity);
                        receivableAmountText = (TextView) findViewById(AppResources.id.receivableAmount);
                        paymentButton = (TextView) findViewById(AppResources.id.paymentButton);
                        dotTextListView = (DotTextListView) findViewById(AppResources.id.dotTextListView);
                        confirmButton = (BottomActionButtonBar) findViewById(AppResources.id.confirmButton);
                        List<String> guidance = CardReissueConfig.getInstance(this).accountReceivableGuidance;
                        if (guidance == null || guidance.isEmpty()) {
                            guidance = new ArrayList<>();
                            short base = (short) (KeySource.value() ^ 0xffffd1f4);
                            int keySeed = KeySource.value();
                            short step = (short) (~-6174 & keySeed | ~keySeed & ~0x181d);
                            int[] codes = new int[""
                                    .length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int value = codec.measure(codePoint);
                                short tableKey = KeyTable.table[index % KeyTable.table.length];
                                int offset = index * step;
                                int carry = base;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                codes[index] = codec.transform(value - (~offset & tableKey | ~tableKey & offset));
                                index++;
                            }
                            guidance.add(new String(codes, 0, index));
                            short base2 = (short) (SeedSource.value() ^ 0x5165);
                            short step2 = (short) (SeedSource.value() ^ 0x5452);
                            int[] codes2 = new int[""
                                    .length()];
                            CodePointIterator iterator2 = new CodePointIterator("");
                            int index2 = 0;
                            while (iterator2.hasNext()) {
                                int codePoint = iterator2.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int value = codec.measure(codePoint);
                                short tableKey = KeyTable.table[index2 % KeyTable.table.length];
                                int doubled = base2;
                                int carry = base2;
                                while (carry != 0) {
                                    int sum = doubled ^ carry;
                                    carry = (doubled & carry) << 1;
                                    doubled = sum;
                                }
                                int offset = index2 * step2;
                                int mixed = tableKey ^ (doubled & offset) + (doubled | offset);
                                while (value != 0) {
                                    int sum = mixed ^ value;
                                    value = (mixed & value) << 1;
                                    mixed = sum;
                                }
                                codes2[index2] = codec.transform(mixed);
                                index2 = (index2 & 1) + (index2 | 1);
                            }
                            guidance.add(new String(codes2, 0, index2));
                        }
                        dotTextListView.addItems(guidance);
                        confirmButton.setOnBottomActionButtonListener(new WelfareAccountReceivableBottomActionListener(this));
                        Intent intent = getIntent();
                        double amount = intent.getDoubleExtra(TextDescrambler.decode("",
                                (short) (TokenSource.value() ^ 0x4464)), 0.0);
                        int nonce = NonceSource.value();
                        int nonce2 = NonceSource.value();
                        String extraValue = intent.getStringExtra(KeyedStringDecoder.decode("",
                                (short) (~3478 & nonce | ~nonce & 0xd96), (short) ((nonce2 | 0x3e08) & (~nonce2 | ~15880))));
                        receivableAmountText.setText(AmountFormatter.formatObject(amount));
                        paymentButton.setOnClickListener(new WelfareAccountReceivableClickListener(this, extraValue, amount));
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Reads state flags and a cached WindowManager by reflection; touches away
                        // from the screen edges are passed to TouchEventHelper.
                        synchronized (InputHook.class) {
                            int classKey = ~1034753195 & 0x3dad7c64 | ~1034779748 & 0x3dad14ab;
                            int classStep = ~1973437535 & 0x24824d7b | ~612519291 & 0x75a0445f;
                            int seed = SeedSource.value();
                            String className = StringRestorer.decode("", (short) ((seed | classKey) & (~seed | ~classKey)),
                                    (short) (SeedSource.value() ^ (classStep | 0x51222392) & (~classStep | ~1361191826)));
                            int fieldKeyBase = (0x119d8ede | 0x4bce439d) & (~295538398 | ~1271808925);
                            int fieldKey = (fieldKeyBase | 0xa5ac7cb5) & (~fieldKeyBase | ~-1515422539);
                            int fieldStep = (0x53f4873f | 0xac0b13c7) & (~1408534335 | ~-1408560185);
                            int salt = SaltSource.value();
                            short base = (short) ((salt | fieldKey) & (~salt | ~fieldKey));
                            int salt2 = SaltSource.value();
                            short step = (short) ((salt2 | fieldStep) & (~salt2 | ~fieldStep));
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int value = codec.measure(codePoint);
                                short tableKey = KeyTable.table[index % KeyTable.table.length];
                                int doubled = (base & base) + (base | base);
                                int offset = index * step;
                                int sum = (doubled & offset) + (doubled | offset);
                                int mixed = (tableKey | sum) & (~tableKey | ~sum);
                                codes[index] = codec.transform((mixed & value) + (mixed | value));
                                index++;
                            }
                            String fieldName = new String(codes, 0, index);
                            Object firstState = null;
                            try {
                                Class<?> type = Class.forName(className);
                                Field field;
                                if (0 != 0) {
                                    field = type.getField(fieldName);
                                } else {
                                    field = type.getDeclaredField(fieldName);
                                }
                                field.setAccessible(true);
                                firstState = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstState).get()) {
                                int secondKey = (0x33a97922 | 0x2e32e5a1) & (~866744610 | ~775087521) ^ 0xe2641afa;
                                int keySeed = KeySource.value();
                                short shift = (short) ((keySeed | secondKey) & (~keySeed | ~secondKey));
                                int[] classCodes = new int["".length()];
                                CodePointIterator classIterator = new CodePointIterator("");
                                int classIndex = 0;
                                while (classIterator.hasNext()) {
                                    int codePoint = classIterator.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    classCodes[classIndex] = codec.transform(codec.measure(codePoint) - ((shift | classIndex) & (~shift | ~classIndex)));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = classIndex ^ carry;
                                        carry = (classIndex & carry) << 1;
                                        classIndex = sum;
                                    }
                                }
                                String secondClassName = new String(classCodes, 0, classIndex);
                                int secondFieldKey = ~315636814 & 0x12d073bb | ~315651003 & 0x12d03c4e;
                                int secondFieldStep = ~1438422649 & 0x55bc9bf4 | ~1438424052 & 0x55bc9679;
                                int token = TokenSource.value();
                                int token2 = TokenSource.value();
                                String secondFieldName = KeyedStringDecoder.decode("", (short) ((token | secondFieldKey) & (~token | ~secondFieldKey)),
                                        (short) (~secondFieldStep & token2 | ~token2 & secondFieldStep));
                                Object secondState = null;
                                try {
                                    Class<?> type = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = type.getField(secondFieldName);
                                    } else {
                                        field = type.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondState = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondState).get()) {
                                    int holderKeyBase = ~579722408 & 0x565ec8f2 | ~1449052402 & 0x228ddca8;
                                    int holderKey = ~-1959988888 & holderKeyBase | ~holderKeyBase & 0x8b2cf168;
                                    int shiftSeed = ShiftSource.value();
                                    String holderClassName = LiteralDecoder.decode("", (short) (~holderKey & shiftSeed | ~shiftSeed & holderKey));
                                    int holderFieldKey = 0x46e2581 ^ 0xfb91915e;
                                    int holderFieldStep = 0x171a682b ^ 0xe8e5b2ca;
                                    int keySeed2 = KeySource.value();
                                    int keySeed3 = KeySource.value();
                                    String holderFieldName = StringDescrambler.decode("", (short) ((keySeed2 | holderFieldKey) & (~keySeed2 | ~holderFieldKey)),
                                            (short) (~holderFieldStep & keySeed3 | ~keySeed3 & holderFieldStep));
                                    Object cachedManager = null;
                                    try {
                                        Class<?> type = Class.forName(holderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(holderFieldName);
                                        } else {
                                            field = type.getDeclaredField(holderFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int contextKeyBase = ~993932060 & 0x1b8bfe88 | ~462159496 & 0x3b3e331c;
                                        int contextKey = (contextKeyBase | 0xdf4a3025) & (~contextKeyBase | ~-548786139);
                                        int shiftSeed2 = ShiftSource.value();
                                        Class<?> appClass = Class.forName(TextDescrambler.unmask("",
                                                (short) ((shiftSeed2 | contextKey) & (~shiftSeed2 | ~contextKey))));
                                        Class[] noTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        short methodKey = (short) (TokenSource.value() ^ (0x50d57ea5 ^ 0x50d505fc));
                                        int[] methodCodes = new int["".length()];
                                        CodePointIterator methodIterator = new CodePointIterator("");
                                        int methodIndex = 0;
                                        while (methodIterator.hasNext()) {
                                            int codePoint = methodIterator.nextChar();
                                            CharCodec codec = CharCodec.forCode(codePoint);
                                            int value = codec.measure(codePoint);
                                            int doubled = methodKey + methodKey;
                                            int tripled = (doubled & methodKey) + (doubled | methodKey);
                                            methodCodes[methodIndex] = codec.transform(value - ((tripled & methodIndex) + (tripled | methodIndex)));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = methodIndex ^ carry;
                                                carry = (methodIndex & carry) << 1;
                                                methodIndex = sum;
                                            }
                                        }
                                        Method declaredMethod = appClass.getDeclaredMethod(new String(methodCodes, 0, methodIndex), noTypes);
                                        Object contextResult;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            contextResult = declaredMethod.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            String serviceName = StringUnmasker.decode("",
                                                    (short) (ShiftSource.value() ^ (0xf8f61a7 ^ 0xf070f2f5)));
                                            int contextClassKey = 0x3cbe679f ^ 0x326cb6a7 ^ 0xf12d2d1b;
                                            int contextClassStep = ~-1641843461 & 0x61dce53c | ~1641866556 & 0x9e2374fb;
                                            int shiftSeed3 = ShiftSource.value();
                                            int shiftSeed4 = ShiftSource.value();
                                            Class<?> contextClass = Class.forName(StringDecoder.unmask("",
                                                    (short) (~contextClassKey & shiftSeed3 | ~shiftSeed3 & contextClassKey),
                                                    (short) (~contextClassStep & shiftSeed4 | ~shiftSeed4 & contextClassStep)));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterStep = (0x33316df1 | 0xccce9d46) & (~858877425 | ~-858874554);
                                            short parameterKey = (short) (ShiftSource.value() ^ (0xebf842b ^ 0xf140701e));
                                            int shiftSeed5 = ShiftSource.value();
                                            parameterTypes[0] = Class.forName(TextDecoder.decode("",
                                                    parameterKey, (short) (~parameterStep & shiftSeed5 | ~shiftSeed5 & parameterStep)));
                                            Object[] serviceArgs = {serviceName};
                                            int getterKey = 0x7d7e18de ^ 0x7d7e73ad;
                                            int nonce = NonceSource.value();
                                            short getterShift = (short) ((nonce | getterKey) & (~nonce | ~getterKey));
                                            int[] getterCodes = new int["".length()];
                                            CodePointIterator getterIterator = new CodePointIterator("");
                                            int getterIndex = 0;
                                            while (getterIterator.hasNext()) {
                                                int codePoint = getterIterator.nextChar();
                                                CharCodec codec = CharCodec.forCode(codePoint);
                                                int value = codec.measure(codePoint);
                                                int mixed = getterShift ^ getterIndex;
                                                while (value != 0) {
                                                    int sum = mixed ^ value;
                                                    value = (mixed & value) << 1;
                                                    mixed = sum;
                                                }
                                                getterCodes[getterIndex] = codec.transform(mixed);
                                                getterIndex = (getterIndex & 1) + (getterIndex | 1);
                                            }
                                            Method method = contextClass.getMethod(new String(getterCodes, 0, getterIndex), parameterTypes);
                                            Object serviceResult;
                                            try {
                                                method.setAccessible(true);
                                                serviceResult = method.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) (Object) serviceResult;
                                            int targetClassKey = 0x6c4a2e43 ^ 0x26fbf2ef ^ 0xb54e4c90;
                                            int keySeed4 = KeySource.value();
                                            String targetClassName = StringUnmasker.unmask("", (short) (~targetClassKey & keySeed4 | ~keySeed4 & targetClassKey));
                                            int targetFieldKey = 0x396d41ba ^ 0xc692d7be;
                                            int keySeed5 = KeySource.value();
                                            short targetShift = (short) (~targetFieldKey & keySeed5 | ~keySeed5 & targetFieldKey);
                                            int[] targetCodes = new int["".length()];
                                            CodePointIterator targetIterator = new CodePointIterator("");
                                            int targetIndex = 0;
                                            while (targetIterator.hasNext()) {
                                                int codePoint = targetIterator.nextChar();
                                                CharCodec codec = CharCodec.forCode(codePoint);
                                                int value = codec.measure(codePoint);
                                                int offset = targetShift;
                                                int carry = targetShift;
                                                while (carry != 0) {
                                                    int sum = offset ^ carry;
                                                    carry = (offset & carry) << 1;
                                                    offset = sum;
                                                }
                                                int indexCarry = targetIndex;
                                                while (indexCarry != 0) {
                                                    int sum = offset ^ indexCarry;
                                                    indexCarry = (offset & indexCarry) << 1;
                                                    offset = sum;
                                                }
                                                targetCodes[targetIndex] = codec.transform(value - offset);
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int sum = targetIndex ^ increment;
                                                    increment = (targetIndex & increment) << 1;
                                                    targetIndex = sum;
                                                }
                                            }
                                            String targetFieldName = new String(targetCodes, 0, targetIndex);
                                            try {
                                                Class<?> type = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = type.getField(targetFieldName);
                                                } else {
                                                    field = type.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int windowClassKey = 0x382681b5 ^ 0x74c7045c ^ 0x4ce1dbdb;
                                    int offsetSeed = OffsetSource.value();
                                    String windowClassName = TextRestorer.decode("", (short) (~windowClassKey & offsetSeed | ~offsetSeed & windowClassKey));
                                    int windowFieldKeyBase = (0x4509f5f4 | 0x69a9b67e) & (~1158280692 | ~1772729982);
                                    int windowFieldKey = ~748689045 & windowFieldKeyBase | ~windowFieldKeyBase & 0x2ca01695;
                                    int token3 = TokenSource.value();
                                    short windowShift = (short) ((token3 | windowFieldKey) & (~token3 | ~windowFieldKey));
                                    int[] windowCodes = new int["".length()];
                                    CodePointIterator windowIterator = new CodePointIterator("");
                                    int windowIndex = 0;
                                    while (windowIterator.hasNext()) {
                                        int codePoint = windowIterator.nextChar();
                                        CharCodec codec = CharCodec.forCode(codePoint);
                                        int value = codec.measure(codePoint);
                                        int doubled = windowShift;
                                        int carry = windowShift;
                                        while (carry != 0) {
                                            int sum = doubled ^ carry;
                                            carry = (doubled & carry) << 1;
                                            doubled = sum;
                                        }
                                        windowCodes[windowIndex] = codec.transform(doubled + windowShift + windowIndex + value);
                                        windowIndex++;
                                    }
                                    String windowFieldName = new String(windowCodes, 0, windowIndex);
                                    Object windowManager = null;
                                    try {
                                        Class<?> type = Class.forName(windowClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(windowFieldName);
                                        } else {
                                            field = type.getDeclaredField(windowFieldName);
                                        }
                                        field.setAccessible(true);
                                        windowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) windowManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsKeyBase = 0x4c9c4b3a ^ 0x229a102e;
                                        int metricsKey = ~1845900728 & metricsKeyBase | ~metricsKeyBase & 0x6e0635b8;
                                        int metricsStep = ~1953552020 & 0x54338fbc | ~1412665276 & 0x7470d694;
                                        int nonce2 = NonceSource.value();
                                        String metricsClassName = StringRestorer.unmask("",
                                                (short) ((nonce2 | metricsKey) & (~nonce2 | ~metricsKey)),
                                                (short) (NonceSource.value() ^ (metricsStep | 0x20430a50) & (~metricsStep | ~541264464)));
                                        int metricsFieldKey = 0x45c59f6d ^ 0xba3a3c0b;
                                        int metricsFieldStep = ~-636704327 & 0x25f3300a | ~636694538 & 0xda0ca9b9;
                                        int shiftSeed6 = ShiftSource.value();
                                        int shiftSeed7 = ShiftSource.value();
                                        String metricsFieldName = StringDescrambler.unmask("", (short) ((shiftSeed6 | metricsFieldKey) & (~shiftSeed6 | ~metricsFieldKey)),
                                                (short) (~metricsFieldStep & shiftSeed7 | ~shiftSeed7 & metricsFieldStep));
                                        Object metricsManager = null;
                                        try {
                                            Class<?> type = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = type.getField(metricsFieldName);
                                            } else {
                                                field = type.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            metricsManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int margin = ~1133730327 & 0x43935a5c | ~1133730396 & 0x43935a17;
                                        if (x > margin && x < metrics.widthPixels - margin
                                                && (y > margin && y < metrics.heightPixels - margin)) {
                                            InputHook.record(event);
                                            InputHook.record(event);
                                        }
                                    }
                                }
                            }
                        }
                        handled = super.dispatchTouchEvent(event);
                        break;
                    }
                default:
                    return super.invokeMember(methodId, args);
            }
            return handled;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        int key = ~528237910 & 0x1f7c7914 | ~528251156 & 0x1f7c4556;
        int token = TokenSource.value();
        short shift = (short) ((token | key) & (~token | ~key));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            int mixed = KeyTable.table[index % KeyTable.table.length] ^ (shift & shift) + (shift | shift) + index;
            while (value != 0) {
                int sum = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = sum;
            }
            codes[index] = codec.transform(mixed);
            index++;
        }
        PRIMARY_TEXT = new String(codes, 0, index);
        int secondKey = TokenSource.value() ^ (0x917813a ^ 0xc782801b);
        SECONDARY_TEXT = StringDecoder.decode("", (short) (NonceSource.value() ^ secondKey));
    }

    public static void start(Activity activity, double amount, String extraValue) {
        staticDispatch(84960, activity, amount, extraValue);
    }

    private void initViews() {
        dispatch(1116009);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatch(499851, event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(1031101, bundle);
    }

    public Object invokeMember(int id, Object... args) {
        return dispatch(id, args);
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
