/*
 * Runs a prepaid top-up screen paid with points. On creation it wires the amount field, agreement
 * box and terms view, checks the phone-state permission and fetches a balance; on every resume it
 * fetches point info. The pay button is enabled only when onAuthCompleted sees the agreement
 * checked, a non-empty amount and every term checked. Authentication callbacks from the parent
 * class end in startCharge, which fills a Bundle and sends a ChargeRequest whose listener reports
 * back. Failures go through showChargeFailure or handleChargeFailure, which can swap in a
 * looked-up message before reporting and alerting; the static helpers reach the public view fields
 * through their activity argument.
 */
package com.milevo.payapp.transportation.tmoney.charge;
import app.ui.ProgressDialogs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.ixdatro.payco.permission.Permission;
import com.milevo.payapp.transportation.tmoney.inapp.TmoneyInAppStatusCode;
import com.milevo.payapp.widget.BackPressedEditText;
import com.milevo.payapp.widget.TmoneyTermsView;

import app.ui.ActivityStateChecker;
import app.ui.AgreeCheckedChangeListener;
import app.ui.AlertDialogHelper;
import app.ui.AuthSession;
import app.ui.StepKinds;
import app.ui.AuthStepLauncher;
import app.ui.AuthStepParams;
import app.ui.BalanceApi;
import app.ui.BalanceListener;
import app.ui.CancelClickListener;
import app.ui.CharCodec;
import app.ui.ChargeFailDialogListener;
import app.ui.ChargeRequest;
import app.ui.ChargeResultListener;
import app.ui.ClientInfo;
import app.ui.CodePointIterator;
import app.ui.ConfirmButtonClickListener;
import app.ui.RequestParams3;
import app.ui.DefaultTagClickListener;
import app.ui.PaycoAlertDialog;
import app.ui.EncodeErrorDialogListener;
import app.ui.ErrorDialogListener;
import app.ui.ErrorReporter;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.MessageLookup;
import app.ui.PageTypes;
import app.ui.PayButtonClickListener;
import app.ui.PayContainerClickListener;
import app.ui.PermissionRequester;
import app.ui.PhoneStateCallback;
import app.ui.PhoneStateListener;
import app.ui.PhoneStateRequest;
import app.ui.PointInfoApi;
import app.ui.PointInfoListener;
import app.ui.PointInputBackPressListener;
import app.ui.PointInputEditorActionListener;
import app.ui.PointInputFocusListener;
import app.ui.PointTextWatcher;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedSource;
import app.ui.SeedStore;
import app.ui.SeedTable;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;
import app.ui.StringUtils2;
import app.ui.TermsAllCheckedListener;
import app.ui.CustomToast;
import app.ui.UserAgentUtil;

public class RenewalPrepaidPaycoPointChargeActivity extends SubGnbPaymentAuthActivity {
    public TextView titleView;
    public TextView subtitleView;
    public TextView amountView;
    public Button confirmButton;
    public CustomToast toast;
    public Button payButton;
    public BackPressedEditText pointInput;
    public RelativeLayout payContainer;
    public CheckBox agreeCheckBox;
    public TmoneyTermsView termsView;
    public LinearLayout infoLayout;
    public View defaultTag;
    public View cancelView;

    public int pageMode;
    public int inputLimit;
    public int pointLimit;
    public int paymentType;
    public double pointBalance;
    /**
     * startCharge copies this int into the request bundle, alongside the separate string amount it
     * receives as a parameter.
     */
    public int chargeAmount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window so the focused amount field stays visible above the soft
        // keyboard instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Views and listeners must exist before the balance request starts, since its listener is
        // built from this activity and may update the views when it returns.
        initViews();
        requestBalance();
        // Giving focus to the top view keeps the amount field from starting focused.
        defaultTag.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing focus and fetching point info on every resume refreshes the shown data each
        // time the screen returns to the foreground, each fetch with its own loading dialog.
        pointInput.clearFocus();
        requestPointInfo();
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tmoney_terms_title);
        subtitleView = findViewById(R.id.tmoney_terms_sub_title);
        amountView = findViewById(R.id.tmoney_total_balance_value);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        payButton = (Button) findViewById(R.id.btn_pay);
        pointInput = (BackPressedEditText) findViewById(R.id.tmoney_payco_point_chage_payco_point_value);
        payContainer = (RelativeLayout) findViewById(R.id.tmoney_payco_point_amount_container);
        agreeCheckBox = (CheckBox) findViewById(R.id.payco_point_charge_info_agree1_check);
        termsView = (TmoneyTermsView) findViewById(R.id.tmoney_payco_point_agree_terms);
        defaultTag = findViewById(R.id.tmoney_show_top);
        cancelView = findViewById(R.id.payco_point_charge_info_cancel);
        infoLayout = (LinearLayout) findViewById(R.id.payco_point_charge_info_layout);

        pointInput.setOnBackPressListener(new PointInputBackPressListener(this));

        pointInput.setOnFocusChangeListener(new PointInputFocusListener(this));

        // textWatcher is a field initializer, so it was created while the activity was constructed
        // and is non-null by the time this line runs.
        pointInput.addTextChangedListener(textWatcher);

        pointInput.setOnEditorActionListener(new PointInputEditorActionListener(this));

        agreeCheckBox.setOnCheckedChangeListener(new AgreeCheckedChangeListener(this));

        termsView.setTermsType(this, PageTypes.PageType.PREPAID_PAYCO_POINT);

        termsView.setOnAllCheckedListener(new TermsAllCheckedListener(this));
        // The button starts disabled; onAuthCompleted is the shown place that turns it on once
        // every input condition holds.
        payButton.setEnabled(false);

        payButton.setOnClickListener(new PayButtonClickListener(this));

        confirmButton.setOnClickListener(new ConfirmButtonClickListener(this));

        defaultTag.setOnClickListener(new DefaultTagClickListener(this));

        payContainer.setOnClickListener(new PayContainerClickListener(this));

        cancelView.setOnClickListener(new CancelClickListener(this));

        // The permission check runs last, after every listener is attached, so a denial callback
        // finds the screen fully wired.
        checkPhonePermission();
    }

    public TextWatcher textWatcher = new PointTextWatcher(this);

    /**
     * With the permission granted, the request's client fetches using the request's own context
     * and options and the value 15000; without it no fetch happens and the listener gets the
     * permission error code at once.
     */
    private void checkPhonePermission() {
        PhoneStateRequest request = new PhoneStateRequest();
        request.listener = new PhoneStateListener(this);
        if (PermissionRequester.hasPermissions(PaycoApplication.instance, Permission.READ_PHONE_STATE.getPermissions())) {
            request.client.fetch(request.context, request.options, 15000, new PhoneStateCallback(request));
        } else {
            request.listener.onPhonePermissionDenied(TmoneyInAppStatusCode.READ_PHONE_STATE_PERMISSION_ERROR);
        }
    }

    /**
     * Instance counterpart of the static showDialogFor; both show the same error dialog with an
     * ErrorDialogListener bound to the activity.
     */
    private void showErrorDialog(int errorCode) {
        AlertDialogHelper.showError(this, errorCode, new ErrorDialogListener(this));
    }

    // Builds the charge parameters (keys are decoded at runtime) and sends the request
    // only when the phone state permission is granted.
    private void startCharge(String payType, String amount, String authValue, String encodedFirst, String encodedSecond) {
        // The loading dialog opens before the bundle is built; the failure handlers and the
        // encode-error path in onSecureAuthCompleted are the shown places that hide it.
        ProgressDialogs.showLoading(this, false);
        ChargeRequest request = new ChargeRequest();
        Bundle bundle = new Bundle();

        // Each block below derives a short key from a seed, walks the code points of a source
        // string, shifts each by the key and the running index, and turns the written prefix into
        // a bundle key or value.
        int chargeAmountValue = chargeAmount;
        int seed1 = SeedProvider2.seed();
        // The form (~c & s) | (~s & c) is s XOR c, and the short cast keeps only the low 16 bits
        // of the result.
        short key1 = (short) (~27175 & seed1 | ~seed1 & 0x6a27);
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int index1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // (d & i) + (d | i) always equals d + i; for d = 6 and i = 3 it is 2 + 7 = 9.
            int doubled = key1 + key1;
            codes1[index1] = codec.encode(IntMath.mix((doubled & index1) + (doubled | index1), value));
            // This loop adds 1 to index1 without using +: from 3, it gives sum 2 carry 2, then sum
            // 0 carry 4, then sum 4 carry 0, so index1 becomes 4.
            int carry = 1;
            while (carry != 0) {
                int sum = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = sum;
            }
        }
        // Only the first index1 entries are used, which is the number of code points written; the
        // array is sized to the source length, so the range never overruns it.
        bundle.putInt(new String(codes1, 0, index1), chargeAmountValue);

        int paymentTypeValue = paymentType;
        short key2 = (short) StringDecoder.combine(SeedProvider2.seed(), 22218);
        int seed2 = SeedProvider2.seed();
        short offset2 = (short) (~16001 & seed2 | ~seed2 & 0x3e81);
        int[] codes2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int index2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes2[index2] = codec.encode(codec.decode(codePoint) - StringDecoder3.combine(key2, index2) + offset2);
            // (i & 1) + (i | 1) equals i + 1: for i = 4 it is 0 + 5 = 5, and for i = 5 it is 1 + 5
            // = 6.
            index2 = (index2 & 1) + (index2 | 1);
        }
        bundle.putInt(new String(codes2, 0, index2), paymentTypeValue);

        // The key string for this entry is produced directly, while the loop below builds the
        // value that is stored under it.
        String constantKey = IntMath2.decode("", (short) (SeedTable.seed() ^ 0x5c1e));
        short key3 = (short) StringDecoder.combine(SeedSource.seed(), -26006);
        int seed3 = SeedSource.seed();
        // (s | c) & (~s | ~c) is also s XOR c; 0xffff8f89 and -28791 are the same int, so both
        // halves use one constant.
        short offset3 = (short) ((seed3 | 0xffff8f89) & (~seed3 | ~-28791));
        int[] codes3 = new int["".length()];
        CodePointIterator iterator3 = new CodePointIterator("");
        int index3 = 0;
        while (iterator3.hasNext()) {
            int codePoint = iterator3.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codes3[index3] = codec.encode(StringDecoder3.combine(IntMath.mix(key3, index3), value) - offset3);
            index3 = (index3 & 1) + (index3 | 1);
        }
        bundle.putString(constantKey, new String(codes3, 0, index3));

        bundle.putString(StringDecoder2.decode("", (short) IntMath.combine(SeedTable.seed(), 13907)), "");

        int seed5 = SeedTable.seed();
        short key5 = (short) (~22524 & seed5 | ~seed5 & 0x57fc);
        short offset5 = (short) StringDecoder.combine(SeedTable.seed(), 13537);
        int[] codes5 = new int["".length()];
        CodePointIterator iterator5 = new CodePointIterator("");
        int index5 = 0;
        while (iterator5.hasNext()) {
            int codePoint = iterator5.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes5[index5] = codec.encode(StringDecoder3.combine(IntMath.mix((key5 & index5) + (key5 | index5), codec.decode(codePoint)), offset5));
            index5 = StringDecoder2.combine(index5, 1);
        }
        // The key is built first and kept here, while the next block builds its value; the pair is
        // stored only after both exist.
        String extraKey = new String(codes5, 0, index5);

        int seed6 = KeyProvider2.seed();
        short key6 = (short) (~-31628 & seed6 | ~seed6 & ~0x7b8b);
        int[] codes6 = new int["".length()];
        CodePointIterator iterator6 = new CodePointIterator("");
        int index6 = 0;
        while (iterator6.hasNext()) {
            int codePoint = iterator6.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The carry loop adds key6 to itself bit by bit: for key6 = 5 it goes through partial
            // 0 with carry 10, then partial 10 with carry 0, giving 10.
            int sum = key6;
            int carry = key6;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // With sum = 2 * key6, (sum & key6) + (sum | key6) equals 3 * key6, so for key6 = 5
            // the subtracted base is 15 before the index is mixed in.
            codes6[index6] = codec.encode(value - IntMath.mix((sum & key6) + (sum | key6), index6));
            index6 = StringDecoder3.combine(index6, 1);
        }
        bundle.putString(extraKey, new String(codes6, 0, index6));

        short key7 = (short) (SeedSource.seed() ^ 0xfffffb5c);
        int[] codes7 = new int["".length()];
        CodePointIterator iterator7 = new CodePointIterator("");
        int index7 = 0;
        while (iterator7.hasNext()) {
            int codePoint = iterator7.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes7[index7] = codec.encode(codec.decode(codePoint) - StringDecoder2.combine(key7, index7));
            index7 = StringDecoder2.combine(index7, 1);
        }
        bundle.putString(new String(codes7, 0, index7), payType);

        int seed8 = SeedProvider.seed();
        short key8 = (short) ((seed8 | 0x4e15) & (~seed8 | ~19989));
        int[] codes8 = new int["".length()];
        CodePointIterator iterator8 = new CodePointIterator("");
        int index8 = 0;
        while (iterator8.hasNext()) {
            int codePoint = iterator8.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codes8[index8] = codec.encode(StringDecoder3.combine(IntMath.mix(key8, key8) + key8 + index8, value));
            // A plain increment here does what the bit-level increments in the other blocks do:
            // each advances the index by one per code point.
            index8++;
        }
        bundle.putString(new String(codes8, 0, index8), amount);

        // Trimming drops surrounding whitespace from the user agent before it is put into the
        // request.
        String userAgent = UserAgentUtil.get().trim();
        bundle.putString(StringDecoder.decode("", (short) (SeedSource.seed() ^ 0xfffffd06),
                (short) IntMath.combine(SeedSource.seed(), -12847)), userAgent);

        int seed10 = KeyProvider.seed();
        short key10 = (short) (~10751 & seed10 | ~seed10 & 0x29ff);
        int[] codes10 = new int["".length()];
        CodePointIterator iterator10 = new CodePointIterator("");
        int index10 = 0;
        while (iterator10.hasNext()) {
            int codePoint = iterator10.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int doubled = key10 + key10;
            codes10[index10] = codec.encode(StringDecoder2.combine((doubled & index10) + (doubled | index10), value));
            index10 = StringDecoder2.combine(index10, 1);
        }
        // The auth value and the two encoded values come from the caller: onSecureAuthCompleted
        // passes real ones, while onPaymentAuthorized passes empty strings.
        bundle.putString(new String(codes10, 0, index10), authValue);

        int seed11 = KeyProvider2.seed();
        bundle.putString(StringDecoder.unmask("", (short) (~-19169 & seed11 | ~seed11 & ~0x4ae0),
                (short) IntMath2.combine(KeyProvider2.seed(), -16312)), encodedFirst);

        short key12 = (short) IntMath.combine(SeedProvider2.seed(), 467);
        int[] codes12 = new int["".length()];
        CodePointIterator iterator12 = new CodePointIterator("");
        int index12 = 0;
        while (iterator12.hasNext()) {
            int codePoint = iterator12.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = IntMath.mix(key12, index12);
            // This loop adds value into sum with XOR and shifted carry until no carry remains: sum
            // 6 with value 3 gives 5 and 4, then 1 and 8, then 9 and 0, ending at 9.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes12[index12] = codec.encode(sum);
            index12 = (index12 & 1) + (index12 | 1);
        }
        bundle.putString(new String(codes12, 0, index12), encodedSecond);

        // init runs before the static value is read, so the bundle gets whatever init has just
        // set.
        ClientInfo.init();
        String clientValue = ClientInfo.value;
        short key13 = (short) (SeedProvider.seed() ^ 0x7924);
        short offset13 = (short) IntMath2.combine(SeedProvider.seed(), 31577);
        int[] codes13 = new int["".length()];
        CodePointIterator iterator13 = new CodePointIterator("");
        int index13 = 0;
        while (iterator13.hasNext()) {
            int codePoint = iterator13.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codes13[index13] = codec.encode(StringDecoder2.combine(StringDecoder2.combine(key13, index13), value) - offset13);
            index13 = (index13 & 1) + (index13 | 1);
        }
        bundle.putString(new String(codes13, 0, index13), clientValue);

        // The log records the int field chargeAmount next to the string amount and payType, so
        // both representations of the amount appear together.
        Object[] logArgs = {chargeAmount, amount, payType};
        int seed14 = SeedSource.seed();
        Logger2.log(StringDecoder2.decode("",
                (short) ((seed14 | 0xffff832b) & (~seed14 | ~-31957))),
                IntMath2.decodePair("",
                (short) (KeyProvider.seed() ^ 0x5cc2), (short) IntMath.combine(KeyProvider.seed(), 14060)), logArgs);

        ChargeResultListener resultListener = new ChargeResultListener(this);
        request.params = bundle;
        request.listener = resultListener;
        // The permission is checked again at send time because it can be revoked after onCreate;
        // without it, the listener gets the same error code checkPhonePermission uses and nothing
        // is sent.
        if (PermissionRequester.hasPermissions(PaycoApplication.instance, Permission.READ_PHONE_STATE.getPermissions())) {
            ChargeRequest.send(request);
        } else {
            request.listener.onPhonePermissionDenied(TmoneyInAppStatusCode.READ_PHONE_STATE_PERMISSION_ERROR);
        }
    }

    /**
     * The instance twin of handleChargeFailure: both hide progress, may replace message with a
     * looked-up text, report the error code and show an alert, differing only in how their strings
     * are derived.
     */
    private void showChargeFailure(String errorCode, String message) {
        ProgressDialogs.hideProgress();
        // message must be non-null, since startsWith is called on it directly and would throw
        // otherwise.
        boolean startsWith = message.startsWith(IntMath.decode("",
                (short) IntMath.combine(SeedStore.seed(), -30364)));
        String logTag = StringDecoder3.decode("",
                (short) IntMath.combine(KeyProvider2.seed(), -31065));
        if (startsWith) {
            String serverMessage = MessageLookup.find(IntMath.decode("", (short) (SeedStore.seed() ^ 0xffffec53)));
            Object[] logArgs = {serverMessage};
            int seed = SeedProvider.seed();
            short key = (short) (~5341 & seed | ~seed & 0x14dd);
            short offset = (short) IntMath2.combine(SeedProvider.seed(), 13636);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // (key & index) + (key | index) equals key + index, so each code is its decoded
                // value minus key, minus index, minus offset.
                codes[index] = codec.encode(codec.decode(codePoint) - ((key & index) + (key | index)) - offset);
                index = (index & 1) + (index | 1);
            }
            Logger2.log(logTag, new String(codes, 0, index), logArgs);
            // The looked-up text replaces the original message only when it is non-empty;
            // otherwise the caller's message is shown.
            if (!TextUtils.isEmpty(serverMessage)) {
                message = serverMessage;
            }
        }
        ErrorReporter.report(logTag, NeloThrowableEnum.TMONEY_V2_TMONET_POINT_CHARGE_FAIL, errorCode);
        // The alert gets the final message plus the unknown-error string resource, and its
        // listener is bound to this activity.
        AlertDialogHelper.showAlert(this, message, R.string.tmoney_inapp_unkown_error, new ChargeFailDialogListener(this));
    }

    /**
     * Static form taking the activity explicitly, so callers holding only a reference can route a
     * failed charge here.
     */
    public static void handleChargeFailure(RenewalPrepaidPaycoPointChargeActivity activity, String errorCode, String message) {
        ProgressDialogs.hideProgress();
        boolean startsWith = message.startsWith(IntMath.decode("", (short) (SeedProvider.seed() ^ 0x7f78)));
        short key = (short) IntMath.combine(KeyProvider.seed(), 12497);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.encode(value - sum);
            index++;
        }
        // The tag is built before the branch because both the optional log call and the error
        // report use it.
        String logTag = new String(codes, 0, index);
        if (startsWith) {
            short messageKey = (short) StringDecoder.combine(SeedTable.seed(), 11675);
            int[] messageCodes = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageIndex = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // doubled is 2 * messageKey, and (doubled & messageKey) + (doubled | messageKey)
                // is 3 * messageKey; for messageKey = 4 that is 0 + 12 = 12.
                int doubled = messageKey + messageKey;
                int result = StringDecoder3.combine((doubled & messageKey) + (doubled | messageKey), messageIndex);
                while (value != 0) {
                    int partial = result ^ value;
                    value = (result & value) << 1;
                    result = partial;
                }
                messageCodes[messageIndex] = codec.encode(result);
                // Same carry-loop increment as in startCharge, advancing messageIndex by one per
                // code point.
                int carry = 1;
                while (carry != 0) {
                    int partial = messageIndex ^ carry;
                    carry = (messageIndex & carry) << 1;
                    messageIndex = partial;
                }
            }
            String serverMessage = MessageLookup.find(new String(messageCodes, 0, messageIndex));
            Object[] logArgs = {serverMessage};
            int seed = SecretKeys.seed();
            Logger2.log(logTag,
                    StringDecoder.decode("",
                    (short) ((seed | 0xffffbd3f) & (~seed | ~-17089)), (short) StringDecoder.combine(SecretKeys.seed(), -24299)), logArgs);
            if (!TextUtils.isEmpty(serverMessage)) {
                message = serverMessage;
            }
        }
        ErrorReporter.report(logTag, NeloThrowableEnum.TMONEY_V2_TMONET_POINT_CHARGE_FAIL, errorCode);
        AlertDialogHelper.showAlert(activity, message, R.string.tmoney_inapp_unkown_error, new ChargeFailDialogListener(activity));
    }

    /**
     * The empty overrides mean these parent callbacks have no effect on this screen.
     */
    @Override
    public void onPasswordEntered(String password) {
    }

    /**
     * Called once from onCreate, whereas requestPointInfo runs on every resume; both show loading
     * and send fresh RequestParams3.
     */
    private void requestBalance() {
        ProgressDialogs.showLoading(this, false);
        BalanceApi.fetch(
                this, new RequestParams3(),
                new BalanceListener(this)
        );
    }

    private void requestPointInfo() {
        ProgressDialogs.showLoading(this, false);
        PointInfoApi.fetch(this, new RequestParams3(), new PointInfoListener(this));
    }

    @Override
    public void onMdnAuthRequired() {
    }

    @Override
    public void onAuthRetry() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result code of 4705 restarts the auth step through retryPayment; every other
        // result is handled by the parent alone.
        if (resultCode == 4705) {
            retryPayment(this);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_payco_point_chargeable;
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.TMONEY_CHARGE_PREPAID_TYPE_PAYCO_POINT;
    }

    /**
     * Computed once when the class is initialized, from the seed value current at that moment.
     */
    public static final String TAG = StringDecoder2.decode("", (short) StringDecoder.combine(SeedSource.seed(), IntMath.combine(518446787, 635991687) ^ 0xc4f1678c));

    @Override
    public void onPasswordAuthRequired() {
    }

    public static void showDialogFor(RenewalPrepaidPaycoPointChargeActivity activity, int errorCode) {
        AlertDialogHelper.showError(activity, errorCode, new ErrorDialogListener(activity));
    }

    @Override
    public void onChallengeAuthRequired() {
    }

    /**
     * The try also covers startCharge, so a synchronous exception there, as well as an encoding
     * failure, hides progress and shows the encode-error alert.
     */
    @Override
    public void onSecureAuthCompleted(String authValue, String firstValue, String secondValue, long amount) {
        try {
            // Each value is encoded together with the amount before conversion, so both encoded
            // strings depend on the same amount.
            String encodedFirst = StringUtils2.convert(ActivityStateChecker.encode(amount, firstValue));
            String encodedSecond = StringUtils2.convert(ActivityStateChecker.encode(amount, secondValue));
            startCharge("", String.valueOf(amount), authValue, encodedFirst, encodedSecond);
        } catch (Exception e) {
            ProgressDialogs.hideProgress();
            AlertDialogHelper.showAlert(this, "", R.string.tmoney_inapp_unkown_error, new EncodeErrorDialogListener(this));
        }
    }

    @Override
    public void onAuthFailed(int code, String message) {
        // The auth failure message is shown directly and no charge is started.
        PaycoAlertDialog.showWithCancelable(this, message, false);
    }

    @Override
    public void onPaymentAuthorized(SubGnbPaymentAuthActivity subGnbPaymentAuthActivity, long amount, String payType) {
        // The activity argument is not used; the charge starts with the given pay type and amount
        // and empty auth and encoded values.
        startCharge(payType, String.valueOf(amount), "", "", "");
    }

    // Enables the pay button only when the agreement, the amount and all terms are filled in.
    public static void onAuthCompleted(RenewalPrepaidPaycoPointChargeActivity activity) {
        // length() counts characters, so an input of "0" still counts as filled; any failing
        // condition disables the button again.
        if (activity.agreeCheckBox.isChecked() && activity.pointInput.length() > 0 && activity.termsView.isAllChecked()) {
            activity.payButton.setEnabled(true);
            return;
        }
        activity.payButton.setEnabled(false);
    }

    /**
     * Builds an auth step of kind CONFIRM_GET_VKA with a derived title and the current session,
     * not cancelable, without a back button and closing when finished, then launches it on the
     * activity.
     */
    public static void retryPayment(RenewalPrepaidPaycoPointChargeActivity activity) {
        AuthStepParams builder = new AuthStepParams();
        builder.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA;
        short titleKey = (short) IntMath2.combine(SeedProvider.seed(), 31281);
        int seed = SeedProvider.seed();
        builder.title = IntMath2.decodePair("", titleKey, (short) ((seed | 0x6590) & (~seed | ~26000)));
        builder.session = AuthSession.current();
        builder.cancelable = false;
        builder.showBackButton = false;
        builder.closeOnFinish = true;
        new AuthStepLauncher().start(activity, builder);
    }
}
