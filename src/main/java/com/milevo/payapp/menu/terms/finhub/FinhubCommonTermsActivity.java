package com.milevo.payapp.menu.terms.finhub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.CertiResults;
import app.ui.CharDecoder;
import app.ui.CompletionListener2;
import app.ui.DocumentModel;
import app.ui.FinhubTermsCallback;
import app.ui.FinhubTermsClickListener;
import app.ui.ImageLoader2;
import app.ui.InputHook;
import app.ui.KeyDecoder;
import app.ui.KeyProvider;
import app.ui.KeySource;
import app.ui.KeyTable;
import app.ui.LabelDecoder;
import app.ui.NameDecoder;
import app.ui.PairDecoder;
import app.ui.PaycoAlertDialog;
import app.ui.PaymentStatusCallback;
import app.ui.PermissionPresenter;
import app.ui.ProgressDialogHelper2;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.SeedSource;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCodec;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringUtils2;
import app.ui.TermsAgreement5;
import app.ui.TermsCheckboxController;
import app.ui.TermsFinishAction;
import app.ui.TextDecoder;
import app.ui.ToggleListener2;
import app.ui.TypeNameDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class FinhubCommonTermsActivity extends PaycoCompatActivity implements PaymentStatusCallback {

    public static final String EXTRA_TERMS_KEY;

    public static final String EXTRA_TERMS_TAG;

    public AppCompatImageView logoImage;

    public TermsAgreementView termsView;

    public PaycoAppBar appBar;

    public String pageKey;

    public AppCompatTextView titleText;

    public Button nextButton;

    public PermissionPresenter loader;

    public boolean resultEnabled = true;

    /**
     * 필수 체크 항목이 모두 checked 상태일 때 변경 리스너
     */
    public ToggleListener2 requiredCheckListener = new TermsCheckboxController(this);

    /**
     * 전체 약관 동의하기 클릭 리스너
     */
    public CompletionListener2 entireAgreementListener = new FinhubTermsCallback(this);

    static {
        short key = (short) (SeedGenerator.seed() ^ (~-5833177 & 0x596cc7 | ~5860551 & ~0x5901d8));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(c);
            codes[length] = strategy.toChar((key ^ length) + strategy.charValue(c));
            length++;
        }
        EXTRA_TERMS_KEY = new String(codes, 0, length);
        int mask = SeedProvider.seed() ^ 0x82f25878;
        EXTRA_TERMS_TAG = StringDecoder.decode("", (short) (SecureSeed.seed() ^ mask));
    }

    /**
     * Routes static calls by id to the matching member.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ SeedGenerator.seed())) {
            case 49:
                return createIntent((Context) args[0], (String) args[1], (Boolean) args[2]);
            case 50:
                launch((Context) args[0], (String) args[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * 공통 약관 페이지로 이동하는 Intent
     *
     * @param context 호출 객체
     * @param pageKey 페이지 key 값
     * @param finishResult Activity.finish();시 CertiResults.TermsAgreeResultType 반환 여부, true 시 반환 o
     * @return 공통 약관 페이지로 이동하는 Intent
     */
    public static Intent createIntent(Context context, String pageKey, boolean finishResult) {
        final Intent intent = new Intent(context, FinhubCommonTermsActivity.class);
        intent.putExtra(StringCodec.decode("", (short) (RandomGenerator.seed() ^ 0x541e)), pageKey);
        short key = (short) (RandomGenerator.seed() ^ 0x3d67);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(c);
            codes[length] = strategy.toChar(key + length + strategy.charValue(c));
            length++;
        }
        intent.putExtra(new String(codes, 0, length), finishResult);
        return intent;
    }

    /**
     * 공통 약관 페이지로 이동
     *
     * @param context 호출 객체
     * @param pageKey 페이지 key 값
     */
    public static void launch(Context context, String pageKey) {
        try {
            final Intent intent = new Intent(context, FinhubCommonTermsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(TextDecoder.decode("", (short) (RandomGenerator.seed() ^ 0xfff)), pageKey);
            short classKey = (short) (KeySource.seed() ^ 0x15fa);
            short classStep = (short) (KeySource.seed() ^ 0x72f1);
            Class<?> clazz = Class.forName(CharDecoder.decodeWithKeys("", classKey, classStep));
            Class<?>[] paramTypes = new Class<?>[1];
            short key = (short) (SecureSeed.seed() ^ 0xffffcee4);
            short step = (short) (SecureSeed.seed() ^ 0xffff9d48);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forChar(c);
                codes[length] = strategy.toChar((length * step ^ key) + strategy.charValue(c));
                length++;
            }
            paramTypes[0] = Class.forName(new String(codes, 0, length));
            Object[] objectArgs = {intent};
            key = (short) (RandomGenerator.seed() ^ 0x64ee);
            step = (short) (RandomGenerator.seed() ^ 0xa2c);
            codes = new int["".length()];
            cursor = new StringCursor("");
            length = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forChar(c);
                short tableValue = ShortTable.values[length % ShortTable.values.length];
                codes[length] = strategy.toChar(strategy.charValue(c) - (tableValue ^ (length * step + key)));
                length++;
            }
            Method method = clazz.getMethod(new String(codes, 0, length), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(context, objectArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finhub_common_terms);

        loader = new PermissionPresenter(this);
        loader.start();
        loader.sendEvent(this, pageKey);
    }

    @Override
    public void hideLoading() {
        //Activity 시작 시 전달된 약관 페이지 관련 정보
        final Intent intent = getIntent();
        short key = (short) (SeedGenerator.seed() ^ 0xffffede6);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(c);
            codes[length] = strategy.toChar(strategy.charValue(c) - (key ^ length));
            length++;
        }
        pageKey = intent.getStringExtra(new String(codes, 0, length));
        key = (short) (KeyProvider.seed() ^ 0x62de);
        short step = (short) (KeyProvider.seed() ^ 0x7b4e);
        codes = new int["".length()];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(c);
            codes[length] = strategy.toChar(key + length + strategy.charValue(c) + step);
            length++;
        }
        resultEnabled = intent.getBooleanExtra(new String(codes, 0, length), true);

        PaycoAppBar bar = appBar.withNavigation(null).withTitle(getString(R.string.terms_agreement_page_title));
        bar.closeButton.setVisibility(View.VISIBLE);
        bar.setTheme(R.color.white, R.color.payco_black);
        nextButton.setOnClickListener(new FinhubTermsClickListener(this));
    }

    @Override
    public void hideError() {
        appBar = findViewById(R.id.finhub_common_terms_app_bar);
        titleText = findViewById(R.id.finhub_terms_title);
        logoImage = findViewById(R.id.finhub_common_terms_image);
        termsView = findViewById(R.id.finhub_common_terms_view);
        nextButton = findViewById(R.id.finhub_common_terms_next_btn);
    }

    @Override
    public void onBackPressed() {
        if(resultEnabled) {
            CertiResults.TermsAgreeResultType.sendCancel();
        }
        super.onBackPressed();
    }

    @Override
    public void onResult(DocumentModel model) {
        //현재 페이지의 타이틀
        final String title = model.title;
        if (TextUtils.isEmpty(title)) {
            titleText.setText(StringUtils2.normalize(getString(R.string.common_terms_default_title)));
        } else {
            titleText.setText(StringUtils2.normalize(title));
        }
        //타이틀 아래 로고 설정
        final String logo = model.logoUrl;
        if (!TextUtils.isEmpty(logo)) {
            ImageLoader2.getInstance().loadImageWithPlaceholder(this, logoImage, logo, R.drawable.img_terms_agreements_default_logo_v2);
        } else {
            logoImage.setImageResource(R.drawable.img_terms_agreements_default_logo_v2);
        }
        //약관 추가
        termsView.clearTerms();
        final List<TermsAgreement5> data = model.terms;
        for (int i = 0; i < data.size(); ++i) {
            final TermsAgreement5 item = data.get(i);
            if(TextUtils.isEmpty(item.checkOptionYn)) {
                int keySeed = SeedGenerator.seed();
                short key = (short) (~-13258 & keySeed | ~keySeed & ~0x33c9);
                int stepSeed = SeedGenerator.seed();
                short step = (short) (~-18756 & stepSeed | ~stepSeed & ~0x4943);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forChar(c);
                    short tableValue = ShortTable.values[length % ShortTable.values.length];
                    codes[length] = strategy.toChar((tableValue ^ (key + key + length * step)) + strategy.charValue(c));
                    length++;
                }
                item.checkOptionYn = new String(codes, 0, length);
            }
            termsView.addTerm(data.get(i), false);
        }
        termsView.setOnAllRequiredCheckedChangeListener(requiredCheckListener);
        termsView.setOnEntireAgreementClickListener(entireAgreementListener);
    }

    @Override
    public void showProgressDialog2(Context context) {
        ProgressDialogHelper2.showProgress(this);
    }

    @Override
    public void dismissProgressDialog() {
        ProgressDialogHelper2.dismissProgress();
    }

    @Override
    public void showError() {
        PaycoAlertDialog.showSimple(this, getString(R.string.common_error_network));
    }

    @Override
    public void showLoading() {
        PaycoAlertDialog.showSimple(this, getString(R.string.common_error_unknown));
    }

    @Override
    public void onMessage(String msg) {
        PaycoAlertDialog.createWithCallbacks(this, msg, null, false, null, null, new TermsFinishAction(this));
    }

    @Override
    public void onStatus(int code) {
        setResult(code);
        if(code == Activity.RESULT_OK) {
            if(resultEnabled) {
                CertiResults.TermsAgreeResultType.sendSuccess();
            }
        } else {
            if(resultEnabled) {
                CertiResults.TermsAgreeResultType.sendCancel();
            }
        }
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Forwards touches away from the screen edges to the touch tracker unless one of its flags is set;
            // the window manager is looked up and stored on first use
            synchronized (InputHook.class) {
                short key = (short) (KeyTable.seed() ^ (0x21501a48 ^ 0x215060cc));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forChar(c);
                    codes[length] = strategy.toChar(strategy.charValue(c) - (key ^ length));
                    length++;
                }
                String blockedFlagClass = new String(codes, 0, length);
                int keyMask = ~2124037507 & 0x1ad98aa1 | ~450464417 & 0x7e9a3d83;
                int stepMask = (~1902658651 & 0x40e861c7 | ~1088971207 & 0x7168445b) ^ 0xce7fc776;
                key = (short) (SecureSeed.seed() ^ (~-1682173939 & keyMask | ~keyMask & 0x9bbc100d));
                short step = (short) (SecureSeed.seed() ^ stepMask);
                codes = new int["".length()];
                cursor = new StringCursor("");
                length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forChar(c);
                    codes[length] = strategy.toChar(key + length + strategy.charValue(c) + step);
                    length++;
                }
                String blockedFlagField = new String(codes, 0, length);
                Object blockedFlag = null;
                try {
                    Class<?> clazz = Class.forName(blockedFlagClass);
                    Field field;
                    if (0 != 0) {
                        field = clazz.getField(blockedFlagField);
                    } else {
                        field = clazz.getDeclaredField(blockedFlagField);
                    }
                    field.setAccessible(true);
                    blockedFlag = field.get(null);
                } catch (Throwable t) {
                }
                if (!((AtomicBoolean) blockedFlag).get()) {
                    key = (short) (KeyTable.seed() ^ (0x4eb4db4a ^ 0x27132e16 ^ 0x69a7b5ef));
                    codes = new int["".length()];
                    cursor = new StringCursor("");
                    length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(c);
                        short tableValue = ShortTable.values[length % ShortTable.values.length];
                        codes[length] = strategy.toChar(strategy.charValue(c) - (tableValue ^ (key + length)));
                        length++;
                    }
                    String suspendedFlagClass = new String(codes, 0, length);
                    int combinedMask = (0x6c35101d | 0x297517fa) & (~1815416861 | ~695539706);
                    keyMask = ~1161838761 & combinedMask | ~combinedMask & 0x454040a9;
                    stepMask = (0x71226a9 | 0x7123d57) & (~118630057 | ~118635863);
                    key = (short) (KeyProvider.seed() ^ keyMask);
                    step = (short) (KeyProvider.seed() ^ stepMask);
                    codes = new int["".length()];
                    cursor = new StringCursor("");
                    length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(c);
                        codes[length] = strategy.toChar(key + length + strategy.charValue(c) - step);
                        length++;
                    }
                    String suspendedFlagField = new String(codes, 0, length);
                    Object suspendedFlag = null;
                    try {
                        Class<?> clazz = Class.forName(suspendedFlagClass);
                        Field field;
                        if (0 != 0) {
                            field = clazz.getField(suspendedFlagField);
                        } else {
                            field = clazz.getDeclaredField(suspendedFlagField);
                        }
                        field.setAccessible(true);
                        suspendedFlag = field.get(null);
                    } catch (Throwable t) {
                    }
                    if (!((AtomicBoolean) suspendedFlag).get()) {
                        int classMask = ~-579905243 & 0x2290ef3f | ~579923775 & 0xdd6f5925;
                        String cachedManagerClass = NameDecoder.decode("", (short) (SecureSeed.seed() ^ classMask));
                        int partialMask = ~19867341 & 0x47f00b9c | ~1206913948 & 0x12f26cd;
                        int fieldMask = ~-1189050591 & partialMask | ~partialMask & 0xb9208721;
                        String cachedManagerField = LabelDecoder.decode("", (short) (SeedGenerator.seed() ^ fieldMask));
                        Object cachedManager = null;
                        try {
                            Class<?> clazz = Class.forName(cachedManagerClass);
                            Field field;
                            if (0 != 0) {
                                field = clazz.getField(cachedManagerField);
                            } else {
                                field = clazz.getDeclaredField(cachedManagerField);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable t) {
                        }
                        if ((WindowManager) cachedManager == null) {
                            int holderMask = 0x7c1376d2 ^ 0x7c133713;
                            Class<?> contextHolder = Class.forName(StringDecoder.decodeAlternate("", (short) (KeySource.seed() ^ holderMask)));
                            Class<?>[] noTypes = new Class<?>[0];
                            Object[] noArgs = new Object[0];
                            int partialKey = (0x20d808e5 | 0x22eb84c) & (~551028965 | ~36616268);
                            int nameKeyMask = ~-586581472 & partialKey | ~partialKey & 0xdd097a20;
                            int partialStep = (0x3a17e1bb | 0x3181ab30) & (~974643643 | ~830581552);
                            int nameStepMask = (partialStep | 0xf469ee8d) & (~partialStep | ~-194384243);
                            int nameKeySeed = SeedProvider.seed();
                            int nameStepSeed = SeedProvider.seed();
                            Method contextGetter = contextHolder.getDeclaredMethod(StringCodec.decodeWithKeys("",
                                    (short) (nameKeySeed ^ nameKeyMask),
                                    (short) (nameStepSeed ^ nameStepMask)), noTypes);
                            Object contextObject;
                            try {
                                contextGetter.setAccessible(true);
                                contextObject = contextGetter.invoke(null, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextObject;
                            if (context != null) {
                                int serviceKeyMask = (0x5ffff822 | 0xa0002c86) & (~1610610722 | ~-1610601338);
                                int serviceStepPart = 0x72c11599 ^ 0x36cb5be3;
                                int serviceStepMask = ~-1141532939 & serviceStepPart | ~serviceStepPart & 0xbbf596f5;
                                int serviceKeySeed = SeedSource.seed();
                                int serviceStepSeed = SeedSource.seed();
                                String serviceName = KeyDecoder.decodeWithKeys("",
                                        (short) (serviceKeySeed ^ serviceKeyMask),
                                        (short) (serviceStepSeed ^ serviceStepMask));
                                Class<?> contextClass = Class.forName(TypeNameDecoder.decode("",
                                        (short) (SeedSource.seed() ^ ((~1423809026 & 0x60b37d42
                                        | ~1622375746 & 0x54dd9a02) ^ 0xcb9169a7))));
                                Class<?>[] serviceTypes = new Class<?>[1];
                                int typeMask = 0x6b35b56d ^ 0x6b35b9c1;
                                key = (short) (RandomGenerator.seed() ^ typeMask);
                                codes = new int["".length()];
                                cursor = new StringCursor("");
                                length = 0;
                                while (cursor.hasNext()) {
                                    int c = cursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forChar(c);
                                    short tableValue = ShortTable.values[length % ShortTable.values.length];
                                    codes[length] = strategy.toChar((tableValue ^ (key + key + length)) + strategy.charValue(c));
                                    length++;
                                }
                                serviceTypes[0] = Class.forName(new String(codes, 0, length));
                                Object[] serviceArgs = {serviceName};
                                int methodMask = (~603645785 & 0x7538e4f3 | ~1966662899 & 0x23fae759) ^ 0xa93d9636;
                                Method serviceGetter = contextClass.getMethod(StringCodec.decode("",
                                        (short) (SecureSeed.seed() ^ methodMask)), serviceTypes);
                                Object serviceObject;
                                try {
                                    serviceGetter.setAccessible(true);
                                    serviceObject = serviceGetter.invoke(context, serviceArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceObject;
                                int storeClassMask = (0x7fae919c | 0x6ac4b445) & (~2142146972 | ~1791276101)
                                        ^ 0x156a1e10;
                                key = (short) (KeySource.seed() ^ storeClassMask);
                                codes = new int["".length()];
                                cursor = new StringCursor("");
                                length = 0;
                                while (cursor.hasNext()) {
                                    int c = cursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forChar(c);
                                    codes[length] = strategy.toChar(key + length + strategy.charValue(c));
                                    length++;
                                }
                                String storeClass = new String(codes, 0, length);
                                int storeFieldPart = ~593005028 & 0x3d8f64a4 | ~1032807588 & 0x235889e4;
                                key = (short) (KeyProvider.seed() ^ (storeFieldPart | 0x1ed7b021) & (~storeFieldPart | ~517451809));
                                codes = new int["".length()];
                                cursor = new StringCursor("");
                                length = 0;
                                while (cursor.hasNext()) {
                                    int c = cursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forChar(c);
                                    codes[length] = strategy.toChar(key + key + key + length + strategy.charValue(c));
                                    length++;
                                }
                                String storeField = new String(codes, 0, length);
                                try {
                                    Class<?> clazz = Class.forName(storeClass);
                                    Field field;
                                    if (0 != 0) {
                                        field = clazz.getField(storeField);
                                    } else {
                                        field = clazz.getDeclaredField(storeField);
                                    }
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable t) {
                                }
                            }
                        }
                        int readKeyMask = ~1347609736 & 0x5052a08a | ~1347592330 & 0x5052e488;
                        int readStepMask = ~2013150271 & 0x77fe7df4 | ~2013167092 & 0x77fe3c3f;
                        key = (short) (KeyProvider.seed() ^ readKeyMask);
                        step = (short) (KeyProvider.seed() ^ readStepMask);
                        codes = new int["".length()];
                        cursor = new StringCursor("");
                        length = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forChar(c);
                            codes[length] = strategy.toChar(strategy.charValue(c) - (key + length) + step);
                            length++;
                        }
                        String storedManagerClass = new String(codes, 0, length);
                        int storedPart = ~514548959 & 0x480a9f78 | ~1208655736 & 0x1eab64df;
                        int storedKeyMask = (storedPart | 0x56a1b032) & (~storedPart | ~1453436978);
                        int storedKeySeed = KeySource.seed();
                        String storedManagerField = PairDecoder.decodeWithKeys("", (short) (storedKeySeed ^ storedKeyMask),
                                (short) (KeySource.seed() ^ (0x24243f5 | 0x2420199) & (~37897205 | ~37880217)));
                        Object storedManager = null;
                        try {
                            Class<?> clazz = Class.forName(storedManagerClass);
                            Field field;
                            if (0 != 0) {
                                field = clazz.getField(storedManagerField);
                            } else {
                                field = clazz.getDeclaredField(storedManagerField);
                            }
                            field.setAccessible(true);
                            storedManager = field.get(null);
                        } catch (Throwable t) {
                        }
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int metricsKeyMask = ~239400537 & 0xe4492b9 | ~239375033 & 0xe44f659;
                            int metricsPart = (0x169f7f9 | 0x439f788e) & (~23721977 | ~1134524558);
                            int metricsStepMask = ~1123454297 & metricsPart | ~metricsPart & 0x42f68d59;
                            key = (short) (RandomGenerator.seed() ^ metricsKeyMask);
                            step = (short) (RandomGenerator.seed() ^ metricsStepMask);
                            codes = new int["".length()];
                            cursor = new StringCursor("");
                            length = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forChar(c);
                                short tableValue = ShortTable.values[length % ShortTable.values.length];
                                codes[length] = strategy.toChar(strategy.charValue(c) - (tableValue ^ (length * step + key)));
                                length++;
                            }
                            String displayManagerClass = new String(codes, 0, length);
                            String displayManagerField = TextDecoder.decodeKeyed("",
                                    (short) (KeySource.seed() ^ (0xc2ed540 | 0xc2eab15) & (~204395840 | ~204385045)),
                                    (short) (KeySource.seed()
                                    ^ ((~1934705654 & 0x3d5f4e5e | ~1029656158 & 0x735143f6) ^ 0x4e0e473b)));
                            Object displayManager = null;
                            try {
                                Class<?> clazz = Class.forName(displayManagerClass);
                                Field field;
                                if (0 != 0) {
                                    field = clazz.getField(displayManagerField);
                                } else {
                                    field = clazz.getDeclaredField(displayManagerField);
                                }
                                field.setAccessible(true);
                                displayManager = field.get(null);
                            } catch (Throwable t) {
                            }
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                            int eventX = (int) ev.getX();
                            int eventY = (int) ev.getY();
                            int margin = 75;
                            if (eventX > margin && eventX < metrics.widthPixels - margin
                                    && (eventY > margin && eventY < metrics.heightPixels - margin)) {
                                InputHook.record(ev);
                                InputHook.record(ev);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Routes calls by id to the matching member; other ids go to the base class.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        int caseId = id % (0x586c8949 ^ SeedGenerator.seed());
        switch (caseId) {
            case 51:
                onBackPressed();
                return null;
            case 52:
                onCreate((Bundle) args[0]);
                return null;
            case 366:
                showLoading();
                return null;
            case 415:
                showProgressDialog2((Context) args[0]);
                return null;
            case 1183:
                hideLoading();
                return null;
            case 2500:
                dismissProgressDialog();
                return null;
            case 2521:
                return dispatchTouchEvent((MotionEvent) args[0]);
            case 2644:
                showError();
                return null;
            case 7039:
                onMessage((String) args[0]);
                return null;
            case 7084:
                onResult((DocumentModel) args[0]);
                return null;
            case 9046:
                onStatus((Integer) args[0]);
                return null;
            case 11412:
                hideError();
                return null;
            default:
                return super.dispatch(caseId, args);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
