package com.milevo.payapp.menu.payment.online.app2app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;

import app.ui.App2AppFinishReceiver;
import app.ui.AppUtils2;
import app.ui.CertificateUtil;
import app.ui.CharCodec;
import app.ui.ExitReceiver;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.OnlinePaymentLauncher;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ShiftCodec;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.TextDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class App2AppPaymentActivity extends LoginBaseActivity {

    public BroadcastReceiver appReceiver = new ExitReceiver(this);
    public BroadcastReceiver closeReceiver = new App2AppFinishReceiver(this);

    private Object handleCommand(int id, Object... args) {
        try {
            Boolean result = null;
            int command = id % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (command) {
                case 5:
                    {
                        // Hands the decoded extra on, or closes the screen when it is missing
                        Intent intent = getIntent();
                        if (intent != null) {
                            short baseKey = (short) (KeyTable.getIntValue() ^ 0x6e70);
                            int stepSeed = KeyTable.getIntValue();
                            short stepKey = (short) (~22558 & stepSeed | ~stepSeed & 0x581e);
                            int[] keyCodes = new int["".length()];
                            StringCursor keyCursor = new StringCursor("");
                            int keyIndex = 0;
                            while (keyCursor.hasNext()) {
                                int ch = keyCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                int offset = keyIndex * stepKey;
                                int mask = (offset | baseKey) & (~offset | ~baseKey);
                                keyCodes[keyIndex] = codec.fromCode((mask & code) + (mask | code));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = keyIndex ^ carry;
                                    carry = (keyIndex & carry) << 1;
                                    keyIndex = sum;
                                }
                            }
                            String stringExtra = intent.getStringExtra(new String(keyCodes, 0, keyIndex));
                            if (!TextUtils.isEmpty(stringExtra)) {
                                OnlinePaymentLauncher.reportPaymentError(this, stringExtra);
                                break;
                            }
                        }
                        finish();
                        break;
                    }
                case 6:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(ResourceIds6.layout.app_2_app_payment_activity);
                        setNeedAnimationForFinish(false);
                        configureWindow();
                        int exitSeed;
                        LocalBroadcastManager.getInstance(this)
                                .registerReceiver(appReceiver,
                                new IntentFilter(AppUtils2.decodeWithKey("",
                                (short) (((exitSeed = SeedGenerator.getCachedInt()) | 0xb4d) & (~exitSeed | ~2893)), (short) (SeedGenerator.getCachedInt() ^ 0x102e))));
                        int finishSeed;
                        LocalBroadcastManager.getInstance(this)
                                .registerReceiver(closeReceiver,
                                new IntentFilter(ShiftCodec.decodeWithKeys("",
                                (short) (KeyTable.getIntValue() ^ 0x4ae5), (short) (~456 & (finishSeed = KeyTable.getIntValue()) | ~finishSeed & 0x1c8))));
                        break;
                    }
                case 7:
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(appReceiver);
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
                    super.onDestroy();
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            // First guard flag, read by reflection
                            int classKeyBase = (0x7755ec8e | 0x88aa7e52) & (~2002119822 | ~-2002092462);
                            short classKey = (short) (MersenneRandom.nextInt() ^ (~-993977161 & 0x3b3e9777 | ~993957751 & 0xc4c11cb7));
                            int seed = MersenneRandom.nextInt();
                            String className = AppUtils2.decodeWithKey("", classKey, (short) ((seed | classKeyBase) & (~seed | ~classKeyBase)));
                            int fieldKeyBase = 0x64f8db38 ^ 0x64f8e78b;
                            int fieldStepMix = ~1258357207 & 0x1139bcd2 | ~288996562 & 0x4b0101d7;
                            int fieldStepBase = (fieldStepMix | 0x5a38a566) & (~fieldStepMix | ~1513661798);
                            int seed1 = KeyTable.getIntValue();
                            short fieldKey = (short) ((seed1 | fieldKeyBase) & (~seed1 | ~fieldKeyBase));
                            int seed2 = KeyTable.getIntValue();
                            short fieldStep = (short) ((seed2 | fieldStepBase) & (~seed2 | ~fieldStepBase));
                            int[] fieldCodes = new int["".length()];
                            StringCursor fieldCursor = new StringCursor("");
                            int fieldIndex = 0;
                            while (fieldCursor.hasNext()) {
                                int ch = fieldCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                short tableKey = ShortTable.values[fieldIndex % ShortTable.values.length];
                                int offset = (fieldKey & fieldKey) + (fieldKey | fieldKey) + fieldIndex * fieldStep;
                                int value = ~offset & tableKey | ~tableKey & offset;
                                while (code != 0) {
                                    int sum = value ^ code;
                                    code = (value & code) << 1;
                                    value = sum;
                                }
                                fieldCodes[fieldIndex] = codec.fromCode(value);
                                fieldIndex = (fieldIndex & 1) + (fieldIndex | 1);
                            }
                            String fieldName = new String(fieldCodes, 0, fieldIndex);
                            Object firstFlag = null;
                            try {
                                Class<?> c = Class.forName(className);
                                Field field;
                                if (0 != 0) {
                                    field = c.getField(fieldName);
                                } else {
                                    field = c.getDeclaredField(fieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                // Second guard flag
                                int secondClassMix = (0x163cdb84 | 0x1433bdb9) & (~373087108 | ~338935225);
                                int secondClassKeyBase = (secondClassMix | 0xfdf0ebb1) & (~secondClassMix | ~-34542671);
                                int seed3 = SeedProvider.nextSeedInt();
                                short secondClassKey = (short) ((seed3 | secondClassKeyBase) & (~seed3 | ~secondClassKeyBase));
                                int[] secondClassCodes = new int["".length()];
                                StringCursor secondClassCursor = new StringCursor("");
                                int secondClassIndex = 0;
                                while (secondClassCursor.hasNext()) {
                                    int ch = secondClassCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    secondClassCodes[secondClassIndex] = codec.fromCode(codec.toCode(ch) - (secondClassKey ^ secondClassIndex));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = secondClassIndex ^ carry;
                                        carry = (secondClassIndex & carry) << 1;
                                        secondClassIndex = sum;
                                    }
                                }
                                String secondClassName = new String(secondClassCodes, 0, secondClassIndex);
                                int secondFieldKeyBase = ~-1133924482 & 0x43960ddc | ~1133907420 & 0xbc69af7e;
                                short secondFieldKey = (short) (SeedProvider.nextSeedInt() ^ (0x5802c3b7 ^ 0xa7fd27c3));
                                int seed4 = SeedProvider.nextSeedInt();
                                String secondFieldName = TextDecoder.decode("", secondFieldKey, (short) ((seed4 | secondFieldKeyBase) & (~seed4 | ~secondFieldKeyBase)));
                                Object secondFlag = null;
                                try {
                                    Class<?> c = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = c.getField(secondFieldName);
                                    } else {
                                        field = c.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    // Cached window manager, filled in below when still empty
                                    int cacheClassMix = (0x41f41446 | 0x38f59a2) & (~1106515014 | ~59726242);
                                    int cacheClassKeyBase = ~-1115368571 & cacheClassMix | ~cacheClassMix & 0xbd84d385;
                                    int seed5 = RandomGenerator.getSeedInt();
                                    short cacheClassKey = (short) ((seed5 | cacheClassKeyBase) & (~seed5 | ~cacheClassKeyBase));
                                    int[] cacheClassCodes = new int["".length()];
                                    StringCursor cacheClassCursor = new StringCursor("");
                                    int cacheClassIndex = 0;
                                    while (cacheClassCursor.hasNext()) {
                                        int ch = cacheClassCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        short tableKey = ShortTable.values[cacheClassIndex % ShortTable.values.length];
                                        int offset = (cacheClassKey & cacheClassIndex) + (cacheClassKey | cacheClassIndex);
                                        cacheClassCodes[cacheClassIndex] = codec.fromCode(code - (~offset & tableKey | ~tableKey & offset));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = cacheClassIndex ^ carry;
                                            carry = (cacheClassIndex & carry) << 1;
                                            cacheClassIndex = sum;
                                        }
                                    }
                                    String cacheClassName = new String(cacheClassCodes, 0, cacheClassIndex);
                                    int cacheFieldMix = 0x52712c1 ^ 0x5240359e;
                                    int cacheFieldStepBase = (cacheFieldMix | 0x57674bfa) & (~cacheFieldMix | ~1466387450);
                                    short cacheFieldKey = (short) (RegisterBank.getValue() ^ (0x74b270c1 ^ 0x74b26e5c));
                                    int seed6 = RegisterBank.getValue();
                                    short cacheFieldStep = (short) ((seed6 | cacheFieldStepBase) & (~seed6 | ~cacheFieldStepBase));
                                    int[] cacheFieldCodes = new int["".length()];
                                    StringCursor cacheFieldCursor = new StringCursor("");
                                    int cacheFieldIndex = 0;
                                    while (cacheFieldCursor.hasNext()) {
                                        int ch = cacheFieldCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        int offset = (cacheFieldKey & cacheFieldIndex) + (cacheFieldKey | cacheFieldIndex);
                                        cacheFieldCodes[cacheFieldIndex] = codec.fromCode((offset & code) + (offset | code) - cacheFieldStep);
                                        cacheFieldIndex++;
                                    }
                                    String cacheFieldName = new String(cacheFieldCodes, 0, cacheFieldIndex);
                                    Object cachedManager = null;
                                    try {
                                        Class<?> c = Class.forName(cacheClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = c.getField(cacheFieldName);
                                        } else {
                                            field = c.getDeclaredField(cacheFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        // Looks up an application context through a static getter
                                        int holderKeyBase = (~1031793623 & 0x565d562c | ~1448957484 & 0x3d7febd7) ^ 0x6b22d5d2;
                                        int seed7 = SeedGenerator.getCachedInt();
                                        Class<?> contextHolder = Class.forName(CertificateUtil.decodeStringB("",
                                                (short) (~holderKeyBase & seed7 | ~seed7 & holderKeyBase)));
                                        Class[] noParams = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int getterKeyBase = ~2072904258 & 0x7b8e63d4 | ~2072929236 & 0x7b8e0242;
                                        int seed8 = SeedGenerator.getCachedInt();
                                        short getterKey = (short) ((seed8 | getterKeyBase) & (~seed8 | ~getterKeyBase));
                                        int[] getterCodes = new int["".length()];
                                        StringCursor getterCursor = new StringCursor("");
                                        int getterIndex = 0;
                                        while (getterCursor.hasNext()) {
                                            int ch = getterCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int code = codec.toCode(ch);
                                            int doubled = getterKey + getterKey;
                                            getterCodes[getterIndex] = codec.fromCode(code - ((doubled & getterKey) + (doubled | getterKey) + getterIndex));
                                            getterIndex = (getterIndex & 1) + (getterIndex | 1);
                                        }
                                        Method getter = contextHolder.getDeclaredMethod(new String(getterCodes, 0, getterIndex), noParams);
                                        Object contextResult;
                                        try {
                                            getter.setAccessible(true);
                                            contextResult = getter.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            String serviceName = ReflectionHelper.decodeString("",
                                                    (short) (KeyTable.getIntValue() ^ ((0x43d1924d | 0x7ae03219)
                                                    & (~1137807949 | ~2061513241) ^ 0x3931eb93)));
                                            int contextClassMix = 0x135fb8e5 ^ 0x7ee1629d;
                                            int contextClassStepBase = (0x6ece112c | 0x6ece0d35) & (~1858998572 | ~1858997557);
                                            short contextClassKey = (short) (RegisterBank.getValue() ^ (contextClassMix | 0x6dbeef74) & (~contextClassMix | ~1841229684));
                                            int seed9 = RegisterBank.getValue();
                                            short contextClassStep = (short) (~contextClassStepBase & seed9 | ~seed9 & contextClassStepBase);
                                            int[] contextClassCodes = new int["".length()];
                                            StringCursor contextClassCursor = new StringCursor("");
                                            int contextClassIndex = 0;
                                            while (contextClassCursor.hasNext()) {
                                                int ch = contextClassCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.toCode(ch);
                                                int offset = contextClassIndex * contextClassStep;
                                                contextClassCodes[contextClassIndex] = codec.fromCode(code - ((offset | contextClassKey) & (~offset | ~contextClassKey)));
                                                contextClassIndex++;
                                            }
                                            Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassIndex));
                                            Class[] serviceParams = new Class[1];
                                            int paramKeyBase = ~1889238813 & 0x709b75ec | ~1889236460 & 0x709b7f1d;
                                            int paramStepBase = (0x39c445c3 | 0x39c413f0) & (~969164227 | ~969151472);
                                            int seed10 = RegisterBank.getValue();
                                            short paramKey = (short) (~paramKeyBase & seed10 | ~seed10 & paramKeyBase);
                                            int seed11 = RegisterBank.getValue();
                                            short paramStep = (short) ((seed11 | paramStepBase) & (~seed11 | ~paramStepBase));
                                            int[] paramCodes = new int[""
                                                    .length()];
                                            StringCursor paramCursor = new StringCursor("");
                                            int paramIndex = 0;
                                            while (paramCursor.hasNext()) {
                                                int ch = paramCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                paramCodes[paramIndex] = codec.fromCode(codec.toCode(ch) - ((paramKey & paramIndex) + (paramKey | paramIndex)) - paramStep);
                                                paramIndex++;
                                            }
                                            serviceParams[0] = Class.forName(new String(paramCodes, 0, paramIndex));
                                            Object[] serviceArgs = {serviceName};
                                            int methodKeyBase = 0x6395e027 ^ 0x18c53dfe ^ 0x84af731a;
                                            int seed12 = RandomGenerator.getSeedInt();
                                            short methodKey = (short) ((seed12 | methodKeyBase) & (~seed12 | ~methodKeyBase));
                                            int[] methodCodes = new int[""
                                                    .length()];
                                            StringCursor methodCursor = new StringCursor("");
                                            int methodIndex = 0;
                                            while (methodCursor.hasNext()) {
                                                int ch = methodCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.toCode(ch);
                                                int mask = methodKey ^ methodIndex;
                                                methodCodes[methodIndex] = codec.fromCode((mask & code) + (mask | code));
                                                methodIndex++;
                                            }
                                            Method serviceGetter = contextClass.getMethod(new String(methodCodes, 0, methodIndex), serviceParams);
                                            Object serviceResult;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                serviceResult = serviceGetter.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceResult;
                                            int storeClassKeyBase = 0x5e78dac4 ^ 0x5e78bf87;
                                            int seed13 = RegisterBank.getValue();
                                            short storeClassKey = (short) ((seed13 | storeClassKeyBase) & (~seed13 | ~storeClassKeyBase));
                                            int[] storeClassCodes = new int["".length()];
                                            StringCursor storeClassCursor = new StringCursor("");
                                            int storeClassIndex = 0;
                                            while (storeClassCursor.hasNext()) {
                                                int ch = storeClassCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.toCode(ch);
                                                short tableKey = ShortTable.values[storeClassIndex % ShortTable.values.length];
                                                int doubled = storeClassKey + storeClassKey;
                                                int mask = tableKey ^ (doubled & storeClassIndex) + (doubled | storeClassIndex);
                                                storeClassCodes[storeClassIndex] = codec.fromCode((mask & code) + (mask | code));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = storeClassIndex ^ carry;
                                                    carry = (storeClassIndex & carry) << 1;
                                                    storeClassIndex = sum;
                                                }
                                            }
                                            String storeClassName = new String(storeClassCodes, 0, storeClassIndex);
                                            short storeFieldKey = (short) (MersenneRandom.nextInt() ^ (0xb94422d ^ 0xf46bee5b));
                                            int[] storeFieldCodes = new int["".length()];
                                            StringCursor storeFieldCursor = new StringCursor("");
                                            int storeFieldIndex = 0;
                                            while (storeFieldCursor.hasNext()) {
                                                int ch = storeFieldCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.toCode(ch);
                                                int doubled = storeFieldKey + storeFieldKey;
                                                storeFieldCodes[storeFieldIndex] = codec.fromCode(code - ((doubled & storeFieldIndex) + (doubled | storeFieldIndex)));
                                                storeFieldIndex++;
                                            }
                                            String storeFieldName = new String(storeFieldCodes, 0, storeFieldIndex);
                                            try {
                                                Class<?> c = Class.forName(storeClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = c.getField(storeFieldName);
                                                } else {
                                                    field = c.getDeclaredField(storeFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int storedClassKeyBase = ~-278225026 & 0x10954378 | ~278217592 & 0xef6a9f7e;
                                    int seed14 = MersenneRandom.nextInt();
                                    short storedClassKey = (short) (~storedClassKeyBase & seed14 | ~seed14 & storedClassKeyBase);
                                    int[] storedClassCodes = new int["".length()];
                                    StringCursor storedClassCursor = new StringCursor("");
                                    int storedClassIndex = 0;
                                    while (storedClassCursor.hasNext()) {
                                        int ch = storedClassCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        int value = (storedClassKey & storedClassIndex) + (storedClassKey | storedClassIndex);
                                        while (code != 0) {
                                            int sum = value ^ code;
                                            code = (value & code) << 1;
                                            value = sum;
                                        }
                                        storedClassCodes[storedClassIndex] = codec.fromCode(value);
                                        storedClassIndex = (storedClassIndex & 1) + (storedClassIndex | 1);
                                    }
                                    String storedClassName = new String(storedClassCodes, 0, storedClassIndex);
                                    String storedFieldName = ShiftCodec.decodeWithShift("",
                                            (short) (MersenneRandom.nextInt() ^ (~-763863069 & 0x2d87bef9 | ~763870969 & 0xd2785fe3)));
                                    Object storedManager = null;
                                    try {
                                        Class<?> c = Class.forName(storedClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = c.getField(storedFieldName);
                                        } else {
                                            field = c.getDeclaredField(storedFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        // Only touches away from the screen edges are passed to the hook
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int displayClassMix = (0x7ebd13a1 | 0x487c2a0b) & (~2126320545 | ~1216096779);
                                        int displayStepMix = ~284302021 & 0x57e550cb | ~1474646219 & 0x10f21ac5;
                                        int displayStepBase = (displayStepMix | 0xb8e893ef) & (~displayStepMix | ~-1192717329);
                                        short displayClassKey = (short) (RandomGenerator.getSeedInt() ^ (displayClassMix | 0xc93efb22) & (~displayClassMix | ~-918619358));
                                        int seed15 = RandomGenerator.getSeedInt();
                                        short displayClassStep = (short) ((seed15 | displayStepBase) & (~seed15 | ~displayStepBase));
                                        int[] displayClassCodes = new int["".length()];
                                        StringCursor displayClassCursor = new StringCursor("");
                                        int displayClassIndex = 0;
                                        while (displayClassCursor.hasNext()) {
                                            int ch = displayClassCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int code = codec.toCode(ch);
                                            int shift = displayClassKey;
                                            int addend = displayClassIndex;
                                            while (addend != 0) {
                                                int sum = shift ^ addend;
                                                addend = (shift & addend) << 1;
                                                shift = sum;
                                            }
                                            int value = code - shift;
                                            int extra = displayClassStep;
                                            while (extra != 0) {
                                                int sum = value ^ extra;
                                                extra = (value & extra) << 1;
                                                value = sum;
                                            }
                                            displayClassCodes[displayClassIndex] = codec.fromCode(value);
                                            displayClassIndex = (displayClassIndex & 1) + (displayClassIndex | 1);
                                        }
                                        String displayClassName = new String(displayClassCodes, 0, displayClassIndex);
                                        int displayFieldMix = (0x1ff58332 | 0x3de2ff81) & (~536183602 | ~1038286721);
                                        int displayFieldKeyBase = ~-571937180 & displayFieldMix | ~displayFieldMix & 0xdde8ee64;
                                        int displayFieldStepMix = 0x6d76eb41 ^ 0x6a78eb1f;
                                        int seed16 = RandomGenerator.getSeedInt();
                                        short displayFieldKey = (short) ((seed16 | displayFieldKeyBase) & (~seed16 | ~displayFieldKeyBase));
                                        short displayFieldStep = (short) (RandomGenerator.getSeedInt() ^ (displayFieldStepMix | 0xf8f1ab47) & (~displayFieldStepMix | ~-118379705));
                                        int[] displayFieldCodes = new int["".length()];
                                        StringCursor displayFieldCursor = new StringCursor("");
                                        int displayFieldIndex = 0;
                                        while (displayFieldCursor.hasNext()) {
                                            int ch = displayFieldCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int code = codec.toCode(ch);
                                            int offset = displayFieldIndex * displayFieldStep;
                                            int mask = (offset | displayFieldKey) & (~offset | ~displayFieldKey);
                                            displayFieldCodes[displayFieldIndex] = codec.fromCode((mask & code) + (mask | code));
                                            displayFieldIndex++;
                                        }
                                        String displayFieldName = new String(displayFieldCodes, 0, displayFieldIndex);
                                        Object displayManager = null;
                                        try {
                                            Class<?> c = Class.forName(displayClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = c.getField(displayFieldName);
                                            } else {
                                                field = c.getDeclaredField(displayFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int currentX = (int) event.getX();
                                        int currentY = (int) event.getY();
                                        int margin = (0x7436e1b7 | 0x7436e1fc) & (~1949753783 | ~1949753852);
                                        if (currentX > margin && currentX < metrics.widthPixels - margin
                                                && (currentY > margin && currentY < metrics.heightPixels - margin)) {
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
                    return super.dispatch(command, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void configureWindow() {
        handleCommand(533725);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) handleCommand(220861, ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleCommand(776326, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        handleCommand(824847);
    }

    public Object invokeCommand(int id, Object... args) {
        return handleCommand(id, args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
