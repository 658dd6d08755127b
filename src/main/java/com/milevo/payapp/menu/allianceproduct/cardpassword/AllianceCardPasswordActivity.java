package com.milevo.payapp.menu.allianceproduct.cardpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.belnelor.keycryptm.IxConfigureInputItem;
import com.belnelor.keycryptm.IxKeypadManageHelper;

import app.ui.AllianceCardPasswordClickListener;
import app.ui.ActivityNavigator2;
import app.ui.PayloadCodec;
import app.ui.AllianceCardPasswordWatcher;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.CardPasswordRunnable;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.CardPasswordTitleListener;
import app.ui.InputHook;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.CardCertificationHandler;
import app.ui.AppUtils2;
import app.ui.UuidGenerator;
import app.ui.AlliancePasswordClickListener;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.AllianceCardPasswordConfirmListener;
import app.ui.ProgressDialogs;
import app.ui.CardPasswordClickListener;
import app.ui.CardPasswordDelayedTask;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

public class AllianceCardPasswordActivity extends SubGnbActivity {
    public static final int KEYPAD_ID = 32896;
    public final String lookupKey;
    public IxKeypadManageHelper keypadHelper;
    public boolean finished;
    public LinearLayout passwordWrap;
    public Button submitButton;
    public TextView guideTitle;
    public EditText passwordEditText;
    public String cardId;
    public int passwordLength;
    public boolean useSecureKeypad;
    public View rootLayout;

    public AllianceCardPasswordActivity() {
        int seed = SecureSeed.randomInt();
        short key = (short) (~368 & seed | ~seed & 0x170);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            int sumBits = key;
            int carryBits = key;
            while (carryBits != 0) {
                int xorBits = sumBits ^ carryBits;
                carryBits = (sumBits & carryBits) << 1;
                sumBits = xorBits;
            }
            chars[pos] = strategy.transform(measured - ((sumBits & key) + (sumBits | key) + pos));
            int bit = 1;
            while (bit != 0) {
                int next = pos ^ bit;
                bit = (pos & bit) << 1;
                pos = next;
            }
        }
        this.lookupKey = new String(chars, 0, pos);
        this.finished = false;
    }

    @Override
    public int getExtraLayoutId() {
        return (Integer) dispatch(994668);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(739951, savedInstanceState);
    }

    private void updatePasswordLength(int maxLength) {
        dispatch(1200887, maxLength);
    }

    private void setupSecureKeypad() {
        dispatch(812729);
    }

    @Override
    public void onDestroy() {
        dispatch(921902);
    }

    private void resetInput() {
        dispatch(327528);
    }

    public static Object dispatchStatic(int code, Object... args) {
        try {
            Boolean result = null;
            AllianceCardPasswordActivity activity;
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 16:
                    IxKeypadManageHelper helper = ((AllianceCardPasswordActivity) args[0]).keypadHelper;
                    result = helper != null && helper.getFocusedInputBox() != null;
                    break;
                case 20:
                    activity = (AllianceCardPasswordActivity) args[0];
                    if (activity.useSecureKeypad) {
                        activity.keypadHelper.finish();
                    } else {
                        View focusedView = activity.getCurrentFocus();
                        if (focusedView != null) {
                            Context context = activity.getBaseContext();
                            int seed = MersenneRandom.nextInt();
                            short s = (short) (~-20468 & seed | ~seed & ~0x4ff3);
                            int[] chars = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int measured = strategy.measure(codePoint);
                                int tripled = s + s + s;
                                chars[pos] = strategy.transform((tripled & pos) + (tripled | pos) + measured);
                                pos = (pos & 1) + (pos | 1);
                            }
                            String nameArg = new String(chars, 0, pos);
                            short keyA = (short) (PcgRandom.seedInt() ^ 0xffffa485);
                            short keyB = (short) (PcgRandom.seedInt() ^ 0xfffff3fe);
                            int[] chars1 = new int["".length()];
                            StringCursor cursor2 = new StringCursor("");
                            int pos2 = 0;
                            while (cursor2.hasNext()) {
                                int codePoint = cursor2.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int measured = strategy.measure(codePoint);
                                int sum = keyA;
                                int carry = pos2;
                                while (carry != 0) {
                                    int tmp = sum;
                                    sum = tmp ^ carry;
                                    carry = (tmp & carry) << 1;
                                }
                                int diff = measured - sum;
                                int carry2 = keyB;
                                while (carry2 != 0) {
                                    int tmp = diff;
                                    diff = tmp ^ carry2;
                                    carry2 = (tmp & carry2) << 1;
                                }
                                chars1[pos2] = strategy.transform(diff);
                                pos2++;
                            }
                            Class<?> c = Class.forName(new String(chars1, 0, pos2));
                            Class[] cs = new Class[1];
                            int seed2 = PcgRandom.seedInt();
                            short keyC = (short) (~-22910 & seed2 | ~seed2 & ~0x597d);
                            short step = (short) (PcgRandom.seedInt() ^ 0xffff9c6f);
                            int[] chars2 = new int["".length()];
                            StringCursor cursor3 = new StringCursor("");
                            int pos3 = 0;
                            while (cursor3.hasNext()) {
                                int codePoint = cursor3.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int measured = strategy.measure(codePoint);
                                int product = pos3 * step;
                                chars2[pos3] = strategy.transform((~keyC & product | ~product & keyC) + measured);
                                pos3++;
                            }
                            cs[0] = Class.forName(new String(chars2, 0, pos3));
                            Object[] os1 = new Object[1];
                            os1[0] = nameArg;
                            int seed3 = MersenneRandom.nextInt();
                            int seed4 = MersenneRandom.nextInt();
                            Method method = c.getMethod(AppUtils2.decodeWithKey("",
                                    (short) (~-10983 & seed3 | ~seed3 & ~0x2ae6), (short) (~-8260 & seed4 | ~seed4 & ~0x2043)),
                                    cs);
                            Object obj1;
                            try {
                                method.setAccessible(true);
                                obj1 = method.invoke(context, os1);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ((InputMethodManager) obj1).hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                        }
                    }
                    break;
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) dispatch(851621, ev);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatch(897629);
    }

    public static void hideKeyboard(AllianceCardPasswordActivity activity) {
        dispatchStatic(1103850, activity);
    }

    public static boolean hasFocusedInput(AllianceCardPasswordActivity activity) {
        return (Boolean) dispatchStatic(655036, activity);
    }

    // Routes a call code to its implementation; unknown codes go to the superclass.
    private Object dispatch(int code, Object... args) {
        try {
            Object result = null;
            int caseCode = code % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseCode) {
                case 8:
                    result = ResourceIds6.layout.activity_alliance_card_password;
                    break;
                case 9:
                    result = null;
                    break;
                case 17: {
                    int value = (Integer) args[0];
                    this.keypadHelper = new IxKeypadManageHelper(this, 32896);
                    this.keypadHelper.setAutoFocusMove(true);
                    this.keypadHelper.enableSecureAccessibility(true);
                    this.keypadHelper.setAutoHidden(true);
                    this.keypadHelper.setExtraToolbar(LayoutInflater.from(this).inflate(ResourceIds6.layout.layout_dorretia_toolbar, null, true), true);
                    IxConfigureInputItem item = new IxConfigureInputItem(this.passwordEditText, 1, 2);
                    item.setMaxLength(value);
                    item.setAutoMove(false);
                    IxConfigureInputItem[] items = new IxConfigureInputItem[1];
                    items[0] = item;
                    this.keypadHelper.configureInputBoxs(items);
                    this.submitButton.setOnClickListener(new CardPasswordClickListener(this));
                    this.keypadHelper.startSecureKeypad(this.passwordEditText);
                    Handler handler = new Handler();
                    CardPasswordDelayedTask r = new CardPasswordDelayedTask(this);
                    Class<?> c = Class.forName(PayloadCodec.decodeString("",
                            (short) (SecureSeed.randomInt() ^ 0x38f9)));
                    Class[] cs = new Class[2];
                    int seed2 = RandomGenerator.getSeedInt();
                    short keyA = (short) ((seed2 | 0xfffff0e3) & (~seed2 | ~-3869));
                    short step = (short) (RandomGenerator.getSeedInt() ^ 0xffffd56e);
                    int[] chars8 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int length = 0;
                    while (cursor2.hasNext()) {
                        int codePoint2 = cursor2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint2);
                        int measured2 = strategy.measure(codePoint2);
                        int product = length * step;
                        chars8[length] = strategy.transform(measured2 - ((product | keyA) & (~product | ~keyA)));
                        length++;
                    }
                    cs[0] = Class.forName(new String(chars8, 0, length));
                    cs[1] = long.class;
                    Object[] callArgs = new Object[2];
                    callArgs[0] = r;
                    long delayMs = 100L;
                    callArgs[1] = delayMs;
                    int hash = RegisterBank.computeIntHash();
                    short keyB = (short) (~31681 & hash | ~hash & 0x7bc1);
                    short offset = (short) (RegisterBank.computeIntHash() ^ 0x28a2);
                    int[] chars9 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int counter = 0;
                    while (cursor3.hasNext()) {
                        int codePoint3 = cursor3.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint3);
                        int measured3 = strategy.measure(codePoint3);
                        int sum = keyB;
                        int carry = counter;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        chars9[counter] = strategy.transform(measured3 - sum - offset);
                        int bit = 1;
                        while (bit != 0) {
                            int next = counter ^ bit;
                            bit = (counter & bit) << 1;
                            counter = next;
                        }
                    }
                    Method method = c.getMethod(new String(chars9, 0, counter), cs);
                    try {
                        method.setAccessible(true);
                        method.invoke(handler, callArgs);
                        break;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                case 18: {
                    this.submitButton.setOnClickListener(new AllianceCardPasswordConfirmListener(this));
                    this.passwordEditText.requestFocus();
                    Handler handler2 = new Handler();
                    CardPasswordRunnable r2 = new CardPasswordRunnable(this);
                    Class<?> c2 = Class.forName(ByteUtils4.decodeTextAlt("", (short) (SecureSeed.randomInt() ^ 0x602c)));
                    Class[] cs2 = new Class[2];
                    int seed4 = SeedGenerator.getCachedInt();
                    cs2[0] = Class.forName(PayloadCodec.decodeStringWithKey("",
                            (short) (seed4 ^ 0x27bc)));
                    cs2[1] = long.class;
                    Object[] callArgs2 = new Object[2];
                    callArgs2[0] = r2;
                    long delayMs2 = 100L;
                    callArgs2[1] = delayMs2;
                    int seed5 = MersenneRandom.nextInt();
                    Method method2 = c2.getMethod(
                            ApkCertLoader.decodeString("", (short) ((seed5 | 0xffffdf2e) & (~seed5 | ~-8402))),
                            cs2);
                    try {
                        method2.setAccessible(true);
                        method2.invoke(handler2, callArgs2);
                        break;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                case 19: {
                    ProgressDialogs.showLoading(this, false);
                    long timestampMillis = Calendar.getInstance().getTimeInMillis();
                    String uuidString = UuidGenerator.randomUuid();
                    int hash7 = SeedGenerator.getCachedInt();
                    String stripped = uuidString.replace(ByteUtils4.decodeText("", (short) (~24499 & hash7 | ~hash7 & 0x5fb3)), "");
                    CardCertificationHandler handler3 = new CardCertificationHandler(this, timestampMillis, stripped);
                    ActivityNavigator2.request(this, timestampMillis, stripped, new RequestParams3(), handler3);
                    break;
                }
                case 21: {
                    super.onCreate((Bundle) args[0]);
                    this.titleMenu.setCenterTitleText(ResourceIds6.string.alliance_card_password_main_title);
                    this.titleMenu.setRightIcon(ResourceIds6.drawable.ic_close_black_2);
                    this.titleMenu.setTitleClickListener(new CardPasswordTitleListener(this));
                    this.passwordEditText = (EditText) findViewById(ResourceIds6.id.password_edit_text);
                    this.passwordWrap = (LinearLayout) findViewById(ResourceIds6.id.password_wrap);
                    this.submitButton = (Button) findViewById(ResourceIds6.id.white_submit_btton);
                    this.rootLayout = (LinearLayout) findViewById(ResourceIds6.id.root_layout);
                    this.guideTitle = (TextView) findViewById(ResourceIds6.id.guide_title);
                    this.passwordWrap.setOnClickListener(new AlliancePasswordClickListener(this));
                    this.rootLayout.setOnClickListener(new AllianceCardPasswordClickListener(this));
                    Intent intent = getIntent();
                    if (intent != null) {
                        int hash1 = RegisterBank.computeIntHash();
                        short key = (short) (hash1 ^ 0xb7c);
                        int hash2 = RegisterBank.computeIntHash();
                        this.passwordLength = intent.getIntExtra(ByteUtils2.decodeWithKey("", key,
                                (short) (~11228 & hash2 | ~hash2 & 0x2bdc)), 2);
                        int hv2 = KeyTable.getIntValue();
                        this.cardId = intent.getStringExtra(CertificateUtil.decodeStringA("",
                                (short) (~7691 & hv2 | ~hv2 & 0x1e0b)));
                        short offsetA = (short) (MersenneRandom.nextInt() ^ 0xffffe317);
                        short offsetB = (short) (MersenneRandom.nextInt() ^ 0xffffda6b);
                        int[] chars6 = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int pos2 = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            int sum = offsetA;
                            int carry = pos2;
                            while (carry != 0) {
                                int x = sum;
                                sum = x ^ carry;
                                carry = (x & carry) << 1;
                            }
                            while (measured != 0) {
                                int x = sum;
                                sum = x ^ measured;
                                measured = (x & measured) << 1;
                            }
                            int total = sum + offsetB;
                            chars6[pos2] = strategy.transform(total);
                            pos2++;
                        }
                        this.useSecureKeypad = intent.getBooleanExtra(new String(chars6, 0, pos2), true);
                    } else {
                        this.passwordLength = 2;
                    }
                    for (int i = 0; i < this.passwordLength; i++) {
                        this.passwordWrap.addView(new AllianceCardPwdView(this));
                    }
                    InputFilter[] filterArray = new InputFilter[1];
                    Integer pwLen = this.passwordLength;
                    filterArray[0] = new InputFilter.LengthFilter(pwLen);
                    this.passwordEditText.setFilters(filterArray);
                    Object[] formatArgs = new Object[1];
                    Integer pwLenFormat = this.passwordLength;
                    formatArgs[0] = pwLenFormat;
                    int formatSeed = SeedGenerator.getCachedInt();
                    String unpackedGuideText = PayloadParser.transformStringWithTable("",
                            (short) (~1352 & formatSeed | ~formatSeed & 0x548));
                    String formatted = String.format(unpackedGuideText, formatArgs);
                    this.guideTitle.setText(formatted);
                    this.passwordEditText.addTextChangedListener(new AllianceCardPasswordWatcher(this));
                    if (this.useSecureKeypad) {
                        this.keypadHelper = new IxKeypadManageHelper(this, 32896);
                        this.keypadHelper.setAutoFocusMove(true);
                        this.keypadHelper.enableSecureAccessibility(true);
                        this.keypadHelper.setAutoHidden(true);
                        View toolbar = LayoutInflater.from(this).inflate(ResourceIds6.layout.layout_dorretia_toolbar, null, true);
                        this.keypadHelper.setExtraToolbar(toolbar, true);
                        IxConfigureInputItem item2 = new IxConfigureInputItem(this.passwordEditText, 1, 2);
                        item2.setMaxLength(this.passwordLength);
                        item2.setAutoMove(false);
                        IxConfigureInputItem[] items2 = new IxConfigureInputItem[1];
                        items2[0] = item2;
                        this.keypadHelper.configureInputBoxs(items2);
                        this.submitButton.setOnClickListener(new CardPasswordClickListener(this));
                        this.keypadHelper.startSecureKeypad(this.passwordEditText);
                        Handler handler4 = new Handler();
                        CardPasswordDelayedTask task = new CardPasswordDelayedTask(this);
                        short keyA = (short) (PcgRandom.seedInt() ^ 0xffffd64a);
                        int seed9 = PcgRandom.seedInt();
                        short keyB = (short) ((seed9 | 0xfffff8fb) & (~seed9 | ~-1797));
                        int[] chars10 = new int["".length()];
                        StringCursor labelCursor = new StringCursor("");
                        int labelPos = 0;
                        while (labelCursor.hasNext()) {
                            int codePoint = labelCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            chars10[labelPos] = strategy.transform(keyA + labelPos + strategy.measure(codePoint) - keyB);
                            labelPos++;
                        }
                        Class<?> c3 = Class.forName(new String(chars10, 0, labelPos));
                        Class[] cs3 = new Class[2];
                        int hash9 = SeedProviderT.nextSeed();
                        short keyC = (short) (hash9 ^ 0xffffad84);
                        cs3[0] = Class.forName(CertificateUtil.decodeStringB("", keyC));
                        cs3[1] = long.class;
                        Object[] callArgs3 = new Object[2];
                        callArgs3[0] = task;
                        long cursorDelay = 100L;
                        callArgs3[1] = cursorDelay;
                        int seed10 = SeedProviderT.nextSeed();
                        short keyD = (short) (~-17761 & seed10 | ~seed10 & ~0x4560);
                        Method method3 = c3.getMethod(PayloadParser.transformString("", keyD), cs3);
                        try {
                            method3.setAccessible(true);
                            method3.invoke(handler4, callArgs3);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } else {
                        this.submitButton.setOnClickListener(new AllianceCardPasswordConfirmListener(this));
                        this.passwordEditText.requestFocus();
                        Handler handlerX = new Handler();
                        CardPasswordRunnable runnableX = new CardPasswordRunnable(this);
                        int hash3 = RegisterBank.computeIntHash();
                        short keyA = (short) (~21741 & hash3 | ~hash3 & 0x54ed);
                        int[] chars5 = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            chars5[pos] = strategy.transform(keyA + keyA + pos + measured);
                            int bit = 1;
                            while (bit != 0) {
                                int next = pos ^ bit;
                                bit = (pos & bit) << 1;
                                pos = next;
                            }
                        }
                        Class<?> c2 = Class.forName(new String(chars5, 0, pos));
                        Class[] cs = new Class[2];
                        short keyB = (short) (SecureSeed.randomInt() ^ 0x5559);
                        int seed6 = SecureSeed.randomInt();
                        cs[0] = Class.forName(ApkCertLoader.decodeStringWithKey("", keyB,
                                (short) ((seed6 | 0x6eae) & (~seed6 | ~28334))));
                        cs[1] = long.class;
                        Object[] callArgs = new Object[2];
                        callArgs[0] = runnableX;
                        long tickMillis = 100L;
                        callArgs[1] = tickMillis;
                        int hash4 = RegisterBank.computeIntHash();
                        short keyC = (short) (~21829 & hash4 | ~hash4 & 0x5545);
                        int hash5 = RegisterBank.computeIntHash();
                        short keyD = (short) ((hash5 | 0x343d) & (~hash5 | ~13373));
                        int[] chars = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int count2 = 0;
                        while (cursor2.hasNext()) {
                            int codePoint = cursor2.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured2 = strategy.measure(codePoint);
                            int sum = keyC;
                            int carry = count2;
                            while (carry != 0) {
                                int acc = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = acc;
                            }
                            chars[count2] = strategy.transform(measured2 - sum - keyD);
                            count2++;
                        }
                        Method method = c2.getMethod(new String(chars, 0, count2), cs);
                        try {
                            method.setAccessible(true);
                            method.invoke(handlerX, callArgs);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                }
                case 22:
                    hideKeyboard(this);
                    super.onDestroy();
                    break;
                case 2521: {
                    MotionEvent event = (MotionEvent) args[0];
                    synchronized (InputHook.class) {
                        int mask = (0x746e33ba | 0x1788a28b) & (~1953379258 | ~394830475);
                        int keyMask = ~-1676060247 & mask | ~mask & 0x9c1959a9;
                        int seed = SeedProviderT.nextSeed();
                        short key = (short) (~keyMask & seed | ~seed & keyMask);
                        short step = (short) (SeedProviderT.nextSeed() ^ (~-204365505 & 0xc2e5ab3 | ~204364467 & 0xf3d1a13f));
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short tableValue = ShortTable.values[pos % ShortTable.values.length];
                            int sum = key;
                            int carry = key;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int offset = pos * step;
                            while (offset != 0) {
                                int next = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = next;
                            }
                            int mixed = ~sum & tableValue | ~tableValue & sum;
                            while (measured != 0) {
                                int next = mixed ^ measured;
                                measured = (mixed & measured) << 1;
                                mixed = next;
                            }
                            chars[pos] = strategy.transform(mixed);
                            pos = (pos & 1) + (pos | 1);
                        }
                        String flagClassName = new String(chars, 0, pos);
                        int fieldMask = 0x2dde5bfc ^ 0x2dde2457;
                        int fieldSeed = KeyTable.getIntValue();
                        String flagFieldName = CertificateUtil.decodeStringA("", (short) (~fieldMask & fieldSeed | ~fieldSeed & fieldMask));
                        Object flag = null;
                        try {
                            Class<?> c = Class.forName(flagClassName);
                            Field field;
                            if (0 != 0) {
                                field = c.getField(flagFieldName);
                            } else {
                                field = c.getDeclaredField(flagFieldName);
                            }
                            field.setAccessible(true);
                            flag = field.get(null);
                        } catch (Throwable e) {
                        }
                        if (!((AtomicBoolean) flag).get()) {
                            int mask2 = (0x437ed9e0 | 0x437e8a6a) & (~1132386784 | ~1132366442);
                            short key2 = (short) (KeyTable.getIntValue() ^ (0x2d1e49e3 | 0x2d1e74db) & (~756959715 | ~756970715));
                            int seed2 = KeyTable.getIntValue();
                            short key3 = (short) (~mask2 & seed2 | ~seed2 & mask2);
                            int[] chars2 = new int["".length()];
                            StringCursor cursor2 = new StringCursor("");
                            int pos2 = 0;
                            while (cursor2.hasNext()) {
                                int codePoint = cursor2.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int measured = strategy.measure(codePoint);
                                int base = (key2 & pos2) + (key2 | pos2);
                                int sum = (base & measured) + (base | measured);
                                int carry = key3;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                chars2[pos2] = strategy.transform(sum);
                                pos2++;
                            }
                            String secondFlagClassName = new String(chars2, 0, pos2);
                            int fieldMask2 = (~1201141914 & 0x4dbfc261 | ~1304412769 & 0x4797f89a) ^ 0xf5d78980;
                            int fieldSeed2 = MersenneRandom.nextInt();
                            String secondFlagFieldName = PayloadParser.transformStringWithTable("", (short) (~fieldMask2 & fieldSeed2 | ~fieldSeed2 & fieldMask2));
                            Object secondFlag = null;
                            try {
                                Class<?> c = Class.forName(secondFlagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = c.getField(secondFlagFieldName);
                                } else {
                                    field = c.getDeclaredField(secondFlagFieldName);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable e) {
                            }
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int mask3 = 0x8df5f6c ^ 0x6d4399d ^ 0xf1f4c4db;
                                int mask4 = 0x52c799a ^ 0x1f8c3cf1;
                                int mask5 = (mask4 | 0xe55fdee6) & (~mask4 | ~-446701850);
                                int seed3 = PcgRandom.seedInt();
                                short key4 = (short) ((seed3 | mask3) & (~seed3 | ~mask3));
                                int seed4 = PcgRandom.seedInt();
                                short key5 = (short) (~mask5 & seed4 | ~seed4 & mask5);
                                int[] chars3 = new int["".length()];
                                StringCursor cursor3 = new StringCursor("");
                                int pos3 = 0;
                                while (cursor3.hasNext()) {
                                    int codePoint = cursor3.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int measured = strategy.measure(codePoint);
                                    int sum = key4;
                                    int carry = pos3;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    while (measured != 0) {
                                        int next = sum ^ measured;
                                        measured = (sum & measured) << 1;
                                        sum = next;
                                    }
                                    chars3[pos3] = strategy.transform(sum - key5);
                                    pos3 = (pos3 & 1) + (pos3 | 1);
                                }
                                String holderClassName = new String(chars3, 0, pos3);
                                int mask6 = (0x19a82ab3 | 0x26597a49) & (~430451379 | ~643398217);
                                short key6 = (short) (KeyTable.getIntValue() ^ (~1072789382 & mask6 | ~mask6 & 0x3ff17786));
                                int[] chars4 = new int["".length()];
                                StringCursor cursor4 = new StringCursor("");
                                int pos4 = 0;
                                while (cursor4.hasNext()) {
                                    int codePoint = cursor4.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    chars4[pos4] = strategy.transform(strategy.measure(codePoint) - ((key6 & pos4) + (key6 | pos4)));
                                    pos4++;
                                }
                                String holderFieldName = new String(chars4, 0, pos4);
                                Object cachedManager = null;
                                try {
                                    Class<?> c = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = c.getField(holderFieldName);
                                    } else {
                                        field = c.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable e) {
                                }
                                if ((WindowManager) cachedManager == null) {
                                    int mask7 = (0x29aef487 | 0xd65110f5) & (~699331719 | ~-699330315);
                                    int seed5 = MersenneRandom.nextInt();
                                    Class<?> c = Class.forName(PayloadParser.transformString("",
                                            (short) (~mask7 & seed5 | ~seed5 & mask7)));
                                    Class[] cs = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    short key7 = (short) (PcgRandom.seedInt() ^ (0x162abd13 ^ 0xd351040 ^ 0xe4e04f7f));
                                    int[] chars5 = new int["".length()];
                                    StringCursor cursor5 = new StringCursor("");
                                    int pos5 = 0;
                                    while (cursor5.hasNext()) {
                                        int codePoint = cursor5.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                        chars5[pos5] = strategy.transform(key7 + key7 + pos5 + strategy.measure(codePoint));
                                        int bit = 1;
                                        while (bit != 0) {
                                            int next = pos5 ^ bit;
                                            bit = (pos5 & bit) << 1;
                                            pos5 = next;
                                        }
                                    }
                                    Method declaredMethod = c.getDeclaredMethod(new String(chars5, 0, pos5), cs);
                                    Object contextObj;
                                    try {
                                        declaredMethod.setAccessible(true);
                                        contextObj = declaredMethod.invoke(null, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextObj;
                                    if (context != null) {
                                        int mask8 = ~-671432729 & 0x2805609e | ~671441054 & 0xd7fabfe7;
                                        int mask9a = ~1787830345 & 0x63febcf5 | ~1677638901 & 0x6a902049;
                                        int mask9 = (mask9a | 0xf6910f52) & (~mask9a | ~-158265518);
                                        int seed6 = PcgRandom.seedInt();
                                        int seed7 = PcgRandom.seedInt();
                                        String lookupArg = ApkCertLoader.decodeStringWithKey("", (short) ((seed6 | mask8) & (~seed6 | ~mask8)),
                                                (short) (~mask9 & seed7 | ~seed7 & mask9));
                                        int mask10 = 0x4166794f ^ 0xbe99dbec;
                                        int mask11a = ~1919438793 & 0x15f0f31e | ~368112414 & 0x72684fc9;
                                        int mask11 = (mask11a | 0x986736c1) & (~mask11a | ~-1738066239);
                                        int seed8 = RandomGenerator.getSeedInt();
                                        short key8 = (short) (~mask10 & seed8 | ~seed8 & mask10);
                                        int seed9 = RandomGenerator.getSeedInt();
                                        short key9 = (short) ((seed9 | mask11) & (~seed9 | ~mask11));
                                        int[] chars6 = new int["".length()];
                                        StringCursor cursor6 = new StringCursor("");
                                        int pos6 = 0;
                                        while (cursor6.hasNext()) {
                                            int codePoint = cursor6.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                            chars6[pos6] = strategy.transform(strategy.measure(codePoint) - ((key8 & pos6) + (key8 | pos6)) - key9);
                                            pos6 = (pos6 & 1) + (pos6 | 1);
                                        }
                                        Class<?> contextClass = Class.forName(new String(chars6, 0, pos6));
                                        Class[] paramTypes = new Class[1];
                                        int mask12 = 0x6a2db9d ^ 0x1a1c0b87 ^ 0x1cbed433;
                                        int seed10 = RegisterBank.computeIntHash();
                                        short key10 = (short) (~mask12 & seed10 | ~seed10 & mask12);
                                        int[] chars7 = new int["".length()];
                                        StringCursor cursor7 = new StringCursor("");
                                        int pos7 = 0;
                                        while (cursor7.hasNext()) {
                                            int codePoint = cursor7.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                            int measured = strategy.measure(codePoint);
                                            int sum = key10 ^ pos7;
                                            while (measured != 0) {
                                                int next = sum ^ measured;
                                                measured = (sum & measured) << 1;
                                                sum = next;
                                            }
                                            chars7[pos7] = strategy.transform(sum);
                                            pos7++;
                                        }
                                        paramTypes[0] = Class.forName(new String(chars7, 0, pos7));
                                        Object[] lookupArgs = {lookupArg};
                                        int mask13 = 0x5f2fdb00 ^ 0xa0d06a09;
                                        int seed11 = SeedProviderT.nextSeed();
                                        short key11 = (short) ((seed11 | mask13) & (~seed11 | ~mask13));
                                        int[] chars8 = new int["".length()];
                                        StringCursor cursor8 = new StringCursor("");
                                        int pos8 = 0;
                                        while (cursor8.hasNext()) {
                                            int codePoint = cursor8.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                            int measured = strategy.measure(codePoint);
                                            short tableValue = ShortTable.values[pos8 % ShortTable.values.length];
                                            int sum = (key11 & key11) + (key11 | key11);
                                            int carry = pos8;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            chars8[pos8] = strategy.transform(((tableValue | sum) & (~tableValue | ~sum)) + measured);
                                            int bit = 1;
                                            while (bit != 0) {
                                                int next = pos8 ^ bit;
                                                bit = (pos8 & bit) << 1;
                                                pos8 = next;
                                            }
                                        }
                                        Method method = contextClass.getMethod(new String(chars8, 0, pos8), paramTypes);
                                        Object managerObj;
                                        try {
                                            method.setAccessible(true);
                                            managerObj = method.invoke(context, lookupArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) managerObj;
                                        String targetClassName = ApkCertLoader.decodeString("",
                                                (short) (MersenneRandom.nextInt()
                                                ^ (~-473987954 & 0x1c405963 | ~473979235 & 0xe3bf848e)));
                                        int mask14 = 0x14f770c1 ^ 0xeb08cc34;
                                        int seed12 = RandomGenerator.getSeedInt();
                                        short key12 = (short) ((seed12 | mask14) & (~seed12 | ~mask14));
                                        int[] chars9 = new int["".length()];
                                        StringCursor cursor9 = new StringCursor("");
                                        int pos9 = 0;
                                        while (cursor9.hasNext()) {
                                            int codePoint = cursor9.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                            chars9[pos9] = strategy.transform((key12 & pos9) + (key12 | pos9) + strategy.measure(codePoint));
                                            pos9++;
                                        }
                                        String targetFieldName = new String(chars9, 0, pos9);
                                        try {
                                            Class<?> c2 = Class.forName(targetClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = c2.getField(targetFieldName);
                                            } else {
                                                field = c2.getDeclaredField(targetFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable e) {
                                        }
                                    }
                                }
                                int mask15 = 0xa25071b ^ 0xf5da93d9;
                                int seed13 = PcgRandom.seedInt();
                                short key13 = (short) ((seed13 | mask15) & (~seed13 | ~mask15));
                                int[] chars10 = new int["".length()];
                                StringCursor cursor10 = new StringCursor("");
                                int pos10 = 0;
                                while (cursor10.hasNext()) {
                                    int codePoint = cursor10.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int measured = strategy.measure(codePoint);
                                    int doubled = key13;
                                    int carry = key13;
                                    while (carry != 0) {
                                        int next = doubled ^ carry;
                                        carry = (doubled & carry) << 1;
                                        doubled = next;
                                    }
                                    int sum = doubled + key13;
                                    int carry2 = pos10;
                                    while (carry2 != 0) {
                                        int next = sum ^ carry2;
                                        carry2 = (sum & carry2) << 1;
                                        sum = next;
                                    }
                                    chars10[pos10] = strategy.transform(sum + measured);
                                    int bit = 1;
                                    while (bit != 0) {
                                        int next = pos10 ^ bit;
                                        bit = (pos10 & bit) << 1;
                                        pos10 = next;
                                    }
                                }
                                String managerClassName = new String(chars10, 0, pos10);
                                int mask16 = ~123668509 & 0x75f3fa4 | ~123682724 & 0x75f081d;
                                short key14 = (short) (RegisterBank.computeIntHash() ^ (~1932354185 & 0x732d3cba | ~1932344506 & 0x732d6289));
                                int seed14 = RegisterBank.computeIntHash();
                                String managerFieldName = AppUtils2.decodeWithKeyAlt("", key14, (short) ((seed14 | mask16) & (~seed14 | ~mask16)));
                                Object storedManager = null;
                                try {
                                    Class<?> c = Class.forName(managerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = c.getField(managerFieldName);
                                    } else {
                                        field = c.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable e) {
                                }
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int mask17a = ~1497488672 & 0x30c23f69 | ~818036585 & 0x5941dd20;
                                    int mask17 = (mask17a | 0x69839877) & (~mask17a | ~1770231927);
                                    int seed15 = SeedGenerator.getCachedInt();
                                    String displayClassName = StringDecoder2.decode("", (short) (~mask17 & seed15 | ~seed15 & mask17),
                                            (short) (SeedGenerator.getCachedInt() ^ (~477540602 & 0x1c76b17a | ~477540730 & 0x1c76b0fa)));
                                    int mask18 = (0x1bc2542c | 0x52b2bbbb) & (~465720364 | ~1387445179) ^ 0x4970b46a;
                                    int seed16 = KeyTable.getIntValue();
                                    short key15 = (short) (~mask18 & seed16 | ~seed16 & mask18);
                                    short step2 = (short) (KeyTable.getIntValue()
                                            ^ (~2040651533 & 0x79a1e3e3 | ~2040652771 & 0x79a1df0d));
                                    int[] chars11 = new int["".length()];
                                    StringCursor cursor11 = new StringCursor("");
                                    int pos11 = 0;
                                    while (cursor11.hasNext()) {
                                        int codePoint = cursor11.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                        int measured = strategy.measure(codePoint);
                                        short tableValue = ShortTable.values[pos11 % ShortTable.values.length];
                                        int product = pos11 * step2;
                                        int sum = (product & key15) + (product | key15);
                                        chars11[pos11] = strategy.transform(measured - ((tableValue | sum) & (~tableValue | ~sum)));
                                        pos11++;
                                    }
                                    String displayFieldName = new String(chars11, 0, pos11);
                                    Object displayManager = null;
                                    try {
                                        Class<?> c = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = c.getField(displayFieldName);
                                        } else {
                                            field = c.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable e) {
                                    }
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int marginMask = ~1699527859 & 0x72028442 | ~1912767554 & 0x654cbcb3;
                                    int margin = ~391002298 & marginMask | ~marginMask & 0x174e38ba;
                                    // Only touches away from the screen edges are passed on.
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
                    return super.callByCode(caseCode, args);
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Object callByCode(int code, Object... args) {
        return dispatch(code, args);
    }

    private static <U extends Throwable> RuntimeException rethrow(Throwable t) throws U {
        throw (U) t;
    }
}
