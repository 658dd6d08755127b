package com.milevo.payapp.menu.alarm.renew;

import ui.NoticeFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.TalkNoticeBackCallback;
import app.ui.PayloadCodec;
import app.ui.FragmentLauncher;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ActivityTransition;
import app.ui.InputHook;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class TalkNoticeActivity extends PaycoCompatActivity {
    public NoticeFragment noticeFragment;

    private void setUpFragment() {
        dispatch(48568);
    }

    public static Intent createIntent(Context context) {
        return (Intent) dispatchStatic(1018969, context);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 49:
                {
                    Context context = (Context) args[0];
                    return new Intent(context, TalkNoticeActivity.class);
                }
            default:
                return null;
        }
    }

    // Routes calls by id; ids not handled here go to the superclass
    public Object dispatch(int id, Object... args) {
        try {
            Boolean result = null;
            int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseId) {
                case 48:
                    {
                        NoticeFragment fragment = new NoticeFragment();
                        this.noticeFragment = fragment;
                        Bundle extras = getIntent().getExtras();
                        if (extras != null) {
                            fragment.setArguments(extras);
                        }
                        FragmentLauncher.addSupportFragmentWithTag(this, fragment, null);
                        getOnBackPressedDispatcher().addCallback(this, new TalkNoticeBackCallback(this, true));
                        break;
                    }
                case 50:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(ResourceIds6.layout.activity_talk_notice);
                        setNeedAnimationForFinish(true, ActivityTransition.AnimationType.FINISH);
                        NoticeFragment fragment = new NoticeFragment();
                        this.noticeFragment = fragment;
                        Bundle extras = getIntent().getExtras();
                        if (extras != null) {
                            fragment.setArguments(extras);
                        }
                        FragmentLauncher.addSupportFragmentWithTag(this, fragment, null);
                        getOnBackPressedDispatcher().addCallback(this, new TalkNoticeBackCallback(this, true));
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Unless either stored flag is set, touches well inside the screen are passed to the input hook
                        synchronized (InputHook.class) {
                            int hookClassBase = ~31399538 & 0x4498d399 | ~1150866329 & 0x1df1e72;
                            int hookClassMask = ~1162332428 & hookClassBase | ~hookClassBase & 0x4547c90c;
                            int hookClassSeed = KeyTable.seedInt();
                            short hookClassKey = (short) (~hookClassMask & hookClassSeed | ~hookClassSeed & hookClassMask);
                            int[] hookClassChars = new int["".length()];
                            StringCursor hookClassCursor = new StringCursor("");
                            int hookClassLength = 0;
                            while (hookClassCursor.hasNext()) {
                                int code = hookClassCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int value = strategy.measure(code);
                                int shift = hookClassKey + hookClassKey + hookClassKey;
                                hookClassChars[hookClassLength] = strategy.transform(value - ((shift & hookClassLength) + (shift | hookClassLength)));
                                hookClassLength++;
                            }
                            String hookClassName = new String(hookClassChars, 0, hookClassLength);
                            int hookFieldMask = ~81898870 & 0x6f61d2a3 | ~1868681891 & 0x4e1ad76;
                            String hookFieldName = PayloadCodec.decode("", (short) (SecureSeed.randomInt() ^ (hookFieldMask | 0x6b8024d3) & (~hookFieldMask | ~1803560147)));
                            Object firstFlag = null;
                            try {
                                Class<?> cls = Class.forName(hookClassName);
                                Field field;
                                if (0 != 0) {
                                    field = cls.getField(hookFieldName);
                                } else {
                                    field = cls.getDeclaredField(hookFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondClassBase = 0x446fffe0 ^ 0x63cf3c5b;
                                int secondClassMask = ~664832114 & secondClassBase | ~secondClassBase & 0x27a08872;
                                int secondClassExtraBase = ~1653020242 & 0x6fcc990e | ~1875679502 & 0x62871652;
                                int secondClassExtraMask = (secondClassExtraBase | 0xd4be294) & (~secondClassExtraBase | ~223077012);
                                int secondClassSeed = KeyTable.seedInt();
                                int secondClassExtraSeed = KeyTable.seedInt();
                                String secondClassName = ApkCertLoader.decodeStringWithKey("", (short) (~secondClassMask & secondClassSeed | ~secondClassSeed & secondClassMask),
                                        (short) (~secondClassExtraMask & secondClassExtraSeed | ~secondClassExtraSeed & secondClassExtraMask));
                                int secondFieldBase = 0x56149d26 ^ 0x1f246997;
                                int secondFieldMask = ~1227925104 & secondFieldBase | ~secondFieldBase & 0x4930a670;
                                int secondFieldExtraMask = (0x3421751e | 0xd46bdd2) & (~874607902 | ~222739922);
                                int secondFieldSeed = SecureSeed.randomInt();
                                String secondFieldName = Sha256Util.decodeString("", (short) ((secondFieldSeed | secondFieldMask) & (~secondFieldSeed | ~secondFieldMask)),
                                        (short) (SecureSeed.randomInt() ^ (secondFieldExtraMask | 0x3967b40b) & (~secondFieldExtraMask | ~963097611)));
                                Object secondFlag = null;
                                try {
                                    Class<?> cls = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = cls.getField(secondFieldName);
                                    } else {
                                        field = cls.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    String managerClassName = ByteUtils4.decodeText("",
                                            (short) (PcgRandom.seedInt() ^ (~-1690963602 & 0x64ca336c | ~1690973036 & 0x9b35f16e)));
                                    short managerFieldKey = (short) (SecureSeed.randomInt() ^ (0x6d2d9d1 ^ 0x6d2a807));
                                    int[] managerFieldChars = new int["".length()];
                                    StringCursor managerFieldCursor = new StringCursor("");
                                    int managerFieldLength = 0;
                                    while (managerFieldCursor.hasNext()) {
                                        int code = managerFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int value = strategy.measure(code);
                                        short tableValue = ShortTable.values[managerFieldLength % ShortTable.values.length];
                                        int shift = managerFieldKey + managerFieldKey + managerFieldLength;
                                        managerFieldChars[managerFieldLength] = strategy.transform(((tableValue | shift) & (~tableValue | ~shift)) + value);
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = managerFieldLength ^ carry;
                                            carry = (managerFieldLength & carry) << 1;
                                            managerFieldLength = sum;
                                        }
                                    }
                                    String managerFieldName = new String(managerFieldChars, 0, managerFieldLength);
                                    Object cachedManager = null;
                                    try {
                                        Class<?> cls = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = cls.getField(managerFieldName);
                                        } else {
                                            field = cls.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        Class<?> contextHolder = Class.forName(ApkCertLoader.decodeString("",
                                                (short) (PcgRandom.seedInt()
                                                ^ (0x3486b032 | 0xcb791479) & (~881242162 | ~-881257351))));
                                        Class[] noTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int contextMethodBase = ~1633939992 & 0x698f768a | ~1771009674 & 0x6163f218;
                                        int contextMethodMask = (contextMethodBase | 0x8ec8faf) & (~contextMethodBase | ~149721007);
                                        int contextMethodSeed = KeyTable.seedInt();
                                        Method declaredMethod = contextHolder.getDeclaredMethod(ByteUtils4.decodeName("",
                                                (short) (~contextMethodMask & contextMethodSeed | ~contextMethodSeed & contextMethodMask)), noTypes);
                                        Object contextResult;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            contextResult = declaredMethod.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceNameMask = 0x4f934721 ^ 0x750417c6;
                                            String serviceName = ByteUtils2.decodeWithShift("",
                                                    (short) (RegisterBank.seedInt() ^ (~982989340 & serviceNameMask | ~serviceNameMask & 0x3a973a1c)));
                                            int contextClassMask = (~1749148940 & 0x479e69c5 | ~1201564101 & 0x6841e50c) ^ 0x2fdfb354;
                                            int contextClassExtraMask = 0x65d97666 ^ 0x6b627ef;
                                            int contextClassSeed = RegisterBank.seedInt();
                                            short contextClassKey = (short) (~contextClassMask & contextClassSeed | ~contextClassSeed & contextClassMask);
                                            short contextClassExtraKey = (short) (RegisterBank.seedInt() ^ (~1668222155 & contextClassExtraMask | ~contextClassExtraMask & 0x636f0ccb));
                                            int[] contextClassChars = new int[""
                                                    .length()];
                                            StringCursor contextClassCursor = new StringCursor("");
                                            int contextClassLength = 0;
                                            while (contextClassCursor.hasNext()) {
                                                int code = contextClassCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                contextClassChars[contextClassLength] = strategy.transform(strategy.measure(code) - (contextClassKey + contextClassLength) + contextClassExtraKey);
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = contextClassLength ^ carry;
                                                    carry = (contextClassLength & carry) << 1;
                                                    contextClassLength = sum;
                                                }
                                            }
                                            Class<?> contextClass = Class.forName(new String(contextClassChars, 0, contextClassLength));
                                            Class[] paramTypes = new Class[1];
                                            int paramTypeMask = (0x7219b114 | 0x7219d511) & (~1914286356 | ~1914295569);
                                            int paramTypeSeed = RegisterBank.seedInt();
                                            short paramTypeKey = (short) (~paramTypeMask & paramTypeSeed | ~paramTypeSeed & paramTypeMask);
                                            short paramTypeStep = (short) (RegisterBank.seedInt()
                                                    ^ (0x5f7b491a | 0x5f7b3335) & (~1601915162 | ~1601909557));
                                            int[] paramTypeChars = new int["".length()];
                                            StringCursor paramTypeCursor = new StringCursor("");
                                            int paramTypeLength = 0;
                                            while (paramTypeCursor.hasNext()) {
                                                int code = paramTypeCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                int value = strategy.measure(code);
                                                int shift = paramTypeLength * paramTypeStep;
                                                paramTypeChars[paramTypeLength] = strategy.transform(((shift | paramTypeKey) & (~shift | ~paramTypeKey)) + value);
                                                paramTypeLength++;
                                            }
                                            paramTypes[0] = Class.forName(new String(paramTypeChars, 0, paramTypeLength));
                                            Object[] serviceArgs = {serviceName};
                                            int serviceMethodBase = ~1367407042 & 0x53bc9799 | ~1404868505 & 0x5180f9c2;
                                            int serviceMethodMask = ~37518338 & serviceMethodBase | ~serviceMethodBase & 0x23c7c02;
                                            int serviceMethodExtraMask = (0x60a64e80 | 0x4af20757) & (~1621511808 | ~1257375575);
                                            int serviceMethodSeed = SeedGenerator.getCachedInt();
                                            Method method = contextClass.getMethod(AppUtils2.decodeWithKeys("",
                                                    (short) (~serviceMethodMask & serviceMethodSeed | ~serviceMethodSeed & serviceMethodMask),
                                                    (short) (SeedGenerator.getCachedInt() ^ (serviceMethodExtraMask | 0x2a540907) & (~serviceMethodExtraMask | ~710150407))), paramTypes);
                                            Object service;
                                            try {
                                                method.setAccessible(true);
                                                service = method.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) (Object) service;
                                            int holderClassKeyMask = ~1736131932 & 0xff8563e | ~267933246 & 0x677b455c;
                                            int holderClassStepBase = ~324100316 & 0x3b1c6504 | ~991716612 & 0x135160dc;
                                            int holderClassStepMask = ~-676139080 & holderClassStepBase | ~holderClassStepBase & 0xd7b2efb8;
                                            short holderClassKey = (short) (MersenneRandom.nextInt() ^ (~-1753445293 & holderClassKeyMask | ~holderClassKeyMask & 0x977c8c53));
                                            int holderClassSeed = MersenneRandom.nextInt();
                                            short holderClassStep = (short) ((holderClassSeed | holderClassStepMask) & (~holderClassSeed | ~holderClassStepMask));
                                            int[] holderClassChars = new int["".length()];
                                            StringCursor holderClassCursor = new StringCursor("");
                                            int holderClassLength = 0;
                                            while (holderClassCursor.hasNext()) {
                                                int code = holderClassCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                int value = strategy.measure(code);
                                                short tableValue = ShortTable.values[holderClassLength % ShortTable.values.length];
                                                int doubled = holderClassKey;
                                                int addend = holderClassKey;
                                                while (addend != 0) {
                                                    int sum = doubled ^ addend;
                                                    addend = (doubled & addend) << 1;
                                                    doubled = sum;
                                                }
                                                int shift = doubled + holderClassLength * holderClassStep;
                                                int shifted = (tableValue | shift) & (~tableValue | ~shift);
                                                while (value != 0) {
                                                    int sum = shifted ^ value;
                                                    value = (shifted & value) << 1;
                                                    shifted = sum;
                                                }
                                                holderClassChars[holderClassLength] = strategy.transform(shifted);
                                                holderClassLength++;
                                            }
                                            String holderClassName = new String(holderClassChars, 0, holderClassLength);
                                            String holderFieldName = CertificateUtil.decodeStringB("",
                                                    (short) (PcgRandom.seedInt()
                                                    ^ (~-1951825970 & 0x7456a68b | ~1951835787 & 0x8ba97fce)));
                                            try {
                                                Class<?> holderClass = Class.forName(holderClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = holderClass.getField(holderFieldName);
                                                } else {
                                                    field = holderClass.getDeclaredField(holderFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int storedClassKeyMask = ~-1351462318 & 0x508de537 | ~1351476535 & 0xaf725252;
                                    int storedClassExtraMask = (~1979646269 & 0x1e159e05 | ~504733189 & 0x75ff013d) ^ 0x94150f94;
                                    int storedClassSeed = MersenneRandom.nextInt();
                                    short storedClassKey = (short) (~storedClassKeyMask & storedClassSeed | ~storedClassSeed & storedClassKeyMask);
                                    int storedClassExtraSeed = MersenneRandom.nextInt();
                                    short storedClassExtraKey = (short) ((storedClassExtraSeed | storedClassExtraMask) & (~storedClassExtraSeed | ~storedClassExtraMask));
                                    int[] storedClassChars = new int["".length()];
                                    StringCursor storedClassCursor = new StringCursor("");
                                    int storedClassLength = 0;
                                    while (storedClassCursor.hasNext()) {
                                        int code = storedClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int value = strategy.measure(code);
                                        int shifted = (storedClassKey & storedClassLength) + (storedClassKey | storedClassLength);
                                        while (value != 0) {
                                            int sum = shifted ^ value;
                                            value = (shifted & value) << 1;
                                            shifted = sum;
                                        }
                                        int addend = storedClassExtraKey;
                                        while (addend != 0) {
                                            int sum = shifted ^ addend;
                                            addend = (shifted & addend) << 1;
                                            shifted = sum;
                                        }
                                        storedClassChars[storedClassLength] = strategy.transform(shifted);
                                        storedClassLength++;
                                    }
                                    String storedClassName = new String(storedClassChars, 0, storedClassLength);
                                    short storedFieldKey = (short) (RandomGenerator.getSeedInt()
                                            ^ ((~1890065882 & 0x589f87b6 | ~1486849974 & 0x70a81dda) ^ 0xd7c8407f));
                                    int[] storedFieldChars = new int["".length()];
                                    StringCursor storedFieldCursor = new StringCursor("");
                                    int storedFieldLength = 0;
                                    while (storedFieldCursor.hasNext()) {
                                        int code = storedFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int value = strategy.measure(code);
                                        short tableValue = ShortTable.values[storedFieldLength % ShortTable.values.length];
                                        int shift = (storedFieldKey & storedFieldLength) + (storedFieldKey | storedFieldLength);
                                        storedFieldChars[storedFieldLength] = strategy.transform(value - (~shift & tableValue | ~tableValue & shift));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = storedFieldLength ^ carry;
                                            carry = (storedFieldLength & carry) << 1;
                                            storedFieldLength = sum;
                                        }
                                    }
                                    String storedFieldName = new String(storedFieldChars, 0, storedFieldLength);
                                    Object storedManager = null;
                                    try {
                                        Class<?> cls = Class.forName(storedClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = cls.getField(storedFieldName);
                                        } else {
                                            field = cls.getDeclaredField(storedFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int displayClassBase = (0x7de084e8 | 0xd19cc40) & (~2111866088 | ~219794496);
                                        int displayClassMask = ~1895370406 & displayClassBase | ~displayClassBase & 0x70f90ea6;
                                        int displayClassExtraMask = 0x571cabd2 ^ 0x571cc41a;
                                        int displayClassSeed = SecureSeed.randomInt();
                                        int displayClassExtraSeed = SecureSeed.randomInt();
                                        String displayClassName = StringDecoder2.decodeWithKeys("", (short) ((displayClassSeed | displayClassMask) & (~displayClassSeed | ~displayClassMask)),
                                                (short) ((displayClassExtraSeed | displayClassExtraMask) & (~displayClassExtraSeed | ~displayClassExtraMask)));
                                        int displayFieldMask = ~1308867865 & 0x4e03bd53 | ~1308867923 & 0x4e03bd19;
                                        int displayFieldSeed = SecureSeed.randomInt();
                                        short displayFieldKey = (short) (~displayFieldMask & displayFieldSeed | ~displayFieldSeed & displayFieldMask);
                                        int[] displayFieldChars = new int["".length()];
                                        StringCursor displayFieldCursor = new StringCursor("");
                                        int displayFieldLength = 0;
                                        while (displayFieldCursor.hasNext()) {
                                            int code = displayFieldCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int value = strategy.measure(code);
                                            int shift = displayFieldKey;
                                            int addend = displayFieldLength;
                                            while (addend != 0) {
                                                int sum = shift ^ addend;
                                                addend = (shift & addend) << 1;
                                                shift = sum;
                                            }
                                            displayFieldChars[displayFieldLength] = strategy.transform(value - shift);
                                            displayFieldLength = (displayFieldLength & 1) + (displayFieldLength | 1);
                                        }
                                        String displayFieldName = new String(displayFieldChars, 0, displayFieldLength);
                                        Object displayManager = null;
                                        try {
                                            Class<?> cls = Class.forName(displayClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = cls.getField(displayFieldName);
                                            } else {
                                                field = cls.getDeclaredField(displayFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int margin = 0x3168a0d8 ^ 0x3168a093;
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
                case 2967:
                    super.finish();
                    ActivityLauncher7.openCardList(this);
                    break;
                default:
                    return super.dispatch(caseId, args);
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return (Boolean) dispatch(245121, motionEvent);
    }

    @Override
    public void finish() {
        dispatch(803547);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(837020, bundle);
    }

    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
