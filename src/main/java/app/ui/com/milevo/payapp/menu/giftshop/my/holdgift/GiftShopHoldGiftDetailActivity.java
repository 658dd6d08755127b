package com.milevo.payapp.menu.giftshop.my.holdgift;
import app.ui.PaycoAlertDialog;
import app.ui.ProgressDialogs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.api.asynctask.GiftImageDownloaderAsyncTask;
import com.milevo.payapp.api.asynctask.SaveImageAsyncTask;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.GiftShopBaseActivity;
import com.milevo.payapp.menu.giftshop.broadcastreceiver.GiftShopTicketSaveBroadcastReceiver;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.giftshop.GiftShopProductDetail;
import com.milevo.payapp.model.giftshop.GiftTicketDetail;
import com.milevo.payapp.model.giftshop.SubscriptionInfo;
import com.milevo.payapp.model.giftshop.extra.GiftShopExtraFeature;
import com.milevo.payapp.util.date.DateFormat;
import com.milevo.payapp.widget.DashedLineView;
import com.milevo.payapp.widget.giftshop.GiftShopDisplayStoreButton;
import com.milevo.payapp.widget.giftshop.GiftShopGiftDetailTableView;
import com.milevo.payapp.widget.giftshop.GiftShopProductBasicInfoRowView;
import com.milevo.payapp.widget.giftshop.GiftShopProductCautionInfoRowView;
import com.milevo.payapp.widget.giftshop.GiftShopProductContactInfoRowView;
import com.milevo.payapp.widget.giftshop.GiftShopProductHeaderView;
import com.milevo.payapp.widget.giftshop.GiftShopReceivedMessageView;
import com.milevo.payapp.widget.giftshop.paymentview.GiftShopBarcodePaymentView;
import com.milevo.payapp.widget.giftshop.paymentview.GiftShopNoticeTodayUsedSubscriptionView;
import com.ixdatro.payco.permission.Permission;

import app.ui.ActivityLauncher7;
import app.ui.ActivityNavigator;
import app.ui.ApiEndpoints;
import app.ui.CharCodec;
import app.ui.ChargeOrderSender;
import app.ui.CloseButtonClickListener;
import app.ui.CodePointIterator;
import app.ui.DateParser;
import app.ui.DeviceSettings;
import app.ui.DialogHelper6;
import app.ui.DisplayStoreClickListener;
import app.ui.DrawableTinter;
import app.ui.ErrorLogger;
import app.ui.ExtendValidityAction;
import app.ui.ExtendValidityCallback;
import app.ui.GiftDenyRequestCallback;
import app.ui.GiftHoldExtendClickListener;
import app.ui.GiftImageDownloadCallback;
import app.ui.GiftPaymentListener;
import app.ui.GiftPaymentView;
import app.ui.GiftShopApi;
import app.ui.GiftShopHoldGiftCancelCallback;
import app.ui.GiftShopPinCodeResultHandler;
import app.ui.HoldGiftBroadcastReceiver;
import app.ui.HoldGiftCancelClickListener;
import app.ui.HoldGiftContactInfoListener;
import app.ui.HoldGiftDetailCallback;
import app.ui.HoldGiftDetailFinishAction;
import app.ui.HoldGiftDetailFinishAction2;
import app.ui.HoldGiftDetailRequestCallback;
import app.ui.HoldGiftDetailTouchListener;
import app.ui.HoldGiftListener;
import app.ui.HoldGiftPaymentListener;
import app.ui.HoldGiftPermissionListener;
import app.ui.HoldGiftSendListener;
import app.ui.InputHook;
import app.ui.MersenneRandom;
import app.ui.OfflinePaymentClickListener;
import app.ui.OnContactInfoListener;
import app.ui.OrderType;
import app.ui.PayloadCodec;
import app.ui.PaymentRegistrationRequest;
import app.ui.PaymentViewFactory;
import app.ui.PcgRandom;
import app.ui.PermissionChecker2;
import app.ui.PermissionRequester;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.ReceivedMessageTouchListener;
import app.ui.RequestParams3;
import app.ui.SaveTicketImageCallback;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderT;
import app.ui.SelfUseConfirmCallback;
import app.ui.ShortTable;
import app.ui.StringDecoderF;
import app.ui.StringDecoderH;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.StringDecoderW;
import app.ui.StringUtils2;
import app.ui.TableStringDecoder;
import app.ui.TicketDownloadClickListener;
import app.ui.TicketRejectAction;
import app.ui.ValidationTarget;
import app.ui.ViewVisibility;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class GiftShopHoldGiftDetailActivity extends GiftShopBaseActivity {

    public static final String TICKET_EXTRA_KEY;
    public static final String TICKET_EXTRA_TAG;

    public GiftShopTicketSaveBroadcastReceiver ticketSaveReceiver;
    public float savedBrightness;
    public TextView cancelTicketView;
    public View closeButton;
    public View offlinePaymentButton;
    public GiftPaymentView paymentView;
    public GiftShopGiftDetailTableView giftDetailTableView;
    public View ticketDownloadButton;
    public DashedLineView dashLineView;
    public Button extendValidateDateRangeButton;
    public String giftTicketId;
    public GiftShopProductHeaderView productHeaderView;
    public LinearLayout contentContainer;
    public GiftShopReceivedMessageView receivedMessageView;
    public LinearLayout paymentViewContainer;
    public GiftTicketDetail giftTicketDetail;
    public ScrollView scrollView;
    public ViewGroup offlinePaymentContainer;
    public String requestId;
    public BroadcastReceiver holdGiftReceiver = new HoldGiftBroadcastReceiver(this);
    public View.OnClickListener offlinePaymentClickListener = new OfflinePaymentClickListener(this);
    public HoldGiftListener holdGiftListener = new HoldGiftDetailCallback(this);
    public OnContactInfoListener contactInfoListener = new HoldGiftContactInfoListener(this);
    public GiftPaymentListener paymentListener = new HoldGiftPaymentListener(this);

    static {
        int baseMask = (0x3c0504df | 0x66ea64cd) & (~1006961887 | ~1726637261);
        int keyMask = (baseMask | 0x5aef1131) & (~baseMask | ~1525616945);
        int stepMask = PcgRandom.get() ^ 0x7d0dd60e;
        int seed = SeedGenerator.get();
        short key = (short) ((seed | keyMask) & (~seed | ~keyMask));
        int stepSeed = SeedGenerator.get();
        short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = ShortTable.values[index % ShortTable.values.length];
            int doubledKey = key + key;
            int offset = index * step;
            int mixed = tableKey ^ (doubledKey & offset) + (doubledKey | offset);
            while (value != 0) {
                int sum = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = sum;
            }
            codePoints[index] = codec.toCodePoint(mixed);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        TICKET_EXTRA_KEY = new String(codePoints, 0, index);
        TICKET_EXTRA_TAG = StringDecoderM.decodeStringA("",
                (short) (SeedProvider3.get() ^ ((0x671c4b91 | 0x5cad80e0) & (~1729907601 | ~1554874592) ^ 0x3bb199a7)));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, GiftShopHoldGiftDetailActivity.class);
    }

    public static Intent newIntent(Context context, String giftTicketId) {
        Intent intent = newIntent(context);
        short key = (short) (SeedProvider3.get() ^ 0x3161);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int mixed = sum + index;
            while (value != 0) {
                int partial = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = partial;
            }
            codePoints[index] = codec.toCodePoint(mixed);
            index = (index & 1) + (index | 1);
        }
        intent.putExtra(new String(codePoints, 0, index), giftTicketId);
        return intent;
    }

    @Override
    public SubGnbType getSubGnbType() {
        return SubGnbType.GIFT_SHOP_GIFT_DETAIL;
    }

    public void finishActivity(boolean immediately) {
        if (immediately) {
            super.finish();
            return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_shop_hold_gift_detail);
        ActivityNavigator.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black));

        if (getIntent() != null) {
            Intent intent = getIntent();
            int seed = SeedProvider3.get();
            short key = (short) ((seed | 0x324b) & (~seed | ~12875));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short tableKey = ShortTable.values[index % ShortTable.values.length];
                int offset = key + key + index;
                codePoints[index] = codec.toCodePoint((~offset & tableKey | ~tableKey & offset) + value);
                index++;
            }
            String extraKey = new String(codePoints, 0, index);
            if (intent.hasExtra(extraKey)) {
                giftTicketId = getIntent().getStringExtra(extraKey);
            }
        }

        if (TextUtils.isEmpty(giftTicketId)) {
            DialogHelper6.showWithCancelable(
                    this, getString(R.string.gift_shop_common_error_message), true);

            NeloThrowableEnum throwableEnum = NeloThrowableEnum.GIFT_SHOP_HOLD_TICKET_DETAIL_REQUEST_FAIL;
            int formatSeed = SeedProviderH.get();
            String format = StringDecoderU.decodeString("", (short) ((formatSeed | 0x74e1) & (~formatSeed | ~29921)));
            int argumentSeed = SecureSeed.get();
            String message = GiftShopApi.formatTwoStrings(format,
                    StringDecoderR.decodeText("", (short) ((argumentSeed | 0x54cf) & (~argumentSeed | ~21711))));
            ErrorLogger.reportSimple(
                    PayloadCodec.decodeString("", (short) (PcgRandom.get() ^ 0xffffd31f)),
                    throwableEnum,
                    message);
            return;
        }

        ticketSaveReceiver = new GiftShopTicketSaveBroadcastReceiver();
        int saveKeySeed = SeedProviderH.get();
        int saveStepSeed = SeedProviderH.get();
        LocalBroadcastManager.getInstance(this).registerReceiver(ticketSaveReceiver,
                new IntentFilter(StringDecoderN.decodeWithOffset("",
                        (short) ((saveKeySeed | 0x4dbd) & (~saveKeySeed | ~19901)),
                        (short) (~30938 & saveStepSeed | ~saveStepSeed & 0x78da))));
        int holdKeySeed = SeedProvider3.get();
        int holdStepSeed = SeedProvider3.get();
        LocalBroadcastManager.getInstance(this).registerReceiver(holdGiftReceiver,
                new IntentFilter(StringDecoderJ.decodeWithKeyA("",
                        (short) (~29474 & holdKeySeed | ~holdKeySeed & 0x7322),
                        (short) ((holdStepSeed | 0x45b2) & (~holdStepSeed | ~17842)))));

        ImageView leftRoundEdgeImageView = (ImageView) findViewById(R.id.left_round_edge_image_view);
        ImageView rightRoundEdgeImageView = (ImageView) findViewById(R.id.right_round_edge_image_view);

        ViewCompat.setBackground(leftRoundEdgeImageView,
                DrawableTinter.tintedDrawable(this, R.drawable.top_round_left,
                        R.color.gift_shop_hold_gift_detail_deco_top_left_background_color));
        ViewCompat.setBackground(rightRoundEdgeImageView,
                DrawableTinter.tintedDrawable(this, R.drawable.top_round_right,
                        R.color.gift_shop_hold_gift_detail_deco_top_right_background_color));

        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        closeButton = findViewById(R.id.close_button);
        productHeaderView = (GiftShopProductHeaderView) findViewById(R.id.product_view);
        paymentViewContainer = (LinearLayout) findViewById(R.id.payment_view_container);
        receivedMessageView = (GiftShopReceivedMessageView) findViewById(R.id.received_message_view);
        giftDetailTableView = (GiftShopGiftDetailTableView) findViewById(R.id.gift_detail_table_view);
        extendValidateDateRangeButton = (Button) findViewById(R.id.extend_validate_date_range_button);
        ticketDownloadButton = findViewById(R.id.ticket_download_button);
        cancelTicketView = (TextView) findViewById(R.id.cancelTicket);
        contentContainer = (LinearLayout) findViewById(R.id.content_container);
        dashLineView = (DashedLineView) findViewById(R.id.dash_line_view_2);
        offlinePaymentContainer = (ViewGroup) findViewById(R.id.offline_payment_container);
        offlinePaymentButton = findViewById(R.id.offline_payment_button);

        dashLineView.setDashColor(ContextCompat.getColor(this, R.color.gray_bfbfbf));
        dashLineView.setDashGap(2.0F);
        dashLineView.setDashLength(1.0F);
        dashLineView.setDashThickness(1.0F);

        savedBrightness = getWindow().getAttributes().screenBrightness;

        requestId = DateParser.format(new Date().getTime(), DateFormat.YYYYMMDDHHMMSS);

        ChargeOrderSender orderSender = new ChargeOrderSender();
        int orderSeed = SeedProviderT.get();
        orderSender.send(this, this.requestId, StringDecoderN.decodeWithKey("",
                (short) (~-5976 & orderSeed | ~orderSeed & ~0x1757),
                (short) (SeedProviderT.get() ^ 0xffff8506)));

        closeButton.setOnClickListener(new CloseButtonClickListener(this));

        extendValidateDateRangeButton.setOnClickListener(new GiftHoldExtendClickListener(this));

        ticketDownloadButton.setOnClickListener(new TicketDownloadClickListener(this));

        offlinePaymentButton.setOnClickListener(offlinePaymentClickListener);

        scrollView.setOnTouchListener(new HoldGiftDetailTouchListener(this));
        receivedMessageView.setOnTouchListener(new ReceivedMessageTouchListener(this));

        loadTicketDetail();
    }

    private void setListeners() {
        closeButton.setOnClickListener(new CloseButtonClickListener(this));
        extendValidateDateRangeButton.setOnClickListener(new GiftHoldExtendClickListener(this));
        ticketDownloadButton.setOnClickListener(new TicketDownloadClickListener(this));
        offlinePaymentButton.setOnClickListener(offlinePaymentClickListener);
        scrollView.setOnTouchListener(new HoldGiftDetailTouchListener(this));
        receivedMessageView.setOnTouchListener(new ReceivedMessageTouchListener(this));
    }

    private void loadTicketDetail() {
        ProgressDialogs.showLoading(this, false);

        String hostUrl = String.format(ApiEndpoints.GIFT_SHOP_URL.MY_TICKET_DETAIL.getApiUrl(), giftTicketId);

        GiftShopApi.fetchMyTicketDetail(this, giftTicketId, new RequestParams3(),
                new HoldGiftDetailRequestCallback(this, hostUrl));
    }

    public static void showExtendValidityDialog(GiftShopHoldGiftDetailActivity activity) {
        GiftTicketDetail ticketDetail = activity.giftTicketDetail;

        if (ticketDetail == null) {
            return;
        }

        Object brandName = ticketDetail.getProductDetail().mBrandName;
        Object productName = activity.giftTicketDetail.getProductDetail().getProductName();
        Object nextValidateEndDate = StringUtils2.formatDate(activity.giftTicketDetail.mNextValidateEndDate);

        DialogHelper6.createFull(activity,
                activity.getString(R.string.gift_shop_extension_of_validity_dialog_title),
                activity.getString(R.string.gift_shop_extension_of_validity_dialog_message,
                        brandName, productName, nextValidateEndDate),
                true, null, null, null, new ExtendValidityAction(activity), null);
    }

    public static void bindTicketDetail(GiftShopHoldGiftDetailActivity activity) {
        if (activity.giftTicketDetail == null) {
            return;
        }

        GiftShopProductDetail productDetail = activity.giftTicketDetail.getProductDetail();

        Button extendButton = activity.extendValidateDateRangeButton;
        int extendKeySeed = MersenneRandom.get();
        int extendStepSeed = MersenneRandom.get();
        ViewVisibility.setVisible(extendButton,
                StringDecoderW.decode("", (short) ((extendKeySeed | 0xffffda8b) & (~extendKeySeed | ~-9589)),
                        (short) ((extendStepSeed | 0xffffa53a) & (~extendStepSeed | ~-23238)))
                        .equals(activity.giftTicketDetail.mValidityExtensionBtnExpsYn));

        OrderType.PRODUCT_TYPE paymentType = OrderType.PRODUCT_TYPE.fromString(productDetail.mProductType);

        if (paymentType != null && paymentType != OrderType.PRODUCT_TYPE.NONE) {
            activity.paymentViewContainer.removeAllViews();
            if (activity.paymentView != null) {
                activity.paymentView = null;
            }

            activity.paymentView = PaymentViewFactory.createPaymentView(activity, paymentType);

            if (activity.paymentView == null) {
                activity.showUpdateDialog();
                return;
            }

            if (paymentType == OrderType.PRODUCT_TYPE.PRODUCT) {
                GiftShopBarcodePaymentView barcodePaymentView = (GiftShopBarcodePaymentView) activity.paymentView;
                barcodePaymentView.setTabType(OrderType.MY_TAB_TYPE.OWN);
            }

            activity.paymentView.setGiftTicketDetail(activity.giftTicketDetail);
            activity.paymentView.setPaymentListener(activity.paymentListener);
            activity.paymentViewContainer.addView((View) activity.paymentView);
        } else {
            activity.paymentViewContainer.removeAllViews();
            activity.showUpdateDialog();
        }

        int barcodeSeed = SeedProviderT.get();
        if (TableStringDecoder.decodeString("", (short) (~-9939 & barcodeSeed | ~barcodeSeed & ~0x26d2))
                .equals(activity.giftTicketDetail.mBarcodeExpsYn)) {
            activity.setScreenBrightness(1.0f);
        }

        ViewVisibility.setVisible(activity.offlinePaymentContainer,
                activity.giftTicketDetail.isOfflinePaymentAvailable());

        View downloadButton = activity.ticketDownloadButton;
        String downloadFlag;
        {
            short key = (short) (SeedProviderH.get() ^ 0x3426);
            int seed = SeedProviderH.get();
            short step = (short) (~13467 & seed | ~seed & 0x349b);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int mixed = key + index;
                while (value != 0) {
                    int partial = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = partial;
                }
                codePoints[index] = codec.toCodePoint(mixed - step);
                index = (index & 1) + (index | 1);
            }
            downloadFlag = new String(codePoints, 0, index);
        }
        ViewVisibility.setVisible(downloadButton,
                downloadFlag.equals(activity.giftTicketDetail.mTicketDownloadBtnExpsYn));

        activity.productHeaderView.setProductDetail(productDetail);

        if (activity.giftTicketDetail.needsUsageCheck()) {
            GiftShopExtraFeature extraFeature = activity.giftTicketDetail.mExtraFeature;

            if (extraFeature != null && (extraFeature.mReservationType || extraFeature.mTimeLimitType)) {
                activity.productHeaderView.setUsableDate(activity.giftTicketDetail.getUsableDate());
                activity.giftDetailTableView.setUsableDate(activity.giftTicketDetail.getUsableDate());
            }

            ValidationTarget paymentValidationTarget = activity.giftTicketDetail.getValidationTarget();

            if (paymentValidationTarget != null && !paymentValidationTarget.isValid()) {
                activity.productHeaderView.setTranslucentMode(true);
                activity.productHeaderView.setTicketStateTagResId(activity.giftTicketDetail.getTicketStateTagResId());
            }

            activity.showPaymentNotice(paymentValidationTarget);
        }

        activity.giftDetailTableView.setMyTabType(OrderType.MY_TAB_TYPE.OWN);
        activity.giftDetailTableView.setTicketState(activity.giftTicketDetail.getTicketStatus());

        GiftShopGiftDetailTableView tableView = activity.giftDetailTableView;
        String deadlineFlag;
        {
            short key = (short) (PcgRandom.get() ^ 0xffff9ab5);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - ((key & index) + (key | index)));
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            deadlineFlag = new String(codePoints, 0, index);
        }
        tableView.setValidateRangeTextRedColor(deadlineFlag.equals(activity.giftTicketDetail.mDeadlineYn));

        activity.giftDetailTableView.setBrandName(productDetail.mBrandName);
        activity.giftDetailTableView.setProductName(productDetail.getProductName());
        activity.giftDetailTableView.setValidateRange(activity.giftTicketDetail.getValidateRange());
        activity.giftDetailTableView.setSubscriptionInfo(activity.giftTicketDetail.mSubscriptionInfo);

        activity.receivedMessageView.setGiftMessage(activity.giftTicketDetail.mGiftMessage);
        activity.receivedMessageView.setSender(activity.giftTicketDetail.getSender());

        if (activity.contentContainer.getChildCount() > 0) {
            activity.contentContainer.removeAllViews();
        }

        activity.addProductInfoRows(productDetail);

        GiftTicketDetail cancelDetail = activity.giftTicketDetail;
        if (cancelDetail != null) {
            int cancelSeed = PcgRandom.get();
            if (TableStringDecoder.transformStringWithTable("", (short) (~-18592 & cancelSeed | ~cancelSeed & ~0x489f))
                    .equals(cancelDetail.cancelableYn)) {
                activity.cancelTicketView.setVisibility(View.VISIBLE);
                activity.cancelTicketView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                activity.cancelTicketView.setOnClickListener(new HoldGiftCancelClickListener(activity));
                return;
            }
        }
        activity.cancelTicketView.setVisibility(View.GONE);
    }

    private void showPaymentNotice(ValidationTarget paymentValidationTarget) {
        if (paymentValidationTarget == null || paymentValidationTarget.isValid()) {
            return;
        }

        if (paymentValidationTarget instanceof SubscriptionInfo) {
            ViewVisibility.setVisible(offlinePaymentContainer, giftTicketDetail.isOfflinePaymentAvailable());
            ViewVisibility.setVisible(offlinePaymentContainer, false);

            paymentViewContainer.removeAllViews();

            String notice = ((SubscriptionInfo) paymentValidationTarget).mInformationUseText;

            if (!TextUtils.isEmpty(notice)) {
                GiftShopNoticeTodayUsedSubscriptionView subscriptionView = new GiftShopNoticeTodayUsedSubscriptionView(this);
                subscriptionView.noticeTextView.setText(notice);
                paymentViewContainer.addView(subscriptionView);
            }
        } else {
            String title = getString(R.string.gift_shop_unusable_dialog_title);
            String message = getString(R.string.gift_shop_unusable_dialog_message,
                    paymentValidationTarget.getMessage());

            DialogHelper6.showCancelable(this, title, message, false);
        }
    }

    private void showTicketDownload() {
        String apiUrl = String.format(ApiEndpoints.GIFT_SHOP_URL.GIFT_DOWNLOAD.getApiUrl(), giftTicketId);
        GiftImageDownloaderAsyncTask imageDownloaderAsyncTask = new GiftImageDownloaderAsyncTask(this, apiUrl);
        imageDownloaderAsyncTask.listener = new GiftImageDownloadCallback(this);
        imageDownloaderAsyncTask.execute(new Void[0]);
    }

    private void requestStoragePermission() {
        PermissionRequester permissionRequester = PermissionChecker2.with(this, Permission.STORAGE);
        permissionRequester.required = true;
        permissionRequester.request(new HoldGiftPermissionListener(this));
    }

    private void requestConfirmSelfUse() {
        ProgressDialogs.showLoading(this, false);
        String apiUrl = String.format(ApiEndpoints.GIFT_SHOP_URL.CONFIRM_SELF_USE.getApiUrl(), giftTicketId);
        GiftShopApi.confirmSelfUse(this, giftTicketId, new RequestParams3(), new SelfUseConfirmCallback(this, apiUrl));
    }

    private void requestExtendValidity() {
        ProgressDialogs.showLoading(this, false);
        String apiUrl = String.format(ApiEndpoints.GIFT_SHOP_URL.TICKET_EXTENDING_VALIDITY.getApiUrl(), giftTicketId);
        GiftShopApi.processTicket(this, giftTicketId, OrderType.TICKET_PROCESSING.EXTENDING, new RequestParams3(),
                new ExtendValidityCallback(this, apiUrl));
    }

    private void registerPromotionCode(String promotionCode) {
        ProgressDialogs.showLoading(this, false);
        String url = ApiEndpoints.PROMOTION_CODE_URL.REGISTER.getURL();
        PaymentRegistrationRequest.requestRegister(this, new RequestParams3(), promotionCode, this.requestId,
                new GiftShopPinCodeResultHandler(this, this, url));
    }

    private void requestRejectTicket() {
        ProgressDialogs.showLoading(this, false);
        String apiUrl = String.format(ApiEndpoints.GIFT_SHOP_URL.TICKET_REJECT.getApiUrl(), giftTicketId);
        GiftShopApi.processTicket(this, giftTicketId, OrderType.TICKET_PROCESSING.REJECT, new RequestParams3(),
                new GiftDenyRequestCallback(this, apiUrl));
    }

    private void showGiftMeTooDialog() {
        DialogHelper6.createFull(this, getString(R.string.gift_shop_gift_me_too_dialog_message), null, true,
                null, null, null, new HoldGiftSendListener(this), null);
    }

    private void showDenyGiftDialog() {
        DialogHelper6.createFull(this, getString(R.string.gift_shop_deny_gift_dialog_title),
                getString(R.string.gift_shop_deny_gift_dialog_message), true, null, null, null,
                new TicketRejectAction(this), null);
    }

    private void showUpdateDialog() {
        DialogHelper6.createFull(this, getString(R.string.app_update_optional_msg), null, false, null, null, null,
                new HoldGiftDetailFinishAction(this), new HoldGiftDetailFinishAction2(this));
    }

    private void setScreenBrightness(float brightness) {
        // 단말에서 허용하는 경우에만 화면 밝기를 변경한다
        if (DeviceSettings.getInstance().canChangeBrightness()) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.screenBrightness = brightness;
            getWindow().setAttributes(lp);
        }
    }

    private void addProductInfoRows(GiftShopProductDetail productDetail) {
        if (productDetail.hasProductIntroText()) {
            String title = getString(R.string.gift_shop_product_introduction_title);
            GiftShopProductBasicInfoRowView rowView = new GiftShopProductBasicInfoRowView(this, title,
                    productDetail.mProductIntroText);
            contentContainer.addView(rowView);
        }
        if (productDetail.hasInformationUseText()) {
            String title = getString(R.string.gift_shop_product_using_info_title);
            GiftShopProductBasicInfoRowView rowView = new GiftShopProductBasicInfoRowView(this, title,
                    productDetail.mInformationUseText);
            contentContainer.addView(rowView);
        }
        if (productDetail.hasUsableMerchantText()) {
            String title = getString(R.string.gift_shop_product_usable_merchant_title);
            GiftShopProductBasicInfoRowView rowView = new GiftShopProductBasicInfoRowView(this, title,
                    productDetail.mUsableMerchantText);
            contentContainer.addView(rowView);
        }
        if (productDetail.hasDisplayStore()) {
            GiftShopDisplayStoreButton storeButton = new GiftShopDisplayStoreButton(this);
            storeButton.setOnClickListener(new DisplayStoreClickListener(this, productDetail));
            contentContainer.addView(storeButton);
        }
        if (productDetail.hasUnusableMerchantText()) {
            String title = getString(R.string.gift_shop_product_unusable_merchant_title);
            GiftShopProductBasicInfoRowView rowView = new GiftShopProductBasicInfoRowView(this, title,
                    productDetail.mUnusableMerchantText);
            contentContainer.addView(rowView);
        }
        if (productDetail.hasCautionList()) {
            GiftShopProductCautionInfoRowView cautionView = new GiftShopProductCautionInfoRowView(
                    productDetail.mCautionList, this);
            contentContainer.addView(cautionView);
        }
        if (productDetail.hasContactUs()) {
            GiftShopProductContactInfoRowView contactView = new GiftShopProductContactInfoRowView(
                    this, productDetail.mContactUs, productDetail.mContactUsTel);
            contactView.setOnContactInfoListener(contactInfoListener);
            contentContainer.addView(contactView);
        }
    }

    @Override
    public void finish() {
        int seed = SeedProviderT.get();
        short key = (short) ((seed | 0xffff8c9e) & (~seed | ~-29538));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key ^ index;
            codePoints[index] = codec.toCodePoint((offset & value) + (offset | value));
            index = (index & 1) + (index | 1);
        }
        PaycoAlertDialog.show(this, new String(codePoints, 0, index));
        super.finish();
        ActivityLauncher7.applyFinishTransition(this);
    }

    public static void onTicketUpdated(GiftShopHoldGiftDetailActivity activity) {
        activity.giftTicketDetail = null;
        activity.loadTicketDetail();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(holdGiftReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(ticketSaveReceiver);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        short key = (short) (SeedProviderT.get() ^ 0xffff8df3);
        int seed = SeedProviderT.get();
        short step = (short) (~-21736 & seed | ~seed & ~0x54e7);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = ShortTable.values[index % ShortTable.values.length];
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = index * step;
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            int mixed = (tableKey | sum) & (~tableKey | ~sum);
            codePoints[index] = codec.toCodePoint((mixed & value) + (mixed | value));
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        outState.putString(new String(codePoints, 0, index), giftTicketId);
    }

    private void saveTicketImage(final Bitmap bitmap) {
        ProgressDialogs.showLoading(this, false);

        int seed = SecureSeed.get();
        short key = (short) ((seed | 0x5e50) & (~seed | ~24144));
        short step = (short) (SecureSeed.get() ^ 0x2b4b);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (index * step ^ key));
            index++;
        }
        String date = StringUtils2.formatCurrentDate(new String(codePoints, 0, index));
        int prefixSeed = SecureSeed.get();
        String fileName = new StringBuilder(StringDecoderF.decodeString("",
                (short) ((prefixSeed | 0x11a7) & (~prefixSeed | ~4519)), (short) (SecureSeed.get() ^ 0x459e)))
                .append(date).toString();

        SaveImageAsyncTask task = new SaveImageAsyncTask(this, fileName);

        task.listener = new SaveTicketImageCallback(this);

        task.execute(new Bitmap[]{bitmap});
    }

    public static void cancelPayment(GiftShopHoldGiftDetailActivity detailActivity, String password) {
        if (detailActivity.giftTicketDetail == null) {
            return;
        }

        ProgressDialogs.showLoading(detailActivity, false);

        String hostUrl = ApiEndpoints.GIFT_SHOP_URL.PAYMENT_CANCEL.getApiUrl();

        GiftShopApi.fetchPaymentCancel(
                detailActivity,
                password,
                detailActivity.giftTicketDetail.mBalanceAmount,
                new RequestParams3(),
                new GiftShopHoldGiftCancelCallback(detailActivity, hostUrl));
    }

    @Override
    public void onResume() {
        super.onResume();
        setScreenBrightness(1.0f);
    }

    @Override
    public void onPause() {
        super.onPause();
        setScreenBrightness(savedBrightness);
    }

    // 화면 가장자리를 제외한 영역의 터치를 InputHook 에 전달한다
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                String flagClassName;
                {
                    int mask = (0x4b110747 | 0xb4eee76e) & (~1259407175 | ~-1259411602);
                    int seed = MersenneRandom.get();
                    flagClassName = StringDecoderH.decodeString("", (short) ((seed | mask) & (~seed | ~mask)));
                }
                String flagFieldName;
                {
                    int mask = 0x6c501b3e ^ 0x622896ad;
                    flagFieldName = StringDecoderU.decodeString("",
                            (short) (SeedGenerator.get() ^ (~242784713 & mask | ~mask & 0xe7899c9)));
                }
                Object firstFlag = null;
                try {
                    Class<?> flagClass = Class.forName(flagClassName);
                    Field field;
                    if (0 != 0) {
                        field = flagClass.getField(flagFieldName);
                    } else {
                        field = flagClass.getDeclaredField(flagFieldName);
                    }
                    field.setAccessible(true);
                    firstFlag = field.get(null);
                } catch (Throwable e) {}
                if (!((AtomicBoolean) firstFlag).get()) {
                    String secondFlagClassName;
                    {
                        int mask = ~290384125 & 0x114ec234 | ~290374196 & 0x114ee8fd;
                        int seed = SeedProvider3.get();
                        secondFlagClassName = StringDecoderR.decodeText("", (short) (~mask & seed | ~seed & mask));
                    }
                    String secondFlagFieldName;
                    {
                        short key = (short) (RandomGenerator.get()
                                ^ (~-1747424151 & 0x6827f89d | ~1747450013 & 0x97d86c69));
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int sum = key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int offset = (sum & key) + (sum | key) + index;
                            codePoints[index] = codec.toCodePoint((offset & value) + (offset | value));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        secondFlagFieldName = new String(codePoints, 0, index);
                    }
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
                    } catch (Throwable e) {}
                    if (!((AtomicBoolean) secondFlag).get()) {
                        String cachedManagerClassName;
                        {
                            int mask = 0x36dbafc8 ^ 0x4385e8bb;
                            int stepMask = (~670254812 & 0x37856ee1 | ~931491553 & 0x27f346dc) ^ 0xef89c5e2;
                            short key = (short) (SeedProviderT.get() ^ (~-1969103317 & mask | ~mask & 0x8aa1de2b));
                            int seed = SeedProviderT.get();
                            cachedManagerClassName = StringDecoderN.decodeWithOffset("", key,
                                    (short) (~stepMask & seed | ~seed & stepMask));
                        }
                        String cachedManagerFieldName;
                        {
                            int mask = (0x7ecbe6e8 | 0x81344725) & (~2127292136 | ~-2127280347);
                            int stepMask = 0x7e7c1fdc ^ 0x4a4fb672 ^ 0xcbcc59a0;
                            int seed = SeedProviderT.get();
                            int stepSeed = SeedProviderT.get();
                            cachedManagerFieldName = StringDecoderJ.decodeWithKeyA("",
                                    (short) (~mask & seed | ~seed & mask),
                                    (short) (~stepMask & stepSeed | ~stepSeed & stepMask));
                        }
                        Object cachedManager = null;
                        try {
                            Class<?> managerClass = Class.forName(cachedManagerClassName);
                            Field field;
                            if (0 != 0) {
                                field = managerClass.getField(cachedManagerFieldName);
                            } else {
                                field = managerClass.getDeclaredField(cachedManagerFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) cachedManager == null) {
                            Class<?> contextProviderClass;
                            {
                                int baseMask = (0x74071963 | 0xd9b5d52) & (~1946622307 | ~228285778);
                                int keyMask = (baseMask | 0x799c5d1e) & (~baseMask | ~2040290590);
                                int stepBase = 0x60e98dce ^ 0x38d32e3b;
                                int stepMask = (stepBase | 0x583ab1a7) & (~stepBase | ~1480241575);
                                int seed = SeedProvider3.get();
                                short key = (short) ((seed | keyMask) & (~seed | ~keyMask));
                                int stepSeed = SeedProvider3.get();
                                short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
                                int[] codePoints = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    short tableKey = ShortTable.values[index % ShortTable.values.length];
                                    int offset = index * step + key;
                                    codePoints[index] = codec.toCodePoint(value - (~offset & tableKey | ~tableKey & offset));
                                    index++;
                                }
                                contextProviderClass = Class.forName(new String(codePoints, 0, index));
                            }
                            Class[] noParameterTypes = new Class[0];
                            Object[] noArguments = new Object[0];
                            String contextMethodName;
                            {
                                int keyMask = 0x501acc65 ^ 0x501ab653;
                                int stepMask = (0x57163514 | 0x571649d8) & (~1461073172 | ~1461078488);
                                int seed = SeedProviderH.get();
                                short key = (short) (~keyMask & seed | ~seed & keyMask);
                                int stepSeed = SeedProviderH.get();
                                short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
                                int[] codePoints = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    short tableKey = ShortTable.values[index % ShortTable.values.length];
                                    int sum = key;
                                    int carry = key;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int offset = index * step;
                                    int mixed = tableKey ^ (sum & offset) + (sum | offset);
                                    codePoints[index] = codec.toCodePoint((mixed & value) + (mixed | value));
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = index ^ increment;
                                        increment = (index & increment) << 1;
                                        index = partial;
                                    }
                                }
                                contextMethodName = new String(codePoints, 0, index);
                            }
                            Method contextMethod = contextProviderClass.getDeclaredMethod(contextMethodName, noParameterTypes);
                            Object contextResult;
                            try {
                                contextMethod.setAccessible(true);
                                contextResult = contextMethod.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                String serviceName = StringDecoderM.decodeStringA("",
                                        (short) (SeedProviderT.get() ^ (0x3c5c04fb ^ 0x331e2776 ^ 0xf0bddfb2)));
                                Class<?> contextClass;
                                {
                                    int baseMask = (0x32d511ae | 0x7ed19c71) & (~852824494 | ~2127666289);
                                    int stepMask = (~794255406 & 0x41a533f0 | ~1101345776 & 0x2f57602e) ^ 0x910da12d;
                                    short key = (short) (SeedProviderT.get()
                                            ^ (baseMask | 0xb3fb76ea) & (~baseMask | ~-1275365654));
                                    int seed = SeedProviderT.get();
                                    contextClass = Class.forName(StringDecoderW.decode("",
                                            key, (short) ((seed | stepMask) & (~seed | ~stepMask))));
                                }
                                Class[] parameterTypes = new Class[1];
                                {
                                    int mask = (0x20c31803 | 0xdf3cc18a) & (~549656579 | ~-549666422);
                                    int seed = PcgRandom.get();
                                    short key = (short) ((seed | mask) & (~seed | ~mask));
                                    int[] codePoints = new int["".length()];
                                    CodePointIterator iterator = new CodePointIterator("");
                                    int index = 0;
                                    while (iterator.hasNext()) {
                                        int codePoint = iterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int value = codec.toValue(codePoint);
                                        short tableKey = ShortTable.values[index % ShortTable.values.length];
                                        int sum = key;
                                        int carry = index;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        codePoints[index] = codec.toCodePoint(value - (tableKey ^ sum));
                                        index++;
                                    }
                                    parameterTypes[0] = Class.forName(new String(codePoints, 0, index));
                                }
                                Object[] serviceArguments = {serviceName};
                                Method serviceMethod;
                                {
                                    int baseMask = 0x6cafa87 ^ 0x7c0d61af;
                                    int mask = ~-2059916527 & baseMask | ~baseMask & 0x85382b11;
                                    int seed = RandomGenerator.get();
                                    serviceMethod = contextClass.getMethod(StringDecoderJ.decodeWithKeyB("",
                                            (short) (~mask & seed | ~seed & mask),
                                            (short) (RandomGenerator.get() ^ (0x4fb9c0c6 ^ 0x6ac71606 ^ 0xda8132a8))),
                                            parameterTypes);
                                }
                                Object serviceResult;
                                try {
                                    serviceMethod.setAccessible(true);
                                    serviceResult = serviceMethod.invoke(context, serviceArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceResult;
                                String targetClassName;
                                {
                                    short key = (short) (SeedProviderT.get()
                                            ^ ((~417433242 & 0x2e520a7d | ~777128573 & 0x18e1869a) ^ 0xc94c5a92));
                                    int[] codePoints = new int["".length()];
                                    CodePointIterator iterator = new CodePointIterator("");
                                    int index = 0;
                                    while (iterator.hasNext()) {
                                        int codePoint = iterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        codePoints[index] = codec.toCodePoint(
                                                codec.toValue(codePoint) - ((key & index) + (key | index)));
                                        index++;
                                    }
                                    targetClassName = new String(codePoints, 0, index);
                                }
                                String targetFieldName;
                                {
                                    int mask = 0x297eff67 ^ 0x297e8707;
                                    int seed = SeedProvider3.get();
                                    targetFieldName = TableStringDecoder.transformStringWithTable("",
                                            (short) (~mask & seed | ~seed & mask));
                                }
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
                        String managerClassName;
                        {
                            int mask = ~-1722151574 & 0x66a582a7 | ~1722122919 & 0x995a0d6a;
                            int seed = SeedProviderT.get();
                            managerClassName = StringDecoderH.decodeWithShift("", (short) (~mask & seed | ~seed & mask));
                        }
                        String managerFieldName;
                        {
                            int keyMask = (0x1a3407a6 | 0xe5cba5e0) & (~439617446 | ~-439638560);
                            int stepMask = (0x5d1b765a | 0x14ce2f20) & (~1562080858 | ~349056800);
                            int seed = SeedProviderT.get();
                            managerFieldName = StringDecoderU.decodeWithKey("",
                                    (short) ((seed | keyMask) & (~seed | ~keyMask)),
                                    (short) (SeedProviderT.get() ^ (~-1238723189 & stepMask | ~stepMask & 0xb62a958b)));
                        }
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
                        } catch (Throwable e) {}
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            String metricsManagerClassName;
                            {
                                int stepMask = (0x251bbe0e | 0x7c78b2ef) & (~622575118 | ~2088284911) ^ 0x5963152e;
                                short key = (short) (SeedProvider3.get()
                                        ^ (~1020046121 & 0x3ccc9d96 | ~1020042646 & 0x3cccab29));
                                int seed = SeedProvider3.get();
                                short step = (short) ((seed | stepMask) & (~seed | ~stepMask));
                                int[] codePoints = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (key + index) - step);
                                    index++;
                                }
                                metricsManagerClassName = new String(codePoints, 0, index);
                            }
                            String metricsManagerFieldName;
                            {
                                int mask = (0x2c04ab13 | 0x2c04e5db) & (~738503443 | ~738518491);
                                int seed = SeedProviderH.get();
                                short key = (short) ((seed | mask) & (~seed | ~mask));
                                int[] codePoints = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codePoints[index] = codec.toCodePoint(
                                            ((key | index) & (~key | ~index)) + codec.toValue(codePoint));
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = index ^ increment;
                                        increment = (index & increment) << 1;
                                        index = partial;
                                    }
                                }
                                metricsManagerFieldName = new String(codePoints, 0, index);
                            }
                            Object metricsManager = null;
                            try {
                                Class<?> managerClass = Class.forName(metricsManagerClassName);
                                Field field;
                                if (0 != 0) {
                                    field = managerClass.getField(metricsManagerFieldName);
                                } else {
                                    field = managerClass.getDeclaredField(metricsManagerFieldName);
                                }
                                field.setAccessible(true);
                                metricsManager = field.get(null);
                            } catch (Throwable e) {}
                            ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int margin = ~955438228 & 0x38f2d4df | ~955438303 & 0x38f2d494;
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

    // 멤버 코드를 해당 메서드로 연결하고, 모르는 코드는 상위 클래스로 넘긴다
    @Override
    public Object dispatch(int code, Object... args) {
        try {
            Object result = null;
            int memberCode = code % (0x586c8949 ^ MersenneRandom.get());
            switch (memberCode) {
                case 49:
                    result = getSubGnbType();
                    break;
                case 50:
                    finishActivity((Boolean) args[0]);
                    break;
                case 58:
                    setListeners();
                    break;
                case 59:
                    setScreenBrightness((Float) args[0]);
                    break;
                case 60:
                    requestStoragePermission();
                    break;
                case 155:
                    addProductInfoRows((GiftShopProductDetail) args[0]);
                    break;
                case 156:
                    showPaymentNotice((ValidationTarget) args[0]);
                    break;
                case 157:
                    showTicketDownload();
                    break;
                case 160:
                    requestConfirmSelfUse();
                    break;
                case 161:
                    requestExtendValidity();
                    break;
                case 162:
                    registerPromotionCode((String) args[0]);
                    break;
                case 163:
                    requestRejectTicket();
                    break;
                case 164:
                    loadTicketDetail();
                    break;
                case 165:
                    saveTicketImage((Bitmap) args[0]);
                    break;
                case 166:
                    showGiftMeTooDialog();
                    break;
                case 167:
                    showDenyGiftDialog();
                    break;
                case 168:
                    showUpdateDialog();
                    break;
                case 170:
                    onCreate((Bundle) args[0]);
                    break;
                case 171:
                    onDestroy();
                    break;
                case 172:
                    onPause();
                    break;
                case 173:
                    onResume();
                    break;
                case 174:
                    onSaveInstanceState((Bundle) args[0]);
                    break;
                case 2521:
                    result = dispatchTouchEvent((MotionEvent) args[0]);
                    break;
                case 2967:
                    finish();
                    break;
                default:
                    return super.dispatch(memberCode, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
