/*
 * Shows the details of one Tmoney online payment, fetched using the payload from the launching
 * Intent, and lets the user go on to pay. onCreate reads that payload, binds views and click
 * listeners, and asks PaymentLauncher for the payment, with ResultCallback handling the reply.
 * applyPaymentStatus then fills the text fields, and for a prepaid or postpaid card with a number
 * it requests card info, storing the parsed amount. Failures hide the progress indicator, report
 * rawData through ErrorReporter and show a message dialog. Integer ids reach the same handlers
 * through dispatch and dispatchStatic, and extraData, serviceCode and amount carry state between
 * steps.
 */
package com.milevo.payapp.transportation.tmoney.online;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbStandAloneActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.fenlera.Tmoney;
import com.fenlera.TmoneyInfo;

import app.ui.AlertDialogHelper;
import app.ui.AmountFormatter;
import app.ui.CancelClickListener;
import app.ui.CardInfoCallback;
import app.ui.CharCodec;
import app.ui.CharDecoder;
import app.ui.CodePointIterator;
import app.ui.CodecMath;
import app.ui.ConfirmClickListener;
import app.ui.RequestParams3;
import app.ui.ErrorReporter;
import app.ui.FailureDialogListener;
import app.ui.HelpClickListener;
import app.ui.KeyProvider;
import app.ui.LogHelper;
import app.ui.MaskProvider;
import app.ui.NotSupportedListener;
import app.ui.OffsetProvider;
import app.ui.OpenCallback;
import app.ui.PaymentLauncher;
import app.ui.PaymentStatus;
import app.ui.RegistrationState;
import app.ui.RequestFactory;
import app.ui.ResultCallback;
import app.ui.SaltProvider;
import app.ui.ScreenOpener;
import app.ui.SeedProvider;
import app.ui.ServiceChecker;
import app.ui.StatusFailureListener;
import app.ui.StatusResponse;
import app.ui.StringDecoder;
import app.ui.SubmitClickListener;
import app.ui.SymbolDecoder;
import app.ui.TermsClickListener;
import app.ui.TextDecoder;

/**
 * 티머니 온라인 결제 상세 화면.
 */
public class TmoneyOnlinePaymentActivity extends SubGnbStandAloneActivity {

    /**
     * Being final, label is assigned exactly once, in the static initializer below.
     */
    public static final String label;
    /**
     * Name of the Intent extra read both in onCreate and in dispatch case 20, so the two paths
     * read the same extra.
     */
    public static String extraKey = "";

    static {
        // The static block runs at class load, before any onCreate reads extraKey. Both keys
        // depend on the current MaskProvider value mixed with fixed constants.
        extraKey = StringDecoder.decode("", (short) TextDecoder.mix(MaskProvider.get(), -25022));
        label = StringDecoder.decode("", (short) CharDecoder.mix(MaskProvider.get(), -30620));
    }

    public View cancelButton;
    public View confirmButton;
    public View termsButton;
    public View helpButton;
    public View submitButton;

    public TextView titleText;
    public TextView amountText;
    public TextView dateText;
    public TextView statusText;
    public TextView merchantText;
    public TextView cardStatusText;
    public TextView noticeText;
    public TextView cardHintText;
    public TextView balanceText;
    public CheckBox agreeCheckBox;

    /**
     * extraData holds the Intent payload passed to loadPayment. serviceCode is set by
     * applyPaymentStatus, and amount is set by the card-info branch of dispatchStatic.
     */
    public String extraData;
    public String serviceCode;
    public int amount;

    @Override
    public SubGnbType getSubGnbType() {
        return SubGnbType.TMONEY_ONLINE_PAYMENT;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.payapp_transportation_tmoney_online_activity;
    }

    /**
     * Intentionally empty: views are looked up in bindViews, called from onCreate.
     */
    @Override
    public void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Steps run in order: read the extra, bind views, then load. loadPayment runs even when
        // bindViews returned early.
        this.extraData = getIntent().getStringExtra(extraKey);
        bindViews();
        loadPayment(this.extraData);
    }

    private void bindViews() {
        // When the service is reported as unsupported, an alert with NotSupportedListener is shown
        // and the method returns before any findViewById, so every view field stays null.
        if (!ServiceChecker.getInstance().isSupported()) {
            AlertDialogHelper.showAlert(this, R.string.payapp_transportation_tmoney_online_install, new NotSupportedListener(this));
            return;
        }
        this.cancelButton = findViewById(R.id.payapp_transportation_tmoney_online_cancel);
        this.confirmButton = findViewById(R.id.payapp_transportation_tmoney_online_confirm);
        this.termsButton = findViewById(R.id.payapp_transportation_tmoney_online_terms);
        this.helpButton = findViewById(R.id.payapp_transportation_tmoney_online_help);
        this.submitButton = findViewById(R.id.payapp_transportation_tmoney_online_submit);
        this.titleText = (TextView) findViewById(R.id.payapp_transportation_tmoney_online_title);
        this.amountText = (TextView) findViewById(R.id.payapp_transportation_tmoney_online_amount);
        this.dateText = (TextView) findViewById(R.id.payapp_transportation_tmoney_online_date);
        this.statusText = (TextView) findViewById(R.id.payapp_transportation_tmoney_online_status);
        this.merchantText = (TextView) findViewById(R.id.payapp_transportation_tmoney_online_merchant);
        this.cardStatusText = (TextView) findViewById(R.id.payapp_transportation_tmoney_online_card_status);
        this.noticeText = (TextView) findViewById(R.id.payapp_transportation_tmoney_online_notice);
        this.cardHintText = (TextView) findViewById(R.id.payapp_transportation_tmoney_online_card_hint);
        this.balanceText = (TextView) findViewById(R.id.payapp_transportation_tmoney_online_balance);
        this.agreeCheckBox = (CheckBox) findViewById(R.id.payapp_transportation_tmoney_online_agree);
        this.cancelButton.setOnClickListener(new CancelClickListener(this));
        this.helpButton.setOnClickListener(new HelpClickListener(this));
        this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
        this.submitButton.setOnClickListener(new SubmitClickListener(this));
        // Submit starts disabled while its listener is still attached.
        this.submitButton.setEnabled(false);
        this.termsButton.setOnClickListener(new TermsClickListener(this));
    }

    private void loadPayment(String extraData) {
        // The loading flag is false here and in reloadPayment, but true in startPaymentRequest.
        ProgressDialogs.showLoading(this, false);
        Object[] objArr = {extraData};
        LogHelper.debug(StringDecoder.decode("", (short) StringDecoder.mix(SeedProvider.get(), -3029)),
                TextDecoder.decode("",
                (short) StringDecoder.mix(OffsetProvider.get(), 12694), (short) TextDecoder.mix(OffsetProvider.get(), 27539)), objArr);
        // ResultCallback receives this activity twice here, whereas reloadPayment passes this and
        // the supplied activity.
        PaymentLauncher.launch(this, new RequestParams3(), extraData, RequestFactory.create(this), new ResultCallback(this, this));
    }

    private void applyPaymentStatus(StatusResponse resp) {
        // Assumes resp.data.payment is non-null.
        PaymentStatus status = resp.data.payment;
        this.titleText.setText(status.title);
        // The same status.amount is later passed to requestCardInfo, where it is parsed as a
        // float.
        this.amountText.setText(AmountFormatter.formatObject(status.amount));
        this.dateText.setText(status.date);
        this.statusText.setText(status.status);
        this.merchantText.setText(status.merchant);
        this.serviceCode = status.serviceCode;
        TmoneyInfo info = TmoneyInfo.getInstance(this);
        String cardNumber = info.getTmoneyCardNumber();
        // Prepaid is checked before postpaid, and both need a card number that TextUtils.isEmpty
        // rejects when null or empty. A card flagged as both gets the prepaid texts.
        if (info.isPrePaid() && !TextUtils.isEmpty(cardNumber)) {
            this.cardStatusText.setText(R.string.payapp_transportation_tmoney_online_card_status_prepay);
            this.cardHintText.setText(R.string.payapp_transportation_tmoney_online_card_hint_prepay);
            requestCardInfo(this, status.amount);
        } else if (info.isPostPaid() && !TextUtils.isEmpty(cardNumber)) {
            this.cardStatusText.setText(R.string.payapp_transportation_tmoney_online_card_status_postpay);
            this.cardHintText.setText(R.string.payapp_transportation_tmoney_online_card_hint_postpay);
            requestCardInfo(this, status.amount);
        } else {
            NeloThrowableEnum nte = NeloThrowableEnum.TMONEY_ONLINE_PAYMENT_STATUS_CHECK_FAIL;
            String state = RegistrationState.current().name();
            short key = (short) (SeedProvider.get() ^ 0xffff982c);
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int length = 0;
            while (it.hasNext()) {
                int codePoint = it.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // bitwise addition of key and index
                int sum = key;
                int carry = length;
                // Adds key and index without the plus operator: XOR gives the sum without carries,
                // and AND shifted left moves the carries, repeated until none remain. Example with
                // key 5 and index 3: 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0,
                // giving 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[length] = codec.fromCode(StringDecoder.add(sum, code));
                // Equals length + 1, since a+b = (a&b)+(a|b). For example, length 2 gives 0+3 = 3
                // and length 3 gives 1+3 = 4.
                length = (length & 1) + (length | 1);
            }
            LogHelper.error(new String(codes, 0, length), nte, state);
            AlertDialogHelper.showAlert(this, R.string.payapp_transportation_tmoney_online_underway, new StatusFailureListener(this));
        }
    }

    // Routes numeric call ids to the handlers of this screen.
    @Override
    public Object dispatch(int i, Object... args) {
        // The id is first reduced modulo a value derived from SeedProvider. The default case
        // passes that reduced caseId, not i, to super.dispatch.
        int caseId = i % (0xa00ffc5f ^ SeedProvider.get());
        switch (caseId) {
            case 1:
                return R.layout.payapp_transportation_tmoney_online_activity;
            case 2:
                return SubGnbType.TMONEY_ONLINE_PAYMENT;
            case 7:
                // Case 7 does nothing and, like every case that breaks, returns null.
                break;
            case 14:
                bindViews();
                break;
            case 15:
                reloadPayment((Activity) args[0], (String) args[1]);
                break;
            case 17:
                applyPaymentStatus((StatusResponse) args[0]);
                break;
            case 18:
                showFailure((String) args[0], (String) args[1]);
                break;
            case 19:
                startPaymentRequest(((Integer) args[0]).intValue(), (String) args[1]);
                break;
            case 20:
                // Repeats the onCreate sequence: super.onCreate, read the extra, bind views, then
                // load.
                Bundle instanceState = (Bundle) args[0];
                super.onCreate(instanceState);
                this.extraData = getIntent().getStringExtra(extraKey);
                bindViews();
                loadPayment(this.extraData);
                break;
            default:
                return super.dispatch(caseId, args);
        }
        return null;
    }

    private static Object dispatchStatic(int i, Object... args) {
        // Static counterpart of dispatch, using the same modulus. The activity arrives as args[0],
        // because no instance is bound.
        switch (i % (0xa00ffc5f ^ SeedProvider.get())) {
            case 13:
                TmoneyOnlinePaymentActivity activity = (TmoneyOnlinePaymentActivity) args[0];
                String message = (String) args[1];
                String rawData = (String) args[2];
                // Matches showFailure, except that the report string is built from KeyProvider
                // instead of SeedProvider.
                ProgressDialogs.hideProgress();
                NeloThrowableEnum nte = NeloThrowableEnum.TMONEY_V2_TMONET_ONLINE_PAYMENT_FAIL;
                int seed = KeyProvider.get();
                ErrorReporter.report(TextDecoder.decode("",
                        (short) ((seed | 0xffffaee8) & (~seed | ~-20760)), (short) CharDecoder.mix(KeyProvider.get(), -21716)), nte, rawData);
                AlertDialogHelper.showMessage(activity, R.string.payapp_transportation_tmoney_online_default_message, message, new FailureDialogListener(activity));
                return null;
            case 16:
                TmoneyOnlinePaymentActivity activity2 = (TmoneyOnlinePaymentActivity) args[0];
                String amountValue = (String) args[1];
                ProgressDialogs.showLoading(activity2, false);
                // The cast truncates toward zero, so "1250.9" becomes 1250. A non-numeric string
                // throws NumberFormatException, and null throws NullPointerException.
                activity2.amount = (int) Float.parseFloat(amountValue);
                // The loading indicator shown above is not hidden here. CardInfoCallback receives
                // the activity to handle the card reply.
                Tmoney.Api.cardInfo(new CardInfoCallback(activity2));
                return null;
            default:
                return null;
        }
    }

    public static void showPaymentFailure(TmoneyOnlinePaymentActivity activity, String message, String rawData) {
        // The fixed id is reduced by the SeedProvider-derived modulus before a case is chosen.
        dispatchStatic(506893, activity, message, rawData);
    }

    public static void requestCardInfo(TmoneyOnlinePaymentActivity activity, String amount) {
        // Passes amount still as a string, and the branch reached parses it.
        dispatchStatic(476176, activity, amount);
    }

    private void showFailure(String message, String rawData) {
        // Hides progress before reporting, so the failure dialog is not shown under a loading
        // indicator.
        ProgressDialogs.hideProgress();
        NeloThrowableEnum nte = NeloThrowableEnum.TMONEY_V2_TMONET_ONLINE_PAYMENT_FAIL;
        int seed = SeedProvider.get();
        ErrorReporter.report(CodecMath.decode("", (short) (~-23715 & seed | ~seed & ~0x5ca2),
                (short) (SeedProvider.get() ^ 0xffffad15)), nte, rawData);
        AlertDialogHelper.showMessage(this, R.string.payapp_transportation_tmoney_online_default_message, message, new FailureDialogListener(this));
    }

    private void startPaymentRequest(int amount, String serviceCode) {
        // The loading flag is true here, unlike in loadPayment.
        ProgressDialogs.showLoading(this, true);
        Bundle bundle = new Bundle();
        bundle.putInt(SymbolDecoder.unmask("", (short) CharDecoder.mix(SeedProvider.get(), -16760)),
                amount);
        int seed = SaltProvider.get();
        int seed2 = SaltProvider.get();
        // The pattern (s|c)&(~s|~c) equals s^c. For example, s=6 and c=3 give 7&~2 = 5, which is
        // 6^3.
        bundle.putString(CharDecoder.decode("", (short) ((seed | 0x3ba2) & (~seed | ~15266)),
                (short) ((seed2 | 0x71b0) & (~seed2 | ~29104))), serviceCode);
        Object[] logArgs = {serviceCode, amount};
        String tag = StringDecoder.unmask("", (short) (KeyProvider.get() ^ 0xfffff9c7));
        short key = (short) TextDecoder.mix(MaskProvider.get(), -2936);
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int length = 0;
        while (it.hasNext()) {
            int codePoint = it.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (key&length)+(key|length) equals key+length, so each code point is lowered by the
            // key plus its index.
            codes[length] = codec.fromCode(codec.toCode(codePoint) - ((key & length) + (key | length)));
            length = StringDecoder.add(length, 1);
        }
        LogHelper.debug(tag, new String(codes, 0, length), logArgs);
        // The Bundle carries the amount and service code to ScreenOpener. OpenCallback receives
        // this activity.
        new ScreenOpener().open(bundle, false, new OpenCallback(this));
    }

    /**
     * Like loadPayment, but it targets the given activity and sends the result string instead of
     * extraData.
     */
    private void reloadPayment(Activity activity, String result) {
        ProgressDialogs.showLoading(activity, false);
        Object[] logArgs = {result};
        int seed = SeedProvider.get();
        String tag = SymbolDecoder.decode("", (short) (~-16687 & seed | ~seed & ~0x412e));
        short key = (short) CharDecoder.mix(SeedProvider.get(), -21561);
        int seed2 = SeedProvider.get();
        // This is the same XOR identity as in startPaymentRequest, applied to seed2 and a fixed
        // constant.
        short offset = (short) ((seed2 | 0xffff86db) & (~seed2 | ~-31013));
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int length = 0;
        while (it.hasNext()) {
            int codePoint = it.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted by the key combined with its index, and then offset is
            // added.
            codes[length] = codec.fromCode(codec.toCode(codePoint) - CodecMath.add(key, length) + offset);
            length = CodecMath.add(length, 1);
        }
        LogHelper.debug(tag, new String(codes, 0, length), logArgs);
        PaymentLauncher.launch(activity, new RequestParams3(), result, RequestFactory.create(activity), new ResultCallback(this, activity));
    }
}
