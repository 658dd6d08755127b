package com.ixdatro.payco.fidouaf.uaf.authenticator;


import app.ui.IntMath;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorBaseActivity;

import app.ui.DebugLog;
import app.ui.InputHook;
import app.ui.KeyPairDecoder;
import app.ui.KeyTable;
import app.ui.MaskedText;
import app.ui.MersenneRandom;
import app.ui.MessageDecoder;
import app.ui.NameDecoder;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedSource;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.TextUnmasker;
import app.ui.VerifyActivityHelper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class ToastFidoUafAuthenticatorActivity extends AuthenticatorBaseActivity {
    public static String logTag;
    public VerifyActivityHelper flow = null;

    private Object handleEvent(final int method, final Object... args) {
        try {
            Boolean result = null;
            int index = method % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (index) {
                case 11:
                    {
                        super.onCreate((Bundle) args[0]);
                        getWindow().addFlags(6815872);
                        long currentTimeMillis = System.currentTimeMillis();
                        (flow = new VerifyActivityHelper(this, getIntent())).initialize();
                        int seed;
                        DebugLog.debug(logTag,
                                new StringBuilder(MessageDecoder.decode("",
                                (short) (((seed = SeedGenerator.getCachedInt()) | 0x6b55) & (~seed | ~27477))))
                                .append((System.currentTimeMillis() - currentTimeMillis) / 1000.0).toString());
                        break;
                    }
                case 2521:
                    {
                        MotionEvent ev = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            // Class and member names of every reflective lookup below are decoded at runtime.
                            String firstFlagClass;
                            {
                                int mask = (0x2f1eb423 | 0x2f98a963) & (~790541347 | ~798533987);
                                int key = ~8808112 & mask | ~mask & 0x8666b0;
                                int seed = SecureSeed.randomInt();
                                short shift = (short) ((seed | key) & (~seed | ~key));
                                int[] chars = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int pos = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int value = strategy.measure(codePoint);
                                    int sum = (shift | pos) & (~shift | ~pos);
                                    while (value != 0) {
                                        int next = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = next;
                                    }
                                    chars[pos] = strategy.transform(sum);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int next = pos ^ carry;
                                        carry = (pos & carry) << 1;
                                        pos = next;
                                    }
                                }
                                firstFlagClass = new String(chars, 0, pos);
                            }
                            String firstFlagField;
                            {
                                int key = (0x444156c3 | 0x4154fc00) & (~1145132739 | ~1096088576) ^ 0xfaea2a28;
                                int seed = RandomGenerator.getSeedInt();
                                firstFlagField = StringDecoder2.decodeShifted("", (short) (~key & seed | ~seed & key));
                            }
                            Object firstFlag = null;
                            try {
                                Class<?> type = Class.forName(firstFlagClass);
                                Field field;
                                if (0 != 0) {
                                    field = type.getField(firstFlagField);
                                } else {
                                    field = type.getDeclaredField(firstFlagField);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {
                                // a failed lookup leaves the value null
                            }
                            if (!((AtomicBoolean) firstFlag).get()) {
                                String secondFlagClass;
                                {
                                    int key = ~-1304387136 & 0x4dbf349f | ~1304376479 & 0xb240a1c0;
                                    int seed = PcgRandom.seedInt();
                                    short shift = (short) ((seed | key) & (~seed | ~key));
                                    int[] chars = new int["".length()];
                                    StringCursor cursor = new StringCursor("");
                                    int pos = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                        int value = strategy.measure(codePoint);
                                        int doubled = shift;
                                        int addend = shift;
                                        while (addend != 0) {
                                            int next = doubled ^ addend;
                                            addend = (doubled & addend) << 1;
                                            doubled = next;
                                        }
                                        chars[pos] = strategy.transform(value - (doubled + pos));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int next = pos ^ carry;
                                            carry = (pos & carry) << 1;
                                            pos = next;
                                        }
                                    }
                                    secondFlagClass = new String(chars, 0, pos);
                                }
                                String secondFlagField = MessageDecoder.decodeName("",
                                        (short) (KeyTable.getIntValue() ^ (0x35ec46f7 ^ 0x35ec5137)));
                                Object secondFlag = null;
                                try {
                                    Class<?> type = Class.forName(secondFlagClass);
                                    Field field;
                                    if (0 != 0) {
                                        field = type.getField(secondFlagField);
                                    } else {
                                        field = type.getDeclaredField(secondFlagField);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {
                                    // a failed lookup leaves the value null
                                }
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    String managerClass;
                                    {
                                        short shift = (short) (MersenneRandom.nextInt()
                                                ^ (0x3a27fdbe | 0xc5d812f1) & (~975699390 | ~-975695119));
                                        int[] chars = new int["".length()];
                                        StringCursor cursor = new StringCursor("");
                                        int pos = 0;
                                        while (cursor.hasNext()) {
                                            int codePoint = cursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                            int value = strategy.measure(codePoint);
                                            int doubled = shift;
                                            int addend = shift;
                                            while (addend != 0) {
                                                int next = doubled ^ addend;
                                                addend = (doubled & addend) << 1;
                                                doubled = next;
                                            }
                                            int tripled = (doubled & shift) + (doubled | shift);
                                            int sum = (tripled & pos) + (tripled | pos);
                                            while (value != 0) {
                                                int next = sum ^ value;
                                                value = (sum & value) << 1;
                                                sum = next;
                                            }
                                            chars[pos] = strategy.transform(sum);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int next = pos ^ carry;
                                                carry = (pos & carry) << 1;
                                                pos = next;
                                            }
                                        }
                                        managerClass = new String(chars, 0, pos);
                                    }
                                    String managerField;
                                    {
                                        int part = ~121702070 & 0x3c065c37 | ~1007049783 & 0x74106b6;
                                        int firstKey = (part | 0x3b47074b) & (~part | ~994510667);
                                        int otherPart = ~721304261 & 0x5d2f8ec6 | ~1563397830 & 0x2afe3ac5;
                                        int secondKey = (otherPart | 0x77d1a11d) & (~otherPart | ~2010226973);
                                        int seed = RegisterBank.computeIntHash();
                                        short shift = (short) (~firstKey & seed | ~seed & firstKey);
                                        int otherSeed = RegisterBank.computeIntHash();
                                        short offset = (short) ((otherSeed | secondKey) & (~otherSeed | ~secondKey));
                                        int[] chars = new int["".length()];
                                        StringCursor cursor = new StringCursor("");
                                        int pos = 0;
                                        while (cursor.hasNext()) {
                                            int codePoint = cursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                            int shifted = strategy.measure(codePoint) - ((shift & pos) + (shift | pos));
                                            chars[pos] = strategy.transform((shifted & offset) + (shifted | offset));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int next = pos ^ carry;
                                                carry = (pos & carry) << 1;
                                                pos = next;
                                            }
                                        }
                                        managerField = new String(chars, 0, pos);
                                    }
                                    Object cachedManager = null;
                                    try {
                                        Class<?> type = Class.forName(managerClass);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(managerField);
                                        } else {
                                            field = type.getDeclaredField(managerField);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {
                                        // a failed lookup leaves the value null
                                    }
                                    if ((WindowManager) cachedManager == null) {
                                        // Obtain the window manager from the application context and store it.
                                        int classKey = (0x58ed0729 | 0x1851c8e6) & (~1491928873 | ~408013030);
                                        int classMask = ~-1086097222 & classKey | ~classKey & 0xbf4378ba;
                                        int classSeed = PcgRandom.seedInt();
                                        Class<?> contextSource = Class.forName(TextUnmasker.unmask("",
                                                (short) (~classMask & classSeed | ~classSeed & classMask),
                                                (short) (PcgRandom.seedInt() ^ (0xfe65aae ^ 0xf019b8c9))));
                                        Class<?>[] noTypes = new Class<?>[0];
                                        Object[] noArgs = new Object[0];
                                        int methodKey = (0x1d145fa6 | 0xe2ebe5dd) & (~487874470 | ~-487856675);
                                        short methodShift = (short) (MersenneRandom.nextInt()
                                                ^ (0x47428fe0 | 0xb8bd2e2c) & (~1195544544 | ~-1195561428));
                                        int methodSeed = MersenneRandom.nextInt();
                                        short methodStep = (short) (~methodKey & methodSeed | ~methodSeed & methodKey);
                                        int[] methodChars = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodPos = 0;
                                        while (methodCursor.hasNext()) {
                                            int codePoint = methodCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                            int value = strategy.measure(codePoint);
                                            short tableValue = ShortTable.values[methodPos % ShortTable.values.length];
                                            int step = methodPos * methodStep;
                                            int key = (step & methodShift) + (step | methodShift);
                                            methodChars[methodPos] = strategy.transform(value - (~key & tableValue | ~tableValue & key));
                                            methodPos = (methodPos & 1) + (methodPos | 1);
                                        }
                                        Method declaredMethod = contextSource.getDeclaredMethod(new String(methodChars, 0, methodPos), noTypes);
                                        Object contextValue;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            contextValue = declaredMethod.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextValue;
                                        if (context != null) {
                                            int nameKey = 0x69e6f642 ^ 0x69e6a340;
                                            int nameMix = 0x7008e52b ^ 0x5fd39766;
                                            int nameOffset = ~802886103 & nameMix | ~nameMix & 0x2fdb11d7;
                                            int nameSeed = KeyTable.getIntValue();
                                            int offsetSeed = KeyTable.getIntValue();
                                            String serviceName = KeyPairDecoder.decode("", (short) (~nameKey & nameSeed | ~nameSeed & nameKey),
                                                    (short) ((offsetSeed | nameOffset) & (~offsetSeed | ~nameOffset)));
                                            int typeKey = (0x576aaac8 | 0xa89529fc) & (~1466608328 | ~-1466619396);
                                            int typeSeed = RandomGenerator.getSeedInt();
                                            Class<?> contextType = Class.forName(NameDecoder.decode("",
                                                    (short) (~typeKey & typeSeed | ~typeSeed & typeKey)));
                                            Class<?>[] parameterTypes = new Class<?>[1];
                                            int paramKey = 0x6199389b ^ 0x619934b3;
                                            int paramOffset = 0x3aa8371c ^ 0x3aa81811;
                                            int paramSeed = SecureSeed.randomInt();
                                            short paramShift = (short) (~paramKey & paramSeed | ~paramSeed & paramKey);
                                            int paramOffsetSeed = SecureSeed.randomInt();
                                            short paramAddend = (short) ((paramOffsetSeed | paramOffset) & (~paramOffsetSeed | ~paramOffset));
                                            int[] paramChars = new int["".length()];
                                            StringCursor paramCursor = new StringCursor("");
                                            int paramPos = 0;
                                            while (paramCursor.hasNext()) {
                                                int codePoint = paramCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                int value = strategy.measure(codePoint);
                                                int sum = paramShift;
                                                int addend = paramPos;
                                                while (addend != 0) {
                                                    int next = sum ^ addend;
                                                    addend = (sum & addend) << 1;
                                                    sum = next;
                                                }
                                                while (value != 0) {
                                                    int next = sum ^ value;
                                                    value = (sum & value) << 1;
                                                    sum = next;
                                                }
                                                int extra = paramAddend;
                                                while (extra != 0) {
                                                    int next = sum ^ extra;
                                                    extra = (sum & extra) << 1;
                                                    sum = next;
                                                }
                                                paramChars[paramPos] = strategy.transform(sum);
                                                paramPos++;
                                            }
                                            parameterTypes[0] = Class.forName(new String(paramChars, 0, paramPos));
                                            Object[] serviceArgs = {serviceName};
                                            int getterKey = (0x2ab0efd1 | 0x31c44059) & (~716238801 | ~834945113);
                                            Method getter = contextType.getMethod(MaskedText.reveal("",
                                                    (short) (SeedSource.nextSeed() ^ (~-460619989 & getterKey | ~getterKey & 0xe48b7f2b))), parameterTypes);
                                            Object service;
                                            try {
                                                getter.setAccessible(true);
                                                service = getter.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) service;
                                            int storeMix = 0x7d246364 ^ 0x6a2e05bd;
                                            int storeOffset = (0x5d3b3c63 | 0x5d3b6260) & (~1564163171 | ~1564172896);
                                            short storeShift = (short) (SeedGenerator.getCachedInt() ^ (storeMix | 0x170a792d) & (~storeMix | ~386562349));
                                            int storeSeed = SeedGenerator.getCachedInt();
                                            short storeSubtrahend = (short) ((storeSeed | storeOffset) & (~storeSeed | ~storeOffset));
                                            int[] storeChars = new int["".length()];
                                            StringCursor storeCursor = new StringCursor("");
                                            int storePos = 0;
                                            while (storeCursor.hasNext()) {
                                                int codePoint = storeCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                int value = strategy.measure(codePoint);
                                                int shifted = storeShift + storePos;
                                                storeChars[storePos] = strategy.transform((shifted & value) + (shifted | value) - storeSubtrahend);
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int next = storePos ^ carry;
                                                    carry = (storePos & carry) << 1;
                                                    storePos = next;
                                                }
                                            }
                                            String storeClass = new String(storeChars, 0, storePos);
                                            int fieldKey = ~-321502475 & 0x1329f67f | ~321517183 & 0xecd642f5;
                                            int fieldSeed = PcgRandom.seedInt();
                                            String storeField = NameDecoder.decodeName("", (short) (~fieldKey & fieldSeed | ~fieldSeed & fieldKey));
                                            try {
                                                Class<?> type = Class.forName(storeClass);
                                                Field field;
                                                if (0 != 0) {
                                                    field = type.getField(storeField);
                                                } else {
                                                    field = type.getDeclaredField(storeField);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {
                                                // the manager is simply not stored
                                            }
                                        }
                                    }
                                    String checkClass;
                                    {
                                        int key = (0x2e4d2649 | 0x43d260cf) & (~776808009 | ~1137860815) ^ 0x6d9f6b85;
                                        int seed = SeedGenerator.getCachedInt();
                                        short shift = (short) ((seed | key) & (~seed | ~key));
                                        int[] chars = new int["".length()];
                                        StringCursor cursor = new StringCursor("");
                                        int pos = 0;
                                        while (cursor.hasNext()) {
                                            int codePoint = cursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                            int value = strategy.measure(codePoint);
                                            int sum = (shift & shift) + (shift | shift);
                                            int addend = shift;
                                            while (addend != 0) {
                                                int next = sum ^ addend;
                                                addend = (sum & addend) << 1;
                                                sum = next;
                                            }
                                            int offset = pos;
                                            while (offset != 0) {
                                                int next = sum ^ offset;
                                                offset = (sum & offset) << 1;
                                                sum = next;
                                            }
                                            chars[pos] = strategy.transform(value - sum);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int next = pos ^ carry;
                                                carry = (pos & carry) << 1;
                                                pos = next;
                                            }
                                        }
                                        checkClass = new String(chars, 0, pos);
                                    }
                                    String checkField;
                                    {
                                        int part = (0x9766b6e | 0x7f852bd1) & (~158755694 | ~2139433937);
                                        int key = (part | 0x890c9741) & (~part | ~-1995663551);
                                        int seed = RandomGenerator.getSeedInt();
                                        checkField = StringDecoder2.decodeIndexed("", (short) ((seed | key) & (~seed | ~key)));
                                    }
                                    Object checkedManager = null;
                                    try {
                                        Class<?> type = Class.forName(checkClass);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(checkField);
                                        } else {
                                            field = type.getDeclaredField(checkField);
                                        }
                                        field.setAccessible(true);
                                        checkedManager = field.get(null);
                                    } catch (Throwable e) {
                                        // a failed lookup leaves the value null
                                    }
                                    if ((WindowManager) checkedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        String metricsClass;
                                        {
                                            int key = (0x1baadb02 | 0x1baac8dd) & (~464182018 | ~464177373);
                                            short shift = (short) (KeyTable.getIntValue()
                                                    ^ (~512415452 & 0x1e8ac6b7 | ~512411319 & 0x1e8ad6dc));
                                            int seed = KeyTable.getIntValue();
                                            metricsClass = IntMath.decode("", shift, (short) (~key & seed | ~seed & key));
                                        }
                                        String metricsField;
                                        {
                                            int firstKey = 0x38fbb08f ^ 0x18acb42f ^ 0xdfa88441;
                                            int part = ~1586194661 & 0x40729432 | ~1081250866 & 0x5e8b68e5;
                                            int secondKey = (part | 0xe10677b0) & (~part | ~-519669840);
                                            int seed = MersenneRandom.nextInt();
                                            short shift = (short) (~firstKey & seed | ~seed & firstKey);
                                            int otherSeed = MersenneRandom.nextInt();
                                            short offset = (short) (~secondKey & otherSeed | ~otherSeed & secondKey);
                                            int[] chars = new int["".length()];
                                            StringCursor cursor = new StringCursor("");
                                            int pos = 0;
                                            while (cursor.hasNext()) {
                                                int codePoint = cursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                chars[pos] = strategy.transform(strategy.measure(codePoint) - ((shift & pos) + (shift | pos)) - offset);
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int next = pos ^ carry;
                                                    carry = (pos & carry) << 1;
                                                    pos = next;
                                                }
                                            }
                                            metricsField = new String(chars, 0, pos);
                                        }
                                        Object metricsManager = null;
                                        try {
                                            Class<?> type = Class.forName(metricsClass);
                                            Field field;
                                            if (0 != 0) {
                                                field = type.getField(metricsField);
                                            } else {
                                                field = type.getDeclaredField(metricsField);
                                            }
                                            field.setAccessible(true);
                                            metricsManager = field.get(null);
                                        } catch (Throwable e) {
                                            // a failed lookup leaves the value null
                                        }
                                        ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) ev.getX();
                                        int y = (int) ev.getY();
                                        int marginMix = 0x37d2f12a ^ 0x14741ca2;
                                        int borderSize = (marginMix | 0x23a6edc3) & (~marginMix | ~598142403);
                                        // Only touches away from the screen border reach the input hook.
                                        if (x > borderSize && x < metrics.widthPixels - borderSize
                                                && (y > borderSize && y < metrics.heightPixels - borderSize)) {
                                            InputHook.record(ev);
                                            InputHook.record(ev);
                                        }
                                    }
                                }
                            }
                        }
                        result = super.dispatchTouchEvent(ev);
                        break;
                    }
                default:
                    return super.dispatchCall(index, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int localSeed = 960791;
        return (Boolean) handleEvent(localSeed, ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int localSeed = 1031061;
        handleEvent(localSeed, savedInstanceState);
    }

    @Override
    public Object dispatchCall(final int method, final Object... args) {
        return handleEvent(method, args);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        logTag = "";
        short keyBase = (short) (SecureSeed.randomInt() ^ 0x253b);
        int seed = SecureSeed.randomInt();
        short dynamicKey = (short) ((seed | 0x4e26) & (~seed | ~20006));
        int[] sanitizedChars = new int["".length()];
        StringCursor iter = new StringCursor("");
        int i = 0;
        while (iter.hasNext()) {
            int originalCharCode = iter.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(originalCharCode);
            sanitizedChars[i] = strategy.transform(strategy.measure(originalCharCode) - ((keyBase & i) + (keyBase | i)) - dynamicKey);
            i++;
        }
        logTag = new String(sanitizedChars, 0, i);
    }
}
