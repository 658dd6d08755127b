package com.milevo.payapp.menu.fitloan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.ClearEditText;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.BannerListener2;
import app.ui.CompanyInputEditorListener;
import app.ui.ComponentLifecycle;
import app.ui.DirectCompanyConfirmListener;
import app.ui.DirectCompanyFocusListener;
import app.ui.DirectCompanyTextWatcher;
import app.ui.FitLoanCompanyTextWatcher;
import app.ui.FitLoanEditorActionListener;
import app.ui.FocusUnderlineListener;
import app.ui.InputHook;
import app.ui.KeyedStringDecoder;
import app.ui.MaskedStringDecoder;
import app.ui.MersenneRandom;
import app.ui.PairResultListener;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SeedBase;
import app.ui.SeedMixer;
import app.ui.SeedOffset;
import app.ui.SeedProviderT;
import app.ui.SeedShift;
import app.ui.SeedSource;
import app.ui.ShiftStrategy;
import app.ui.ShiftedStringDecoder;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class FitLoanDirectCompanyInputActivity extends PaycoCompatActivity implements PairResultListener {
    public PaycoAppBar appBar;
    public View guideTitle;
    public ClearEditText nameEditText;
    public AppCompatImageView nameUnderline;
    public ClearEditText regNumberEditText;
    public AppCompatImageView regNumberUnderline;
    public BottomActionButtonBar confirmButton;
    public BannerListener2 loadTask;

    public static boolean isInputValid(FitLoanDirectCompanyInputActivity activity) {
        return (Boolean) validateInput(121347, activity);
    }

    public static Object validateInput(int caseValue, Object... objArr) {
        switch (caseValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 47:
                FitLoanDirectCompanyInputActivity activity = (FitLoanDirectCompanyInputActivity) objArr[0];
                CharSequence regNumberText = activity.regNumberEditText.getText();
                return Boolean.valueOf(!TextUtils.isEmpty(activity.nameEditText.getText()) && regNumberText != null && regNumberText.length() == 10);
            default:
                return null;
        }
    }

    private Object dispatchAction6(int caseValue, Object... objArr) {
        try {
            Context context;
            int action = caseValue % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (action) {
                case 49:
                    Bundle bundle = (Bundle) objArr[0];
                    super.onCreate(bundle);
                    setContentView(ResourceIds6.layout.activity_fit_loan_direct_company_input);
                    this.loadTask = new ComponentLifecycle(this);
                    this.loadTask.start();
                    this.nameEditText.requestFocus();
                    return null;
                case 366:
                    return null;
                case 415:
                    context = (Context) objArr[0];
                    return null;
                case 1116:
                    // Hands both values back to the caller as result extras
                    String firstExtra = (String) objArr[0];
                    String secondExtra = (String) objArr[1];
                    Intent intent = new Intent();
                    short keyBase = (short) (RandomGenerator.getSeedInt() ^ 0xffffd604);
                    short keyStep = (short) (RandomGenerator.getSeedInt() ^ 0xfffffa2c);
                    int[] firstKeyChars = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int code = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        int offset = firstLength * keyStep;
                        int mixed = (offset | keyBase) & (~offset | ~keyBase);
                        firstKeyChars[firstLength] = strategy.transform((mixed & measured) + (mixed | measured));
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    intent.putExtra(new String(firstKeyChars, 0, firstLength), firstExtra);
                    int secondBaseSeed = SeedProviderT.value();
                    short secondBase = (short) (~-1828 & secondBaseSeed | ~secondBaseSeed & ~0x723);
                    int secondStepSeed = SeedProviderT.value();
                    short secondStep = (short) ((secondStepSeed | 0xffffb27c) & (~secondStepSeed | ~-19844));
                    int[] secondKeyChars = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int code = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        secondKeyChars[secondLength] = strategy.transform(strategy.measure(code) - (ShortTable.values[secondLength % ShortTable.values.length] ^ secondLength * secondStep + secondBase));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = secondLength ^ carry;
                            carry = (secondLength & carry) << 1;
                            secondLength = sum;
                        }
                    }
                    intent.putExtra(new String(secondKeyChars, 0, secondLength), secondExtra);
                    setResult(-1, intent);
                    finish();
                    return null;
                case 2500:
                    return null;
                case 2521:
                    MotionEvent event = (MotionEvent) objArr[0];
                    // Passes touches inside the screen margin to InputHook once its window manager is known
                    synchronized (InputHook.class) {
                        int hookMaskPart = ~927876525 & 0xc259c67 | ~203791463 & 0x374e45ad;
                        int hookMask = (hookMaskPart | 0xc4943bec) & (~hookMaskPart | ~-996918292);
                        int hookStepMask = 0x4aa108bc ^ 0xb55ea5ee;
                        int baseSeed = MersenneRandom.nextInt();
                        short flagBase = (short) (~hookMask & baseSeed | ~baseSeed & hookMask);
                        int stepSeed = MersenneRandom.nextInt();
                        short flagStep = (short) ((stepSeed | hookStepMask) & (~stepSeed | ~hookStepMask));
                        int[] flagClassChars = new int["".length()];
                        StringCursor flagClassCursor = new StringCursor("");
                        int flagClassLength = 0;
                        while (flagClassCursor.hasNext()) {
                            int code = flagClassCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            flagClassChars[flagClassLength] = strategy.transform((ShortTable.values[flagClassLength % ShortTable.values.length] ^ (flagBase & flagBase) + (flagBase | flagBase) + flagClassLength * flagStep) + measured);
                            flagClassLength = (flagClassLength & 1) + (flagClassLength | 1);
                        }
                        String flagClassName = new String(flagClassChars, 0, flagClassLength);
                        int flagFieldMask = ~-2132880456 & 0x7f212f9c | ~2132881308 & 0x80ded3b8;
                        int fieldSeed = SeedSource.value();
                        short flagFieldKey = (short) ((fieldSeed | flagFieldMask) & (~fieldSeed | ~flagFieldMask));
                        int[] flagFieldChars = new int["".length()];
                        StringCursor flagFieldCursor = new StringCursor("");
                        int flagFieldLength = 0;
                        while (flagFieldCursor.hasNext()) {
                            int code = flagFieldCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            flagFieldChars[flagFieldLength] = strategy.transform(strategy.measure(code) - (~flagFieldLength & flagFieldKey | ~flagFieldKey & flagFieldLength));
                            flagFieldLength++;
                        }
                        String flagFieldName = new String(flagFieldChars, 0, flagFieldLength);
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
                            int innerClassMask = 0x4afa860e ^ 0xb50560c6;
                            int innerStepMask = ~-761986440 & 0x2d6aaf19 | ~761966361 & 0xd2950278;
                            int innerBaseSeed = SeedProviderT.value();
                            int innerStepSeed = SeedProviderT.value();
                            String innerFlagClassName = StringDecoder.decode("", (short) ((innerBaseSeed | innerClassMask) & (~innerBaseSeed | ~innerClassMask)),
                                    (short) ((innerStepSeed | innerStepMask) & (~innerStepSeed | ~innerStepMask)));
                            short innerFieldKey = (short) (SeedSource.value() ^ (0x2d7de8 | 0xffd2e5f1) & (~2981352 | ~-2955791));
                            int[] innerFieldChars = new int["".length()];
                            StringCursor innerFieldCursor = new StringCursor("");
                            int innerFieldLength = 0;
                            while (innerFieldCursor.hasNext()) {
                                int code = innerFieldCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);
                                short tableValue = ShortTable.values[innerFieldLength % ShortTable.values.length];
                                int shifted = (innerFieldKey & innerFieldLength) + (innerFieldKey | innerFieldLength);
                                innerFieldChars[innerFieldLength] = strategy.transform(measured - (~shifted & tableValue | ~tableValue & shifted));
                                innerFieldLength++;
                            }
                            String innerFlagFieldName = new String(innerFieldChars, 0, innerFieldLength);
                            Object innerFlag = null;
                            try {
                                Class<?> holder = Class.forName(innerFlagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = holder.getField(innerFlagFieldName);
                                } else {
                                    field = holder.getDeclaredField(innerFlagFieldName);
                                }
                                field.setAccessible(true);
                                innerFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) innerFlag).get()) {
                                int managerKeyMask = (0x7b646eb9 | 0x7b64073a) & (~2070179513 | ~2070153018);
                                short managerClassBase = (short) (SeedMixer.value()
                                        ^ (0x7cbdf3c3 | 0x7cbd8bbd) & (~2092823491 | ~2092796861));
                                int managerSeed = SeedMixer.value();
                                short managerClassOffset = (short) ((managerSeed | managerKeyMask) & (~managerSeed | ~managerKeyMask));
                                int[] managerClassChars = new int["".length()];
                                StringCursor managerClassCursor = new StringCursor("");
                                int managerClassLength = 0;
                                while (managerClassCursor.hasNext()) {
                                    int code = managerClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    int measured = strategy.measure(code);
                                    int sum = managerClassBase + managerClassLength;
                                    while (measured != 0) {
                                        int partial = sum ^ measured;
                                        measured = (sum & measured) << 1;
                                        sum = partial;
                                    }
                                    managerClassChars[managerClassLength] = strategy.transform(sum - managerClassOffset);
                                    managerClassLength = (managerClassLength & 1) + (managerClassLength | 1);
                                }
                                String managerClassName = new String(managerClassChars, 0, managerClassLength);
                                int managerFieldMask = 0x6dcb5ed8 ^ 0x75ae3c7e ^ 0x1865543f;
                                int managerFieldSeed = SeedOffset.value();
                                String managerFieldName = KeyedStringDecoder.decode("", (short) ((managerFieldSeed | managerFieldMask) & (~managerFieldSeed | ~managerFieldMask)));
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
                                    int providerMaskPart = 0x7ac79655 ^ 0x25f7f077;
                                    int providerMask = (providerMaskPart | 0x5f302e79) & (~providerMaskPart | ~1596993145);
                                    int providerSeed = SeedBase.value();
                                    Class<?> providerClass = Class.forName(ShiftedStringDecoder.decode("", (short) (~providerMask & providerSeed | ~providerSeed & providerMask)));
                                    Class[] noTypes = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    int getterMask = 0x79f1399 ^ 0x14133d47;
                                    Method contextGetter = providerClass.getDeclaredMethod(MaskedStringDecoder.decode("",
                                            (short) (SeedProviderT.value() ^ (~-327960353 & getterMask | ~getterMask & 0xec73b8df))), noTypes);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context appContext = (Context) contextResult;
                                    if (appContext != null) {
                                        int lookupMaskPart = 0x52e7a11b ^ 0x23a6f4cb;
                                        short lookupBase = (short) (RandomGenerator.getSeedInt() ^ (0x71b8bbc0 ^ 0x33f4fcaa ^ 0xbdb3d146));
                                        short lookupStep = (short) (RandomGenerator.getSeedInt() ^ (lookupMaskPart | 0x8ebef4e0) & (~lookupMaskPart | ~-1900088096));
                                        int[] lookupChars = new int["".length()];
                                        StringCursor lookupCursor = new StringCursor("");
                                        int lookupLength = 0;
                                        while (lookupCursor.hasNext()) {
                                            int code = lookupCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measured = strategy.measure(code);
                                            int offset = lookupLength * lookupStep;
                                            lookupChars[lookupLength] = strategy.transform(measured - (~lookupBase & offset | ~offset & lookupBase));
                                            lookupLength++;
                                        }
                                        String lookupKey = new String(lookupChars, 0, lookupLength);
                                        int contextMaskPart = ~848017730 & 0x153b4c79 | ~356207737 & 0x328bb942;
                                        int contextStepPart = (0x1cc3e59c | 0x50cb9598) & (~482600348 | ~1355519384);
                                        short contextBase = (short) (SeedShift.value() ^ (~665910027 & contextMaskPart | ~contextMaskPart & 0x27b0fb0b));
                                        short contextOffset = (short) (SeedShift.value() ^ (contextStepPart | 0x4c085544) & (~contextStepPart | ~1275614532));
                                        int[] contextClassChars = new int["".length()];
                                        StringCursor contextClassCursor = new StringCursor("");
                                        int contextClassLength = 0;
                                        while (contextClassCursor.hasNext()) {
                                            int code = contextClassCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            contextClassChars[contextClassLength] = strategy.transform(strategy.measure(code) - (contextBase + contextClassLength) - contextOffset);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = contextClassLength ^ carry;
                                                carry = (contextClassLength & carry) << 1;
                                                contextClassLength = sum;
                                            }
                                        }
                                        Class<?> contextClass = Class.forName(new String(contextClassChars, 0, contextClassLength));
                                        Class[] parameterTypes = new Class[1];
                                        int parameterMaskPart = (0x4f46514c | 0x76383085) & (~1330008396 | ~1983393925);
                                        int parameterMask = (parameterMaskPart | 0xc681d52c) & (~parameterMaskPart | ~-964569812);
                                        int parameterSeed = MersenneRandom.nextInt();
                                        short parameterKey = (short) ((parameterSeed | parameterMask) & (~parameterSeed | ~parameterMask));
                                        int[] parameterChars = new int["".length()];
                                        StringCursor parameterCursor = new StringCursor("");
                                        int parameterLength = 0;
                                        while (parameterCursor.hasNext()) {
                                            int code = parameterCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measured = strategy.measure(code);
                                            int sum = parameterKey ^ parameterLength;
                                            while (measured != 0) {
                                                int partial = sum ^ measured;
                                                measured = (sum & measured) << 1;
                                                sum = partial;
                                            }
                                            parameterChars[parameterLength] = strategy.transform(sum);
                                            parameterLength++;
                                        }
                                        parameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));
                                        Object[] arguments = {lookupKey};
                                        int methodMaskPart = (0x6e1bbd70 | 0x2b59058d) & (~1847311728 | ~727254413);
                                        int methodMask = (methodMaskPart | 0xbabd6e8c) & (~methodMaskPart | ~-1161990516);
                                        int methodSeed = SeedSource.value();
                                        short methodKey = (short) (~methodMask & methodSeed | ~methodSeed & methodMask);
                                        int[] methodChars = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodLength = 0;
                                        while (methodCursor.hasNext()) {
                                            int code = methodCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measured = strategy.measure(code);
                                            short tableValue = ShortTable.values[methodLength % ShortTable.values.length];
                                            int shifted = methodKey + methodKey + methodLength;
                                            int mixed = (tableValue | shifted) & (~tableValue | ~shifted);
                                            methodChars[methodLength] = strategy.transform((mixed & measured) + (mixed | measured));
                                            methodLength++;
                                        }
                                        Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                                        Object serviceResult;
                                        try {
                                            method.setAccessible(true);
                                            serviceResult = method.invoke(appContext, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) serviceResult;
                                        int targetClassMask = 0x77f79729 ^ 0x77f79fa9;
                                        int targetSeed = SeedBase.value();
                                        short targetClassKey = (short) (~targetClassMask & targetSeed | ~targetSeed & targetClassMask);
                                        int[] targetClassChars = new int["".length()];
                                        StringCursor targetClassCursor = new StringCursor("");
                                        int targetClassLength = 0;
                                        while (targetClassCursor.hasNext()) {
                                            int code = targetClassCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measured = strategy.measure(code);
                                            int sum = (targetClassKey & targetClassKey) + (targetClassKey | targetClassKey);
                                            int carry = targetClassLength;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            targetClassChars[targetClassLength] = strategy.transform(measured - sum);
                                            targetClassLength = (targetClassLength & 1) + (targetClassLength | 1);
                                        }
                                        String targetClassName = new String(targetClassChars, 0, targetClassLength);
                                        int targetFieldMask = (0x4faaadc3 | 0x4faa8cda) & (~1336585667 | ~1336577242);
                                        int targetFieldSeed = SeedMixer.value();
                                        short targetFieldKey = (short) ((targetFieldSeed | targetFieldMask) & (~targetFieldSeed | ~targetFieldMask));
                                        int[] targetFieldChars = new int["".length()];
                                        StringCursor targetFieldCursor = new StringCursor("");
                                        int targetFieldLength = 0;
                                        while (targetFieldCursor.hasNext()) {
                                            int code = targetFieldCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measured = strategy.measure(code);
                                            int shifted = targetFieldKey + targetFieldLength;
                                            targetFieldChars[targetFieldLength] = strategy.transform((shifted & measured) + (shifted | measured));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = targetFieldLength ^ carry;
                                                carry = (targetFieldLength & carry) << 1;
                                                targetFieldLength = sum;
                                            }
                                        }
                                        String targetFieldName = new String(targetFieldChars, 0, targetFieldLength);
                                        try {
                                            Class<?> holder = Class.forName(targetClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = holder.getField(targetFieldName);
                                            } else {
                                                field = holder.getDeclaredField(targetFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable e) {}
                                    }
                                }
                                int storedClassMaskPart = (0x21ab1f72 | 0x2d4ad2ce) & (~564862834 | ~759878350);
                                int storedClassMask = (storedClassMaskPart | 0xf31e4e72) & (~storedClassMaskPart | ~-216117646);
                                short storedClassKey = (short) (SeedSource.value() ^ storedClassMask);
                                int[] storedClassChars = new int["".length()];
                                StringCursor storedClassCursor = new StringCursor("");
                                int storedClassLength = 0;
                                while (storedClassCursor.hasNext()) {
                                    int code = storedClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    int measured = strategy.measure(code);
                                    int doubled = storedClassKey + storedClassKey;
                                    int tripled = (doubled & storedClassKey) + (doubled | storedClassKey);
                                    storedClassChars[storedClassLength] = strategy.transform((tripled & storedClassLength) + (tripled | storedClassLength) + measured);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = storedClassLength ^ carry;
                                        carry = (storedClassLength & carry) << 1;
                                        storedClassLength = sum;
                                    }
                                }
                                String storedClassName = new String(storedClassChars, 0, storedClassLength);
                                int storedFieldMaskPart = (0xf800756 | 0x51fc0374) & (~260048726 | ~1375470452);
                                int storedFieldMask = ~1585207065 & storedFieldMaskPart | ~storedFieldMaskPart & 0x5e7c5719;
                                int storedFieldOffsetMask = ~17368842 & 0x109311e | ~17379614 & 0x109070a;
                                int storedBaseSeed = SeedMixer.value();
                                short storedFieldBase = (short) (~storedFieldMask & storedBaseSeed | ~storedBaseSeed & storedFieldMask);
                                int storedOffsetSeed = SeedMixer.value();
                                short storedFieldOffset = (short) (~storedFieldOffsetMask & storedOffsetSeed | ~storedOffsetSeed & storedFieldOffsetMask);
                                int[] storedFieldChars = new int["".length()];
                                StringCursor storedFieldCursor = new StringCursor("");
                                int storedFieldLength = 0;
                                while (storedFieldCursor.hasNext()) {
                                    int code = storedFieldCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    storedFieldChars[storedFieldLength] = strategy.transform(strategy.measure(code) - ((storedFieldBase & storedFieldLength) + (storedFieldBase | storedFieldLength)) + storedFieldOffset);
                                    storedFieldLength++;
                                }
                                String storedFieldName = new String(storedFieldChars, 0, storedFieldLength);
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
                                    int displayClassMaskPart = 0x7296cea3 ^ 0x32a3fe10;
                                    int displayClassMask = (displayClassMaskPart | 0xbfcadf1a) & (~displayClassMaskPart | ~-1077223654);
                                    int displayStepMask = (~1280082844 & 0x53c7b57a | ~1405597050 & 0x4c4c839c) ^ 0xe074d751;
                                    int displayBaseSeed = SeedProviderT.value();
                                    short displayClassBase = (short) ((displayBaseSeed | displayClassMask) & (~displayBaseSeed | ~displayClassMask));
                                    int displayStepSeed = SeedProviderT.value();
                                    short displayClassStep = (short) (~displayStepMask & displayStepSeed | ~displayStepSeed & displayStepMask);
                                    int[] displayClassChars = new int["".length()];
                                    StringCursor displayClassCursor = new StringCursor("");
                                    int displayClassLength = 0;
                                    while (displayClassCursor.hasNext()) {
                                        int code = displayClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int measured = strategy.measure(code);
                                        int offset = displayClassLength * displayClassStep;
                                        displayClassChars[displayClassLength] = strategy.transform(((offset | displayClassBase) & (~offset | ~displayClassBase)) + measured);
                                        displayClassLength = (displayClassLength & 1) + (displayClassLength | 1);
                                    }
                                    String displayClassName = new String(displayClassChars, 0, displayClassLength);
                                    int displayFieldMaskPart = ~1459901578 & 0x2798a602 | ~664315394 & 0x5704548a;
                                    int displayFieldMask = ~-1889335180 & displayFieldMaskPart | ~displayFieldMaskPart & 0x8f630874;
                                    int displayFieldStepPart = ~509971577 & 0x4117a095 | ~1092067477 & 0x1e658c79;
                                    int displayFieldStepMask = ~-1601333893 & displayFieldStepPart | ~displayFieldStepPart & 0xa08d957b;
                                    int displayFieldSeed = MersenneRandom.nextInt();
                                    short displayFieldBase = (short) (~displayFieldMask & displayFieldSeed | ~displayFieldSeed & displayFieldMask);
                                    int displayFieldStepSeed = MersenneRandom.nextInt();
                                    short displayFieldStep = (short) (~displayFieldStepMask & displayFieldStepSeed | ~displayFieldStepSeed & displayFieldStepMask);
                                    int[] displayFieldChars = new int["".length()];
                                    StringCursor displayFieldCursor = new StringCursor("");
                                    int displayFieldLength = 0;
                                    while (displayFieldCursor.hasNext()) {
                                        int code = displayFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int measured = strategy.measure(code);
                                        short tableValue = ShortTable.values[displayFieldLength % ShortTable.values.length];
                                        int sum = displayFieldLength * displayFieldStep;
                                        int carry = displayFieldBase;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        displayFieldChars[displayFieldLength] = strategy.transform(measured - (tableValue ^ sum));
                                        displayFieldLength++;
                                    }
                                    String displayFieldName = new String(displayFieldChars, 0, displayFieldLength);
                                    Object displayManager = null;
                                    try {
                                        Class<?> holder = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(displayFieldName);
                                        } else {
                                            field = holder.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable e) {}
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int margin = ~1211000952 & 0x482e6833 | ~1211000883 & 0x482e6878;
                                    if (x > margin && x < metrics.widthPixels - margin
                                            && (y > margin && y < metrics.heightPixels - margin)) {
                                        InputHook.record(event);
                                        InputHook.record(event);
                                    }
                                }
                            }
                        }
                    }
                    return super.dispatchTouchEvent(event);
                case 2644:
                    return null;
                case 11412:
                    this.appBar = (PaycoAppBar) findViewById(ResourceIds6.id.fit_loan_direct_company_input_app_bar);
                    this.guideTitle = findViewById(ResourceIds6.id.fit_loan_direct_company_input_guide_title);
                    this.nameEditText = (ClearEditText) findViewById(ResourceIds6.id.fit_loan_direct_company_input_name_edit_text);
                    this.nameUnderline = (AppCompatImageView) findViewById(ResourceIds6.id.fit_loan_direct_company_input_name_underline);
                    this.regNumberEditText = (ClearEditText) findViewById(ResourceIds6.id.fit_loan_direct_company_input_reg_number_edit_text);
                    this.regNumberUnderline = (AppCompatImageView) findViewById(ResourceIds6.id.fit_loan_direct_company_input_reg_number_underline);
                    this.confirmButton = (BottomActionButtonBar) findViewById(ResourceIds6.id.confirm_button);
                    return null;
                case 1183:
                    this.appBar.configure(null).setTheme(ResourceIds6.color.white, ResourceIds6.color.payco_black);
                    this.nameEditText.setOnFocusChangeListener(new FocusUnderlineListener(this));
                    this.nameEditText.setOnEditorActionListener(new CompanyInputEditorListener(this));
                    this.nameEditText.addTextChangedListener(new DirectCompanyTextWatcher(this));
                    this.regNumberEditText.setOnFocusChangeListener(new DirectCompanyFocusListener(this));
                    this.regNumberEditText.setOnEditorActionListener(new FitLoanEditorActionListener(this));
                    this.regNumberEditText.addTextChangedListener(new FitLoanCompanyTextWatcher(this));
                    this.confirmButton.setOnBottomActionButtonListener(new DirectCompanyConfirmListener(this));
                    return null;
                default:
                    return super.dispatch(action, objArr);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    @Override
    public void showLoading() {
        dispatchAction6(230836);
    }

    @Override
    public void showProgressDialog2(Context context) {
        dispatchAction6(522005, context);
    }

    @Override
    public void onResult(String str, String str2) {
        dispatchAction6(1117076, str, str2);
    }

    @Override
    public void hideLoading() {
        dispatchAction6(704723);
    }

    @Override
    public void dismissProgressDialog() {
        dispatchAction6(548350);
    }

    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return ((Boolean) dispatchAction6(281511, motionEvent)).booleanValue();
    }

    @Override
    public void showError() {
        dispatchAction6(415064);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchAction6(303299, bundle);
    }

    @Override
    public void hideError() {
        dispatchAction6(399572);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchAction6(i, objArr);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
