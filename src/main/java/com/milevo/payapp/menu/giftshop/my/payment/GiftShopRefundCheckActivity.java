package com.milevo.payapp.menu.giftshop.my.payment;

import app.ui.OrderType;
import app.ui.ProgressDialogs;
import app.ui.InputHook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.giftshop.RefundAccountInfo;
import com.milevo.payapp.model.giftshop.RefundExpectAmount;
import com.milevo.payapp.model.giftshop.RefundTicketInfo;
import com.milevo.payapp.widget.giftshop.GiftShopRefundMethodView;
import com.milevo.payapp.widget.giftshop.GiftShopRefundTicketInfoView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.ui.GiftShopRefundPanelSlideListener;
import app.ui.GiftShopRefundCheckAction;
import app.ui.StringDecoderH;
import app.ui.ApiUrls;
import app.ui.CustomToast;
import app.ui.SeedProviderK;
import app.ui.ErrorLogger;
import app.ui.SeedProviderQ;
import app.ui.RequestParams3;
import app.ui.SeedProvider;
import app.ui.StringDecoderB;
import app.ui.DialogHelper3;
import app.ui.SeedProvider2;
import app.ui.ActivityTransitions;
import app.ui.KeyTable;
import app.ui.StringDecoderW;
import app.ui.SeedProviderW;
import app.ui.KeyProvider2;
import app.ui.RefundAccountInfo2;
import app.ui.GiftShopApi;
import app.ui.GiftShopRefundRequestClickListener;
import app.ui.GiftShopRefundCheckClickListener;
import app.ui.StringDecoderF;
import app.ui.CharCodec;
import app.ui.SeedProviderH;
import app.ui.CodePointIterator;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.DialogHelper6;
import app.ui.RefundFinishReceiver;
import app.ui.StringDecoderR;
import com.milevo.payapp.R;
import app.ui.SeedProvider3;
import app.ui.StringDecoderU;
import app.ui.DismissCallback;
import app.ui.GiftShopRefundCallback;
import app.ui.RefundExpectAmountCallback;
import app.ui.GiftShopRefundCallback2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class GiftShopRefundCheckActivity extends SubGnbActivity {
    public static final int REQUEST_CODE_POINT = 50001;
    public static final int REQUEST_CODE_POINT_SERTI = 50002;
    public static final int REQUEST_CODE_RESTART = 50003;
    public static final String PRIMARY_NAME;
    public static final String SECONDARY_NAME;
    public SlidingUpPanelLayout slidingPanel;
    public ImageView closeButton;
    public RefundTicketInfo ticketInfo;
    public GiftShopRefundTicketInfoView refundTicketInfoView;
    public GiftShopRefundMethodView refundMethodView;
    public TextView expectAmountView;
    public Button submitButton;
    public ScrollView scrollView;
    public RefundExpectAmount expectAmount;
    public BroadcastReceiver finishReceiver = new RefundFinishReceiver(this);
    public DismissCallback dismissCallback = new GiftShopRefundCallback2(this);

    // Decodes the class's string constants when the class is loaded.
    static {
        int mask = ~75494709 & 0x12a5534 | ~19551540 & 0x47ff535;
        int seed = SeedProvider.getInt() ^ 0xe0d26458;
        short base = (short) (SeedProviderQ.getSeedInt() ^ (~-89490793 & mask | ~mask & 0xfaaa7a97));
        short offset = (short) (SeedProviderQ.getSeedInt() ^ seed);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.charValue(codePoint);
            int sum = base + index;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = codec.toCodePoint(sum - offset);
            index++;
        }
        PRIMARY_NAME = new String(codes, 0, index);
        int seed1 = SeedProviderK.getCachedInt();
        int mixed = (seed1 | 0xa7408361) & (~seed1 | ~-1488944287);
        int seed2 = KeyProvider2.nextInt();
        short base1 = (short) (~mixed & seed2 | ~seed2 & mixed);
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int index1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes1[index1] = codec.toCodePoint(codec.charValue(codePoint) - ((base1 & index1) + (base1 | index1)));
            index1 = (index1 & 1) + (index1 | 1);
        }
        SECONDARY_NAME = new String(codes1, 0, index1);
    }

    public static Intent newIntent(Context packageContext, RefundTicketInfo info) {
        return (Intent) dispatchStatic(460959, packageContext, info);
    }

    public static Object dispatchStatic(int command, Object... args) {
        Intent intent = null;
        switch (command % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 19: {
                Context context = (Context) args[0];
                RefundTicketInfo refundTicketInfo = (RefundTicketInfo) args[1];
                intent = new Intent(context, GiftShopRefundCheckActivity.class);
                int seed = SeedProvider2.seedInt();
                intent.putExtra(StringDecoderU.decode("", (short) ((seed | 0xfffff299) & (~seed | ~-3431))), refundTicketInfo);
                break;
            }
            case 22: {
                GiftShopRefundCheckActivity giftShopRefundCheckActivity = (GiftShopRefundCheckActivity) args[0];
                RefundAccountInfo refundAccountInfo = new RefundAccountInfo();
                refundAccountInfo.mRefundType = giftShopRefundCheckActivity.refundMethodView.selectedRefundMethod.getRefundMethod();
                refundAccountInfo.mRefundState = OrderType.REFUND_STATE.NONE.getRefundState();
                refundAccountInfo.mTicketId = giftShopRefundCheckActivity.ticketInfo.mTicketId;
                if (giftShopRefundCheckActivity.refundMethodView.selectedRefundMethod == OrderType.REFUND_METHOD.POINT) {
                    refundAccountInfo.mRefundAmount = giftShopRefundCheckActivity.expectAmount.mRefundableAmount;
                } else {
                    if (giftShopRefundCheckActivity.refundMethodView.refundAccount == null) {
                        DialogHelper6.createFull(giftShopRefundCheckActivity, giftShopRefundCheckActivity.getString(R.string.gift_shop_move_refund_account_manage_activity_dialog_message), null, true, null, null, null, new GiftShopRefundCheckAction(giftShopRefundCheckActivity), null);
                        break;
                    }
                    RefundAccountInfo2 refundAccountInfo2 = giftShopRefundCheckActivity.refundMethodView.refundAccount;
                    refundAccountInfo.mAccountRefundBankName = refundAccountInfo2.getMaskingRefundAccountNo();
                    refundAccountInfo.mAccountRefundDepositorName = refundAccountInfo2.getRefundAccountNo();
                    refundAccountInfo.mAccountRefundAccountNoMasking = refundAccountInfo2.getRefundAccountHolder();
                    refundAccountInfo.mRefundAmount = giftShopRefundCheckActivity.expectAmount.mRefundableAmount;
                }
                giftShopRefundCheckActivity.startActivity(GiftShopRequestRefundActivity.newIntent(giftShopRefundCheckActivity, refundAccountInfo));
                ActivityTransitions.closeAndGoBack(giftShopRefundCheckActivity);
                break;
            }
            default:
                return null;
        }
        return intent;
    }

    private void requestRefundInfo() {
        dispatch(1067460, new Object[0]);
    }

    private void requestExpectAmount() {
        dispatch(376051, new Object[0]);
    }

    private void setUpListeners() {
        dispatch(909768, new Object[0]);
    }

    public static void startRequestRefund(GiftShopRefundCheckActivity giftShopRefundCheckActivity) {
        dispatchStatic(157712, giftShopRefundCheckActivity);
    }

    @Override
    public int getExtraLayoutId() {
        return (Integer) this.dispatch(970408, new Object[0]);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return (Boolean) this.dispatch(1094221, motionEvent);
    }

    @Override
    public void finish() {
        this.dispatch(378997, new Object[0]);
    }

    public void finishWithFlag(boolean bl) {
        this.dispatch(970415, bl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        this.dispatch(521613, requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        this.dispatch(1140244, bundle);
    }

    @Override
    public void onDestroy() {
        this.dispatch(921905, new Object[0]);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) this.dispatch(679289, new Object[0]);
    }

    @Override
    public Object dispatchCommand(int command, Object... args) {
        return this.dispatch(command, args);
    }

    // Runs the handler for a command code; unknown codes go to the superclass.
    private Object dispatch(int command, Object... args) {
        try {
            Object result = null;
            int code = command % (0x586c8949 ^ KeyProvider2.nextInt());
            switch (code) {
                case 8:
                    result = R.layout.activity_gift_shop_refund_check;
                    break;
                case 9:
                    result = SubGnbType.GIFT_SHOP_REFUND_CHECK;
                    break;
                case 15:
                    if ((Boolean) args[0]) {
                        super.finish();
                        break;
                    }
                    finish();
                    break;
                case 18:
                    closeButton.setOnClickListener(new GiftShopRefundCheckClickListener(this));
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    slidingPanel.addPanelSlideListener(new GiftShopRefundPanelSlideListener(this));
                    break;
                case 20: {
                    ProgressDialogs.showLoading(this, false);
                    String url = ApiUrls.PAYCO_PAYMENT_2_URL.REFUND_INFO_GET.getURL();
                    DialogHelper3.requestRefundInfo(this, new RequestParams3(), new GiftShopRefundCallback(this, url));
                    break;
                }
                case 21: {
                    if (ticketInfo == null) {
                        break;
                    }
                    ProgressDialogs.showLoading(this, false);
                    Object[] formatArgs = new Object[1];
                    String ticketId = ticketInfo.mTicketId;
                    formatArgs[0] = ticketId;
                    String url = String.format(ApiUrls.GIFT_SHOP_URL.REFUND_EXPECT_AMOUNT.getApiUrl(), formatArgs);
                    GiftShopApi.fetchOrderDetail(this, ticketId, new RequestParams3(), new RefundExpectAmountCallback(this, url));
                    break;
                }
                case 23: {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    super.onActivityResult(requestCode, resultCode, (Intent) args[2]);
                    if (requestCode == 50001) {
                        requestRefundInfo();
                        break;
                    }
                    if (requestCode == 50002) {
                        if (resultCode == -1) {
                            CustomToast.showResource(PaycoApplication.instance, R.string.point_ext_serti_success);
                            ActivityTransitions.startScreenForResult(this, 50001);
                            break;
                        }
                        finish();
                        break;
                    }
                    if (requestCode == 50003) {
                        if (resultCode == -1) {
                            CustomToast.showResource(PaycoApplication.instance, R.string.point_ext_serti_success);
                            startRequestRefund(this);
                            break;
                        }
                        finish();
                    }
                    break;
                }
                case 24: {
                    super.onCreate((Bundle) args[0]);
                    hideSubGnb();
                    if (getIntent() != null) {
                        Intent intent = getIntent();
                        String extraKey = StringDecoderH.decode("", (short) (SeedProviderW.getInt() ^ 0x5c9e));
                        if (intent.hasExtra(extraKey)) {
                            ticketInfo = (RefundTicketInfo) getIntent().getParcelableExtra(extraKey);
                        }
                    }
                    if (ticketInfo == null) {
                        DialogHelper6.showWithCancelable(this, getString(R.string.gift_shop_common_error_message), true);
                        NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.GIFT_SHOP_REFUND_ACCOUNT_REQUEST_FAIL;
                        int seed = SeedProviderK.getCachedInt();
                        String first = StringDecoderB.decodePair("",
                                (short) (~20179 & seed | ~seed & 0x4ed3), (short) (SeedProviderK.getCachedInt() ^ 0x55a9));
                        int seed1 = SeedProvider3.computeIntHash();
                        int seed2 = SeedProvider3.computeIntHash();
                        String message = GiftShopApi.formatTwoStrings(first,
                                StringDecoderF.decodePair("",
                                (short) ((seed1 | 0x371b) & (~seed1 | ~14107)), (short) (~104 & seed2 | ~seed2 & 0x68)));
                        ErrorLogger.reportSimple(StringDecoderR.decode("", (short) (SeedProviderK.getCachedInt() ^ 0x5e9)),
                                neloThrowableEnum, message);
                        break;
                    }
                    slidingPanel = (SlidingUpPanelLayout) findViewById(R.id.sliding_up_panel_layout);
                    scrollView = (ScrollView) findViewById(R.id.scroll_view);
                    closeButton = (ImageView) findViewById(R.id.close_button);
                    refundTicketInfoView = (GiftShopRefundTicketInfoView) findViewById(R.id.refund_ticket_info_view);
                    refundMethodView = (GiftShopRefundMethodView) findViewById(R.id.refund_method_view);
                    expectAmountView = (TextView) findViewById(R.id.expect_refund_amount_text_view);
                    submitButton = (Button) findViewById(R.id.request_refund_button);
                    refundMethodView.onRefundMethodListener = dismissCallback;
                    submitButton.setOnClickListener(new GiftShopRefundRequestClickListener(this));
                    refundTicketInfoView.setRefundTicketInfo(ticketInfo);
                    LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
                    BroadcastReceiver receiver = finishReceiver;
                    int seed = KeyProvider2.nextInt();
                    short key = (short) ((seed | 0xffff8ea9) & (~seed | ~-29015));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.charValue(codePoint);
                        short tableKey = KeyTable.keys[index % KeyTable.keys.length];
                        int sum = key + key;
                        int addend = index;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.toCodePoint((tableKey ^ sum) + value);
                        index = (index & 1) + (index | 1);
                    }
                    String action = new String(codes, 0, index);
                    broadcastManager.registerReceiver(receiver, new IntentFilter(action));
                    closeButton.setOnClickListener(new GiftShopRefundCheckClickListener(this));
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    slidingPanel.addPanelSlideListener(new GiftShopRefundPanelSlideListener(this));
                    requestRefundInfo();
                    requestExpectAmount();
                    break;
                }
                case 25:
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
                    super.onDestroy();
                    break;
                case 2521: {
                    MotionEvent event = (MotionEvent) args[0];
                    // Passes touches inside the screen margins to TouchEventHelper while its flags are unset.
                    synchronized (InputHook.class) {
                        short classKey = (short) (KeyProvider2.nextInt() ^ (0x269deb84 | 0xd96226a3) & (~647883652 | ~-647879005));
                        int[] classCodes = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classIndex = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.charValue(codePoint);
                            int sum = classKey;
                            int addend = classKey;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            classCodes[classIndex] = codec.toCodePoint((sum & classIndex) + (sum | classIndex) + value);
                            classIndex = (classIndex & 1) + (classIndex | 1);
                        }
                        String flagClassName = new String(classCodes, 0, classIndex);
                        int xorKey = 0x3555203d ^ 0xcaaaa653;
                        int mask = (0x2ed7923c | 0x77c556aa) & (~785879612 | ~2009421482);
                        int mixed = ~-1494393184 & mask | ~mask & 0xa6ed5ea0;
                        int seed = SeedProvider.getInt();
                        int seed1 = SeedProvider.getInt();
                        String flagFieldName = StringDecoderB.decodePair("", (short) ((seed | xorKey) & (~seed | ~xorKey)),
                                (short) (~mixed & seed1 | ~seed1 & mixed));
                        Object firstFlag = null;
                        try {
                            Class<?> targetClass = Class.forName(flagClassName);
                            Field field;
                            if (0 != 0) {
                                field = targetClass.getField(flagFieldName);
                            } else {
                                field = targetClass.getDeclaredField(flagFieldName);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable ignored) {}
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int secondKeyA = ~1376248873 & 0x5207a9cd | ~1376233933 & 0x5207e429;
                            int secondMask = ~371539836 & 0xdc7f272 | ~231207538 & 0x16253f7c;
                            int secondKeyB = (secondMask | 0x1be2ca99) & (~secondMask | ~467847833);
                            int secondSeed = SeedProviderK.getCachedInt();
                            short secondBase = (short) (~secondKeyA & secondSeed | ~secondSeed & secondKeyA);
                            int secondSeed1 = SeedProviderK.getCachedInt();
                            short secondOffset = (short) (~secondKeyB & secondSeed1 | ~secondSeed1 & secondKeyB);
                            int[] secondCodes = new int["".length()];
                            CodePointIterator secondIterator = new CodePointIterator("");
                            int secondIndex = 0;
                            while (secondIterator.hasNext()) {
                                int codePoint = secondIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                secondCodes[secondIndex] = codec.toCodePoint(codec.charValue(codePoint) - ((secondBase & secondIndex) + (secondBase | secondIndex)) - secondOffset);
                                secondIndex = (secondIndex & 1) + (secondIndex | 1);
                            }
                            String secondClassName = new String(secondCodes, 0, secondIndex);
                            int secondFieldMask = (0x915db6d | 0x1eaa5485) & (~152427373 | ~514479237);
                            int secondFieldKey = ~398443161 & secondFieldMask | ~secondFieldMask & 0x17bfc299;
                            int secondFieldSeed = SeedProvider3.computeIntHash();
                            String secondFieldName = StringDecoderR.decode("", (short) ((secondFieldSeed | secondFieldKey) & (~secondFieldSeed | ~secondFieldKey)));
                            Object secondFlag = null;
                            try {
                                Class<?> targetClass = Class.forName(secondClassName);
                                Field field;
                                if (0 != 0) {
                                    field = targetClass.getField(secondFieldName);
                                } else {
                                    field = targetClass.getDeclaredField(secondFieldName);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable ignored) {}
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int thirdMask = (0x1563a6a9 | 0x5b0dbb9b) & (~358852265 | ~1527626651);
                                int thirdKey = ~1315841249 & thirdMask | ~thirdMask & 0x4e6e24e1;
                                int thirdSeed = SeedProvider3.computeIntHash();
                                short thirdBase = (short) ((thirdSeed | thirdKey) & (~thirdSeed | ~thirdKey));
                                int[] thirdCodes = new int["".length()];
                                CodePointIterator thirdIterator = new CodePointIterator("");
                                int thirdIndex = 0;
                                while (thirdIterator.hasNext()) {
                                    int codePoint = thirdIterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.charValue(codePoint);
                                    short tableKey = KeyTable.keys[thirdIndex % KeyTable.keys.length];
                                    int doubled = (thirdBase & thirdBase) + (thirdBase | thirdBase);
                                    int mixedKey = tableKey ^ (doubled & thirdIndex) + (doubled | thirdIndex);
                                    thirdCodes[thirdIndex] = codec.toCodePoint((mixedKey & value) + (mixedKey | value));
                                    thirdIndex++;
                                }
                                String windowManagerClassName = new String(thirdCodes, 0, thirdIndex);
                                int thirdFieldKey = 0x780b36ff ^ 0x7e4d26ae ^ 0x646506c;
                                int thirdFieldSeed = SeedProvider3.computeIntHash();
                                String windowManagerFieldName = StringDecoderB.decode("", (short) (~thirdFieldKey & thirdFieldSeed | ~thirdFieldSeed & thirdFieldKey));
                                Object cachedWindowManager = null;
                                try {
                                    Class<?> targetClass = Class.forName(windowManagerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = targetClass.getField(windowManagerFieldName);
                                    } else {
                                        field = targetClass.getDeclaredField(windowManagerFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedWindowManager = field.get(null);
                                } catch (Throwable ignored) {}
                                if ((WindowManager) cachedWindowManager == null) {
                                    int appKey = ~404181874 & 0x1473dab1 | ~343136945 & 0x18175372;
                                    Class<?> appClass = Class.forName(StringDecoderR.decodeClassName("",
                                            (short) (SeedProvider3.computeIntHash() ^ (appKey | 0xc649534) & (~appKey | ~207918388))));
                                    Class[] noParameterTypes = new Class[0];
                                    Object[] noArguments = new Object[0];
                                    int methodMask = (0x4d7e761c | 0x3234943a) & (~1300133404 | ~842306618);
                                    int methodKey = (methodMask | 0x80b50f86) & (~methodMask | ~-2135617658);
                                    int methodSeed = SeedProvider.getInt();
                                    short methodBase = (short) ((methodSeed | methodKey) & (~methodSeed | ~methodKey));
                                    int[] methodCodes = new int["".length()];
                                    CodePointIterator methodIterator = new CodePointIterator("");
                                    int methodIndex = 0;
                                    while (methodIterator.hasNext()) {
                                        int codePoint = methodIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int value = codec.charValue(codePoint);
                                        int doubled = methodBase + methodBase;
                                        int tripled = (doubled & methodBase) + (doubled | methodBase);
                                        int shifted = (tripled & methodIndex) + (tripled | methodIndex);
                                        methodCodes[methodIndex] = codec.toCodePoint((shifted & value) + (shifted | value));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int partial = methodIndex ^ carry;
                                            carry = (methodIndex & carry) << 1;
                                            methodIndex = partial;
                                        }
                                    }
                                    Method contextMethod = appClass.getDeclaredMethod(new String(methodCodes, 0, methodIndex), noParameterTypes);
                                    Object contextResult;
                                    try {
                                        contextMethod.setAccessible(true);
                                        contextResult = contextMethod.invoke(null, noArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int serviceKey = (~950982664 & 0x7791b343 | ~2006037315 & 0x38aed808) ^ 0x4f3f1f99;
                                        short serviceBase = (short) (SeedProviderW.getInt() ^ (0x5cce6919 ^ 0x5cce34e3));
                                        int serviceSeed = SeedProviderW.getInt();
                                        String serviceName = StringDecoderN.decodePair("", serviceBase,
                                                (short) ((serviceSeed | serviceKey) & (~serviceSeed | ~serviceKey)));
                                        int contextClassMask = (0x25e3732c | 0xda1cdcb6) & (~635663148 | ~-635642698);
                                        short contextClassBase = (short) (KeyProvider2.nextInt() ^ ((~1050237070 & 0x1a2bb439
                                                | ~439071801 & 0x3e99588e) ^ 0xdb4d408b));
                                        int contextClassSeed = KeyProvider2.nextInt();
                                        Class<?> contextClass = Class.forName(StringDecoderJ.decodePair("",
                                                contextClassBase, (short) (~contextClassMask & contextClassSeed | ~contextClassSeed & contextClassMask)));
                                        Class[] parameterTypes = new Class[1];
                                        int paramKeyA = 0x1745a9cc ^ 0x4940032b;
                                        int paramKeyB = (paramKeyA | 0x5e059f69) & (~paramKeyA | ~1577426793);
                                        int paramMask = ~65525854 & 0x78020190 | ~2013397392 & 0x3e7d85e;
                                        int paramSeed = SeedProviderH.getInt();
                                        short paramBase = (short) (~paramKeyB & paramSeed | ~paramSeed & paramKeyB);
                                        short paramStep = (short) (SeedProviderH.getInt() ^ (~2078659304 & paramMask | ~paramMask & 0x7be5d2e8));
                                        int[] paramCodes = new int["".length()];
                                        CodePointIterator paramIterator = new CodePointIterator("");
                                        int paramIndex = 0;
                                        while (paramIterator.hasNext()) {
                                            int codePoint = paramIterator.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            int value = codec.charValue(codePoint);
                                            short tableKey = KeyTable.keys[paramIndex % KeyTable.keys.length];
                                            int sum = paramIndex * paramStep;
                                            int addend = paramBase;
                                            while (addend != 0) {
                                                int partial = sum ^ addend;
                                                addend = (sum & addend) << 1;
                                                sum = partial;
                                            }
                                            paramCodes[paramIndex] = codec.toCodePoint(value - ((tableKey | sum) & (~tableKey | ~sum)));
                                            paramIndex = (paramIndex & 1) + (paramIndex | 1);
                                        }
                                        parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramIndex));
                                        Object[] serviceArguments = {serviceName};
                                        int getterMask = (0x1c43d93b | 0x362808e6) & (~474208571 | ~908593382);
                                        int getterKey = ~711710135 & getterMask | ~getterMask & 0x2a6bd5b7;
                                        int getterStepKey = (0x795f7dd3 | 0x795f0be6) & (~2036301267 | ~2036272102);
                                        int getterSeed = SeedProviderH.getInt();
                                        short getterBase = (short) ((getterSeed | getterKey) & (~getterSeed | ~getterKey));
                                        int getterSeed1 = SeedProviderH.getInt();
                                        short getterStep = (short) (~getterStepKey & getterSeed1 | ~getterSeed1 & getterStepKey);
                                        int[] getterCodes = new int["".length()];
                                        CodePointIterator getterIterator = new CodePointIterator("");
                                        int getterIndex = 0;
                                        while (getterIterator.hasNext()) {
                                            int codePoint = getterIterator.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            int value = codec.charValue(codePoint);
                                            short tableKey = KeyTable.keys[getterIndex % KeyTable.keys.length];
                                            int offset = (getterBase & getterBase) + (getterBase | getterBase) + getterIndex * getterStep;
                                            int sum = (tableKey | offset) & (~tableKey | ~offset);
                                            while (value != 0) {
                                                int partial = sum ^ value;
                                                value = (sum & value) << 1;
                                                sum = partial;
                                            }
                                            getterCodes[getterIndex] = codec.toCodePoint(sum);
                                            getterIndex++;
                                        }
                                        Method serviceMethod = contextClass.getMethod(new String(getterCodes, 0, getterIndex), parameterTypes);
                                        Object serviceResult;
                                        try {
                                            serviceMethod.setAccessible(true);
                                            serviceResult = serviceMethod.invoke(context, serviceArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager windowManager = (WindowManager) serviceResult;
                                        int holderKey = (0x3f47f195 | 0x7e0501cf) & (~1061679509 | ~2114257359)
                                                ^ 0xbebd72c1;
                                        int holderSeed = SeedProviderQ.getSeedInt();
                                        String holderClassName = StringDecoderM.decode("", (short) (~holderKey & holderSeed | ~holderSeed & holderKey));
                                        int holderFieldKeyA = (0x3fbdc23c | 0x3fbda7b5) & (~1069400636 | ~1069393845);
                                        int holderFieldKeyB = ~159112190 & 0x97b9e94 | ~159096468 & 0x97bdbfe;
                                        int holderFieldSeed = SeedProviderK.getCachedInt();
                                        int holderFieldSeed1 = SeedProviderK.getCachedInt();
                                        String holderFieldName = StringDecoderW.decodePair("", (short) (~holderFieldKeyA & holderFieldSeed | ~holderFieldSeed & holderFieldKeyA),
                                                (short) (~holderFieldKeyB & holderFieldSeed1 | ~holderFieldSeed1 & holderFieldKeyB));
                                        try {
                                            Class<?> holderClass = Class.forName(holderClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = holderClass.getField(holderFieldName);
                                            } else {
                                                field = holderClass.getDeclaredField(holderFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, windowManager);
                                        } catch (Throwable ignored) {}
                                    }
                                }
                                int lookupKey = (0x2c7d6572 | 0x239f0eee) & (~746415474 | ~597626606) ^ 0xfe2076a;
                                int lookupSeed = SeedProviderH.getInt();
                                String lookupClassName = StringDecoderU.decodeClassName("", (short) ((lookupSeed | lookupKey) & (~lookupSeed | ~lookupKey)));
                                int lookupFieldKeyA = ~-697384005 & 0x29910ecc | ~697372364 & 0xd66ec3bb;
                                int lookupFieldKeyB = ~-2005183262 & 0x7784925a | ~2005176922 & 0x887b54e2;
                                int lookupSeedA = KeyProvider2.nextInt();
                                short lookupBase = (short) (~lookupFieldKeyA & lookupSeedA | ~lookupSeedA & lookupFieldKeyA);
                                int lookupSeedB = KeyProvider2.nextInt();
                                short lookupOffset = (short) (~lookupFieldKeyB & lookupSeedB | ~lookupSeedB & lookupFieldKeyB);
                                int[] lookupCodes = new int["".length()];
                                CodePointIterator lookupIterator = new CodePointIterator("");
                                int lookupIndex = 0;
                                while (lookupIterator.hasNext()) {
                                    int codePoint = lookupIterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.charValue(codePoint);
                                    int sum = lookupBase;
                                    int addend = lookupIndex;
                                    while (addend != 0) {
                                        int partial = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = partial;
                                    }
                                    lookupCodes[lookupIndex] = codec.toCodePoint((sum & value) + (sum | value) - lookupOffset);
                                    lookupIndex++;
                                }
                                String lookupFieldName = new String(lookupCodes, 0, lookupIndex);
                                Object storedWindowManager = null;
                                try {
                                    Class<?> targetClass = Class.forName(lookupClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = targetClass.getField(lookupFieldName);
                                    } else {
                                        field = targetClass.getDeclaredField(lookupFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedWindowManager = field.get(null);
                                } catch (Throwable ignored) {}
                                if ((WindowManager) storedWindowManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int metricsKey = ~1826431863 & 0x6cdd3ed6 | ~1826438870 & 0x6cdd2377;
                                    int metricsSeed = SeedProviderW.getInt();
                                    short metricsBase = (short) ((metricsSeed | metricsKey) & (~metricsSeed | ~metricsKey));
                                    int[] metricsCodes = new int["".length()];
                                    CodePointIterator metricsIterator = new CodePointIterator("");
                                    int metricsIndex = 0;
                                    while (metricsIterator.hasNext()) {
                                        int codePoint = metricsIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        metricsCodes[metricsIndex] = codec.toCodePoint(codec.charValue(codePoint) - (metricsBase + metricsIndex));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int partial = metricsIndex ^ carry;
                                            carry = (metricsIndex & carry) << 1;
                                            metricsIndex = partial;
                                        }
                                    }
                                    String metricsClassName = new String(metricsCodes, 0, metricsIndex);
                                    int metricsFieldKey = 0x1e9f1984 ^ 0x536e03d;
                                    String metricsFieldName = StringDecoderU.decode("",
                                            (short) (SeedProviderK.getCachedInt() ^ (~464118300 & metricsFieldKey | ~metricsFieldKey & 0x1ba9e21c)));
                                    Object metricsWindowManager = null;
                                    try {
                                        Class<?> targetClass = Class.forName(metricsClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = targetClass.getField(metricsFieldName);
                                        } else {
                                            field = targetClass.getDeclaredField(metricsFieldName);
                                        }
                                        field.setAccessible(true);
                                        metricsWindowManager = field.get(null);
                                    } catch (Throwable ignored) {}
                                    ((WindowManager) metricsWindowManager).getDefaultDisplay().getMetrics(metrics);
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int margin = ~2112697559 & 0x7ded349c | ~2112697500 & 0x7ded34d7;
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
                case 2967:
                    super.finish();
                    ActivityTransitions.closeTransition(this);
                    break;
                default:
                    return super.dispatchCommand(code, args);
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
