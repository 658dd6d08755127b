package com.milevo.payapp.menu.point.card.configuration.menu;

import com.milevo.payapp.PaycoApplication;
import app.ui.ActivityLauncher7;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.lnc.LncEnvType;
import com.milevo.payapp.menu.lnc.LncOsType;
import com.milevo.payapp.menu.point.card.configuration.model.PointCardConfigMyCardInfo;
import com.milevo.payapp.menu.point.card.configuration.widget.KeyValueListView;
import com.milevo.payapp.menu.point.card.configuration.widget.KeyValueView;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import app.ui.CardInfoCallback;
import app.ui.CodeDecoder;
import app.ui.CodeSeed;
import app.ui.FieldDecoder;
import app.ui.HashSeed;
import app.ui.InputHook;
import app.ui.IntSeed;
import app.ui.KeyDecoder;
import app.ui.KeySeed;
import app.ui.LabelDecoder;
import app.ui.LncConfigurator;
import app.ui.MaskSeed;
import app.ui.NameDecoder;
import app.ui.PairDecoder;
import com.milevo.payapp.R;
import app.ui.ShiftSeed;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;
import app.ui.TokenDecoder;
import app.ui.XorSeed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CheckMyCardInfoActivity extends PaycoCompatActivity {
    public static final String emptyText;
    public static void start(Activity activity, PointCardConfigMyCardInfo pointCardConfigMyCardInfo) {
        Intent intent;
        intent = new Intent(activity, CheckMyCardInfoActivity.class);
        int seed = XorSeed.seed();
        int seed2 = XorSeed.seed();
        intent.putExtra(KeyDecoder.decode("",
                (short) (~906 & seed | ~seed & 0x38a), (short) (~22137 & seed2 | ~seed2 & 0x5679)), pointCardConfigMyCardInfo);
        activity.startActivity(intent);
        ActivityLauncher7.applyActivityTransition(activity);
    }

    public PointCardConfigMyCardInfo cardInfo;
    public KeyValueListView keyValueListView;
    public DotTextListView dotTextListView;

    private void showCardInfo() {
        List<PointCardConfigMyCardInfo.PointCardDetail> pointCardDetail = this.cardInfo.pointCardDetail;
        List<String> notices = this.cardInfo.notices;
        String visaYn = this.cardInfo.visaYn;
        if (pointCardDetail != null) {
            int index = 0;
            for (PointCardConfigMyCardInfo.PointCardDetail detail : pointCardDetail) {
                if (index == 0) {
                    int keySeed = KeySeed.seed();
                    if (TextDecoder.decode("", (short) ((keySeed | 0xfffff799) & (~keySeed | ~-2151))).equals(visaYn)) {
                        KeyValueListView listView = this.keyValueListView;
                        KeyValueView keyValueView = new KeyValueView(listView.getContext());
                        keyValueView.setKeyValue(detail.key, detail.value);
                        keyValueView.iconView.setImageResource(R.drawable.ic_symbol_cardid_sign_visa2);
                        keyValueView.iconView.setVisibility(View.VISIBLE);
                        listView.addView(keyValueView);
                        listView.invalidate();
                        listView.requestLayout();
                    } else {
                        this.keyValueListView.addKeyValue(detail.key, detail.value);
                    }
                } else {
                    this.keyValueListView.addKeyValue(detail.key, detail.value);
                }
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
        }
        if (notices != null) {
            for (String notice : notices) {
                this.dotTextListView.addItem(notice);
            }
        }
        LncConfigurator lncConfigurator = new LncConfigurator();
        LncEnvType envType = lncConfigurator.getEnvType();
        if (envType != null) {
            LncOsType osType = LncOsType.ANDROID;
            String serviceKey = lncConfigurator.getServiceKey();
            CardInfoCallback callback = new CardInfoCallback(this);
            int seed = IntSeed.seed();
            short shift = (short) (~-7907 & seed | ~seed & ~0x1ee2);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                int value = strategy.measure(codePoint);
                int sum = shift;
                int addend = shift;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int offset = (sum & length) + (sum | length);
                codes[length] = strategy.transform((offset & value) + (offset | value));
                length++;
            }
            lncConfigurator.launchApp(this, envType, osType, new String(codes, 0, length), serviceKey, callback);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.payco_pointcard_check_my_card_info_activity);
        PaycoAppBar appBar = (PaycoAppBar) findViewById(R.id.paycoAppBar);
        appBar.setOnBackListener(null).setTheme(R.color.payco_white, R.color.payco_black);
        keyValueListView = (KeyValueListView) findViewById(R.id.keyValueListView);
        dotTextListView = (DotTextListView) findViewById(R.id.dotTextListView);
        Intent intent = getIntent();
        int seed = IntSeed.seed();
        short extraShift = (short) (~-11592 & seed | ~seed & ~0x2d47);
        int seed2 = IntSeed.seed();
        short extraOffset = (short) (~-18736 & seed2 | ~seed2 & ~0x492f);
        int[] extraCodes = new int["".length()];
        StringCursor extraCursor = new StringCursor("");
        int extraLength = 0;
        while (extraCursor.hasNext()) {
            int codePoint = extraCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            extraCodes[extraLength] = strategy.transform(strategy.measure(codePoint) - (extraShift + extraLength) - extraOffset);
            extraLength++;
        }
        this.cardInfo = (PointCardConfigMyCardInfo) intent.getParcelableExtra(new String(extraCodes, 0, extraLength));
        List<PointCardConfigMyCardInfo.PointCardDetail> pointCardDetail = this.cardInfo.pointCardDetail;
        List<String> notices = this.cardInfo.notices;
        String visaYn = this.cardInfo.visaYn;
        if (pointCardDetail != null) {
            int analyzeTokenType = 0;
            for (PointCardConfigMyCardInfo.PointCardDetail detail : pointCardDetail) {
                if (analyzeTokenType == 0) {
                    int hashSeed = HashSeed.seed();
                    short visaShift = (short) (~19563 & hashSeed | ~hashSeed & 0x4c6b);
                    int[] visaCodes = new int["".length()];
                    StringCursor visaCursor = new StringCursor("");
                    int visaLength = 0;
                    while (visaCursor.hasNext()) {
                        int codePoint = visaCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        visaCodes[visaLength] = strategy.transform((~visaLength & visaShift | ~visaShift & visaLength) + strategy.measure(codePoint));
                        visaLength = (visaLength & 1) + (visaLength | 1);
                    }
                    if (new String(visaCodes, 0, visaLength).equals(visaYn)) {
                        KeyValueListView listView = this.keyValueListView;
                        KeyValueView keyValueView = new KeyValueView(listView.getContext());
                        keyValueView.setKeyValue(detail.key, detail.value);
                        keyValueView.iconView.setImageResource(R.drawable.ic_symbol_cardid_sign_visa2);
                        keyValueView.iconView.setVisibility(View.VISIBLE);
                        listView.addView(keyValueView);
                        listView.invalidate();
                        listView.requestLayout();
                    } else {
                        this.keyValueListView.addKeyValue(detail.key, detail.value);
                    }
                } else {
                    this.keyValueListView.addKeyValue(detail.key, detail.value);
                }
                analyzeTokenType++;
            }
        }
        if (notices != null) {
            for (String notice : notices) {
                this.dotTextListView.addItem(notice);
            }
        }
        LncConfigurator lncConfigurator = new LncConfigurator();
        LncEnvType envType = lncConfigurator.getEnvType();
        if (envType != null) {
            LncOsType osType = LncOsType.ANDROID;
            String serviceKey = lncConfigurator.getServiceKey();
            CardInfoCallback callback = new CardInfoCallback(this);
            short appShift = (short) (IntSeed.seed() ^ 0xfffffe76);
            int[] appCodes = new int["".length()];
            StringCursor appCursor = new StringCursor("");
            int appLength = 0;
            while (appCursor.hasNext()) {
                int codePoint = appCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                int value = strategy.measure(codePoint);
                short tableValue = ShortTable.values[appLength % ShortTable.values.length];
                int doubled = appShift + appShift;
                int shifted = (doubled & appLength) + (doubled | appLength);
                int offset = (tableValue | shifted) & (~tableValue | ~shifted);
                appCodes[appLength] = strategy.transform((offset & value) + (offset | value));
                appLength = (appLength & 1) + (appLength | 1);
            }
            lncConfigurator.launchApp(this, envType, osType, new String(appCodes, 0, appLength), serviceKey, callback);
        }
    }

    @Override
    public void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onDestroy();
    }

    // Reports touches away from the screen edges while both hook flags are off,
    // first caching the window manager looked up from the application context.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                int flagClassKey = (0x56e47623 | 0x761d79df) & (~1457813027 | ~1981643231) ^ 0x20f923ea;
                int flagClassMask = ~391928669 & 0x40255b5b | ~1076190043 & 0x175c5b5d;
                int flagClassKey2 = (flagClassMask | 0x57795784) & (~flagClassMask | ~1467570052);
                int maskSeed = MaskSeed.seed();
                int maskSeed2 = MaskSeed.seed();
                String flagClassName = PairDecoder.decode("", (short) (~flagClassKey & maskSeed | ~maskSeed & flagClassKey),
                        (short) (~flagClassKey2 & maskSeed2 | ~maskSeed2 & flagClassKey2));
                int flagFieldMask = ~1112950750 & 0x2995c00f | ~697679887 & 0x425647de;
                String flagFieldName = FieldDecoder.decode("",
                        (short) (KeySeed.seed() ^ (~-1807975693 & flagFieldMask | ~flagFieldMask & 0x943c7af3)));
                Object firstFlag = null;
                try {
                    Class<?> holder = Class.forName(flagClassName);
                    Field field;
                    if (0 != 0) {
                        field = holder.getField(flagFieldName);
                    } else {
                        field = holder.getDeclaredField(flagFieldName);
                    }
                    field.setAccessible(true);
                    firstFlag = field.get(null);
                } catch (Throwable e) {}
                if (!((AtomicBoolean) firstFlag).get()) {
                    String secondFlagClassName = NameDecoder.decode("", (short) (HashSeed.seed() ^ (0x36ef8563 ^ 0x36efd87f)));
                    int secondFieldMask = ~25781596 & 0x1895cab | ~25779371 & 0x189655c;
                    int hashSeed = HashSeed.seed();
                    String secondFlagFieldName = KeyDecoder.decode("", (short) ((hashSeed | secondFieldMask) & (~hashSeed | ~secondFieldMask)));
                    Object secondFlag = null;
                    try {
                        Class<?> holder = Class.forName(secondFlagClassName);
                        Field field;
                        if (0 != 0) {
                            field = holder.getField(secondFlagFieldName);
                        } else {
                            field = holder.getDeclaredField(secondFlagFieldName);
                        }
                        field.setAccessible(true);
                        secondFlag = field.get(null);
                    } catch (Throwable e) {}
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int managerMask = (0x28ea06cf | 0x518c79c3) & (~686425807 | ~1368160707);
                        int managerKey = ~2036739775 & managerMask | ~managerMask & 0x79662ebf;
                        int hashSeed2 = HashSeed.seed();
                        short managerShift = (short) (~managerKey & hashSeed2 | ~hashSeed2 & managerKey);
                        int[] managerCodes = new int["".length()];
                        StringCursor managerCursor = new StringCursor("");
                        int managerLength = 0;
                        while (managerCursor.hasNext()) {
                            int codePoint = managerCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int value = strategy.measure(codePoint);
                            int sum = (managerShift & managerLength) + (managerShift | managerLength);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            managerCodes[managerLength] = strategy.transform(sum);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = managerLength ^ carry;
                                carry = (managerLength & carry) << 1;
                                managerLength = partial;
                            }
                        }
                        String managerClassName = new String(managerCodes, 0, managerLength);
                        int managerFieldKey = (0x44bd3ac4 | 0x44bd008b) & (~1153252036 | ~1153237131);
                        int hashSeed3 = HashSeed.seed();
                        String managerFieldName = LabelDecoder.decode("", (short) (~managerFieldKey & hashSeed3 | ~hashSeed3 & managerFieldKey));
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
                            int contextMask = (0xfa30643 | 0x1bb71466) & (~262342211 | ~464983142);
                            int contextKey = ~336865746 & contextMask | ~contextMask & 0x141429d2;
                            int maskSeed3 = MaskSeed.seed();
                            Class<?> contextHolder = Class.forName(CodeDecoder.decode("",
                                    (short) ((maskSeed3 | contextKey) & (~maskSeed3 | ~contextKey)),
                                    (short) (MaskSeed.seed() ^ (~1099236629 & 0x41853f58 | ~1099251544 & 0x41850515))));
                            Class[] noParameterTypes = new Class[0];
                            Object[] noArguments = new Object[0];
                            int getterMask = 0x30faad96 ^ 0xcf055af4;
                            int shiftSeed = ShiftSeed.seed();
                            short getterKey = (short) (~getterMask & shiftSeed | ~shiftSeed & getterMask);
                            short getterStep = (short) (ShiftSeed.seed() ^ (0x4af5a51 ^ 0x305b5584 ^ 0xcb0bb9b6));
                            int[] getterCodes = new int["".length()];
                            StringCursor getterCursor = new StringCursor("");
                            int getterLength = 0;
                            while (getterCursor.hasNext()) {
                                int codePoint = getterCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int value = strategy.measure(codePoint);
                                int step = getterLength * getterStep;
                                int offset = ~getterKey & step | ~step & getterKey;
                                getterCodes[getterLength] = strategy.transform((offset & value) + (offset | value));
                                getterLength++;
                            }
                            Method getter = contextHolder.getDeclaredMethod(new String(getterCodes, 0, getterLength), noParameterTypes);
                            Object contextResult;
                            try {
                                getter.setAccessible(true);
                                contextResult = getter.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int serviceMask = ~1355634732 & 0x5afde657 | ~1526589015 & 0x50cd582c;
                                int serviceKey = 0x14fd8b0c ^ 0x14fdea38;
                                short serviceShift = (short) (XorSeed.seed() ^ (serviceMask | 0xa308cab) & (~serviceMask | ~170953899));
                                int xorSeed = XorSeed.seed();
                                String serviceName = CodeDecoder.unmask("", serviceShift,
                                        (short) (~serviceKey & xorSeed | ~xorSeed & serviceKey));
                                int contextClassMask = (0x3dfa1424 | 0x997e54d) & (~1039799332 | ~160949581);
                                int contextClassMask2 = (0x4c631822 | 0x138af431) & (~1281562658 | ~327873585);
                                int contextClassStepKey = (contextClassMask2 | 0x5fe9dd55) & (~contextClassMask2 | ~1609162069);
                                short contextClassShift = (short) (XorSeed.seed() ^ (~879620011 & contextClassMask | ~contextClassMask & 0x346defab));
                                int xorSeed2 = XorSeed.seed();
                                short contextClassStep = (short) (~contextClassStepKey & xorSeed2 | ~xorSeed2 & contextClassStepKey);
                                int[] contextClassCodes = new int["".length()];
                                StringCursor contextClassCursor = new StringCursor("");
                                int contextClassLength = 0;
                                while (contextClassCursor.hasNext()) {
                                    int codePoint = contextClassCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int value = strategy.measure(codePoint);
                                    short tableValue = ShortTable.values[contextClassLength % ShortTable.values.length];
                                    int sum = contextClassShift;
                                    int addend = contextClassShift;
                                    while (addend != 0) {
                                        int partial = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = partial;
                                    }
                                    int stepAddend = contextClassLength * contextClassStep;
                                    while (stepAddend != 0) {
                                        int partial = sum ^ stepAddend;
                                        stepAddend = (sum & stepAddend) << 1;
                                        sum = partial;
                                    }
                                    int offset = (tableValue | sum) & (~tableValue | ~sum);
                                    contextClassCodes[contextClassLength] = strategy.transform((offset & value) + (offset | value));
                                    contextClassLength = (contextClassLength & 1) + (contextClassLength | 1);
                                }
                                Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                                Class[] serviceParameterTypes = new Class[1];
                                int stringClassKey = 0x15b248a5 ^ 0x332316d7 ^ 0xd96e9774;
                                int codeSeed = CodeSeed.seed();
                                serviceParameterTypes[0] = Class.forName(StringDecoder.unmask("",
                                        (short) ((codeSeed | stringClassKey) & (~codeSeed | ~stringClassKey))));
                                Object[] serviceArguments = {serviceName};
                                int methodKey = 0x64e6f8a4 ^ 0x5cbccbfd ^ 0x385a0e85;
                                int methodKey2 = (0x3131a154 | 0x3131d805) & (~825336148 | ~825350149);
                                int hashSeed4 = HashSeed.seed();
                                int hashSeed5 = HashSeed.seed();
                                Method serviceGetter = contextClass.getMethod(TokenDecoder.decode("",
                                        (short) ((hashSeed4 | methodKey) & (~hashSeed4 | ~methodKey)),
                                        (short) (~methodKey2 & hashSeed5 | ~hashSeed5 & methodKey2)), serviceParameterTypes);
                                Object serviceResult;
                                try {
                                    serviceGetter.setAccessible(true);
                                    serviceResult = serviceGetter.invoke(context, serviceArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceResult;
                                int targetClassKey = ~1058285626 & 0x3f14739c | ~1058304924 & 0x3f14283a;
                                int xorSeed3 = XorSeed.seed();
                                String targetClassName = TextDecoder.unmask("",
                                        (short) ((xorSeed3 | targetClassKey) & (~xorSeed3 | ~targetClassKey)));
                                int targetFieldMask = (0x55f06fba | 0xd33b48e) & (~1441820602 | ~221492366);
                                String targetFieldName = SymbolDecoder.decode("",
                                        (short) (IntSeed.seed() ^ ((~1507798398 & 0x4516d7f8
                                        | ~1159124984 & 0x59df2d7e) ^ 0xe3363671)),
                                        (short) (IntSeed.seed() ^ (~-1489230957 & targetFieldMask | ~targetFieldMask & 0xa73c2393)));
                                try {
                                    Class<?> targetHolder = Class.forName(targetClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = targetHolder.getField(targetFieldName);
                                    } else {
                                        field = targetHolder.getDeclaredField(targetFieldName);
                                    }
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable e) {}
                            }
                        }
                        int displayMask = ~1592174548 & 0x6e3b7f87 | ~1849393031 & 0x5ee6a7d4;
                        int displayKey = (displayMask | 0x30dd9cc9) & (~displayMask | ~819829961);
                        int xorSeed4 = XorSeed.seed();
                        short displayShift = (short) (~displayKey & xorSeed4 | ~xorSeed4 & displayKey);
                        int[] displayClassCodes = new int["".length()];
                        StringCursor displayClassCursor = new StringCursor("");
                        int displayClassLength = 0;
                        while (displayClassCursor.hasNext()) {
                            int codePoint = displayClassCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int value = strategy.measure(codePoint);
                            int sum = displayShift;
                            int addend = displayClassLength;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            displayClassCodes[displayClassLength] = strategy.transform(value - sum);
                            displayClassLength++;
                        }
                        String displayClassName = new String(displayClassCodes, 0, displayClassLength);
                        int displayFieldKey = ~-2063871981 & 0x7b0453cc | ~2063881164 & 0x84fbd013;
                        int keySeed = KeySeed.seed();
                        String displayFieldName = TextDecoder.decode("", (short) ((keySeed | displayFieldKey) & (~keySeed | ~displayFieldKey)));
                        Object storedManager = null;
                        try {
                            Class<?> holder = Class.forName(displayClassName);
                            Field field;
                            if (0 != 0) {
                                field = holder.getField(displayFieldName);
                            } else {
                                field = holder.getDeclaredField(displayFieldName);
                            }
                            field.setAccessible(true);
                            storedManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            String metricsClassName = NameDecoder.unmask("",
                                    (short) (KeySeed.seed() ^ (0x3c977d76 ^ 0x254232e3 ^ 0xe62aeda7)));
                            int metricsKey = 0x465323a2 ^ 0x465308dd;
                            int metricsStepKey = 0x1d9e2105 ^ 0x1d9e3ae6;
                            int xorSeed5 = XorSeed.seed();
                            short metricsShift = (short) (~metricsKey & xorSeed5 | ~xorSeed5 & metricsKey);
                            int xorSeed6 = XorSeed.seed();
                            short metricsStep = (short) ((xorSeed6 | metricsStepKey) & (~xorSeed6 | ~metricsStepKey));
                            int[] metricsCodes = new int["".length()];
                            StringCursor metricsCursor = new StringCursor("");
                            int metricsLength = 0;
                            while (metricsCursor.hasNext()) {
                                int codePoint = metricsCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int value = strategy.measure(codePoint);
                                int step = metricsLength * metricsStep;
                                metricsCodes[metricsLength] = strategy.transform(value - (~metricsShift & step | ~step & metricsShift));
                                metricsLength = (metricsLength & 1) + (metricsLength | 1);
                            }
                            String metricsFieldName = new String(metricsCodes, 0, metricsLength);
                            Object metricsManager = null;
                            try {
                                Class<?> holder = Class.forName(metricsClassName);
                                Field field;
                                if (0 != 0) {
                                    field = holder.getField(metricsFieldName);
                                } else {
                                    field = holder.getDeclaredField(metricsFieldName);
                                }
                                field.setAccessible(true);
                                metricsManager = field.get(null);
                            } catch (Throwable e) {}
                            ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int marginMask = ~926900132 & 0x60247e82 | ~1613004418 & 0x373f5fa4;
                            int margin = ~1461395821 & marginMask | ~marginMask & 0x571b216d;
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        int mask = IntSeed.seed() ^ 0xe0d26bcd;
        int seed = IntSeed.seed();
        emptyText = StringDecoder.decode("",
                (short) (~mask & seed | ~seed & mask));
    }
}
