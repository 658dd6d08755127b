/*
 * Shows the final confirmation screen for a parcel reservation and drives its payment. launch
 * passes the reservation and an order id as intent extras whose keys are computed at runtime.
 * onCreate binds the views, and initData reads those extras back, fills the sender, receiver and
 * amount views and requests payment info; onCreate then requests the terms list for the order.
 * Tapping submit either pays at once or first agrees to the selected terms, and requestPayment
 * serializes the reservation to JSON and picks one of two payment endpoints by order id. The
 * fields parcelOrder and orderId carry this state between the steps.
 */
package com.milevo.payapp.menu.parcel.finalconfirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.milevo.payapp.R;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.parcel.complete.ReservationCompleteActivity;
import com.milevo.payapp.menu.parcel.main.v2.ParcelMainActivity;
import com.milevo.payapp.menu.parcel.widget.ParcelPopupView;
import com.milevo.payapp.menu.parcel.widget.TermsListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.HashMap;
import java.util.List;

import app.ui.ActivityNavigator;
import app.ui.AlertDialogBuilder;
import app.ui.DialogType2;
import app.ui.CharCodec;
import app.ui.CipherSeed;
import app.ui.CodePointIterator;
import app.ui.DialogFactory;
import app.ui.DialogOptions;
import app.ui.DialogTemplate;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.JsonResponseHandler;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.MaskSeed;
import app.ui.OffsetSeed;
import app.ui.ParcelInfo;
import app.ui.ParcelPayment;
import app.ui.ParcelTermsResponse;
import app.ui.PaymentCallback;
import app.ui.PaymentInfoCallback;
import app.ui.PaymentParams;
import app.ui.PaymentResponse;
import app.ui.PaymentSubmitListener;
import app.ui.RequestCallback;
import app.ui.ReservationData;
import app.ui.ReservationDataBundle;
import app.ui.ReservationDetail;
import app.ui.ReservationServer;
import app.ui.ResponseHandler;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import app.ui.TermsAgreeCallback;
import app.ui.TermsCallback;
import app.ui.TextDecoder;

import org.json.JSONObject;

/**
 * Screen state lives in public fields so that the static helpers and external callbacks can reach
 * it through the activity reference they are given.
 */
public class FinalConfirmActivity extends PaycoCompatActivity {

    public PaycoAppBar appBar;
    public TermsListView termsList;
    public TextView senderName;//보내는 사람_이름
    public TextView senderPhone;//보내는 사람_휴대폰번호
    public TextView receiverName;//받는 사람_이름
    public TextView receiverPhone;//받는 사람_휴대폰번호
    public FrameLayout contentFrame;
    public TextView feeText;//수수료
    public TextView amountText;//예약사용금액
    public TextView cardText;//결제카드정보
    public TextView totalText;//총결제금액
    public TextView productText;
    public TextView priceText;
    public TextView titleText;
    public TextView optionText;
    public TextView memoText;
    public Button submitButton;

    public DialogType2 dialog;
    public ParcelPopupView popupView;

    /**
     * Set only by initData from the intent. It stays null if the extra is missing, and
     * requestPayment and onActivityResult read it later.
     */
    public ReservationData parcelOrder;
    /**
     * Read from the intent in initData and sent as a request parameter for terms, payment info and
     * payment. It also selects the title prefix and the payment endpoint.
     */
    public String orderId;

    /**
     * The only request code onActivityResult reacts to; results that carry any other code are
     * ignored.
     */
    public int requestCode = 7777;

    /**
     * Builds each extra key at runtime and must produce the same strings initData builds when it
     * reads them back. If the two differ, the target screen reads null for the reservation and the
     * order id.
     */
    public static void launch(Activity activity, ReservationData parcel, String orderId) {
        Intent intent = new Intent(activity, FinalConfirmActivity.class);
        // extra key for the reservation
        short parcelKey = (short) IntMath2.mix(OffsetSeed.value(), -30425);
        // The array is sized by the literal's char length, which is never smaller than its
        // code-point count, so the loop cannot overrun it.
        int[] parcelCodes = new int["".length()];
        CodePointIterator parcelIterator = new CodePointIterator("");
        int parcelLength = 0;
        while (parcelIterator.hasNext()) {
            int codePoint = parcelIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            parcelCodes[parcelLength] = codec.fromIndex(codec.toIndex(codePoint) - (parcelKey + parcelLength));
            // The length counter doubles as the position used in the shift, so the write index and
            // the offset always agree.
            parcelLength = StringDecoder2.add(parcelLength, 1);
        }
        intent.putExtra(new String(parcelCodes, 0, parcelLength), parcel);
        // extra key for the order id
        short idKey = (short) IntMath.mix(KeyProvider2.value(), -25406);
        int[] idCodes = new int["".length()];
        CodePointIterator idIterator = new CodePointIterator("");
        int idLength = 0;
        while (idIterator.hasNext()) {
            int codePoint = idIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            // The three additions of idKey give 3 * idKey, so each code point becomes its index
            // plus 3 * idKey plus its position.
            idCodes[idLength] = codec.fromIndex(TextDecoder.add(IntMath.add(IntMath.add(idKey, idKey) + idKey, idLength), index));
            idLength = TextDecoder.add(idLength, 1);
        }
        intent.putExtra(new String(idCodes, 0, idLength), orderId);
        activity.startActivity(intent);
        // Runs after startActivity so the screen transition applies to the launch just made.
        ActivityNavigator.applyTransition(activity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_final_confirm);

        // view
        appBar = findViewById(R.id.appbar);
        this.titleText = findViewById(R.id.final_confirm_title_text);
        this.productText = findViewById(R.id.final_confirm_product_text);
        this.priceText = findViewById(R.id.final_confirm_price_text);
        this.amountText = findViewById(R.id.final_confirm_amount_text);
        this.cardText = findViewById(R.id.card_info_text);
        this.senderName = findViewById(R.id.sender_name);
        this.senderPhone = findViewById(R.id.sender_phone_number);
        this.feeText = findViewById(R.id.sender_transfer_fee);
        this.receiverName = findViewById(R.id.receiver_name);
        this.receiverPhone = findViewById(R.id.receiver_phone_number);
        this.optionText = findViewById(R.id.receiver_address);
        this.memoText = findViewById(R.id.parcel_memo);
        this.totalText = findViewById(R.id.total_order_amount);
        this.contentFrame = findViewById(R.id.content_frame_layout);
        this.termsList = findViewById(R.id.terms);
        this.submitButton = findViewById(R.id.submit_button);

        // No back button is set. The right text button is the only app-bar exit, and the lambda
        // below sends the user to the parcel main screen.
        this.appBar.setTitleText(this.getString(R.string.parcel_order_confirm))
                .setLeftButton(null)
                .setRightTextButton(this.getString(R.string.common_cancel),
                        v -> {
                            Intent intent = new Intent(this, ParcelMainActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP removes the activities stacked above an
                            // existing main screen instead of pushing a new copy on top of this
                            // one.
                            intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            );
                            this.startActivity(intent);
                        })
                .setTheme(R.color.payapp_5_primary_color, R.color.payapp_1_primary_color);

        submitButton.setOnClickListener(v -> onCheckedAgreement());

        initData();

        // This progress dialog is in addition to the one initData shows for its payment-info
        // request, since both requests are in flight at once.
        showProgressDialog();
        String orderId = this.orderId;
        TermsCallback callback = new TermsCallback(this);
        HashMap<String, String> params = new HashMap<>();
        // first request parameter name
        short paramKey = (short) IntMath.mix(KeyProvider.value(), 25872);
        short paramShift = (short) IntMath2.mix(KeyProvider.value(), 29844);
        int[] paramCodes = new int["".length()];
        CodePointIterator paramIterator = new CodePointIterator("");
        int paramLength = 0;
        while (paramIterator.hasNext()) {
            int codePoint = paramIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point becomes its index minus (paramKey + position) plus paramShift.
            paramCodes[paramLength] = codec.fromIndex(IntMath.add(codec.toIndex(codePoint) - TextDecoder.add(paramKey, paramLength), paramShift));
            // (n & 1) + (n | 1) equals n + 1, so this is a plain increment.
            paramLength = (paramLength & 1) + (paramLength | 1);
        }
        params.put(new String(paramCodes, 0, paramLength),
                IntMath2.decode("", (short) IntMath.mix(KeyProvider.value(), 27574)));
        // Pairs a runtime-decoded parameter name with the order id. The value is null if the
        // intent had no order-id extra.
        params.put(TextDecoder.decodeWithKeys("",
                (short) StringDecoder.mix(SeedProvider2.value(), 7554), (short) (SeedProvider2.value() ^ 0x31fa)), orderId);
        ApiUrlV2.PARCEL_TERMS.requestAuthHeader(this, ApiUrlMethodType.GET, params,
                new ResponseHandler(ParcelTermsResponse.class, callback, callback));
    }

    /**
     * Loads the reservation and order id from the intent, fills every text view, then starts the
     * payment-info request. It returns early when the reservation extra is missing.
     */
    private void initData() {
        Intent intent = getIntent();
        // extra key for the reservation
        short parcelKey = (short) (SeedProvider2.value() ^ 0x97c);
        short parcelShift = (short) (SeedProvider2.value() ^ 0x29a);
        int[] parcelCodes = new int["".length()];
        CodePointIterator parcelIterator = new CodePointIterator("");
        int parcelLength = 0;
        while (parcelIterator.hasNext()) {
            int codePoint = parcelIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point becomes its index minus (parcelKey + position) plus parcelShift.
            parcelCodes[parcelLength] = codec.fromIndex(StringDecoder2.add(codec.toIndex(codePoint) - TextDecoder.add(parcelKey, parcelLength), parcelShift));
            parcelLength = (parcelLength & 1) + (parcelLength | 1);
        }
        // This key must match the one launch writes, or the cast receives null and the method
        // returns at the check below.
        this.parcelOrder = (ReservationData) intent.getSerializableExtra(new String(parcelCodes, 0, parcelLength));
        // extra key for the order id
        int idSeed = OffsetSeed.value();
        // Combining with OR and then with AND of the complements is a bitwise XOR of the seed with
        // the mask, written in this longer form.
        short idKey = (short) ((idSeed | 0xffff8b7f) & (~idSeed | ~-29825));
        int[] idCodes = new int["".length()];
        CodePointIterator idIterator = new CodePointIterator("");
        int idLength = 0;
        while (idIterator.hasNext()) {
            int codePoint = idIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (a & b) + (a | b) equals a + b, so each code point becomes its index plus idKey plus
            // its position.
            idCodes[idLength] = codec.fromIndex((idKey & idLength) + (idKey | idLength) + codec.toIndex(codePoint));
            idLength = (idLength & 1) + (idLength | 1);
        }
        this.orderId = intent.getStringExtra(new String(idCodes, 0, idLength));

        // Without a reservation the views keep their layout defaults and no payment-info request
        // is sent.
        if (this.parcelOrder == null) {
            return;
        }

        ReservationDataBundle sender = this.parcelOrder.getSender();
        ParcelInfo receiver = this.parcelOrder.getReceiver();
        ReservationDetail detail = this.parcelOrder.getDetail();

        // The item name is inserted into a format resource, so the wording and its position come
        // from the string resources.
        String productStr = String.format(getString(R.string.format_parcel_reservation_item_name), detail.itemName);
        String priceStr = detail.price;
        // unit suffix of the amount
        int unitSeed = CipherSeed.value();
        // Selecting the mask bits of the seed and the complement of the rest gives the complement
        // of (seed XOR mask).
        short unitKey = (short) (~-30991 & unitSeed | ~unitSeed & ~0x790e);
        int unitShiftSeed = CipherSeed.value();
        short unitShift = (short) (~-22241 & unitShiftSeed | ~unitShiftSeed & ~0x56e0);
        int[] unitCodes = new int["".length()];
        CodePointIterator unitIterator = new CodePointIterator("");
        int unitLength = 0;
        while (unitIterator.hasNext()) {
            int codePoint = unitIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            int sum = unitKey;
            int addend = unitLength;
            // This loop adds by repeated XOR and a shifted carry until the carry is zero. Here it
            // adds the position to unitKey.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // The same carry loop adds the code point's index, so sum ends as unitKey + position +
            // index before unitShift is subtracted.
            while (index != 0) {
                int partial = sum ^ index;
                index = (sum & index) << 1;
                sum = partial;
            }
            unitCodes[unitLength] = codec.fromIndex(sum - unitShift);
            unitLength = StringDecoder2.add(unitLength, 1);
        }
        // If amount is an integer type, the division truncates, so 35000 would show as 3 followed
        // by the decoded unit suffix.
        String amountStr = detail.amount / 10000 + new String(unitCodes, 0, unitLength);
        String cardStr = detail.cardInfo;
        String memoStr = this.parcelOrder.getMemo();

        String senderNameStr = sender.name;
        String senderPhoneStr = sender.phoneNumber;
        String receiverOptionStr = "";
        // The fee text is built only when feeType is not the empty string. A null feeType also
        // passes this check and reaches getFeeText.
        String senderFeeStr = !"".equals(sender.feeType) ? sender.getFeeText() : "";

        String receiverNameStr = receiver.name;
        String receiverPhoneStr = receiver.phoneNumber;

        // The receiver option line stays empty unless receiver.option holds something other than
        // the empty string.
        if (!"".equals(receiver.option)) {
            receiverOptionStr = receiver.getOptionText();
        }

        // the title prefix depends on the order id
        String orderId = this.orderId;
        int titleSeed = SeedProvider2.value();
        short titleKey = (short) ((titleSeed | 0x3d32) & (~titleSeed | ~15666));
        int[] titleCodes = new int["".length()];
        CodePointIterator titleIterator = new CodePointIterator("");
        int titleLength = 0;
        while (titleIterator.hasNext()) {
            int codePoint = titleIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            int doubled = titleKey;
            int addend = titleKey;
            // The carry-add loop adds titleKey to itself, so doubled ends as 2 * titleKey.
            while (addend != 0) {
                int partial = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = partial;
            }
            // Each code point becomes its index minus (2 * titleKey + position). For example, at
            // position 2 it is shifted down by 2 * titleKey + 2.
            titleCodes[titleLength] = codec.fromIndex(index - ((doubled & titleLength) + (doubled | titleLength)));
            titleLength = IntMath.add(titleLength, 1);
        }
        String titleStr;
        // The title prefix depends on whether this runtime-built string equals the order id. In
        // either branch the reservation resource text follows the prefix.
        if (new String(titleCodes, 0, titleLength).equals(orderId)) {
            short prefixKey = (short) (OffsetSeed.value() ^ 0xfffff09c);
            int prefixSeed = OffsetSeed.value();
            titleStr = IntMath2.decodeWithKeys("", prefixKey, (short) ((prefixSeed | 0xffff9610) & (~prefixSeed | ~-27120)))
                    + this.getText(R.string.common_reservation);
        } else {
            int prefixSeed = OffsetSeed.value();
            short prefixKey = (short) ((prefixSeed | 0xffffeb9f) & (~prefixSeed | ~-5217));
            int[] prefixCodes = new int["".length()];
            CodePointIterator prefixIterator = new CodePointIterator("");
            int prefixLength = 0;
            while (prefixIterator.hasNext()) {
                int codePoint = prefixIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int index = codec.toIndex(codePoint);
                int doubled = prefixKey;
                int addend = prefixKey;
                while (addend != 0) {
                    int partial = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = partial;
                }
                // The index is reduced by 2 * prefixKey, then prefixKey, then the position, which
                // is 3 * prefixKey + position in total.
                prefixCodes[prefixLength] = codec.fromIndex(index - StringDecoder2.add(StringDecoder2.add(doubled, prefixKey), prefixLength));
                prefixLength = (prefixLength & 1) + (prefixLength | 1);
            }
            titleStr = new String(prefixCodes, 0, prefixLength) + this.getText(R.string.common_reservation);
        }

        this.titleText.setText(titleStr);
        this.productText.setText(productStr);
        this.priceText.setText(priceStr);
        this.amountText.setText(amountStr);
        this.cardText.setText(cardStr);
        this.senderName.setText(senderNameStr);
        this.senderPhone.setText(senderPhoneStr);
        this.feeText.setText(senderFeeStr);
        this.receiverName.setText(receiverNameStr);
        this.receiverPhone.setText(receiverPhoneStr);
        this.optionText.setText(receiverOptionStr);
        this.memoText.setText(memoStr);

        // The payment-info request carries the same sender, receiver, amount, fee and order id
        // that the screen now shows.
        PaymentParams params = new PaymentParams();
        params.sender = sender;
        params.receiver = receiver;
        params.amount = detail.amount;
        params.fee = detail.fee;
        params.orderId = this.orderId;

        showProgressDialog();
        // The outcome is handled by PaymentInfoCallback, which holds this activity.
        ReservationServer.requestPaymentInfo(this, params, new PaymentInfoCallback(this));
    }

    /**
     * Sends the same terms request that onCreate sends, with the parameter names and the constant
     * value decoded by different helpers.
     */
    private void loadTerms() {
        showProgressDialog();
        String orderId = this.orderId;
        TermsCallback callback = new TermsCallback(this);
        HashMap<String, String> params = new HashMap<>();
        params.put(TextDecoder.decode("", (short) IntMath2.mix(SeedProvider2.value(), 28363)),
                IntMath.decode("", (short) StringDecoder.mix(OffsetSeed.value(), -28485)));
        // second request parameter name
        short paramKey = (short) (KeyProvider2.value() ^ 0xffffaa72);
        short paramShift = (short) IntMath2.mix(KeyProvider2.value(), -14403);
        int[] paramCodes = new int["".length()];
        CodePointIterator paramIterator = new CodePointIterator("");
        int paramLength = 0;
        while (paramIterator.hasNext()) {
            int codePoint = paramIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point becomes its index minus paramKey, minus its position, minus
            // paramShift.
            paramCodes[paramLength] = codec.fromIndex(codec.toIndex(codePoint) - (paramKey + paramLength) - paramShift);
            paramLength++;
        }
        params.put(new String(paramCodes, 0, paramLength), orderId);
        ApiUrlV2.PARCEL_TERMS.requestAuthHeader(this, ApiUrlMethodType.GET, params,
                new ResponseHandler(ParcelTermsResponse.class, callback, callback));
    }

    /**
     * With no terms selected, payment starts at once. Otherwise the selected terms go to
     * agreeTerms first, and its callback receives the result.
     */
    private void onCheckedAgreement() {
        List<String> agreements = this.termsList.getSelectedTerms();
        if (agreements.isEmpty()) {
            requestPayment(this);
        } else {
            showProgressDialog();
            ReservationServer.agreeTerms(this, agreements, new TermsAgreeCallback(this));
        }
    }

    /**
     * Static and public so that callbacks holding the activity can start the payment step; it
     * reads the reservation and order id from the activity's fields.
     */
    public static void requestPayment(FinalConfirmActivity activity) {
        activity.showProgressDialog();
        ReservationData parcelOrder = activity.parcelOrder;
        String orderId = activity.orderId;
        RequestCallback callback = new PaymentCallback(activity);
        // Gson turns a null reservation into the text "null", which JSONObject rejects. The catch
        // below then reports it through onFail.
        String json = new Gson().toJson(parcelOrder);
        try {
            JSONObject object = new JSONObject(json);
            // order id that is paid through the CU endpoint
            int partnerSeed = CipherSeed.value();
            short partnerKey = (short) ((partnerSeed | 0xffff831f) & (~partnerSeed | ~-31969));
            int[] partnerCodes = new int["".length()];
            CodePointIterator partnerIterator = new CodePointIterator("");
            int partnerLength = 0;
            while (partnerIterator.hasNext()) {
                int codePoint = partnerIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int index = codec.toIndex(codePoint);
                // (k & k) + (k | k) is 2k, so each code point becomes its index plus 2 *
                // partnerKey plus its position.
                partnerCodes[partnerLength] = codec.fromIndex(TextDecoder.add((partnerKey & partnerKey) + (partnerKey | partnerKey), partnerLength) + index);
                partnerLength = TextDecoder.add(partnerLength, 1);
            }
            // Only an order id equal to this runtime-built string goes to PARCEL_PAYMENT_CU; every
            // other id goes to PARCEL_PAYMENT. A null orderId throws here and ends in onFail.
            ApiUrlV2 paymentApi = orderId.equals(new String(partnerCodes, 0, partnerLength))
                    ? ApiUrlV2.PARCEL_PAYMENT_CU
                    : ApiUrlV2.PARCEL_PAYMENT;
            paymentApi.requestJsonAuthHeader(activity, object,
                    new JsonResponseHandler(PaymentResponse.class, callback, callback));
        } catch (Exception e) {
            // A failure to build or send the request goes to the same callback as a failed
            // response would.
            callback.onFail();
        }
    }

    /**
     * Builds a submit dialog around a payment popup. PaymentSubmitListener receives the payment
     * data, and the popup shows it.
     */
    private void openPaymentPopup(ParcelPayment req) {
        popupView = new ParcelPopupView(this);

        dialog = DialogFactory.create(
                this,
                new DialogOptions(DialogType2.DIALOG_TYPE.SUBMIT, getString(R.string.common_confirm)),
                new PaymentSubmitListener(this, req),
                popupView,
                270
        );

        // With cancel turned off, the dialog closes only through its own buttons or the popup's
        // close button.
        dialog.setCancelable(false);

        popupView.setParcelPayment(req);

        // The lambda reads the dialog field when the button is clicked, so it closes whichever
        // dialog this method stored last.
        popupView.setOnClickCloseButtonListener(
                v -> dialog.dismiss()
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result is handled only when the request code matches the field, the result is
        // RESULT_OK and an intent is present.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null) {
            String deeplinkParam = data.getStringExtra(StringDecoder.decode("",
                    (short) (MaskSeed.value() ^ 0x3b03), (short) (MaskSeed.value() ^ 0x2a8f)));
            // An empty first extra leads to the completion screen. This relies on parcelOrder
            // having been set by initData, since its reservationId is read.
            if (StringUtils2.isEmpty(deeplinkParam)) {
                ReservationCompleteActivity.start(this, this.parcelOrder.reservationId, this.orderId);
            } else {
                String resultMessage = data.getStringExtra(StringDecoder2.decode("", (short) (SeedProvider.value() ^ 0x5d96)));
                // If the message extra is empty as well, nothing is shown and the screen stays
                // open.
                if (!StringUtils2.isEmpty(resultMessage)) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(
                            this,
                            DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON
                    );
                    builder.setTitleRes(R.string.common_alert);
                    builder.setCancelable(true);
                    builder.setMessageText(resultMessage);
                    // Confirming the alert finishes this screen, though the dialog can also be
                    // cancelled, which leaves the screen open.
                    builder.setConfirmButton(R.string.common_confirm, v -> this.finish());
                    builder.show();
                }
            }
        }
    }

    /**
     * This alert cannot be cancelled, so confirming it is the only way out, and that closes the
     * screen.
     */
    public static void showRequestPaymentError(FinalConfirmActivity activity) {
        AlertDialogBuilder builder = new AlertDialogBuilder(
                activity,
                DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON
        );
        builder.setTitleRes(R.string.common_alert);
        builder.setCancelable(false);

        builder.setMessageRes(R.string.parcel_popup_send_message_failed1);
        builder.setConfirmButton(R.string.common_confirm, v -> activity.finish());
        builder.show();
    }

    /**
     * Works like showRequestPaymentError but shows the given message text instead of the fixed
     * failure resource.
     */
    public static void showAlertForError(FinalConfirmActivity activity, String message) {
        AlertDialogBuilder builder = new AlertDialogBuilder(
                activity,
                DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON
        );
        builder.setTitleRes(R.string.common_alert);
        builder.setCancelable(false);
        builder.setMessageText(message);
        builder.setConfirmButton(R.string.common_confirm, v -> activity.finish());
        builder.show();
    }
}
