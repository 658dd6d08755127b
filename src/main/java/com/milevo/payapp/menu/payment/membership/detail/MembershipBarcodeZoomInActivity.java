package com.milevo.payapp.menu.payment.membership.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import app.ui.ApkCertLoader;
import app.ui.ErrorLogger;
import app.ui.ImageEntry;
import app.ui.ImageLoader2;
import app.ui.InputHook;
import app.ui.MembershipBarcodeInsetsListener;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.SeedSource;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.Sha256Util;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringFormatter;
import app.ui.StringDecoderJ;
import app.ui.StringUnmasker;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class MembershipBarcodeZoomInActivity extends Activity {
    public static ImageEntry barcodeInfo;
    public static MembershipBarcodeZoomInActivity currentActivity;
    public static final String decodedName;
    public static final String decodedPackage;
    public static final String decodedPrefix;
    public static final String decodedTag;

    private void handleIntent(Intent intent) {
        dispatchEvent(752065, intent);
    }

    private Object dispatchEvent(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    if (((View) objArr[0]).getId() == ResourceIds6.id.btn_close) {
                        finish();
                        return null;
                    }
                    return null;
                case 5:
                    if (barcodeInfo != null) {
                        boolean hasTextLogo = barcodeInfo.state.isSelected();
                        Bitmap bitmap = barcodeInfo.bitmap;
                        if (bitmap == null || bitmap.isRecycled()) {
                            finish();
                            String logKey = StringDecoderJ.unscramble("",
                                    (short) (PcgRandom.seedInt() ^ 0xffff952f));
                            int seedInt = SecureSeed.randomInt();
                            ErrorLogger.info(
                                    logKey,
                                    PayloadParser.transformString(
                                            "",
                                            (short) (~1398 & seedInt | ~seedInt & 0x576)
                                    )
                            );
                        } else {
                            ((ImageView) findViewById(ResourceIds6.id.img_barcode)).setImageBitmap(bitmap);

                            String padValue = "";
                            if (hasTextLogo) {
                                padValue = StringFormatter.padValue(barcodeInfo.state.getCardNumber(), 4);
                            } else {
                                padValue = StringFormatter.padValue(barcodeInfo.style.getCardNo(), 4);
                            }
                            if (!TextUtils.isEmpty(padValue)) {
                                ((TextView) findViewById(ResourceIds6.id.txt_barcode)).setText(padValue);
                            }

                            ImageView imageView = (ImageView) findViewById(ResourceIds6.id.img_logo);
                            TextView textView = (TextView) findViewById(ResourceIds6.id.txt_logo);

                            imageView.setVisibility(View.GONE);
                            textView.setVisibility(View.GONE);

                            if (hasTextLogo) {
                                textView.setVisibility(View.VISIBLE);
                                textView.setText(barcodeInfo.state.membershipName);
                            } else {
                                imageView.setVisibility(View.VISIBLE);
                                ImageLoader2.getInstance().loadWithAppContext(
                                        (ImageView) findViewById(ResourceIds6.id.img_logo),
                                        barcodeInfo.style.membershipBiImgUrl
                                );
                            }

                        }
                    }
                    return null;
                case 8:
                    Bundle bundle = (Bundle) objArr[0];
                    getWindow().requestFeature(1);
                    super.onCreate(bundle);
                    if (Build.VERSION.SDK_INT > 34) {
                        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
                        ViewCompat.setOnApplyWindowInsetsListener(
                                getWindow().getDecorView().findViewById(16908290),
                                new MembershipBarcodeInsetsListener(this)
                        );
                    }
                    setFinishOnTouchOutside(true);
                    synchronized (MembershipBarcodeZoomInActivity.class) {
                        currentActivity = this;
                    }
                    setContentView(ResourceIds6.layout.membership_barcode_zoomin);
                    handleIntent(getIntent());
                    return null;
                case 9:
                    synchronized (MembershipBarcodeZoomInActivity.class) {
                        currentActivity = null;
                    }
                    super.onDestroy();
                    return null;
                case 10:
                    Intent intent = (Intent) objArr[0];
                    handleIntent(intent);
                    super.onNewIntent(intent);
                    return null;
                case 11:
                    super.onPause();
                    return null;
                case 12:
                    super.onResume();
                    return null;
                case 13:
                    super.onStart();
                    Window window = getWindow();
                    window.setLayout(-1, -2);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setGravity(49);
                    window.getAttributes().horizontalMargin = 0.0f;
                    return null;
                case 2521:
                    MotionEvent motionEvent = (MotionEvent) objArr[0];
                    synchronized (InputHook.class) {
                        int firstClassMask = ~838357351 & 0x31f834c5 | ~838350021 & 0x31f85167;
                        int firstClassSeed = SecureSeed.randomInt();
                        String firstClassName = PayloadCodec.decodeString("",
                                (short) ((firstClassSeed | firstClassMask) & (~firstClassSeed | ~firstClassMask)));
                        int firstFieldMask = (0x5247bbf7 | 0xadb81e39) & (~1380432887 | ~-1380442567);
                        int firstFieldShiftMask = 0x499f9d78 ^ 0xb66028a3;
                        int firstFieldSeed = PcgRandom.seedInt();
                        int firstFieldShiftSeed = PcgRandom.seedInt();
                        String firstFieldName = ApkCertLoader.decodeStringWithKey("",
                                (short) (~firstFieldMask & firstFieldSeed | ~firstFieldSeed & firstFieldMask),
                                (short) (~firstFieldShiftMask & firstFieldShiftSeed | ~firstFieldShiftSeed & firstFieldShiftMask));
                        Object firstFlag = null;
                        try {
                            Class<?> firstClass = Class.forName(firstClassName);
                            Field field;
                            if (0 != 0) {
                                field = firstClass.getField(firstFieldName);
                            } else {
                                field = firstClass.getDeclaredField(firstFieldName);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable e) {}
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int secondClassMask = (0x6d566b83 | 0x6d565058) & (~1834380163 | ~1834373208);
                            int secondShiftBase = ~875478012 & 0x31103be7 | ~823147495 & 0x342ebbfc;
                            int secondShiftMask = ~87988525 & secondShiftBase | ~secondShiftBase & 0x53e992d;
                            int secondClassSeed = SeedGenerator.getCachedInt();
                            int secondShiftSeed = SeedGenerator.getCachedInt();
                            String secondClassName = Sha256Util.decodeString("",
                                    (short) ((secondClassSeed | secondClassMask) & (~secondClassSeed | ~secondClassMask)),
                                    (short) (~secondShiftMask & secondShiftSeed | ~secondShiftSeed & secondShiftMask));
                            int secondFieldMask = 0x817dc19 ^ 0x817bdbc;
                            int secondFieldSeed = SecureSeed.randomInt();
                            short secondFieldKey = (short) (~secondFieldMask & secondFieldSeed | ~secondFieldSeed & secondFieldMask);
                            int[] secondFieldChars = new int["".length()];
                            StringCursor secondFieldCursor = new StringCursor("");
                            int secondFieldIndex = 0;
                            while (secondFieldCursor.hasNext()) {
                                int code = secondFieldCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                secondFieldChars[secondFieldIndex] = strategy.transform(
                                        (~secondFieldIndex & secondFieldKey | ~secondFieldKey & secondFieldIndex)
                                                + strategy.measure(code));
                                secondFieldIndex++;
                            }
                            String secondFieldName = new String(secondFieldChars, 0, secondFieldIndex);
                            Object secondFlag = null;
                            try {
                                Class<?> secondClass = Class.forName(secondClassName);
                                Field field;
                                if (0 != 0) {
                                    field = secondClass.getField(secondFieldName);
                                } else {
                                    field = secondClass.getDeclaredField(secondFieldName);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int thirdClassBase = 0x1404aa62 ^ 0x792e7d33;
                                int thirdClassMask = ~-1831528483 & thirdClassBase | ~thirdClassBase & 0x92d517dd;
                                int thirdClassSeed = RandomGenerator.getSeedInt();
                                short thirdClassKey = (short) ((thirdClassSeed | thirdClassMask) & (~thirdClassSeed | ~thirdClassMask));
                                int[] thirdClassChars = new int["".length()];
                                StringCursor thirdClassCursor = new StringCursor("");
                                int thirdClassIndex = 0;
                                while (thirdClassCursor.hasNext()) {
                                    int code = thirdClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    int measured = strategy.measure(code);
                                    short tableValue = ShortTable.values[thirdClassIndex % ShortTable.values.length];
                                    int doubled = thirdClassKey;
                                    int addend = thirdClassKey;
                                    while (addend != 0) {
                                        int partial = doubled ^ addend;
                                        addend = (doubled & addend) << 1;
                                        doubled = partial;
                                    }
                                    int offset = (doubled & thirdClassIndex) + (doubled | thirdClassIndex);
                                    int sum = ~offset & tableValue | ~tableValue & offset;
                                    while (measured != 0) {
                                        int partial = sum ^ measured;
                                        measured = (sum & measured) << 1;
                                        sum = partial;
                                    }
                                    thirdClassChars[thirdClassIndex] = strategy.transform(sum);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int next = thirdClassIndex ^ carry;
                                        carry = (thirdClassIndex & carry) << 1;
                                        thirdClassIndex = next;
                                    }
                                }
                                String thirdClassName = new String(thirdClassChars, 0, thirdClassIndex);
                                int thirdFieldBase = ~1603530708 & 0x752ddc9 | ~122871241 & 0x5f93efd4;
                                short thirdFieldKey = (short) (SeedGenerator.getCachedInt()
                                        ^ (thirdFieldBase | 0x58c1522a) & (~thirdFieldBase | ~1489064490));
                                int[] thirdFieldChars = new int["".length()];
                                StringCursor thirdFieldCursor = new StringCursor("");
                                int thirdFieldIndex = 0;
                                while (thirdFieldCursor.hasNext()) {
                                    int code = thirdFieldCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    int measured = strategy.measure(code);
                                    int doubled = thirdFieldKey;
                                    int addend = thirdFieldKey;
                                    while (addend != 0) {
                                        int partial = doubled ^ addend;
                                        addend = (doubled & addend) << 1;
                                        doubled = partial;
                                    }
                                    thirdFieldChars[thirdFieldIndex] = strategy.transform(measured - (doubled + thirdFieldIndex));
                                    thirdFieldIndex = (thirdFieldIndex & 1) + (thirdFieldIndex | 1);
                                }
                                String thirdFieldName = new String(thirdFieldChars, 0, thirdFieldIndex);
                                Object cachedManager = null;
                                try {
                                    Class<?> thirdClass = Class.forName(thirdClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = thirdClass.getField(thirdFieldName);
                                    } else {
                                        field = thirdClass.getDeclaredField(thirdFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) cachedManager == null) {
                                    int holderMaskBase = ~1769258015 & 0x5012d1e3 | ~1343410659 & 0x6974bc1f;
                                    short holderKey = (short) (SeedProviderT.nextSeed()
                                            ^ (holderMaskBase | 0xc699f217) & (~holderMaskBase | ~-962989545));
                                    int[] holderChars = new int["".length()];
                                    StringCursor holderCursor = new StringCursor("");
                                    int holderIndex = 0;
                                    while (holderCursor.hasNext()) {
                                        int code = holderCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int measured = strategy.measure(code);
                                        int sum = holderKey + holderIndex;
                                        while (measured != 0) {
                                            int partial = sum ^ measured;
                                            measured = (sum & measured) << 1;
                                            sum = partial;
                                        }
                                        holderChars[holderIndex] = strategy.transform(sum);
                                        holderIndex++;
                                    }
                                    Class<?> holderClass = Class.forName(new String(holderChars, 0, holderIndex));
                                    Class[] noParameterTypes = new Class[0];
                                    Object[] noArguments = new Object[0];
                                    int getterMaskBase = ~852021313 & 0x61e1516f | ~1642156399 & 0x32c8d041;
                                    int getterMask = (getterMaskBase | 0x53299d8d) & (~getterMaskBase | ~1395236237);
                                    int getterSeed = SecureSeed.randomInt();
                                    short getterKey = (short) ((getterSeed | getterMask) & (~getterSeed | ~getterMask));
                                    int[] getterChars = new int["".length()];
                                    StringCursor getterCursor = new StringCursor("");
                                    int getterIndex = 0;
                                    while (getterCursor.hasNext()) {
                                        int code = getterCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int measured = strategy.measure(code);
                                        int sum = getterKey;
                                        int addend = getterKey;
                                        while (addend != 0) {
                                            int partial = sum ^ addend;
                                            addend = (sum & addend) << 1;
                                            sum = partial;
                                        }
                                        int secondAddend = getterKey;
                                        while (secondAddend != 0) {
                                            int partial = sum ^ secondAddend;
                                            secondAddend = (sum & secondAddend) << 1;
                                            sum = partial;
                                        }
                                        int indexAddend = getterIndex;
                                        while (indexAddend != 0) {
                                            int partial = sum ^ indexAddend;
                                            indexAddend = (sum & indexAddend) << 1;
                                            sum = partial;
                                        }
                                        while (measured != 0) {
                                            int partial = sum ^ measured;
                                            measured = (sum & measured) << 1;
                                            sum = partial;
                                        }
                                        getterChars[getterIndex] = strategy.transform(sum);
                                        int carry = 1;
                                        while (carry != 0) {
                                            int next = getterIndex ^ carry;
                                            carry = (getterIndex & carry) << 1;
                                            getterIndex = next;
                                        }
                                    }
                                    Method getterMethod = holderClass.getDeclaredMethod(
                                            new String(getterChars, 0, getterIndex), noParameterTypes);
                                    Object contextResult;
                                    try {
                                        getterMethod.setAccessible(true);
                                        contextResult = getterMethod.invoke(null, noArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int lookupMaskBase = ~1744558987 & 0x7fda53c7 | ~2145014727 & 0x67fbdb8b;
                                        int lookupMask = ~404865558 & lookupMaskBase | ~lookupMaskBase & 0x1821c216;
                                        int lookupSeed = SeedGenerator.getCachedInt();
                                        short lookupKeyShift = (short) ((lookupSeed | lookupMask) & (~lookupSeed | ~lookupMask));
                                        short lookupOffset = (short) (SeedGenerator.getCachedInt()
                                                ^ (~114799605 & 0x6d7f9bd | ~114817469 & 0x6d7b3f5));
                                        int[] lookupChars = new int["".length()];
                                        StringCursor lookupCursor = new StringCursor("");
                                        int lookupIndex = 0;
                                        while (lookupCursor.hasNext()) {
                                            int code = lookupCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int shifted = strategy.measure(code) - (lookupKeyShift + lookupIndex);
                                            lookupChars[lookupIndex] = strategy.transform((shifted & lookupOffset) + (shifted | lookupOffset));
                                            lookupIndex++;
                                        }
                                        String lookupKey = new String(lookupChars, 0, lookupIndex);
                                        int receiverMask = (0x160bb065 | 0x160ba977) & (~369864805 | ~369863031);
                                        int receiverFactorMask = 0x1da53730 ^ 0x1da5003a;
                                        int receiverSeed = SecureSeed.randomInt();
                                        short receiverKey = (short) (~receiverMask & receiverSeed | ~receiverSeed & receiverMask);
                                        int receiverFactorSeed = SecureSeed.randomInt();
                                        short receiverFactor = (short) (~receiverFactorMask & receiverFactorSeed
                                                | ~receiverFactorSeed & receiverFactorMask);
                                        int[] receiverChars = new int["".length()];
                                        StringCursor receiverCursor = new StringCursor("");
                                        int receiverIndex = 0;
                                        while (receiverCursor.hasNext()) {
                                            int code = receiverCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measured = strategy.measure(code);
                                            int product = receiverIndex * receiverFactor;
                                            int sum = (product | receiverKey) & (~product | ~receiverKey);
                                            while (measured != 0) {
                                                int partial = sum ^ measured;
                                                measured = (sum & measured) << 1;
                                                sum = partial;
                                            }
                                            receiverChars[receiverIndex] = strategy.transform(sum);
                                            receiverIndex++;
                                        }
                                        Class<?> receiverClass = Class.forName(new String(receiverChars, 0, receiverIndex));
                                        Class[] parameterTypes = new Class[1];
                                        int parameterFactorMask = 0x520729ec ^ 0x52075135;
                                        short parameterKey = (short) (SecureSeed.randomInt()
                                                ^ (~2008393476 & 0x77b5eec8 | ~2008411848 & 0x77b5a704));
                                        int parameterFactorSeed = SecureSeed.randomInt();
                                        short parameterFactor = (short) (~parameterFactorMask & parameterFactorSeed
                                                | ~parameterFactorSeed & parameterFactorMask);
                                        int[] parameterChars = new int["".length()];
                                        StringCursor parameterCursor = new StringCursor("");
                                        int parameterIndex = 0;
                                        while (parameterCursor.hasNext()) {
                                            int code = parameterCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measured = strategy.measure(code);
                                            short tableValue = ShortTable.values[parameterIndex % ShortTable.values.length];
                                            int sum = parameterIndex * parameterFactor;
                                            int addend = parameterKey;
                                            while (addend != 0) {
                                                int partial = sum ^ addend;
                                                addend = (sum & addend) << 1;
                                                sum = partial;
                                            }
                                            parameterChars[parameterIndex] = strategy.transform(
                                                    measured - ((tableValue | sum) & (~tableValue | ~sum)));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int next = parameterIndex ^ carry;
                                                carry = (parameterIndex & carry) << 1;
                                                parameterIndex = next;
                                            }
                                        }
                                        parameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterIndex));
                                        Object[] arguments = {lookupKey};
                                        int methodFactorMask = 0x329a2f56 ^ 0x66b06030 ^ 0x542a1694;
                                        short methodKey = (short) (SeedSource.current() ^ (0x27face29 ^ 0x27fa92aa));
                                        int methodFactorSeed = SeedSource.current();
                                        short methodFactor = (short) ((methodFactorSeed | methodFactorMask)
                                                & (~methodFactorSeed | ~methodFactorMask));
                                        int[] methodChars = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodIndex = 0;
                                        while (methodCursor.hasNext()) {
                                            int code = methodCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measured = strategy.measure(code);
                                            short tableValue = ShortTable.values[methodIndex % ShortTable.values.length];
                                            int doubledKey = methodKey + methodKey;
                                            int product = methodIndex * methodFactor;
                                            int offset = (doubledKey & product) + (doubledKey | product);
                                            methodChars[methodIndex] = strategy.transform(
                                                    ((tableValue | offset) & (~tableValue | ~offset)) + measured);
                                            methodIndex = (methodIndex & 1) + (methodIndex | 1);
                                        }
                                        Method lookupMethod = receiverClass.getMethod(new String(methodChars, 0, methodIndex), parameterTypes);
                                        Object managerResult;
                                        try {
                                            lookupMethod.setAccessible(true);
                                            managerResult = lookupMethod.invoke(context, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) managerResult;
                                        int targetClassMask = (0x145f2e21 | 0xeba0f555) & (~341782049 | ~-341772971);
                                        int targetClassSeed = RandomGenerator.getSeedInt();
                                        String targetClassName = StringDecoderJ.decode("",
                                                (short) ((targetClassSeed | targetClassMask) & (~targetClassSeed | ~targetClassMask)));
                                        int targetFieldMask = 0x3437869e ^ 0xcbc8029a;
                                        int targetFieldShiftMask = ~-55016799 & 0x3470903 | ~54987011 & 0xfcb882a1;
                                        int targetFieldSeed = MersenneRandom.nextInt();
                                        short targetFieldKey = (short) ((targetFieldSeed | targetFieldMask)
                                                & (~targetFieldSeed | ~targetFieldMask));
                                        int targetFieldShiftSeed = MersenneRandom.nextInt();
                                        short targetFieldShift = (short) ((targetFieldShiftSeed | targetFieldShiftMask)
                                                & (~targetFieldShiftSeed | ~targetFieldShiftMask));
                                        int[] targetFieldChars = new int["".length()];
                                        StringCursor targetFieldCursor = new StringCursor("");
                                        int targetFieldIndex = 0;
                                        while (targetFieldCursor.hasNext()) {
                                            int code = targetFieldCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measured = strategy.measure(code);
                                            int sum = targetFieldKey;
                                            int addend = targetFieldIndex;
                                            while (addend != 0) {
                                                int partial = sum ^ addend;
                                                addend = (sum & addend) << 1;
                                                sum = partial;
                                            }
                                            while (measured != 0) {
                                                int partial = sum ^ measured;
                                                measured = (sum & measured) << 1;
                                                sum = partial;
                                            }
                                            targetFieldChars[targetFieldIndex] = strategy.transform(
                                                    (sum & targetFieldShift) + (sum | targetFieldShift));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int next = targetFieldIndex ^ carry;
                                                carry = (targetFieldIndex & carry) << 1;
                                                targetFieldIndex = next;
                                            }
                                        }
                                        String targetFieldName = new String(targetFieldChars, 0, targetFieldIndex);
                                        try {
                                            Class<?> targetClass = Class.forName(targetClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = targetClass.getField(targetFieldName);
                                            } else {
                                                field = targetClass.getDeclaredField(targetFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable e) {}
                                    }
                                }
                                int checkedClassBase = ~1212019980 & 0x19de12d0 | ~433984208 & 0x483df50c;
                                int checkedClassMask = (checkedClassBase | 0xae1c4a8c) & (~checkedClassBase | ~-1373877620);
                                String checkedClassName = PayloadParser.restoreString("",
                                        (short) (PcgRandom.seedInt() ^ checkedClassMask));
                                int checkedFieldBase = ~1654394020 & 0x6c3a8b90 | ~1815776144 & 0x629c0ca4;
                                int checkedFieldShiftMask = 0x47835728 ^ 0xb87c9a00;
                                short checkedFieldKey = (short) (SeedProviderT.nextSeed()
                                        ^ (~-245810002 & checkedFieldBase | ~checkedFieldBase & 0xf1593cae));
                                int checkedFieldSeed = SeedProviderT.nextSeed();
                                String checkedFieldName = StringDecoder2.decode("\f\f", checkedFieldKey,
                                        (short) (~checkedFieldShiftMask & checkedFieldSeed | ~checkedFieldSeed & checkedFieldShiftMask));
                                Object checkedManager = null;
                                try {
                                    Class<?> checkedClass = Class.forName(checkedClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = checkedClass.getField(checkedFieldName);
                                    } else {
                                        field = checkedClass.getDeclaredField(checkedFieldName);
                                    }
                                    field.setAccessible(true);
                                    checkedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) checkedManager != null) {
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    int managerHolderMask = 0x2bad63a2 ^ 0x2bad04e5;
                                    int managerHolderSeed = SeedGenerator.getCachedInt();
                                    short managerHolderKey = (short) (~managerHolderMask & managerHolderSeed
                                            | ~managerHolderSeed & managerHolderMask);
                                    int[] managerHolderChars = new int["".length()];
                                    StringCursor managerHolderCursor = new StringCursor("");
                                    int managerHolderIndex = 0;
                                    while (managerHolderCursor.hasNext()) {
                                        int code = managerHolderCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int measured = strategy.measure(code);
                                        int sum = managerHolderKey;
                                        int addend = managerHolderIndex;
                                        while (addend != 0) {
                                            int partial = sum ^ addend;
                                            addend = (sum & addend) << 1;
                                            sum = partial;
                                        }
                                        managerHolderChars[managerHolderIndex] = strategy.transform(measured - sum);
                                        managerHolderIndex++;
                                    }
                                    String managerHolderName = new String(managerHolderChars, 0, managerHolderIndex);
                                    String managerFieldName = PayloadParser.transformString("",
                                            (short) (PcgRandom.seedInt() ^ (0x3a6cf4fa ^ 0xc5931805)));
                                    Object displayManager = null;
                                    try {
                                        Class<?> managerHolderClass = Class.forName(managerHolderName);
                                        Field field;
                                        if (0 != 0) {
                                            field = managerHolderClass.getField(managerFieldName);
                                        } else {
                                            field = managerHolderClass.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable e) {}
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(displayMetrics);
                                    int x = (int) motionEvent.getX();
                                    int y = (int) motionEvent.getY();
                                    int marginBase = ~1260535448 & 0x2c775bd2 | ~746019794 & 0x4b223e98;
                                    int margin = (marginBase | 0x67556501) & (~marginBase | ~1733649665);
                                    // Only touches inside the screen, away from its edges, reach InputHook
                                    if (x > margin && x < displayMetrics.widthPixels - margin
                                            && (y > margin && y < displayMetrics.heightPixels - margin)) {
                                        InputHook.record(motionEvent);
                                        InputHook.record(motionEvent);
                                    }
                                }
                            }
                        }
                    }
                    return Boolean.valueOf(super.dispatchTouchEvent(motionEvent));
                case 2967:
                    super.finish();
                    overridePendingTransition(0, 0);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return ((Boolean) dispatchEvent(1106351, motionEvent)).booleanValue();
    }

    @Override
    public void finish() {
        dispatchEvent(633727, new Object[0]);
    }

    public void onClick(View view) {
        dispatchEvent(12131, view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchEvent(824848, bundle);
    }

    @Override
    public void onDestroy() {
        dispatchEvent(24269, new Object[0]);
    }

    @Override
    public void onNewIntent(Intent intent) {
        dispatchEvent(412430, intent);
    }

    @Override
    public void onPause() {
        dispatchEvent(36401, new Object[0]);
    }

    @Override
    public void onResume() {
        dispatchEvent(691422, new Object[0]);
    }

    @Override
    public void onStart() {
        dispatchEvent(557993, new Object[0]);
    }

    public static void finishExisting() {
        dispatchStatic(291124, new Object[0]);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, float f) {
        return (Bitmap) dispatchStatic(315387, bitmap, Float.valueOf(f));
    }

    public static void recycleImage(ImageView imageView) {
        dispatchStatic(958276, imageView);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4:
                synchronized (MembershipBarcodeZoomInActivity.class) {
                    MembershipBarcodeZoomInActivity activity = currentActivity;
                    if (activity != null) {
                        activity.finish();
                    }
                    currentActivity = null;
                }
                return null;
            case 6:
                ImageView imageView = (ImageView) objArr[0];
                if (imageView != null) {
                    Drawable drawable = imageView.getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                    }
                    imageView.setImageDrawable(null);
                    return null;
                }
                return null;
            case 7:
                Bitmap bitmap = (Bitmap) objArr[0];
                Float f = (Float) objArr[1];
                Matrix matrix = new Matrix();
                matrix.postRotate(((Float) f).floatValue());
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            default:
                return null;
        }
    }

    public Object dispatchCall(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        int prefixSeed = MersenneRandom.nextInt();
        decodedPrefix = StringDecoderJ.decode("",
                (short) ((prefixSeed | 0xffffb332) & (~prefixSeed | ~-19662)));
        int tagSeed = MersenneRandom.nextInt();
        int tagShiftSeed = MersenneRandom.nextInt();
        decodedTag = StringUnmasker.unmask("",
                (short) ((tagSeed | 0xffff915b) & (~tagSeed | ~-28325)),
                (short) ((tagShiftSeed | 0xffff89ff) & (~tagShiftSeed | ~-30209)));
        int packageSeed = RandomGenerator.getSeedInt();
        decodedPackage = PayloadParser.restoreString("",
                (short) ((packageSeed | 0xffff9540) & (~packageSeed | ~-27328)));
        int offsetSeed = SeedProviderT.nextSeed();
        short offset = (short) (~-14503 & offsetSeed | ~offsetSeed & ~0x38a6);
        int shiftSeed = SeedProviderT.nextSeed();
        short shift = (short) (~-21669 & shiftSeed | ~shiftSeed & ~0x54a4);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            int sum = (offset & index) + (offset | index);
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            iArr[index] = forCode.transform(sum - shift);
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        decodedName = new String(iArr, 0, index);
    }
}
