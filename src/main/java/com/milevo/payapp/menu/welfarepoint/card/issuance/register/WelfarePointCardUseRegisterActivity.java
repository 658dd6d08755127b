package com.milevo.payapp.menu.welfarepoint.card.issuance.register;

import api.ApiClient4;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.edittext.InputUnderLineView;
import com.milevo.payapp.widget.virtualkeypad.view.MultipleNumberKeypadTextView;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;
import com.ixdatro.payco.api.ApiUrlV2;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.ActivityTransitions;
import app.ui.ApkCertLoader;
import app.ui.ByteUtils2;
import app.ui.CardNavigationImpl;
import app.ui.CardNumberFocusListener;
import app.ui.CardNumberMaxLengthListener;
import app.ui.CardRegisterController;
import app.ui.CvcFocusListener;
import app.ui.CvcMaxLengthListener;
import app.ui.DualKeyDecoder;
import app.ui.FidoAuthPresenter2;
import app.ui.BiometricManager;
import app.ui.FingerprintEnrollCallback;
import app.ui.GlyphCodec;
import app.ui.InputHook;
import app.ui.KeyProvider;
import app.ui.KeyTable;
import app.ui.KeypadClickListener;
import app.ui.LoginBridge;
import app.ui.MersenneRandom;
import app.ui.OffsetDecoder;
import app.ui.PairKeyDecoder;
import app.ui.PasswordFocusListener;
import app.ui.PasswordMaxLengthListener;
import app.ui.PayloadCodec;
import app.ui.PointCardRegistTask2;
import app.ui.PointCardRequests;
import app.ui.RegisterBank;
import app.ui.RegisterHost;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedStore;
import app.ui.ShortKeyDecoder;
import app.ui.ShortTable;
import app.ui.SingleKeyDecoder;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.WelfarePointCardRegisterListener;
import app.ui.XorDecoder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class WelfarePointCardUseRegisterActivity extends PaycoFidoNPassAuthCompatActivity
        implements View.OnTouchListener {
    public MultipleNumberKeypadTextView cardNumberView;
    public View appBarLayout;
    public InputUnderLineView cvcNumberUnderLineView;
    public View rootLayout;
    public ImageView visaImageView;
    public FidoAuthPresenter2 keypadHelper;
    public TextView cardFullNumberView;
    public PaycoMultipleNumberKeypad numberKeypad;
    public TextView titleView;
    public MultipleNumberKeypadTextView cvcNumberView;
    public DotTextListView dotTextListView;
    public String pendingValue;
    public View nestedScrollView;
    public BottomActionButtonBar submitButtonBar;
    public PaycoAppBar appBar;
    public PointCardRequests requestHelper;
    public InputUnderLineView cardNumberUnderLineView;
    public MultipleNumberKeypadTextView cardPasswordView;
    public InputUnderLineView cardPasswordUnderLine;
    public PaycoPointCardInflowPath inflowPath;

    private void requestCardLogin(String cardNumber) throws UnsupportedEncodingException {
        dispatchInstance(909798, cardNumber);
    }

    public static void start(Activity activity, PaycoPointCardInflowPath path) {
        dispatchStatic106(1079620, activity, path);
    }

    // All calls are routed through a single switch; the key is the route id reduced by a runtime modulus.
    public static Object dispatchStatic106(int routeId, Object... args) {
        switch (routeId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 50:
                {
                    Activity activity = (Activity) args[0];
                    PaycoPointCardInflowPath path = (PaycoPointCardInflowPath) args[1];
                    Intent intent = new Intent(activity, WelfarePointCardUseRegisterActivity.class);
                    int seed = KeyProvider.get();
                    intent.putExtra(SingleKeyDecoder.decode("", (short) (~-22824 & seed | ~seed & ~0x5927)), path);
                    activity.startActivity(intent);
                    ActivityTransitions.applyEnterTransition(activity);
                    break;
                }
            case 51:
                {
                    WelfarePointCardUseRegisterActivity activity = (WelfarePointCardUseRegisterActivity) args[0];
                    activity.submitButtonBar.setBottomActionButtonType(activity.numberKeypad.isInputComplete()
                            ? BottomActionButtonBar.TYPE.CONFIRM_ONLY : BottomActionButtonBar.TYPE.CANCEL_ONLY);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    private void setUpScreen() {
        dispatchInstance(752109);
    }

    private Object dispatchInstance(int routeId, Object... args) {
        try {
            Boolean result = null;
            int routeIndex = routeId % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (routeIndex) {
                case 48:
                    {
                        String cardNum = (String) args[0];
                        StringBuilder builder = new StringBuilder();
                        builder.append(cardNum)
                                .append(PayloadCodec.decodeString("",
                                (short) (SeedGenerator.getCachedInt() ^ 0x1ea)));
                        LoginBridge.startLoginAsync(builder.toString(), false, false, new CardNavigationImpl(this));
                        break;
                    }
                case 49:
                    {
                        this.requestHelper = new PointCardRequests(this);
                        appBar.initNavigation(null).setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.payco_black);
                        titleView.setText(StringUtils2.fromHtml(getString(ResourceIds6.string.point_card_use_regist_title_message)));
                        cardNumberView.setOnFocusChangeListener(new CardNumberFocusListener(this));
                        cardNumberView.setOnMaxLengthListener(new CardNumberMaxLengthListener(this));
                        cvcNumberView.setOnFocusChangeListener(new CvcFocusListener(this));
                        cvcNumberView.setOnMaxLengthListener(new CvcMaxLengthListener(this));
                        cardPasswordView.setOnFocusChangeListener(new PasswordFocusListener(this));
                        cardPasswordView.setOnMaxLengthListener(new PasswordMaxLengthListener(this));
                        rootLayout.setOnTouchListener(this);
                        nestedScrollView.setOnTouchListener(this);
                        appBarLayout.setOnTouchListener(this);
                        showProgressDialog();
                        PointCardRequests requests = this.requestHelper;
                        WelfarePointCardRegisterListener listener = new WelfarePointCardRegisterListener(this);
                        Map<String, String> params = new HashMap<>();
                        int seed = RegisterBank.computeIntHash();
                        String key = ApkCertLoader.decodeStringWithKey("", (short) (~27078 & seed | ~seed & 0x69c6),
                                (short) (RegisterBank.computeIntHash() ^ 0x3435));
                        int seed1 = KeyTable.getIntValue();
                        short base = (short) (~12513 & seed1 | ~seed1 & 0x30e1);
                        int seed2 = KeyTable.getIntValue();
                        short offset = (short) (~7290 & seed2 | ~seed2 & 0x1c7a);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            codes[index] = codec.encode(codec.decode(ch) - (base + index) - offset);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        params.put(key, new String(codes, 0, index));
                        ApiClient4.requestWithType(ApiUrlV2.WELFARE_POINT_CARD_INFO, requests.context, ApiUrlMethodType.GET,
                                params, new PointCardRegistTask2(requests, listener));
                        numberKeypad.setMultipleKeypadClickListener(new KeypadClickListener(this));
                        submitButtonBar.setOnBottomActionButtonListener(new RegisterHost(this));
                        (keypadHelper = new FidoAuthPresenter2()).attachActivity(this, new CardRegisterController(this));
                        break;
                    }
                case 52:
                    {
                        int reqCode = (Integer) args[0];
                        int resCode = (Integer) args[1];
                        Intent data = (Intent) args[2];
                        super.onActivityResult(reqCode, resCode, data);
                        if (reqCode == 100 && resCode == -1) {
                            String value = data.getStringExtra(PayloadCodec.decodeStringWithKey("",
                                    (short) (SeedGenerator.getCachedInt() ^ 0x37ab)));
                            int seed = SecureSeed.randomInt();
                            String fallbackValue = data.getStringExtra(ApkCertLoader.decodeString("",
                                    (short) ((seed | 0x7173) & (~seed | ~29043))));
                            if (StringUtils2.isBlank(value)) {
                                value = fallbackValue;
                            }
                            if (!StringUtils2.isBlank(value)) {
                                pendingValue = value;
                                BiometricManager.checkRegistration(this, new FingerprintEnrollCallback(this));
                            }
                        }
                        if (reqCode == 200 && resCode == -1) {
                            numberKeypad.clearAll();
                        }
                        break;
                    }
                case 53:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(ResourceIds6.layout.payco_pointcard_use_regist_activity);
                        Intent intent = getIntent();
                        int seed = KeyTable.getIntValue();
                        short base = (short) (~23011 & seed | ~seed & 0x59e3);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            int code = codec.decode(ch);
                            int total = (base & index) + (base | index);
                            while (code != 0) {
                                int sum = total ^ code;
                                code = (total & code) << 1;
                                total = sum;
                            }
                            codes[index] = codec.encode(total);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        inflowPath = (PaycoPointCardInflowPath) intent.getSerializableExtra(new String(codes, 0, index));
                        appBar = (PaycoAppBar) findViewById(ResourceIds6.id.app_bar);
                        titleView = (TextView) findViewById(ResourceIds6.id.title_view);
                        cardFullNumberView = (TextView) findViewById(ResourceIds6.id.card_full_number_view);
                        visaImageView = (ImageView) findViewById(ResourceIds6.id.visa_image_view);
                        cardNumberView = (MultipleNumberKeypadTextView) findViewById(ResourceIds6.id.card_number_view);
                        cardNumberUnderLineView = (InputUnderLineView) findViewById(ResourceIds6.id.card_number_under_line_view);
                        cvcNumberView = (MultipleNumberKeypadTextView) findViewById(ResourceIds6.id.cvc_number_view);
                        cvcNumberUnderLineView = (InputUnderLineView) findViewById(ResourceIds6.id.cvc_number_under_line_view);
                        cardPasswordView = (MultipleNumberKeypadTextView) findViewById(ResourceIds6.id.card_password_view);
                        cardPasswordUnderLine = (InputUnderLineView) findViewById(ResourceIds6.id.card_password_under_line_view);
                        numberKeypad = (PaycoMultipleNumberKeypad) findViewById(ResourceIds6.id.payco_number_keypad_view);
                        submitButtonBar = (BottomActionButtonBar) findViewById(ResourceIds6.id.submit_button_view);
                        rootLayout = findViewById(ResourceIds6.id.root_layout);
                        nestedScrollView = findViewById(ResourceIds6.id.nested_scroll_view);
                        appBarLayout = findViewById(ResourceIds6.id.app_bar_layout);
                        dotTextListView = (DotTextListView) findViewById(ResourceIds6.id.dot_text_list_view);
                        this.requestHelper = new PointCardRequests(this);
                        appBar.initNavigation(null).setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.payco_black);
                        titleView.setText(StringUtils2.fromHtml(getString(ResourceIds6.string.point_card_use_regist_title_message)));
                        cardNumberView.setOnFocusChangeListener(new CardNumberFocusListener(this));
                        cardNumberView.setOnMaxLengthListener(new CardNumberMaxLengthListener(this));
                        cvcNumberView.setOnFocusChangeListener(new CvcFocusListener(this));
                        cvcNumberView.setOnMaxLengthListener(new CvcMaxLengthListener(this));
                        cardPasswordView.setOnFocusChangeListener(new PasswordFocusListener(this));
                        cardPasswordView.setOnMaxLengthListener(new PasswordMaxLengthListener(this));
                        rootLayout.setOnTouchListener(this);
                        nestedScrollView.setOnTouchListener(this);
                        appBarLayout.setOnTouchListener(this);
                        showProgressDialog();
                        PointCardRequests requests = this.requestHelper;
                        WelfarePointCardRegisterListener listener = new WelfarePointCardRegisterListener(this);
                        Map<String, String> params = new HashMap<>();
                        int seed1 = SecureSeed.randomInt();
                        String key1 = ByteUtils2.decodeWithShift("", (short) (~16725 & seed1 | ~seed1 & 0x4155));
                        int seed2 = KeyTable.getIntValue();
                        short base2 = (short) ((seed2 | 0x4480) & (~seed2 | ~17536));
                        short offset2 = (short) (KeyTable.getIntValue() ^ 0x1699);
                        int[] codes1 = new int["".length()];
                        StringCursor cursor1 = new StringCursor("");
                        int index1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            int code = codec.decode(ch);
                            int total = base2;
                            int addend = index1;
                            while (addend != 0) {
                                int sum = total ^ addend;
                                addend = (total & addend) << 1;
                                total = sum;
                            }
                            int difference = code - total;
                            codes1[index1] = codec.encode((difference & offset2) + (difference | offset2));
                            index1 = (index1 & 1) + (index1 | 1);
                        }
                        params.put(key1, new String(codes1, 0, index1));
                        ApiClient4.requestWithType(ApiUrlV2.WELFARE_POINT_CARD_INFO, requests.context, ApiUrlMethodType.GET,
                                params, new PointCardRegistTask2(requests, listener));
                        numberKeypad.setMultipleKeypadClickListener(new KeypadClickListener(this));
                        submitButtonBar.setOnBottomActionButtonListener(new RegisterHost(this));
                        (keypadHelper = new FidoAuthPresenter2()).attachActivity(this, new CardRegisterController(this));
                        break;
                    }
                case 54:
                    keypadHelper.resetState();
                    super.onDestroy();
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Touch hook: looks up runtime flags and a window manager by reflection before reporting the event.
                        synchronized (InputHook.class) {
                            int mask = (0xad21554 | 0x7490520e) & (~181540180 | ~1955615246) ^ 0x7e424a1f;
                            int seed = RegisterBank.computeIntHash();
                            short key = (short) (~mask & seed | ~seed & mask);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                GlyphCodec codec = GlyphCodec.of(ch);
                                int code = codec.decode(ch);
                                int shift = ShortTable.values[index % ShortTable.values.length] ^ (key & key) + (key | key) + index;
                                codes[index] = codec.encode((shift & code) + (shift | code));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = sum;
                                }
                            }
                            String hookClassName = new String(codes, 0, index);
                            int mask1 = ~1727654296 & 0x66f9b54b | ~1727640907 & 0x66f9e998;
                            int seed1 = SeedGenerator.getCachedInt();
                            short key1 = (short) ((seed1 | mask1) & (~seed1 | ~mask1));
                            int[] codes1 = new int["".length()];
                            StringCursor cursor1 = new StringCursor("");
                            int index1 = 0;
                            while (cursor1.hasNext()) {
                                int ch = cursor1.next();
                                GlyphCodec codec = GlyphCodec.of(ch);
                                int code = codec.decode(ch);
                                int total = key1;
                                int addend = key1;
                                while (addend != 0) {
                                    int sum = total ^ addend;
                                    addend = (total & addend) << 1;
                                    total = sum;
                                }
                                int indexAddend = index1;
                                while (indexAddend != 0) {
                                    int sum = total ^ indexAddend;
                                    indexAddend = (total & indexAddend) << 1;
                                    total = sum;
                                }
                                codes1[index1] = codec.encode(code - total);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = index1 ^ carry;
                                    carry = (index1 & carry) << 1;
                                    index1 = sum;
                                }
                            }
                            String hookFieldName = new String(codes1, 0, index1);
                            Object hookFlag = null;
                            try {
                                Class<?> hookClass = Class.forName(hookClassName);
                                Field field;
                                if (0 != 0) {
                                    field = hookClass.getField(hookFieldName);
                                } else {
                                    field = hookClass.getDeclaredField(hookFieldName);
                                }
                                field.setAccessible(true);
                                hookFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) hookFlag).get()) {
                                short key2 = (short) (SeedGenerator.getCachedInt() ^ (~1622468621 & 0x60b49e46 | ~1622449734 & 0x60b4e80d));
                                int[] codes2 = new int["".length()];
                                StringCursor cursor2 = new StringCursor("");
                                int index2 = 0;
                                while (cursor2.hasNext()) {
                                    int ch = cursor2.next();
                                    GlyphCodec codec = GlyphCodec.of(ch);
                                    int code = codec.decode(ch);
                                    int total = key2 + index2;
                                    while (code != 0) {
                                        int sum = total ^ code;
                                        code = (total & code) << 1;
                                        total = sum;
                                    }
                                    codes2[index2] = codec.encode(total);
                                    index2++;
                                }
                                String secondClassName = new String(codes2, 0, index2);
                                int mask3 = (0x21ea7234 | 0x7db63ae3) & (~569012788 | ~2109094627) ^ 0xa3a3b187;
                                int seed3 = MersenneRandom.nextInt();
                                String secondFieldName = ByteUtils2.decodeWithShift("", (short) (~mask3 & seed3 | ~seed3 & mask3));
                                Object secondFlag = null;
                                try {
                                    Class<?> secondClass = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = secondClass.getField(secondFieldName);
                                    } else {
                                        field = secondClass.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int mask4 = ~1330135613 & 0x31f28452 | ~837977170 & 0x4f48423d;
                                    int mask5 = ~2126177630 & mask4 | ~mask4 & 0x7ebae55e;
                                    int mask6 = (0x53df468d | 0x53df26e8) & (~1407141517 | ~1407133416);
                                    int seed4 = KeyTable.getIntValue();
                                    int seed5 = KeyTable.getIntValue();
                                    String holderClassName = PairKeyDecoder.decode("",
                                            (short) ((seed4 | mask5) & (~seed4 | ~mask5)), (short) ((seed5 | mask6) & (~seed5 | ~mask6)));
                                    int mask7 = (0x59b0204 | 0xfa648c94) & (~94044676 | ~-94073708);
                                    int mask8 = (0x5040db9e | 0xafbf749b) & (~1346427806 | ~-1346407269);
                                    int seed6 = MersenneRandom.nextInt();
                                    short key3 = (short) ((seed6 | mask7) & (~seed6 | ~mask7));
                                    int seed7 = MersenneRandom.nextInt();
                                    short step3 = (short) (~mask8 & seed7 | ~seed7 & mask8);
                                    int[] codes3 = new int["".length()];
                                    StringCursor cursor3 = new StringCursor("");
                                    int index3 = 0;
                                    while (cursor3.hasNext()) {
                                        int ch = cursor3.next();
                                        GlyphCodec codec = GlyphCodec.of(ch);
                                        int code = codec.decode(ch);
                                        int scaled = index3 * step3;
                                        codes3[index3] = codec.encode(((scaled | key3) & (~scaled | ~key3)) + code);
                                        index3++;
                                    }
                                    String holderFieldName = new String(codes3, 0, index3);
                                    Object cachedManager = null;
                                    try {
                                        Class<?> holderClass = Class.forName(holderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holderClass.getField(holderFieldName);
                                        } else {
                                            field = holderClass.getDeclaredField(holderFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int mask9 = (0x6d0d729b | 0x6d0d72ac) & (~1829597851 | ~1829597868);
                                        int mask10 = (0x18ef3b06 | 0x70cc2f74) & (~418331398 | ~1892429684);
                                        int mask11 = (mask10 | 0x682341fd) & (~mask10 | ~1747141117);
                                        int seed8 = SeedGenerator.getCachedInt();
                                        int seed9 = SeedGenerator.getCachedInt();
                                        Class<?> contextHolderClass = Class.forName(PairKeyDecoder.decodeAlt("",
                                                (short) (~mask9 & seed8 | ~seed8 & mask9),
                                                (short) ((seed9 | mask11) & (~seed9 | ~mask11))));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int mask12 = 0x26ba506a ^ 0x2e59040a;
                                        int mask13 = ~149103128 & mask12 | ~mask12 & 0x8e32218;
                                        int mask14 = 0x265184b8 ^ 0x26518715;
                                        int seed10 = SecureSeed.randomInt();
                                        short key4 = (short) ((seed10 | mask13) & (~seed10 | ~mask13));
                                        int seed11 = SecureSeed.randomInt();
                                        short step4 = (short) (~mask14 & seed11 | ~seed11 & mask14);
                                        int[] codes4 = new int["".length()];
                                        StringCursor cursor4 = new StringCursor("");
                                        int index4 = 0;
                                        while (cursor4.hasNext()) {
                                            int ch = cursor4.next();
                                            GlyphCodec codec = GlyphCodec.of(ch);
                                            int code = codec.decode(ch);
                                            short tableValue = ShortTable.values[index4 % ShortTable.values.length];
                                            int shift = key4 + key4 + index4 * step4;
                                            int mixed = ~shift & tableValue | ~tableValue & shift;
                                            codes4[index4] = codec.encode((mixed & code) + (mixed | code));
                                            index4 = (index4 & 1) + (index4 | 1);
                                        }
                                        Method contextGetter = contextHolderClass.getDeclaredMethod(new String(codes4, 0, index4), noParameterTypes);
                                        Object contextObject;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextObject = contextGetter.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextObject;
                                        if (context != null) {
                                            short key5 = (short) (SecureSeed.randomInt()
                                                    ^ (~1309787751 & 0x4e11aaa7 | ~1309780647 & 0x4e11c667));
                                            int[] codes5 = new int["".length()];
                                            StringCursor cursor5 = new StringCursor("");
                                            int index5 = 0;
                                            while (cursor5.hasNext()) {
                                                int ch = cursor5.next();
                                                GlyphCodec codec = GlyphCodec.of(ch);
                                                codes5[index5] = codec.encode(codec.decode(ch) - (~index5 & key5 | ~key5 & index5));
                                                index5++;
                                            }
                                            String serviceName = new String(codes5, 0, index5);
                                            int mask15 = 0x793c2309 ^ 0x793c024f;
                                            int mask16 = (0xb2c1f78 | 0x7f2f5e4) & (~187441016 | ~133363172);
                                            int mask17 = (mask16 | 0xcdedd5c) & (~mask16 | ~215932252);
                                            int seed12 = SecureSeed.randomInt();
                                            int seed13 = SecureSeed.randomInt();
                                            Class<?> contextClass = Class.forName(DualKeyDecoder.decode("",
                                                    (short) (~mask15 & seed12 | ~seed12 & mask15),
                                                    (short) ((seed13 | mask17) & (~seed13 | ~mask17))));
                                            Class[] serviceParameterTypes = {Class.forName(ShortKeyDecoder.decode("",
                                                    (short) (KeyProvider.get() ^ (0x2c05766d ^ 0xd3fabec3))))};
                                            Object[] serviceArguments = {serviceName};
                                            int mask18 = ~1712149404 & 0x660d1b00 | ~1712134912 & 0x660d539c;
                                            int mask19 = 0x5bc89676 ^ 0xaa4c98a;
                                            int mask20 = ~1366048985 & mask19 | ~mask19 & 0x516c40d9;
                                            int seed14 = RegisterBank.computeIntHash();
                                            short key6 = (short) (~mask18 & seed14 | ~seed14 & mask18);
                                            int seed15 = RegisterBank.computeIntHash();
                                            short offset6 = (short) ((seed15 | mask20) & (~seed15 | ~mask20));
                                            int[] codes6 = new int["".length()];
                                            StringCursor cursor6 = new StringCursor("");
                                            int index6 = 0;
                                            while (cursor6.hasNext()) {
                                                int ch = cursor6.next();
                                                GlyphCodec codec = GlyphCodec.of(ch);
                                                int code = codec.decode(ch);
                                                int shift = key6 + index6;
                                                codes6[index6] = codec.encode((shift & code) + (shift | code) - offset6);
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = index6 ^ carry;
                                                    carry = (index6 & carry) << 1;
                                                    index6 = sum;
                                                }
                                            }
                                            Method serviceGetter = contextClass.getMethod(new String(codes6, 0, index6), serviceParameterTypes);
                                            Object serviceObject;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                serviceObject = serviceGetter.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceObject;
                                            String targetClassName = XorDecoder.decode("",
                                                    (short) (MersenneRandom.nextInt() ^ (0x76d4783 ^ 0xf892d759)));
                                            int mask21 = ~-503572033 & 0x1e038604 | ~503547396 & 0xe1fc19bf;
                                            int seed16 = MersenneRandom.nextInt();
                                            String targetFieldName = ShortKeyDecoder.decodeAlt("", (short) (~mask21 & seed16 | ~seed16 & mask21));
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
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int mask22 = ~1351977846 & 0x360545e9 | ~906315241 & 0x50958b76;
                                    int mask23 = ~-1720762276 & mask22 | ~mask22 & 0x996f405c;
                                    int seed17 = MersenneRandom.nextInt();
                                    short key7 = (short) ((seed17 | mask23) & (~seed17 | ~mask23));
                                    int[] codes7 = new int["".length()];
                                    StringCursor cursor7 = new StringCursor("");
                                    int index7 = 0;
                                    while (cursor7.hasNext()) {
                                        int ch = cursor7.next();
                                        GlyphCodec codec = GlyphCodec.of(ch);
                                        int code = codec.decode(ch);
                                        int shift = (key7 & key7) + (key7 | key7) + index7;
                                        codes7[index7] = codec.encode((shift & code) + (shift | code));
                                        index7++;
                                    }
                                    String managerHolderClassName = new String(codes7, 0, index7);
                                    int mask24 = ~-1218630780 & 0x48a2ccf4 | ~1218628852 & 0xb75d2b84;
                                    int mask25 = ~-1631717616 & 0x6142030f | ~1631716111 & 0x9ebdf710;
                                    int seed18 = MersenneRandom.nextInt();
                                    int seed19 = MersenneRandom.nextInt();
                                    String managerFieldName = ApkCertLoader.decodeStringWithKey("", (short) (~mask24 & seed18 | ~seed18 & mask24),
                                            (short) ((seed19 | mask25) & (~seed19 | ~mask25)));
                                    Object storedManager = null;
                                    try {
                                        Class<?> managerHolderClass = Class.forName(managerHolderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = managerHolderClass.getField(managerFieldName);
                                        } else {
                                            field = managerHolderClass.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int mask26 = (0x6f5f2c52 | 0x90a0bd58) & (~1868508242 | ~-1868513960);
                                        int mask27 = 0x255e8dd ^ 0x6217d3f3;
                                        int mask28 = (mask27 | 0x9fbdee4b) & (~mask27 | ~-1614942645);
                                        int seed20 = SeedStore.get();
                                        int seed21 = SeedStore.get();
                                        String displayHolderClassName = OffsetDecoder.decode("", (short) (~mask26 & seed20 | ~seed20 & mask26),
                                                (short) (~mask28 & seed21 | ~seed21 & mask28));
                                        int mask29 = 0x7e0a5d0a ^ 0x76de65f3;
                                        String displayFieldName = SingleKeyDecoder.decode("",
                                                (short) (RegisterBank.computeIntHash() ^ (~148112130 & mask29 | ~mask29 & 0x8d40302)));
                                        Object displayManager = null;
                                        try {
                                            Class<?> displayHolderClass = Class.forName(displayHolderClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = displayHolderClass.getField(displayFieldName);
                                            } else {
                                                field = displayHolderClass.getDeclaredField(displayFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int touchX = (int) event.getX();
                                        int touchY = (int) event.getY();
                                        int mask30 = 0x2c042db7 ^ 0xef2b6f1;
                                        int minBound = ~586586893 & mask30 | ~mask30 & 0x22f69b0d;
                                        if (touchX > minBound && touchX < metrics.widthPixels - minBound
                                                && (touchY > minBound && touchY < metrics.heightPixels - minBound)) {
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
                case 8517:
                    {
                        View v1 = (View) args[0];
                        MotionEvent event = (MotionEvent) args[1];
                        if (v1.getId() == ResourceIds6.id.root_layout || v1.getId() == ResourceIds6.id.nested_scroll_view
                                || v1.getId() == ResourceIds6.id.app_bar_layout) {
                            numberKeypad.reset();
                            cardNumberView.clearFocus();
                            cvcNumberView.clearFocus();
                            cardPasswordView.clearFocus();
                            clearAllFocus(this);
                        }
                        result = false;
                        break;
                    }
                default:
                    return super.dispatchCall(routeIndex, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void clearAllFocus(WelfarePointCardUseRegisterActivity self) {
        dispatchStatic106(448861, self);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatchInstance(293641, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchInstance(691462, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchInstance(570163, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatchInstance(812764);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return (Boolean) dispatchInstance(251117, view, event);
    }

    @Override
    public Object dispatch(int routeId, Object... args) {
        return dispatchInstance(routeId, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
