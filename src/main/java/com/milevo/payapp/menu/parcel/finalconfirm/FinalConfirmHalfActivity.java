/*
 * Shows a final confirmation screen for a parcel reservation and drives its delivery-charge, terms
 * and payment requests. start() packs a ReservationData and a reservation number into an intent.
 * onCreate binds the views and runs initData, which fills the text views and posts the reservation
 * as JSON for a delivery charge, then it requests terms. The confirm button leads to
 * checkTermsAndPay, which either pays at once or shows a terms dialog first; responses come back
 * through listener objects that hold this activity. The two dispatch methods route integer action
 * codes to members by a computed index.
 */
package com.milevo.payapp.menu.parcel.finalconfirm;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.milevo.payapp.R;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.parcel.complete.ReservationHalfCompleteActivity;
import com.milevo.payapp.menu.parcel.goodsinfo.GoodsInfoHalfActivity;
import com.milevo.payapp.menu.parcel.main.v2.ParcelMainActivity;
import com.milevo.payapp.menu.parcel.widget.ParcelPopupView;
import com.milevo.payapp.menu.parcel.widget.TermsListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.HashMap;
import java.util.List;

import app.ui.ParcelAddressInfo;
import app.ui.ParcelTermsResponse;
import app.ui.CharCodec;
import app.ui.DeliveryChargeCallback;
import app.ui.ParcelPaymentListener;
import app.ui.SeedProvider;
import app.ui.ReservationDetail;
import app.ui.CodePointIterator;
import app.ui.ParcelTermsListener;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.ParcelPaymentCallback;
import app.ui.BaseSeed;
import app.ui.ParcelInfo;
import app.ui.DeliveryChargeResponse;
import app.ui.DeliveryChargeHandler;
import app.ui.StringUtils2;
import app.ui.DeliveryChargeListener;
import app.ui.IntMath;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.DialogType2;
import app.ui.DestinationSaver;
import app.ui.DialogTemplate;
import app.ui.IntMath2;
import app.ui.DialogFactory;
import app.ui.PaymentResponseHandler;
import app.ui.TermsResponseHandler;
import app.ui.TextDecoder;
import app.ui.DialogOptions;
import app.ui.OffsetSeed;
import app.ui.DispatchSeed;
import app.ui.DialogConfirmListener;
import app.ui.StringDecoder2;
import app.ui.AlertDialogBuilder;
import app.ui.ParcelPaymentInfo;
import app.ui.PaymentResponse;
import app.ui.TermsSelectListener;
import app.ui.ReservationData;
import app.ui.ReservationDataBundle;

import org.json.JSONObject;

/**
 * final confirm 화면
 */

public class FinalConfirmHalfActivity extends PaycoCompatActivity {

    /**
     * The ReservationData goes under the key shared with GoodsInfoHalfActivity and must be
     * Serializable, since initData reads it back with getSerializableExtra.
     */
    public static void start(Activity activity, ReservationData dualReservationInfo, String reservationNo) {
        Intent intent = new Intent(activity, FinalConfirmHalfActivity.class);
        intent.putExtra(GoodsInfoHalfActivity.goodsInfoExtraKey, dualReservationInfo);
        int seed = SeedProvider.get();
        // The key is computed at runtime from the seed (seed XOR 0x5193, as 20883 equals 0x5193).
        // initData builds its own key to read the number back, and the two strings must match or
        // reservationNo arrives as null.
        intent.putExtra(StringDecoder2.decode("", (short) (~20883 & seed | ~seed & 0x5193)), reservationNo);
        activity.startActivity(intent);
        ActivityNavigator.applyTransition(activity);
    }

    //[s] widget
    public PaycoAppBar appBar;
    /**
     * These text views are bound by initView and filled once, by initData.
     */
    public TextView priceText;
    public TextView bankInfoText;
    public TextView feeText;
    /**
     * Bound to the sender-name view, and initData writes the sender's name into it.
     */
    public TextView receiverNameText;
    public TextView dateText;
    public TextView memoText;
    public TextView sellerNameText;
    public TextView productNameText;
    public TextView accountHolderText;
    public TextView accountText;
    //[e] widget


    //[s] results
    public ReservationData reservationInfo;
    /**
     * Read from the intent in initData and handed to the completion screen in onActivityResult.
     */
    public String reservationNo;
    /**
     * onActivityResult acts only on results that carry this code together with RESULT_OK (-1).
     */
    public int requestCode = 7777;
    //[e] results

    //[s] popup
    public ParcelPopupView parcelPopup;
    /**
     * Set only by openPaymentPopup, so onOpenPaymentPopupClick relies on that method having run
     * first.
     */
    public DialogType2 dialog;
    //[e] popup

    //[s] views
    public TextView titleText;
    public FrameLayout popupContainer;
    /**
     * checkTermsAndPay reads the user's selection from this list.
     */
    public TermsListView termsListView;
    /**
     * Although named cancel, its click handler starts the terms check and payment path.
     */
    public Button cancelButton;
    //[e] views

    //[s] initialize view
    private void initView() {
        // findViewById searches the layout set by setContentView, so initView must run after it or
        // every field stays null.
        appBar = (PaycoAppBar) findViewById(R.id.parcel_final_confirm_title);
        priceText = (TextView) findViewById(R.id.parcel_final_confirm_root_price);
        bankInfoText = (TextView) findViewById(R.id.parcel_final_confirm_root_bank);
        feeText = (TextView) findViewById(R.id.parcel_final_confirm_fee);
        receiverNameText = (TextView) findViewById(R.id.parcel_final_confirm_sender_name);
        dateText = (TextView) findViewById(R.id.parcel_final_confirm_date);
        memoText = (TextView) findViewById(R.id.parcel_final_confirm_memo);
        accountHolderText = (TextView) findViewById(R.id.parcel_final_confirm_account_name);
        accountText = (TextView) findViewById(R.id.parcel_final_confirm_account);
        sellerNameText = (TextView) findViewById(R.id.parcel_final_confirm_product_seller);
        productNameText = (TextView) findViewById(R.id.parcel_final_confirm_product_name);
        titleText = (TextView) findViewById(R.id.parcel_final_popup_title);
        popupContainer = (FrameLayout) findViewById(R.id.parcel_final_popup_container);
        termsListView = (TermsListView) findViewById(R.id.parcel_final_terms_list);
        cancelButton = (Button) findViewById(R.id.parcel_final_confirm_btn);
    }
    //[e] initialize view

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before initView and before initData, which writes into the
        // bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_confirm_half);

        // initialize view
        initView();

        // set app bar
        appBar.setTitle(getString(R.string.parcel_half_final_title))
                .setSubtitle(null)
                .setRightButton(getString(R.string.payapp_common_close), this::onInitViewFirstClick)
                .setTheme(R.color.theme_background,
                        R.color.white_textview_textcolor);

        // set onclick
        cancelButton.setOnClickListener(this::onInitViewSecondClick);

        // initData shows a loading dialog and starts the delivery-charge request, so that request
        // and the terms request below can be in flight together.
        initData();

        // get terms data
        ProgressDialogs.showLoading(this, false);
        // One listener instance is passed to the handler twice, once as the success callback and
        // once as the failure callback.
        ParcelTermsListener termParcelTermsListener = new ParcelTermsListener(this);
        HashMap<String, String> termParams = new HashMap<>();
        // decode the first parameter key
        short keyOffset = (short) IntMath.mix(DispatchSeed.get(), -5580);
        short keyShift = (short) StringDecoder.mix(DispatchSeed.get(), -31384);
        int[] keyCodes = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code gets keyOffset plus its position added, and keyShift subtracted.
            keyCodes[keyLength] = codec.fromInt(TextDecoder.add(keyOffset + keyLength, codec.toInt(codePoint)) - keyShift);
            keyLength = IntMath.add(keyLength, 1);
        }
        String firstKey = new String(keyCodes, 0, keyLength);
        // decode the first parameter value
        short valueShift = (short) StringDecoder.mix(SeedProvider2.get(), 17497);
        int[] valueCodes = new int["".length()];
        CodePointIterator valueIterator = new CodePointIterator("");
        int valueLength = 0;
        while (valueIterator.hasNext()) {
            int codePoint = valueIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // From each code the loop subtracts twice valueShift plus the position.
            valueCodes[valueLength] = codec.fromInt(codec.toInt(codePoint) - TextDecoder.add(IntMath.add(valueShift, valueShift), valueLength));
            // (n & 1) + (n | 1) equals n + 1, because a + b = (a & b) + (a | b). For n = 2 this
            // gives 0 + 3 = 3.
            valueLength = (valueLength & 1) + (valueLength | 1);
        }
        termParams.put(firstKey, new String(valueCodes, 0, valueLength));
        // decode the second parameter key
        short secondOffset = (short) StringDecoder.mix(DispatchSeed.get(), -13493);
        int seed = DispatchSeed.get();
        // With ~-8804 equal to 0x2263, the expression keeps the bits where seed and 0x2263 agree,
        // which is ~(seed ^ 0x2263).
        short secondShift = (short) (~-8804 & seed | ~seed & ~0x2263);
        int[] secondKeyCodes = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondLength = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            // This sum equals secondOffset + secondLength, by the same and/or identity; the next
            // line uses it to add that total to the code.
            int shifted = (secondOffset & secondLength) + (secondOffset | secondLength);
            secondKeyCodes[secondLength] = codec.fromInt(StringDecoder2.add((shifted & value) + (shifted | value), secondShift));
            secondLength = TextDecoder.add(secondLength, 1);
        }
        String secondKey = new String(secondKeyCodes, 0, secondLength);
        int valueSeed = SeedProvider.get();
        // The value's decode key is valueSeed XOR 0x5cac, because 23724 equals 0x5cac.
        termParams.put(secondKey, IntMath.decode("", (short) (~23724 & valueSeed | ~valueSeed & 0x5cac)));
        ApiUrlV2.PARCEL_TERMS.requestAuthHeader(this, ApiUrlMethodType.GET, termParams,
                new TermsResponseHandler(ParcelTermsResponse.class, termParcelTermsListener, termParcelTermsListener));
    }

    /**
     * Reads both extras, fills every text view, then requests the delivery charge. When the
     * reservation extra is missing it returns before any view is filled and before that request is
     * made.
     */
    private void initData() {
        Intent intent = getIntent();
        // decode the reservation number extra key
        int seed = OffsetSeed.get();
        // 24715 equals 0x608b, so the key is seed XOR 0x608b.
        short key = (short) ((seed | 0x608b) & (~seed | ~24715));
        int[] keyCodes = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            keyCodes[keyLength] = codec.fromInt(TextDecoder.add(TextDecoder.add(IntMath.add((key & key) + (key | key), key), keyLength), value));
            // This loop adds 1 with carries. For keyLength = 3 it goes sum 2, carry 2, then sum 0,
            // carry 4, then sum 4, carry 0, leaving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = keyLength ^ carry;
                carry = (keyLength & carry) << 1;
                keyLength = sum;
            }
        }
        reservationNo = intent.getStringExtra(new String(keyCodes, 0, keyLength));
        ReservationData data = (ReservationData) intent.getSerializableExtra(GoodsInfoHalfActivity.goodsInfoExtraKey);
        this.reservationInfo = data;
        if (data == null) {
            return;
        }
        ReservationDataBundle senderData = data.getSenderData();
        ParcelInfo parcelInfo = this.reservationInfo.getParcelInfo();
        // An absent account is replaced with an empty ParcelAddressInfo, so that holderName and
        // accountNumber can still be read below.
        ParcelAddressInfo account = parcelInfo.account;
        if (account == null) {
            account = new ParcelAddressInfo();
        }
        ReservationDetail detail = this.reservationInfo.getDetail();
        // A format string resource, referenced by its numeric id, is applied to detail.price.
        String priceLabel = String.format(getString(2131822132), detail.price);
        String bankInfo = detail.bankInfo;
        // shown in units of 10,000
        int fee = detail.fee / 10000;
        int seed1 = SeedProvider.get();
        int seed2 = SeedProvider.get();
        // Both decode keys are seed XOR a constant: 17095 equals 0x42c7, and 7424 equals 0x1d00.
        String feeLabel = fee + StringDecoder.decode("", (short) (~17095 & seed1 | ~seed1 & 0x42c7),
                (short) ((seed2 | 0x1d00) & (~seed2 | ~7424)));
        String senderName = senderData.name;
        String date = senderData.date;
        // Only a memo exactly equal to "" yields an empty label. Any other value, null included,
        // goes through getMemoText.
        String memo = !"".equals(senderData.memo) ? senderData.getMemoText() : "";
        String sellerName = parcelInfo.sellerName;
        String productName = parcelInfo.productName;
        // The same rule applies to accountNumber: only "" skips getAccountText.
        String accountLabel = !"".equals(account.accountNumber) ? parcelInfo.getAccountText() : "";
        priceText.setText(priceLabel);
        bankInfoText.setText(bankInfo);
        feeText.setText(feeLabel);
        receiverNameText.setText(senderName);
        dateText.setText(date);
        memoText.setText(memo);
        sellerNameText.setText(sellerName);
        productNameText.setText(productName);
        accountHolderText.setText(account.holderName);
        accountText.setText(accountLabel);

        // get delivery charge
        ProgressDialogs.showLoading(this, false);
        ReservationData reservation = this.reservationInfo;
        DeliveryChargeCallback chargeCallback = new DeliveryChargeListener(this);
        // Gson serializes the whole ReservationData, and its JSON becomes the request body.
        String json = new Gson().toJson(reservation);
        JSONObject body = new JSONObject();
        try {
            body = new JSONObject(json);
        } catch (Exception e) {
            // After onFail the request below still runs, carrying the empty JSONObject created
            // above.
            chargeCallback.onFail();
        }
        ApiUrlV2.PARCEL_DELIVERY_CHARGE_HALF.requestJsonAuthHeader(this, body,
                new DeliveryChargeHandler(DeliveryChargeResponse.class, chargeCallback, chargeCallback));
    }

    /**
     * Repeats the terms request from onCreate with its own key-decoding steps. In this class it is
     * reached only through dispatch index 49.
     */
    private void requestTerms() {
        ProgressDialogs.showLoading(this, false);
        ParcelTermsListener termParcelTermsListener = new ParcelTermsListener(this);
        HashMap<String, String> termParams = new HashMap<>();
        // decode the first parameter key
        short keyOffset = (short) IntMath2.mix(BaseSeed.get(), -19173);
        int[] keyCodes = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code gets twice keyOffset plus its position subtracted.
            keyCodes[keyLength] = codec.fromInt(codec.toInt(codePoint) - StringDecoder2.add(keyOffset + keyOffset, keyLength));
            int carry = 1;
            while (carry != 0) {
                int sum = keyLength ^ carry;
                carry = (keyLength & carry) << 1;
                keyLength = sum;
            }
        }
        String firstKey = new String(keyCodes, 0, keyLength);
        short valueKey = (short) IntMath.mix(KeyProvider2.get(), -8867);
        int seed = KeyProvider2.get();
        // The second decode key is ~(seed ^ 0x8a7), because ~-2216 equals 0x8a7.
        termParams.put(firstKey, IntMath2.decode("", valueKey, (short) (~-2216 & seed | ~seed & ~0x8a7)));
        // decode the second parameter key
        short secondOffset = (short) (BaseSeed.get() ^ 0xfffff742);
        int[] secondKeyCodes = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondLength = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            secondKeyCodes[secondLength] = codec.fromInt(codec.toInt(codePoint)
                    - (TextDecoder.add(StringDecoder2.add(secondOffset, secondOffset), secondOffset) + secondLength));
            int carry = 1;
            while (carry != 0) {
                int sum = secondLength ^ carry;
                carry = (secondLength & carry) << 1;
                secondLength = sum;
            }
        }
        String secondKey = new String(secondKeyCodes, 0, secondLength);
        int valueSeed = SeedProvider2.get();
        // 18735 equals 0x492f, so the decode key is valueSeed XOR 0x492f.
        termParams.put(secondKey, TextDecoder.decode("", (short) ((valueSeed | 0x492f) & (~valueSeed | ~18735))));
        ApiUrlV2.PARCEL_TERMS.requestAuthHeader(this, ApiUrlMethodType.GET, termParams,
                new TermsResponseHandler(ParcelTermsResponse.class, termParcelTermsListener, termParcelTermsListener));
    }

    /**
     * Handler for the app bar's right button. FLAG_ACTIVITY_CLEAR_TOP removes the activities above
     * an existing ParcelMainActivity in the task; this method does not call finish.
     */
    public void onInitViewFirstClick(View view) {
        // set app bar on click
        Intent intent = new Intent(this, ParcelMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Handler for the bottom button. It adds nothing beyond delegating to checkTermsAndPay.
     */
    public void onInitViewSecondClick(View view) {
        checkTermsAndPay();
    }

    /**
     * With no terms selected, payment starts at once. Otherwise a loading dialog comes up and the
     * selection goes to the terms dialog, whose TermsSelectListener receives this activity.
     */
    private void checkTermsAndPay() {
        List<String> selectedTerms = termsListView.getSelectedTerms();
        if (selectedTerms.isEmpty()) {
            requestPayment(this);
            return;
        }
        ProgressDialogs.showLoading(this, false);
        DestinationSaver.showTermsDialog(this, selectedTerms, new TermsSelectListener(this));
    }

    /**
     * Static, taking the activity explicitly, so callbacks and dispatchStatic can trigger payment.
     * Unlike initData, a JSON conversion failure here calls onFail and sends no request.
     */
    public static void requestPayment(FinalConfirmHalfActivity activity) {
        ProgressDialogs.showLoading(activity, false);
        ReservationData reservation = activity.reservationInfo;
        ParcelPaymentCallback paymentCallback = new ParcelPaymentListener(activity);
        String json = new Gson().toJson(reservation);
        try {
            JSONObject body = new JSONObject(json);
            ApiUrlV2.PARCEL_PAYMENT_C2C.requestJsonAuthHeader(activity, body,
                    new PaymentResponseHandler(PaymentResponse.class, paymentCallback, paymentCallback));
        } catch (Exception e) {
            paymentCallback.onFail();
        }
    }

    //[s] activity result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A null data intent, another result code or another request
        // code are all ignored.
        if (requestCode == this.requestCode && resultCode == -1 && data != null) {
            short errorKey = (short) IntMath2.mix(KeyProvider2.get(), -6327);
            int seed = KeyProvider2.get();
            // The extra's decode key is ~(seed ^ 0x47f7), since ~-18424 equals 0x47f7. When that
            // extra is empty, the completion screen opens with the reservation's templates and
            // number.
            if (StringUtils2.isEmpty(data.getStringExtra(StringDecoder.unscramble("", errorKey, (short) (~-18424 & seed | ~seed & ~0x47f7))))) {
                // go to 예약 완료 화면
                ReservationHalfCompleteActivity.start(this, this.reservationInfo.templates, reservationNo);
                // The return keeps the message check below from also running.
                return;
            }
            // decode the message extra key
            short base = (short) IntMath2.mix(DispatchSeed.get(), -21877);
            int[] keyCodes = new int["".length()];
            CodePointIterator keyIterator = new CodePointIterator("");
            int keyLength = 0;
            while (keyIterator.hasNext()) {
                int codePoint = keyIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toInt(codePoint);
                // The inner loop adds keyLength to base without using +. For base 5 and position 3
                // it steps 6 and 2, then 4 and 4, then 0 and 8, then 8 and 0, giving 8.
                int shift = base;
                int addend = keyLength;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                keyCodes[keyLength] = codec.fromInt(TextDecoder.add(shift, value));
                keyLength = StringDecoder2.add(keyLength, 1);
            }
            String errorMessage = data.getStringExtra(new String(keyCodes, 0, keyLength));
            // When both extras are empty, nothing is shown and the activity stays open.
            if (!StringUtils2.isEmpty(errorMessage)) {
                AlertDialogBuilder builder = new AlertDialogBuilder(this,
                        DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
                builder.setTitleRes(R.string.payapp_common_information);
                // This dialog can be cancelled, which leaves the activity open. Only its confirm
                // button finishes the activity.
                builder.setCancelable(true);
                builder.setMessage(errorMessage);
                builder.setPositiveButton(R.string.payapp_common_confirm, this::onActivityResultClick);
                builder.show();
            }
        }
    }
    //[e] activity result

    public void onActivityResultClick(View view) {
        // Confirm handler for the result-message dialog.
        finish();
    }

    //[s] payment info popup
    public static void showAlertForError(final FinalConfirmHalfActivity activity, String errorMessage) {
        // The dialog cannot be cancelled, so its confirm button, which finishes the activity, is
        // the only way out.
        AlertDialogBuilder builder = new AlertDialogBuilder(activity,
                DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
        builder.setTitleRes(R.string.payapp_common_information);
        builder.setCancelable(false);
        builder.setMessage(errorMessage);
        builder.setPositiveButton(R.string.payapp_common_confirm, activity::onShowAlertForErrorClick);
        builder.show();
    }

    /**
     * Same shape as showAlertForError, but with a fixed payment-error message resource.
     */
    public static void showRequestPaymentError(final FinalConfirmHalfActivity activity) {
        AlertDialogBuilder builder = new AlertDialogBuilder(activity,
                DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
        builder.setTitleRes(R.string.payapp_common_information);
        builder.setCancelable(false);
        builder.setMessageRes(R.string.parcel_family_payment_error);
        builder.setPositiveButton(R.string.payapp_common_confirm, activity::onShowRequestPaymentErrorClick);
        builder.show();
    }

    public void onOpenPaymentPopupClick(View view) {
        // Requires dialog to have been set by openPaymentPopup.
        dialog.dismiss();
    }

    /**
     * Builds the popup view, wraps it in a submit-type dialog whose confirm listener receives
     * paymentInfo, then fills the view. In this class it is reached only through dispatch index
     * 48.
     */
    private void openPaymentPopup(ParcelPaymentInfo paymentInfo) {
        parcelPopup = new ParcelPopupView(this);
        dialog = DialogFactory.create(this,
                new DialogOptions(DialogType2.DIALOG_TYPE.SUBMIT, getString(R.string.payapp_common_confirm)),
                new DialogConfirmListener(this, paymentInfo), parcelPopup,
                270);
        // With cancel disabled, the popup closes only through its confirm button or its close
        // button, which dismisses it.
        dialog.setCancelable(false);
        parcelPopup.setParcelPayment(paymentInfo);

        parcelPopup.setOnClickCloseButtonListener(this::onOpenPaymentPopupClick);
    }
    //[e] payment info popup

    public void onShowAlertForErrorClick(View v) {
        // Ends the activity after the error alert is acknowledged.
        finish();
    }

    /**
     * Ends the activity after the payment-error alert is acknowledged.
     */
    public void onShowRequestPaymentErrorClick(View v) {
        finish();
    }

    /**
     * Routes the static members by the remainder of action divided by a seed-dependent value. Any
     * other remainder, including a negative one from a negative action, returns null and does
     * nothing.
     */
    public static Object dispatchStatic(int action, Object... args) {
        // member index
        switch (action % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 46:
                showAlertForError((FinalConfirmHalfActivity) args[0], (String) args[1]);
                break;
            case 47:
                showRequestPaymentError((FinalConfirmHalfActivity) args[0]);
                break;
            case 51:
                requestPayment((FinalConfirmHalfActivity) args[0]);
                break;
            case 53:
                start((Activity) args[0], (ReservationData) args[1], (String) args[2]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        // member index
        int member = action % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (member) {
            case 39:
                onInitViewFirstClick((View) args[0]);
                break;
            case 40:
                onInitViewSecondClick((View) args[0]);
                break;
            case 41:
                onActivityResultClick((View) args[0]);
                break;
            case 42:
                onOpenPaymentPopupClick((View) args[0]);
                break;
            case 43:
                onShowAlertForErrorClick((View) args[0]);
                break;
            case 44:
                onShowRequestPaymentErrorClick((View) args[0]);
                break;
            case 48:
                openPaymentPopup((ParcelPaymentInfo) args[0]);
                break;
            case 49:
                requestTerms();
                break;
            case 50:
                checkTermsAndPay();
                break;
            case 52:
                initData();
                break;
            case 54:
                // The casts unbox Integer arguments, so a null or a non-Integer in args[0] or
                // args[1] throws before onActivityResult runs.
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                break;
            case 55:
                // Calling onCreate this way repeats the whole setup, including both network
                // requests.
                onCreate((Bundle) args[0]);
                break;
            default:
                return super.dispatch(member, args);
        }
        return null;
    }
}
