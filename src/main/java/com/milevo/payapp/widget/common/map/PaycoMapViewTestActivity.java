package com.milevo.payapp.widget.common.map;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.SeedGenerator;
import app.ui.RandomGenerator;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.MapBottomSheetFragment;
import app.ui.InputHook;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaycoMapViewTestActivity extends PaycoCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        routeCall(0x61bd2, savedInstanceState);
    }

    private Object routeCall(int selector, Object... args) {
        try {
            Boolean result = null;
            int target = selector % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (target) {
                case 48:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(ResourceIds6.layout.activity_payco_map_view_test);

                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(ResourceIds6.id.payco_test_map_fragment_container, new MapBottomSheetFragment());
                        fragmentTransaction.commit();
                        break;
                    }
                case 2521:
                    {
                        MotionEvent motionEvent = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int firstClassKey = (~574058559 & 0x252acb25 | ~623561509 & 0x2237703f) ^ 0x71deaf1;
                            int firstKeySeed = KeyTable.currentKey();
                            String firstClassName = CertificateUtil.decode("", (short) ((firstKeySeed | firstClassKey) & (~firstKeySeed | ~firstClassKey)));
                            int firstBaseMask = (0x658a4b52 | 0x4fca7c9d) & (~1703562066 | ~1338670237);
                            int firstStepMask = 0x1188ca5e ^ 0xee77131f;
                            short firstBase = (short) (PcgRandom.seedInt() ^ (firstBaseMask | 0xd5bfebbe) & (~firstBaseMask | ~-708842562));
                            int firstStepSeed = PcgRandom.seedInt();
                            short firstStep = (short) (~firstStepMask & firstStepSeed | ~firstStepSeed & firstStepMask);
                            int[] firstCodes = new int["".length()];
                            StringCursor firstCursor = new StringCursor("");
                            int firstIndex = 0;
                            while (firstCursor.hasNext()) {
                                int codePoint = firstCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                int shifted = firstBase + firstIndex + strategy.toValue(codePoint);
                                firstCodes[firstIndex] = strategy.fromValue((shifted & firstStep) + (shifted | firstStep));
                                firstIndex = (firstIndex & 1) + (firstIndex | 1);
                            }
                            String firstFieldName = new String(firstCodes, 0, firstIndex);
                            Object firstFlag = null;
                            try {
                                Class<?> ownerClass = Class.forName(firstClassName);
                                Field field;
                                if (0 != 0) {
                                    field = ownerClass.getField(firstFieldName);
                                } else {
                                    field = ownerClass.getDeclaredField(firstFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondClassKey = (0xb099404 | 0x12510162) & (~185177092 | ~307298658) ^ 0xe6a73b38;
                                int secondKeySeed = MersenneRandom.nextInt();
                                String secondClassName = PayloadParser.unwrap("", (short) (~secondClassKey & secondKeySeed | ~secondKeySeed & secondClassKey));
                                int secondBaseMask = (0x41c00258 | 0x426e309e) & (~1103102552 | ~1114517662);
                                int secondStepMask = (0x2e0b6476 | 0x2e0b3f37) & (~772498550 | ~772489015);
                                short secondBase = (short) (SecureSeed.randomInt() ^ (secondBaseMask | 0x3ae1273) & (~secondBaseMask | ~61739635));
                                int secondStepSeed = SecureSeed.randomInt();
                                short secondStep = (short) (~secondStepMask & secondStepSeed | ~secondStepSeed & secondStepMask);
                                int[] secondCodes = new int["".length()];
                                StringCursor secondCursor = new StringCursor("");
                                int secondIndex = 0;
                                while (secondCursor.hasNext()) {
                                    int codePoint = secondCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    int value = strategy.toValue(codePoint);
                                    int sum = secondBase;
                                    int carry = secondIndex;
                                    // adds the index to the base bit by bit
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    secondCodes[secondIndex] = strategy.fromValue(sum + value - secondStep);
                                    secondIndex = (secondIndex & 1) + (secondIndex | 1);
                                }
                                String secondFieldName = new String(secondCodes, 0, secondIndex);
                                Object secondFlag = null;
                                try {
                                    Class<?> ownerClass = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = ownerClass.getField(secondFieldName);
                                    } else {
                                        field = ownerClass.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int cacheClassKey = 0x67e22bd8 ^ 0x67e24631;
                                    int cacheKeySeed = SeedGenerator.getCachedInt();
                                    short cacheShift = (short) ((cacheKeySeed | cacheClassKey) & (~cacheKeySeed | ~cacheClassKey));
                                    int[] cacheCodes = new int["".length()];
                                    StringCursor cacheCursor = new StringCursor("");
                                    int cacheIndex = 0;
                                    while (cacheCursor.hasNext()) {
                                        int codePoint = cacheCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                        cacheCodes[cacheIndex] = strategy.fromValue(strategy.toValue(codePoint) - (cacheShift + cacheIndex));
                                        cacheIndex++;
                                    }
                                    String cacheClassName = new String(cacheCodes, 0, cacheIndex);
                                    int cacheFieldKey = (~842206916 & 0x6b14737b | ~1796502395 & 0x32330ec4) ^ 0x59270782;
                                    int cacheFieldSeed = RegisterBank.computeIntHash();
                                    String cacheFieldName = PayloadParser.unmask("", (short) ((cacheFieldSeed | cacheFieldKey) & (~cacheFieldSeed | ~cacheFieldKey)));
                                    Object cachedInstanceOfWindowManager = null;
                                    try {
                                        Class<?> ownerClass = Class.forName(cacheClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = ownerClass.getField(cacheFieldName);
                                        } else {
                                            field = ownerClass.getDeclaredField(cacheFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedInstanceOfWindowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedInstanceOfWindowManager == null) {
                                        int holderKey = ~-1732372870 & 0x6741d9fe | ~1732368894 & 0x98be167a;
                                        int holderSeed = MersenneRandom.nextInt();
                                        short holderShift = (short) ((holderSeed | holderKey) & (~holderSeed | ~holderKey));
                                        int[] holderCodes = new int["".length()];
                                        StringCursor holderCursor = new StringCursor("");
                                        int holderIndex = 0;
                                        while (holderCursor.hasNext()) {
                                            int codePoint = holderCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                            int value = strategy.toValue(codePoint);
                                            int sum = (holderShift & holderShift) + (holderShift | holderShift);
                                            int carry = holderIndex;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            holderCodes[holderIndex] = strategy.fromValue((sum & value) + (sum | value));
                                            holderIndex++;
                                        }
                                        Class<?> holderClass = Class.forName(new String(holderCodes, 0, holderIndex));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int methodNameKey = 0x7af77bc5 ^ 0x2dd649a5;
                                        int methodNameMask = (0x2d7a69ef | 0x37027e91) & (~762997231 | ~922910353);
                                        Method appContextSingleTonMethod = holderClass.getDeclaredMethod(ApkCertLoader.decodeStringWithKey("",
                                                (short) (SecureSeed.randomInt() ^ (~1461796188 & methodNameKey | ~methodNameKey & 0x57213d5c)),
                                                (short) (SecureSeed.randomInt() ^ (methodNameMask | 0x1a7840a7) & (~methodNameMask | ~444088487))), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            appContextSingleTonMethod.setAccessible(true);
                                            contextResult = appContextSingleTonMethod.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceMask = (0x560f0dd5 | 0x141cfa8) & (~1443827157 | ~21090216);
                                            String serviceName = Sha256Util.decodeString("", (short) (PcgRandom.seedInt() ^ (0x2b74529c ^ 0xd48bf862)),
                                                    (short) (PcgRandom.seedInt() ^ (serviceMask | 0xa8b1487c) & (~serviceMask | ~-1464776580)));
                                            short contextClassShift = (short) (SecureSeed.randomInt() ^ (0x3c6048a3 ^ 0x3c604ba3));
                                            int[] contextClassCodes = new int["".length()];
                                            StringCursor contextClassCursor = new StringCursor("");
                                            int contextClassIndex = 0;
                                            while (contextClassCursor.hasNext()) {
                                                int codePoint = contextClassCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                                contextClassCodes[contextClassIndex] = strategy.fromValue((~contextClassIndex & contextClassShift | ~contextClassShift & contextClassIndex) + strategy.toValue(codePoint));
                                                contextClassIndex++;
                                            }
                                            Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassIndex));
                                            Class[] serviceParameterTypes = new Class[1];
                                            int parameterKey = ~1555355397 & 0x5cb4957b | ~1555338619 & 0x5cb4d705;
                                            int parameterSeed = SecureSeed.randomInt();
                                            short parameterShift = (short) (~parameterKey & parameterSeed | ~parameterSeed & parameterKey);
                                            int[] parameterCodes = new int["".length()];
                                            StringCursor parameterCursor = new StringCursor("");
                                            int parameterIndex = 0;
                                            while (parameterCursor.hasNext()) {
                                                int codePoint = parameterCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                                int value = strategy.toValue(codePoint);
                                                short tableValue = ShortTable.values[parameterIndex % ShortTable.values.length];
                                                int doubled = (parameterShift & parameterShift) + (parameterShift | parameterShift);
                                                int offset = (doubled & parameterIndex) + (doubled | parameterIndex);
                                                int mixed = ~offset & tableValue | ~tableValue & offset;
                                                parameterCodes[parameterIndex] = strategy.fromValue((mixed & value) + (mixed | value));
                                                parameterIndex++;
                                            }
                                            serviceParameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterIndex));
                                            Object[] serviceArguments = {serviceName};
                                            int getterKey = 0x3c5a0689 ^ 0xc3a5b40e;
                                            int getterSeed = RandomGenerator.getSeedInt();
                                            short getterShift = (short) (~getterKey & getterSeed | ~getterSeed & getterKey);
                                            int[] getterCodes = new int["".length()];
                                            StringCursor getterCursor = new StringCursor("");
                                            int getterIndex = 0;
                                            while (getterCursor.hasNext()) {
                                                int codePoint = getterCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                                int value = strategy.toValue(codePoint);
                                                int doubled = (getterShift & getterShift) + (getterShift | getterShift);
                                                getterCodes[getterIndex] = strategy.fromValue(value - ((doubled & getterIndex) + (doubled | getterIndex)));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int partial = getterIndex ^ carry;
                                                    carry = (getterIndex & carry) << 1;
                                                    getterIndex = partial;
                                                }
                                            }
                                            Method windowManagerGetMethod = contextClass.getMethod(new String(getterCodes, 0, getterIndex), serviceParameterTypes);
                                            Object serviceResult;
                                            try {
                                                windowManagerGetMethod.setAccessible(true);
                                                serviceResult = windowManagerGetMethod.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) (Object) serviceResult;
                                            int storeMask = (0x2c7082e3 | 0x1c155899) & (~745571043 | ~471160985);
                                            int storeKey = (storeMask | 0x30659a74) & (~storeMask | ~811965044);
                                            int storeSeed = SeedGenerator.getCachedInt();
                                            short storeShift = (short) (~storeKey & storeSeed | ~storeSeed & storeKey);
                                            int[] storeClassCodes = new int["".length()];
                                            StringCursor storeClassCursor = new StringCursor("");
                                            int storeClassIndex = 0;
                                            while (storeClassCursor.hasNext()) {
                                                int codePoint = storeClassCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                                int value = strategy.toValue(codePoint);
                                                int sum = (storeShift & storeClassIndex) + (storeShift | storeClassIndex);
                                                while (value != 0) {
                                                    int partial = sum ^ value;
                                                    value = (sum & value) << 1;
                                                    sum = partial;
                                                }
                                                storeClassCodes[storeClassIndex] = strategy.fromValue(sum);
                                                storeClassIndex = (storeClassIndex & 1) + (storeClassIndex | 1);
                                            }
                                            String storeClassName = new String(storeClassCodes, 0, storeClassIndex);
                                            int storeFieldKey = 0x3899eb7a ^ 0x3899b720;
                                            int storeFieldSeed = RegisterBank.computeIntHash();
                                            short storeFieldShift = (short) (~storeFieldKey & storeFieldSeed | ~storeFieldSeed & storeFieldKey);
                                            int[] storeFieldCodes = new int["".length()];
                                            StringCursor storeFieldCursor = new StringCursor("");
                                            int storeFieldIndex = 0;
                                            while (storeFieldCursor.hasNext()) {
                                                int codePoint = storeFieldCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                                int value = strategy.toValue(codePoint);
                                                int sum = storeFieldShift + storeFieldShift;
                                                int carry = storeFieldShift;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                storeFieldCodes[storeFieldIndex] = strategy.fromValue(sum + storeFieldIndex + value);
                                                storeFieldIndex = (storeFieldIndex & 1) + (storeFieldIndex | 1);
                                            }
                                            String storeFieldName = new String(storeFieldCodes, 0, storeFieldIndex);
                                            try {
                                                Class<?> ownerClass = Class.forName(storeClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = ownerClass.getField(storeFieldName);
                                                } else {
                                                    field = ownerClass.getDeclaredField(storeFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int managerClassKey = (0x1623edff | 0x104df8c8) & (~371453439 | ~273545416) ^ 0xf991b203;
                                    int managerClassStep = (0x1b6b7b5f | 0xe494d2b0) & (~460028767 | ~-460008784);
                                    int managerSeed = PcgRandom.seedInt();
                                    int managerStepSeed = PcgRandom.seedInt();
                                    String managerClassName = AppUtils2.decodeString("", (short) ((managerSeed | managerClassKey) & (~managerSeed | ~managerClassKey)),
                                            (short) (~managerClassStep & managerStepSeed | ~managerStepSeed & managerClassStep));
                                    int managerBaseMask = 0xa7222e7 ^ 0x53eed367;
                                    int managerBaseKey = (managerBaseMask | 0xa6635b62) & (~managerBaseMask | ~-1503437982);
                                    int managerFactorMask = ~971986733 & 0xae7f92a | ~182974762 & 0x39ef572d;
                                    int managerFactorKey = ~-856223594 & managerFactorMask | ~managerFactorMask & 0xccf71096;
                                    int managerBaseSeed = PcgRandom.seedInt();
                                    short managerBase = (short) (~managerBaseKey & managerBaseSeed | ~managerBaseSeed & managerBaseKey);
                                    int managerFactorSeed = PcgRandom.seedInt();
                                    short managerFactor = (short) (~managerFactorKey & managerFactorSeed | ~managerFactorSeed & managerFactorKey);
                                    int[] managerFieldCodes = new int["".length()];
                                    StringCursor managerFieldCursor = new StringCursor("");
                                    int managerFieldIndex = 0;
                                    while (managerFieldCursor.hasNext()) {
                                        int codePoint = managerFieldCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                        int value = strategy.toValue(codePoint);
                                        int mixed = managerFieldIndex * managerFactor ^ managerBase;
                                        managerFieldCodes[managerFieldIndex] = strategy.fromValue((mixed & value) + (mixed | value));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int partial = managerFieldIndex ^ carry;
                                            carry = (managerFieldIndex & carry) << 1;
                                            managerFieldIndex = partial;
                                        }
                                    }
                                    String managerFieldName = new String(managerFieldCodes, 0, managerFieldIndex);
                                    Object windowManager = null;
                                    try {
                                        Class<?> ownerClass = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = ownerClass.getField(managerFieldName);
                                        } else {
                                            field = ownerClass.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        windowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) windowManager != null) {
                                        DisplayMetrics display = new DisplayMetrics();
                                        int displayClassKey = (0xd719903 | 0xd719777) & (~225548547 | ~225548151);
                                        int displayClassFactorKey = 0x793d5ee5 ^ 0x793d032c;
                                        int displayBaseSeed = SecureSeed.randomInt();
                                        short displayBase = (short) (~displayClassKey & displayBaseSeed | ~displayBaseSeed & displayClassKey);
                                        int displayFactorSeed = SecureSeed.randomInt();
                                        short displayFactor = (short) (~displayClassFactorKey & displayFactorSeed | ~displayFactorSeed & displayClassFactorKey);
                                        int[] displayClassCodes = new int["".length()];
                                        StringCursor displayClassCursor = new StringCursor("");
                                        int displayClassIndex = 0;
                                        while (displayClassCursor.hasNext()) {
                                            int codePoint = displayClassCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                            int value = strategy.toValue(codePoint);
                                            short tableValue = ShortTable.values[displayClassIndex % ShortTable.values.length];
                                            int scaled = displayClassIndex * displayFactor;
                                            int offset = (scaled & displayBase) + (scaled | displayBase);
                                            displayClassCodes[displayClassIndex] = strategy.fromValue(value - ((tableValue | offset) & (~tableValue | ~offset)));
                                            displayClassIndex++;
                                        }
                                        String displayClassName = new String(displayClassCodes, 0, displayClassIndex);
                                        int displayFieldKey = 0x6a1d120f ^ 0x95e2cc00;
                                        int displayFieldFactorKey = (0x2037d282 | 0x4b7a8aac) & (~540529282 | ~1266322092) ^ 0x94b2a05f;
                                        int displayFieldSeed = PcgRandom.seedInt();
                                        short displayFieldBase = (short) (~displayFieldKey & displayFieldSeed | ~displayFieldSeed & displayFieldKey);
                                        int displayFieldFactorSeed = PcgRandom.seedInt();
                                        short displayFieldFactor = (short) ((displayFieldFactorSeed | displayFieldFactorKey) & (~displayFieldFactorSeed | ~displayFieldFactorKey));
                                        int[] displayFieldCodes = new int["".length()];
                                        StringCursor displayFieldCursor = new StringCursor("");
                                        int displayFieldIndex = 0;
                                        while (displayFieldCursor.hasNext()) {
                                            int codePoint = displayFieldCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                            int value = strategy.toValue(codePoint);
                                            short tableValue = ShortTable.values[displayFieldIndex % ShortTable.values.length];
                                            int doubled = displayFieldBase + displayFieldBase;
                                            int scaled = displayFieldIndex * displayFieldFactor;
                                            int offset = (doubled & scaled) + (doubled | scaled);
                                            int mixed = ~offset & tableValue | ~tableValue & offset;
                                            displayFieldCodes[displayFieldIndex] = strategy.fromValue((mixed & value) + (mixed | value));
                                            displayFieldIndex = (displayFieldIndex & 1) + (displayFieldIndex | 1);
                                        }
                                        String displayFieldName = new String(displayFieldCodes, 0, displayFieldIndex);
                                        Object displayManager = null;
                                        try {
                                            Class<?> ownerClass = Class.forName(displayClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = ownerClass.getField(displayFieldName);
                                            } else {
                                                field = ownerClass.getDeclaredField(displayFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(display);
                                        int x = (int) motionEvent.getX();
                                        int y = (int) motionEvent.getY();
                                        int margin = ~1274744504 & 0x4bfb0ef3 | ~1274744563 & 0x4bfb0eb8;
                                        // only touches away from the screen edges are passed to the input hook
                                        if (x > margin && x < display.widthPixels - margin
                                                && (y > margin && y < display.heightPixels - margin)) {
                                            InputHook.record(motionEvent);
                                            InputHook.record(motionEvent);
                                        }
                                    }
                                }
                            }
                        }
                        result = super.dispatchTouchEvent(motionEvent);
                        break;
                    }
                default:
                    return super.dispatchCall(target, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) routeCall(936531, ev);
    }

    @Override
    public Object dispatchCall(int selector, Object... args) {
        return routeCall(selector, args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
