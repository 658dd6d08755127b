package com.milevo.payapp.menu.point.card.configuration.menu;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.point.card.configuration.PointCardConfigurePasswordActivity;
import com.milevo.payapp.menu.point.card.configuration.PointCardConfigurePaymentPasswordActivity;
import com.milevo.payapp.menu.point.card.configuration.model.PointCardLoseReportInfo;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.edittext.InputUnderLineView;
import com.milevo.payapp.widget.virtualkeypad.view.MultipleNumberKeypadTextView;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.ReportCardLostCancelListener;
import app.ui.StringUtils2;
import app.ui.ReportCardLostCancelListener2;
import app.ui.ReportCardLostInputWatcher;
import app.ui.PayloadCodec;
import app.ui.ReportCardLostHandler;
import app.ui.LoginBridge;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.CardLostCancelListener;
import app.ui.Sha256Util;
import app.ui.ReportCardLostCancelPresenter;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.ReportCardFocusListener;
import app.ui.ActivityLauncher11;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.CardLostCancelReceiver;
import app.ui.ReportCardFocusListener2;
import app.ui.PayloadParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicBoolean;

public class ReportCardLostCancelActivity extends PaycoCompatActivity {

    public static final String lookupKey;

    public TextView titleView;
    public TextView reportDateView;
    public ImageView cardBrandIcon;

    public DotTextListView guidanceList;
    public DotTextListView noticeList;

    public PaycoMultipleNumberKeypad numberKeypad;
    public MultipleNumberKeypadTextView cvcNumberView;
    public MultipleNumberKeypadTextView passwordView;

    public InputUnderLineView cvcUnderLine;
    public InputUnderLineView passwordUnderLine;
    public ConstraintLayout contentLayout;

    public BottomActionButtonBar bottomButtonBar;
    public BroadcastReceiver receiver = new CardLostCancelReceiver(this);
    public TextView cardNumberView;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                int firstMask = 0x6d5adca7 ^ 0x417e7549 ^ 0xd3db7b21;
                int firstSeed = MersenneRandom.nextInt();
                String firstClassName = Sha256Util.decodeString("",
                        (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
                        (short) (MersenneRandom.nextInt() ^ ((~332362135 & 0xdfd1878 | ~234690680 & 0x13cf7197) ^ 0xe1cdde03)));
                String firstFieldName = ByteUtils4.decodeTextAlt("",
                        (short) (PcgRandom.seedInt() ^ (0x60452343 | 0x9fbafff8) & (~1615143747 | ~-1615134728)));
                Object firstFlag = null;
                try {
                    Class<?> firstClass = Class.forName(firstClassName);
                    Field firstField;
                    if (0 != 0) {
                        firstField = firstClass.getField(firstFieldName);
                    } else {
                        firstField = firstClass.getDeclaredField(firstFieldName);
                    }
                    firstField.setAccessible(true);
                    firstFlag = firstField.get(null);
                } catch (Throwable ignored) {
                }
                if (!((AtomicBoolean) firstFlag).get()) {
                    int secondMask = (0x5d400013 | 0x2d119b37) & (~1564475411 | ~756128567);
                    int secondKey = (secondMask | 0x8fae6974) & (~secondMask | ~-1884395148);
                    int secondSeed = MersenneRandom.nextInt();
                    short secondOffset = (short) (~secondKey & secondSeed | ~secondSeed & secondKey);
                    int[] secondCodePoints = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondIndex = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                        int value = strategy.toValue(codePoint);
                        secondCodePoints[secondIndex] = strategy.fromValue(
                                (ShortTable.values[secondIndex % ShortTable.values.length] ^ (secondOffset + secondOffset + secondIndex)) + value);
                        secondIndex++;
                    }
                    String secondClassName = new String(secondCodePoints, 0, secondIndex);
                    int secondFieldMask = (0x6f692561 | 0x1f9f15ac) & (~1869161825 | ~530519468);
                    int secondFieldKey = (secondFieldMask | 0x70f65999) & (~secondFieldMask | ~1895192985);
                    int secondFieldSeed = SecureSeed.randomInt();
                    String secondFieldName = ApkCertLoader.decodeString("",
                            (short) ((secondFieldSeed | secondFieldKey) & (~secondFieldSeed | ~secondFieldKey)));
                    Object secondFlag = null;
                    try {
                        Class<?> secondClass = Class.forName(secondClassName);
                        Field secondField;
                        if (0 != 0) {
                            secondField = secondClass.getField(secondFieldName);
                        } else {
                            secondField = secondClass.getDeclaredField(secondFieldName);
                        }
                        secondField.setAccessible(true);
                        secondFlag = secondField.get(null);
                    } catch (Throwable ignored) {
                    }
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int holderKey = 0x55fa947c ^ 0x4f37f097 ^ 0xe53292c1;
                        int holderSeed = RandomGenerator.getSeedInt();
                        short holderOffset = (short) ((holderSeed | holderKey) & (~holderSeed | ~holderKey));
                        int[] holderCodePoints = new int["".length()];
                        StringCursor holderCursor = new StringCursor("");
                        int holderIndex = 0;
                        while (holderCursor.hasNext()) {
                            int codePoint = holderCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                            int value = strategy.toValue(codePoint);
                            holderCodePoints[holderIndex] = strategy.fromValue(value + holderOffset + holderIndex);
                            holderIndex++;
                        }
                        String holderClassName = new String(holderCodePoints, 0, holderIndex);
                        int holderFieldMask = (0x12983cf5 | 0x334f1f83) & (~311966965 | ~860823427);
                        String holderFieldName = ByteUtils2.decodeWithShift("",
                                (short) (RegisterBank.computeIntHash() ^ (holderFieldMask | 0x21d73137) & (~holderFieldMask | ~567750967)));
                        Object cachedManager = null;
                        try {
                            Class<?> holderClass = Class.forName(holderClassName);
                            Field holderField;
                            if (0 != 0) {
                                holderField = holderClass.getField(holderFieldName);
                            } else {
                                holderField = holderClass.getDeclaredField(holderFieldName);
                            }
                            holderField.setAccessible(true);
                            cachedManager = holderField.get(null);
                        } catch (Throwable ignored) {
                        }
                        // Look up the window manager once and cache it
                        if ((WindowManager) cachedManager == null) {
                            int providerMask = (0x34de4046 | 0x1817bbfe) & (~886980678 | ~404208638);
                            int providerKey = 0x6e8f9d2b ^ 0x91706514;
                            short providerOffset = (short) (PcgRandom.seedInt() ^ (providerMask | 0xd33666e3) & (~providerMask | ~-751409437));
                            int providerSeed = PcgRandom.seedInt();
                            short providerShift = (short) ((providerSeed | providerKey) & (~providerSeed | ~providerKey));
                            int[] providerCodePoints = new int["".length()];
                            StringCursor providerCursor = new StringCursor("");
                            int providerIndex = 0;
                            while (providerCursor.hasNext()) {
                                int codePoint = providerCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                int value = strategy.toValue(codePoint);
                                providerCodePoints[providerIndex] = strategy.fromValue(value - (providerOffset + providerIndex) + providerShift);
                                providerIndex++;
                            }
                            Class<?> providerClass = Class.forName(new String(providerCodePoints, 0, providerIndex));
                            Class<?>[] noParameters = new Class<?>[0];
                            Object[] noArguments = new Object[0];
                            int contextMethodMask = (0x3ead6688 | 0x1dd254be) & (~1051551368 | ~500323518);
                            Method contextMethod = providerClass.getDeclaredMethod(StringDecoder2.decodeWithKeyA("",
                                    (short) (KeyTable.getIntValue() ^ (0x2b77ce6 ^ 0x349c153d ^ 0x362b3db9)),
                                    (short) (KeyTable.getIntValue() ^ (~595526315 & contextMethodMask | ~contextMethodMask & 0x237f02ab))), noParameters);
                            Object contextObject;
                            try {
                                contextMethod.setAccessible(true);
                                contextObject = contextMethod.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextObject;
                            if (context != null) {
                                int serviceKey = (0x7c5b28b6 | 0x83a49e19) & (~2086348982 | ~-2086363623);
                                int serviceStepKey = 0x23559c4d ^ 0xdcaa796d;
                                int serviceSeed = RandomGenerator.getSeedInt();
                                short serviceOffset = (short) ((serviceSeed | serviceKey) & (~serviceSeed | ~serviceKey));
                                int serviceStepSeed = RandomGenerator.getSeedInt();
                                short serviceStep = (short) (~serviceStepKey & serviceStepSeed | ~serviceStepSeed & serviceStepKey);
                                int[] serviceCodePoints = new int["".length()];
                                StringCursor serviceCursor = new StringCursor("");
                                int serviceIndex = 0;
                                while (serviceCursor.hasNext()) {
                                    int codePoint = serviceCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                    int value = strategy.toValue(codePoint);
                                    short tableValue = ShortTable.values[serviceIndex % ShortTable.values.length];
                                    int shift = serviceIndex * serviceStep + serviceOffset;
                                    serviceCodePoints[serviceIndex] = strategy.fromValue(value - (tableValue ^ shift));
                                    serviceIndex++;
                                }
                                String serviceName = new String(serviceCodePoints, 0, serviceIndex);
                                int contextClassKey = (0x6fea5cb4 | 0x9015ef67) & (~1877630132 | ~-1877610649);
                                short contextClassOffset = (short) (RandomGenerator.getSeedInt()
                                        ^ (~-1394579357 & 0x531fa9d2 | ~1394584018 & 0xace06863));
                                int contextClassSeed = RandomGenerator.getSeedInt();
                                Class<?> contextClass = Class.forName(ByteUtils2.decodeWithKey("",
                                        contextClassOffset, (short) (~contextClassKey & contextClassSeed | ~contextClassSeed & contextClassKey)));
                                Class<?>[] parameterTypes = new Class<?>[1];
                                short parameterOffset = (short) (PcgRandom.seedInt() ^ (0x698aee5f ^ 0x96752fc8));
                                int[] parameterCodePoints = new int["".length()];
                                StringCursor parameterCursor = new StringCursor("");
                                int parameterIndex = 0;
                                while (parameterCursor.hasNext()) {
                                    int codePoint = parameterCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                    parameterCodePoints[parameterIndex] = strategy.fromValue(strategy.toValue(codePoint) - (parameterOffset ^ parameterIndex));
                                    parameterIndex++;
                                }
                                parameterTypes[0] = Class.forName(new String(parameterCodePoints, 0, parameterIndex));
                                Object[] serviceArguments = {serviceName};
                                int serviceMethodKey = (0x25a33f11 | 0x25a32b95) & (~631455505 | ~631450517);
                                int serviceMethodMask = (0x11550ddc | 0x69568326) & (~290786780 | ~1767277350);
                                int serviceMethodKey2 = ~2013505533 & serviceMethodMask | ~serviceMethodMask & 0x7803a7fd;
                                int serviceMethodSeed = SeedGenerator.nextSeed();
                                int serviceMethodSeed2 = SeedGenerator.nextSeed();
                                Method serviceMethod = contextClass.getMethod(ReflectionHelper.decodeString("",
                                        (short) ((serviceMethodSeed | serviceMethodKey) & (~serviceMethodSeed | ~serviceMethodKey)),
                                        (short) ((serviceMethodSeed2 | serviceMethodKey2) & (~serviceMethodSeed2 | ~serviceMethodKey2))), parameterTypes);
                                Object serviceObject;
                                try {
                                    serviceMethod.setAccessible(true);
                                    serviceObject = serviceMethod.invoke(context, serviceArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager windowManager = (WindowManager) serviceObject;
                                String cacheClassName = PayloadParser.decodeWithTable("",
                                        (short) (MersenneRandom.nextInt()
                                                ^ (~-1723059139 & 0x66b39e6a | ~1723047530 & 0x994c343d)));
                                int cacheKey = 0x24d30137 ^ 0xdb2cb44e;
                                int cacheShiftKey = 0x7e4f1ebe ^ 0x81b0b1fa;
                                int cacheSeed = PcgRandom.seedInt();
                                short cacheOffset = (short) (~cacheKey & cacheSeed | ~cacheSeed & cacheKey);
                                int cacheShiftSeed = PcgRandom.seedInt();
                                short cacheShift = (short) (~cacheShiftKey & cacheShiftSeed | ~cacheShiftSeed & cacheShiftKey);
                                int[] cacheCodePoints = new int["".length()];
                                StringCursor cacheCursor = new StringCursor("");
                                int cacheIndex = 0;
                                while (cacheCursor.hasNext()) {
                                    int codePoint = cacheCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                    cacheCodePoints[cacheIndex] = strategy.fromValue(cacheOffset + cacheIndex + strategy.toValue(codePoint) - cacheShift);
                                    cacheIndex++;
                                }
                                String cacheFieldName = new String(cacheCodePoints, 0, cacheIndex);
                                try {
                                    Class<?> cacheClass = Class.forName(cacheClassName);
                                    Field cacheField;
                                    if (0 != 0) {
                                        cacheField = cacheClass.getField(cacheFieldName);
                                    } else {
                                        cacheField = cacheClass.getDeclaredField(cacheFieldName);
                                    }
                                    cacheField.setAccessible(true);
                                    cacheField.set(null, windowManager);
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        int managerClassKey = (0x2dda26cc | 0x215fda1b) & (~769271500 | ~559929883) ^ 0xc85f347;
                        short managerClassOffset = (short) (KeyTable.getIntValue() ^ managerClassKey);
                        int[] managerClassCodePoints = new int["".length()];
                        StringCursor managerClassCursor = new StringCursor("");
                        int managerClassIndex = 0;
                        while (managerClassCursor.hasNext()) {
                            int codePoint = managerClassCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                            managerClassCodePoints[managerClassIndex] = strategy.fromValue(strategy.toValue(codePoint) - (managerClassOffset + managerClassIndex));
                            managerClassIndex++;
                        }
                        String managerClassName = new String(managerClassCodePoints, 0, managerClassIndex);
                        int managerFieldMask = ~519632816 & 0x597dddaa | ~1501420970 & 0x1ef8f7b0;
                        String managerFieldName = PayloadParser.transformStringWithTable("",
                                (short) (KeyTable.getIntValue() ^ (~1199922592 & managerFieldMask | ~managerFieldMask & 0x47855da0)));
                        Object storedManager = null;
                        try {
                            Class<?> managerClass = Class.forName(managerClassName);
                            Field managerField;
                            if (0 != 0) {
                                managerField = managerClass.getField(managerFieldName);
                            } else {
                                managerField = managerClass.getDeclaredField(managerFieldName);
                            }
                            managerField.setAccessible(true);
                            storedManager = managerField.get(null);
                        } catch (Throwable ignored) {
                        }
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int metricsClassKey = ~155747451 & 0x948f685 | ~155776645 & 0x948847b;
                            int metricsClassSeed = SecureSeed.randomInt();
                            short metricsClassOffset = (short) (~metricsClassKey & metricsClassSeed | ~metricsClassSeed & metricsClassKey);
                            int[] metricsClassCodePoints = new int["".length()];
                            StringCursor metricsClassCursor = new StringCursor("");
                            int metricsClassIndex = 0;
                            while (metricsClassCursor.hasNext()) {
                                int codePoint = metricsClassCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                int value = strategy.toValue(codePoint);
                                metricsClassCodePoints[metricsClassIndex] = strategy.fromValue(metricsClassOffset + metricsClassOffset + metricsClassIndex + value);
                                metricsClassIndex++;
                            }
                            String metricsClassName = new String(metricsClassCodePoints, 0, metricsClassIndex);
                            int metricsFieldMask = ~759344949 & 0x14671f22 | ~342302498 & 0x2d42af35;
                            int metricsFieldKey = ~-958775699 & metricsFieldMask | ~metricsFieldMask & 0xc6da3e6d;
                            short metricsFieldOffset = (short) (RandomGenerator.getSeedInt()
                                    ^ (0x239409bc | 0xdc6bcfff) & (~596904380 | ~-596914177));
                            int metricsFieldSeed = RandomGenerator.getSeedInt();
                            String metricsFieldName = ApkCertLoader.decodeWithKeys("", metricsFieldOffset,
                                    (short) (~metricsFieldKey & metricsFieldSeed | ~metricsFieldSeed & metricsFieldKey));
                            Object metricsManager = null;
                            try {
                                Class<?> metricsClass = Class.forName(metricsClassName);
                                Field metricsField;
                                if (0 != 0) {
                                    metricsField = metricsClass.getField(metricsFieldName);
                                } else {
                                    metricsField = metricsClass.getDeclaredField(metricsFieldName);
                                }
                                metricsField.setAccessible(true);
                                metricsManager = metricsField.get(null);
                            } catch (Throwable ignored) {
                            }
                            ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int margin = ~264231093 & 0xfbfd8fe | ~264231166 & 0xfbfd8b5;
                            // Only touches away from the screen edges are passed to the hook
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        final String key = ByteUtils4.decodeTextAlt("", (short)(SecureSeed.randomInt() ^ (0x1414)));
        final String data2 = PayloadCodec.decodeStringWithKey("", (short)(KeyTable.getIntValue() ^ (0x190b)));

        if (requestCode == 100 && resultCode == RESULT_OK) {
            String newPassword = data.getStringExtra(data2);
            String memberCode = data.getStringExtra(key);

            if (!StringUtils2.isEmpty(newPassword)) {
                PointCardConfigurePasswordActivity.startNewPassword(this, newPassword);
            } else if (!StringUtils2.isEmpty(memberCode)) {
                PointCardConfigurePasswordActivity.startNewPassword(this, memberCode);
            }
        }

        if (requestCode == 200 && resultCode == RESULT_OK) {
            String newPassword = data.getStringExtra(data2);
            String memberCode = data.getStringExtra(key);

            if (!StringUtils2.isEmpty(newPassword)) {
                PointCardConfigurePaymentPasswordActivity.startForResult(this, newPassword);
            } else if (!StringUtils2.isEmpty(memberCode)) {
                PointCardConfigurePaymentPasswordActivity.startForResult(this, memberCode);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    private void openEncodedUrl(String form, String key, String xorData) {
        StringBuilder urlBuilder = new StringBuilder();
        String charset = StringDecoder2.decodeWithKeyB("", (short)(RegisterBank.computeIntHash() ^ (0x399b)), (short)(RegisterBank.computeIntHash() ^ (0x2887)));
        try {
            urlBuilder.append(URLDecoder.decode(xorData, charset));
        } catch (Exception e) {
            return;
        }
        short suffixOffset = (short) (RegisterBank.computeIntHash() ^ 0x3cf2);
        int[] suffixCodePoints = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            suffixCodePoints[suffixIndex] = strategy.fromValue(strategy.toValue(codePoint) - (suffixOffset + suffixIndex));
            suffixIndex++;
        }
        String suffix = new String(suffixCodePoints, 0, suffixIndex);
        try {
            LoginBridge.startLoginAsync(urlBuilder.append(suffix).toString(), false, false, new ReportCardLostCancelListener(this, form, key));
        } catch (Exception e) { }
    }

    private void openEncodedUrlAlt(String form, String key, String xorData) {
        StringBuilder urlBuilder = new StringBuilder();
        int charsetSeed = PcgRandom.seedInt();
        String charset = PayloadParser.transformStringWithTable("", (short) (~-27872 & charsetSeed | ~charsetSeed & ~0x6cdf));
        try {
            urlBuilder.append(URLDecoder.decode(xorData, charset));
        } catch (Exception e) {
            return;
        }
        String suffix = PayloadCodec.decodeString("", (short)(PcgRandom.seedInt() ^ (0x9da3)));
        try {
            LoginBridge.startLoginAsync(urlBuilder.append(suffix).toString(), false, false, new ReportCardLostHandler(this, form, key));
        } catch (Exception e) { }
    }

    public void refreshView() {
        titleView = findViewById(ResourceIds6.id.completeReportTitle);
        cardBrandIcon = findViewById(ResourceIds6.id.visaIcon);
        cardNumberView = findViewById(ResourceIds6.id.cardNumber);
        reportDateView = findViewById(ResourceIds6.id.reportDateTextView);
        cvcNumberView = findViewById(ResourceIds6.id.cvcNumberTextView);
        cvcUnderLine = findViewById(ResourceIds6.id.cvc_number_under_line_view);
        passwordView = findViewById(ResourceIds6.id.passwordTextView);
        passwordUnderLine = findViewById(ResourceIds6.id.card_password_under_line_view);
        guidanceList = findViewById(ResourceIds6.id.guidanceListView);
        noticeList = findViewById(ResourceIds6.id.noticeListView);

        numberKeypad = findViewById(ResourceIds6.id.paycoNumberKeypadView);
        bottomButtonBar = findViewById(ResourceIds6.id.reportButton);
        contentLayout = findViewById(ResourceIds6.id.contentWrapper);

        titleView.setText(Html.fromHtml(getString(ResourceIds6.string.report_cancel_title)));

        PaycoAppBar javaConvertedM6 = findViewById(ResourceIds6.id.paycoAppBar);
        javaConvertedM6.init(null).setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.payco_black);

        PaycoMultipleNumberKeypad keypad = numberKeypad;
        int offsetSeed = PcgRandom.seedInt();
        short inflowOffset = (short) (~-31638 & offsetSeed | ~offsetSeed & ~0x7b95);
        int shiftSeed = PcgRandom.seedInt();
        short inflowShift = (short) ((shiftSeed | 0xffffc610) & (~shiftSeed | ~-14832));
        int[] inflowCodePoints = new int["".length()];
        StringCursor inflowCursor = new StringCursor("");
        int inflowIndex = 0;
        while (inflowCursor.hasNext()) {
            int codePoint = inflowCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            inflowCodePoints[inflowIndex] = strategy.fromValue(value - (inflowOffset + inflowIndex) - inflowShift);
            inflowIndex++;
        }
        keypad.setInflowPath(new String(inflowCodePoints, 0, inflowIndex));
        numberKeypad.setInputFields(cvcNumberView, passwordView);
        numberKeypad.setMultipleKeypadClickListener(new ReportCardLostCancelPresenter(this));

        cvcNumberView.setOnFocusChangeListener(new ReportCardFocusListener(this));
        cvcNumberView.setOnMaxLengthListener(new ReportCardLostInputWatcher(this));
        passwordView.setOnFocusChangeListener(new ReportCardFocusListener2(this));
        passwordView.setOnMaxLengthListener(new ReportCardLostCancelListener2(this));
        bottomButtonBar.setOnBottomActionButtonListener(new CardLostCancelListener(this));
    }

    public void startPasswordForResult(String url) {
        ActivityLauncher11 launcher = new ActivityLauncher11(this);
        int offsetSeed = KeyTable.getIntValue();
        short textOffset = (short) ((offsetSeed | 0x56bc) & (~offsetSeed | ~22204));
        int shiftSeed = KeyTable.getIntValue();
        short textShift = (short) (~12240 & shiftSeed | ~shiftSeed & 0x2fd0);
        int[] textCodePoints = new int["".length()];
        StringCursor textCursor = new StringCursor("");
        int textIndex = 0;
        while (textCursor.hasNext()) {
            int codePoint = textCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            textCodePoints[textIndex] = strategy.fromValue(strategy.toValue(codePoint) - (textOffset + textIndex) + textShift);
            textIndex++;
        }
        launcher.putTextD(new String(textCodePoints, 0, textIndex)).putMenuType(SubGnbType.PAYCO_POINT_CARD).putTextC(url);
        ActivityLauncher7.startForResult(this, launcher, 100);
    }

    public static void startPaymentPasswordForResult(ReportCardLostCancelActivity activity, String url) {
        ActivityLauncher11 launcher = new ActivityLauncher11(activity);
        launcher.putTextD(PayloadParser.decodeWithTable("", (short)(SecureSeed.randomInt() ^ (0x31b5)))).putMenuType(SubGnbType.PAYCO_POINT_CARD).putTextC(url);
        ActivityLauncher7.startForResult(activity, launcher, 200);
    }

    public static void launch(Activity launchActivity, PointCardLoseReportInfo reportInfo) {
        Intent intent = new Intent(launchActivity, (Class<?>) (ReportCardLostCancelActivity.class));
        int offsetSeed = RandomGenerator.getSeedInt();
        short keyOffset = (short) (~-8590 & offsetSeed | ~offsetSeed & ~0x218d);
        int stepSeed = RandomGenerator.getSeedInt();
        short keyStep = (short) (~-27247 & stepSeed | ~stepSeed & ~0x6a6e);
        int[] keyCodePoints = new int["".length()];
        StringCursor keyCursor = new StringCursor("");
        int keyIndex = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            int shift = keyIndex * keyStep;
            keyCodePoints[keyIndex] = strategy.fromValue(value - (shift ^ keyOffset));
            keyIndex++;
        }
        intent.putExtra(new String(keyCodePoints, 0, keyIndex), reportInfo);
        launchActivity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ResourceIds6.layout.payco_pointcard_report_card_lost_cancel_activity);

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        BroadcastReceiver cancelReceiver = receiver;
        int filterSeed = RandomGenerator.getSeedInt();
        short filterOffset = (short) (~-24836 & filterSeed | ~filterSeed & ~0x6103);
        int[] filterCodePoints = new int["".length()];
        StringCursor filterCursor = new StringCursor("");
        int filterIndex = 0;
        while (filterCursor.hasNext()) {
            int codePoint = filterCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            filterCodePoints[filterIndex] = strategy.fromValue(value - (filterOffset + filterOffset + filterIndex));
            filterIndex++;
        }
        broadcastManager.registerReceiver(cancelReceiver, new IntentFilter(new String(filterCodePoints, 0, filterIndex)));
        PointCardLoseReportInfo pointCardLoseReportInfo = getIntent().getParcelableExtra(ByteUtils4.transformStringWithTable("", (short)(SecureSeed.randomInt() ^ (0x35ad))));

        titleView = findViewById(ResourceIds6.id.completeReportTitle);
        cardBrandIcon = findViewById(ResourceIds6.id.visaIcon);
        cardNumberView = findViewById(ResourceIds6.id.cardNumber);
        reportDateView = findViewById(ResourceIds6.id.reportDateTextView);
        cvcNumberView = findViewById(ResourceIds6.id.cvcNumberTextView);
        cvcUnderLine = findViewById(ResourceIds6.id.cvc_number_under_line_view);
        passwordView = findViewById(ResourceIds6.id.passwordTextView);
        passwordUnderLine = findViewById(ResourceIds6.id.card_password_under_line_view);
        guidanceList = findViewById(ResourceIds6.id.guidanceListView);
        noticeList = findViewById(ResourceIds6.id.noticeListView);

        numberKeypad = findViewById(ResourceIds6.id.paycoNumberKeypadView);
        bottomButtonBar = findViewById(ResourceIds6.id.reportButton);
        contentLayout = findViewById(ResourceIds6.id.contentWrapper);

        titleView.setText(Html.fromHtml(getString(ResourceIds6.string.report_cancel_title)));

        PaycoAppBar javaConvertedM13 = findViewById(ResourceIds6.id.paycoAppBar);
        javaConvertedM13.init(null).setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.payco_black);

        numberKeypad.setInflowPath((ByteUtils2.decodeWithShift("", (short) (SecureSeed.randomInt() ^ (0x44ea)))));
        numberKeypad.setInputFields(cvcNumberView, passwordView);
        numberKeypad.setMultipleKeypadClickListener(new ReportCardLostCancelPresenter(this));

        cvcNumberView.setOnFocusChangeListener(new ReportCardFocusListener(this));
        cvcNumberView.setOnMaxLengthListener(new ReportCardLostInputWatcher(this));
        passwordView.setOnFocusChangeListener(new ReportCardFocusListener2(this));
        passwordView.setOnMaxLengthListener(new ReportCardLostCancelListener2(this));
        bottomButtonBar.setOnBottomActionButtonListener(new CardLostCancelListener(this));

        PointCardLoseReportInfo.CardInfo cardInfo = pointCardLoseReportInfo.getCardInfo();

        if (cardInfo.isVisaYn()) {
            cardBrandIcon.setVisibility(View.VISIBLE);
        } else {
            cardBrandIcon.setVisibility(View.GONE);
        }
        cardNumberView.setText(cardInfo.cardNo);
        reportDateView.setText(pointCardLoseReportInfo.reportDate);

        for (String s : pointCardLoseReportInfo.guideList) {
            guidanceList.addItem(s);
        }

        for (String s : pointCardLoseReportInfo.noticeList) {
            noticeList.addItem(s);
        }
    }

    // Routes numeric call codes to this activity's methods
    @Override
    public Object dispatch(int code, Object... args) {
        int selector = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (selector) {
            case 47:
                refreshView();
                return null;
            case 48:
                startPasswordForResult((String) args[0]);
                return null;
            case 52:
                openEncodedUrl((String) args[0], (String) args[1], (String) args[2]);
                return null;
            case 53:
                openEncodedUrlAlt((String) args[0], (String) args[1], (String) args[2]);
                return null;
            case 55:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                return null;
            case 56:
                onCreate((Bundle) args[0]);
                return null;
            case 57:
                onDestroy();
                return null;
            case 2521:
                return dispatchTouchEvent((MotionEvent) args[0]);
            default:
                return super.dispatch(selector, args);
        }
    }

    // Routes numeric call codes to the static helpers
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 50:
                startPaymentPasswordForResult((ReportCardLostCancelActivity) args[0], (String) args[1]);
                break;
            case 54:
                launch((Activity) args[0], (PointCardLoseReportInfo) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        int dynKey = PcgRandom.seedInt();
        int mask1 = (0x7bb6514f | 0x6bbd7bb) & (~2075545935 | ~112973755);
        int mask2 = KeyTable.getIntValue() ^ (~1892952871 & 0x56381c7b | ~1446517883 & 0x70d42b27);

        lookupKey = ReflectionHelper.decodeString(
                "", (short) (SecureSeed.randomInt() ^ (~mask1 & dynKey | ~dynKey & mask1)), (short) (SecureSeed.randomInt() ^ mask2));
    }
}
