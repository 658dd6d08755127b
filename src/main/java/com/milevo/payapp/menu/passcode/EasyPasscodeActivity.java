package com.milevo.payapp.menu.passcode;
import app.ui.ProgressDialogs;
import app.ui.InputHook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import app.ui.PasscodeClickListener1;
import app.ui.PasscodeClickListener2;
import app.ui.PasscodeClickListener3;
import app.ui.PasscodeClickListener4;
import app.ui.PasscodeClickListener6;
import app.ui.PasscodeClickListener7;
import app.ui.PasscodeClickListener8;
import app.ui.PasscodeClickListener9;
import app.ui.PasscodeClickListener10;
import app.ui.EasyPasscodeClickListener;
import app.ui.EasyPasscodeCallback;
import app.ui.PasscodeButtonListener;
import app.ui.PasscodeCloseListener;
import app.ui.PasscodeHandler2;
import app.ui.PasscodeInsetsListener;
import app.ui.StringUtils2;
import app.ui.StringDecoderH;
import app.ui.SeedProviderK;
import app.ui.StringDecoderL;
import app.ui.ToastUtil;
import app.ui.SeedProviderQ;
import app.ui.RequestParams3;
import app.ui.SeedProvider;
import app.ui.StringDecoderB;
import app.ui.PaymentApi2;
import app.ui.SeedProvider2;
import app.ui.KeyTable;
import app.ui.KeyProvider2;
import app.ui.StringDecoderF;
import app.ui.CharCodec;
import app.ui.SeedProviderH;
import app.ui.CodePointIterator;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderM;
import app.ui.StringDecoderR;
import com.milevo.payapp.R;
import app.ui.SeedProvider3;
import app.ui.StringDecoderU;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

public class EasyPasscodeActivity extends Activity {

    public static boolean exitPending;
    public static final int defaultFlag = 1;
    public static final int EXIT_DELAY_MS = 2000;
    public static final String DECODED_INLINE;
    public static final String DECODED_SINGLE_KEY;
    public static final String DECODED_DOUBLE_KEY;
    public String passcodeKey;
    public String transactionId;
    public String[] keypadLabels;
    public final int passcodeLength;
    public CheckBox[] checkBoxes;
    public int[] enteredDigits;
    public int enteredCount;
    public RequestParams3 passcodeBuffer;
    public long lastBackPressTime;
    public Toast exitToast;

    static {
        int seed = SeedProvider3.get();
        short key = (short) (~24664 & seed | ~seed & 0x6058);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int cp = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int value = codec.decode(cp);
            int doubled = key + key;
            codes[length] = codec.encode(value - ((doubled & key) + (doubled | key) + length));
            length++;
        }
        DECODED_INLINE = new String(codes, 0, length);
        int singleSeed = KeyProvider2.get();
        DECODED_SINGLE_KEY = StringDecoderH.decode("",
                (short) ((singleSeed | 0xfffff497) & (~singleSeed | ~-2921)));
        int firstSeed = SeedProviderH.get();
        int secondSeed = SeedProviderH.get();
        DECODED_DOUBLE_KEY = StringDecoderB.decodeStringWithKey("", (short) (~10299 & firstSeed | ~firstSeed & 0x283b),
                (short) (~21788 & secondSeed | ~secondSeed & 0x551c));
    }

    // Routes an obfuscated call code to the matching instance handler.
    private Object handleEvent(int eventCode, Object... args) {
        try {
            Boolean dispatchKeyEvent = null;
            switch (eventCode % (0x586c8949 ^ KeyProvider2.get())) {
                case 7: {
                    Intent intentToInt = (Intent) args[0];
                    if (intentToInt == null) {
                        return null;
                    }
                    Bundle bundleExtras = intentToInt.getExtras();
                    if (bundleExtras == null) {
                        return null;
                    }
                    this.transactionId = bundleExtras.getString(StringDecoderF.decodeString("", (short) (SeedProviderQ.get() ^ 0xffff958d),
                            (short) (SeedProviderQ.get() ^ 0xffffc60e)));
                    if (this.transactionId == null || this.transactionId.length() == 0) {
                        finish();
                    }
                    int keySeed = SeedProviderH.get();
                    short keyMask = (short) (~22041 & keySeed | ~keySeed & 0x5619);
                    int[] keyCodes = new int["".length()];
                    CodePointIterator keyIterator = new CodePointIterator("");
                    int keyLength = 0;
                    while (keyIterator.hasNext()) {
                        int cp = keyIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        keyCodes[keyLength] = codec.encode((keyLength ^ keyMask) + codec.decode(cp));
                        keyLength++;
                    }
                    this.passcodeKey = bundleExtras.getString(new String(keyCodes, 0, keyLength));
                    if (this.passcodeKey == null || this.passcodeKey.length() == 0) {
                        finish();
                    }
                    short labelsKey = (short) (SeedProvider.get() ^ 0xffffa5d2);
                    int[] labelCodes = new int["".length()];
                    CodePointIterator labelIterator = new CodePointIterator("");
                    int labelLength = 0;
                    while (labelIterator.hasNext()) {
                        int cp = labelIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        short tableKey = KeyTable.keys[labelLength % KeyTable.keys.length];
                        int offset = labelsKey + labelsKey + labelLength;
                        labelCodes[labelLength] = codec.encode((tableKey ^ offset) + codec.decode(cp));
                        labelLength++;
                    }
                    this.keypadLabels = bundleExtras.getStringArray(new String(labelCodes, 0, labelLength));
                    if (this.keypadLabels == null || this.keypadLabels.length != this.passcodeLength + 5) {
                        finish();
                        return null;
                    }
                    ((Button) findViewById(R.id.btn_00)).setText(this.keypadLabels[0]);
                    ((Button) findViewById(R.id.btn_01)).setText(this.keypadLabels[1]);
                    ((Button) findViewById(R.id.btn_02)).setText(this.keypadLabels[2]);
                    ((Button) findViewById(R.id.btn_10)).setText(this.keypadLabels[3]);
                    ((Button) findViewById(R.id.btn_11)).setText(this.keypadLabels[4]);
                    ((Button) findViewById(R.id.btn_12)).setText(this.keypadLabels[5]);
                    ((Button) findViewById(R.id.btn_20)).setText(this.keypadLabels[6]);
                    ((Button) findViewById(R.id.btn_21)).setText(this.keypadLabels[7]);
                    ((Button) findViewById(R.id.btn_22)).setText(this.keypadLabels[8]);
                    ((Button) findViewById(R.id.btn_30)).setText(this.keypadLabels[9]);
                    ((Button) findViewById(R.id.btn_31)).setText(this.keypadLabels[10]);
                    findViewById(R.id.frame_payment_method).setVisibility(8);
                    findViewById(R.id.btn_00).setOnClickListener(new PasscodeClickListener10(this));
                    findViewById(R.id.btn_01).setOnClickListener(new PasscodeClickListener9(this));
                    findViewById(R.id.btn_02).setOnClickListener(new PasscodeClickListener2(this));
                    findViewById(R.id.btn_10).setOnClickListener(new PasscodeClickListener3(this));
                    findViewById(R.id.btn_11).setOnClickListener(new PasscodeClickListener6(this));
                    findViewById(R.id.btn_12).setOnClickListener(view -> addDigit(this, 5));
                    findViewById(R.id.btn_20).setOnClickListener(new PasscodeClickListener8(this));
                    findViewById(R.id.btn_21).setOnClickListener(new EasyPasscodeClickListener(this));
                    findViewById(R.id.btn_22).setOnClickListener(new PasscodeButtonListener(this));
                    findViewById(R.id.btn_30).setOnClickListener(new PasscodeClickListener1(this));
                    findViewById(R.id.btn_31).setOnClickListener(new PasscodeClickListener7(this));
                    findViewById(R.id.btn_delete).setOnClickListener(new PasscodeClickListener4(this));
                    findViewById(R.id.close_button).setOnClickListener(new PasscodeCloseListener(this));
                    findViewById(R.id.btn_00).setVisibility(StringUtils2.isNotEmpty(this.keypadLabels[0]) ? 0 : 4);
                    findViewById(R.id.btn_01).setVisibility(!StringUtils2.isEmpty(this.keypadLabels[1]) ? 0 : 4);
                    findViewById(R.id.btn_02).setVisibility(!StringUtils2.isEmpty(this.keypadLabels[2]) ? 0 : 4);
                    findViewById(R.id.btn_10).setVisibility(!StringUtils2.isEmpty(this.keypadLabels[3]) ? 0 : 4);
                    findViewById(R.id.btn_11).setVisibility(!StringUtils2.isEmpty(this.keypadLabels[4]) ? 0 : 4);
                    findViewById(R.id.btn_12).setVisibility(!StringUtils2.isEmpty(this.keypadLabels[5]) ? 0 : 4);
                    findViewById(R.id.btn_20).setVisibility(!StringUtils2.isEmpty(this.keypadLabels[6]) ? 0 : 4);
                    findViewById(R.id.btn_21).setVisibility(!StringUtils2.isEmpty(this.keypadLabels[7]) ? 0 : 4);
                    findViewById(R.id.btn_22).setVisibility(!StringUtils2.isEmpty(this.keypadLabels[8]) ? 0 : 4);
                    findViewById(R.id.btn_30).setVisibility(!StringUtils2.isEmpty(this.keypadLabels[9]) ? 0 : 4);
                    findViewById(R.id.btn_31).setVisibility(!StringUtils2.isEmpty(this.keypadLabels[10]) ? 0 : 4);
                    return null;
                }
                case 8: {
                    if (!exitPending) {
                        exitPending = true;
                        this.lastBackPressTime = Calendar.getInstance().getTimeInMillis();
                        if (this.exitToast == null) {
                            this.exitToast = ToastUtil.makeToast(this, R.string.exit_alert, 0);
                        } else {
                            this.exitToast.setText(R.string.exit_alert);
                        }
                        this.exitToast.show();
                        new PasscodeHandler2(null).sendEmptyMessageDelayed(1, 2000L);
                        return null;
                    }
                    exitPending = false;
                    if (Calendar.getInstance().getTimeInMillis() <= this.lastBackPressTime + 2000L) {
                        this.exitToast.cancel();
                        finish();
                    }
                    return null;
                }
                case 9:
                    super.onCreate((Bundle) args[0]);
                    if (Build.VERSION.SDK_INT > 34) {
                        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
                        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().findViewById(android.R.id.content), new PasscodeInsetsListener(this));
                    }
                    setContentView(R.layout.easy_passcode);
                    getWindow().addFlags(6816896);
                    this.checkBoxes[0] = (CheckBox) findViewById(R.id.chk_passcode0);
                    this.checkBoxes[1] = (CheckBox) findViewById(R.id.chk_passcode1);
                    this.checkBoxes[2] = (CheckBox) findViewById(R.id.chk_passcode2);
                    this.checkBoxes[3] = (CheckBox) findViewById(R.id.chk_passcode3);
                    this.checkBoxes[4] = (CheckBox) findViewById(R.id.chk_passcode4);
                    this.checkBoxes[5] = (CheckBox) findViewById(R.id.chk_passcode5);
                    readExtras(getIntent());
                    resetPasscode(this);
                    return null;
                case 10:
                    super.onNewIntent((Intent) args[0]);
                    return null;
                case 2521: {
                    MotionEvent motionEvent = (MotionEvent) args[0];
                    synchronized (InputHook.class) {
                        int firstClassMask = (0x69113383 | 0x96eecd74) & (~1762734979 | ~-1762734732);
                        int firstClassSeed = SeedProvider.get();
                        String firstClassName = StringDecoderB.decodeString("", (short) ((firstClassSeed | firstClassMask) & (~firstClassSeed | ~firstClassMask)));
                        int firstFieldMask = ~1129971922 & 0x1930a190 | ~422617488 & 0x435a00d2;
                        String firstFieldName = StringDecoderR.decodeText("", (short) (SeedProviderQ.get() ^ (firstFieldMask | 0xa595392f) & (~firstFieldMask | ~-1516947153)));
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
                        } catch (Throwable e) {
                        }
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int secondClassMask = (0x5bcbaf48 | 0xa43423e7) & (~1540075336 | ~-1540086809);
                            int secondClassSeed = SeedProvider2.get();
                            short secondClassKey = (short) ((secondClassSeed | secondClassMask) & (~secondClassSeed | ~secondClassMask));
                            int[] secondClassCodes = new int["".length()];
                            CodePointIterator secondClassIterator = new CodePointIterator("");
                            int secondClassLength = 0;
                            while (secondClassIterator.hasNext()) {
                                int cp = secondClassIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(cp);
                                secondClassCodes[secondClassLength] = codec.encode((secondClassKey & secondClassKey) + (secondClassKey | secondClassKey) + secondClassKey + secondClassLength + codec.decode(cp));
                                secondClassLength++;
                            }
                            String secondClassName = new String(secondClassCodes, 0, secondClassLength);
                            int secondFieldMask = 0x21a2402b ^ 0xde5df781;
                            int secondFieldSeed = SeedProviderQ.get();
                            short secondFieldKey = (short) ((secondFieldSeed | secondFieldMask) & (~secondFieldSeed | ~secondFieldMask));
                            short secondFieldOffset = (short) (SeedProviderQ.get() ^ (0x4df3c3bb | 0xb20c64fb) & (~1307820987 | ~-1307810565));
                            int[] secondFieldCodes = new int["".length()];
                            CodePointIterator secondFieldIterator = new CodePointIterator("");
                            int secondFieldLength = 0;
                            while (secondFieldIterator.hasNext()) {
                                int cp = secondFieldIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(cp);
                                int value = codec.decode(cp) - ((secondFieldKey & secondFieldLength) + (secondFieldKey | secondFieldLength));
                                secondFieldCodes[secondFieldLength] = codec.encode(value + secondFieldOffset);
                                secondFieldLength++;
                            }
                            String secondFieldName = new String(secondFieldCodes, 0, secondFieldLength);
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
                            } catch (Throwable e) {
                            }
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int managerClassMask = 0x8be1c38 ^ 0x8be18fc;
                                short managerClassKey = (short) (SeedProviderK.get() ^ (~213853518 & 0xcbf6a12 | ~213871122 & 0xcbf254e));
                                int managerClassSeed = SeedProviderK.get();
                                String managerClassName = StringDecoderJ.decodeWithKeyA("", managerClassKey, (short) ((managerClassSeed | managerClassMask) & (~managerClassSeed | ~managerClassMask)));
                                int managerFieldMask = 0x5e0bd6cc ^ 0x6e301b69 ^ 0xcfc44138;
                                int managerFieldSeed = SeedProvider2.get();
                                short managerFieldKey = (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask);
                                short managerFieldStep = (short) (SeedProvider2.get()
                                        ^ (~-1920300681 & 0x727578ad | ~1920301229 & 0x8d8a8977));
                                int[] managerFieldCodes = new int["".length()];
                                CodePointIterator managerFieldIterator = new CodePointIterator("");
                                int managerFieldLength = 0;
                                while (managerFieldIterator.hasNext()) {
                                    int cp = managerFieldIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(cp);
                                    short tableKey = KeyTable.keys[managerFieldLength % KeyTable.keys.length];
                                    int shift = managerFieldLength * managerFieldStep + managerFieldKey;
                                    managerFieldCodes[managerFieldLength] = codec.encode(codec.decode(cp) - ((tableKey | shift) & (~tableKey | ~shift)));
                                    managerFieldLength++;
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
                                } catch (Throwable e) {
                                }
                                // No cached WindowManager yet: look one up from a context and store it.
                                if ((WindowManager) cachedManager == null) {
                                    int contextClassBase = 0x2d7f6238 ^ 0x6bdec7ea;
                                    int contextClassMaskA = (contextClassBase | 0x46a1d7ac) & (~contextClassBase | ~1185011628);
                                    int contextClassBaseB = ~1031048024 & 0x2beb5626 | ~736843302 & 0x3d748b58;
                                    int contextClassMaskB = ~379580243 & contextClassBaseB | ~contextClassBaseB & 0x169fef53;
                                    int contextClassSeedA = SeedProviderK.get();
                                    int contextClassSeedB = SeedProviderK.get();
                                    Class<?> contextHolderClass = Class.forName(StringDecoderL.decodeWithKey("", (short) (~contextClassMaskA & contextClassSeedA | ~contextClassSeedA & contextClassMaskA),
                                            (short) (~contextClassMaskB & contextClassSeedB | ~contextClassSeedB & contextClassMaskB)));
                                    Class[] noParameterTypes = new Class[0];
                                    Object[] noArguments = new Object[0];
                                    int contextMethodBase = 0x61c5511c ^ 0x531ef056;
                                    int contextMethodMask = ~853260148 & contextMethodBase | ~contextMethodBase & 0x32dbb774;
                                    int contextMethodSeed = SeedProvider3.get();
                                    Method contextMethod = contextHolderClass.getDeclaredMethod(StringDecoderM.decodeStringA("",
                                            (short) ((contextMethodSeed | contextMethodMask) & (~contextMethodSeed | ~contextMethodMask))), noParameterTypes);
                                    Object contextResult;
                                    try {
                                        contextMethod.setAccessible(true);
                                        contextResult = contextMethod.invoke(null, noArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context result = (Context) contextResult;
                                    if (result != null) {
                                        int serviceMaskA = 0x5aeed6ce ^ 0xa5110c8a;
                                        int serviceBase = ~1430083193 & 0x38bfa468 | ~952083560 & 0x553d5679;
                                        int serviceMaskB = (serviceBase | 0x927d259c) & (~serviceBase | ~-1837292132);
                                        int serviceSeedA = SeedProviderQ.get();
                                        short serviceKey = (short) (~serviceMaskA & serviceSeedA | ~serviceSeedA & serviceMaskA);
                                        int serviceSeedB = SeedProviderQ.get();
                                        short serviceOffset = (short) ((serviceSeedB | serviceMaskB) & (~serviceSeedB | ~serviceMaskB));
                                        int[] serviceCodes = new int["".length()];
                                        CodePointIterator serviceIterator = new CodePointIterator("");
                                        int serviceLength = 0;
                                        while (serviceIterator.hasNext()) {
                                            int cp = serviceIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(cp);
                                            int value = codec.decode(cp);
                                            int shift = serviceKey + serviceLength;
                                            serviceCodes[serviceLength] = codec.encode((shift & value) + (shift | value) + serviceOffset);
                                            serviceLength++;
                                        }
                                        String serviceName = new String(serviceCodes, 0, serviceLength);
                                        int lookupClassMask = (0x257af142 | 0x257ac5fb) & (~628814146 | ~628803067);
                                        int lookupClassSeed = SeedProvider3.get();
                                        Class<?> lookupClass = Class.forName(StringDecoderU.decodeText("",
                                                (short) (~lookupClassMask & lookupClassSeed | ~lookupClassSeed & lookupClassMask)));
                                        Class[] parameterTypes = new Class[1];
                                        int parameterMaskA = (~2041856754 & 0x4ce6525d | ~1290162781 & 0x79b442f2) ^ 0x3552370f;
                                        int parameterMaskB = 0x1f9636b2 ^ 0x24e4128c ^ 0x3b726c60;
                                        int parameterSeedA = SeedProviderK.get();
                                        int parameterSeedB = SeedProviderK.get();
                                        parameterTypes[0] = Class.forName(StringDecoderJ.decodeWithKeyB("",
                                                (short) ((parameterSeedA | parameterMaskA) & (~parameterSeedA | ~parameterMaskA)),
                                                (short) (~parameterMaskB & parameterSeedB | ~parameterSeedB & parameterMaskB)));
                                        Object[] serviceArguments = {serviceName};
                                        int lookupMethodMask = ~1907662864 & 0x2568e695 | ~627631765 & 0x71b4a010;
                                        Method lookupMethod = lookupClass.getMethod(StringDecoderM.decodeStringB("",
                                                (short) (SeedProvider3.get() ^ (lookupMethodMask | 0x54dc30e4) & (~lookupMethodMask | ~1423716580))), parameterTypes);
                                        Object serviceResult;
                                        try {
                                            lookupMethod.setAccessible(true);
                                            serviceResult = lookupMethod.invoke(result, serviceArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) serviceResult;
                                        int targetClassMask = 0x6e2713b7 ^ 0x6e277b3d;
                                        int targetClassSeed = SeedProviderK.get();
                                        String targetClassName = StringDecoderU.decodeTextAlt("", (short) (~targetClassMask & targetClassSeed | ~targetClassSeed & targetClassMask));
                                        int targetFieldBase = ~848212574 & 0xda02b39 | ~228600633 & 0x328eb25e;
                                        int targetFieldMask = ~-1060016087 & targetFieldBase | ~targetFieldBase & 0xc0d17029;
                                        int targetFieldSeed = SeedProvider.get();
                                        short targetFieldKey = (short) ((targetFieldSeed | targetFieldMask) & (~targetFieldSeed | ~targetFieldMask));
                                        int[] targetFieldCodes = new int["".length()];
                                        CodePointIterator targetFieldIterator = new CodePointIterator("");
                                        int targetFieldLength = 0;
                                        while (targetFieldIterator.hasNext()) {
                                            int cp = targetFieldIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(cp);
                                            int value = codec.decode(cp);
                                            int shift = targetFieldKey + targetFieldKey + targetFieldLength;
                                            targetFieldCodes[targetFieldLength] = codec.encode(shift + value);
                                            targetFieldLength++;
                                        }
                                        String targetFieldName = new String(targetFieldCodes, 0, targetFieldLength);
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
                                        } catch (Throwable e) {
                                        }
                                    }
                                }
                                int storedClassMask = (0x6bbb2e38 | 0x5dac6e43) & (~1807429176 | ~1571581507) ^ 0xc9e89bc5;
                                int storedClassStepMask = 0x7e088073 ^ 0x11270a17 ^ 0x90d06a76;
                                int storedClassSeed = SeedProvider2.get();
                                short storedClassKey = (short) (~storedClassMask & storedClassSeed | ~storedClassSeed & storedClassMask);
                                int storedClassStepSeed = SeedProvider2.get();
                                short storedClassStep = (short) (~storedClassStepMask & storedClassStepSeed | ~storedClassStepSeed & storedClassStepMask);
                                int[] storedClassCodes = new int["".length()];
                                CodePointIterator storedClassIterator = new CodePointIterator("");
                                int storedClassLength = 0;
                                while (storedClassIterator.hasNext()) {
                                    int cp = storedClassIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(cp);
                                    storedClassCodes[storedClassLength] = codec.encode(codec.decode(cp) - (storedClassLength * storedClassStep ^ storedClassKey));
                                    storedClassLength++;
                                }
                                String storedClassName = new String(storedClassCodes, 0, storedClassLength);
                                int storedFieldMaskA = (0x27d96710 | 0x27d91f80) & (~668559120 | ~668540800);
                                int storedFieldMaskB = 0x7c670366 ^ 0x4288c4c0 ^ 0x3eefae6f;
                                int storedFieldSeedA = SeedProvider3.get();
                                short storedFieldKey = (short) ((storedFieldSeedA | storedFieldMaskA) & (~storedFieldSeedA | ~storedFieldMaskA));
                                int storedFieldSeedB = SeedProvider3.get();
                                short storedFieldOffset = (short) ((storedFieldSeedB | storedFieldMaskB) & (~storedFieldSeedB | ~storedFieldMaskB));
                                int[] storedFieldCodes = new int["".length()];
                                CodePointIterator storedFieldIterator = new CodePointIterator("");
                                int storedFieldLength = 0;
                                while (storedFieldIterator.hasNext()) {
                                    int cp = storedFieldIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(cp);
                                    storedFieldCodes[storedFieldLength] = codec.encode(codec.decode(cp) - (storedFieldKey + storedFieldLength) - storedFieldOffset);
                                    storedFieldLength++;
                                }
                                String storedFieldName = new String(storedFieldCodes, 0, storedFieldLength);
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
                                } catch (Throwable e) {
                                }
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics outMetrics = new DisplayMetrics();
                                    String displayClassName = StringDecoderR.decodeTextAlt("",
                                            (short) (KeyProvider2.get() ^ (~-936290954 & 0x37ceeca3 | ~936307875 & 0xc8315576)));
                                    int displayFieldMask = (0x71b984d2 | 0x8e462b4e) & (~1907983570 | ~-1908004018);
                                    int displayFieldSeed = KeyProvider2.get();
                                    short displayFieldKey = (short) (~displayFieldMask & displayFieldSeed | ~displayFieldSeed & displayFieldMask);
                                    int[] displayFieldCodes = new int["".length()];
                                    CodePointIterator displayFieldIterator = new CodePointIterator("");
                                    int displayFieldLength = 0;
                                    while (displayFieldIterator.hasNext()) {
                                        int cp = displayFieldIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(cp);
                                        int value = codec.decode(cp);
                                        short tableKey = KeyTable.keys[displayFieldLength % KeyTable.keys.length];
                                        int shift = (displayFieldKey & displayFieldKey) + (displayFieldKey | displayFieldKey) + displayFieldLength;
                                        int mixed = ~shift & tableKey | ~tableKey & shift;
                                        displayFieldCodes[displayFieldLength] = codec.encode((mixed & value) + (mixed | value));
                                        displayFieldLength++;
                                    }
                                    String displayFieldName = new String(displayFieldCodes, 0, displayFieldLength);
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
                                    } catch (Throwable e) {
                                    }
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(outMetrics);
                                    int rawX = (int) motionEvent.getX();
                                    int rawY = (int) motionEvent.getY();
                                    // Touches within this many pixels of a screen edge are not recorded.
                                    int edgeMargin = 75;
                                    if (rawX > edgeMargin && rawX < outMetrics.widthPixels - edgeMargin
                                            && (rawY > edgeMargin && rawY < outMetrics.heightPixels - edgeMargin)) {
                                        InputHook.record(motionEvent);
                                        InputHook.record(motionEvent);
                                    }
                                }
                            }
                        }
                    }
                    dispatchKeyEvent = super.dispatchTouchEvent(motionEvent);
                    return dispatchKeyEvent;
                }
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public EasyPasscodeActivity() {
        this.passcodeLength = 6;
        this.checkBoxes = new CheckBox[this.passcodeLength];
        this.enteredDigits = new int[this.passcodeLength];
        this.enteredCount = 0;
        this.passcodeBuffer = new RequestParams3();
        this.lastBackPressTime = 0L;
        this.exitToast = null;
    }

    @Override // android.app.Activity
    public void onNewIntent(Intent intent) {
        handleEvent(351780, intent);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        handleEvent(1152359, bundle);
    }

    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return ((Boolean) handleEvent(584761, motionEvent)).booleanValue();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        handleEvent(242608, new Object[0]);
    }

    private void readExtras(Intent intent) {
        handleEvent(1164487, intent);
    }

    public static void resetPasscode(EasyPasscodeActivity easyPasscodeActivity) {
        dispatchStatic(897625, easyPasscodeActivity);
    }

    public static void addDigit(EasyPasscodeActivity easyPasscodeActivity, int i) {
        dispatchStatic(934016, easyPasscodeActivity, i);
    }

    public static void refreshCheckBoxes(EasyPasscodeActivity easyPasscodeActivity) {
        dispatchStatic(909754, easyPasscodeActivity);
    }

    public static void setExitPending(boolean z) {
        dispatchStatic(1091701, z);
    }

    // Routes an obfuscated call code to the matching static handler.
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ KeyProvider2.get())) {
            case 1:
                exitPending = (Boolean) objArr[0];
                return null;
            case 4: {
                EasyPasscodeActivity easyPasscodeActivity = (EasyPasscodeActivity) objArr[0];
                synchronized (easyPasscodeActivity) {
                    int i2 = 0;
                    while (i2 < easyPasscodeActivity.enteredCount) {
                        easyPasscodeActivity.checkBoxes[i2].setChecked(true);
                        i2++;
                    }
                    while (i2 < easyPasscodeActivity.passcodeLength) {
                        easyPasscodeActivity.checkBoxes[i2].setChecked(false);
                        i2++;
                    }
                    return null;
                }
            }
            case 5: {
                EasyPasscodeActivity easyPasscodeActivity2 = (EasyPasscodeActivity) objArr[0];
                synchronized (easyPasscodeActivity2) {
                    easyPasscodeActivity2.enteredCount = 0;
                    refreshCheckBoxes(easyPasscodeActivity2);
                }
                return null;
            }
            case 6: {
                EasyPasscodeActivity easyPasscodeActivity3 = (EasyPasscodeActivity) objArr[0];
                int intValue = (Integer) objArr[1];
                synchronized (easyPasscodeActivity3) {
                    if (!"".equals(easyPasscodeActivity3.keypadLabels[intValue])) {
                        easyPasscodeActivity3.enteredCount = easyPasscodeActivity3.enteredCount + 1;
                        if (easyPasscodeActivity3.enteredCount > easyPasscodeActivity3.passcodeLength) {
                            easyPasscodeActivity3.enteredCount = easyPasscodeActivity3.passcodeLength;
                        }
                        easyPasscodeActivity3.enteredDigits[easyPasscodeActivity3.enteredCount - 1] = intValue;
                        refreshCheckBoxes(easyPasscodeActivity3);
                        if (easyPasscodeActivity3.enteredCount == easyPasscodeActivity3.passcodeLength) {
                            ProgressDialogs.showProgress(easyPasscodeActivity3, "", false, 1291845632);
                            PaymentApi2.confirmEasyPayPassword(easyPasscodeActivity3, easyPasscodeActivity3.passcodeBuffer, easyPasscodeActivity3.transactionId, easyPasscodeActivity3.passcodeKey, easyPasscodeActivity3.enteredDigits, new EasyPasscodeCallback(easyPasscodeActivity3));
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatchCall(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
