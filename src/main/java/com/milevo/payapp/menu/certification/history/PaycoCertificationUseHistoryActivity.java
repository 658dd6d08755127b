package com.milevo.payapp.menu.certification.history;
import app.ui.InputHook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.StringDecoderH;
import app.ui.SeedProviderK;
import app.ui.StringDecoderL;
import app.ui.ErrorLogger;
import app.ui.SeedProviderQ;
import app.ui.SeedProvider;
import app.ui.StringDecoderB;
import app.ui.SeedProvider2;
import app.ui.ActivityLauncher7;
import app.ui.KeyTable;
import app.ui.SeedProviderW;
import app.ui.KeyProvider2;
import app.ui.StringDecoderF;
import app.ui.CharCodec;
import app.ui.SeedProviderH;
import app.ui.CodePointIterator;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.AppResources5;
import app.ui.SeedProvider3;
import app.ui.TabSelectionListener3;
import app.ui.PaycoHistoryPagerAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaycoCertificationUseHistoryActivity extends PaycoCompatActivity {

    public static final String tagName;

    public PaycoAppBar appBar;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    public PaycoHistoryPagerAdapter pagerAdapter;

    public static void openHistory(final Activity fromActivity) {
        dispatchStatic(1067491, fromActivity);
    }

    public void refresh() {
        handle(1176657);
    }

    ///////////////////
    // Override Area //
    ///////////////////

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        handle(946192, savedInstanceState);
    }



    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        return (Boolean) handle(972921, ev);
    }



    public static void setTabTypeface(PaycoCertificationUseHistoryActivity paycoCertificationUseHistoryActivity, int tabPosition, int typeface) {
        dispatchStatic(1103880, paycoCertificationUseHistoryActivity, tabPosition, typeface);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 50:
                {
                    PaycoCertificationUseHistoryActivity activity = (PaycoCertificationUseHistoryActivity) args[0];
                    int tabPosition = (Integer) args[1];
                    int typeface = (Integer) args[2];
                    try {
                        View childAt = ((LinearLayout) ((ViewGroup) activity.tabLayout.getChildAt(0)).getChildAt(tabPosition))
                                .getChildAt(1);
                        if (childAt instanceof TextView) {
                            ((TextView) childAt).setTypeface(null, typeface);
                        }
                        break;
                    } catch (Exception e) {
                        NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO;
                        short base = (short) (SeedProvider3.computeIntHash() ^ 0x509b);
                        int seed = SeedProvider3.computeIntHash();
                        short step = (short) (~3582 & seed | ~seed & 0xdfe);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                            int key = index * step + base;
                            codes[index] = codec.fromValue(value - ((tableKey | key) & (~tableKey | ~key)));
                            index++;
                        }
                        ErrorLogger.reportWithThrowable(new String(codes, 0, index), throwableEnum, "", e);
                        break;
                    }
                }
            case 51:
                {
                    Activity fromActivity = (Activity) args[0];
                    fromActivity.startActivity(new Intent(fromActivity, PaycoCertificationUseHistoryActivity.class));
                    ActivityLauncher7.applyActivityTransition(fromActivity);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    private Object handle(int id, Object... args) {
        try {
            Boolean result = null;
            int code = id % (0x586c8949 ^ KeyProvider2.nextInt());
            switch (code) {
                case 47:
                    {
                        appBar.setTitleText(getString(AppResources5.string.payco_certification_use_history_title))
                                .setBackButtonListener(null)
                                .setTheme(AppResources5.color.white, AppResources5.color.black);
                        ((ViewGroup) tabLayout.getChildAt(0)).setMotionEventSplittingEnabled(false);
                        TabLayout signTabLayout = tabLayout;
                        signTabLayout.addTab(signTabLayout.newTab().setText(AppResources5.string.payco_certification_sign_history));
                        TabLayout issueTabLayout = tabLayout;
                        issueTabLayout.addTab(issueTabLayout.newTab().setText(AppResources5.string.payco_certification_issue_history));
                        setTabTypeface(this, 0, 1);
                        PaycoHistoryPagerAdapter adapter = pagerAdapter = new PaycoHistoryPagerAdapter(this, getSupportFragmentManager());
                        this.viewPager.setAdapter(adapter);
                        ViewPager pager = this.viewPager;
                        pager.setOffscreenPageLimit(pager.getAdapter().getCount() - 1);
                        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                        tabLayout.addOnTabSelectedListener(new TabSelectionListener3(this));
                        break;
                    }
                case 52:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(AppResources5.layout.activity_certification_use_history);
                        appBar = (PaycoAppBar) findViewById(AppResources5.id.app_bar);
                        tabLayout = (TabLayout) findViewById(AppResources5.id.tab_layout);
                        this.viewPager = (ViewPager) findViewById(AppResources5.id.view_pager);
                        appBar.setTitleText(getString(AppResources5.string.payco_certification_use_history_title))
                                .setBackButtonListener(null)
                                .setTheme(AppResources5.color.white, AppResources5.color.black);
                        ((ViewGroup) tabLayout.getChildAt(0)).setMotionEventSplittingEnabled(false);
                        TabLayout signTabLayout = tabLayout;
                        signTabLayout.addTab(signTabLayout.newTab().setText(AppResources5.string.payco_certification_sign_history));
                        TabLayout issueTabLayout = tabLayout;
                        issueTabLayout.addTab(issueTabLayout.newTab().setText(AppResources5.string.payco_certification_issue_history));
                        setTabTypeface(this, 0, 1);
                        PaycoHistoryPagerAdapter adapter = pagerAdapter = new PaycoHistoryPagerAdapter(this, getSupportFragmentManager());
                        this.viewPager.setAdapter(adapter);
                        ViewPager pager = this.viewPager;
                        pager.setOffscreenPageLimit(pager.getAdapter().getCount() - 1);
                        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                        tabLayout.addOnTabSelectedListener(new TabSelectionListener3(this));
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int firstClassKey = ~2126981129 & 0x7ec724ea | ~2126980330 & 0x7ec72809;
                            int firstStepMask = 0x23598d0b ^ 0x5f0c08e;
                            int firstStepKey = (firstStepMask | 0x26a93e9e) & (~firstStepMask | ~648625822);
                            int firstSeed = SeedProviderH.nextSeed();
                            short firstBase = (short) ((firstSeed | firstClassKey) & (~firstSeed | ~firstClassKey));
                            int firstStepSeed = SeedProviderH.nextSeed();
                            short firstStep = (short) ((firstStepSeed | firstStepKey) & (~firstStepSeed | ~firstStepKey));
                            int[] firstClassCodes = new int["".length()];
                            CodePointIterator firstClassIterator = new CodePointIterator("");
                            int firstClassLength = 0;
                            while (firstClassIterator.hasNext()) {
                                int codePoint = firstClassIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                int key = KeyTable.KEYS[firstClassLength % KeyTable.KEYS.length] ^ firstBase + firstBase + firstClassLength * firstStep;
                                firstClassCodes[firstClassLength] = codec.fromValue((key & value) + (key | value));
                                firstClassLength = (firstClassLength & 1) + (firstClassLength | 1);
                            }
                            String firstFlagClassName = new String(firstClassCodes, 0, firstClassLength);
                            int firstFieldKey = 0x299e2eb6 ^ 0x71fbb672 ^ 0xa79a3dd0;
                            int firstFieldSeed = SeedProvider.nextSeedValue();
                            String firstFlagFieldName = StringDecoderM.decode("", (short) (~firstFieldKey & firstFieldSeed | ~firstFieldSeed & firstFieldKey));
                            Object firstFlag = null;
                            try {
                                Class<?> firstFlagClass = Class.forName(firstFlagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = firstFlagClass.getField(firstFlagFieldName);
                                } else {
                                    field = firstFlagClass.getDeclaredField(firstFlagFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondClassKey = (0x5d7bd0a9 | 0x5d7bf26b) & (~1568395433 | ~1568404075);
                                short secondClassBase = (short) (SeedProviderH.nextSeed()
                                        ^ ((0x30c7fa3d | 0x1b4e5966) & (~818412093 | ~458119526) ^ 0x2b89dc47));
                                int secondClassSeed = SeedProviderH.nextSeed();
                                short secondClassStep = (short) (~secondClassKey & secondClassSeed | ~secondClassSeed & secondClassKey);
                                int[] secondClassCodes = new int["".length()];
                                CodePointIterator secondClassIterator = new CodePointIterator("");
                                int secondClassLength = 0;
                                while (secondClassIterator.hasNext()) {
                                    int codePoint = secondClassIterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.toValue(codePoint);
                                    int shifted = secondClassBase + secondClassLength;
                                    int sum = (shifted & value) + (shifted | value);
                                    secondClassCodes[secondClassLength] = codec.fromValue((sum & secondClassStep) + (sum | secondClassStep));
                                    secondClassLength++;
                                }
                                String secondFlagClassName = new String(secondClassCodes, 0, secondClassLength);
                                short secondFieldBase = (short) (SeedProviderW.randomInt() ^ (~1272797382 & 0x4bdd5de0 | ~1272798688 & 0x4bdd58c6));
                                int[] secondFieldCodes = new int["".length()];
                                CodePointIterator secondFieldIterator = new CodePointIterator("");
                                int secondFieldLength = 0;
                                while (secondFieldIterator.hasNext()) {
                                    int codePoint = secondFieldIterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    secondFieldCodes[secondFieldLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[secondFieldLength % KeyTable.KEYS.length] ^ secondFieldBase + secondFieldLength));
                                    secondFieldLength = (secondFieldLength & 1) + (secondFieldLength | 1);
                                }
                                String secondFlagFieldName = new String(secondFieldCodes, 0, secondFieldLength);
                                Object secondFlag = null;
                                try {
                                    Class<?> secondFlagClass = Class.forName(secondFlagClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = secondFlagClass.getField(secondFlagFieldName);
                                    } else {
                                        field = secondFlagClass.getDeclaredField(secondFlagFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int cacheClassMask = (0x77459290 | 0x6a046345) & (~2001048208 | ~1778672453);
                                    int cacheStepKey = (0x229a3f69 | 0x229a7196) & (~580534121 | ~580546966);
                                    short cacheBase = (short) (SeedProviderW.randomInt() ^ (cacheClassMask | 0x1d419295) & (~cacheClassMask | ~490836629));
                                    int cacheSeed = SeedProviderW.randomInt();
                                    short cacheStep = (short) (~cacheStepKey & cacheSeed | ~cacheSeed & cacheStepKey);
                                    int[] cacheClassCodes = new int["".length()];
                                    CodePointIterator cacheClassIterator = new CodePointIterator("");
                                    int cacheClassLength = 0;
                                    while (cacheClassIterator.hasNext()) {
                                        int codePoint = cacheClassIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int value = codec.toValue(codePoint);
                                        int shifted = (cacheBase & cacheClassLength) + (cacheBase | cacheClassLength);
                                        cacheClassCodes[cacheClassLength] = codec.fromValue((shifted & value) + (shifted | value) - cacheStep);
                                        cacheClassLength = (cacheClassLength & 1) + (cacheClassLength | 1);
                                    }
                                    String cacheClassName = new String(cacheClassCodes, 0, cacheClassLength);
                                    String cacheFieldName = StringDecoderM.decodeAlternate("",
                                            (short) (SeedProviderW.randomInt() ^ (~566616996 & 0x21c5c44f | ~566608975 & 0x21c5e3a4)));
                                    Object cachedWindowManager = null;
                                    try {
                                        Class<?> cacheClass = Class.forName(cacheClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = cacheClass.getField(cacheFieldName);
                                        } else {
                                            field = cacheClass.getDeclaredField(cacheFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedWindowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedWindowManager == null) {
                                        // Looks up a Context and stores its WindowManager in a static field
                                        int contextClassMask = ~1037296059 & 0x17488496 | ~390628502 & 0x3dd3e1bb;
                                        int contextClassKey = ~-714817702 & contextClassMask | ~contextClassMask & 0xd564bf5a;
                                        int contextSeed = SeedProvider.nextSeedValue();
                                        short contextBase = (short) (~contextClassKey & contextSeed | ~contextSeed & contextClassKey);
                                        int[] contextClassCodes = new int["".length()];
                                        CodePointIterator contextClassIterator = new CodePointIterator("");
                                        int contextClassLength = 0;
                                        while (contextClassIterator.hasNext()) {
                                            int codePoint = contextClassIterator.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            int value = codec.toValue(codePoint);
                                            int sum = contextBase + contextBase;
                                            int carry = contextBase;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            contextClassCodes[contextClassLength] = codec.fromValue(value - (sum + contextClassLength));
                                            contextClassLength = (contextClassLength & 1) + (contextClassLength | 1);
                                        }
                                        Class<?> contextProviderClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int contextMethodKey = ~-1762203194 & 0x690933d1 | ~1762210769 & 0x96f6e9c6;
                                        int contextMethodSeed = SeedProvider2.seedInt();
                                        Method contextGetter = contextProviderClass.getDeclaredMethod(StringDecoderH.decode("",
                                                (short) ((contextMethodSeed | contextMethodKey) & (~contextMethodSeed | ~contextMethodKey))), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceKey = ~337874702 & 0x14238e87 | ~337874567 & 0x14238f0e;
                                            int serviceSeed = SeedProviderK.getCachedInt();
                                            String serviceName = StringDecoderB.decode("", (short) (~serviceKey & serviceSeed | ~serviceSeed & serviceKey),
                                                    (short) (SeedProviderK.getCachedInt()
                                                    ^ (0x680670a3 | 0x6806319f) & (~1745252515 | ~1745236383)));
                                            int receiverMask = ~1717018441 & 0x452ce2dc | ~1160569564 & 0x66579f49;
                                            int receiverStepKey = ~-522062200 & 0x1f1e4c29 | ~522079273 & 0xe0e1f688;
                                            short receiverBase = (short) (SeedProviderQ.getSeedInt() ^ (~-595290353 & receiverMask | ~receiverMask & 0xdc84970f));
                                            int receiverSeed = SeedProviderQ.getSeedInt();
                                            Class<?> receiverClass = Class.forName(StringDecoderF.decode("", receiverBase,
                                                    (short) (~receiverStepKey & receiverSeed | ~receiverSeed & receiverStepKey)));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterMask = (0x1b093218 | 0x4962ecf0) & (~453587480 | ~1231219952);
                                            short parameterBase = (short) (SeedProvider.nextSeedValue() ^ (~-1382777347 & parameterMask | ~parameterMask & 0xad947dfd));
                                            int[] parameterCodes = new int["".length()];
                                            CodePointIterator parameterIterator = new CodePointIterator("");
                                            int parameterLength = 0;
                                            while (parameterIterator.hasNext()) {
                                                int codePoint = parameterIterator.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int value = codec.toValue(codePoint);
                                                int key = ~parameterLength & parameterBase | ~parameterBase & parameterLength;
                                                parameterCodes[parameterLength] = codec.fromValue((key & value) + (key | value));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = parameterLength ^ carry;
                                                    carry = (parameterLength & carry) << 1;
                                                    parameterLength = sum;
                                                }
                                            }
                                            parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
                                            Object[] serviceArguments = {serviceName};
                                            int getterMask = ~887584770 & 0x65e5cfd8 | ~1709559768 & 0x34e77802;
                                            short getterBase = (short) (SeedProvider2.seedInt() ^ (~-1359135431 & getterMask | ~getterMask & 0xaefd3d39));
                                            int[] getterCodes = new int["".length()];
                                            CodePointIterator getterIterator = new CodePointIterator("");
                                            int getterLength = 0;
                                            while (getterIterator.hasNext()) {
                                                int codePoint = getterIterator.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int value = codec.toValue(codePoint);
                                                short tableKey = KeyTable.KEYS[getterLength % KeyTable.KEYS.length];
                                                int sum = (getterBase & getterBase) + (getterBase | getterBase);
                                                int carry = getterLength;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                getterCodes[getterLength] = codec.fromValue((~sum & tableKey | ~tableKey & sum) + value);
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int next = getterLength ^ increment;
                                                    increment = (getterLength & increment) << 1;
                                                    getterLength = next;
                                                }
                                            }
                                            Method serviceGetter = receiverClass.getMethod(new String(getterCodes, 0, getterLength), parameterTypes);
                                            Object serviceResult;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                serviceResult = serviceGetter.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceResult;
                                            int holderKey = ~760240449 & 0x2d50785f | ~760248415 & 0x2d505941;
                                            int holderSeed = SeedProvider3.computeIntHash();
                                            short holderBase = (short) ((holderSeed | holderKey) & (~holderSeed | ~holderKey));
                                            int[] holderCodes = new int["".length()];
                                            CodePointIterator holderIterator = new CodePointIterator("");
                                            int holderLength = 0;
                                            while (holderIterator.hasNext()) {
                                                int codePoint = holderIterator.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int value = codec.toValue(codePoint);
                                                int doubled = holderBase + holderBase;
                                                holderCodes[holderLength] = codec.fromValue(value - ((doubled & holderLength) + (doubled | holderLength)));
                                                holderLength = (holderLength & 1) + (holderLength | 1);
                                            }
                                            String holderClassName = new String(holderCodes, 0, holderLength);
                                            int holderFieldKey = (~1003549346 & 0x1a160b77 | ~437652343 & 0x3bd0f2a2) ^ 0xde396eae;
                                            int holderFieldSeed = SeedProviderQ.getSeedInt();
                                            String holderFieldName = StringDecoderR.decode("", (short) ((holderFieldSeed | holderFieldKey) & (~holderFieldSeed | ~holderFieldKey)));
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
                                    int checkClassKey = 0x66af2719 ^ 0x57f65729 ^ 0x315962a4;
                                    String checkClassName = StringDecoderL.decode("", (short) (SeedProviderK.getCachedInt() ^ checkClassKey));
                                    int checkStepKey = (0x76eb5518 | 0x2377ee7c) & (~1995134232 | ~595062396) ^ 0x559cb022;
                                    short checkBase = (short) (SeedProvider3.computeIntHash() ^ (~1601517092 & 0x5f75671e | ~1601529630 & 0x5f753624));
                                    int checkSeed = SeedProvider3.computeIntHash();
                                    String checkFieldName = StringDecoderN.decode("", checkBase, (short) ((checkSeed | checkStepKey) & (~checkSeed | ~checkStepKey)));
                                    Object checkedWindowManager = null;
                                    try {
                                        Class<?> checkClass = Class.forName(checkClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = checkClass.getField(checkFieldName);
                                        } else {
                                            field = checkClass.getDeclaredField(checkFieldName);
                                        }
                                        field.setAccessible(true);
                                        checkedWindowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) checkedWindowManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int displayClassKey = 0x18e4b7fd ^ 0x1376f36a ^ 0xb920ec1;
                                        int displayStepKey = 0xfa19393 ^ 0xfa1c88b;
                                        int displaySeed = SeedProviderK.getCachedInt();
                                        int displayStepSeed = SeedProviderK.getCachedInt();
                                        String displayClassName = StringDecoderJ.decode("", (short) ((displaySeed | displayClassKey) & (~displaySeed | ~displayClassKey)),
                                                (short) ((displayStepSeed | displayStepKey) & (~displayStepSeed | ~displayStepKey)));
                                        int displayFieldMask = (0x20545d56 | 0x2f5721ec) & (~542399830 | ~794239468);
                                        short displayBase = (short) (SeedProvider.nextSeedValue()
                                                ^ (~-875622917 & 0x34308166 | ~875594086 & 0xcbcf0dfb));
                                        short displayStep = (short) (SeedProvider.nextSeedValue() ^ (displayFieldMask | 0xf0fccafb) & (~displayFieldMask | ~-251868421));
                                        int[] displayFieldCodes = new int["".length()];
                                        CodePointIterator displayFieldIterator = new CodePointIterator("");
                                        int displayFieldLength = 0;
                                        while (displayFieldIterator.hasNext()) {
                                            int codePoint = displayFieldIterator.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            int value = codec.toValue(codePoint);
                                            short tableKey = KeyTable.KEYS[displayFieldLength % KeyTable.KEYS.length];
                                            int key = displayFieldLength * displayStep + displayBase;
                                            displayFieldCodes[displayFieldLength] = codec.fromValue(value - ((tableKey | key) & (~tableKey | ~key)));
                                            displayFieldLength = (displayFieldLength & 1) + (displayFieldLength | 1);
                                        }
                                        String displayFieldName = new String(displayFieldCodes, 0, displayFieldLength);
                                        Object displayWindowManager = null;
                                        try {
                                            Class<?> displayClass = Class.forName(displayClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = displayClass.getField(displayFieldName);
                                            } else {
                                                field = displayClass.getDeclaredField(displayFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayWindowManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayWindowManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int marginMask = (0x1daab754 | 0x2f940aa6) & (~497727316 | ~798231206);
                                        int margin = ~842972601 & marginMask | ~marginMask & 0x323ebdb9;
                                        // Only touches inside the screen margins are passed on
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
                default:
                    return super.dispatch(code, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes tagName
    static {
        int baseMask = ~900746577 & 0x176759d8 | ~392649176 & 0x35b04d51;
        short base = (short) (SeedProviderQ.getSeedInt() ^ (baseMask | 0xdd289cd1) & (~baseMask | ~-584540975));
        short step = (short) (SeedProviderQ.getSeedInt() ^ (~-1149973762 & 0x448b3053 | ~1149972563 & 0xbb74cafe));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = index * step;
            int key = (offset | base) & (~offset | ~base);
            codes[index] = codec.fromValue((key & value) + (key | value));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        tagName = new String(codes, 0, index);
    }
}
