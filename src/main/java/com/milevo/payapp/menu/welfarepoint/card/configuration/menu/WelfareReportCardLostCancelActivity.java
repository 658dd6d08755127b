package com.milevo.payapp.menu.welfarepoint.card.configuration.menu;
import app.ui.InputHook;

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
import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfarePointCardConfigurePasswordActivity;
import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfarePointCardConfigurePaymentPasswordActivity;
import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardLoseReportInfo;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.edittext.InputUnderLineView;
import com.milevo.payapp.widget.virtualkeypad.view.MultipleNumberKeypadTextView;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.ActivityLauncher11;
import app.ui.ActivityLauncher7;
import app.ui.ApkCertLoader;
import app.AppResources5;
import app.ui.AppUtils2;
import app.ui.ByteUtils2;
import app.ui.CardLostCancelCallback;
import app.ui.CardLostFocusListener;
import app.ui.CertificateUtil;
import app.ui.KeyTable;
import app.ui.KeypadClickListener4;
import app.ui.MersenneRandom;
import app.ui.PasswordMaxLengthListener;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RegisterBank;
import app.ui.ReportResultReceiver;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderH;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import app.ui.WelfareCardLostCancelListener;
import app.ui.WelfareCardLostFocusListener;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 포인트 카드 분실 신고 해제 액티비티
 */

public class WelfareReportCardLostCancelActivity extends PaycoCompatActivity {

    public TextView titleText;
    public ImageView visaIcon;
    public TextView cardNumberText;
    public TextView reportDateText;
    public MultipleNumberKeypadTextView cvcNumberText;
    public InputUnderLineView cvcUnderLine;
    public MultipleNumberKeypadTextView passwordText;
    public InputUnderLineView passwordUnderLine;
    public DotTextListView guidanceList;
    public DotTextListView noticeList;
    public PaycoMultipleNumberKeypad keypad;
    public BottomActionButtonBar bottomButtonBar;
    public ConstraintLayout contentWrapper;
    public static final String lookupKey;

    public BroadcastReceiver resultReceiver = new ReportResultReceiver(this);

    public static void startReportCancel(Activity activity, WelfarePointCardLoseReportInfo reportInfo) {
        dispatchNavigation(594422, activity, reportInfo);
    }

    public void prepareScreen() {
        handleCallback(982577);
    }

    public void applyInput(String value) {
        handleCallback(642938, value);
    }

    public static void openPasswordGuide(WelfareReportCardLostCancelActivity activity, String title) {
        dispatchNavigation(485250, activity, title);
    }

    public static Object dispatchNavigation(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 52: {
                Activity activity = (Activity) args[0];
                WelfarePointCardLoseReportInfo reportInfo = (WelfarePointCardLoseReportInfo) args[1];
                Intent intent = new Intent(activity, WelfareReportCardLostCancelActivity.class);
                int baseSeed = SeedGenerator.getCachedInt();
                short base = (short) ((baseSeed | 0x4b94) & (~baseSeed | ~19348));
                int shiftSeed = SeedGenerator.getCachedInt();
                short shift = (short) (~28905 & shiftSeed | ~shiftSeed & 0x70e9);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    ShiftStrategy decode = ShiftStrategy.forCode(next);
                    int before = decode.measure(next);
                    int offset = base + index;
                    int sum = (offset & before) + (offset | before);
                    int carry = shift;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = decode.transform(sum);
                    index = (index & 1) + (index | 1);
                }
                intent.putExtra(new String(codes, 0, index), reportInfo);
                activity.startActivity(intent);
                return null;
            }
            case 50: {
                WelfareReportCardLostCancelActivity activity = (WelfareReportCardLostCancelActivity) args[0];
                String title = (String) args[1];
                ActivityLauncher11 launcher = new ActivityLauncher11(activity);
                int seed = RegisterBank.computeIntHash();
                launcher.putTextD(AppUtils2.decodeWithKey("",
                                (short) ((seed | 0x3d51) & (~seed | ~15697))))
                        .putMenuType(SubGnbType.WELFARE_POINT_CARD)
                        .putTextC(title);
                ActivityLauncher7.startForResult(activity, launcher, 200);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleCallback(1031104, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        handleCallback(1103885);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) handleCallback(1057831, ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleCallback(1152403, requestCode, resultCode, data);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleCallback(opcode, args);
    }

    private Object handleCallback(int opcode, Object... args) {
        try {
            int action = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (action) {
                case 47: {
                    titleText = (TextView) findViewById(AppResources5.id.completeReportTitle);
                    visaIcon = (ImageView) findViewById(AppResources5.id.visaIcon);
                    cardNumberText = (TextView) findViewById(AppResources5.id.cardNumber);
                    reportDateText = (TextView) findViewById(AppResources5.id.reportDateTextView);
                    cvcNumberText = (MultipleNumberKeypadTextView) findViewById(AppResources5.id.cvcNumberTextView);
                    cvcUnderLine = (InputUnderLineView) findViewById(AppResources5.id.cvc_number_under_line_view);
                    passwordText = (MultipleNumberKeypadTextView) findViewById(AppResources5.id.passwordTextView);
                    passwordUnderLine = (InputUnderLineView) findViewById(AppResources5.id.card_password_under_line_view);
                    guidanceList = (DotTextListView) findViewById(AppResources5.id.guidanceListView);
                    noticeList = (DotTextListView) findViewById(AppResources5.id.noticeListView);
                    keypad = (PaycoMultipleNumberKeypad) findViewById(AppResources5.id.paycoNumberKeypadView);
                    bottomButtonBar = (BottomActionButtonBar) findViewById(AppResources5.id.reportButton);
                    contentWrapper = (ConstraintLayout) findViewById(AppResources5.id.contentWrapper);
                    titleText.setText(Html.fromHtml(getString(AppResources5.string.report_cancel_title)));
                    ((PaycoAppBar) findViewById(AppResources5.id.paycoAppBar))
                            .init(null)
                            .setTheme(AppResources5.color.payco_white, AppResources5.color.payco_black);
                    short inflowBase = (short) (SeedProviderT.getValue() ^ 0xffffe830);
                    int[] inflowCodes = new int["".length()];
                    StringCursor inflowCursor = new StringCursor("");
                    int inflowIndex = 0;
                    while (inflowCursor.hasNext()) {
                        int next = inflowCursor.nextChar();
                        ShiftStrategy decode = ShiftStrategy.forCode(next);
                        int before = decode.measure(next);
                        short tableValue = KeyTable.table[inflowIndex % KeyTable.table.length];
                        int offset = inflowBase + inflowIndex;
                        inflowCodes[inflowIndex] = decode.transform(before - (~offset & tableValue | ~tableValue & offset));
                        int step = 1;
                        while (step != 0) {
                            int partial = inflowIndex ^ step;
                            step = (inflowIndex & step) << 1;
                            inflowIndex = partial;
                        }
                    }
                    keypad.setInflowPath(new String(inflowCodes, 0, inflowIndex));
                    keypad.setInputFields(cvcNumberText, passwordText);
                    keypad.setMultipleKeypadClickListener(new KeypadClickListener4(this));
                    cvcNumberText.setOnFocusChangeListener(new WelfareCardLostFocusListener(this));
                    cvcNumberText.setOnMaxLengthListener(new WelfareCardLostCancelListener(this));
                    passwordText.setOnFocusChangeListener(new CardLostFocusListener(this));
                    passwordText.setOnMaxLengthListener(new PasswordMaxLengthListener(this));
                    bottomButtonBar.setOnBottomActionButtonListener(new CardLostCancelCallback(this));
                    return null;
                }
                case 48: {
                    String title = (String) args[0];
                    ActivityLauncher11 launcher = new ActivityLauncher11(this);
                    int baseSeed = SeedProviderQ.getValue();
                    short base = (short) (~-27000 & baseSeed | ~baseSeed & ~0x6977);
                    int shiftSeed = SeedProviderQ.getValue();
                    short shift = (short) (~-873 & shiftSeed | ~shiftSeed & ~0x368);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int next = cursor.nextChar();
                        ShiftStrategy decode = ShiftStrategy.forCode(next);
                        codes[index] = decode.transform(decode.measure(next) - ((base & index) + (base | index)) - shift);
                        int step = 1;
                        while (step != 0) {
                            int partial = index ^ step;
                            step = (index & step) << 1;
                            index = partial;
                        }
                    }
                    launcher.putTextD(new String(codes, 0, index))
                            .putMenuType(SubGnbType.WELFARE_POINT_CARD)
                            .putTextC(title);
                    ActivityLauncher7.startForResult(this, launcher, 100);
                    return null;
                }
                case 2521: {
                    MotionEvent ev = (MotionEvent) args[0];
                    // Hands touches inside the screen margins to the touch tracker while its flags are unset.
                    synchronized (InputHook.class) {
                        int firstClassMask = (0xabd80 | 0x7fe247a4) & (~703872 | ~2145535908);
                        String firstFlagClassName = StringDecoder2.decodeWithKeyB("",
                                (short) (SecureSeed.randomInt() ^ (0x1b56d176 ^ 0x1b56f910)),
                                (short) (SecureSeed.randomInt() ^ (firstClassMask | 0x7fe8dfa5) & (~firstClassMask | ~2145968037)));
                        int firstFieldMask = 0x4f0e8368 ^ 0x4f0eb099;
                        int firstFieldSeed = RegisterBank.computeIntHash();
                        String firstFlagFieldName = AppUtils2.decodeName("",
                                (short) ((firstFieldSeed | firstFieldMask) & (~firstFieldSeed | ~firstFieldMask)));
                        Object firstFlag = null;
                        try {
                            Class<?> flagClass = Class.forName(firstFlagClassName);
                            Field field;
                            if (0 != 0) {
                                field = flagClass.getField(firstFlagFieldName);
                            } else {
                                field = flagClass.getDeclaredField(firstFlagFieldName);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable ignored) {}
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int secondMaskBase = ~1654919279 & 0x3569e3df | ~896132063 & 0x62a4106f;
                            int secondMask = (secondMaskBase | 0xa8322b74) & (~secondMaskBase | ~-1473107084);
                            int secondSeed = MersenneRandom.nextInt();
                            short secondBase = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
                            int[] secondClassCodes = new int["".length()];
                            StringCursor secondClassCursor = new StringCursor("");
                            int secondClassIndex = 0;
                            while (secondClassCursor.hasNext()) {
                                int next = secondClassCursor.nextChar();
                                ShiftStrategy decode = ShiftStrategy.forCode(next);
                                int before = decode.measure(next);
                                int sum = secondBase;
                                int carry = secondBase;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int secondCarry = secondBase;
                                while (secondCarry != 0) {
                                    int partial = sum ^ secondCarry;
                                    secondCarry = (sum & secondCarry) << 1;
                                    sum = partial;
                                }
                                int indexCarry = secondClassIndex;
                                while (indexCarry != 0) {
                                    int partial = sum ^ indexCarry;
                                    indexCarry = (sum & indexCarry) << 1;
                                    sum = partial;
                                }
                                secondClassCodes[secondClassIndex] = decode.transform(before - sum);
                                int step = 1;
                                while (step != 0) {
                                    int partial = secondClassIndex ^ step;
                                    step = (secondClassIndex & step) << 1;
                                    secondClassIndex = partial;
                                }
                            }
                            String secondFlagClassName = new String(secondClassCodes, 0, secondClassIndex);
                            int secondFieldMask = 0x43901cdf ^ 0x2334d2d8;
                            String secondFlagFieldName = PayloadCodec.decode("",
                                    (short) (SecureSeed.randomInt() ^ (secondFieldMask | 0x60a4bc9e) & (~secondFieldMask | ~1621408926)));
                            Object secondFlag = null;
                            try {
                                Class<?> flagClass = Class.forName(secondFlagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(secondFlagFieldName);
                                } else {
                                    field = flagClass.getDeclaredField(secondFlagFieldName);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable ignored) {}
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int cachedClassMask = (0x6a5afd2 | 0x6a5bd46) & (~111521746 | ~111525190);
                                int cachedClassSeed = SecureSeed.randomInt();
                                short cachedClassBase = (short) (~cachedClassMask & cachedClassSeed | ~cachedClassSeed & cachedClassMask);
                                short cachedClassStep = (short) (SecureSeed.randomInt()
                                        ^ (0x6a5a03e0 | 0x6a5a20d5) & (~1784284128 | ~1784291541));
                                int[] cachedClassCodes = new int["".length()];
                                StringCursor cachedClassCursor = new StringCursor("");
                                int cachedClassIndex = 0;
                                while (cachedClassCursor.hasNext()) {
                                    int next = cachedClassCursor.nextChar();
                                    ShiftStrategy decode = ShiftStrategy.forCode(next);
                                    int before = decode.measure(next);
                                    int offset = cachedClassIndex * cachedClassStep;
                                    cachedClassCodes[cachedClassIndex] = decode.transform(before - (~cachedClassBase & offset | ~offset & cachedClassBase));
                                    cachedClassIndex = (cachedClassIndex & 1) + (cachedClassIndex | 1);
                                }
                                String cachedManagerClassName = new String(cachedClassCodes, 0, cachedClassIndex);
                                int cachedFieldMask = (0x3f77db21 | 0x3f779d05) & (~1064819489 | ~1064803589);
                                int cachedFieldSeed = SeedGenerator.getCachedInt();
                                short cachedFieldBase = (short) (~cachedFieldMask & cachedFieldSeed | ~cachedFieldSeed & cachedFieldMask);
                                short cachedFieldShift = (short) (SeedGenerator.getCachedInt() ^ (0x6459241 ^ 0x645d71c));
                                int[] cachedFieldCodes = new int["".length()];
                                StringCursor cachedFieldCursor = new StringCursor("");
                                int cachedFieldIndex = 0;
                                while (cachedFieldCursor.hasNext()) {
                                    int next = cachedFieldCursor.nextChar();
                                    ShiftStrategy decode = ShiftStrategy.forCode(next);
                                    cachedFieldCodes[cachedFieldIndex] = decode.transform(decode.measure(next) - (cachedFieldBase + cachedFieldIndex) - cachedFieldShift);
                                    int step = 1;
                                    while (step != 0) {
                                        int partial = cachedFieldIndex ^ step;
                                        step = (cachedFieldIndex & step) << 1;
                                        cachedFieldIndex = partial;
                                    }
                                }
                                String cachedManagerFieldName = new String(cachedFieldCodes, 0, cachedFieldIndex);
                                Object cachedManager = null;
                                try {
                                    Class<?> holderClass = Class.forName(cachedManagerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holderClass.getField(cachedManagerFieldName);
                                    } else {
                                        field = holderClass.getDeclaredField(cachedManagerFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable ignored) {}
                                if ((WindowManager) cachedManager == null) {
                                    Class<?> contextOwnerClass = Class.forName(CertificateUtil.decodeStringB("",
                                            (short) (PcgRandom.seedInt()
                                                    ^ (~-1751909391 & 0x686c3047 | ~1751920711 & 0x9793fbf1))));
                                    Class<?>[] getterParameterTypes = new Class[0];
                                    Object[] getterArguments = new Object[0];
                                    int getterMaskBase = (0x174b7ecb | 0x58c0bdc) & (~390823627 | ~93064156);
                                    int getterMask = ~315038765 & getterMaskBase | ~getterMaskBase & 0x12c71c2d;
                                    int getterSeed = SeedGenerator.getCachedInt();
                                    Method contextGetter = contextOwnerClass.getDeclaredMethod(PayloadCodec.decodeName("",
                                            (short) (~getterMask & getterSeed | ~getterSeed & getterMask)), getterParameterTypes);
                                    Object contextObject;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextObject = contextGetter.invoke(null, getterArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextObject;
                                    if (context != null) {
                                        int serviceMask = ~1010443422 & 0x3c3a41cb | ~1010450891 & 0x3c3a249e;
                                        int serviceSeed = SeedProviderH.getIntValue();
                                        String serviceName = PayloadParser.transformKey("",
                                                (short) ((serviceSeed | serviceMask) & (~serviceSeed | ~serviceMask)));
                                        int contextClassMask = 0x36134ef6 ^ 0x6370a669 ^ 0x556381e7;
                                        int contextClassSeed = SecureSeed.randomInt();
                                        Class<?> contextClass = Class.forName(CertificateUtil.decodeStringA("",
                                                (short) (~contextClassMask & contextClassSeed | ~contextClassSeed & contextClassMask)));
                                        Class<?>[] lookupParameterTypes = new Class[1];
                                        int parameterMask = ~1561135333 & 0x5d0d3755 | ~1561147221 & 0x5d0d08e5;
                                        int parameterSeed = RegisterBank.computeIntHash();
                                        lookupParameterTypes[0] = Class.forName(ByteUtils2.decodeString("",
                                                (short) (~parameterMask & parameterSeed | ~parameterSeed & parameterMask)));
                                        Object[] lookupArguments = {serviceName};
                                        int lookupMask = (0x4e9e1e15 | 0x4e9e7f9f) & (~1318985237 | ~1319010207);
                                        int lookupSeed = SecureSeed.randomInt();
                                        short lookupBase = (short) ((lookupSeed | lookupMask) & (~lookupSeed | ~lookupMask));
                                        short lookupShift = (short) (SecureSeed.randomInt() ^ (0x22486de ^ 0x224e7d7));
                                        int[] lookupCodes = new int["".length()];
                                        StringCursor lookupCursor = new StringCursor("");
                                        int lookupIndex = 0;
                                        while (lookupCursor.hasNext()) {
                                            int next = lookupCursor.nextChar();
                                            ShiftStrategy decode = ShiftStrategy.forCode(next);
                                            int sum = decode.measure(next) - (lookupBase + lookupIndex);
                                            int carry = lookupShift;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            lookupCodes[lookupIndex] = decode.transform(sum);
                                            lookupIndex = (lookupIndex & 1) + (lookupIndex | 1);
                                        }
                                        Method serviceLookup = contextClass.getMethod(new String(lookupCodes, 0, lookupIndex), lookupParameterTypes);
                                        Object windowService;
                                        try {
                                            serviceLookup.setAccessible(true);
                                            windowService = serviceLookup.invoke(context, lookupArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) windowService;
                                        int targetMaskA = ~278301920 & 0x20769fa6 | ~544645030 & 0x10968ce0;
                                        int targetMaskBase = ~693866889 & 0x610c9abb | ~1628215995 & 0x295b9189;
                                        int targetMaskB = (targetMaskBase | 0xb7a8a9cc) & (~targetMaskBase | ~-1213683252);
                                        short targetBase = (short) (SeedProviderT.getValue() ^ (~-819995822 & targetMaskA | ~targetMaskA & 0xcf1fdb52));
                                        int targetSeed = SeedProviderT.getValue();
                                        short targetStep = (short) (~targetMaskB & targetSeed | ~targetSeed & targetMaskB);
                                        int[] targetCodes = new int["".length()];
                                        StringCursor targetCursor = new StringCursor("");
                                        int targetIndex = 0;
                                        while (targetCursor.hasNext()) {
                                            int next = targetCursor.nextChar();
                                            ShiftStrategy decode = ShiftStrategy.forCode(next);
                                            int before = decode.measure(next);
                                            int offset = targetIndex * targetStep;
                                            targetCodes[targetIndex] = decode.transform(((offset | targetBase) & (~offset | ~targetBase)) + before);
                                            targetIndex = (targetIndex & 1) + (targetIndex | 1);
                                        }
                                        String targetClassName = new String(targetCodes, 0, targetIndex);
                                        int targetFieldMaskA = ~-173190231 & 0xa52fc1d | ~173210653 & 0xf5ad53a9;
                                        int targetFieldMaskB = 0x26f59a19 ^ 0xd90a6ca5;
                                        int targetFieldSeedA = SeedProviderQ.getValue();
                                        int targetFieldSeedB = SeedProviderQ.getValue();
                                        String targetFieldName = ShortTable.decodeWithKeyB("",
                                                (short) ((targetFieldSeedA | targetFieldMaskA) & (~targetFieldSeedA | ~targetFieldMaskA)),
                                                (short) ((targetFieldSeedB | targetFieldMaskB) & (~targetFieldSeedB | ~targetFieldMaskB)));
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
                                        } catch (Throwable ignored) {}
                                    }
                                }
                                int managerMask = ~-774947931 & 0x2e30da89 | ~774953609 & 0xd1cf3ba5;
                                int managerStepMaskBase = 0x7b5f7d13 ^ 0x6c8d4472;
                                int managerStepMask = (managerStepMaskBase | 0xe82def18) & (~managerStepMaskBase | ~-399642856);
                                int managerBaseSeed = PcgRandom.seedInt();
                                short managerBase = (short) ((managerBaseSeed | managerMask) & (~managerBaseSeed | ~managerMask));
                                int managerStepSeed = PcgRandom.seedInt();
                                short managerStep = (short) ((managerStepSeed | managerStepMask) & (~managerStepSeed | ~managerStepMask));
                                int[] managerClassCodes = new int["".length()];
                                StringCursor managerClassCursor = new StringCursor("");
                                int managerClassIndex = 0;
                                while (managerClassCursor.hasNext()) {
                                    int next = managerClassCursor.nextChar();
                                    ShiftStrategy decode = ShiftStrategy.forCode(next);
                                    int before = decode.measure(next);
                                    short tableValue = KeyTable.table[managerClassIndex % KeyTable.table.length];
                                    int offset = (managerBase & managerBase) + (managerBase | managerBase) + managerClassIndex * managerStep;
                                    int mixed = ~offset & tableValue | ~tableValue & offset;
                                    managerClassCodes[managerClassIndex] = decode.transform((mixed & before) + (mixed | before));
                                    int step = 1;
                                    while (step != 0) {
                                        int partial = managerClassIndex ^ step;
                                        step = (managerClassIndex & step) << 1;
                                        managerClassIndex = partial;
                                    }
                                }
                                String managerClassName = new String(managerClassCodes, 0, managerClassIndex);
                                int managerFieldMask = ~1879832011 & 0x700b9ca1 | ~1879809185 & 0x700bf5cb;
                                int managerFieldSeed = RegisterBank.computeIntHash();
                                String managerFieldName = AppUtils2.decodeWithKey("",
                                        (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask));
                                Object storedManager = null;
                                try {
                                    Class<?> managerClass = Class.forName(managerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = managerClass.getField(managerFieldName);
                                    } else {
                                        field = managerClass.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable ignored) {}
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int displayClassMask = 0x5e39bbca ^ 0xa1c67796;
                                    int displayShiftMask = 0x219bb072 ^ 0x1c5792ac;
                                    int displayClassSeed = MersenneRandom.nextInt();
                                    short displayClassBase = (short) (~displayClassMask & displayClassSeed | ~displayClassSeed & displayClassMask);
                                    short displayClassShift = (short) (MersenneRandom.nextInt()
                                            ^ (~-1036795513 & displayShiftMask | ~displayShiftMask & 0xc233c187));
                                    int[] displayClassCodes = new int["".length()];
                                    StringCursor displayClassCursor = new StringCursor("");
                                    int displayClassIndex = 0;
                                    while (displayClassCursor.hasNext()) {
                                        int next = displayClassCursor.nextChar();
                                        ShiftStrategy decode = ShiftStrategy.forCode(next);
                                        int before = decode.measure(next);
                                        int offset = displayClassBase + displayClassIndex;
                                        int sum = (offset & before) + (offset | before);
                                        int carry = displayClassShift;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        displayClassCodes[displayClassIndex] = decode.transform(sum);
                                        int step = 1;
                                        while (step != 0) {
                                            int partial = displayClassIndex ^ step;
                                            step = (displayClassIndex & step) << 1;
                                            displayClassIndex = partial;
                                        }
                                    }
                                    String displayClassName = new String(displayClassCodes, 0, displayClassIndex);
                                    int displayFieldMask = (0x7cb87e4e | 0x20f61eb5) & (~2092465742 | ~553000629);
                                    short displayFieldBase = (short) (SeedProviderT.getValue()
                                            ^ (~-1548620970 & displayFieldMask | ~displayFieldMask & 0xa3b1eb56));
                                    int[] displayFieldCodes = new int["".length()];
                                    StringCursor displayFieldCursor = new StringCursor("");
                                    int displayFieldIndex = 0;
                                    while (displayFieldCursor.hasNext()) {
                                        int next = displayFieldCursor.nextChar();
                                        ShiftStrategy decode = ShiftStrategy.forCode(next);
                                        int before = decode.measure(next);
                                        short tableValue = KeyTable.table[displayFieldIndex % KeyTable.table.length];
                                        int sum = displayFieldBase;
                                        int carry = displayFieldIndex;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        displayFieldCodes[displayFieldIndex] = decode.transform(before - ((tableValue | sum) & (~tableValue | ~sum)));
                                        int step = 1;
                                        while (step != 0) {
                                            int partial = displayFieldIndex ^ step;
                                            step = (displayFieldIndex & step) << 1;
                                            displayFieldIndex = partial;
                                        }
                                    }
                                    String displayFieldName = new String(displayFieldCodes, 0, displayFieldIndex);
                                    Object displayManager = null;
                                    try {
                                        Class<?> displayClass = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = displayClass.getField(displayFieldName);
                                        } else {
                                            field = displayClass.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable ignored) {}
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                    int x = (int) ev.getX();
                                    int y = (int) ev.getY();
                                    int marginBase = (0x4e847e6e | 0x6c3ca0a2) & (~1317305966 | ~1815912610);
                                    int margin = ~582540935 & marginBase | ~marginBase & 0x22b8de87;
                                    if (x > margin && x < metrics.widthPixels - margin
                                            && (y > margin && y < metrics.heightPixels - margin)) {
                                        InputHook.record(ev);
                                        InputHook.record(ev);
                                    }
                                }
                            }
                        }
                    }
                    return super.dispatchTouchEvent(ev);
                }
                case 54: {
                    Bundle savedInstanceState = (Bundle) args[0];
                    super.onCreate(savedInstanceState);
                    setContentView(AppResources5.layout.welfare_payco_pointcard_report_card_lost_cancel_activity);
                    LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
                    int filterSeed = MersenneRandom.nextInt();
                    manager.registerReceiver(resultReceiver,
                            new IntentFilter(ApkCertLoader.decode("", (short) (~-4726 & filterSeed | ~filterSeed & ~0x1275))));
                    Intent intent = getIntent();
                    int extraSeed = SeedProviderH.getIntValue();
                    WelfarePointCardLoseReportInfo reportInfo = (WelfarePointCardLoseReportInfo) intent.getParcelableExtra(PayloadCodec.decode("",
                            (short) ((extraSeed | 0xd36) & (~extraSeed | ~3382))));
                    titleText = (TextView) findViewById(AppResources5.id.completeReportTitle);
                    visaIcon = (ImageView) findViewById(AppResources5.id.visaIcon);
                    cardNumberText = (TextView) findViewById(AppResources5.id.cardNumber);
                    reportDateText = (TextView) findViewById(AppResources5.id.reportDateTextView);
                    cvcNumberText = (MultipleNumberKeypadTextView) findViewById(AppResources5.id.cvcNumberTextView);
                    cvcUnderLine = (InputUnderLineView) findViewById(AppResources5.id.cvc_number_under_line_view);
                    passwordText = (MultipleNumberKeypadTextView) findViewById(AppResources5.id.passwordTextView);
                    passwordUnderLine = (InputUnderLineView) findViewById(AppResources5.id.card_password_under_line_view);
                    guidanceList = (DotTextListView) findViewById(AppResources5.id.guidanceListView);
                    noticeList = (DotTextListView) findViewById(AppResources5.id.noticeListView);
                    keypad = (PaycoMultipleNumberKeypad) findViewById(AppResources5.id.paycoNumberKeypadView);
                    bottomButtonBar = (BottomActionButtonBar) findViewById(AppResources5.id.reportButton);
                    contentWrapper = (ConstraintLayout) findViewById(AppResources5.id.contentWrapper);
                    titleText.setText(Html.fromHtml(getString(AppResources5.string.report_cancel_title)));
                    ((PaycoAppBar) findViewById(AppResources5.id.paycoAppBar))
                            .init(null)
                            .setTheme(AppResources5.color.payco_white, AppResources5.color.payco_black);
                    int inflowSeedA = SecureSeed.randomInt();
                    int inflowSeedB = SecureSeed.randomInt();
                    keypad.setInflowPath(PayloadParser.transformString("", (short) (~28693 & inflowSeedA | ~inflowSeedA & 0x7015),
                            (short) (~2460 & inflowSeedB | ~inflowSeedB & 0x99c)));
                    keypad.setInputFields(cvcNumberText, passwordText);
                    keypad.setMultipleKeypadClickListener(new KeypadClickListener4(this));
                    cvcNumberText.setOnFocusChangeListener(new WelfareCardLostFocusListener(this));
                    cvcNumberText.setOnMaxLengthListener(new WelfareCardLostCancelListener(this));
                    passwordText.setOnFocusChangeListener(new CardLostFocusListener(this));
                    passwordText.setOnMaxLengthListener(new PasswordMaxLengthListener(this));
                    bottomButtonBar.setOnBottomActionButtonListener(new CardLostCancelCallback(this));
                    WelfarePointCardLoseReportInfo.CardInfo cardInfo = reportInfo.getCardInfo();
                    if (cardInfo.isVisaYn()) {
                        visaIcon.setVisibility(View.VISIBLE);
                    } else {
                        visaIcon.setVisibility(View.GONE);
                    }
                    cardNumberText.setText(cardInfo.cardNo);
                    reportDateText.setText(reportInfo.reportDate);
                    for (String guide : reportInfo.guideList) {
                        guidanceList.addItem(guide);
                    }
                    for (String notice : reportInfo.noticeList) {
                        noticeList.addItem(notice);
                    }
                    return null;
                }
                case 53: {
                    int requestCode = (int) args[0];
                    int resultCode = (int) args[1];
                    Intent data = (Intent) args[2];
                    super.onActivityResult(requestCode, resultCode, data);
                    int fallbackSeed = PcgRandom.seedInt();
                    short fallbackBase = (short) (~-31244 & fallbackSeed | ~fallbackSeed & ~0x7a0b);
                    int fallbackShiftSeed = PcgRandom.seedInt();
                    short fallbackShift = (short) ((fallbackShiftSeed | 0xffff8a1c) & (~fallbackShiftSeed | ~-30180));
                    int[] fallbackCodes = new int["".length()];
                    StringCursor fallbackCursor = new StringCursor("");
                    int fallbackIndex = 0;
                    while (fallbackCursor.hasNext()) {
                        int next = fallbackCursor.nextChar();
                        ShiftStrategy decode = ShiftStrategy.forCode(next);
                        int before = decode.measure(next);
                        int sum = fallbackBase;
                        int carry = fallbackIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        fallbackCodes[fallbackIndex] = decode.transform(sum + before - fallbackShift);
                        fallbackIndex = (fallbackIndex & 1) + (fallbackIndex | 1);
                    }
                    String fallbackKey = new String(fallbackCodes, 0, fallbackIndex);
                    int primarySeed = RegisterBank.computeIntHash();
                    short primaryBase = (short) ((primarySeed | 0x4883) & (~primarySeed | ~18563));
                    int[] primaryCodes = new int["".length()];
                    StringCursor primaryCursor = new StringCursor("");
                    int primaryIndex = 0;
                    while (primaryCursor.hasNext()) {
                        int next = primaryCursor.nextChar();
                        ShiftStrategy decode = ShiftStrategy.forCode(next);
                        primaryCodes[primaryIndex] = decode.transform(decode.measure(next) - (primaryBase + primaryIndex));
                        primaryIndex++;
                    }
                    String primaryKey = new String(primaryCodes, 0, primaryIndex);
                    if (requestCode == 100 && resultCode == RESULT_OK) {
                        String key2 = data.getStringExtra(primaryKey);
                        String name = data.getStringExtra(fallbackKey);
                        if (!StringUtils2.isEmpty(key2)) {
                            WelfarePointCardConfigurePasswordActivity.startNew(this, key2);
                        } else if (!StringUtils2.isEmpty(name)) {
                            WelfarePointCardConfigurePasswordActivity.startNew(this, name);
                        }
                    }
                    if (requestCode == 200 && resultCode == RESULT_OK) {
                        String key2 = data.getStringExtra(primaryKey);
                        String name = data.getStringExtra(fallbackKey);
                        if (!StringUtils2.isEmpty(key2)) {
                            WelfarePointCardConfigurePaymentPasswordActivity.launchWithValue(this, key2);
                        } else if (!StringUtils2.isEmpty(name)) {
                            WelfarePointCardConfigurePaymentPasswordActivity.launchWithValue(this, name);
                        }
                    }
                    return null;
                }
                case 55: {
                    super.onDestroy();
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(resultReceiver);
                    return null;
                }
                default:
                    return super.dispatch(action, args);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        int baseMask = (0x2cf87272 | 0x2cf80d6e) & (~754479730 | ~754453870);
        int seedH = SeedProviderH.getIntValue();
        int stepMask = ~653014783 & seedH | ~seedH & 0x26ec36ff;
        int baseSeed = SecureSeed.randomInt();
        short s = (short) ((baseSeed | baseMask) & (~baseSeed | ~baseMask));
        int stepSeed = SecureSeed.randomInt();
        short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            ShiftStrategy decode = ShiftStrategy.forCode(next);
            int before = decode.measure(next);
            short code = KeyTable.table[i % KeyTable.table.length];
            int offset = (s & s) + (s | s) + i * step;
            int mixed = (code | offset) & (~code | ~offset);
            codes[i] = decode.transform((mixed & before) + (mixed | before));
            i++;
        }
        lookupKey = new String(codes, 0, i);
    }
}
