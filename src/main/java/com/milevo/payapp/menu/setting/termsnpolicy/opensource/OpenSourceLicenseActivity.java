package com.milevo.payapp.menu.setting.termsnpolicy.opensource;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityLauncher7;
import app.ui.ActivityTransition;
import app.ui.ApkCertLoader;
import app.ui.AssetTextLoader;
import app.ui.ByteUtils2;
import app.ui.DualKeyDecoder;
import app.ui.InputHook;
import app.ui.MealTicketLifecycleObserver;
import app.ui.MersenneRandom;
import app.ui.NameDecoder;
import app.ui.OpenSourceLicenseLoader;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.ToolbarHost;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class OpenSourceLicenseActivity extends PaycoCompatActivity implements ToolbarHost {
    public static final String TAG = StringDecoder2.decodeWithKeyA("",
            (short) (SeedGenerator.getCachedInt() ^ (0x7c607b0f | 0x7c604e0e) & (~2086697743 | ~2086686222)));
    public LinearLayout contentWrap;
    public MealTicketLifecycleObserver lifecycleObserver;
    public AssetTextLoader licenseLoader;
    public PaycoAppBar appBar;
    public LinearLayout bottomLicenseWrap;

    public static void start(Activity activity) {
        dispatchStatic86(1067490, activity);
    }

    public static Object dispatchStatic86(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 50:
                {
                    Activity activity = (Activity) objArr[0];
                    activity.startActivity(new Intent(activity, OpenSourceLicenseActivity.class));
                    ActivityLauncher7.applyActivityTransition(activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(145611, savedInstanceState);
    }

    private void refreshLicense() {
        dispatch(1006839);
    }

    @Override
    public void onDestroy() {
        dispatch(1043232);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return (Boolean) dispatch(135951, motionEvent);
    }

    @Override
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) dispatch(1131249);
    }

    @Override
    public PaycoAppBar getPaycoAppBar() {
        return (PaycoAppBar) dispatch(587300);
    }

    public Object dispatch(int i, Object... objArr) {
        try {
            Object obj = null;
            int caseIndex = i % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseIndex) {
                case 49:
                    {
                        (licenseLoader = new AssetTextLoader()).listener = new OpenSourceLicenseLoader(this);
                        AssetTextLoader loader = licenseLoader;
                        Context baseContext = getBaseContext();
                        int offsetSeed = RandomGenerator.getSeedInt();
                        short offset = (short) (~-18337 & offsetSeed | ~offsetSeed & ~0x47a0);
                        int shiftSeed = RandomGenerator.getSeedInt();
                        short shift = (short) ((shiftSeed | 0xfffff544) & (~shiftSeed | ~-2748));
                        int[] codes = new int["".length()];
                        StringCursor stringCursor = new StringCursor("");
                        int index = 0;
                        while (stringCursor.hasNext()) {
                            int ch = stringCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int value = strategy.toUpperCase(ch);
                            int sum = (offset & index) + (offset | index);
                            int total = (sum & value) + (sum | value);
                            int carry = shift;
                            while (carry != 0) {
                                int next = total ^ carry;
                                carry = (total & carry) << 1;
                                total = next;
                            }
                            codes[index] = strategy.toChar(total);
                            index = (index & 1) + (index | 1);
                        }
                        String assetPath = new String(codes, 0, index);
                        loader.loadAsset(baseContext, assetPath);
                        break;
                    }
                case 51:
                    {
                        super.onCreate((Bundle) objArr[0]);
                        setContentView(ResourceIds6.layout.activity_open_source_license);
                        setNeedAnimationForFinish(true, ActivityTransition.AnimationType.DEFAULT);
                        contentWrap = (LinearLayout) findViewById(ResourceIds6.id.contentWrap);
                        this.bottomLicenseWrap = (LinearLayout) findViewById(ResourceIds6.id.bottomLicenseWrap);
                        (appBar = (PaycoAppBar) findViewById(ResourceIds6.id.payco_app_bar)).setNavigation(null)
                                .setTitle(getString(ResourceIds6.string.app_info_open_source_license))
                                .setTheme(ResourceIds6.color.white, ResourceIds6.color.black);
                        lifecycleObserver = new MealTicketLifecycleObserver(this);
                        getLifecycle().addObserver(lifecycleObserver);
                        (licenseLoader = new AssetTextLoader()).listener = new OpenSourceLicenseLoader(this);
                        AssetTextLoader loader = licenseLoader;
                        Context baseContext = getBaseContext();
                        short key = (short) (PcgRandom.seedInt() ^ 0xffffbb35);
                        int[] codes = new int["".length()];
                        StringCursor stringCursor = new StringCursor("");
                        int index = 0;
                        while (stringCursor.hasNext()) {
                            int ch = stringCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            codes[index] = strategy.toChar(strategy.toUpperCase(ch)
                                    - (ShortTable.values[index % ShortTable.values.length] ^ (key & index) + (key | index)));
                            index++;
                        }
                        String assetPath = new String(codes, 0, index);
                        loader.loadAsset(baseContext, assetPath);
                        break;
                    }
                case 52:
                    licenseLoader.listener = null;
                    super.onDestroy();
                    getLifecycle().removeObserver(lifecycleObserver);
                    break;
                case 2521:
                    {
                        MotionEvent motionEvent = (MotionEvent) objArr[0];
                        // Touches are only forwarded to InputHook when both flags are off and the
                        // touch lies inside the screen margin.
                        synchronized (InputHook.class) {
                            int flagClassMask = (0x6d62dca6 | 0x6d62bce0) & (~1835195558 | ~1835187424);
                            int flagClassSeed = SecureSeed.randomInt();
                            String flagClassName = PayloadParser.transformStringWithTable("",
                                    (short) ((flagClassSeed | flagClassMask) & (~flagClassSeed | ~flagClassMask)));
                            int flagFieldMask = 0x5f9e10bd ^ 0x4897a826;
                            short flagFieldOffset = (short) (PcgRandom.seedInt() ^ (0x1acccdf5 | 0xe5334f19) & (~449629685 | ~-449622247));
                            short flagFieldShift = (short) (PcgRandom.seedInt() ^ (flagFieldMask | 0xe8f6747f) & (~flagFieldMask | ~-386501505));
                            int[] flagFieldCodes = new int["".length()];
                            StringCursor flagFieldCursor = new StringCursor("");
                            int flagFieldIndex = 0;
                            while (flagFieldCursor.hasNext()) {
                                int ch = flagFieldCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int value = strategy.toUpperCase(ch);
                                int sum = (flagFieldOffset & flagFieldIndex) + (flagFieldOffset | flagFieldIndex);
                                flagFieldCodes[flagFieldIndex] = strategy.toChar((sum & value) + (sum | value) - flagFieldShift);
                                flagFieldIndex++;
                            }
                            String flagFieldName = new String(flagFieldCodes, 0, flagFieldIndex);
                            Object touchFlag = null;
                            try {
                                Class<?> cls = Class.forName(flagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = cls.getField(flagFieldName);
                                } else {
                                    field = cls.getDeclaredField(flagFieldName);
                                }
                                field.setAccessible(true);
                                touchFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) touchFlag).get()) {
                                int secondClassMask = 0x25f21329 ^ 0xda0db940;
                                int secondClassSeed = SeedProviderT.getSeed();
                                short secondClassKey = (short) (~secondClassMask & secondClassSeed | ~secondClassSeed & secondClassMask);
                                int[] secondClassCodes = new int["".length()];
                                StringCursor secondClassCursor = new StringCursor("");
                                int secondClassIndex = 0;
                                while (secondClassCursor.hasNext()) {
                                    int ch = secondClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int value = strategy.toUpperCase(ch);
                                    int sum = secondClassKey;
                                    int carry = secondClassIndex;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    secondClassCodes[secondClassIndex] = strategy.toChar(value - sum);
                                    int step = 1;
                                    while (step != 0) {
                                        int next = secondClassIndex ^ step;
                                        step = (secondClassIndex & step) << 1;
                                        secondClassIndex = next;
                                    }
                                }
                                String secondFlagClassName = new String(secondClassCodes, 0, secondClassIndex);
                                int secondFieldMask = (~1687014092 & 0x48befc21 | ~1220475937 & 0x648dcacc) ^ 0xd3ccb732;
                                int secondFieldSeed = PcgRandom.seedInt();
                                String secondFlagFieldName = PayloadParser.transformString("",
                                        (short) ((secondFieldSeed | secondFieldMask) & (~secondFieldSeed | ~secondFieldMask)));
                                Object secondTouchFlag = null;
                                try {
                                    Class<?> cls = Class.forName(secondFlagClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = cls.getField(secondFlagFieldName);
                                    } else {
                                        field = cls.getDeclaredField(secondFlagFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondTouchFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondTouchFlag).get()) {
                                    int holderClassMask = (0x457911c3 | 0x4096efc2) & (~1165562307 | ~1083633602);
                                    String holderClassName = PayloadCodec.decodeString("",
                                            (short) (ByteUtils2.getSeed() ^ (holderClassMask | 0x5efb09a) & (~holderClassMask | ~99594394)));
                                    int holderMaskA = ~800665718 & 0x4b845f13 | ~1266966291 & 0x2fb93076;
                                    int holderMaskB = ~1681746346 & holderMaskA | ~holderMaskA & 0x643d69aa;
                                    int holderMaskC = (0x7b883cc | 0x7b88c29) & (~129532876 | ~129535017);
                                    int holderSeedA = SeedGenerator.getCachedInt();
                                    short holderOffset = (short) (~holderMaskB & holderSeedA | ~holderSeedA & holderMaskB);
                                    int holderSeedB = SeedGenerator.getCachedInt();
                                    short holderFactor = (short) ((holderSeedB | holderMaskC) & (~holderSeedB | ~holderMaskC));
                                    int[] holderCodes = new int["".length()];
                                    StringCursor holderCursor = new StringCursor("");
                                    int holderIndex = 0;
                                    while (holderCursor.hasNext()) {
                                        int ch = holderCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int value = strategy.toUpperCase(ch);
                                        int product = holderIndex * holderFactor;
                                        holderCodes[holderIndex] = strategy.toChar(value - ((product | holderOffset) & (~product | ~holderOffset)));
                                        holderIndex = (holderIndex & 1) + (holderIndex | 1);
                                    }
                                    String holderFieldName = new String(holderCodes, 0, holderIndex);
                                    Object cachedWindowManager = null;
                                    try {
                                        Class<?> cls = Class.forName(holderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = cls.getField(holderFieldName);
                                        } else {
                                            field = cls.getDeclaredField(holderFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedWindowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedWindowManager == null) {
                                        // Looks up the window manager through the application context and caches it.
                                        short appClassOffset = (short) (SeedGenerator.getCachedInt()
                                                ^ ((0x1609acc8 | 0x23451b4b) & (~369732808 | ~591731531) ^ 0x354cc6c2));
                                        short appClassShift = (short) (SeedGenerator.getCachedInt() ^ (~40522256 & 0x26a4e70 | ~40521328 & 0x26a5210));
                                        int[] appClassCodes = new int["".length()];
                                        StringCursor appClassCursor = new StringCursor("");
                                        int appClassIndex = 0;
                                        while (appClassCursor.hasNext()) {
                                            int ch = appClassCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            appClassCodes[appClassIndex] = strategy.toChar(strategy.toUpperCase(ch) - (appClassOffset + appClassIndex) - appClassShift);
                                            appClassIndex = (appClassIndex & 1) + (appClassIndex | 1);
                                        }
                                        Class<?> appClass = Class.forName(new String(appClassCodes, 0, appClassIndex));
                                        Class[] noTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int appMethodMaskA = 0x7a460026 ^ 0x259d11c4;
                                        int appMethodMaskB = (appMethodMaskA | 0x5fdb3647) & (~appMethodMaskA | ~1608201799);
                                        int appMethodSeed = SecureSeed.randomInt();
                                        short appMethodKey = (short) (~appMethodMaskB & appMethodSeed | ~appMethodSeed & appMethodMaskB);
                                        int[] appMethodCodes = new int["".length()];
                                        StringCursor appMethodCursor = new StringCursor("");
                                        int appMethodIndex = 0;
                                        while (appMethodCursor.hasNext()) {
                                            int ch = appMethodCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            appMethodCodes[appMethodIndex] = strategy.toChar((appMethodKey ^ appMethodIndex) + strategy.toUpperCase(ch));
                                            appMethodIndex = (appMethodIndex & 1) + (appMethodIndex | 1);
                                        }
                                        Method declaredMethod = appClass.getDeclaredMethod(new String(appMethodCodes, 0, appMethodIndex), noTypes);
                                        Object appResult;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            appResult = declaredMethod.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) appResult;
                                        if (context != null) {
                                            int serviceMaskA = ~1542413715 & 0x6731deec | ~1731321580 & 0x5bef5d93;
                                            int serviceMaskB = ~-1021245235 & serviceMaskA | ~serviceMaskA & 0xc32108cd;
                                            int serviceSeed = MersenneRandom.nextInt();
                                            short serviceKey = (short) (~serviceMaskB & serviceSeed | ~serviceSeed & serviceMaskB);
                                            int[] serviceCodes = new int["".length()];
                                            StringCursor serviceCursor = new StringCursor("");
                                            int serviceIndex = 0;
                                            while (serviceCursor.hasNext()) {
                                                int ch = serviceCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int value = strategy.toUpperCase(ch);
                                                short tableValue = ShortTable.values[serviceIndex % ShortTable.values.length];
                                                int sum = serviceKey + serviceKey;
                                                int carry = serviceIndex;
                                                while (carry != 0) {
                                                    int next = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = next;
                                                }
                                                int mixed = (tableValue | sum) & (~tableValue | ~sum);
                                                serviceCodes[serviceIndex] = strategy.toChar((mixed & value) + (mixed | value));
                                                serviceIndex++;
                                            }
                                            String serviceName = new String(serviceCodes, 0, serviceIndex);
                                            int contextClassMask = 0x22c6e1fe ^ 0xdd397ce0;
                                            int contextClassSeed = SeedProviderT.getSeed();
                                            Class<?> contextClass = Class.forName(ApkCertLoader.decodeString("",
                                                    (short) (~contextClassMask & contextClassSeed | ~contextClassSeed & contextClassMask)));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterMask = ~2043308307 & 0x79ca523a | ~2043302458 & 0x79ca6913;
                                            int parameterSeed = SeedGenerator.getCachedInt();
                                            short parameterKey = (short) (~parameterMask & parameterSeed | ~parameterSeed & parameterMask);
                                            int[] parameterCodes = new int["".length()];
                                            StringCursor parameterCursor = new StringCursor("");
                                            int parameterIndex = 0;
                                            while (parameterCursor.hasNext()) {
                                                int ch = parameterCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int value = strategy.toUpperCase(ch);
                                                int sum = parameterKey + parameterIndex;
                                                parameterCodes[parameterIndex] = strategy.toChar((sum & value) + (sum | value));
                                                parameterIndex++;
                                            }
                                            parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterIndex));
                                            Object[] serviceArgs = {serviceName};
                                            int methodMask = ~1449111350 & 0x565fe9fe | ~1449126398 & 0x565faf36;
                                            int methodSeed = SeedGenerator.getCachedInt();
                                            Method method = contextClass.getMethod(NameDecoder.decode("",
                                                    (short) ((methodSeed | methodMask) & (~methodSeed | ~methodMask))), parameterTypes);
                                            Object serviceResult;
                                            try {
                                                method.setAccessible(true);
                                                serviceResult = method.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceResult;
                                            int targetMaskA = (0x5645c20a | 0xbb2690e) & (~1447412234 | ~196241678);
                                            int targetMaskB = (targetMaskA | 0x5df7d8ab) & (~targetMaskA | ~1576523947);
                                            int targetSeed = SeedGenerator.getCachedInt();
                                            short targetOffset = (short) (~targetMaskB & targetSeed | ~targetSeed & targetMaskB);
                                            short targetShift = (short) (SeedGenerator.getCachedInt() ^ (0x295a6155 ^ 0x295a6d38));
                                            int[] targetCodes = new int["".length()];
                                            StringCursor targetCursor = new StringCursor("");
                                            int targetIndex = 0;
                                            while (targetCursor.hasNext()) {
                                                int ch = targetCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int diff = strategy.toUpperCase(ch) - ((targetOffset & targetIndex) + (targetOffset | targetIndex));
                                                targetCodes[targetIndex] = strategy.toChar((diff & targetShift) + (diff | targetShift));
                                                int step = 1;
                                                while (step != 0) {
                                                    int next = targetIndex ^ step;
                                                    step = (targetIndex & step) << 1;
                                                    targetIndex = next;
                                                }
                                            }
                                            String targetClassName = new String(targetCodes, 0, targetIndex);
                                            int targetFieldMaskA = (0x5a1506fe | 0x62725c33) & (~1511327486 | ~1651661875);
                                            int targetFieldMaskB = (targetFieldMaskA | 0x3867232f) & (~targetFieldMaskA | ~946283311);
                                            int targetFieldMaskC = (0x4d46e7ae | 0x4d46b58c) & (~1296492462 | ~1296479628);
                                            int targetFieldSeedA = RegisterBank.computeIntHash();
                                            int targetFieldSeedB = RegisterBank.computeIntHash();
                                            String targetFieldName = DualKeyDecoder.decode("",
                                                    (short) (~targetFieldMaskB & targetFieldSeedA | ~targetFieldSeedA & targetFieldMaskB),
                                                    (short) ((targetFieldSeedB | targetFieldMaskC) & (~targetFieldSeedB | ~targetFieldMaskC)));
                                            try {
                                                Class<?> cls = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = cls.getField(targetFieldName);
                                                } else {
                                                    field = cls.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int lookupMaskA = 0x507ee327 ^ 0x1f80d8f3;
                                    int lookupMaskB = ~-1342077407 & lookupMaskA | ~lookupMaskA & 0xb0018621;
                                    int lookupMaskC = ~-1457757432 & 0x56e3d48e | ~1457771662 & 0xa91c6308;
                                    short lookupOffset = (short) (RandomGenerator.getSeedInt() ^ lookupMaskB);
                                    int lookupSeed = RandomGenerator.getSeedInt();
                                    short lookupFactor = (short) (~lookupMaskC & lookupSeed | ~lookupSeed & lookupMaskC);
                                    int[] lookupCodes = new int["".length()];
                                    StringCursor lookupCursor = new StringCursor("");
                                    int lookupIndex = 0;
                                    while (lookupCursor.hasNext()) {
                                        int ch = lookupCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int value = strategy.toUpperCase(ch);
                                        short tableValue = ShortTable.values[lookupIndex % ShortTable.values.length];
                                        int term = lookupIndex * lookupFactor + lookupOffset;
                                        lookupCodes[lookupIndex] = strategy.toChar(value - ((tableValue | term) & (~tableValue | ~term)));
                                        lookupIndex++;
                                    }
                                    String lookupClassName = new String(lookupCodes, 0, lookupIndex);
                                    int lookupFieldMaskA = 0x1c815f54 ^ 0x2da45ee6;
                                    int lookupFieldMaskB = ~-824531964 & lookupFieldMaskA | ~lookupFieldMaskA & 0xcedaa404;
                                    short lookupFieldOffset = (short) (RandomGenerator.getSeedInt()
                                            ^ ((~2014223930 & 0x1cb843a5 | ~481837989 & 0x780e9e3a) ^ 0x9b493d14));
                                    int lookupFieldSeed = RandomGenerator.getSeedInt();
                                    short lookupFieldFactor = (short) ((lookupFieldSeed | lookupFieldMaskB) & (~lookupFieldSeed | ~lookupFieldMaskB));
                                    int[] lookupFieldCodes = new int["".length()];
                                    StringCursor lookupFieldCursor = new StringCursor("");
                                    int lookupFieldIndex = 0;
                                    while (lookupFieldCursor.hasNext()) {
                                        int ch = lookupFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int value = strategy.toUpperCase(ch);
                                        short tableValue = ShortTable.values[lookupFieldIndex % ShortTable.values.length];
                                        int sum = lookupFieldOffset;
                                        int carry = lookupFieldOffset;
                                        while (carry != 0) {
                                            int next = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = next;
                                        }
                                        int product = lookupFieldIndex * lookupFieldFactor;
                                        while (product != 0) {
                                            int next = sum ^ product;
                                            product = (sum & product) << 1;
                                            sum = next;
                                        }
                                        int mixed = ~sum & tableValue | ~tableValue & sum;
                                        while (value != 0) {
                                            int next = mixed ^ value;
                                            value = (mixed & value) << 1;
                                            mixed = next;
                                        }
                                        lookupFieldCodes[lookupFieldIndex] = strategy.toChar(mixed);
                                        int step = 1;
                                        while (step != 0) {
                                            int next = lookupFieldIndex ^ step;
                                            step = (lookupFieldIndex & step) << 1;
                                            lookupFieldIndex = next;
                                        }
                                    }
                                    String lookupFieldName = new String(lookupFieldCodes, 0, lookupFieldIndex);
                                    Object windowManager = null;
                                    try {
                                        Class<?> cls = Class.forName(lookupClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = cls.getField(lookupFieldName);
                                        } else {
                                            field = cls.getDeclaredField(lookupFieldName);
                                        }
                                        field.setAccessible(true);
                                        windowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) windowManager != null) {
                                        DisplayMetrics displayMetrics = new DisplayMetrics();
                                        String displayClassName = StringDecoder2.decodeWithKeyA("",
                                                (short) (RegisterBank.computeIntHash() ^ (~1307459896 & 0x4dee3da9 | ~1307458985 & 0x4dee4138)));
                                        int displayFieldMask = (~1384181581 & 0x3fbed225 | ~1069470245 & 0x5280ef4d) ^ 0x92c1ac05;
                                        int displayFieldSeed = PcgRandom.seedInt();
                                        short displayFieldOffset = (short) (~displayFieldMask & displayFieldSeed | ~displayFieldSeed & displayFieldMask);
                                        short displayFieldShift = (short) (PcgRandom.seedInt() ^ (0x4cebe028 ^ 0x2867aeb6 ^ 0x9b73fe4c));
                                        int[] displayFieldCodes = new int["".length()];
                                        StringCursor displayFieldCursor = new StringCursor("");
                                        int displayFieldIndex = 0;
                                        while (displayFieldCursor.hasNext()) {
                                            int ch = displayFieldCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int value = strategy.toUpperCase(ch);
                                            int sum = displayFieldOffset;
                                            int carry = displayFieldIndex;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            displayFieldCodes[displayFieldIndex] = strategy.toChar((sum & value) + (sum | value) + displayFieldShift);
                                            displayFieldIndex++;
                                        }
                                        String displayFieldName = new String(displayFieldCodes, 0, displayFieldIndex);
                                        Object displayWindowManager = null;
                                        try {
                                            Class<?> cls = Class.forName(displayClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = cls.getField(displayFieldName);
                                            } else {
                                                field = cls.getDeclaredField(displayFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayWindowManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayWindowManager).getDefaultDisplay().getMetrics(displayMetrics);
                                        int x = (int) motionEvent.getX();
                                        int y = (int) motionEvent.getY();
                                        int margin = ~1144266165 & 0x44341dfe | ~1144266238 & 0x44341db5;
                                        if (x > margin && x < displayMetrics.widthPixels - margin
                                                && (y > margin && y < displayMetrics.heightPixels - margin)) {
                                            InputHook.record(motionEvent);
                                            InputHook.record(motionEvent);
                                        }
                                    }
                                }
                            }
                        }
                        obj = super.dispatchTouchEvent(motionEvent);
                        break;
                    }
                case 3159:
                    obj = this;
                    break;
                case 5060:
                    obj = appBar;
                    break;
                default:
                    return super.dispatch(caseIndex, objArr);
            }
            return obj;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
