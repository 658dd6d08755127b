package com.milevo.payapp.api.base.handler.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.auth.AuthActivity;

import app.ui.ApkCertLoader;
import app.ui.CertiResults;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.KeyedDecoder;
import app.ui.LoginRedirectClickListener;
import app.ui.MaskDecoder;
import app.ui.MersenneRandom;
import app.ui.NeedLoginClickListener;
import app.ui.PairDecoder;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.ErrorLogger;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftDecoder;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.UserAgentProvider;
import app.ui.XorDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class NeedLoginServiceActivity extends PaycoCompatActivity {
    public static final String className;
    public View loginButton;
    public View cancelButton;
    public final int requestCode;

    static {
        int maskA = ~912670117 & 0x75e1be77 | ~1977728631 & 0x36663da5;
        int maskB = (0x49b1f73 | 0x2927869c) & (~77274995 | ~690456220);
        short base = (short) (RandomGenerator.getSeedInt() ^ (maskA | 0xbc782422) & (~maskA | ~-1132977118));
        short offset = (short) (RandomGenerator.getSeedInt() ^ (maskB | 0xd2435a1e) & (~maskB | ~-767337954));
        int[] codes = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int sum = base;
            int carry = pos;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[pos] = strategy.transform((sum & measured) + (sum | measured) - offset);
            int step = 1;
            while (step != 0) {
                int next = pos ^ step;
                step = (pos & step) << 1;
                pos = next;
            }
        }
        className = new String(codes, 0, pos);
    }

    public NeedLoginServiceActivity() {
        requestCode = 3000;
    }

    public static void launch(Context context) {
        launchIfNotAuthed(12180, context);
    }

    // Opens this screen unless the auth screen is already on top.
    public static Object launchIfNotAuthed(int code, Object... args) {
        try {
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 50:
                    {
                        Context context = (Context) args[0];
                        if (!UserAgentProvider.isTopActivity(PaycoApplication.instance, AuthActivity.class)) {
                            Intent intent = new Intent(context, NeedLoginServiceActivity.class);
                            intent.addFlags(268435456);
                            int seed = RegisterBank.computeIntHash();
                            short key = (short) (~15017 & seed | ~seed & 0x3aa9);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                codes[pos] = strategy.transform(strategy.measure(ch) - (key + pos));
                                pos++;
                            }
                            Class<?> targetClass = Class.forName(new String(codes, 0, pos));
                            Class[] paramTypes = {Class.forName(ApkCertLoader.decodeString("",
                                    (short) (SeedProviderT.seedValue() ^ 0xfffff33a)))};
                            Object[] callArgs = {intent};
                            int nameSeed = MersenneRandom.nextInt();
                            short nameKey = (short) (~-28051 & nameSeed | ~nameSeed & ~0x6d92);
                            int[] nameCodes = new int[""
                                    .length()];
                            StringCursor nameCursor = new StringCursor("");
                            int namePos = 0;
                            while (nameCursor.hasNext()) {
                                int ch = nameCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                int sum = nameKey;
                                int carry = nameKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int indexCarry = namePos;
                                while (indexCarry != 0) {
                                    int partial = sum ^ indexCarry;
                                    indexCarry = (sum & indexCarry) << 1;
                                    sum = partial;
                                }
                                while (measured != 0) {
                                    int partial = sum ^ measured;
                                    measured = (sum & measured) << 1;
                                    sum = partial;
                                }
                                nameCodes[namePos] = strategy.transform(sum);
                                int step = 1;
                                while (step != 0) {
                                    int next = namePos ^ step;
                                    step = (namePos & step) << 1;
                                    namePos = next;
                                }
                            }
                            Method method = targetClass.getMethod(new String(nameCodes, 0, namePos), paramTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void bindButtons() {
        handleCall(24309);
    }

    // Routes the activity callbacks by their code.
    private Object handleCall(int code, Object... args) {
        try {
            Boolean result = null;
            int selector = code % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (selector) {
                case 49:
                    this.cancelButton.setOnClickListener(new NeedLoginClickListener(this));
                    loginButton.setOnClickListener(new LoginRedirectClickListener(this));
                    break;
                case 51:
                    {
                        Object[] logArgs = new Object[2];
                        int requestValue = (Integer) args[0];
                        int resultCode = (Integer) args[1];
                        super.onActivityResult(requestValue, resultCode, (Intent) args[2]);
                        logArgs[0] = requestValue;
                        logArgs[1] = resultCode;
                        int labelSeed = RandomGenerator.getSeedInt();
                        String logLabel = StringDecoder2.decode("",
                                (short) ((labelSeed | 0xffff9a24) & (~labelSeed | ~-26076)),
                                (short) (RandomGenerator.getSeedInt() ^ 0xffff94c8));
                        int messageSeed = SeedProviderT.seedValue();
                        int messageSeed2 = SeedProviderT.seedValue();
                        ErrorLogger.warnf(logLabel,
                                PayloadCodec.decode("",
                                (short) ((messageSeed | 0xffffc4b1) & (~messageSeed | ~-15183)),
                                (short) ((messageSeed2 | 0xffffff80) & (~messageSeed2 | ~-128))), logArgs);
                        if (requestValue == 3000 && resultCode == -1) {
                            CertiResults.NeedToLoginResultType.sendSuccess();
                            finish();
                            break;
                        }
                        CertiResults.NeedToLoginResultType.sendFail();
                        finish();
                        break;
                    }
                case 52:
                    CertiResults.NeedToLoginResultType.sendCancel();
                    super.onBackPressed();
                    break;
                case 53:
                    super.onCreate((Bundle) args[0]);
                    setContentView(ResourceIds6.layout.activity_need_login_service);
                    overridePendingTransition(ResourceIds6.anim.fade_in_short, ResourceIds6.anim.fade_out_short);
                    loginButton = findViewById(ResourceIds6.id.loginBtn);
                    this.cancelButton = findViewById(ResourceIds6.id.cancelBtn);
                    this.cancelButton.setOnClickListener(new NeedLoginClickListener(this));
                    loginButton.setOnClickListener(new LoginRedirectClickListener(this));
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int maskA = ~-1793841896 & 0x6aebaaed | ~1793829613 & 0x95142518;
                            int maskB = 0x62fceb11 ^ 0x266d96a5 ^ 0xbb6e9115;
                            int seedA = RandomGenerator.getSeedInt();
                            short keyA = (short) ((seedA | maskA) & (~seedA | ~maskA));
                            int seedB = RandomGenerator.getSeedInt();
                            short keyB = (short) (~maskB & seedB | ~seedB & maskB);
                            int[] firstClassCodes = new int["".length()];
                            StringCursor firstClassCursor = new StringCursor("");
                            int firstClassPos = 0;
                            while (firstClassCursor.hasNext()) {
                                int ch = firstClassCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                int scaled = firstClassPos * keyB;
                                firstClassCodes[firstClassPos] = strategy.transform(measured - ((scaled | keyA) & (~scaled | ~keyA)));
                                firstClassPos++;
                            }
                            String firstClassName = new String(firstClassCodes, 0, firstClassPos);
                            int maskC = 0x563a1d49 ^ 0xa9c5f9fd;
                            int seedC = PcgRandom.seedInt();
                            String firstFieldName = PayloadCodec.decode("", (short) ((seedC | maskC) & (~seedC | ~maskC)),
                                    (short) (PcgRandom.seedInt()
                                    ^ ((~759054891 & 0x617bc664 | ~1635501668 & 0x2d3e422b) ^ 0xb3ba3e95)));
                            Object firstFlag = null;
                            try {
                                Class<?> holder = Class.forName(firstClassName);
                                Field field;
                                if (0 != 0) {
                                    field = holder.getField(firstFieldName);
                                } else {
                                    field = holder.getDeclaredField(firstFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int maskD = (0x350e9e75 | 0x350e81a9) & (~890150517 | ~890143145);
                                int seedD = SecureSeed.randomInt();
                                String secondClassName = ShiftDecoder.decode("", (short) (~maskD & seedD | ~seedD & maskD));
                                int maskE = (0x18c9825d | 0x18c9f156) & (~415859293 | ~415887702);
                                int seedE = SecureSeed.randomInt();
                                short keyE = (short) ((seedE | maskE) & (~seedE | ~maskE));
                                int[] secondFieldCodes = new int["".length()];
                                StringCursor secondFieldCursor = new StringCursor("");
                                int secondFieldPos = 0;
                                while (secondFieldCursor.hasNext()) {
                                    int ch = secondFieldCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int measured = strategy.measure(ch);
                                    short tableValue = ShortTable.values[secondFieldPos % ShortTable.values.length];
                                    int mixed = keyE + keyE + secondFieldPos;
                                    secondFieldCodes[secondFieldPos] = strategy.transform((~mixed & tableValue | ~tableValue & mixed) + measured);
                                    int step = 1;
                                    while (step != 0) {
                                        int next = secondFieldPos ^ step;
                                        step = (secondFieldPos & step) << 1;
                                        secondFieldPos = next;
                                    }
                                }
                                String secondFieldName = new String(secondFieldCodes, 0, secondFieldPos);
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
                                    int maskF = (0x306b4b0 | 0x306a471) & (~50771120 | ~50766961);
                                    int seedF = SeedGenerator.nextSeed();
                                    short keyF = (short) (~maskF & seedF | ~seedF & maskF);
                                    int[] managerClassCodes = new int["".length()];
                                    StringCursor managerClassCursor = new StringCursor("");
                                    int managerClassPos = 0;
                                    while (managerClassCursor.hasNext()) {
                                        int ch = managerClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        managerClassCodes[managerClassPos] = strategy.transform(strategy.measure(ch) - ((keyF & keyF) + (keyF | keyF) + managerClassPos));
                                        managerClassPos = (managerClassPos & 1) + (managerClassPos | 1);
                                    }
                                    String managerClassName = new String(managerClassCodes, 0, managerClassPos);
                                    int maskG = ~960325721 & 0x22e4878c | ~585402252 & 0x393d6859;
                                    int maskH = (maskG | 0xe42663de) & (~maskG | ~-467246114);
                                    int seedH = RandomGenerator.getSeedInt();
                                    short keyH = (short) ((seedH | maskH) & (~seedH | ~maskH));
                                    int[] managerFieldCodes = new int["".length()];
                                    StringCursor managerFieldCursor = new StringCursor("");
                                    int managerFieldPos = 0;
                                    while (managerFieldCursor.hasNext()) {
                                        int ch = managerFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int measured = strategy.measure(ch);
                                        int sum = keyH;
                                        int carry = managerFieldPos;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        managerFieldCodes[managerFieldPos] = strategy.transform(sum + measured);
                                        managerFieldPos = (managerFieldPos & 1) + (managerFieldPos | 1);
                                    }
                                    String managerFieldName = new String(managerFieldCodes, 0, managerFieldPos);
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
                                        int maskI = (0x4db1867c | 0xb24e2490) & (~1303479932 | ~-1303501680);
                                        int seedI = SeedProviderT.seedValue();
                                        Class<?> appClass = Class.forName(KeyedDecoder.decodeWithKey("",
                                                (short) ((seedI | maskI) & (~seedI | ~maskI))));
                                        Class[] noTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int maskJ = ~-520968455 & 0x1f0d2140 | ~520954176 & 0xe0f2a6f9;
                                        int maskK = (0x4434e91b | 0x792b1768) & (~1144318235 | ~2032867176);
                                        int maskL = ~-1025506027 & maskK | ~maskK & 0xc2e00515;
                                        int seedJ = SeedProviderT.seedValue();
                                        short keyJ = (short) ((seedJ | maskJ) & (~seedJ | ~maskJ));
                                        int seedL = SeedProviderT.seedValue();
                                        short keyL = (short) (~maskL & seedL | ~seedL & maskL);
                                        int[] getterCodes = new int["".length()];
                                        StringCursor getterCursor = new StringCursor("");
                                        int getterPos = 0;
                                        while (getterCursor.hasNext()) {
                                            int ch = getterCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int measured = strategy.measure(ch);
                                            int sum = keyJ;
                                            int carry = getterPos;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int diff = measured - sum;
                                            int keyCarry = keyL;
                                            while (keyCarry != 0) {
                                                int partial = diff ^ keyCarry;
                                                keyCarry = (diff & keyCarry) << 1;
                                                diff = partial;
                                            }
                                            getterCodes[getterPos] = strategy.transform(diff);
                                            getterPos++;
                                        }
                                        Method getter = appClass.getDeclaredMethod(new String(getterCodes, 0, getterPos), noTypes);
                                        Object contextObject;
                                        try {
                                            getter.setAccessible(true);
                                            contextObject = getter.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextObject;
                                        if (context != null) {
                                            int maskM = ~-2111780433 & 0x7ddf4eaa | ~2111786666 & 0x8220c9af;
                                            int maskN = ~-732619621 & 0x2baaa1f4 | ~732602868 & 0xd4551c9b;
                                            int seedM = SeedProviderT.seedValue();
                                            int seedN = SeedProviderT.seedValue();
                                            String serviceName = PairDecoder.decode("",
                                                    (short) (~maskM & seedM | ~seedM & maskM),
                                                    (short) ((seedN | maskN) & (~seedN | ~maskN)));
                                            int maskO = (0xcc9f3f | 0x42d5fab0) & (~13410111 | ~1121319600);
                                            int maskP = (maskO | 0xbde6e5c8) & (~maskO | ~-1108941368);
                                            int maskQ = 0x31af3e51 ^ 0xce50d106;
                                            int seedP = RandomGenerator.getSeedInt();
                                            short keyP = (short) (~maskP & seedP | ~seedP & maskP);
                                            int seedQ = RandomGenerator.getSeedInt();
                                            short keyQ = (short) ((seedQ | maskQ) & (~seedQ | ~maskQ));
                                            int[] contextClassCodes = new int[""
                                                    .length()];
                                            StringCursor contextClassCursor = new StringCursor("");
                                            int contextClassPos = 0;
                                            while (contextClassCursor.hasNext()) {
                                                int ch = contextClassCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                contextClassCodes[contextClassPos] = strategy.transform(strategy.measure(ch)
                                                        - (ShortTable.values[contextClassPos % ShortTable.values.length] ^ contextClassPos * keyQ + keyP));
                                                contextClassPos++;
                                            }
                                            Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassPos));
                                            Class[] serviceTypes = new Class[1];
                                            int maskR = 0x62b48f3a ^ 0x62b4a944;
                                            short keyR = (short) (SecureSeed.randomInt() ^ (0x28698080 ^ 0x2869c798));
                                            int seedR = SecureSeed.randomInt();
                                            serviceTypes[0] = Class.forName(KeyedDecoder.decodeWithKeys("", keyR,
                                                    (short) ((seedR | maskR) & (~seedR | ~maskR))));
                                            Object[] serviceArgs = {serviceName};
                                            int maskS = (0x4ffb26bb | 0x3738ef35) & (~1341859515 | ~926478133)
                                                    ^ 0x78c38628;
                                            int seedS = SecureSeed.randomInt();
                                            Method serviceGetter = contextClass.getMethod(MaskDecoder.decode("",
                                                    (short) (~maskS & seedS | ~seedS & maskS)), serviceTypes);
                                            Object service;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                service = serviceGetter.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) service;
                                            int maskT = (~215044014 & 0x61a2d8d | ~102378893 & 0xcd14fae) ^ 0xacb3219;
                                            int maskU = 0x53b43479 ^ 0x73677ffc ^ 0x20d32be3;
                                            int seedT = KeyTable.keySeed();
                                            short keyT = (short) ((seedT | maskT) & (~seedT | ~maskT));
                                            int seedU = KeyTable.keySeed();
                                            short keyU = (short) (~maskU & seedU | ~seedU & maskU);
                                            int[] cacheClassCodes = new int["".length()];
                                            StringCursor cacheClassCursor = new StringCursor("");
                                            int cacheClassPos = 0;
                                            while (cacheClassCursor.hasNext()) {
                                                int ch = cacheClassCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int measured = strategy.measure(ch);
                                                int shifted = (keyT & cacheClassPos) + (keyT | cacheClassPos);
                                                int sum = (shifted & measured) + (shifted | measured);
                                                int carry = keyU;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                cacheClassCodes[cacheClassPos] = strategy.transform(sum);
                                                cacheClassPos = (cacheClassPos & 1) + (cacheClassPos | 1);
                                            }
                                            String cacheClassName = new String(cacheClassCodes, 0, cacheClassPos);
                                            short keyV = (short) (SeedProviderT.seedValue()
                                                    ^ (0x4647cdc4 | 0xb9b86b0c) & (~1179110852 | ~-1179096308));
                                            int[] cacheFieldCodes = new int["".length()];
                                            StringCursor cacheFieldCursor = new StringCursor("");
                                            int cacheFieldPos = 0;
                                            while (cacheFieldCursor.hasNext()) {
                                                int ch = cacheFieldCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int measured = strategy.measure(ch);
                                                short tableValue = ShortTable.values[cacheFieldPos % ShortTable.values.length];
                                                int sum = keyV;
                                                int carry = cacheFieldPos;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                cacheFieldCodes[cacheFieldPos] = strategy.transform(measured - ((tableValue | sum) & (~tableValue | ~sum)));
                                                cacheFieldPos = (cacheFieldPos & 1) + (cacheFieldPos | 1);
                                            }
                                            String cacheFieldName = new String(cacheFieldCodes, 0, cacheFieldPos);
                                            try {
                                                Class<?> cacheHolder = Class.forName(cacheClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = cacheHolder.getField(cacheFieldName);
                                                } else {
                                                    field = cacheHolder.getDeclaredField(cacheFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int maskW = (0xd12ba05 | 0xf170685) & (~219331077 | ~253167237) ^ 0xfdfa49f9;
                                    int maskX = (0x5ca135e2 | 0x3dadc2cf) & (~1554068962 | ~1034797775) ^ 0x9ef34793;
                                    int seedW = MersenneRandom.nextInt();
                                    short keyW = (short) ((seedW | maskW) & (~seedW | ~maskW));
                                    int seedX = MersenneRandom.nextInt();
                                    short keyX = (short) (~maskX & seedX | ~seedX & maskX);
                                    int[] storedClassCodes = new int["".length()];
                                    StringCursor storedClassCursor = new StringCursor("");
                                    int storedClassPos = 0;
                                    while (storedClassCursor.hasNext()) {
                                        int ch = storedClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int measured = strategy.measure(ch);
                                        int sum = keyW;
                                        int carry = storedClassPos;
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
                                        storedClassCodes[storedClassPos] = strategy.transform(sum - keyX);
                                        int step = 1;
                                        while (step != 0) {
                                            int next = storedClassPos ^ step;
                                            step = (storedClassPos & step) << 1;
                                            storedClassPos = next;
                                        }
                                    }
                                    String storedClassName = new String(storedClassCodes, 0, storedClassPos);
                                    int maskY = ~219166641 & 0xd101c9e | ~219159710 & 0xd1037b1;
                                    int seedY = KeyTable.keySeed();
                                    short keyY = (short) (~maskY & seedY | ~seedY & maskY);
                                    int[] storedFieldCodes = new int["".length()];
                                    StringCursor storedFieldCursor = new StringCursor("");
                                    int storedFieldPos = 0;
                                    while (storedFieldCursor.hasNext()) {
                                        int ch = storedFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        storedFieldCodes[storedFieldPos] = strategy.transform(strategy.measure(ch) - ((keyY & storedFieldPos) + (keyY | storedFieldPos)));
                                        storedFieldPos++;
                                    }
                                    String storedFieldName = new String(storedFieldCodes, 0, storedFieldPos);
                                    Object storedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(storedClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(storedFieldName);
                                        } else {
                                            field = holder.getDeclaredField(storedFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int maskZ = ~608625739 & 0x24468448 | ~608601160 & 0x2446e44b;
                                        int seedZ = KeyTable.keySeed();
                                        short keyZ = (short) (~maskZ & seedZ | ~seedZ & maskZ);
                                        int[] metricsClassCodes = new int["".length()];
                                        StringCursor metricsClassCursor = new StringCursor("");
                                        int metricsClassPos = 0;
                                        while (metricsClassCursor.hasNext()) {
                                            int ch = metricsClassCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int measured = strategy.measure(ch);
                                            int doubled = (keyZ & keyZ) + (keyZ | keyZ);
                                            int tripled = (doubled & keyZ) + (doubled | keyZ);
                                            metricsClassCodes[metricsClassPos] = strategy.transform(measured - ((tripled & metricsClassPos) + (tripled | metricsClassPos)));
                                            int step = 1;
                                            while (step != 0) {
                                                int next = metricsClassPos ^ step;
                                                step = (metricsClassPos & step) << 1;
                                                metricsClassPos = next;
                                            }
                                        }
                                        String metricsClassName = new String(metricsClassCodes, 0, metricsClassPos);
                                        int fieldMask = 0x13e84080 ^ 0x7d231707;
                                        String metricsFieldName = XorDecoder.decode("",
                                                (short) (RegisterBank.computeIntHash() ^ (~1858825263 & fieldMask | ~fieldMask & 0x6ecb6c2f)));
                                        Object metricsManager = null;
                                        try {
                                            Class<?> holder = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = holder.getField(metricsFieldName);
                                            } else {
                                                field = holder.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            metricsManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int marginMask = 0x5a211c83 ^ 0x64ef2e3c;
                                        int margin = (marginMask | 0x3ece32f4) & (~marginMask | ~1053700852);
                                        // Only touches away from the screen edges are passed on.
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
                    return super.dispatch(selector, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) handleCall(330031, event);
    }

    @Override
    public void onActivityResult(int request, int resultCode, Intent data) {
        handleCall(497381, request, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        handleCall(667202);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handleCall(182003, bundle);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
