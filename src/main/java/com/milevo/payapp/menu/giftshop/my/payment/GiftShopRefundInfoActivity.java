package com.milevo.payapp.menu.giftshop.my.payment;
import app.ui.PaycoAlertDialog;
import app.ui.ProgressDialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.giftshop.RefundAccountInfo;
import com.milevo.payapp.model.giftshop.RefundTicketInfo;
import com.milevo.payapp.widget.giftshop.GiftShopRefundAccountInfoView;
import com.milevo.payapp.widget.giftshop.GiftShopRefundTicketInfoView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.ui.PayloadCodec;
import app.ui.ApiEndpoints;
import app.ui.RefundAmountCallback;
import app.ui.SeedGenerator;
import app.ui.ErrorLogger;
import app.ui.OrderType;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.RefundInfoButtonClickListener;
import app.ui.SeedProviderT;
import app.ui.ViewVisibility;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.GiftShopApi;
import app.ui.InputHook;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.SlidingPanelListener;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.RefundInfoBackClickListener;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class GiftShopRefundInfoActivity extends SubGnbActivity {

    public static final String TEXT_ONE;
    public static final String TEXT_TWO;

    public ScrollView scrollView;
    public RefundTicketInfo refundTicketInfo;
    public TextView titleTextView;
    public ImageView closeButton;
    public GiftShopRefundAccountInfoView refundAccountInfoView;
    public GiftShopRefundTicketInfoView refundTicketInfoView;
    public RefundAccountInfo refundAccountInfo;
    public View refundAgencyContainer;
    public TextView refundGuideTextView;
    public SlidingUpPanelLayout slidingUpPanelLayout;
    public View refundInfoButton;

    // Decodes the obfuscated string constants
    static {
        int textOneMask = MersenneRandom.getCachedInt() ^ 0x586cac24;
        short textOneKey = (short) (KeyTable.getCachedInt() ^ textOneMask);
        short textOneStep = (short) (KeyTable.getCachedInt() ^ (0x67b2897d ^ 0x67b2a4af));
        int[] textOneChars = new int["".length()];
        StringCursor textOneCursor = new StringCursor("");
        int textOneLength = 0;
        while (textOneCursor.hasNext()) {
            int codePoint = textOneCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            textOneChars[textOneLength] = strategy.fromValue((textOneKey ^ (textOneLength * textOneStep)) + value);
            textOneLength++;
        }
        TEXT_ONE = new String(textOneChars, 0, textOneLength);

        short textTwoKey = (short) (PcgRandom.getCachedInt() ^ (0x31af1140 ^ 0x5b0a9cfe ^ 0x955a4433));
        short textTwoStep = (short) (PcgRandom.getCachedInt() ^ (0x6e90cba6 ^ 0x7ee0a731 ^ 0xef8fb7fc));
        int[] textTwoChars = new int["".length()];
        StringCursor textTwoCursor = new StringCursor("");
        int textTwoLength = 0;
        while (textTwoCursor.hasNext()) {
            int codePoint = textTwoCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            short tableValue = ShortTable.values[textTwoLength % ShortTable.values.length];
            textTwoChars[textTwoLength] = strategy.fromValue(value - (tableValue ^ (textTwoLength * textTwoStep + textTwoKey)));
            textTwoLength++;
        }
        TEXT_TWO = new String(textTwoChars, 0, textTwoLength);
    }

    public static Intent createIntent(Context context, RefundTicketInfo refundTicketInfo) {
        Intent intent = new Intent(context, GiftShopRefundInfoActivity.class);
        intent.putExtra(CertificateUtil.decodeStringA("", (short) (SeedGenerator.getCachedInt() ^ 0x12a8)), refundTicketInfo);
        return intent;
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.GIFT_SHOP_REFUND_INFO;
    }

    @Override
    public int getExtraLayoutId() {
        return R.layout.activity_gift_shop_refund_info;
    }

    // Closes the screen; when enabled, skips the card list launch done by finish()
    public void setBackEnabled(boolean enabled) {
        if (enabled) {
            super.finish();
            return;
        }
        finish();
    }

    // Forwards touches away from the screen edges to InputHook once its window manager is available
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            synchronized (InputHook.class) {
                short firstFlagKey = (short) (SecureSeed.getCachedInt() ^ (0x32139a11 ^ 0x321383bc));
                int firstFlagMask = 0x2b8fa7a5 ^ 0x79ae810c ^ 0x52212add;
                String firstFlagClass = ReflectionHelper.decode("", firstFlagKey, (short) (SecureSeed.getCachedInt() ^ firstFlagMask));
                short firstFieldKey = (short) (RandomGenerator.getCachedInt() ^ (0x2ead4087 ^ 0xd1528bf8));
                int[] firstFieldChars = new int["".length()];
                StringCursor firstFieldCursor = new StringCursor("");
                int firstFieldLength = 0;
                while (firstFieldCursor.hasNext()) {
                    int codePoint = firstFieldCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                    firstFieldChars[firstFieldLength] = strategy.fromValue(strategy.toValue(codePoint)
                            - (ShortTable.values[firstFieldLength % ShortTable.values.length] ^ (firstFieldKey + firstFieldLength)));
                    firstFieldLength++;
                }
                String firstFlagField = new String(firstFieldChars, 0, firstFieldLength);
                Object firstFlag = null;
                try {
                    Field field = Class.forName(firstFlagClass).getDeclaredField(firstFlagField);
                    field.setAccessible(true);
                    firstFlag = field.get(null);
                } catch (Throwable ignored) {
                }
                if (!((AtomicBoolean) firstFlag).get()) {
                    String secondFlagClass = StringDecoder2.decode("",
                            (short) (KeyTable.getCachedInt() ^ (0x18a01f66 ^ 0x18a00cb9)),
                            (short) (KeyTable.getCachedInt() ^ (0x5ab795a1 ^ 0x5ab7a626)));
                    short secondFieldKey = (short) (MersenneRandom.getCachedInt() ^ (0x67961baa ^ 0x9869db69));
                    int[] secondFieldChars = new int["".length()];
                    StringCursor secondFieldCursor = new StringCursor("");
                    int secondFieldLength = 0;
                    while (secondFieldCursor.hasNext()) {
                        int codePoint = secondFieldCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                        secondFieldChars[secondFieldLength] = strategy.fromValue(strategy.toValue(codePoint) - (secondFieldKey + secondFieldLength));
                        secondFieldLength++;
                    }
                    String secondFlagField = new String(secondFieldChars, 0, secondFieldLength);
                    Object secondFlag = null;
                    try {
                        Field field = Class.forName(secondFlagClass).getDeclaredField(secondFlagField);
                        field.setAccessible(true);
                        secondFlag = field.get(null);
                    } catch (Throwable ignored) {
                    }
                    if (!((AtomicBoolean) secondFlag).get()) {
                        short holderClassKey = (short) (RegisterBank.getCachedInt() ^ (0x50ac4f46 ^ 0xb037ade ^ 0x5baf0b12));
                        int[] holderClassChars = new int["".length()];
                        StringCursor holderClassCursor = new StringCursor("");
                        int holderClassLength = 0;
                        while (holderClassCursor.hasNext()) {
                            int codePoint = holderClassCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                            int value = strategy.toValue(codePoint);
                            int shift = holderClassKey + holderClassKey + holderClassKey;
                            holderClassChars[holderClassLength] = strategy.fromValue(value - (shift + holderClassLength));
                            holderClassLength++;
                        }
                        String holderClass = new String(holderClassChars, 0, holderClassLength);
                        short holderFieldKey = (short) (RegisterBank.getCachedInt() ^ (0x4dbce8d2 ^ 0x4dbcf9d1));
                        int[] holderFieldChars = new int["\t\t".length()];
                        StringCursor holderFieldCursor = new StringCursor("\t\t");
                        int holderFieldLength = 0;
                        while (holderFieldCursor.hasNext()) {
                            int codePoint = holderFieldCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                            int value = strategy.toValue(codePoint);
                            int shift = holderFieldKey + holderFieldKey;
                            holderFieldChars[holderFieldLength] = strategy.fromValue(shift + holderFieldLength + value);
                            holderFieldLength++;
                        }
                        String holderField = new String(holderFieldChars, 0, holderFieldLength);
                        Object holderManager = null;
                        try {
                            Field field = Class.forName(holderClass).getDeclaredField(holderField);
                            field.setAccessible(true);
                            holderManager = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if ((WindowManager) holderManager == null) {
                            short providerClassKey = (short) (MersenneRandom.getCachedInt() ^ (0x691bb9cf ^ 0x96e401dc));
                            short providerClassStep = (short) (MersenneRandom.getCachedInt() ^ (0x6f1168c1 ^ 0x90eedf8d));
                            int[] providerClassChars = new int["".length()];
                            StringCursor providerClassCursor = new StringCursor("");
                            int providerClassLength = 0;
                            while (providerClassCursor.hasNext()) {
                                int codePoint = providerClassCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                int value = strategy.toValue(codePoint);
                                providerClassChars[providerClassLength] = strategy.fromValue(value - ((providerClassLength * providerClassStep) ^ providerClassKey));
                                providerClassLength++;
                            }
                            Class<?> providerClass = Class.forName(new String(providerClassChars, 0, providerClassLength));
                            short providerMethodKey = (short) (PcgRandom.getCachedInt() ^ (0xcb1dd0c ^ 0xf34e1adf));
                            Method providerMethod = providerClass.getDeclaredMethod(Sha256Util.decode("", providerMethodKey,
                                    (short) (PcgRandom.getCachedInt() ^ (0x1a39ce38 ^ 0xe5c67284))), new Class[0]);
                            Object providedContext;
                            try {
                                providerMethod.setAccessible(true);
                                providedContext = providerMethod.invoke(null, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) providedContext;
                            if (context != null) {
                                short serviceNameKey = (short) (SecureSeed.getCachedInt() ^ (0x5fe671b4 ^ 0x7438a7a9 ^ 0x2bdead43));
                                int[] serviceNameChars = new int["".length()];
                                StringCursor serviceNameCursor = new StringCursor("");
                                int serviceNameLength = 0;
                                while (serviceNameCursor.hasNext()) {
                                    int codePoint = serviceNameCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    serviceNameChars[serviceNameLength] = strategy.fromValue((serviceNameLength ^ serviceNameKey) + strategy.toValue(codePoint));
                                    serviceNameLength++;
                                }
                                String serviceName = new String(serviceNameChars, 0, serviceNameLength);
                                Class<?> contextClass = Class.forName(PayloadCodec.decode("",
                                        (short) (RandomGenerator.getCachedInt() ^ (0x260b0606 ^ 0xd9f4d8da))));
                                Class[] parameterTypes = new Class[1];
                                short parameterKey = (short) (RandomGenerator.getCachedInt() ^ (0x78e51531 ^ 0x7affb14f ^ 0xfde51b3b));
                                int[] parameterChars = new int["".length()];
                                StringCursor parameterCursor = new StringCursor("");
                                int parameterLength = 0;
                                while (parameterCursor.hasNext()) {
                                    int codePoint = parameterCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    int value = strategy.toValue(codePoint);
                                    int shift = parameterKey + parameterKey;
                                    parameterChars[parameterLength] = strategy.fromValue(value - (shift + parameterLength));
                                    parameterLength++;
                                }
                                parameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));
                                Object[] arguments = {serviceName};
                                short serviceMethodKey = (short) (SeedProviderT.getCachedInt() ^ (0x1ba492d7 ^ 0xe45b19cd));
                                int[] serviceMethodChars = new int["".length()];
                                StringCursor serviceMethodCursor = new StringCursor("");
                                int serviceMethodLength = 0;
                                while (serviceMethodCursor.hasNext()) {
                                    int codePoint = serviceMethodCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    serviceMethodChars[serviceMethodLength] = strategy.fromValue(serviceMethodKey + serviceMethodLength + strategy.toValue(codePoint));
                                    serviceMethodLength++;
                                }
                                Method serviceMethod = contextClass.getMethod(new String(serviceMethodChars, 0, serviceMethodLength), parameterTypes);
                                Object service;
                                try {
                                    serviceMethod.setAccessible(true);
                                    service = serviceMethod.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) service;
                                short targetClassKey = (short) (SeedGenerator.getCachedInt() ^ (0x7c9747de ^ 0x2a49193f ^ 0x56de10ac));
                                int[] targetClassChars = new int["".length()];
                                StringCursor targetClassCursor = new StringCursor("");
                                int targetClassLength = 0;
                                while (targetClassCursor.hasNext()) {
                                    int codePoint = targetClassCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    int value = strategy.toValue(codePoint);
                                    int shift = targetClassKey + targetClassKey + targetClassKey + targetClassLength;
                                    targetClassChars[targetClassLength] = strategy.fromValue(shift + value);
                                    targetClassLength++;
                                }
                                String targetClass = new String(targetClassChars, 0, targetClassLength);
                                int targetFieldMask = 0x44423fbd ^ 0x706a89a2 ^ 0xcbd73097;
                                String targetField = AppUtils2.decode("", (short) (PcgRandom.getCachedInt() ^ targetFieldMask),
                                        (short) (PcgRandom.getCachedInt() ^ (0x7c3f3ba9 ^ 0x13c7906c ^ 0x90071f43)));
                                try {
                                    Field field = Class.forName(targetClass).getDeclaredField(targetField);
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        short managerClassKey = (short) (KeyTable.getCachedInt() ^ (0x2da38473 ^ 0xa0a7cf5 ^ 0x27a9e05f));
                        short managerClassStep = (short) (KeyTable.getCachedInt() ^ (0x3dbf7e1f ^ 0x3dbf663f));
                        int[] managerClassChars = new int["".length()];
                        StringCursor managerClassCursor = new StringCursor("");
                        int managerClassLength = 0;
                        while (managerClassCursor.hasNext()) {
                            int codePoint = managerClassCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                            int value = strategy.toValue(codePoint);
                            managerClassChars[managerClassLength] = strategy.fromValue(((managerClassLength * managerClassStep) ^ managerClassKey) + value);
                            managerClassLength++;
                        }
                        String managerClass = new String(managerClassChars, 0, managerClassLength);
                        short managerFieldKey = (short) (KeyTable.getCachedInt() ^ (0xd5a5e8c ^ 0x1937718c ^ 0x146d6a36));
                        short managerFieldStep = (short) (KeyTable.getCachedInt() ^ (0x6c3ff722 ^ 0x3f808cf3 ^ 0x53bf7675));
                        int[] managerFieldChars = new int["".length()];
                        StringCursor managerFieldCursor = new StringCursor("");
                        int managerFieldLength = 0;
                        while (managerFieldCursor.hasNext()) {
                            int codePoint = managerFieldCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                            int value = strategy.toValue(codePoint);
                            short tableValue = ShortTable.values[managerFieldLength % ShortTable.values.length];
                            managerFieldChars[managerFieldLength] = strategy.fromValue(value - (tableValue ^ (managerFieldLength * managerFieldStep + managerFieldKey)));
                            managerFieldLength++;
                        }
                        String managerField = new String(managerFieldChars, 0, managerFieldLength);
                        Object cachedManager = null;
                        try {
                            Field field = Class.forName(managerClass).getDeclaredField(managerField);
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if ((WindowManager) cachedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            short metricsClassKey = (short) (RandomGenerator.getCachedInt() ^ (0x67c98160 ^ 0x25a69c3d ^ 0xbd908ae7));
                            short metricsClassStep = (short) (RandomGenerator.getCachedInt() ^ (0x512481b8 ^ 0x46ce9e16 ^ 0xe815dd74));
                            int[] metricsClassChars = new int["".length()];
                            StringCursor metricsClassCursor = new StringCursor("");
                            int metricsClassLength = 0;
                            while (metricsClassCursor.hasNext()) {
                                int codePoint = metricsClassCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                int value = strategy.toValue(codePoint);
                                short tableValue = ShortTable.values[metricsClassLength % ShortTable.values.length];
                                int shift = metricsClassKey + metricsClassKey + metricsClassLength * metricsClassStep;
                                metricsClassChars[metricsClassLength] = strategy.fromValue((tableValue ^ shift) + value);
                                metricsClassLength++;
                            }
                            String metricsClass = new String(metricsClassChars, 0, metricsClassLength);
                            String metricsField = CertificateUtil.decodeStringA("",
                                    (short) (SeedProviderT.getCachedInt() ^ (0x63ffe802 ^ 0x4d31967 ^ 0x98d37846)));
                            Object displayManager = null;
                            try {
                                Field field = Class.forName(metricsClass).getDeclaredField(metricsField);
                                field.setAccessible(true);
                                displayManager = field.get(null);
                            } catch (Throwable ignored) {
                            }
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) ev.getX();
                            int y = (int) ev.getY();
                            int edgeMargin = 0x29807518 ^ 0x25ec94ab ^ 0xc6ce1f8;
                            if (x > edgeMargin && x < metrics.widthPixels - edgeMargin
                                    && (y > edgeMargin && y < metrics.heightPixels - edgeMargin)) {
                                InputHook.record(ev);
                                InputHook.record(ev);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void finish() {
        super.finish();
        ActivityLauncher7.openCardList(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSubGnb();
        if (getIntent() != null) {
            Intent intent = getIntent();
            String extraKey = ReflectionHelper.decode("",
                    (short) (PcgRandom.getCachedInt() ^ -6271), (short) (PcgRandom.getCachedInt() ^ -14559));
            if (intent.hasExtra(extraKey)) {
                this.refundTicketInfo = getIntent().getParcelableExtra(extraKey);
            }
        }
        if (this.refundTicketInfo == null) {
            PaycoAlertDialog.showWithCancelable(this, getString(R.string.gift_shop_common_error_message), true);
            NeloThrowableEnum throwableEnum = NeloThrowableEnum.GIFT_SHOP_REFUND_EXPECT_AMOUNT_REQUEST_FAIL;
            String apiName = PayloadParser.decode("", (short) (MersenneRandom.getCachedInt() ^ 0xfffffcb2));
            short detailKey = (short) (MersenneRandom.getCachedInt() ^ 0xffffa95c);
            short detailOffset = (short) (MersenneRandom.getCachedInt() ^ 0xfffff554);
            int[] detailChars = new int["".length()];
            StringCursor detailCursor = new StringCursor("");
            int detailLength = 0;
            while (detailCursor.hasNext()) {
                int codePoint = detailCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int value = strategy.toValue(codePoint);
                detailChars[detailLength] = strategy.fromValue(detailKey + detailLength + value - detailOffset);
                detailLength++;
            }
            String message = GiftShopApi.formatTwoStrings(apiName, new String(detailChars, 0, detailLength));
            short tagKey = (short) (SeedProviderT.getCachedInt() ^ 0xffffb80a);
            int[] tagChars = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                tagChars[tagLength] = strategy.fromValue(strategy.toValue(codePoint) - (tagKey + tagLength));
                tagLength++;
            }
            ErrorLogger.reportSimple(new String(tagChars, 0, tagLength), throwableEnum, message);
            return;
        }

        Object containerObj1 = findViewById(R.id.sliding_up_panel_layout);


            // Map the view to local variable
            SlidingUpPanelLayout container = (SlidingUpPanelLayout) containerObj1;


            this.slidingUpPanelLayout = container;

            Object scrollObj = findViewById(R.id.scroll_view);

            ScrollView scrollView = (ScrollView) scrollObj;



        

           this.scrollView = scrollView;



           this.titleTextView = (TextView) findViewById(R.id.title_text_view);
           this.closeButton = (ImageView) findViewById(R.id.close_button);
           this.refundTicketInfoView = (GiftShopRefundTicketInfoView) findViewById(R.id.refund_ticket_info_view);
           this.refundAccountInfoView = (GiftShopRefundAccountInfoView) findViewById(R.id.refund_account_info_view);
           this.refundAgencyContainer = findViewById(R.id.refund_agency_container);
           this.refundGuideTextView = (TextView) findViewById(R.id.refund_guide_text_view);
           this.refundInfoButton = findViewById(R.id.refund_info_button);

           this.closeButton.setOnClickListener(new RefundInfoBackClickListener(this));
           this.refundInfoButton.setOnClickListener(new RefundInfoButtonClickListener(this));

           this.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
           this.slidingUpPanelLayout.addPanelSlideListener(new SlidingPanelListener(this));
           loadRefundDetail();
    }

    private void initPanelState() {
        this.closeButton.setOnClickListener(new RefundInfoBackClickListener(this));
        this.refundInfoButton.setOnClickListener(new RefundInfoButtonClickListener(this));
        this.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        this.slidingUpPanelLayout.addPanelSlideListener(new SlidingPanelListener(this));
    }

    private void loadRefundDetail() {
        RefundTicketInfo ticketInfo1 = this.refundTicketInfo;
        if (ticketInfo1 == null) {
            return;
        }
        this.refundTicketInfoView.setRefundTicketInfo(ticketInfo1);
        GiftShopRefundAccountInfoView accountInfoView = this.refundAccountInfoView;
        accountInfoView.mRefundTicketInfo = this.refundTicketInfo;
        GiftShopRefundAccountInfoView.updateTicketInfo(accountInfoView);
        String str = this.refundTicketInfo.mTicketId;
        String str2 = ApiEndpoints.GIFT_SHOP_URL.REFUND.getApiUrl();
        ProgressDialogs.showLoading(this, false);
        Object[] objArr = new Object[1];
        objArr[0] = str;
        GiftShopApi.fetchOrderDetail(this, str, new RequestParams3(),
                new RefundAmountCallback(this, String.format(str2, objArr)));
    }

    public static void updateRefundState(GiftShopRefundInfoActivity activity) {
        if (activity.refundTicketInfo != null && activity.refundAccountInfo != null) {
            activity.refundAccountInfoView.setRefundAccountInfo(activity.refundAccountInfo);
            String text = "";
            if (activity.refundAccountInfo.getRefundState() == OrderType.REFUND_STATE.REFUNDING) {
                text = activity.getString(R.string.gift_shop_refunding_title);
            } else if (activity.refundAccountInfo.getRefundState() == OrderType.REFUND_STATE.REFUNDED) {
                text = activity.getString(R.string.gift_shop_refund_complete_title);
                if (activity.refundTicketInfo.isAmountProduct() && activity.refundAccountInfo.isManualProgress()) {
                    ViewVisibility.setVisible(activity.refundAgencyContainer, true);
                    if (activity.refundAccountInfo.mRefundDetailInfo != null) {
                        try {
                            activity.refundGuideTextView.setText(activity.getString(R.string.gift_shop_agency_refund_info_guide, activity.refundAccountInfo.mRefundDetailInfo.mRefundContactUs, activity.refundAccountInfo.mRefundDetailInfo.mRefundContactUsTel));
                        } catch (Exception ex) {
                            ViewVisibility.setVisible(activity.refundAgencyContainer, false);
                            short logKey = (short) (SeedGenerator.getCachedInt() ^ 0x29cf);
                            short logStep = (short) (SeedGenerator.getCachedInt() ^ 0x54e6);
                            int[] tagChars = new int["".length()];
                            StringCursor tagCursor = new StringCursor("");
                            int tagLength = 0;
                            while (tagCursor.hasNext()) {
                                int codePoint = tagCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                int value = strategy.toValue(codePoint);
                                short tableValue = ShortTable.values[tagLength % ShortTable.values.length];
                                int shift = logKey + logKey + tagLength * logStep;
                                tagChars[tagLength] = strategy.fromValue((shift ^ tableValue) + value);
                                tagLength++;
                            }
                            ErrorLogger.logError(new String(tagChars, 0, tagLength), ex.getMessage(), ex);
                        }
                    }

                } else {
                    ViewVisibility.setVisible(activity.refundAgencyContainer, false);
                }
            }
            activity.titleTextView.setText(text);
        }
    }

    // Lets checked exceptions from the reflective calls pass through undeclared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
