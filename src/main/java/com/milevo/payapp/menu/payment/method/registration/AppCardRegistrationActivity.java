package com.milevo.payapp.menu.payment.method.registration;
import app.ui.ProgressDialogs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardPwConfirmActivity;
import com.milevo.payapp.menu.payment.mywallet.EasyPaymentAddWebViewActivity;
import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;

import app.ui.AccessibilityHelper4;
import app.ui.ActivityNavigator2;
import app.ui.ActivityTransition;
import app.ui.ApkCertLoader;
import app.ui.AppResources2;
import app.ui.ByteUtils4;
import app.ui.CardRegistrationAdapter;
import app.ui.CardRegistrationCallback4;
import app.ui.CardRegistrationClickListener;
import app.ui.CardRegistrationHandler;
import app.ui.CardRegistrationPresenter3;
import app.ui.CardRegistrationReceiver;
import app.ui.CharCodec;
import app.ui.CloseClickListener2;
import app.ui.DoubleKeyDecoder;
import app.ui.DualKeyDecoder;
import app.ui.GridItemClickListener;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.LinkedAccountInfo;
import app.ui.LoginBridge;
import app.ui.LoginResultCallback;
import app.ui.NumberSource;
import app.ui.PairKeyDecoder;
import app.ui.PaymentNavigator2;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RandomSource;
import app.ui.RegisterBank;
import app.ui.RequestParams3;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.SeedSource;
import app.ui.ShiftDecoder;
import app.ui.SingleKeyDecoder;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringDecoderM;
import app.ui.TermAgreement;
import app.ui.TermItem;
import app.ui.TermsAgreement5;
import app.ui.TextDecoder;
import app.ui.ValueSource;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppCardRegistrationActivity extends SubGnbActivity {
    public static final String pageUrl;
    public static final String extraKey;
    public static final String extraSource;
    public static final String extraValue;
    public static String resultKey;
    public String accountId;
    public String cardName;
    public String cardOwner;
    public int bundleFlag;
    public RegisterBank registrationInfo;
    public GridView paymentMethodGrid;
    public CardRegistrationAdapter adapter;
    public TermsAgreementView termsAgreementView;
    public TextView nextButton;
    public String requestKey;
    public String returnTarget;
    public String sourceType;
    public String selectedId;
    public String pendingMessage;
    public String paymentType;
    public LinkedAccountInfo registrationData;
    public BroadcastReceiver receiver = new CardRegistrationReceiver(this);

    // The constant keys are decoded once when the class loads.
    static {
        resultKey = "";
        int seed = ValueSource.get();
        short key = (short) (~14380 & seed | ~seed & 0x382c);
        short step = (short) (ValueSource.get() ^ 0x715a);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int shifted = codec.toCode(ch) - (key + n);
            codes[n] = codec.fromCode(shifted + step);
            n++;
        }
        resultKey = new String(codes, 0, n);

        seed = SeedProvider.get();
        key = (short) ((seed | 0xffff8d16) & (~seed | ~-29418));
        seed = SeedProvider.get();
        step = (short) ((seed | 0xffff9b11) & (~seed | ~-25839));
        codes = new int["".length()];
        cursor = new StringCursor("");
        n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toCode(ch);
            int scaled = n * step;
            codes[n] = codec.fromCode((key ^ scaled) + value);
            n++;
        }
        pageUrl = new String(codes, 0, n);

        seed = SeedGenerator.get();
        extraKey = DoubleKeyDecoder.decode("", (short) (~22160 & seed | ~seed & 0x5690), (short) (SeedGenerator.get() ^ 0x708e));

        seed = SeedGenerator.get();
        key = (short) ((seed | 0x6af) & (~seed | ~1711));
        step = (short) (SeedGenerator.get() ^ 0x318b);
        codes = new int["".length()];
        cursor = new StringCursor("");
        n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toCode(ch);
            short tableKey = KeyTable.keys[n % KeyTable.keys.length];
            int mix = key + key + n * step;
            codes[n] = codec.fromCode((tableKey ^ mix) + value);
            n++;
        }
        extraSource = new String(codes, 0, n);

        key = (short) (SeedProvider.get() ^ 0xffffdf95);
        codes = new int["".length()];
        cursor = new StringCursor("");
        n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[n] = codec.fromCode(codec.toCode(ch) - (n ^ key));
            n++;
        }
        extraValue = new String(codes, 0, n);
    }

    public static Intent createIntent(Context context, String key, LinkedAccountInfo info, Bundle args) {
        Intent intent = new Intent(context, AppCardRegistrationActivity.class);
        int seed = NumberSource.get();
        intent.putExtra(StringDecoderM.decodeText("", (short) ((seed | 0xffffa082) & (~seed | ~-24446))), info);
        seed = ValueSource.get();
        intent.putExtra(ShiftDecoder.decode("", (short) (~18267 & seed | ~seed & 0x475b)), key);
        intent.putExtra(TextDecoder.decode("", (short) (RandomGenerator.get() ^ 0xfffff14c)), args);
        return intent;
    }

    public static String getResultKey() {
        return resultKey;
    }

    // Runs the static member registered under the given code.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ SeedProvider.currentSeed())) {
            case 15:
                openAddWebView((AppCardRegistrationActivity) args[0], (String) args[1]);
                return null;
            case 16:
                requestAgreement((AppCardRegistrationActivity) args[0]);
                return null;
            case 17:
                return resultKey;
            case 23:
                return createIntent((Context) args[0], (String) args[1], (LinkedAccountInfo) args[2], (Bundle) args[3]);
            case 25:
                applySelection((AppCardRegistrationActivity) args[0]);
                return null;
            case 28:
                setNextEnabled((AppCardRegistrationActivity) args[0], (Boolean) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public SubGnbType getGnbType() {
        return null;
    }

    @Override
    public int getExtraLayoutId() {
        return R.layout.activity_alliance_registration;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        paymentMethodGrid = findViewById(R.id.paymentMethodArea);
        nextButton = findViewById(R.id.nextButton);
        termsAgreementView = findViewById(R.id.termsView);

        paymentMethodGrid.setOnItemClickListener(new GridItemClickListener(this));

        termsAgreementView.setOnAllCheckedChangeListener(new CardRegistrationCallback4(this));
        nextButton.setOnClickListener(new CardRegistrationClickListener(this));

        titleMenu.setBackButtonVisible(false);
        titleMenu.setRightIcon(R.drawable.ic_close_black_2);
        titleMenu.setTitleRightButtonClickListener(new CloseClickListener2(this));
        AccessibilityHelper4.setAccessibilityImportant(titleMenu.backButton, false);
        AccessibilityHelper4.setAccessibilityImportant(titleMenu.menuButton, false);
        AccessibilityHelper4.setAccessibilityLabel(titleMenu.rightButton, getString(R.string.accessibility_exit));
        titleMenu.setCenterTitleText(R.string.payment_method_registration);
        setTitle(R.string.payment_method_registration);
        adapter = new CardRegistrationAdapter(getBaseContext());
        paymentMethodGrid.setAdapter(adapter);
        setNeedAnimationForFinish(true, ActivityTransition.AnimationType.VERTICAL);

        Intent intent = getIntent();
        if (intent != null) {
            selectedId = "";
            int seed = RandomSource.get();
            int otherSeed = RandomSource.get();
            sourceType = intent.getStringExtra(DoubleKeyDecoder.decode("",
                    (short) ((seed | 0x5aa7) & (~seed | ~23207)), (short) (~4550 & otherSeed | ~otherSeed & 0x11c6)));
            seed = SeedProvider.get();
            short key = (short) (~-11157 & seed | ~seed & ~0x2b94);
            seed = SeedProvider.get();
            short step = (short) ((seed | 0xffffadcf) & (~seed | ~-21041));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toCode(ch);
                short tableKey = KeyTable.keys[n % KeyTable.keys.length];
                int mix = key + key + n * step;
                codes[n] = codec.fromCode((mix ^ tableKey) + value);
                n++;
            }
            registrationData = (LinkedAccountInfo) intent.getSerializableExtra(new String(codes, 0, n));

            List<TermItem> items = new ArrayList<>();
            items.add(registrationData.cardInfo);
            items.add(registrationData.accountInfo);
            items.add(registrationData.phoneInfo);

            for (int i = 0; i < items.size(); i++) {
                TermItem item = items.get(i);
                if (item != null) {
                    adapter.selectedPosition = i;
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
            adapter.setItems(items);
            TermItem selectedTerm = items.get(adapter.selectedPosition);
            populateTerms(this, selectedTerm.terms);
            setNextEnabled(this, termsAgreementView.isDisabledTermsButton());

            seed = NumberSource.get();
            key = (short) ((seed | 0xffff91af) & (~seed | ~-28241));
            codes = new int["".length()];
            cursor = new StringCursor("");
            n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[n] = codec.fromCode(codec.toCode(ch) - (key ^ n));
                n++;
            }
            Bundle extra = intent.getBundleExtra(new String(codes, 0, n));
            if (extra != null) {
                seed = ValueSource.get();
                key = (short) (~30764 & seed | ~seed & 0x782c);
                step = (short) (ValueSource.get() ^ 0xcef);
                codes = new int["".length()];
                cursor = new StringCursor("");
                n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int mix = key + n + codec.toCode(ch);
                    codes[n] = codec.fromCode(mix + step);
                    n++;
                }
                selectedId = extra.getString(new String(codes, 0, n), "");
                seed = RandomGenerator.get();
                requestKey = extra.getString(ShiftDecoder.decodeAlt("",
                        (short) ((seed | 0xffffa9e0) & (~seed | ~-22048))), null);
                key = (short) (SeedGenerator.get() ^ 0x2748);
                seed = SeedGenerator.get();
                bundleFlag = extra.getInt(PairKeyDecoder.decode("",
                        key, (short) ((seed | 0x5129) & (~seed | ~20777))), 0);
                key = (short) (SeedGenerator.get() ^ 0xa4e);
                codes = new int["".length()];
                cursor = new StringCursor("");
                n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[n] = codec.fromCode(codec.toCode(ch) - (key + n));
                    n++;
                }
                cardOwner = extra.getString(new String(codes, 0, n), "");
                seed = SecureSeed.get();
                key = (short) ((seed | 0xffffc79a) & (~seed | ~-14438));
                codes = new int["".length()];
                cursor = new StringCursor("");
                n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int tripled = key + key + key;
                    codes[n] = codec.fromCode(codec.toCode(ch) - (tripled + n));
                    n++;
                }
                accountId = extra.getString(new String(codes, 0, n), "");

                // Which selection the id stands for; -1 when none matches.
                int selection = -1;
                switch (selectedId.hashCode()) {
                    case 1630: {
                        short first = (short) (SecureSeed.get() ^ 0xffff81cc);
                        seed = SecureSeed.get();
                        if (selectedId.equals(DualKeyDecoder.decode("", first, (short) (~-14004 & seed | ~seed & ~0x36b3)))) {
                            selection = 0;
                        }
                        break;
                    }
                    case 1634: {
                        short first = (short) (SecureSeed.get() ^ 0xffff9b50);
                        seed = SecureSeed.get();
                        if (selectedId.equals(ApkCertLoader.decodeWithKeys("", first,
                                (short) ((seed | 0xffff8f74) & (~seed | ~-28812))))) {
                            selection = 1;
                        }
                        break;
                    }
                    case 1722: {
                        seed = SeedProvider.get();
                        short first = (short) (~-22326 & seed | ~seed & ~0x5735);
                        codes = new int["".length()];
                        cursor = new StringCursor("");
                        n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.fromCode(first + first + n + codec.toCode(ch));
                            n++;
                        }
                        if (selectedId.equals(new String(codes, 0, n))) {
                            selection = 2;
                        }
                        break;
                    }
                    default:
                        break;
                }
                key = (short) (NumberSource.get() ^ 0xfffffaeb);
                codes = new int["".length()];
                cursor = new StringCursor("");
                n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int mix = key ^ n;
                    codes[n] = codec.fromCode(mix + codec.toCode(ch));
                    n++;
                }
                String messageKey = new String(codes, 0, n);

                switch (selection) {
                    case 0: {
                        pendingMessage = extra.getString(messageKey);
                        break;
                    }
                    case 1: {
                        pendingMessage = extra.getString(messageKey);
                        break;
                    }
                    case 2: {
                        break;
                    }
                    default: {
                        pendingMessage = null;
                        break;
                    }
                }
            }
            int cnt = adapter.getCount();
            for (int i = 0; i < cnt; i++) {
                TermItem item = (TermItem) adapter.getItem(i);
                if (item != null) {
                    if (item.id.equals(selectedId)) {
                        adapter.hasSelection = true;
                        adapter.selectedPosition = i;
                        adapter.notifyDataSetChanged();
                        populateTerms(this, item.terms);
                        setNextEnabled(this, termsAgreementView.isDisabledTermsButton());
                        break;
                    }
                }
            }
        }

        short key = (short) (ValueSource.get() ^ 0x317);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            short tableKey = KeyTable.keys[n % KeyTable.keys.length];
            int mix = key + key + n;
            codes[n] = codec.fromCode((tableKey ^ mix) + codec.toCode(ch));
            n++;
        }
        String action = new String(codes, 0, n);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(action));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            int seed = SecureSeed.get();
            short key = (short) (~-31695 & seed | ~seed & ~0x7bce);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[n] = codec.fromCode(key + key + key + n + codec.toCode(ch));
                n++;
            }
            cardName = data.getStringExtra(new String(codes, 0, n));

            key = (short) (SeedProvider.get() ^ 0xffff9cba);
            seed = SeedProvider.get();
            short step = (short) (~-31560 & seed | ~seed & ~0x7b47);
            codes = new int["".length()];
            cursor = new StringCursor("");
            n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int shifted = codec.toCode(ch) - (key + n);
                codes[n] = codec.fromCode(shifted + step);
                n++;
            }
            returnTarget = data.getStringExtra(new String(codes, 0, n));

            key = (short) (SeedGenerator.get() ^ 0x5d54);
            seed = SeedGenerator.get();
            step = (short) ((seed | 0x233d) & (~seed | ~9021));
            codes = new int["".length()];
            cursor = new StringCursor("");
            n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int mix = (n * step) ^ key;
                codes[n] = codec.fromCode(mix + codec.toCode(ch));
                n++;
            }
            paymentType = data.getStringExtra(new String(codes, 0, n));
            applySelection(this);
        }
    }

    // Forwards touches away from the screen edges to the input hook while both guard flags are unset.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                int seed;
                int otherSeed;
                int keyMask;
                int stepMask;
                int partial;
                short key;
                short step;
                int[] codes;
                StringCursor cursor;
                int n;

                keyMask = (0x3c3028b6 | 0x3c30226d) & (~1009789110 | ~1009787501);
                seed = SeedSource.get();
                String firstFlagClass = SingleKeyDecoder.decode("", (short) (~keyMask & seed | ~seed & keyMask));
                keyMask = (0x5b81cb36 | 0xa47e4b93) & (~1535232822 | ~-1535226989);
                stepMask = (0x302424ba | 0xcfdbf12b) & (~807675066 | ~-807669461);
                seed = SeedProvider.get();
                key = (short) ((seed | keyMask) & (~seed | ~keyMask));
                seed = SeedProvider.get();
                step = (short) ((seed | stepMask) & (~seed | ~stepMask));
                codes = new int["".length()];
                cursor = new StringCursor("");
                n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) + step);
                    n++;
                }
                String firstFlagField = new String(codes, 0, n);
                Object firstFlag = null;
                try {
                    Class<?> type = Class.forName(firstFlagClass);
                    Field field;
                    if (0 != 0) {
                        field = type.getField(firstFlagField);
                    } else {
                        field = type.getDeclaredField(firstFlagField);
                    }
                    field.setAccessible(true);
                    firstFlag = field.get(null);
                } catch (Throwable ignored) {
                }
                if (!((AtomicBoolean) firstFlag).get()) {
                    partial = (0x10225097 | 0x5c3a9af3) & (~270684311 | ~1547344627);
                    keyMask = ~1276688466 & partial | ~partial & 0x4c18b852;
                    partial = (0x2e2b2548 | 0x4062eccc) & (~774579528 | ~1080224972);
                    stepMask = (partial | 0x6e49cdee) & (~partial | ~1850330606);
                    seed = ValueSource.get();
                    otherSeed = ValueSource.get();
                    String secondFlagClass = PairKeyDecoder.decodeAlt("", (short) ((seed | keyMask) & (~seed | ~keyMask)),
                            (short) (~stepMask & otherSeed | ~otherSeed & stepMask));
                    keyMask = 0x3c0445a8 ^ 0xc3fba4d4;
                    stepMask = 0x48ac07b1 ^ 0xb7539f1a;
                    seed = SecureSeed.get();
                    key = (short) (~keyMask & seed | ~seed & keyMask);
                    seed = SecureSeed.get();
                    step = (short) ((seed | stepMask) & (~seed | ~stepMask));
                    codes = new int["".length()];
                    cursor = new StringCursor("");
                    n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        short tableKey = KeyTable.keys[n % KeyTable.keys.length];
                        int scaled = n * step;
                        codes[n] = codec.fromCode(codec.toCode(ch) - (tableKey ^ (scaled + key)));
                        n++;
                    }
                    String secondFlagField = new String(codes, 0, n);
                    Object secondFlag = null;
                    try {
                        Class<?> type = Class.forName(secondFlagClass);
                        Field field;
                        if (0 != 0) {
                            field = type.getField(secondFlagField);
                        } else {
                            field = type.getDeclaredField(secondFlagField);
                        }
                        field.setAccessible(true);
                        secondFlag = field.get(null);
                    } catch (Throwable ignored) {
                    }
                    if (!((AtomicBoolean) secondFlag).get()) {
                        keyMask = 0x16ce0885 ^ 0xe931be33;
                        partial = 0x5ad0596 ^ 0x76cac7e9;
                        stepMask = (partial | 0x8c982606) & (~partial | ~-1936185850);
                        seed = NumberSource.get();
                        key = (short) (~keyMask & seed | ~seed & keyMask);
                        seed = NumberSource.get();
                        step = (short) (~stepMask & seed | ~seed & stepMask);
                        codes = new int["".length()];
                        cursor = new StringCursor("");
                        n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            short tableKey = KeyTable.keys[n % KeyTable.keys.length];
                            int mix = key + key + n * step;
                            codes[n] = codec.fromCode((tableKey ^ mix) + codec.toCode(ch));
                            n++;
                        }
                        String managerClass = new String(codes, 0, n);
                        keyMask = ~-617213428 & 0x24c9f83b | ~617216059 & 0xdb36120c;
                        seed = SeedProvider.get();
                        key = (short) (~keyMask & seed | ~seed & keyMask);
                        codes = new int["".length()];
                        cursor = new StringCursor("");
                        n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.fromCode(codec.toCode(ch) - (key ^ n));
                            n++;
                        }
                        String managerField = new String(codes, 0, n);
                        Object cachedManager = null;
                        try {
                            Class<?> type = Class.forName(managerClass);
                            Field field;
                            if (0 != 0) {
                                field = type.getField(managerField);
                            } else {
                                field = type.getDeclaredField(managerField);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if ((WindowManager) cachedManager == null) {
                            partial = (0x40c00b4 | 0xcab41ea) & (~67895476 | ~212550122);
                            keyMask = ~-145181794 & partial | ~partial & 0xf758b39e;
                            seed = RandomGenerator.get();
                            Class<?> appType = Class.forName(StringDecoder2.decodeWithKeyA("",
                                    (short) (~keyMask & seed | ~seed & keyMask),
                                    (short) (RandomGenerator.get() ^ (0xfd0115b ^ 0xf02fa703))));
                            Class<?>[] noTypes = new Class<?>[0];
                            Object[] noArgs = new Object[0];
                            Method contextGetter = appType.getDeclaredMethod(ShiftDecoder.decodeAlt("",
                                    (short) (SeedProvider.get() ^ (0x2f095042 ^ 0xd0f6b6e9))), noTypes);
                            Object contextResult;
                            try {
                                contextGetter.setAccessible(true);
                                contextResult = contextGetter.invoke(null, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                keyMask = ~-531138382 & 0x1fa89bb2 | ~531143602 & 0xe05778b2;
                                partial = (0x627f3f9a | 0x5c51508e) & (~1652506522 | ~1548832910);
                                stepMask = ~-1043217931 & partial | ~partial & 0xc1d1c1f5;
                                seed = SeedProvider.get();
                                key = (short) ((seed | keyMask) & (~seed | ~keyMask));
                                seed = SeedProvider.get();
                                step = (short) (~stepMask & seed | ~seed & stepMask);
                                codes = new int["".length()];
                                cursor = new StringCursor("");
                                n = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    codes[n] = codec.fromCode(key + n + codec.toCode(ch) - step);
                                    n++;
                                }
                                String serviceName = new String(codes, 0, n);
                                keyMask = (0x4d746ccc | 0x4d747dbc) & (~1299475660 | ~1299479996);
                                seed = RandomSource.get();
                                key = (short) (~keyMask & seed | ~seed & keyMask);
                                codes = new int["".length()];
                                cursor = new StringCursor("");
                                n = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    codes[n] = codec.fromCode(codec.toCode(ch) - (key + n));
                                    n++;
                                }
                                Class<?> contextType = Class.forName(new String(codes, 0, n));
                                Class<?>[] serviceTypes = new Class<?>[1];
                                keyMask = ~-1717045726 & 0x66587803 | ~1717073923 & 0x99a7f622;
                                seed = RandomGenerator.get();
                                serviceTypes[0] = Class.forName(ShiftDecoder.decode("",
                                        (short) ((seed | keyMask) & (~seed | ~keyMask))));
                                Object[] serviceArgs = {serviceName};
                                keyMask = ~1399988907 & 0x537276bb | ~1400010427 & 0x537222ab;
                                seed = ValueSource.get();
                                Method serviceGetter = contextType.getMethod(TextDecoder.decode("",
                                        (short) (~keyMask & seed | ~seed & keyMask)), serviceTypes);
                                Object service;
                                try {
                                    serviceGetter.setAccessible(true);
                                    service = serviceGetter.invoke(context, serviceArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) service;
                                keyMask = ~231182268 & 0xdc7b657 | ~231192151 & 0xdc78fbc;
                                partial = ~732223426 & 0x6e495825 | ~1850300453 & 0x2ba4d7c2;
                                stepMask = (partial | 0x45ed9fb6) & (~partial | ~1173200822);
                                seed = SeedGenerator.get();
                                otherSeed = SeedGenerator.get();
                                String holderClass = ApkCertLoader.decodeWithKeys("",
                                        (short) (~keyMask & seed | ~seed & keyMask),
                                        (short) ((otherSeed | stepMask) & (~otherSeed | ~stepMask)));
                                partial = (0x4e9b1df9 | 0x6e9d09c1) & (~1318788601 | ~1855785409);
                                key = (short) (SecureSeed.get()
                                        ^ (~-227405882 & 0xd8debac | ~227404716 & 0xf2720fc6));
                                step = (short) (SecureSeed.get() ^ (~-537277526 & partial | ~partial & 0xdff9cbaa));
                                codes = new int["".length()];
                                cursor = new StringCursor("");
                                n = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) - step);
                                    n++;
                                }
                                String holderField = new String(codes, 0, n);
                                try {
                                    Class<?> type = Class.forName(holderClass);
                                    Field field;
                                    if (0 != 0) {
                                        field = type.getField(holderField);
                                    } else {
                                        field = type.getDeclaredField(holderField);
                                    }
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        keyMask = 0x4b36d009 ^ 0x4b36a772;
                        seed = RandomSource.get();
                        String storedClass = ByteUtils4.decodeTextAlt("", (short) ((seed | keyMask) & (~seed | ~keyMask)));
                        keyMask = ~1431667668 & 0x5555998e | ~1431673230 & 0x555583d4;
                        seed = SeedGenerator.get();
                        key = (short) ((seed | keyMask) & (~seed | ~keyMask));
                        codes = new int["".length()];
                        cursor = new StringCursor("");
                        n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            short tableKey = KeyTable.keys[n % KeyTable.keys.length];
                            int mix = key + key + n;
                            codes[n] = codec.fromCode((mix ^ tableKey) + codec.toCode(ch));
                            n++;
                        }
                        String storedField = new String(codes, 0, n);
                        Object storedManager = null;
                        try {
                            Class<?> type = Class.forName(storedClass);
                            Field field;
                            if (0 != 0) {
                                field = type.getField(storedField);
                            } else {
                                field = type.getDeclaredField(storedField);
                            }
                            field.setAccessible(true);
                            storedManager = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            partial = 0x21e5de58 ^ 0x4c0494ad;
                            keyMask = ~-1843464169 & partial | ~partial & 0x921ef817;
                            seed = NumberSource.get();
                            key = (short) ((seed | keyMask) & (~seed | ~keyMask));
                            codes = new int["".length()];
                            cursor = new StringCursor("");
                            n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + n));
                                n++;
                            }
                            String displayClass = new String(codes, 0, n);
                            keyMask = (0x42395225 | 0x5a5190a1) & (~1111052837 | ~1515294881) ^ 0xe7973eb3;
                            seed = SecureSeed.get();
                            String displayField = ByteUtils4.decodeText("", (short) (~keyMask & seed | ~seed & keyMask));
                            Object displayManager = null;
                            try {
                                Class<?> type = Class.forName(displayClass);
                                Field field;
                                if (0 != 0) {
                                    field = type.getField(displayField);
                                } else {
                                    field = type.getDeclaredField(displayField);
                                }
                                field.setAccessible(true);
                                displayManager = field.get(null);
                            } catch (Throwable ignored) {
                            }
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int margin = ~707145180 & 0x2a262d97 | ~707145111 & 0x2a262ddc;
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
            throw sneakyThrow(thrown);
        }
    }

    // Runs the member registered under the given code, otherwise hands the reduced code to the base class.
    @Override
    public Object dispatchCall(int code, Object... args) {
        int reduced = code % (0x586c8949 ^ SeedProvider.currentSeed());
        switch (reduced) {
            case 8:
                return getExtraLayoutId();
            case 9:
                return getGnbType();
            case 20:
                initReceiver();
                return null;
            case 21:
                setupListeners();
                return null;
            case 22:
                refreshList((String) args[0]);
                return null;
            case 24:
                setupToolbar();
                return null;
            case 27:
                requestAgreement();
                return null;
            case 29:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                return null;
            case 30:
                onCreate((Bundle) args[0]);
                return null;
            case 31:
                onDestroy();
                return null;
            case 2521:
                return dispatchTouchEvent((MotionEvent) args[0]);
            default:
                return super.dispatchCall(reduced, args);
        }
    }

    private void refreshList(String url) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(getString(AppResources2.string.bill_web_host));
            int seed = RandomGenerator.get();
            builder.append(StringDecoder2.decodeWithKeyA("", (short) (~-8369 & seed | ~seed & ~0x20b0),
                    (short) (RandomGenerator.get() ^ 0xffffd419)));
            seed = SeedGenerator.get();
            short key = (short) (~20949 & seed | ~seed & 0x51d5);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                short tableKey = KeyTable.keys[n % KeyTable.keys.length];
                int mix = key + n;
                codes[n] = codec.fromCode(codec.toCode(ch) - (tableKey ^ mix));
                n++;
            }
            String separator = new String(codes, 0, n);
            builder.append(url.split(separator)[1]);
            LoginBridge.startLoginAsync(builder.toString(), false, false, new LoginResultCallback(this));
        } catch (Exception e) {
            int seed = ValueSource.get();
            short key = (short) ((seed | 0x2616) & (~seed | ~9750));
            seed = ValueSource.get();
            short step = (short) (~24199 & seed | ~seed & 0x5e87);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int mix = key + n;
                codes[n] = codec.fromCode(mix + codec.toCode(ch) - step);
                n++;
            }
            Toast.makeText(this, new String(codes, 0, n), Toast.LENGTH_SHORT).show();
        }
    }

    public static void openAddWebView(AppCardRegistrationActivity activity, String url) {
        Intent intent = new Intent(activity, EasyPaymentAddWebViewActivity.class);
        int seed = SecureSeed.get();
        intent.putExtra(ApkCertLoader.decodeString("", (short) ((seed | 0xffff89e3) & (~seed | ~-30237))), SubGnbType.WEBVIEW);
        String title = activity.getResources().getString(R.string.send_main_regist_acc);
        intent.putExtra(ByteUtils4.decodeText("", (short) (SeedSource.get() ^ 0x371f)), title);
        seed = ValueSource.get();
        short key = (short) ((seed | 0x4e81) & (~seed | ~20097));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int mix = key + key + key + n;
            codes[n] = codec.fromCode(mix + codec.toCode(ch));
            n++;
        }
        intent.putExtra(new String(codes, 0, n), url);
        activity.startActivity(intent);
        activity.setNeedAnimationForFinish(false);
        activity.finish();
    }

    private void initReceiver() {
        CardRegistrationHandler handler = new CardRegistrationHandler(this);
        ActivityNavigator2.launchRegistrationHandler(this, new RequestParams3(), handler);
    }

    private void setupListeners() {
        paymentMethodGrid.setOnItemClickListener(new GridItemClickListener(this));
        termsAgreementView.setOnAllCheckedChangeListener(new CardRegistrationCallback4(this));
        nextButton.setOnClickListener(new CardRegistrationClickListener(this));
    }

    private void setupToolbar() {
        titleMenu.setBackButtonVisible(false);
        titleMenu.setRightIcon(R.drawable.ic_close_black_2);
        titleMenu.setTitleRightButtonClickListener(new CloseClickListener2(this));
        AccessibilityHelper4.setAccessibilityImportant(titleMenu.backButton, false);
        AccessibilityHelper4.setAccessibilityImportant(titleMenu.menuButton, false);
        AccessibilityHelper4.setAccessibilityLabel(titleMenu.rightButton, getString(R.string.accessibility_exit));
        titleMenu.setCenterTitleText(R.string.payment_method_registration);
        setTitle(R.string.payment_method_registration);
        adapter = new CardRegistrationAdapter(getBaseContext());
        paymentMethodGrid.setAdapter(adapter);
        setNeedAnimationForFinish(true, ActivityTransition.AnimationType.VERTICAL);
    }

    private void requestAgreement() {
        ProgressDialogs.showLoading(this, false);
        CardRegistrationPresenter3 presenter = new CardRegistrationPresenter3(this);
        ActivityNavigator2.launchRegistration(this, requestKey, new RequestParams3(), presenter);
    }

    public static void requestAgreement(AppCardRegistrationActivity activity) {
        ProgressDialogs.showLoading(activity, false);
        CardRegistrationPresenter3 presenter = new CardRegistrationPresenter3(activity);
        ActivityNavigator2.launchRegistration(activity, activity.requestKey, new RequestParams3(), presenter);
    }

    public static void applySelection(AppCardRegistrationActivity activity) {
        Bundle bundle = new Bundle();
        String code = activity.registrationInfo.code;
        int seed = SecureSeed.get();
        int otherSeed = SecureSeed.get();
        bundle.putString(ApkCertLoader.decodeWithKeys("", (short) (~-28038 & seed | ~seed & ~0x6d85),
                (short) ((otherSeed | 0xffffa077) & (~otherSeed | ~-24457))), code);
        String name = activity.registrationInfo.name;
        seed = SeedGenerator.get();
        short key = (short) (~32039 & seed | ~seed & 0x7d27);
        seed = SeedGenerator.get();
        short step = (short) ((seed | 0x7929) & (~seed | ~31017));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) - step);
            n++;
        }
        bundle.putString(new String(codes, 0, n), name);

        PaymentNavigator2 navigator = new PaymentNavigator2(
                activity.pendingMessage,
                activity.requestKey,
                activity.cardOwner,
                activity.accountId,
                activity.cardName,
                activity.returnTarget,
                activity.paymentType,
                activity.sourceType
        );
        Intent intent = PaymentCardPwConfirmActivity.intentPaymentRegistration(activity, bundle,
                activity.registrationInfo.code, activity.registrationInfo.name, navigator);
        activity.startActivityForResult(intent, 33649);
    }

    @SuppressWarnings("unchecked")
    public static void populateTerms(AppCardRegistrationActivity activity, List terms) {
        activity.termsAgreementView.clearTerms();
        if (terms == null) return;

        for (TermAgreement term : (List<TermAgreement>) terms) {
            TermsAgreement5 agreement = new TermsAgreement5(term.termName, term.termUrl, term.checkBoxOptionFlag);
            agreement.termsCode = term.termCode;
            agreement.requiredAgreeYn = term.mandatoryFlag;
            agreement.needSaveAgreeYn = term.mustSaveFlag;
            activity.termsAgreementView.addDefaultTerm(agreement);
        }
    }

    public static void setNextEnabled(AppCardRegistrationActivity activity, boolean enabled) {
        if (enabled) {
            activity.nextButton.setClickable(true);
            activity.nextButton.setBackgroundColor(Color.parseColor(ByteUtils4.decodeTextAlt("",
                    (short) (SeedProvider.get() ^ 0xfffffb81))));
            int seed = SecureSeed.get();
            short key = (short) (~-22878 & seed | ~seed & ~0x595d);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                short tableKey = KeyTable.keys[n % KeyTable.keys.length];
                int mix = key + key + n;
                codes[n] = codec.fromCode((mix ^ tableKey) + codec.toCode(ch));
                n++;
            }
            activity.nextButton.setTextColor(Color.parseColor(new String(codes, 0, n)));
        } else {
            activity.nextButton.setClickable(false);
            int seed = SeedGenerator.get();
            short key = (short) ((seed | 0x6c3b) & (~seed | ~27707));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + n));
                n++;
            }
            activity.nextButton.setBackgroundColor(Color.parseColor(new String(codes, 0, n)));
            activity.nextButton.setTextColor(Color.parseColor(ByteUtils4.decodeText("",
                    (short) (NumberSource.get() ^ 0xffffe254))));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
