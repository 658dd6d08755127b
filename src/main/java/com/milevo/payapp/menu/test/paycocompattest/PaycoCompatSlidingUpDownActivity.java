package com.milevo.payapp.menu.test.paycocompattest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.SlidingActivityClickListener;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ActivityTransition;
import app.ui.SlidingPanelBackCallback2;
import app.ui.InputHook;
import app.ui.ThemeManager2;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.SlidingPanelCallback;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.SlidingUpDownClickListener2;
import app.ui.PayloadParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PaycoCompatSlidingUpDownActivity extends PaycoCompatActivity {

    public RelativeLayout backgroundLayout;
    public RelativeLayout bottomSheetContainer;
    public Button closeButton;
    public Button openDialogButton;

    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new SlidingPanelCallback(this);

    public View.OnClickListener closeClickListener = new SlidingUpDownClickListener2(this);
    public View.OnClickListener openDialogClickListener = new SlidingActivityClickListener(this);

    // Routes call ids to the activity's instance members.
    private Object dispatchInstance(int id, Object... args) {
        try {
            Boolean result = null;
            int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseId) {
                case 49:
                    super.onCreate((Bundle) args[0]);
                    setContentView(ResourceIds6.layout.activity_payco_compat_sliding_up_down);
                    setNeedAnimationForFinish(true, ActivityTransition.AnimationType.LR);
                    backgroundLayout = (RelativeLayout) findViewById(ResourceIds6.id.background);
                    bottomSheetContainer = (RelativeLayout) findViewById(ResourceIds6.id.bottom_sheet_container);
                    closeButton = (Button) findViewById(ResourceIds6.id.close_button);
                    openDialogButton = (Button) findViewById(ResourceIds6.id.open_dialog_button);
                    closeButton.setOnClickListener(closeClickListener);
                    openDialogButton.setOnClickListener(openDialogClickListener);
                    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer);
                    bottomSheetBehavior.setHideable(true);
                    bottomSheetBehavior.setHideable(true);
                    bottomSheetBehavior.setPeekHeight(0);
                    bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    getOnBackPressedDispatcher().addCallback(this, new SlidingPanelBackCallback2(this, true));
                    break;
                case 2521:
                    {
                        MotionEvent motionEvent = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            String hookClassName = PayloadParser.transformString("",
                                    (short) (PcgRandom.nextIntForClinit() ^ (0x7d1883fa | 0x82e73a72) & (~2098758650 | ~-2098775438)));
                            int fieldKeyMask = (0x364ede7d | 0x364ee49c) & (~911138429 | ~911139996);
                            int fieldSeed = SeedGenerator.getCachedInt();
                            short fieldKey = (short) (~fieldKeyMask & fieldSeed | ~fieldSeed & fieldKeyMask);
                            int[] fieldUnits = new int["".length()];
                            StringCursor fieldCursor = new StringCursor("");
                            int fieldLength = 0;
                            while (fieldCursor.hasNext()) {
                                int codePoint = fieldCursor.nextCodePoint();
                                ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
                                int value = shift.toValue(codePoint);
                                int sum = fieldKey + fieldKey + fieldLength;
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                fieldUnits[fieldLength] = shift.fromValue(sum);
                                int carry = 1;
                                while (carry != 0) {
                                    int next = fieldLength ^ carry;
                                    carry = (fieldLength & carry) << 1;
                                    fieldLength = next;
                                }
                            }
                            String hookFieldName = new String(fieldUnits, 0, fieldLength);
                            Object hookFlag = null;
                            try {
                                Class<?> cls = Class.forName(hookClassName);
                                Field field;
                                if (0 != 0) {
                                    field = cls.getField(hookFieldName);
                                } else {
                                    field = cls.getDeclaredField(hookFieldName);
                                }
                                field.setAccessible(true);
                                hookFlag = field.get(null);
                            } catch (Throwable t) {
                            }
                            if (!((AtomicBoolean) hookFlag).get()) {
                                int classKeyMask = ~-491202870 & 0x1d470699 | ~491194009 & 0xe2b8d6ca;
                                short classOffset = (short) (SeedProviderT.nextSeedValue() ^ (0x27d51568 ^ 0xd82ae9dc));
                                int classSeed = SeedProviderT.nextSeedValue();
                                short classStep = (short) (~classKeyMask & classSeed | ~classSeed & classKeyMask);
                                int[] classUnits = new int["".length()];
                                StringCursor classCursor = new StringCursor("");
                                int classLength = 0;
                                while (classCursor.hasNext()) {
                                    int codePoint = classCursor.nextCodePoint();
                                    ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
                                    classUnits[classLength] = shift.fromValue(shift.toValue(codePoint) - (classLength * classStep ^ classOffset));
                                    classLength++;
                                }
                                String guardClassName = new String(classUnits, 0, classLength);
                                int nameMaskA = 0x1a5d3944 ^ 0x1b241f60;
                                int nameMaskSeed = 0x4f8a21e7 ^ 0x6b7840d2;
                                int nameMaskB = (nameMaskSeed | 0xdb0d93c4) & (~nameMaskSeed | ~-619867196);
                                short nameOffset = (short) (MersenneRandom.nextInt() ^ (nameMaskA | 0xfe86c947) & (~nameMaskA | ~-24721081));
                                int nameSeed = MersenneRandom.nextInt();
                                short nameKey = (short) (~nameMaskB & nameSeed | ~nameSeed & nameMaskB);
                                int[] nameUnits = new int["".length()];
                                StringCursor nameCursor = new StringCursor("");
                                int nameLength = 0;
                                while (nameCursor.hasNext()) {
                                    int codePoint = nameCursor.nextCodePoint();
                                    ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
                                    int value = shift.toValue(codePoint);
                                    int sum = nameOffset;
                                    int carry = nameLength;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    nameUnits[nameLength] = shift.fromValue(value - sum - nameKey);
                                    nameLength++;
                                }
                                String guardFieldName = new String(nameUnits, 0, nameLength);
                                Object guardFlag = null;
                                try {
                                    Class<?> cls = Class.forName(guardClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = cls.getField(guardFieldName);
                                    } else {
                                        field = cls.getDeclaredField(guardFieldName);
                                    }
                                    field.setAccessible(true);
                                    guardFlag = field.get(null);
                                } catch (Throwable t) {
                                }
                                if (!((AtomicBoolean) guardFlag).get()) {
                                    int wmClassMask = ~791050831 & 0x2f267f78 | ~791052152 & 0x2f267a4f;
                                    int wmClassSeed = SecureSeed.randomInt();
                                    String wmHolderClassName = ByteUtils4.decodeString("", (short) (~wmClassMask & wmClassSeed | ~wmClassSeed & wmClassMask));
                                    short wmFieldKey = (short) (RegisterBank.computeIntHash() ^ (0x6a58aacf ^ 0x6a58bfcf));
                                    int[] wmFieldUnits = new int["".length()];
                                    StringCursor wmFieldCursor = new StringCursor("");
                                    int wmFieldLength = 0;
                                    while (wmFieldCursor.hasNext()) {
                                        int codePoint = wmFieldCursor.nextCodePoint();
                                        ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
                                        int value = shift.toValue(codePoint);
                                        short tableEntry = ShortTable.values[wmFieldLength % ShortTable.values.length];
                                        int sum = wmFieldKey + wmFieldKey;
                                        int carry = wmFieldLength;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        int mixed = (tableEntry | sum) & (~tableEntry | ~sum);
                                        while (value != 0) {
                                            int partial = mixed ^ value;
                                            value = (mixed & value) << 1;
                                            mixed = partial;
                                        }
                                        wmFieldUnits[wmFieldLength] = shift.fromValue(mixed);
                                        wmFieldLength++;
                                    }
                                    String wmFieldName = new String(wmFieldUnits, 0, wmFieldLength);
                                    Object cachedWindowManager = null;
                                    try {
                                        Class<?> cls = Class.forName(wmHolderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = cls.getField(wmFieldName);
                                        } else {
                                            field = cls.getDeclaredField(wmFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedWindowManager = field.get(null);
                                    } catch (Throwable t) {
                                    }
                                    // No window manager cached yet: look one up from the application context and store it
                                    if ((WindowManager) cachedWindowManager == null) {
                                        int ctxClassMask = (0x1ed8d5e8 | 0x1ed8b6a0) & (~517527016 | ~517519008);
                                        int ctxClassSeed = SecureSeed.randomInt();
                                        short ctxClassKey = (short) (~ctxClassMask & ctxClassSeed | ~ctxClassSeed & ctxClassMask);
                                        int[] ctxClassUnits = new int["".length()];
                                        StringCursor ctxClassCursor = new StringCursor("");
                                        int ctxClassLength = 0;
                                        while (ctxClassCursor.hasNext()) {
                                            int codePoint = ctxClassCursor.nextCodePoint();
                                            ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
                                            int value = shift.toValue(codePoint);
                                            int sum = ctxClassKey + ctxClassKey;
                                            int carry = ctxClassLength;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            ctxClassUnits[ctxClassLength] = shift.fromValue(value - sum);
                                            ctxClassLength++;
                                        }
                                        Class<?> contextOwnerClass = Class.forName(new String(ctxClassUnits, 0, ctxClassLength));
                                        Class<?>[] clsArr = new Class<?>[0];
                                        Object[] objArr2 = new Object[0];
                                        int ctxMethodMask = 0x39b96e2 ^ 0x674522b4 ^ 0x64dead92;
                                        int ctxMethodSeed = RegisterBank.computeIntHash();
                                        short ctxMethodKey = (short) ((ctxMethodSeed | ctxMethodMask) & (~ctxMethodSeed | ~ctxMethodMask));
                                        int[] ctxMethodUnits = new int["".length()];
                                        StringCursor ctxMethodCursor = new StringCursor("");
                                        int ctxMethodLength = 0;
                                        while (ctxMethodCursor.hasNext()) {
                                            int codePoint = ctxMethodCursor.nextCodePoint();
                                            ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
                                            int value = shift.toValue(codePoint);
                                            int sum = ctxMethodKey + ctxMethodLength;
                                            while (value != 0) {
                                                int partial = sum ^ value;
                                                value = (sum & value) << 1;
                                                sum = partial;
                                            }
                                            ctxMethodUnits[ctxMethodLength] = shift.fromValue(sum);
                                            ctxMethodLength = (ctxMethodLength & 1) + (ctxMethodLength | 1);
                                        }
                                        Method declaredMethod = contextOwnerClass.getDeclaredMethod(new String(ctxMethodUnits, 0, ctxMethodLength), clsArr);
                                        Object object;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            object = declaredMethod.invoke(null, objArr2);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context2 = (Context) object;
                                        if (context2 != null) {
                                            short serviceKey = (short) (SecureSeed.randomInt()
                                                    ^ (~526210092 & 0x1f5d0f5e | ~526192478 & 0x1f5d542c));
                                            int[] serviceUnits = new int["".length()];
                                            StringCursor serviceCursor = new StringCursor("");
                                            int serviceLength = 0;
                                            while (serviceCursor.hasNext()) {
                                                int codePoint = serviceCursor.nextCodePoint();
                                                ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
                                                int value = shift.toValue(codePoint);
                                                int doubled = serviceKey;
                                                int carry = serviceKey;
                                                while (carry != 0) {
                                                    int partial = doubled ^ carry;
                                                    carry = (doubled & carry) << 1;
                                                    doubled = partial;
                                                }
                                                int shiftAmount = doubled + serviceKey + serviceLength;
                                                serviceUnits[serviceLength] = shift.fromValue((shiftAmount & value) + (shiftAmount | value));
                                                serviceLength++;
                                            }
                                            String serviceName = new String(serviceUnits, 0, serviceLength);
                                            int contextClassMaskA = 0x69eedae9 ^ 0x961142d6;
                                            int contextClassMaskB = ~-1722374145 & 0x66a91942 | ~1722358082 & 0x9956a7ff;
                                            int contextClassSeedA = MersenneRandom.nextInt();
                                            int contextClassSeedB = MersenneRandom.nextInt();
                                            Class<?> cls4 = Class.forName(AppUtils2.decodeWithKey("",
                                                    (short) (~contextClassMaskA & contextClassSeedA | ~contextClassSeedA & contextClassMaskA),
                                                    (short) (~contextClassMaskB & contextClassSeedB | ~contextClassSeedB & contextClassMaskB)));
                                            Class<?>[] clsArr2 = new Class<?>[1];
                                            int paramMaskA = ~781648385 & 0x79861caf | ~2038832303 & 0x2e970201;
                                            int paramMaskB = (0x5106ea4d | 0x515e0e01) & (~1359407693 | ~1365118465);
                                            int paramMaskC = ~5802851 & paramMaskB | ~paramMaskB & 0x588b63;
                                            short paramOffset = (short) (SeedGenerator.getCachedInt() ^ (paramMaskA | 0x5711417f) & (~paramMaskA | ~1460748671));
                                            int paramSeed = SeedGenerator.getCachedInt();
                                            short paramStep = (short) ((paramSeed | paramMaskC) & (~paramSeed | ~paramMaskC));
                                            int[] paramUnits = new int["".length()];
                                            StringCursor paramCursor = new StringCursor("");
                                            int paramLength = 0;
                                            while (paramCursor.hasNext()) {
                                                int codePoint = paramCursor.nextCodePoint();
                                                ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
                                                int value = shift.toValue(codePoint);
                                                int mix = paramLength * paramStep ^ paramOffset;
                                                paramUnits[paramLength] = shift.fromValue((mix & value) + (mix | value));
                                                paramLength = (paramLength & 1) + (paramLength | 1);
                                            }
                                            clsArr2[0] = Class.forName(new String(paramUnits, 0, paramLength));
                                            Object[] objArr3 = {serviceName};
                                            int methodMask = ~2062683234 & 0x14c6651d | ~348546333 & 0x7af20c62;
                                            Method method = cls4.getMethod(AppUtils2.decodePlainUnits("",
                                                    (short) (SeedProviderT.nextSeedValue() ^ (methodMask | 0x91cbab00) & (~methodMask | ~-1848923392)),
                                                    (short) (SeedProviderT.nextSeedValue() ^ (0x32c154a7 ^ 0xcd3ec683))), clsArr2);
                                            Object object3;
                                            try {
                                                method.setAccessible(true);
                                                object3 = method.invoke(context2, objArr3);
                                            } catch (InvocationTargetException e2) {
                                                throw e2.getCause();
                                            }
                                            WindowManager windowManager = (WindowManager) object3;
                                            int targetClassMaskA = 0x246fba25 ^ 0x4e2dfa02 ^ 0x6a423cbc;
                                            int targetClassMaskB = (~860309954 & 0x4b23958b | ~1260623243 & 0x334749c2) ^ 0x7864a95b;
                                            int targetSeedA = SecureSeed.randomInt();
                                            int targetSeedB = SecureSeed.randomInt();
                                            String targetClassName = ByteUtils2.decodeWithKey("",
                                                    (short) ((targetSeedA | targetClassMaskA) & (~targetSeedA | ~targetClassMaskA)),
                                                    (short) (~targetClassMaskB & targetSeedB | ~targetSeedB & targetClassMaskB));
                                            int targetFieldMask = (~69018431 & 0x3c142df0 | ~1007955440 & 0x41d233f) ^ 0x3809274a;
                                            int targetFieldSeed = SecureSeed.randomInt();
                                            String targetFieldName = CertificateUtil.decodeStringA("",
                                                    (short) (~targetFieldMask & targetFieldSeed | ~targetFieldSeed & targetFieldMask));
                                            try {
                                                Class<?> cls5 = Class.forName(targetClassName);
                                                Field field3;
                                                if (0 != 0) {
                                                    field3 = cls5.getField(targetFieldName);
                                                } else {
                                                    field3 = cls5.getDeclaredField(targetFieldName);
                                                }
                                                field3.setAccessible(true);
                                                field3.set(null, windowManager);
                                            } catch (Throwable t2) {
                                            }
                                        }
                                    }
                                    int displayClassMaskA = ~1676860570 & 0x6f141e95 | ~1863589525 & 0x63f2dc9a;
                                    int displayClassMaskB = (displayClassMaskA | 0xf3197531) & (~displayClassMaskA | ~-216435407);
                                    int displayClassMaskC = 0x37f6ea13 ^ 0xc8091b98;
                                    short displayClassKey = (short) (RandomGenerator.getSeedInt() ^ displayClassMaskB);
                                    int displayClassSeed = RandomGenerator.getSeedInt();
                                    String displayHolderClassName = ReflectionHelper.decodeString("", displayClassKey,
                                            (short) (~displayClassMaskC & displayClassSeed | ~displayClassSeed & displayClassMaskC));
                                    int displayFieldMaskA = (0x3d19731f | 0x7125b502) & (~1025078047 | ~1898296578);
                                    int displayFieldMaskB = ~-1279038932 & displayFieldMaskA | ~displayFieldMaskA & 0xb3c36a2c;
                                    int displayFieldSeed = SeedProviderT.nextSeedValue();
                                    short displayFieldKey = (short) ((displayFieldSeed | displayFieldMaskB) & (~displayFieldSeed | ~displayFieldMaskB));
                                    int[] displayFieldUnits = new int["".length()];
                                    StringCursor displayFieldCursor = new StringCursor("");
                                    int displayFieldLength = 0;
                                    while (displayFieldCursor.hasNext()) {
                                        int codePoint = displayFieldCursor.nextCodePoint();
                                        ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
                                        int value = shift.toValue(codePoint);
                                        short tableEntry = ShortTable.values[displayFieldLength % ShortTable.values.length];
                                        int sum = (displayFieldKey & displayFieldLength) + (displayFieldKey | displayFieldLength);
                                        displayFieldUnits[displayFieldLength] = shift.fromValue(value - (~sum & tableEntry | ~tableEntry & sum));
                                        displayFieldLength = (displayFieldLength & 1) + (displayFieldLength | 1);
                                    }
                                    String displayFieldName = new String(displayFieldUnits, 0, displayFieldLength);
                                    Object storedWindowManager = null;
                                    try {
                                        Class<?> cls6 = Class.forName(displayHolderClassName);
                                        Field field4;
                                        if (0 != 0) {
                                            field4 = cls6.getField(displayFieldName);
                                        } else {
                                            field4 = cls6.getDeclaredField(displayFieldName);
                                        }
                                        field4.setAccessible(true);
                                        storedWindowManager = field4.get(null);
                                    } catch (Throwable t4) {
                                    }
                                    if ((WindowManager) storedWindowManager != null) {
                                        DisplayMetrics displayMetrics = new DisplayMetrics();
                                        int metricsClassMaskA = 0x3531e14b ^ 0x29608e37;
                                        int metricsClassMaskB = ~475088181 & metricsClassMaskA | ~metricsClassMaskA & 0x1c514535;
                                        int metricsClassSeed = RegisterBank.computeIntHash();
                                        short metricsClassKey = (short) ((metricsClassSeed | metricsClassMaskB) & (~metricsClassSeed | ~metricsClassMaskB));
                                        short metricsClassOffset = (short) (RegisterBank.computeIntHash() ^ (0x2fcb028 | 0x2fcef71) & (~50114600 | ~50130801));
                                        int[] metricsClassUnits = new int["".length()];
                                        StringCursor metricsClassCursor = new StringCursor("");
                                        int metricsClassLength = 0;
                                        while (metricsClassCursor.hasNext()) {
                                            int codePoint = metricsClassCursor.nextCodePoint();
                                            ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
                                            int value = shift.toValue(codePoint);
                                            int sum = (metricsClassKey & metricsClassLength) + (metricsClassKey | metricsClassLength);
                                            metricsClassUnits[metricsClassLength] = shift.fromValue((sum & value) + (sum | value) - metricsClassOffset);
                                            metricsClassLength = (metricsClassLength & 1) + (metricsClassLength | 1);
                                        }
                                        String metricsClassName = new String(metricsClassUnits, 0, metricsClassLength);
                                        int metricsFieldMaskA = (0x22f0cd70 | 0x7d473bc) & (~586206576 | ~131363772);
                                        int metricsFieldMaskB = (metricsFieldMaskA | 0x2524df3d) & (~metricsFieldMaskA | ~623173437);
                                        int metricsFieldSeed = SeedGenerator.getCachedInt();
                                        String metricsFieldName = CertificateUtil.decodeStringB("",
                                                (short) (~metricsFieldMaskB & metricsFieldSeed | ~metricsFieldSeed & metricsFieldMaskB));
                                        Object windowManager3 = null;
                                        try {
                                            Class<?> cls7 = Class.forName(metricsClassName);
                                            Field field5;
                                            if (0 != 0) {
                                                field5 = cls7.getField(metricsFieldName);
                                            } else {
                                                field5 = cls7.getDeclaredField(metricsFieldName);
                                            }
                                            field5.setAccessible(true);
                                            windowManager3 = field5.get(null);
                                        } catch (Throwable t3) {
                                        }
                                        ((WindowManager) windowManager3).getDefaultDisplay().getMetrics(displayMetrics);
                                        int rawX = (int) motionEvent.getX();
                                        int rawY = (int) motionEvent.getY();
                                        int marginMask = 0x6f60d2e ^ 0x66af21ff;
                                        int margin = ~1616456858 & marginMask | ~marginMask & 0x60592c9a;
                                        // Only touches away from the screen edges are passed to the hook
                                        if (rawX > margin
                                                && rawX < displayMetrics.widthPixels - margin) {
                                            if (rawY > margin
                                                    && rawY < displayMetrics.heightPixels - margin) {
                                                InputHook.record(motionEvent);
                                                InputHook.record(motionEvent);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        result = super.dispatchTouchEvent(motionEvent);
                        break;
                    }
                case 2967:
                    ThemeManager2.applyCloseStyle(this, 0);
                    super.finish();
                    break;
                default:
                    return super.dispatch(caseId, args);
            }
            return result;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Routes call ids to the activity's static members.
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 48:
                {
                    Context context = (Context) args[0];
                    return new Intent(context, PaycoCompatSlidingUpDownActivity.class);
                }
            default:
                return null;
        }
    }

    public static Intent createIntent(Context context) {
        return (Intent) dispatchStatic(921928, context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchInstance(84959, bundle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return (boolean) dispatchInstance(451331, motionEvent);
    }

    @Override
    public void finish() {
        dispatchInstance(209177, new Object[0]);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInstance(id, args);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
