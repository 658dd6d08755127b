package com.milevo.payapp.menu.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.milevo.payapp.menu.addressbook.multi.MultiSelectContactActivity;
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity;
import com.milevo.payapp.menu.point.swap.importall.PointSwapImportAllCompleteActivity;
import com.milevo.payapp.menu.setting.termsnpolicy.opensource.OpenSourceLicenseActivity;
import com.milevo.payapp.menu.terms.openbank.TermsOpenBankCompleteActivity;
import com.milevo.payapp.menu.test.banner.FeatureBannerViewSystemActivity;
import com.milevo.payapp.menu.test.common.LifeCycleTestActivity;
import com.milevo.payapp.menu.test.firebase.FirebaseCrashlyticsTestActivity;
import com.milevo.payapp.menu.test.hilt.HiltSampleActivity;
import com.milevo.payapp.menu.test.java8.TestJava8Activity;
import com.milevo.payapp.menu.test.kotlin.lnc.LncV3ManagetTestActivity;
import com.milevo.payapp.menu.test.kotlin.ui.coroutine.KotlinTestMainActivity4;
import com.milevo.payapp.menu.test.kotlin.ui.mvvm.KotlinTestMainActivity3;
import com.milevo.payapp.menu.test.log.LoggerTestActivity;
import com.milevo.payapp.menu.test.network.NWTestActivity;
import com.milevo.payapp.menu.test.progress.ProgressDialogTestBaseActivity;
import com.milevo.payapp.menu.test.progress.ProgressDialogTestPaycoCompatActivity;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.toast.logger.ToastUserFieldKey;

import app.ui.ActivityTarget;
import app.DensityUtil;
import app.ui.DualKeyDecoder;
import app.ui.HiltPaycoActivity;
import app.ui.InputHook;
import app.ui.KeyedDecoder;
import app.ui.LabelDecoder;
import app.ui.MaskDecoder;
import app.ui.MersenneRandom;
import app.ui.NavClickListener;
import app.ui.PairDecoder;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.SeedSource;
import app.ui.SeedStore;
import app.ui.ShiftDecoder;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringUnscrambler;
import app.ui.TextDecoder;
import app.ui.ToastUserField;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * for TEST
 */
public class TestMainActivity extends HiltPaycoActivity {
    public static final String stringPlaceholder;
    public LinearLayout buttonsWrap;

    static {
        int seed = SeedProvider.getSeed();
        int mask = (0x19e21d10 | 0x6cfdd9f) & (~434248976 | ~114285983);
        stringPlaceholder = PayloadParser.transformString("", (short) (SeedSource.getSeed() ^ (seed | mask) & (~seed | ~mask)));
    }

    private Object route(int code, Object... args) {
        int selector = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (selector) {
            case 53:
                {
                    ArrayList list = new ArrayList<>();
                    int lifeCycleSeed = PcgRandom.nextInt();
                    short lifeCycleKey = (short) ((lifeCycleSeed | 0xffff9a44) & (~lifeCycleSeed | ~-26044));
                    int[] lifeCycleCodes = new int["".length()];
                    StringCursor lifeCycleCursor = new StringCursor("");
                    int lifeCycleLength = 0;
                    while (lifeCycleCursor.hasNext()) {
                        int ch = lifeCycleCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int sum = lifeCycleKey;
                        int carry = lifeCycleKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        lifeCycleCodes[lifeCycleLength] = strategy.transform(sum + lifeCycleLength + measured);
                        lifeCycleLength = (lifeCycleLength & 1) + (lifeCycleLength | 1);
                    }
                    String lifeCycleTitle = new String(lifeCycleCodes, 0, lifeCycleLength);
                    list.add(new ActivityTarget(lifeCycleTitle, LifeCycleTestActivity.class));
                    int crashlyticsFirstSeed = SeedStore.getSeed();
                    int crashlyticsSecondSeed = SeedStore.getSeed();
                    String crashlyticsTitle = StringUnscrambler.unscrambleWithKeys("", (short) (~4939 & crashlyticsFirstSeed | ~crashlyticsFirstSeed & 0x134b),
                            (short) ((crashlyticsSecondSeed | 0x329) & (~crashlyticsSecondSeed | ~809)));
                    list.add(new ActivityTarget(crashlyticsTitle, FirebaseCrashlyticsTestActivity.class));
                    short permissionKey = (short) (SecureSeed.randomInt() ^ 0xe0);
                    int permissionSeed = SecureSeed.randomInt();
                    short permissionOffset = (short) ((permissionSeed | 0x5dc) & (~permissionSeed | ~1500));
                    int[] permissionCodes = new int["".length()];
                    StringCursor permissionCursor = new StringCursor("");
                    int permissionLength = 0;
                    while (permissionCursor.hasNext()) {
                        int ch = permissionCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        permissionCodes[permissionLength] = strategy.transform(strategy.measure(ch) - (permissionKey + permissionLength) - permissionOffset);
                        permissionLength++;
                    }
                    String permissionTitle = new String(permissionCodes, 0, permissionLength);
                    list.add(new ActivityTarget(permissionTitle, PermissionTestActivity.class));
                    String java8Title = TextDecoder.decode("",
                            (short) (SeedSource.getSeed() ^ 0x596c));
                    list.add(new ActivityTarget(java8Title, TestJava8Activity.class));
                    short keypadKey = (short) (SeedProvider.getSeed() ^ 0xffffeb2d);
                    int[] keypadCodes = new int["".length()];
                    StringCursor keypadCursor = new StringCursor("");
                    int keypadLength = 0;
                    while (keypadCursor.hasNext()) {
                        int ch = keypadCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        short tableKey = ShortTable.values[keypadLength % ShortTable.values.length];
                        int sum = keypadKey;
                        int carry = keypadKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int shifted = sum + keypadLength;
                        keypadCodes[keypadLength] = strategy.transform((~shifted & tableKey | ~tableKey & shifted) + measured);
                        keypadLength = (keypadLength & 1) + (keypadLength | 1);
                    }
                    String keypadTitle = new String(keypadCodes, 0, keypadLength);
                    list.add(new ActivityTarget(keypadTitle, MultipleKeypadTestActivity.class));
                    String pointSwapTitle = StringUnscrambler.unscramble("",
                            (short) (SeedProvider.getSeed() ^ 0xffffe7ee));
                    list.add(new ActivityTarget(pointSwapTitle, PointSwapImportAllCompleteActivity.class));
                    int openSourceSeed = MersenneRandom.nextInt();
                    String openSourceTitle = TextDecoder.decodeShifted("", (short) ((openSourceSeed | 0xffffe3ed) & (~openSourceSeed | ~-7187)));
                    list.add(new ActivityTarget(openSourceTitle, OpenSourceLicenseActivity.class));
                    String bottomSheetTitle = LabelDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0xffff86ae));
                    list.add(new ActivityTarget(bottomSheetTitle, BottomSheetTestActivity.class));
                    int kotlinMvvmSeed = SeedSource.getSeed();
                    String kotlinMvvmTitle = KeyedDecoder.decode("", (short) (~3427 & kotlinMvvmSeed | ~kotlinMvvmSeed & 0xd63),
                            (short) (SeedSource.getSeed() ^ 0x5383));
                    list.add(new ActivityTarget(kotlinMvvmTitle, KotlinTestMainActivity3.class));
                    short kotlinCoroutineKey = (short) (SeedStore.getSeed() ^ 0x1ec7);
                    int kotlinCoroutineSeed = SeedStore.getSeed();
                    short kotlinCoroutineStep = (short) (~26475 & kotlinCoroutineSeed | ~kotlinCoroutineSeed & 0x676b);
                    int[] kotlinCoroutineCodes = new int["".length()];
                    StringCursor kotlinCoroutineCursor = new StringCursor("");
                    int kotlinCoroutineLength = 0;
                    while (kotlinCoroutineCursor.hasNext()) {
                        int ch = kotlinCoroutineCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int scaled = kotlinCoroutineLength * kotlinCoroutineStep;
                        int sum = (scaled | kotlinCoroutineKey) & (~scaled | ~kotlinCoroutineKey);
                        while (measured != 0) {
                            int partial = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = partial;
                        }
                        kotlinCoroutineCodes[kotlinCoroutineLength] = strategy.transform(sum);
                        kotlinCoroutineLength++;
                    }
                    String kotlinCoroutineTitle = new String(kotlinCoroutineCodes, 0, kotlinCoroutineLength);
                    list.add(new ActivityTarget(kotlinCoroutineTitle, KotlinTestMainActivity4.class));
                    int termsOpenBankKeySeed = SeedProvider.getSeed();
                    short termsOpenBankKey = (short) ((termsOpenBankKeySeed | 0xffffb17d) & (~termsOpenBankKeySeed | ~-20099));
                    int termsOpenBankStepSeed = SeedProvider.getSeed();
                    short termsOpenBankStep = (short) (~-23920 & termsOpenBankStepSeed | ~termsOpenBankStepSeed & ~0x5d6f);
                    int[] termsOpenBankCodes = new int["".length()];
                    StringCursor termsOpenBankCursor = new StringCursor("");
                    int termsOpenBankLength = 0;
                    while (termsOpenBankCursor.hasNext()) {
                        int ch = termsOpenBankCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        short tableKey = ShortTable.values[termsOpenBankLength % ShortTable.values.length];
                        int scaled = termsOpenBankLength * termsOpenBankStep;
                        int sum = (scaled & termsOpenBankKey) + (scaled | termsOpenBankKey);
                        termsOpenBankCodes[termsOpenBankLength] = strategy.transform(measured - ((tableKey | sum) & (~tableKey | ~sum)));
                        termsOpenBankLength++;
                    }
                    String termsOpenBankTitle = new String(termsOpenBankCodes, 0, termsOpenBankLength);
                    list.add(new ActivityTarget(termsOpenBankTitle, TermsOpenBankCompleteActivity.class));
                    int lncSeed = PcgRandom.nextInt();
                    short lncKey = (short) ((lncSeed | 0xffffb3ef) & (~lncSeed | ~-19473));
                    short lncStep = (short) (PcgRandom.nextInt() ^ 0xffff8d73);
                    int[] lncCodes = new int["".length()];
                    StringCursor lncCursor = new StringCursor("");
                    int lncLength = 0;
                    while (lncCursor.hasNext()) {
                        int ch = lncCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        short tableKey = ShortTable.values[lncLength % ShortTable.values.length];
                        int sum = lncKey + lncKey;
                        int carry = lncLength * lncStep;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int mixed = tableKey ^ sum;
                        lncCodes[lncLength] = strategy.transform((mixed & measured) + (mixed | measured));
                        lncLength++;
                    }
                    String lncTitle = new String(lncCodes, 0, lncLength);
                    list.add(new ActivityTarget(lncTitle, LncV3ManagetTestActivity.class));
                    int multiSelectSeed = RandomGenerator.nextInt();
                    String multiSelectTitle = ShiftDecoder.decode("", (short) ((multiSelectSeed | 0x81e) & (~multiSelectSeed | ~2078)));
                    list.add(new ActivityTarget(multiSelectTitle, MultiSelectContactActivity.class));
                    int progressBaseSeed = SeedGenerator.getCachedInt();
                    short progressBaseKey = (short) (~-19608 & progressBaseSeed | ~progressBaseSeed & ~0x4c97);
                    short progressBaseOffset = (short) (SeedGenerator.getCachedInt() ^ 0xffffa5a9);
                    int[] progressBaseCodes = new int[""
                            .length()];
                    StringCursor progressBaseCursor = new StringCursor("");
                    int progressBaseLength = 0;
                    while (progressBaseCursor.hasNext()) {
                        int ch = progressBaseCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int sum = progressBaseKey;
                        int carry = progressBaseLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (measured != 0) {
                            int partial = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = partial;
                        }
                        progressBaseCodes[progressBaseLength] = strategy.transform((sum & progressBaseOffset) + (sum | progressBaseOffset));
                        progressBaseLength++;
                    }
                    String progressBaseTitle = new String(progressBaseCodes, 0, progressBaseLength);
                    list.add(new ActivityTarget(progressBaseTitle, ProgressDialogTestBaseActivity.class));
                    int progressCompatSeed = RandomGenerator.nextInt();
                    short progressCompatKey = (short) (~20741 & progressCompatSeed | ~progressCompatSeed & 0x5105);
                    int[] progressCompatCodes = new int[""
                            .length()];
                    StringCursor progressCompatCursor = new StringCursor("");
                    int progressCompatLength = 0;
                    while (progressCompatCursor.hasNext()) {
                        int ch = progressCompatCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        short tableKey = ShortTable.values[progressCompatLength % ShortTable.values.length];
                        int sum = progressCompatKey;
                        int carry = progressCompatLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        progressCompatCodes[progressCompatLength] = strategy.transform(measured - ((tableKey | sum) & (~tableKey | ~sum)));
                        int step = 1;
                        while (step != 0) {
                            int next = progressCompatLength ^ step;
                            step = (progressCompatLength & step) << 1;
                            progressCompatLength = next;
                        }
                    }
                    String progressCompatTitle = new String(progressCompatCodes, 0, progressCompatLength);
                    list.add(new ActivityTarget(progressCompatTitle, ProgressDialogTestPaycoCompatActivity.class));
                    int pointAtmKeySeed = PcgRandom.nextInt();
                    short pointAtmKey = (short) (~-23744 & pointAtmKeySeed | ~pointAtmKeySeed & ~0x5cbf);
                    int pointAtmOffsetSeed = PcgRandom.nextInt();
                    short pointAtmOffset = (short) ((pointAtmOffsetSeed | 0xffff8c1f) & (~pointAtmOffsetSeed | ~-29665));
                    int[] pointAtmCodes = new int["".length()];
                    StringCursor pointAtmCursor = new StringCursor("");
                    int pointAtmLength = 0;
                    while (pointAtmCursor.hasNext()) {
                        int ch = pointAtmCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int sum = pointAtmKey;
                        int carry = pointAtmLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        pointAtmCodes[pointAtmLength] = strategy.transform(sum + measured - pointAtmOffset);
                        int step = 1;
                        while (step != 0) {
                            int next = pointAtmLength ^ step;
                            step = (pointAtmLength & step) << 1;
                            pointAtmLength = next;
                        }
                    }
                    String pointAtmTitle = new String(pointAtmCodes, 0, pointAtmLength);
                    list.add(new ActivityTarget(pointAtmTitle, PointAtmWithdrawAmountActivity.class));
                    int loggerTestSeed = RandomGenerator.nextInt();
                    short loggerTestKey = (short) ((loggerTestSeed | 0x2f12) & (~loggerTestSeed | ~12050));
                    int[] loggerTestCodes = new int["".length()];
                    StringCursor loggerTestCursor = new StringCursor("");
                    int loggerTestLength = 0;
                    while (loggerTestCursor.hasNext()) {
                        int ch = loggerTestCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        loggerTestCodes[loggerTestLength] = strategy.transform(strategy.measure(ch) - (loggerTestKey + loggerTestLength));
                        loggerTestLength = (loggerTestLength & 1) + (loggerTestLength | 1);
                    }
                    String loggerTestTitle = new String(loggerTestCodes, 0, loggerTestLength);
                    list.add(new ActivityTarget(loggerTestTitle, LoggerTestActivity.class));
                    int networkSeed = SeedGenerator.getCachedInt();
                    short networkKey = (short) ((networkSeed | 0xffffad68) & (~networkSeed | ~-21144));
                    int[] networkCodes = new int["".length()];
                    StringCursor networkCursor = new StringCursor("");
                    int networkLength = 0;
                    while (networkCursor.hasNext()) {
                        int ch = networkCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int doubled = (networkKey & networkKey) + (networkKey | networkKey);
                        int sum = (doubled & networkKey) + (doubled | networkKey);
                        int carry = networkLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        networkCodes[networkLength] = strategy.transform(measured - sum);
                        networkLength++;
                    }
                    String networkTitle = new String(networkCodes, 0, networkLength);
                    list.add(new ActivityTarget(networkTitle, NWTestActivity.class));
                    String subGnbTitle = MaskDecoder.decode("", (short) (SeedProvider.getSeed() ^ 0xffffb9ef));
                    list.add(new ActivityTarget(subGnbTitle, SubGnbConvertTestActivity.class));
                    int featureBannerSeed = MersenneRandom.nextInt();
                    String featureBannerTitle = StringUnscrambler.unscrambleWithKeys("",
                            (short) ((featureBannerSeed | 0xffffb20d) & (~featureBannerSeed | ~-19955)), (short) (MersenneRandom.nextInt() ^ 0xfffff62d));
                    list.add(new ActivityTarget(featureBannerTitle, FeatureBannerViewSystemActivity.class));
                    short paycoCompatKey = (short) (SeedGenerator.getCachedInt() ^ 0xffffc056);
                    int paycoCompatSeed = SeedGenerator.getCachedInt();
                    String paycoCompatTitle = PairDecoder.decode("",
                            paycoCompatKey, (short) ((paycoCompatSeed | 0xfffffbc8) & (~paycoCompatSeed | ~-1080)));
                    list.add(new ActivityTarget(paycoCompatTitle, PaycoCompatTestKotlinActivity.class));
                    String hiltTitle = TextDecoder.decode("", (short) (SeedSource.getSeed() ^ 0x3cc1));
                    list.add(new ActivityTarget(hiltTitle, HiltSampleActivity.class));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                    params.topMargin = DensityUtil.dpToPx(5.0F);
                    for (ActivityTarget target : (ArrayList<ActivityTarget>) list) {
                        Context baseContext = getBaseContext();
                        Button button = new Button(baseContext);
                        button.setText(target.title);
                        button.setLayoutParams(params);
                        button.setOnClickListener(new NavClickListener(this, target));
                        buttonsWrap.addView(button);
                    }
                    Log2.Level logger = Log2.d;
                    ToastUserFieldKey key = ToastUserFieldKey.GroupId;
                    Integer groupId = 12;
                    ToastUserField userField = new ToastUserField(key, groupId);
                    String logTag = MaskDecoder.decodeShifted("",
                            (short) (SecureSeed.randomInt() ^ 0x6520));
                    int logMessageSeed = SecureSeed.randomInt();
                    logger.printSend(logTag, StringUnscrambler.unscramble("", (short) (~20574 & logMessageSeed | ~logMessageSeed & 0x505e)), null, userField);
                    return null;
                }
            default:
                return routeBase(selector, args);
        }
    }

    private void reload() {
        route(376083);
    }

    public static Intent createIntent(Context context) {
        return (Intent) routeStatic(1188792, context);
    }

    public static Object routeStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 52:
                {
                    Context context = (Context) args[0];
                    return new Intent(context, TestMainActivity.class);
                }
            default:
                return null;
        }
    }

    private Object routeBase(int code, Object... args) {
        try {
            Boolean result = null;
            int selector = code % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (selector) {
                case 54:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(ResourceIds6.layout.test_main_activity);
                        buttonsWrap = (LinearLayout) findViewById(ResourceIds6.id.buttonsWrap);
                        ArrayList list = new ArrayList<>();
                        int lifeCycleSeed = RandomGenerator.nextInt();
                        String lifeCycleTitle = TextDecoder.decodeShifted("",
                                (short) ((lifeCycleSeed | 0x1704) & (~lifeCycleSeed | ~5892)));
                        list.add(new ActivityTarget(lifeCycleTitle, LifeCycleTestActivity.class));
                        int crashlyticsSeed = RandomGenerator.nextInt();
                        short crashlyticsKey = (short) (~24317 & crashlyticsSeed | ~crashlyticsSeed & 0x5efd);
                        int[] crashlyticsCodes = new int["".length()];
                        StringCursor crashlyticsCursor = new StringCursor("");
                        int crashlyticsLength = 0;
                        while (crashlyticsCursor.hasNext()) {
                            int ch = crashlyticsCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int sum = crashlyticsKey;
                            int carry = crashlyticsKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int mixed = (sum & crashlyticsKey) + (sum | crashlyticsKey) + crashlyticsLength;
                            crashlyticsCodes[crashlyticsLength] = strategy.transform((mixed & measured) + (mixed | measured));
                            int step = 1;
                            while (step != 0) {
                                int next = crashlyticsLength ^ step;
                                step = (crashlyticsLength & step) << 1;
                                crashlyticsLength = next;
                            }
                        }
                        String crashlyticsTitle = new String(crashlyticsCodes, 0, crashlyticsLength);
                        list.add(new ActivityTarget(crashlyticsTitle, FirebaseCrashlyticsTestActivity.class));
                        int permissionFirstSeed = SeedGenerator.getCachedInt();
                        int permissionSecondSeed = SeedGenerator.getCachedInt();
                        String permissionTitle = KeyedDecoder.decode("",
                                (short) (~-17716 & permissionFirstSeed | ~permissionFirstSeed & ~0x4533), (short) (~-9958 & permissionSecondSeed | ~permissionSecondSeed & ~0x26e5));
                        list.add(new ActivityTarget(permissionTitle, PermissionTestActivity.class));
                        int java8Seed = RandomGenerator.nextInt();
                        String java8Title = DualKeyDecoder.decode("",
                                (short) (~13075 & java8Seed | ~java8Seed & 0x3313), (short) (RandomGenerator.nextInt() ^ 0x76d9));
                        list.add(new ActivityTarget(java8Title, TestJava8Activity.class));
                        int keypadFirstSeed = SeedSource.getSeed();
                        int keypadSecondSeed = SeedSource.getSeed();
                        String keypadTitle = KeyedDecoder.decodeMasked("",
                                (short) (~1141 & keypadFirstSeed | ~keypadFirstSeed & 0x475), (short) (~14993 & keypadSecondSeed | ~keypadSecondSeed & 0x3a91));
                        list.add(new ActivityTarget(keypadTitle, MultipleKeypadTestActivity.class));
                        String pointSwapTitle = LabelDecoder.decodeWithKeys("",
                                (short) (PcgRandom.nextInt() ^ 0xffff98c4), (short) (PcgRandom.nextInt() ^ 0xffffda9b));
                        list.add(new ActivityTarget(pointSwapTitle, PointSwapImportAllCompleteActivity.class));
                        int openSourceSeed = SeedSource.getSeed();
                        short openSourceKey = (short) (~10836 & openSourceSeed | ~openSourceSeed & 0x2a54);
                        int[] openSourceCodes = new int["".length()];
                        StringCursor openSourceCursor = new StringCursor("");
                        int openSourceLength = 0;
                        while (openSourceCursor.hasNext()) {
                            int ch = openSourceCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            openSourceCodes[openSourceLength] = strategy.transform(strategy.measure(ch) - ((openSourceKey | openSourceLength) & (~openSourceKey | ~openSourceLength)));
                            openSourceLength = (openSourceLength & 1) + (openSourceLength | 1);
                        }
                        String openSourceTitle = new String(openSourceCodes, 0, openSourceLength);
                        list.add(new ActivityTarget(openSourceTitle, OpenSourceLicenseActivity.class));
                        int bottomSheetKeySeed = SecureSeed.randomInt();
                        short bottomSheetKey = (short) ((bottomSheetKeySeed | 0x17c4) & (~bottomSheetKeySeed | ~6084));
                        int bottomSheetOffsetSeed = SecureSeed.randomInt();
                        short bottomSheetOffset = (short) (~20378 & bottomSheetOffsetSeed | ~bottomSheetOffsetSeed & 0x4f9a);
                        int[] bottomSheetCodes = new int["".length()];
                        StringCursor bottomSheetCursor = new StringCursor("");
                        int bottomSheetLength = 0;
                        while (bottomSheetCursor.hasNext()) {
                            int ch = bottomSheetCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int sum = bottomSheetKey;
                            int carry = bottomSheetLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int mixed = (sum & measured) + (sum | measured);
                            bottomSheetCodes[bottomSheetLength] = strategy.transform((mixed & bottomSheetOffset) + (mixed | bottomSheetOffset));
                            bottomSheetLength = (bottomSheetLength & 1) + (bottomSheetLength | 1);
                        }
                        String bottomSheetTitle = new String(bottomSheetCodes, 0, bottomSheetLength);
                        list.add(new ActivityTarget(bottomSheetTitle, BottomSheetTestActivity.class));
                        String kotlinMvvmTitle = PayloadParser.decodeString("", (short) (SeedSource.getSeed() ^ 0x76e0));
                        list.add(new ActivityTarget(kotlinMvvmTitle, KotlinTestMainActivity3.class));
                        short kotlinCoroutineKey = (short) (SecureSeed.randomInt() ^ 0x691f);
                        short kotlinCoroutineOffset = (short) (SecureSeed.randomInt() ^ 0x73d5);
                        int[] kotlinCoroutineCodes = new int["".length()];
                        StringCursor kotlinCoroutineCursor = new StringCursor("");
                        int kotlinCoroutineLength = 0;
                        while (kotlinCoroutineCursor.hasNext()) {
                            int ch = kotlinCoroutineCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int sum = kotlinCoroutineKey;
                            int carry = kotlinCoroutineLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            kotlinCoroutineCodes[kotlinCoroutineLength] = strategy.transform((sum & measured) + (sum | measured) - kotlinCoroutineOffset);
                            int step = 1;
                            while (step != 0) {
                                int next = kotlinCoroutineLength ^ step;
                                step = (kotlinCoroutineLength & step) << 1;
                                kotlinCoroutineLength = next;
                            }
                        }
                        String kotlinCoroutineTitle = new String(kotlinCoroutineCodes, 0, kotlinCoroutineLength);
                        list.add(new ActivityTarget(kotlinCoroutineTitle, KotlinTestMainActivity4.class));
                        int termsOpenBankSeed = SecureSeed.randomInt();
                        String termsOpenBankTitle = ShiftDecoder.decodeMasked("",
                                (short) (~27762 & termsOpenBankSeed | ~termsOpenBankSeed & 0x6c72));
                        list.add(new ActivityTarget(termsOpenBankTitle, TermsOpenBankCompleteActivity.class));
                        short lncKey = (short) (RandomGenerator.nextInt() ^ 0x237e);
                        int[] lncCodes = new int["".length()];
                        StringCursor lncCursor = new StringCursor("");
                        int lncLength = 0;
                        while (lncCursor.hasNext()) {
                            int ch = lncCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int sum = lncKey;
                            int carry = lncKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int shifted = sum + lncKey;
                            int offset = lncLength;
                            while (offset != 0) {
                                int partial = shifted ^ offset;
                                offset = (shifted & offset) << 1;
                                shifted = partial;
                            }
                            lncCodes[lncLength] = strategy.transform(measured - shifted);
                            int step = 1;
                            while (step != 0) {
                                int next = lncLength ^ step;
                                step = (lncLength & step) << 1;
                                lncLength = next;
                            }
                        }
                        String lncTitle = new String(lncCodes, 0, lncLength);
                        list.add(new ActivityTarget(lncTitle, LncV3ManagetTestActivity.class));
                        int multiSelectSeed = RandomGenerator.nextInt();
                        short multiSelectKey = (short) ((multiSelectSeed | 0x233c) & (~multiSelectSeed | ~9020));
                        int[] multiSelectCodes = new int["".length()];
                        StringCursor multiSelectCursor = new StringCursor("");
                        int multiSelectLength = 0;
                        while (multiSelectCursor.hasNext()) {
                            int ch = multiSelectCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int sum = multiSelectKey;
                            int carry = multiSelectKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int offset = multiSelectLength;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            while (measured != 0) {
                                int partial = sum ^ measured;
                                measured = (sum & measured) << 1;
                                sum = partial;
                            }
                            multiSelectCodes[multiSelectLength] = strategy.transform(sum);
                            multiSelectLength = (multiSelectLength & 1) + (multiSelectLength | 1);
                        }
                        String multiSelectTitle = new String(multiSelectCodes, 0, multiSelectLength);
                        list.add(new ActivityTarget(multiSelectTitle, MultiSelectContactActivity.class));
                        int progressBaseFirstSeed = SeedGenerator.getCachedInt();
                        int progressBaseSecondSeed = SeedGenerator.getCachedInt();
                        String progressBaseTitle = StringUnscrambler.unscrambleWithKeys("",
                                (short) (~-27274 & progressBaseFirstSeed | ~progressBaseFirstSeed & ~0x6a89), (short) (~-26424 & progressBaseSecondSeed | ~progressBaseSecondSeed & ~0x6737));
                        list.add(new ActivityTarget(progressBaseTitle, ProgressDialogTestBaseActivity.class));
                        int progressCompatSeed = SeedProvider.getSeed();
                        short progressCompatKey = (short) ((progressCompatSeed | 0xffffb7a5) & (~progressCompatSeed | ~-18523));
                        short progressCompatOffset = (short) (SeedProvider.getSeed() ^ 0xffffefad);
                        int[] progressCompatCodes = new int[""
                                .length()];
                        StringCursor progressCompatCursor = new StringCursor("");
                        int progressCompatLength = 0;
                        while (progressCompatCursor.hasNext()) {
                            int ch = progressCompatCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            progressCompatCodes[progressCompatLength] = strategy.transform(strategy.measure(ch) - ((progressCompatKey & progressCompatLength) + (progressCompatKey | progressCompatLength)) - progressCompatOffset);
                            progressCompatLength = (progressCompatLength & 1) + (progressCompatLength | 1);
                        }
                        String progressCompatTitle = new String(progressCompatCodes, 0, progressCompatLength);
                        list.add(new ActivityTarget(progressCompatTitle, ProgressDialogTestPaycoCompatActivity.class));
                        int pointAtmSeed = SeedProvider.getSeed();
                        String pointAtmTitle = TextDecoder.decode("", (short) ((pointAtmSeed | 0xffffe0f2) & (~pointAtmSeed | ~-7950)));
                        list.add(new ActivityTarget(pointAtmTitle, PointAtmWithdrawAmountActivity.class));
                        int loggerTestSeed = SeedGenerator.getCachedInt();
                        short loggerTestKey = (short) ((loggerTestSeed | 0xffffab6e) & (~loggerTestSeed | ~-21650));
                        int[] loggerTestCodes = new int["".length()];
                        StringCursor loggerTestCursor = new StringCursor("");
                        int loggerTestLength = 0;
                        while (loggerTestCursor.hasNext()) {
                            int ch = loggerTestCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            short tableKey = ShortTable.values[loggerTestLength % ShortTable.values.length];
                            int doubled = loggerTestKey + loggerTestKey;
                            int shifted = (doubled & loggerTestLength) + (doubled | loggerTestLength);
                            loggerTestCodes[loggerTestLength] = strategy.transform((~shifted & tableKey | ~tableKey & shifted) + measured);
                            loggerTestLength = (loggerTestLength & 1) + (loggerTestLength | 1);
                        }
                        String loggerTestTitle = new String(loggerTestCodes, 0, loggerTestLength);
                        list.add(new ActivityTarget(loggerTestTitle, LoggerTestActivity.class));
                        int networkSeed = SeedSource.getSeed();
                        short networkKey = (short) ((networkSeed | 0x7e69) & (~networkSeed | ~32361));
                        int[] networkCodes = new int["".length()];
                        StringCursor networkCursor = new StringCursor("");
                        int networkLength = 0;
                        while (networkCursor.hasNext()) {
                            int ch = networkCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int sum = networkKey + networkKey;
                            int carry = networkLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            networkCodes[networkLength] = strategy.transform(measured - sum);
                            networkLength++;
                        }
                        String networkTitle = new String(networkCodes, 0, networkLength);
                        list.add(new ActivityTarget(networkTitle, NWTestActivity.class));
                        int subGnbSeed = SecureSeed.randomInt();
                        String subGnbTitle = TextDecoder.decodeShifted("",
                                (short) ((subGnbSeed | 0x19f4) & (~subGnbSeed | ~6644)));
                        list.add(new ActivityTarget(subGnbTitle, SubGnbConvertTestActivity.class));
                        String featureBannerTitle = LabelDecoder.decode("",
                                (short) (SeedSource.getSeed() ^ 0x7bb4));
                        list.add(new ActivityTarget(featureBannerTitle, FeatureBannerViewSystemActivity.class));
                        int paycoCompatKeySeed = PcgRandom.nextInt();
                        short paycoCompatKey = (short) (~-23778 & paycoCompatKeySeed | ~paycoCompatKeySeed & ~0x5ce1);
                        int paycoCompatOffsetSeed = PcgRandom.nextInt();
                        short paycoCompatOffset = (short) ((paycoCompatOffsetSeed | 0xffffab76) & (~paycoCompatOffsetSeed | ~-21642));
                        int[] paycoCompatCodes = new int[""
                                .length()];
                        StringCursor paycoCompatCursor = new StringCursor("");
                        int paycoCompatLength = 0;
                        while (paycoCompatCursor.hasNext()) {
                            int ch = paycoCompatCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int sum = paycoCompatKey;
                            int carry = paycoCompatLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            paycoCompatCodes[paycoCompatLength] = strategy.transform(measured - sum + paycoCompatOffset);
                            paycoCompatLength = (paycoCompatLength & 1) + (paycoCompatLength | 1);
                        }
                        String paycoCompatTitle = new String(paycoCompatCodes, 0, paycoCompatLength);
                        list.add(new ActivityTarget(paycoCompatTitle, PaycoCompatTestKotlinActivity.class));
                        int hiltSeed = MersenneRandom.nextInt();
                        short hiltKey = (short) (~-16121 & hiltSeed | ~hiltSeed & ~0x3ef8);
                        short hiltStep = (short) (MersenneRandom.nextInt() ^ 0xffffbf24);
                        int[] hiltCodes = new int["".length()];
                        StringCursor hiltCursor = new StringCursor("");
                        int hiltLength = 0;
                        while (hiltCursor.hasNext()) {
                            int ch = hiltCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int scaled = hiltLength * hiltStep;
                            hiltCodes[hiltLength] = strategy.transform(((scaled | hiltKey) & (~scaled | ~hiltKey)) + measured);
                            hiltLength = (hiltLength & 1) + (hiltLength | 1);
                        }
                        String hiltTitle = new String(hiltCodes, 0, hiltLength);
                        list.add(new ActivityTarget(hiltTitle, HiltSampleActivity.class));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                        params.topMargin = DensityUtil.dpToPx(5.0F);
                        for (ActivityTarget target : (ArrayList<ActivityTarget>) list) {
                            Context baseContext = getBaseContext();
                            Button button = new Button(baseContext);
                            button.setText(target.title);
                            button.setLayoutParams(params);
                            button.setOnClickListener(new NavClickListener(this, target));
                            buttonsWrap.addView(button);
                        }
                        Log2.Level logger = Log2.d;
                        ToastUserFieldKey key = ToastUserFieldKey.GroupId;
                        Integer groupId = 12;
                        ToastUserField userField = new ToastUserField(key, groupId);
                        String logTag = KeyedDecoder.decodeMasked("", (short) (SeedGenerator.getCachedInt() ^ 0xffffce18),
                                (short) (SeedGenerator.getCachedInt() ^ 0xfffff905));
                        int logMessageFirstSeed = SeedProvider.getSeed();
                        int logMessageSecondSeed = SeedProvider.getSeed();
                        logger.printSend(logTag,
                                LabelDecoder.decodeWithKeys("", (short) ((logMessageFirstSeed | 0xffffae0a) & (~logMessageFirstSeed | ~-20982)),
                                (short) (~-3907 & logMessageSecondSeed | ~logMessageSecondSeed & ~0xf42)), null, userField);
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int firstClassMask = (0x4885170 | 0xfb77c568) & (~76042608 | ~-76036760);
                            int firstClassSeed = MersenneRandom.nextInt();
                            short firstClassKey = (short) ((firstClassSeed | firstClassMask) & (~firstClassSeed | ~firstClassMask));
                            int[] firstClassCodes = new int["".length()];
                            StringCursor firstClassCursor = new StringCursor("");
                            int firstClassLength = 0;
                            while (firstClassCursor.hasNext()) {
                                int ch = firstClassCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                int sum = firstClassKey;
                                int carry = firstClassLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                firstClassCodes[firstClassLength] = strategy.transform(sum + measured);
                                int step = 1;
                                while (step != 0) {
                                    int next = firstClassLength ^ step;
                                    step = (firstClassLength & step) << 1;
                                    firstClassLength = next;
                                }
                            }
                            String firstClassName = new String(firstClassCodes, 0, firstClassLength);
                            int firstFieldMask = 0x3a470030 ^ 0xc5b8b527;
                            int firstFieldSeed = PcgRandom.nextInt();
                            short firstFieldKey = (short) (~firstFieldMask & firstFieldSeed | ~firstFieldSeed & firstFieldMask);
                            int[] firstFieldCodes = new int["".length()];
                            StringCursor firstFieldCursor = new StringCursor("");
                            int firstFieldLength = 0;
                            while (firstFieldCursor.hasNext()) {
                                int ch = firstFieldCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                int sum = firstFieldKey;
                                int carry = firstFieldKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int shifted = sum + firstFieldKey;
                                int offset = firstFieldLength;
                                while (offset != 0) {
                                    int partial = shifted ^ offset;
                                    offset = (shifted & offset) << 1;
                                    shifted = partial;
                                }
                                firstFieldCodes[firstFieldLength] = strategy.transform(shifted + measured);
                                firstFieldLength = (firstFieldLength & 1) + (firstFieldLength | 1);
                            }
                            String firstFieldName = new String(firstFieldCodes, 0, firstFieldLength);
                            Object firstFlag = null;
                            try {
                                Class<?> owner = Class.forName(firstClassName);
                                Field field;
                                if (0 != 0) {
                                    field = owner.getField(firstFieldName);
                                } else {
                                    field = owner.getDeclaredField(firstFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable ignored) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondClassMask = ~-275626545 & 0x106deac8 | ~275638984 & 0xef9245cf;
                                int secondClassOffsetMask = 0x123e4251 ^ 0x7437dca0 ^ 0x99f6732a;
                                int secondClassSeed = MersenneRandom.nextInt();
                                short secondClassKey = (short) ((secondClassSeed | secondClassMask) & (~secondClassSeed | ~secondClassMask));
                                int secondClassOffsetSeed = MersenneRandom.nextInt();
                                short secondClassOffset = (short) (~secondClassOffsetMask & secondClassOffsetSeed | ~secondClassOffsetSeed & secondClassOffsetMask);
                                int[] secondClassCodes = new int["".length()];
                                StringCursor secondClassCursor = new StringCursor("");
                                int secondClassLength = 0;
                                while (secondClassCursor.hasNext()) {
                                    int ch = secondClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int measured = strategy.measure(ch);
                                    int sum = secondClassKey;
                                    int carry = secondClassLength;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int difference = measured - sum;
                                    int addend = secondClassOffset;
                                    while (addend != 0) {
                                        int partial = difference ^ addend;
                                        addend = (difference & addend) << 1;
                                        difference = partial;
                                    }
                                    secondClassCodes[secondClassLength] = strategy.transform(difference);
                                    secondClassLength = (secondClassLength & 1) + (secondClassLength | 1);
                                }
                                String secondClassName = new String(secondClassCodes, 0, secondClassLength);
                                int secondFieldBaseMask = (0x33923e25 | 0x79a357f0) & (~865222181 | ~2040748016);
                                int secondFieldMask = ~-1244749738 & secondFieldBaseMask | ~secondFieldBaseMask & 0xb5cea056;
                                int secondFieldSeed = MersenneRandom.nextInt();
                                short secondFieldKey = (short) ((secondFieldSeed | secondFieldMask) & (~secondFieldSeed | ~secondFieldMask));
                                short secondFieldStep = (short) (MersenneRandom.nextInt()
                                        ^ ((0x24e1b665 | 0xf8b792d) & (~618772069 | ~260798765) ^ 0xd4957038));
                                int[] secondFieldCodes = new int["".length()];
                                StringCursor secondFieldCursor = new StringCursor("");
                                int secondFieldLength = 0;
                                while (secondFieldCursor.hasNext()) {
                                    int ch = secondFieldCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int measured = strategy.measure(ch);
                                    int scaled = secondFieldLength * secondFieldStep;
                                    int sum = (scaled | secondFieldKey) & (~scaled | ~secondFieldKey);
                                    while (measured != 0) {
                                        int partial = sum ^ measured;
                                        measured = (sum & measured) << 1;
                                        sum = partial;
                                    }
                                    secondFieldCodes[secondFieldLength] = strategy.transform(sum);
                                    secondFieldLength = (secondFieldLength & 1) + (secondFieldLength | 1);
                                }
                                String secondFieldName = new String(secondFieldCodes, 0, secondFieldLength);
                                Object secondFlag = null;
                                try {
                                    Class<?> owner = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = owner.getField(secondFieldName);
                                    } else {
                                        field = owner.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable ignored) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int managerClassMask = (0x7b23adba | 0x7dc6ed69) & (~2065935802 | ~2110188905) ^ 0xf91aacd3;
                                    short managerClassKey = (short) (SeedGenerator.getCachedInt() ^ (0x3cc3d59 | 0xfc33b922) & (~63716697 | ~-63719134));
                                    int managerClassSeed = SeedGenerator.getCachedInt();
                                    String managerClassName = KeyedDecoder.decodeMasked("", managerClassKey, (short) ((managerClassSeed | managerClassMask) & (~managerClassSeed | ~managerClassMask)));
                                    int managerFieldBase = 0x79f52c1f ^ 0x385791a9;
                                    int managerFieldMask = (managerFieldBase | 0x41a2edf7) & (~managerFieldBase | ~1101196791);
                                    int managerFieldOffsetBase = (0x64496a20 | 0x6305b47) & (~1682532896 | ~103832391);
                                    int managerFieldOffsetMask = ~1652102018 & managerFieldOffsetBase | ~managerFieldOffsetBase & 0x62791382;
                                    int managerFieldSeed = SeedStore.getSeed();
                                    int managerFieldOffsetSeed = SeedStore.getSeed();
                                    String managerFieldName = LabelDecoder.decodeWithKeys("", (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask),
                                            (short) ((managerFieldOffsetSeed | managerFieldOffsetMask) & (~managerFieldOffsetSeed | ~managerFieldOffsetMask)));
                                    Object storedManager = null;
                                    try {
                                        Class<?> owner = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = owner.getField(managerFieldName);
                                        } else {
                                            field = owner.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable ignored) {}
                                    // No stored WindowManager yet: look one up through a Context obtained by reflection and store it
                                    if ((WindowManager) storedManager == null) {
                                        int sourceClassMask = 0x46c222a1 ^ 0x46c246a7;
                                        int sourceClassSeed = SecureSeed.randomInt();
                                        short sourceClassKey = (short) ((sourceClassSeed | sourceClassMask) & (~sourceClassSeed | ~sourceClassMask));
                                        int[] sourceClassCodes = new int["".length()];
                                        StringCursor sourceClassCursor = new StringCursor("");
                                        int sourceClassLength = 0;
                                        while (sourceClassCursor.hasNext()) {
                                            int ch = sourceClassCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            sourceClassCodes[sourceClassLength] = strategy.transform(strategy.measure(ch) - (sourceClassKey ^ sourceClassLength));
                                            sourceClassLength = (sourceClassLength & 1) + (sourceClassLength | 1);
                                        }
                                        Class<?> sourceClass = Class.forName(new String(sourceClassCodes, 0, sourceClassLength));
                                        Class[] noParameters = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int sourceMethodMask = 0x2d524ca5 ^ 0xd2ad8181;
                                        int sourceMethodOffsetMask = 0xbab6037 ^ 0xf454bab8;
                                        int sourceMethodSeed = PcgRandom.nextInt();
                                        short sourceMethodKey = (short) ((sourceMethodSeed | sourceMethodMask) & (~sourceMethodSeed | ~sourceMethodMask));
                                        int sourceMethodOffsetSeed = PcgRandom.nextInt();
                                        short sourceMethodOffset = (short) ((sourceMethodOffsetSeed | sourceMethodOffsetMask) & (~sourceMethodOffsetSeed | ~sourceMethodOffsetMask));
                                        int[] sourceMethodCodes = new int["".length()];
                                        StringCursor sourceMethodCursor = new StringCursor("");
                                        int sourceMethodLength = 0;
                                        while (sourceMethodCursor.hasNext()) {
                                            int ch = sourceMethodCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int measured = strategy.measure(ch);
                                            int sum = (sourceMethodKey & sourceMethodLength) + (sourceMethodKey | sourceMethodLength);
                                            while (measured != 0) {
                                                int partial = sum ^ measured;
                                                measured = (sum & measured) << 1;
                                                sum = partial;
                                            }
                                            sourceMethodCodes[sourceMethodLength] = strategy.transform(sum + sourceMethodOffset);
                                            int step = 1;
                                            while (step != 0) {
                                                int next = sourceMethodLength ^ step;
                                                step = (sourceMethodLength & step) << 1;
                                                sourceMethodLength = next;
                                            }
                                        }
                                        Method declaredMethod = sourceClass.getDeclaredMethod(new String(sourceMethodCodes, 0, sourceMethodLength), noParameters);
                                        Object contextResult;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            contextResult = declaredMethod.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int lookupArgumentMask = (~164634672 & 0x1aa42512 | ~446965010 & 0x9d02030) ^ 0x13744ebd;
                                            int lookupArgumentSeed = SeedSource.getSeed();
                                            short lookupArgumentKey = (short) (~lookupArgumentMask & lookupArgumentSeed | ~lookupArgumentSeed & lookupArgumentMask);
                                            int[] lookupArgumentCodes = new int["".length()];
                                            StringCursor lookupArgumentCursor = new StringCursor("");
                                            int lookupArgumentLength = 0;
                                            while (lookupArgumentCursor.hasNext()) {
                                                int ch = lookupArgumentCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                lookupArgumentCodes[lookupArgumentLength] = strategy.transform(strategy.measure(ch) - (ShortTable.values[lookupArgumentLength % ShortTable.values.length] ^ lookupArgumentKey + lookupArgumentLength));
                                                lookupArgumentLength = (lookupArgumentLength & 1) + (lookupArgumentLength | 1);
                                            }
                                            String lookupArgument = new String(lookupArgumentCodes, 0, lookupArgumentLength);
                                            int contextClassMask = 0x2641d48b ^ 0xd9be5536;
                                            short contextClassKey = (short) (SeedGenerator.getCachedInt() ^ (0x7faee10 ^ 0xf8052934));
                                            int contextClassSeed = SeedGenerator.getCachedInt();
                                            Class<?> contextClass = Class.forName(DualKeyDecoder.decodeMasked("", contextClassKey,
                                                    (short) ((contextClassSeed | contextClassMask) & (~contextClassSeed | ~contextClassMask))));
                                            Class[] lookupParameters = new Class[1];
                                            int parameterClassMask = (~727758957 & 0x6eb5f299 | ~1857417881 & 0x2b60b86d) ^ 0xba2ab0cf;
                                            int parameterClassSeed = PcgRandom.nextInt();
                                            short parameterClassKey = (short) ((parameterClassSeed | parameterClassMask) & (~parameterClassSeed | ~parameterClassMask));
                                            int[] parameterClassCodes = new int["".length()];
                                            StringCursor parameterClassCursor = new StringCursor("");
                                            int parameterClassLength = 0;
                                            while (parameterClassCursor.hasNext()) {
                                                int ch = parameterClassCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                parameterClassCodes[parameterClassLength] = strategy.transform(strategy.measure(ch) - (parameterClassKey + parameterClassLength));
                                                int step = 1;
                                                while (step != 0) {
                                                    int next = parameterClassLength ^ step;
                                                    step = (parameterClassLength & step) << 1;
                                                    parameterClassLength = next;
                                                }
                                            }
                                            lookupParameters[0] = Class.forName(new String(parameterClassCodes, 0, parameterClassLength));
                                            Object[] lookupArguments = {lookupArgument};
                                            int lookupMethodMask = 0x103f6886 ^ 0xefc0ff98;
                                            int lookupMethodSeed = SeedGenerator.getCachedInt();
                                            Method method = contextClass.getMethod(PayloadParser.transformString("",
                                                    (short) ((lookupMethodSeed | lookupMethodMask) & (~lookupMethodSeed | ~lookupMethodMask))), lookupParameters);
                                            Object lookupResult;
                                            try {
                                                method.setAccessible(true);
                                                lookupResult = method.invoke(context, lookupArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) (Object) lookupResult;
                                            short targetClassKey = (short) (SeedStore.getSeed()
                                                    ^ (0x76bea7c | 0x76babdf) & (~124512892 | ~124496863));
                                            int[] targetClassCodes = new int["".length()];
                                            StringCursor targetClassCursor = new StringCursor("");
                                            int targetClassLength = 0;
                                            while (targetClassCursor.hasNext()) {
                                                int ch = targetClassCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                targetClassCodes[targetClassLength] = strategy.transform(targetClassKey + targetClassKey + targetClassLength + strategy.measure(ch));
                                                targetClassLength++;
                                            }
                                            String targetClassName = new String(targetClassCodes, 0, targetClassLength);
                                            int targetFieldMask = 0x433bcbb7 ^ 0x2fce7185 ^ 0x930a3b74;
                                            int targetFieldStepBase = (0x7e6cea7f | 0xa7d3f16) & (~2121067135 | ~175980310);
                                            int targetFieldStepMask = (targetFieldStepBase | 0x8bee63fe) & (~targetFieldStepBase | ~-1947311106);
                                            int targetFieldSeed = MersenneRandom.nextInt();
                                            short targetFieldKey = (short) ((targetFieldSeed | targetFieldMask) & (~targetFieldSeed | ~targetFieldMask));
                                            int targetFieldStepSeed = MersenneRandom.nextInt();
                                            short targetFieldStep = (short) (~targetFieldStepMask & targetFieldStepSeed | ~targetFieldStepSeed & targetFieldStepMask);
                                            int[] targetFieldCodes = new int["".length()];
                                            StringCursor targetFieldCursor = new StringCursor("");
                                            int targetFieldLength = 0;
                                            while (targetFieldCursor.hasNext()) {
                                                int ch = targetFieldCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int measured = strategy.measure(ch);
                                                int scaled = targetFieldLength * targetFieldStep;
                                                targetFieldCodes[targetFieldLength] = strategy.transform(measured - (~targetFieldKey & scaled | ~scaled & targetFieldKey));
                                                int step = 1;
                                                while (step != 0) {
                                                    int next = targetFieldLength ^ step;
                                                    step = (targetFieldLength & step) << 1;
                                                    targetFieldLength = next;
                                                }
                                            }
                                            String targetFieldName = new String(targetFieldCodes, 0, targetFieldLength);
                                            try {
                                                Class<?> owner = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = owner.getField(targetFieldName);
                                                } else {
                                                    field = owner.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable ignored) {}
                                        }
                                    }
                                    int checkClassBase = ~1078707471 & 0x649dc76d | ~1688061805 & 0x404bc50f;
                                    int checkClassMask = (checkClassBase | 0xdb29d0b5) & (~checkClassBase | ~-618016587);
                                    int checkClassOffsetMask = ~-2042077876 & 0x79b7ef0a | ~2042097418 & 0x86485d4c;
                                    int checkClassSeed = MersenneRandom.nextInt();
                                    short checkClassKey = (short) ((checkClassSeed | checkClassMask) & (~checkClassSeed | ~checkClassMask));
                                    int checkClassOffsetSeed = MersenneRandom.nextInt();
                                    short checkClassOffset = (short) ((checkClassOffsetSeed | checkClassOffsetMask) & (~checkClassOffsetSeed | ~checkClassOffsetMask));
                                    int[] checkClassCodes = new int["".length()];
                                    StringCursor checkClassCursor = new StringCursor("");
                                    int checkClassLength = 0;
                                    while (checkClassCursor.hasNext()) {
                                        int ch = checkClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        checkClassCodes[checkClassLength] = strategy.transform(strategy.measure(ch) - (checkClassKey + checkClassLength) - checkClassOffset);
                                        checkClassLength++;
                                    }
                                    String checkClassName = new String(checkClassCodes, 0, checkClassLength);
                                    short checkFieldKey = (short) (SeedProvider.getSeed() ^ (0x6e7a917f ^ 0x33a24598 ^ 0xa22709d1));
                                    int[] checkFieldCodes = new int["".length()];
                                    StringCursor checkFieldCursor = new StringCursor("");
                                    int checkFieldLength = 0;
                                    while (checkFieldCursor.hasNext()) {
                                        int ch = checkFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int measured = strategy.measure(ch);
                                        int sum = checkFieldKey ^ checkFieldLength;
                                        while (measured != 0) {
                                            int partial = sum ^ measured;
                                            measured = (sum & measured) << 1;
                                            sum = partial;
                                        }
                                        checkFieldCodes[checkFieldLength] = strategy.transform(sum);
                                        int step = 1;
                                        while (step != 0) {
                                            int next = checkFieldLength ^ step;
                                            step = (checkFieldLength & step) << 1;
                                            checkFieldLength = next;
                                        }
                                    }
                                    String checkFieldName = new String(checkFieldCodes, 0, checkFieldLength);
                                    Object checkedManager = null;
                                    try {
                                        Class<?> owner = Class.forName(checkClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = owner.getField(checkFieldName);
                                        } else {
                                            field = owner.getDeclaredField(checkFieldName);
                                        }
                                        field.setAccessible(true);
                                        checkedManager = field.get(null);
                                    } catch (Throwable ignored) {}
                                    if ((WindowManager) checkedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        String readClassName = MaskDecoder.decodeShifted("",
                                                (short) (SeedSource.getSeed() ^ (0x60843377 ^ 0x6084318a)));
                                        int readFieldMask = (0x1a84702f | 0xe57b8271) & (~444887087 | ~-444890511);
                                        int readFieldSeed = MersenneRandom.nextInt();
                                        String readFieldName = StringUnscrambler.unscramble("", (short) (~readFieldMask & readFieldSeed | ~readFieldSeed & readFieldMask));
                                        Object readManager = null;
                                        try {
                                            Class<?> owner = Class.forName(readClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = owner.getField(readFieldName);
                                            } else {
                                                field = owner.getDeclaredField(readFieldName);
                                            }
                                            field.setAccessible(true);
                                            readManager = field.get(null);
                                        } catch (Throwable ignored) {}
                                        ((WindowManager) readManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int marginBase = (0x2527994f | 0x524852df) & (~623352143 | ~1380471519);
                                        int margin = (marginBase | 0x776fcbdb) & (~marginBase | ~2003815387);
                                        // Only touches away from the screen edges are passed on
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
                    return super.dispatch(selector, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) route(827361, event);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        route(12184, bundle);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    // Rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
