package com.milevo.payapp.menu.giftshop.renewal.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.base.compat.PaycoCompatViewPagerPullToCloseActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityStartHelper;
import app.ui.ActivityTransition;
import app.ui.CodePointReader;
import app.ui.GiftShopTabListener;
import app.ui.GlyphCodec;
import app.ui.GottenGiftFragment;
import app.ui.InputHook;
import app.ui.KeySourceAlpha;
import app.ui.KeySourceBeta;
import app.ui.KeySourceDelta;
import app.ui.KeySourceEpsilon;
import app.ui.KeySourceEta;
import app.ui.KeySourceGamma;
import app.ui.KeySourceTheta;
import app.ui.KeySourceZeta;
import app.ui.MaskTable;
import com.pridalio.android.fidouaf.uaf.common.log.NeloLogger;
import app.ui.OffsetDecoder;
import app.ui.PairKeyDecoder;
import app.ui.PastGiftFragment;
import app.ui.PurchaseHistoryFragment;
import com.milevo.payapp.R;
import app.ui.RotatingDecoder;
import app.ui.SingleKeyDecoder;
import app.ui.StepKeyDecoder;
import app.ui.TabPagerAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class GiftShopMyRenewalActivity extends PaycoCompatViewPagerPullToCloseActivity {
    public static final String LABEL;

    public TabLayout tabLayout;

    public TabPagerAdapter pagerAdapter;

    static {
        int mask = (0x4858f577 | 0x5b01b66c) & (~1213789559 | ~1526838892);
        int salt = ~324601990 & mask | ~mask & 0x13590886;
        int seed = KeySourceAlpha.value();
        short key = (short) (seed ^ salt);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[length] = codec.encode((length ^ key) + value);
            length++;
        }
        LABEL = new String(codePoints, 0, length);
    }

    @Override
    public boolean isNestedScrollEnabled() {
        return (Boolean) instanceDispatch(861277);
    }

    @Override
    public int getViewPagerId() {
        return (Integer) instanceDispatch(424599);
    }

    public static void launch(Context context) {
        staticDispatch(618786, context);
    }

    @Override
    public void refresh() {
        instanceDispatch(1128141);
    }

    @Override
    public int getLayoutId() {
        return (Integer) instanceDispatch(909798);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) instanceDispatch(997181, ev);
    }

    public static Intent createIntent(Context context) {
        Intent intent = (Intent) staticDispatch(1152505, context);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        instanceDispatch(230627, savedInstanceState);
    }

    private void setupContent() {
        instanceDispatch(873420);
    }

    public static void setTabTypeface(GiftShopMyRenewalActivity activity, int position, int typefaceStyle) {
        staticDispatch(1091759, activity, position, typefaceStyle);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return instanceDispatch(code, args);
    }

    // Instance entry points are routed here by their code reduced with a runtime key.
    private Object instanceDispatch(int code, Object... args) {
        try {
            Object result = null;
            int reducedCode = code % (0x586c8949 ^ KeySourceBeta.value());
            switch (reducedCode) {
                case 47:
                    result = true;
                    break;
                case 48:
                    result = R.layout.activity_gift_shop_my_renewal;
                    break;
                case 49:
                    result = R.id.view_pager;
                    break;
                case 51:
                     {
                        int index = viewPager.getCurrentItem();
                        switch (index) {
                            case 0:
                                 {
                                    List<Fragment> fragments = getSupportFragmentManager().getFragments();
                                    for (Fragment fragment : fragments) {
                                        if (!(fragment instanceof GottenGiftFragment)) {
                                            continue;
                                        }
                                        ((GottenGiftFragment) fragment).adapter.refreshGottenGifts();
                                    }
                                    break;
                                }
                            case 1:
                                 {
                                    List<Fragment> fragments = getSupportFragmentManager().getFragments();
                                    for (Fragment fragment : fragments) {
                                        if (!(fragment instanceof PastGiftFragment)) {
                                            continue;
                                        }
                                        ((PastGiftFragment) fragment).adapter.refreshPastGifts();
                                    }
                                    break;
                                }
                            case 2:
                                 {
                                    List<Fragment> fragments = getSupportFragmentManager().getFragments();
                                    for (Fragment fragment : fragments) {
                                        if (!(fragment instanceof PurchaseHistoryFragment)) {
                                            continue;
                                        }
                                        ((PurchaseHistoryFragment) fragment).adapter.refreshPurchases();
                                    }
                                    break;
                                }
                        }
                        break;
                    }
                case 60:
                     {
                        PaycoAppBar paycoAppBar = ((PaycoAppBar) findViewById(R.id.payco_app_bar))
                                .setType(PaycoAppBar.TYPE.ROUNDED).setTitle(getString(R.string.gift_shop_my_title)).setNavigationClickListener(null);
                        int firstThemeSeed = KeySourceDelta.value();
                        short firstThemeKey = (short) (~-26678 & firstThemeSeed | ~firstThemeSeed & ~0x6835);
                        short firstThemeOffset = (short) (KeySourceDelta.value() ^ 0xfffff703);
                        int[] firstThemeChars = new int["".length()];
                        CodePointReader firstThemeReader = new CodePointReader("");
                        int firstThemeLength = 0;
                        while (firstThemeReader.hasNext()) {
                            int codePoint = firstThemeReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            firstThemeChars[firstThemeLength] = codec.encode(value - (firstThemeKey + firstThemeLength) + firstThemeOffset);
                            firstThemeLength++;
                        }
                        String firstTheme = new String(firstThemeChars, 0, firstThemeLength);
                        short secondThemeKey = (short) (KeySourceEta.value() ^ 0x5c0f);
                        short secondThemeStep = (short) (KeySourceEta.value() ^ 0x6292);
                        int[] secondThemeChars = new int["".length()];
                        CodePointReader secondThemeReader = new CodePointReader("");
                        int secondThemeLength = 0;
                        while (secondThemeReader.hasNext()) {
                            int codePoint = secondThemeReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            int shift = secondThemeLength * secondThemeStep ^ secondThemeKey;
                            secondThemeChars[secondThemeLength] = codec.encode(shift + value);
                            secondThemeLength++;
                        }
                        paycoAppBar.setTheme(firstTheme, new String(secondThemeChars, 0, secondThemeLength));
                        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
                        // disable multi-touch splitting among the tabs
                        ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);
                        slidingTabStrip.setMotionEventSplittingEnabled(false);
                        tabLayout.addTab(tabLayout.newTab().setText(R.string.gotten_gift));
                        tabLayout.addTab(tabLayout.newTab().setText(R.string.past_gift));
                        tabLayout.addTab(tabLayout.newTab().setText(R.string.purchase_list));
                        setTabTypeface(GiftShopMyRenewalActivity.this, 0, Typeface.BOLD);
                        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
                        viewPager.setAdapter(pagerAdapter);
                        viewPager.setOffscreenPageLimit(viewPager.getAdapter().getCount() - 1);
                        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                        tabLayout.addOnTabSelectedListener(new GiftShopTabListener(GiftShopMyRenewalActivity.this));
                        break;
                    }
                case 157:
                     {
                        Bundle savedInstanceState = (Bundle) args[0];
                        super.onCreate(savedInstanceState);
                        setNeedAnimationForFinish(true, ActivityTransition.AnimationType.SLIDE_DOWN);
                        PaycoAppBar paycoAppBar = ((PaycoAppBar) findViewById(R.id.payco_app_bar))
                                .setType(PaycoAppBar.TYPE.ROUNDED).setTitle(getString(R.string.gift_shop_my_title)).setNavigationClickListener(null);
                        String firstTheme = PairKeyDecoder.decode("", (short) (KeySourceDelta.value() ^ 0xffffd9d2), (short) (KeySourceDelta.value() ^ 0xffffbbd9));
                        int secondThemeSeed = KeySourceEpsilon.value();
                        short secondThemeKey = (short) (secondThemeSeed ^ 0x6a8b);
                        int[] secondThemeChars = new int["".length()];
                        CodePointReader secondThemeReader = new CodePointReader("");
                        int secondThemeLength = 0;
                        while (secondThemeReader.hasNext()) {
                            int codePoint = secondThemeReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            short mask = MaskTable.MASKS[secondThemeLength % MaskTable.MASKS.length];
                            int shift = secondThemeKey + secondThemeLength;
                            secondThemeChars[secondThemeLength] = codec.encode(value - (mask ^ shift));
                            secondThemeLength++;
                        }
                        paycoAppBar.setTheme(firstTheme, new String(secondThemeChars, 0, secondThemeLength));
                        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
                        // disable multi-touch splitting among the tabs
                        ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);
                        slidingTabStrip.setMotionEventSplittingEnabled(false);
                        tabLayout.addTab(tabLayout.newTab().setText(R.string.gotten_gift));
                        tabLayout.addTab(tabLayout.newTab().setText(R.string.past_gift));
                        tabLayout.addTab(tabLayout.newTab().setText(R.string.purchase_list));
                        setTabTypeface(GiftShopMyRenewalActivity.this, 0, Typeface.BOLD);
                        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
                        viewPager.setAdapter(pagerAdapter);
                        viewPager.setOffscreenPageLimit(viewPager.getAdapter().getCount() - 1);
                        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                        tabLayout.addOnTabSelectedListener(new GiftShopTabListener(GiftShopMyRenewalActivity.this));
                        break;
                    }
                case 2521:
                     {
                        MotionEvent ev = (MotionEvent) args[0];
                        // Touch hook: checks two static flags and a cached WindowManager, all looked up by reflection.
                        synchronized (InputHook.class) {
                            int firstClassSalt = 0x737513e6 ^ 0x28fe3b0c ^ 0x5b8b7299;
                            int firstStepBase = ~2037044440 & 0xee7c30d | ~250069773 & 0x796ad4d8;
                            int firstStepSalt = (firstStepBase | 0x778d2ed0) & (~firstStepBase | ~2005741264);
                            int firstClassSeed = KeySourceAlpha.value();
                            int firstStepSeed = KeySourceAlpha.value();
                            String firstFlagClass = PairKeyDecoder.decode("", (short) (firstClassSalt ^ firstClassSeed),
                                    (short) (firstStepSalt ^ firstStepSeed));
                            int firstFieldBase = 0x670f7a17 ^ 0xb2327e4;
                            int firstFieldSalt = (firstFieldBase | 0x93d388fc) & (~firstFieldBase | ~-1814853380);
                            int firstFieldSeed = KeySourceBeta.value();
                            short firstFieldKey = (short) (firstFieldSeed ^ firstFieldSalt);
                            int[] firstFieldChars = new int["".length()];
                            CodePointReader firstFieldReader = new CodePointReader("");
                            int firstFieldLength = 0;
                            while (firstFieldReader.hasNext()) {
                                int codePoint = firstFieldReader.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                short mask = MaskTable.MASKS[firstFieldLength % MaskTable.MASKS.length];
                                int shift = firstFieldKey + firstFieldLength;
                                firstFieldChars[firstFieldLength] = codec.encode(value - (shift ^ mask));
                                firstFieldLength++;
                            }
                            String firstFlagField = new String(firstFieldChars, 0, firstFieldLength);
                            Object firstFlag = null;
                            try {
                                Class<?> flagClass = Class.forName(firstFlagClass);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(firstFlagField);
                                } else {
                                    field = flagClass.getDeclaredField(firstFlagField);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable ignored) {
                            }
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondClassBase = 0x2d208e51 ^ 0x7f325c28;
                                int secondClassSalt = ~-1376964921 & secondClassBase | ~secondClassBase & 0xaded2ec7;
                                int secondOffsetSalt = ~-851681853 & 0x32c3f31e | ~851702558 & 0xcd3c5dc3;
                                int secondClassSeed = KeySourceZeta.value();
                                short secondClassKey = (short) (secondClassSeed ^ secondClassSalt);
                                int secondOffsetSeed = KeySourceZeta.value();
                                short secondClassOffset = (short) (secondOffsetSeed ^ secondOffsetSalt);
                                int[] secondClassChars = new int["".length()];
                                CodePointReader secondClassReader = new CodePointReader("");
                                int secondClassLength = 0;
                                while (secondClassReader.hasNext()) {
                                    int codePoint = secondClassReader.next();
                                    GlyphCodec codec = GlyphCodec.of(codePoint);
                                    int value = codec.decode(codePoint);
                                    secondClassChars[secondClassLength] = codec.encode(secondClassKey + secondClassLength + value - secondClassOffset);
                                    secondClassLength++;
                                }
                                String secondFlagClass = new String(secondClassChars, 0, secondClassLength);
                                int secondFieldSalt = (~1178427870 & 0x762c9bc6 | ~1982634950 & 0x463d61de) ^ 0xcfee085e;
                                int secondFieldSeed = KeySourceZeta.value();
                                short secondFieldKey = (short) (secondFieldSeed ^ secondFieldSalt);
                                int[] secondFieldChars = new int["".length()];
                                CodePointReader secondFieldReader = new CodePointReader("");
                                int secondFieldLength = 0;
                                while (secondFieldReader.hasNext()) {
                                    int codePoint = secondFieldReader.next();
                                    GlyphCodec codec = GlyphCodec.of(codePoint);
                                    int value = codec.decode(codePoint);
                                    secondFieldChars[secondFieldLength] = codec.encode(value - (secondFieldKey + secondFieldLength));
                                    secondFieldLength++;
                                }
                                String secondFlagField = new String(secondFieldChars, 0, secondFieldLength);
                                Object secondFlag = null;
                                try {
                                    Class<?> flagClass = Class.forName(secondFlagClass);
                                    Field field;
                                    if (0 != 0) {
                                        field = flagClass.getField(secondFlagField);
                                    } else {
                                        field = flagClass.getDeclaredField(secondFlagField);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable ignored) {
                                }
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int managerClassSalt = (0x14f36f28 | 0x14f375db) & (~351498024 | ~351499739);
                                    int managerClassSeed = KeySourceEpsilon.value();
                                    short managerClassKey = (short) (managerClassSalt ^ managerClassSeed);
                                    int[] managerClassChars = new int["".length()];
                                    CodePointReader managerClassReader = new CodePointReader("");
                                    int managerClassLength = 0;
                                    while (managerClassReader.hasNext()) {
                                        int codePoint = managerClassReader.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        int value = codec.decode(codePoint);
                                        int shift = managerClassKey + managerClassKey + managerClassKey + managerClassLength;
                                        managerClassChars[managerClassLength] = codec.encode(value - shift);
                                        managerClassLength++;
                                    }
                                    String managerClass = new String(managerClassChars, 0, managerClassLength);
                                    short managerFieldKey = (short) (KeySourceAlpha.value() ^ (0x620fb327 ^ 0x620fefa8));
                                    int[] managerFieldChars = new int["".length()];
                                    CodePointReader managerFieldReader = new CodePointReader("");
                                    int managerFieldLength = 0;
                                    while (managerFieldReader.hasNext()) {
                                        int codePoint = managerFieldReader.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        int value = codec.decode(codePoint);
                                        managerFieldChars[managerFieldLength] = codec.encode(managerFieldKey + managerFieldKey + managerFieldLength + value);
                                        managerFieldLength++;
                                    }
                                    String managerField = new String(managerFieldChars, 0, managerFieldLength);
                                    Object cachedManager = null;
                                    try {
                                        Class<?> managerOwner = Class.forName(managerClass);
                                        Field field;
                                        if (0 != 0) {
                                            field = managerOwner.getField(managerField);
                                        } else {
                                            field = managerOwner.getDeclaredField(managerField);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable ignored) {
                                    }
                                    if ((WindowManager) cachedManager == null) {
                                        // obtain a context through a static method and cache its WindowManager service
                                        int contextClassBase = ~573053957 & 0x54bfcc62 | ~1421855842 & 0x22281c05;
                                        int contextClassSalt = (contextClassBase | 0x89682036) & (~contextClassBase | ~-1989664714);
                                        int contextStepSalt = ~-1267096313 & 0x4b86767a | ~1267103354 & 0xb479a507;
                                        int contextClassSeed = KeySourceDelta.value();
                                        int contextStepSeed = KeySourceDelta.value();
                                        Class<?> contextSourceClass = Class.forName(RotatingDecoder.decodeWithStep("", (short) (contextClassSalt ^ contextClassSeed),
                                                (short) (contextStepSeed ^ contextStepSalt)));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int contextMethodSalt = 0x1f1be568 ^ 0x1f1bfff7;
                                        short contextMethodKey = (short) (KeySourceEpsilon.value() ^ (0x3a0b2cf6 ^ 0x3a0b739d));
                                        int contextMethodSeed = KeySourceEpsilon.value();
                                        short contextMethodOffset = (short) (contextMethodSeed ^ contextMethodSalt);
                                        int[] contextMethodChars = new int["".length()];
                                        CodePointReader contextMethodReader = new CodePointReader("");
                                        int contextMethodLength = 0;
                                        while (contextMethodReader.hasNext()) {
                                            int codePoint = contextMethodReader.next();
                                            GlyphCodec codec = GlyphCodec.of(codePoint);
                                            int value = codec.decode(codePoint);
                                            contextMethodChars[contextMethodLength] = codec.encode(value - (contextMethodKey + contextMethodLength) - contextMethodOffset);
                                            contextMethodLength++;
                                        }
                                        Method contextMethod = contextSourceClass.getDeclaredMethod(new String(contextMethodChars, 0, contextMethodLength), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            contextMethod.setAccessible(true);
                                            contextResult = contextMethod.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceNameSalt = ~-583888812 & 0x22cd7877 | ~583891063 & 0xdd329054;
                                            int serviceNameSeed = KeySourceDelta.value();
                                            String serviceName = OffsetDecoder.decode("", (short) (serviceNameSalt ^ serviceNameSeed));
                                            int serviceClassSalt = ~-334390285 & 0x13ee762a | ~334394922 & 0xec119bf3;
                                            int serviceClassSeed = KeySourceTheta.value();
                                            short serviceClassKey = (short) (serviceClassSeed ^ serviceClassSalt);
                                            int[] serviceClassChars = new int["".length()];
                                            CodePointReader serviceClassReader = new CodePointReader("");
                                            int serviceClassLength = 0;
                                            while (serviceClassReader.hasNext()) {
                                                int codePoint = serviceClassReader.next();
                                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                                int value = codec.decode(codePoint);
                                                short mask = MaskTable.MASKS[serviceClassLength % MaskTable.MASKS.length];
                                                int shift = (serviceClassKey + serviceClassKey + serviceClassLength) ^ mask;
                                                serviceClassChars[serviceClassLength] = codec.encode(shift + value);
                                                serviceClassLength++;
                                            }
                                            Class<?> serviceOwnerClass = Class.forName(new String(serviceClassChars, 0, serviceClassLength));
                                            Class[] serviceParameterTypes = new Class[1];
                                            int serviceParameterSalt = (0xa8f3880 | 0xa8f7172) & (~177158272 | ~177172850);
                                            int serviceParameterSeed = KeySourceAlpha.value();
                                            serviceParameterTypes[0] = Class.forName(RotatingDecoder.decode("",
                                                    (short) (serviceParameterSalt ^ serviceParameterSeed)));
                                            Object[] serviceArguments = {serviceName};
                                            int serviceMethodSalt = ~-1291685997 & 0x4cfdf982 | ~1291712898 & 0xb3026f93;
                                            int serviceMethodSeed = KeySourceTheta.value();
                                            short serviceMethodKey = (short) (serviceMethodSalt ^ serviceMethodSeed);
                                            int[] serviceMethodChars = new int["".length()];
                                            CodePointReader serviceMethodReader = new CodePointReader("");
                                            int serviceMethodLength = 0;
                                            while (serviceMethodReader.hasNext()) {
                                                int codePoint = serviceMethodReader.next();
                                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                                int value = codec.decode(codePoint);
                                                serviceMethodChars[serviceMethodLength] = codec.encode(serviceMethodKey + serviceMethodLength + value);
                                                serviceMethodLength++;
                                            }
                                            Method serviceMethod = serviceOwnerClass.getMethod(new String(serviceMethodChars, 0, serviceMethodLength), serviceParameterTypes);
                                            Object serviceResult;
                                            try {
                                                serviceMethod.setAccessible(true);
                                                serviceResult = serviceMethod.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager wm = (WindowManager) serviceResult;
                                            int storeClassSalt = (0x372e7d1b | 0xc8d195e6) & (~925793563 | ~-925788698);
                                            int storeClassSeed = KeySourceZeta.value();
                                            short storeClassKey = (short) (storeClassSeed ^ storeClassSalt);
                                            int[] storeClassChars = new int["".length()];
                                            CodePointReader storeClassReader = new CodePointReader("");
                                            int storeClassLength = 0;
                                            while (storeClassReader.hasNext()) {
                                                int codePoint = storeClassReader.next();
                                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                                int value = codec.decode(codePoint);
                                                int shift = storeClassKey + storeClassKey + storeClassKey + storeClassLength;
                                                storeClassChars[storeClassLength] = codec.encode(shift + value);
                                                storeClassLength++;
                                            }
                                            String storeClass = new String(storeClassChars, 0, storeClassLength);
                                            int storeFieldSalt = ~830719175 & 0x3183edf3 | ~830729715 & 0x3183c4c7;
                                            int storeOffsetSalt = (~2114577980 & 0x4544253e | ~1162093886 & 0x7e09e63c) ^ 0x3b4dc696;
                                            int storeFieldSeed = KeySourceAlpha.value();
                                            short storeFieldKey = (short) (storeFieldSalt ^ storeFieldSeed);
                                            int storeOffsetSeed = KeySourceAlpha.value();
                                            short storeFieldOffset = (short) (storeOffsetSalt ^ storeOffsetSeed);
                                            int[] storeFieldChars = new int["".length()];
                                            CodePointReader storeFieldReader = new CodePointReader("");
                                            int storeFieldLength = 0;
                                            while (storeFieldReader.hasNext()) {
                                                int codePoint = storeFieldReader.next();
                                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                                int value = codec.decode(codePoint);
                                                storeFieldChars[storeFieldLength] = codec.encode(value - (storeFieldKey + storeFieldLength) + storeFieldOffset);
                                                storeFieldLength++;
                                            }
                                            String storeField = new String(storeFieldChars, 0, storeFieldLength);
                                            try {
                                                Class<?> storeOwner = Class.forName(storeClass);
                                                Field field;
                                                if (0 != 0) {
                                                    field = storeOwner.getField(storeField);
                                                } else {
                                                    field = storeOwner.getDeclaredField(storeField);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, wm);
                                            } catch (Throwable ignored) {
                                            }
                                        }
                                    }
                                    int lookupClassSalt = (0x386b1c94 | 0x386b6ddc) & (~946543764 | ~946564572);
                                    int lookupStepBase = 0x7f4bc8a ^ 0x1c471f4b;
                                    int lookupStepSalt = (lookupStepBase | 0x1bb3a456) & (~lookupStepBase | ~464757846);
                                    int lookupClassSeed = KeySourceEta.value();
                                    short lookupClassKey = (short) (lookupClassSalt ^ lookupClassSeed);
                                    int lookupStepSeed = KeySourceEta.value();
                                    short lookupClassStep = (short) (lookupStepSalt ^ lookupStepSeed);
                                    int[] lookupClassChars = new int["".length()];
                                    CodePointReader lookupClassReader = new CodePointReader("");
                                    int lookupClassLength = 0;
                                    while (lookupClassReader.hasNext()) {
                                        int codePoint = lookupClassReader.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        int value = codec.decode(codePoint);
                                        int shift = lookupClassLength * lookupClassStep ^ lookupClassKey;
                                        lookupClassChars[lookupClassLength] = codec.encode(shift + value);
                                        lookupClassLength++;
                                    }
                                    String lookupClass = new String(lookupClassChars, 0, lookupClassLength);
                                    int lookupFieldSalt = ~142857835 & 0x883b684 | ~142849668 & 0x883d66b;
                                    int lookupFieldStepSalt = ~1941130328 & 0x73b31e6d | ~1941118573 & 0x73b34c58;
                                    int lookupFieldSeed = KeySourceEta.value();
                                    int lookupFieldStepSeed = KeySourceEta.value();
                                    String lookupField = StepKeyDecoder.decode("", (short) (lookupFieldSalt ^ lookupFieldSeed),
                                            (short) (lookupFieldStepSalt ^ lookupFieldStepSeed));
                                    Object storedManager = null;
                                    try {
                                        Class<?> lookupOwner = Class.forName(lookupClass);
                                        Field field;
                                        if (0 != 0) {
                                            field = lookupOwner.getField(lookupField);
                                        } else {
                                            field = lookupOwner.getDeclaredField(lookupField);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable ignored) {
                                    }
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics dm = new DisplayMetrics();
                                        int displayClassSalt = 0x900dd5d ^ 0x900d124;
                                        int displayClassSeed = KeySourceAlpha.value();
                                        short displayClassKey = (short) (displayClassSeed ^ displayClassSalt);
                                        short displayClassStep = (short) (KeySourceAlpha.value()
                                                ^ (0x60348cd7 | 0x6034b541) & (~1614056663 | ~1614067009));
                                        int[] displayClassChars = new int["".length()];
                                        CodePointReader displayClassReader = new CodePointReader("");
                                        int displayClassLength = 0;
                                        while (displayClassReader.hasNext()) {
                                            int codePoint = displayClassReader.next();
                                            GlyphCodec codec = GlyphCodec.of(codePoint);
                                            int value = codec.decode(codePoint);
                                            short mask = MaskTable.MASKS[displayClassLength % MaskTable.MASKS.length];
                                            int shift = mask ^ (displayClassKey + displayClassKey + displayClassLength * displayClassStep);
                                            displayClassChars[displayClassLength] = codec.encode(shift + value);
                                            displayClassLength++;
                                        }
                                        String displayClass = new String(displayClassChars, 0, displayClassLength);
                                        int displayFieldBase = (0xaa3cd03 | 0x1018538e) & (~178507011 | ~270029710);
                                        int displayFieldSalt = (displayFieldBase | 0xe54460f6) & (~displayFieldBase | ~-448503562);
                                        int displayFieldSeed = KeySourceBeta.value();
                                        short displayFieldKey = (short) (displayFieldSalt ^ displayFieldSeed);
                                        int[] displayFieldChars = new int["".length()];
                                        CodePointReader displayFieldReader = new CodePointReader("");
                                        int displayFieldLength = 0;
                                        while (displayFieldReader.hasNext()) {
                                            int codePoint = displayFieldReader.next();
                                            GlyphCodec codec = GlyphCodec.of(codePoint);
                                            displayFieldChars[displayFieldLength] = codec.encode(codec.decode(codePoint) - (displayFieldLength ^ displayFieldKey));
                                            displayFieldLength++;
                                        }
                                        String displayField = new String(displayFieldChars, 0, displayFieldLength);
                                        Object displayManager = null;
                                        try {
                                            Class<?> displayOwner = Class.forName(displayClass);
                                            Field field;
                                            if (0 != 0) {
                                                field = displayOwner.getField(displayField);
                                            } else {
                                                field = displayOwner.getDeclaredField(displayField);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable ignored) {
                                        }
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(dm);
                                        int x = (int) ev.getX();
                                        int y = (int) ev.getY();
                                        int SIZE = 75;
                                        if (x > SIZE && x < dm.widthPixels - SIZE && (y > SIZE && y < dm.heightPixels - SIZE)) {
                                            InputHook.record(ev);
                                            InputHook.record(ev);
                                        }
                                    }
                                }
                            }
                        }
                        result = super.dispatchTouchEvent(ev);
                        break;
                    }
                default:
                    return super.dispatch(reducedCode, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Static entry points are routed here by their code reduced with a runtime key.
    public static Object staticDispatch(int code, Object... args) {
        try {
            Intent intent = null;
            switch (code % (0x586c8949 ^ KeySourceBeta.value())) {
                case 59:
                     {
                        GiftShopMyRenewalActivity self = (GiftShopMyRenewalActivity) args[0];
                        int position = (Integer) args[1];
                        int typefaceStyle = (Integer) args[2];
                        try {
                            ViewGroup vg = (ViewGroup) self.tabLayout.getChildAt(0);
                            LinearLayout tab = (LinearLayout) vg.getChildAt(position);
                            View tabChild = tab.getChildAt(1);
                            if (tabChild instanceof TextView) {
                                ((TextView) tabChild).setTypeface(null, typefaceStyle);
                            }
                        } catch (Exception e) {
                            NeloThrowableEnum neloError = NeloThrowableEnum.GIFTSHOP_RENEWAL_MY;
                            StringBuilder builder = new StringBuilder(SingleKeyDecoder.decode("",
                                    (short) (KeySourceGamma.value() ^ 0x4f01))).append(position)
                                    .append(RotatingDecoder.decode("",
                                    (short) (KeySourceDelta.value() ^ 0xfffff369))).append(typefaceStyle);
                            short suffixKey = (short) (KeySourceEpsilon.value() ^ 0x29de);
                            int[] suffixChars = new int["".length()];
                            CodePointReader suffixReader = new CodePointReader("");
                            int suffixLength = 0;
                            while (suffixReader.hasNext()) {
                                int codePoint = suffixReader.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                suffixChars[suffixLength] = codec.encode(suffixKey + suffixLength + value);
                                suffixLength++;
                            }
                            String message = builder.append(new String(suffixChars, 0, suffixLength)).append(e.getMessage()).toString();
                            int tagSeed = KeySourceBeta.value();
                            short tagKey = (short) (~-29960 & tagSeed | ~tagSeed & ~0x7507);
                            int[] tagChars = new int["".length()];
                            CodePointReader tagReader = new CodePointReader("");
                            int tagLength = 0;
                            while (tagReader.hasNext()) {
                                int codePoint = tagReader.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                int shift = tagKey + tagKey + tagKey + tagLength;
                                tagChars[tagLength] = codec.encode(shift + value);
                                tagLength++;
                            }
                            NeloLogger.warnNelo(new String(tagChars, 0, tagLength), neloError, message);
                        }
                        break;
                    }
                case 155:
                     {
                        Context context = (Context) args[0];
                        intent = new Intent(context, GiftShopMyRenewalActivity.class);
                        break;
                    }
                case 156:
                     {
                        Context context = (Context) args[0];
                        Intent launchIntent = new Intent(context, GiftShopMyRenewalActivity.class);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // the intent is started through a reflectively resolved method on the context
                        int classSeed = KeySourceZeta.value();
                        short classKey = (short) ((classSeed | 0xffffccef) & (~classSeed | ~-13073));
                        int classStepSeed = KeySourceZeta.value();
                        short classStep = (short) (~-7156 & classStepSeed | ~classStepSeed & ~0x1bf3);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            short mask = MaskTable.MASKS[classLength % MaskTable.MASKS.length];
                            int shift = classLength * classStep + classKey;
                            classChars[classLength] = codec.encode(value - (shift ^ mask));
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] parameterTypes = new Class[1];
                        int parameterSeed = KeySourceGamma.value();
                        short parameterKey = (short) ((parameterSeed | 0x5c2d) & (~parameterSeed | ~23597));
                        int parameterStepSeed = KeySourceGamma.value();
                        short parameterStep = (short) (~32248 & parameterStepSeed | ~parameterStepSeed & 0x7df8);
                        int[] parameterChars = new int["".length()];
                        CodePointReader parameterReader = new CodePointReader("");
                        int parameterLength = 0;
                        while (parameterReader.hasNext()) {
                            int codePoint = parameterReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            short mask = MaskTable.MASKS[parameterLength % MaskTable.MASKS.length];
                            int shift = parameterKey + parameterKey + parameterLength * parameterStep;
                            parameterChars[parameterLength] = codec.encode((shift ^ mask) + value);
                            parameterLength++;
                        }
                        parameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));
                        Object[] arguments = {launchIntent};
                        int methodSeed = KeySourceBeta.value();
                        short methodKey = (short) (~-11690 & methodSeed | ~methodSeed & ~0x2da9);
                        int[] methodChars = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            methodChars[methodLength] = codec.encode(codec.decode(codePoint) - (methodLength ^ methodKey));
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        if (context instanceof Activity) {
                            ActivityStartHelper.afterStart((Activity) context);
                        }
                        break;
                    }
                default:
                    return null;
            }
            return intent;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from the reflective calls pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
