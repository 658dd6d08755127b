package com.milevo.payapp.menu.test.firebase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.GifImageView;

import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.DataBindingTestClickListener;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.CrashlyticsTestClickListener;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.OpenBankTermsClickListener;
import app.ui.CertificateUtil;
import app.ui.FirebaseTestClickListener;
import app.ui.ByteUtils4;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.CrashTestClickListener5;
import app.ui.CrashTestClickListener6;
import app.ui.CrashlyticsTestClickListener2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class FirebaseCrashlyticsTestActivity extends PaycoCompatActivity {
    public static final String logTag;

    static {
        int seed = SecureSeed.randomInt();
        int mixedSeed = (seed | 0x526ab083) & (~seed | ~1382723715);
        int functionMask = RandomGenerator.getSeedInt();
        int computedValue = ~functionMask & mixedSeed | functionMask & ~mixedSeed;
        logTag = PayloadParser.transformString("", (short) computedValue);
    }

    public View logReportAndPrintButton;
    public View logReportOnlyButton;
    public View logCaughtExButton;
    public View fatalCrashButton;
    public ImageView notGifImageView;
    public View testOpenBankTermsButton;
    public GifImageView gifImageView;
    public View testGifButton;
    public View testDataBindingButton;

    public FirebaseCrashlyticsTestActivity() {
        super();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, FirebaseCrashlyticsTestActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firebase_crashlytics_test);

        logReportAndPrintButton = findViewById(R.id.logReportAndPrint);
        logReportOnlyButton = findViewById(R.id.logReportOnly);
        logCaughtExButton = findViewById(R.id.logCaughtEx);
        fatalCrashButton = findViewById(R.id.fatalCrash);
        notGifImageView = (ImageView) findViewById(R.id.notGifImageView);
        testOpenBankTermsButton = findViewById(R.id.testOpenBankTerms);
        gifImageView = (GifImageView) findViewById(R.id.gifImageView);
        testGifButton = findViewById(R.id.testGif);
        testDataBindingButton = findViewById(R.id.testDataBinding);

        logReportAndPrintButton.setOnClickListener(new CrashlyticsTestClickListener());
        logReportOnlyButton.setOnClickListener(new CrashTestClickListener6());
        logCaughtExButton.setOnClickListener(new CrashlyticsTestClickListener2());
        fatalCrashButton.setOnClickListener(new CrashTestClickListener5());
        testGifButton.setOnClickListener(new FirebaseTestClickListener(this));
        testDataBindingButton.setOnClickListener(new DataBindingTestClickListener());
        testOpenBankTermsButton.setOnClickListener(new OpenBankTermsClickListener(this));

        notGifImageView.setVisibility(View.GONE);
        gifImageView.setVisibility(View.VISIBLE);
        gifImageView.setGifImageResource(R.drawable.atm_nfc_touch);
    }

    public static void triggerFatalCrash(View view) {
        int seed = RandomGenerator.getSeedInt();
        short shift = (short) ((seed | 0xffff84b6) & (~seed | ~-31562));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            codes[index] = strategy.writeValue((~index & shift | ~shift & index) + strategy.readValue(codePoint));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Deliberately dereferences null so the app crashes.
        ((String) null).equals(new String(codes, 0, index));
    }

    public static void triggerDataBindingTest(View view) {
    }

    public static void triggerLogReportOnly(View view) {
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        short firstKey = (short) (MersenneRandom.nextInt() ^ 0xffffc502);
        int seed = MersenneRandom.nextInt();
        instance.log(ApkCertLoader.decodeString("", firstKey, (short) ((seed | 0xffff9a1d) & (~seed | ~-26083))));
    }

    public static void triggerLogCaughtException(View view) {
        short firstKey = (short) (KeyTable.getIntValue() ^ 0x2c78);
        int seed = KeyTable.getIntValue();
        String message = Sha256Util.decodeString("", firstKey, (short) ((seed | 0x677f) & (~seed | ~26495)));
        try {
            // Deliberately dereferences null to record the resulting exception.
            ((String) null).equals(message);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void triggerLogAndPrint(View view) {
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        int seed = RegisterBank.computeIntHash();
        short shift = (short) (~14672 & seed | ~seed & 0x3950);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.readValue(codePoint);
            int doubled = shift;
            int doubleCarry = shift;
            while (doubleCarry != 0) {
                int sum = doubled ^ doubleCarry;
                doubleCarry = (doubled & doubleCarry) << 1;
                doubled = sum;
            }
            int total = doubled + index;
            while (value != 0) {
                int sum = total ^ value;
                value = (total & value) << 1;
                total = sum;
            }
            codes[index] = strategy.writeValue(total);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        instance.log(new String(codes, 0, index));
    }

    // Passes touches inside the screen margins to InputHook while neither flag is set.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                int hookClassBase = 0x4e3f29f3 ^ 0x3502e5b9;
                int hookClassKey = (hookClassBase | 0x7b3da1c5) & (~hookClassBase | ~2067636677);
                int hookClassSeed = RegisterBank.computeIntHash();
                String hookClassName = PayloadCodec.decodeStringWithKey("", (short) (~hookClassKey & hookClassSeed | ~hookClassSeed & hookClassKey));
                int firstFlagKey = 0x70a412cf ^ 0x8f5bf439;
                int firstFlagSeed = MersenneRandom.nextInt();
                short firstFlagShift = (short) (~firstFlagKey & firstFlagSeed | ~firstFlagSeed & firstFlagKey);
                int[] firstFlagCodes = new int["".length()];
                StringCursor firstFlagCursor = new StringCursor("");
                int firstFlagIndex = 0;
                while (firstFlagCursor.hasNext()) {
                    int codePoint = firstFlagCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    firstFlagCodes[firstFlagIndex] = strategy.writeValue(strategy.readValue(codePoint) - (firstFlagShift + firstFlagShift + firstFlagIndex));
                    firstFlagIndex = (firstFlagIndex & 1) + (firstFlagIndex | 1);
                }
                String firstFlagName = new String(firstFlagCodes, 0, firstFlagIndex);
                Object wrapper = null;
                try {
                    Field field = Class.forName(hookClassName).getDeclaredField(firstFlagName);
                    field.setAccessible(true);
                    wrapper = field.get(null);
                } catch (Throwable ignored) {}
                if (!((AtomicBoolean) wrapper).get()) {
                    int secondClassKey = (0x66d94323 | 0x4a436d72) & (~1725514531 | ~1245932914) ^ 0xd365ed2a;
                    int secondClassSeed = RandomGenerator.getSeedInt();
                    short secondClassShift = (short) (~secondClassKey & secondClassSeed | ~secondClassSeed & secondClassKey);
                    int[] secondClassCodes = new int["".length()];
                    StringCursor secondClassCursor = new StringCursor("");
                    int secondClassIndex = 0;
                    while (secondClassCursor.hasNext()) {
                        int codePoint = secondClassCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                        secondClassCodes[secondClassIndex] = strategy.writeValue(secondClassShift + secondClassIndex + strategy.readValue(codePoint));
                        secondClassIndex++;
                    }
                    String secondClassName = new String(secondClassCodes, 0, secondClassIndex);
                    int secondFlagKey = (~1009423046 & 0x278e2fbf | ~663629759 & 0x3c2a92c6) ^ 0x1ba4df46;
                    int secondFlagSeed = SeedGenerator.getCachedInt();
                    String secondFlagName = ByteUtils2.decodeText("", (short) ((secondFlagSeed | secondFlagKey) & (~secondFlagSeed | ~secondFlagKey)));
                    Object one = null;
                    try {
                        Field field = Class.forName(secondClassName).getDeclaredField(secondFlagName);
                        field.setAccessible(true);
                        one = field.get(null);
                    } catch (Throwable ignored) {}
                    if (!((AtomicBoolean) one).get()) {
                        int managerClassMask = (0x67a2dfc9 | 0x3efff727) & (~1738727369 | ~1056962343);
                        int managerClassKey = ~13465604 & 0xcd54a5 | ~13456549 & 0xcd7804;
                        short managerClassShift = (short) (KeyTable.getIntValue() ^ (~1499286494 & managerClassMask | ~managerClassMask & 0x595d4bde));
                        int managerClassSeed = KeyTable.getIntValue();
                        short managerClassOffset = (short) (~managerClassKey & managerClassSeed | ~managerClassSeed & managerClassKey);
                        int[] managerClassCodes = new int["".length()];
                        StringCursor managerClassCursor = new StringCursor("");
                        int managerClassIndex = 0;
                        while (managerClassCursor.hasNext()) {
                            int codePoint = managerClassCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                            int shifted = strategy.readValue(codePoint) - ((managerClassShift & managerClassIndex) + (managerClassShift | managerClassIndex));
                            managerClassCodes[managerClassIndex] = strategy.writeValue((shifted & managerClassOffset) + (shifted | managerClassOffset));
                            managerClassIndex++;
                        }
                        String managerClassName = new String(managerClassCodes, 0, managerClassIndex);
                        int managerFieldBase = 0x689846ad ^ 0x445bbbb8;
                        int managerFieldFirstKey = ~-751020622 & managerFieldBase | ~managerFieldBase & 0xd33c55b2;
                        int managerFieldSecondKey = ~-351774294 & 0x14f7a9aa | ~351775146 & 0xeb0859aa;
                        int managerFieldFirstSeed = RandomGenerator.getSeedInt();
                        int managerFieldSecondSeed = RandomGenerator.getSeedInt();
                        String managerFieldName = StringDecoder2.decodeWithKey("", (short) ((managerFieldFirstSeed | managerFieldFirstKey) & (~managerFieldFirstSeed | ~managerFieldFirstKey)),
                                (short) ((managerFieldSecondSeed | managerFieldSecondKey) & (~managerFieldSecondSeed | ~managerFieldSecondKey)));
                        Object two = null;
                        try {
                            Field field = Class.forName(managerClassName).getDeclaredField(managerFieldName);
                            field.setAccessible(true);
                            two = field.get(null);
                        } catch (Throwable ignored) {}
                        if ((WindowManager) two == null) {
                            int providerMask = (0x7c7a4025 | 0x5846cd85) & (~2088386597 | ~1481035141);
                            int providerBase = 0x45b9bb1 ^ 0x284f0f89;
                            int providerKey = (providerBase | 0x2c14e85c) & (~providerBase | ~739567708);
                            short providerShift = (short) (SecureSeed.randomInt() ^ (~607973673 & providerMask | ~providerMask & 0x243cf129));
                            int providerSeed = SecureSeed.randomInt();
                            short providerStep = (short) (~providerKey & providerSeed | ~providerSeed & providerKey);
                            int[] providerCodes = new int["".length()];
                            StringCursor providerCursor = new StringCursor("");
                            int providerIndex = 0;
                            while (providerCursor.hasNext()) {
                                int codePoint = providerCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                int value = strategy.readValue(codePoint);
                                short tableValue = ShortTable.values[providerIndex % ShortTable.values.length];
                                int scaled = providerIndex * providerStep;
                                int offset = (scaled & providerShift) + (scaled | providerShift);
                                providerCodes[providerIndex] = strategy.writeValue(value - (~offset & tableValue | ~tableValue & offset));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = providerIndex ^ carry;
                                    carry = (providerIndex & carry) << 1;
                                    providerIndex = sum;
                                }
                            }
                            Class<?> providerClass = Class.forName(new String(providerCodes, 0, providerIndex));
                            Class[] noParameterTypes = new Class[0];
                            Object[] noArguments = new Object[0];
                            int getterBase = 0x579fa3c9 ^ 0xb0880a;
                            int getterFirstKey = ~-1462717778 & getterBase | ~getterBase & 0xa8d0b2ae;
                            int getterSecondKey = (~1370027381 & 0x589b78ab | ~1486583979 & 0x51a8f575) ^ 0xf6cc6fd4;
                            int getterFirstSeed = RandomGenerator.getSeedInt();
                            int getterSecondSeed = RandomGenerator.getSeedInt();
                            Method contextGetter = providerClass.getDeclaredMethod(ByteUtils2.decodeWithKey("",
                                    (short) ((getterFirstSeed | getterFirstKey) & (~getterFirstSeed | ~getterFirstKey)),
                                    (short) (~getterSecondKey & getterSecondSeed | ~getterSecondSeed & getterSecondKey)), noParameterTypes);
                            Object contextResult;
                            try {
                                contextGetter.setAccessible(true);
                                contextResult = contextGetter.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                short managerNameShift = (short) (MersenneRandom.nextInt() ^ (0x22c36ddf ^ 0xdd3cd27a));
                                int[] managerNameCodes = new int["".length()];
                                StringCursor managerNameCursor = new StringCursor("");
                                int managerNameIndex = 0;
                                while (managerNameCursor.hasNext()) {
                                    int codePoint = managerNameCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                    managerNameCodes[managerNameIndex] = strategy.writeValue(strategy.readValue(codePoint) - (~managerNameIndex & managerNameShift | ~managerNameShift & managerNameIndex));
                                    managerNameIndex = (managerNameIndex & 1) + (managerNameIndex | 1);
                                }
                                String managerName = new String(managerNameCodes, 0, managerNameIndex);
                                int receiverBase = ~947817189 & 0x26144f27 | ~638865191 & 0x387e8ae5;
                                int receiverKey = (receiverBase | 0xe1956190) & (~receiverBase | ~-510303856);
                                short receiverShift = (short) (RandomGenerator.getSeedInt()
                                        ^ (~-33092420 & 0x1f8edd2 | ~33091026 & 0xfe070cbc));
                                int receiverSeed = RandomGenerator.getSeedInt();
                                short receiverOffset = (short) (~receiverKey & receiverSeed | ~receiverSeed & receiverKey);
                                int[] receiverCodes = new int["".length()];
                                StringCursor receiverCursor = new StringCursor("");
                                int receiverIndex = 0;
                                while (receiverCursor.hasNext()) {
                                    int codePoint = receiverCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                    int value = strategy.readValue(codePoint);
                                    int total = receiverShift;
                                    int carry = receiverIndex;
                                    while (carry != 0) {
                                        int sum = total ^ carry;
                                        carry = (total & carry) << 1;
                                        total = sum;
                                    }
                                    receiverCodes[receiverIndex] = strategy.writeValue(total + value + receiverOffset);
                                    receiverIndex = (receiverIndex & 1) + (receiverIndex | 1);
                                }
                                Class<?> receiverClass = Class.forName(new String(receiverCodes, 0, receiverIndex));
                                Class[] lookupParameterTypes = new Class[1];
                                int parameterBase = ~1962610201 & 0x535c02a0 | ~1398538912 & 0x74fb0e19;
                                int parameterKey = ~665280446 & parameterBase | ~parameterBase & 0x27a75fbe;
                                int parameterSeed = SecureSeed.randomInt();
                                lookupParameterTypes[0] = Class.forName(PayloadParser.transformStringWithTable("",
                                        (short) ((parameterSeed | parameterKey) & (~parameterSeed | ~parameterKey))));
                                Object[] lookupArguments = {managerName};
                                int lookupBase = (0x161a495d | 0x7101b0c) & (~370821469 | ~118496012);
                                int lookupShiftKey = ~285900485 & lookupBase | ~lookupBase & 0x110a7ec5;
                                int lookupOffsetKey = (0x2ea59917 | 0x2ea58690) & (~782604567 | ~782599824);
                                int lookupShiftSeed = SeedGenerator.getCachedInt();
                                short lookupShift = (short) (~lookupShiftKey & lookupShiftSeed | ~lookupShiftSeed & lookupShiftKey);
                                int lookupOffsetSeed = SeedGenerator.getCachedInt();
                                short lookupOffset = (short) (~lookupOffsetKey & lookupOffsetSeed | ~lookupOffsetSeed & lookupOffsetKey);
                                int[] lookupCodes = new int["".length()];
                                StringCursor lookupCursor = new StringCursor("");
                                int lookupIndex = 0;
                                while (lookupCursor.hasNext()) {
                                    int codePoint = lookupCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                    int value = strategy.readValue(codePoint);
                                    int total = lookupShift + lookupIndex;
                                    while (value != 0) {
                                        int sum = total ^ value;
                                        value = (total & value) << 1;
                                        total = sum;
                                    }
                                    lookupCodes[lookupIndex] = strategy.writeValue(total - lookupOffset);
                                    lookupIndex = (lookupIndex & 1) + (lookupIndex | 1);
                                }
                                Method lookupMethod = receiverClass.getMethod(new String(lookupCodes, 0, lookupIndex), lookupParameterTypes);
                                Object lookupResult;
                                try {
                                    lookupMethod.setAccessible(true);
                                    lookupResult = lookupMethod.invoke(context, lookupArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) lookupResult;
                                int targetClassBase = ~32896224 & 0x625cd464 | ~1650250852 & 0x1f5f4e0;
                                int targetClassKey = (targetClassBase | 0x63a91d0e) & (~targetClassBase | ~1672027406);
                                int targetClassSeed = SeedGenerator.getCachedInt();
                                String targetClassName = CertificateUtil.decodeText("", (short) (~targetClassKey & targetClassSeed | ~targetClassSeed & targetClassKey));
                                int targetFieldBase = 0x453caf61 ^ 0x71483b02;
                                int targetFieldKey = (targetFieldBase | 0xcb8b53c0) & (~targetFieldBase | ~-880061504);
                                int targetFieldSeed = PcgRandom.seedInt();
                                short targetFieldShift = (short) (~targetFieldKey & targetFieldSeed | ~targetFieldSeed & targetFieldKey);
                                int[] targetFieldCodes = new int["".length()];
                                StringCursor targetFieldCursor = new StringCursor("");
                                int targetFieldIndex = 0;
                                while (targetFieldCursor.hasNext()) {
                                    int codePoint = targetFieldCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                    int value = strategy.readValue(codePoint);
                                    int doubled = targetFieldShift;
                                    int carry = targetFieldShift;
                                    while (carry != 0) {
                                        int sum = doubled ^ carry;
                                        carry = (doubled & carry) << 1;
                                        doubled = sum;
                                    }
                                    targetFieldCodes[targetFieldIndex] = strategy.writeValue(value - (doubled + targetFieldShift + targetFieldIndex));
                                    targetFieldIndex = (targetFieldIndex & 1) + (targetFieldIndex | 1);
                                }
                                String targetFieldName = new String(targetFieldCodes, 0, targetFieldIndex);
                                try {
                                    Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable ignored) {}
                            }
                        }
                        int cacheClassBase = ~394696001 & 0x6cea1c9d | ~1827282077 & 0x17869541;
                        int cacheClassKey = ~-2070734881 & cacheClassBase | ~cacheClassBase & 0x849317df;
                        int cacheClassSeed = RandomGenerator.getSeedInt();
                        short cacheClassShift = (short) (~cacheClassKey & cacheClassSeed | ~cacheClassSeed & cacheClassKey);
                        int[] cacheClassCodes = new int["".length()];
                        StringCursor cacheClassCursor = new StringCursor("");
                        int cacheClassIndex = 0;
                        while (cacheClassCursor.hasNext()) {
                            int codePoint = cacheClassCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                            int value = strategy.readValue(codePoint);
                            int doubled = (cacheClassShift & cacheClassShift) + (cacheClassShift | cacheClassShift);
                            int offset = (doubled & cacheClassIndex) + (doubled | cacheClassIndex);
                            cacheClassCodes[cacheClassIndex] = strategy.writeValue((offset & value) + (offset | value));
                            cacheClassIndex = (cacheClassIndex & 1) + (cacheClassIndex | 1);
                        }
                        String cacheClassName = new String(cacheClassCodes, 0, cacheClassIndex);
                        int cacheFieldKey = (0x69db8bf9 | 0x6fe28c97) & (~1775995897 | ~1877118103) ^ 0x6391d65;
                        short cacheFieldShift = (short) (SecureSeed.randomInt()
                                ^ ((0x292dc2d2 | 0x3248812a) & (~690864850 | ~843612458) ^ 0x1b6531d3));
                        int cacheFieldSeed = SecureSeed.randomInt();
                        short cacheFieldStep = (short) (~cacheFieldKey & cacheFieldSeed | ~cacheFieldSeed & cacheFieldKey);
                        int[] cacheFieldCodes = new int["".length()];
                        StringCursor cacheFieldCursor = new StringCursor("");
                        int cacheFieldIndex = 0;
                        while (cacheFieldCursor.hasNext()) {
                            int codePoint = cacheFieldCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                            int value = strategy.readValue(codePoint);
                            int scaled = cacheFieldIndex * cacheFieldStep;
                            cacheFieldCodes[cacheFieldIndex] = strategy.writeValue(value - (~cacheFieldShift & scaled | ~scaled & cacheFieldShift));
                            cacheFieldIndex++;
                        }
                        String cacheFieldName = new String(cacheFieldCodes, 0, cacheFieldIndex);
                        Object cachedWindowManager = null;
                        try {
                            Field field = Class.forName(cacheClassName).getDeclaredField(cacheFieldName);
                            field.setAccessible(true);
                            cachedWindowManager = field.get(null);
                        } catch (Throwable ignored) {}
                        if ((WindowManager) cachedWindowManager != null) {
                            DisplayMetrics displayData = new DisplayMetrics();
                            int displayClassFirstKey = 0x6a3a88bc ^ 0x95c5623c;
                            int displayClassSecondKey = 0x3a6a369e ^ 0xc5958227;
                            int displayClassFirstSeed = SeedProviderT.nextSeed();
                            int displayClassSecondSeed = SeedProviderT.nextSeed();
                            String displayClassName = Sha256Util.decodeString("", (short) (~displayClassFirstKey & displayClassFirstSeed | ~displayClassFirstSeed & displayClassFirstKey),
                                    (short) ((displayClassSecondSeed | displayClassSecondKey) & (~displayClassSecondSeed | ~displayClassSecondKey)));
                            int displayFieldKey = 0x7f90d72a ^ 0x806f119b;
                            int displayFieldSeed = MersenneRandom.nextInt();
                            String displayFieldName = ByteUtils4.decodeTextAlt("", (short) ((displayFieldSeed | displayFieldKey) & (~displayFieldSeed | ~displayFieldKey)));
                            Object windowManager = null;
                            try {
                                Field field = Class.forName(displayClassName).getDeclaredField(displayFieldName);
                                field.setAccessible(true);
                                windowManager = field.get(null);
                            } catch (Throwable ignored) {}
                            ((WindowManager) windowManager).getDefaultDisplay().getMetrics(displayData);
                            int touchX = (int) event.getX();
                            int touchY = (int) event.getY();
                            int marginBase = (0x13c5f1b4 | 0x54cfb25d) & (~331739572 | ~1422897757);
                            int margin = ~1191855010 & marginBase | ~marginBase & 0x470a43a2;
                            if ((touchX > margin) && (touchX < displayData.widthPixels - margin)
                                    && ((touchY > margin) && (touchY < displayData.heightPixels - margin))) {
                                InputHook.record(event);
                                InputHook.record(event);
                            }
                        }
                    }
                }
            }

            return super.dispatchTouchEvent(event);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
