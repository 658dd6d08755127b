/*
 * Shows the final confirmation screen for a parcel reservation and drives its payment. onCreate
 * binds the views, then initData reads the reservation and its id from the launching intent, fills
 * the text views and hands payment parameters to DestinationSaver.saveParams; after that a terms
 * request for the reservation id is sent while a loading indicator shows. On submit, payment is
 * requested at once when no terms are selected, and otherwise the selected terms are saved first
 * through a listener. Results from the next screen arrive in onActivityResult, and dispatch and
 * dispatchStatic let other classes reach the members by numeric id.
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
import com.milevo.payapp.menu.parcel.complete.ReservationHomeCompleteActivity;
import com.milevo.payapp.menu.parcel.main.v2.ParcelMainActivity;
import com.milevo.payapp.menu.parcel.widget.ParcelHomePopupView;
import com.milevo.payapp.menu.parcel.widget.TermsListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.HashMap;
import java.util.List;

import app.ui.ParcelTermsResponse;
import app.ui.BackDialogListener;
import app.ui.TermsAgreeListener;
import app.ui.CharCodec;
import app.ui.PaymentCallback;
import app.ui.SeedProvider;
import app.ui.ReservationDetail;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.PaymentResponse;
import app.ui.PaymentRequestListener;
import app.ui.PaymentRequestCallback;
import app.ui.SeedProviderQB;
import app.ui.ParcelInfo;
import app.ui.ClosePopupListener;
import app.ui.StringUtils2;
import app.ui.PaymentParams;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.ErrorDialogListener2;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.DialogType2;
import app.ui.ConfirmClickListener4;
import app.ui.DestinationSaver;
import app.ui.DialogTemplate;
import app.ui.IntMath2;
import app.ui.DialogFactory;
import app.ui.PaymentSuccessCallback;
import app.ui.DialogConfirmListener;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.DialogOptions;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.ApiResponseListener;
import app.ui.ParcelHomePaymentData;
import app.ui.AppBarListener;
import app.ui.TermsResponseCallback;
import app.ui.StringDecoder2;
import app.ui.AlertDialogBuilder;
import app.ui.RetryListener;
import app.ui.ReservationData;
import app.ui.ReservationDataBundle;

import org.json.JSONObject;

public class FinalConfirmHomeActivity extends PaycoCompatActivity {

    /**
     * Popup built by openPaymentPopup; it stays null until that method runs.
     */
    public
    ParcelHomePopupView popupView;

    /**
     * Reservation read from the intent in initData; requestPayment serializes it as the request
     * body, and onActivityResult passes its id on.
     */
    public
    ReservationData reservation;

    /**
     * Reservation id from the intent; it is the id parameter value in the terms requests and is
     * passed to the completion screen.
     */
    public
    String reservationId;

    public
    PaycoAppBar appBar;

    public
    TextView titleText;

    public
    TextView dateText;

    public
    TextView statusText;

    public
    TextView amountText;

    public
    TextView senderNameText;

    public
    TextView senderAddressText;

    public
    TextView senderExtraText;

    public
    TextView receiverNameText;

    public
    TextView receiverAddressText;

    public
    TextView receiverExtraText;

    public
    TextView defaultTag;

    public
    TextView footerText;

    public
    FrameLayout contentFrame;

    public
    TermsListView termsList;

    /**
     * Payment popup dialog, assigned only in openPaymentPopup, so onOpenPaymentPopupClick must not
     * run before the popup is opened.
     */
    public
    DialogType2 dialog;

    public
    Button submitButton;

    public
    TextView detailLink;

    /**
     * Reads the terms selected in termsList; with none, payment is requested at once, otherwise
     * the loading indicator is shown while the selected terms are saved and TermsAgreeListener
     * receives the outcome.
     */
    public
    void onSubmitClick(View v) {
        List<String> agreeList = termsList.getSelectedTerms();
        if(agreeList.isEmpty()) {
            requestPayment(this);
            return;
        }
        ProgressDialogs.showLoading(this, false);
        DestinationSaver.saveDestinations(this, agreeList, new TermsAgreeListener(this));
    }

    /**
     * Opens the parcel main screen with FLAG_ACTIVITY_CLEAR_TOP, so if that screen is already in
     * the task the activities above it are removed instead of a new copy being stacked.
     */
    public
    void onDetailClick(View v) {
        Intent homeIntent = new Intent(this, ParcelMainActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
    }

    /**
     * Starts this screen with the reservation and its id stored as intent extras under derived
     * keys, which initData must read back under the same keys; navigateBack is called on the
     * launching activity only after startActivity.
     */
    public static
    void launch(Activity activity, ReservationData reservation, String reservationId) {
        Intent intent = new Intent(activity, FinalConfirmHomeActivity.class);
        // decode the extra key for the reservation
        short seed = (short) (KeyProvider.seed() ^ 0x5e69);
        short offset = (short) IntMath.mix(KeyProvider.seed(), 4559);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.fromValue(seed + length + codec.toValue(codePoint) - offset);
            length++;
        }
        intent.putExtra(new String(codes, 0, length), reservation);
        // The id extra key comes from StringDecoder2.unscramble with a seed mixed from
        // SeedProviderQB.
        intent.putExtra(StringDecoder2.unscramble("", (short) IntMath2.mix(SeedProviderQB.seed(), -13888)), reservationId);
        activity.startActivity(intent);
        ActivityNavigator.navigateBack(activity);
    }

    /**
     * Results are handled in onActivityResult only when their request code equals this value; any
     * other code is ignored there.
     */
    public
    int requestCode = 7777;

    /**
     * Closes this screen; reached through dispatch id 41.
     */
    public
    void onActivityResultClick(View v) {
        finish();
    }

    @Override
    public
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class sees every result, including the ones this method
        // ignores.
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode != this.requestCode || resultCode != RESULT_OK || data == null) return;
        // decode the extra key of the result
        short seed = (short) ~(SeedProviderKq.seed() ^ 0x1bec);
        short offset = (short) StringDecoder.mix(SeedProviderKq.seed(), -2697);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.fromValue(StringDecoderD.add(StringDecoderD.add(seed + length, codec.toValue(codePoint)), offset));
            length++;
        }
        // When the extra under the derived key is blank by StringUtils2.isBlank, the completion
        // screen opens with the reservation's id and reservationId and no message is read.
        if(StringUtils2.isBlank(data.getStringExtra(new String(codes, 0, length)))) {
            ReservationHomeCompleteActivity.launch(this, reservation.id, reservationId);
            return;
        }
        // Otherwise a message extra is read under a second key; a blank message shows nothing and
        // leaves the screen as it is.
        String msg = data.getStringExtra(IntMath.decode("", (short)(SeedProviderKq.seed() ^ 0xffffef2c)));
        if(!StringUtils2.isBlank(msg)) {
            // This error dialog can be cancelled, and its one button is handled by RetryListener.
            AlertDialogBuilder errorDialog = new AlertDialogBuilder(this, DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
            errorDialog.setTitleRes(2131820634);
            errorDialog.setCancelable(true);
            errorDialog.setMessage(msg);
            errorDialog.setPositiveButton(2131821241, new RetryListener(this));
            errorDialog.show();
        }
    }

    /**
     * Shows msg in a dialog that can't be cancelled, so its one button, handled by
     * ErrorDialogListener2, is the only way out; dispatchStatic id 47.
     */
    public static
    void showRequestPaymentError(FinalConfirmHomeActivity activity, String msg) {
        AlertDialogBuilder dialog = new AlertDialogBuilder(activity, DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
        dialog.setTitleRes(2131820634);
        dialog.setCancelable(false);
        dialog.setMessage(msg);
        dialog.setPositiveButton(2131821241, new ErrorDialogListener2(activity));
        dialog.show();
    }

    /**
     * Reached through dispatch id 42.
     */
    public
    void onOpenPaymentPopupClick(View v) {
        dialog.dismiss();
    }

    /**
     * Wraps a new popup view in a SUBMIT dialog whose confirm handler gets the payment data; the
     * dialog can't be cancelled, the close button gets its own listener, and the view receives the
     * payment after the dialog is built.
     */
    private
    void openPaymentPopup(ParcelHomePaymentData payment) {
        popupView = new ParcelHomePopupView(this);
        DialogOptions info = new DialogOptions(DialogType2.DIALOG_TYPE.SUBMIT, getString(2131821241));
        dialog = DialogFactory.create(this, info, new DialogConfirmListener(this, payment), popupView, 235);
        dialog.setCancelable(false);
        popupView.setParcelHomePayment(payment);
        popupView.setOnClickCloseButtonListener(new ClosePopupListener(this));
    }

    @Override
    public
    void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come before setContentView and the view lookups.
        super.onCreate(savedInstanceState);

        // Every view field must be bound before initData, which writes into them.
        setContentView(2131494686);
        appBar = (PaycoAppBar) findViewById(R.id.parcel_final_confirm_app_bar);
        titleText = (TextView) findViewById(R.id.parcel_final_confirm_title);
        dateText = (TextView) findViewById(R.id.parcel_final_confirm_date);
        statusText = (TextView) findViewById(R.id.parcel_final_confirm_status);
        amountText = (TextView) findViewById(R.id.parcel_final_confirm_amount);
        senderNameText = (TextView) findViewById(R.id.parcel_final_confirm_sender_name);
        senderAddressText = (TextView) findViewById(R.id.parcel_final_confirm_sender_address);
        senderExtraText = (TextView) findViewById(R.id.parcel_final_confirm_sender_extra);
        receiverNameText = (TextView) findViewById(R.id.parcel_final_confirm_receiver_name);
        receiverAddressText = (TextView) findViewById(R.id.parcel_final_confirm_receiver_address);
        receiverExtraText = (TextView) findViewById(R.id.parcel_final_confirm_receiver_extra);
        defaultTag = (TextView) findViewById(R.id.parcel_final_confirm_default_tag);
        footerText = (TextView) findViewById(R.id.parcel_final_confirm_footer_text);
        contentFrame = (FrameLayout) findViewById(R.id.parcel_reservation_banner_frame);
        termsList = (TermsListView) findViewById(R.id.parcel_final_confirm_term_list);
        submitButton = (Button) findViewById(R.id.parcel_final_confirm_submit_button);
        detailLink = (TextView) findViewById(R.id.parcel_final_confirm_detail_link);

        // The left button is passed null and the right text button gets AppBarListener.
        appBar.setTitleText(getString(2131823393))
                .setLeftButton(null)
                .setRightTextButton(getString(2131821090), new AppBarListener(this))
                .setTheme(2131100260, 2131100230);

        submitButton.setOnClickListener(new ConfirmClickListener4(this));

        // initData runs before the terms request, so reservationId is already read when it becomes
        // the id parameter value below.
        initData();

        // initData also shows a loading indicator before its save call when a reservation is
        // present, so this can be the second one.
        ProgressDialogs.showLoading(this, false);
        String url = reservationId;
        TermsResponseCallback callback = new TermsResponseCallback(this);

        HashMap<String, String> params = new HashMap<>();
        // First parameter: its key comes from StringDecoderD.decode and its value from the code
        // point walk below.
        String firstKey = StringDecoderD.decode("", (short) StringDecoder.mix(SeedProviderQB.seed(), -8615));
        // decode the value of the first parameter
        short valueSeed = (short) IntMath.mix(SeedProvider.seed(), 28489);
        int[] valueCodes = new int["".length()];
        CodePointIterator valueIterator = new CodePointIterator("");
        int valueLength = 0;
        while (valueIterator.hasNext()) {
            int codePoint = valueIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Per code point, the shift is StringDecoder2.merge of the seed with itself, plus the
            // seed and the index, combined with the code point's value by IntMath.blend.
            int sum = StringDecoder2.merge(valueSeed, valueSeed) + valueSeed + valueLength;
            valueCodes[valueLength] = codec.fromValue(IntMath.blend(sum, value));
            valueLength++;
        }
        params.put(firstKey, new String(valueCodes, 0, valueLength));
        // decode the key of the id parameter
        short keySeed = (short) (KeyProvider2.seed() ^ 0xffff8dd8);
        short keyOffset = (short) IntMath2.mix(KeyProvider2.seed(), -15133);
        int[] keyCodes = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each key code point is shifted down by the seed plus its index, then by the offset.
            keyCodes[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keySeed + keyLength) - keyOffset);
            keyLength++;
        }
        params.put(new String(keyCodes, 0, keyLength), url);
        // The GET goes to PARCEL_TERMS with auth headers; ParcelTermsResponse is the parsed type
        // and callback fills both listener slots.
        ApiUrlV2.PARCEL_TERMS.requestAuthHeader(this, ApiUrlMethodType.GET, params, new ApiResponseListener(ParcelTermsResponse.class, callback, callback));
    }

    /**
     * Reads the intent extras under derived keys, renders the reservation into the text views,
     * then hands payment parameters to DestinationSaver.saveParams with a PaymentSuccessCallback.
     */
    private
    void initData() {
        Intent intent =  getIntent();
        reservation = (ReservationData) intent.getSerializableExtra(StringDecoder2.decode("", (short) StringDecoder.mix(KeyProvider.seed(), 8348)));
        // decode the extra key for the reservation id
        short keySeed = (short) IntMath.mix(SeedProvider2.seed(), 18515);
        short keyOffset = (short) IntMath2.mix(SeedProvider2.seed(), 21059);
        int[] keyCodes = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            keyCodes[keyLength] = codec.fromValue(StringDecoderD.add(codec.toValue(codePoint) - IntMath.blend(keySeed, keyLength), keyOffset));
            keyLength++;
        }
        // reservationId is read before the null check, so it is set even when no reservation came
        // with the intent.
        reservationId = intent.getStringExtra(new String(keyCodes, 0, keyLength));
        // Without a reservation nothing is rendered, no loading indicator is shown and no
        // parameters are saved.
        if(reservation == null) return;
        ReservationDataBundle bundle = reservation.bundle();
        ParcelInfo parcelInfo = reservation.parcelInfo();
        ReservationDetail reservationDetail =  reservation.detail();
        // The date is formatted into a string resource template; the status line shows
        // reservationDetail.time.
        String date = String.format(getString(2131822132), reservationDetail.date);
        String status = reservationDetail.time;
        // The amount is divided by 10000 before the suffix is appended; for an integer amount the
        // remainder is dropped, so 35000 shows as 3 followed by the suffix, while params.amount
        // below keeps the undivided value.
        StringBuilder amountBuilder = new StringBuilder().append(reservationDetail.amount / 10000);
        // decode the suffix appended to the amount
        short suffixSeed = (short) (SeedProviderJK.seed() ^ 0x369a);
        int[] suffixCodes = new int["".length()];
        CodePointIterator suffixIterator = new CodePointIterator("");
        int suffixLength = 0;
        while (suffixIterator.hasNext()) {
            int codePoint = suffixIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Suffix code points are shifted up by the seed plus the index, with no offset.
            suffixCodes[suffixLength] = codec.fromValue(codec.toValue(codePoint) + (suffixSeed + suffixLength));
            suffixLength++;
        }
        String amount = amountBuilder.append(new String(suffixCodes, 0, suffixLength)).toString();
        String tag = reservation.tag();
        String senderName = bundle.name;
        String senderAddress = bundle.address;
        // An extra equal to "" leaves the sender extra line empty; any other value, null included,
        // goes through bundle.extraText().
        String senderExtra = !"".equals(bundle.extra) ? bundle.extraText() : "";
        String receiverName = parcelInfo.name;
        String receiverAddress = parcelInfo.address;
        // The receiver memo follows the same rule through parcelInfo.memoText().
        String receiverExtra = !"".equals(parcelInfo.memo) ? parcelInfo.memoText() : "";

        titleText.setText(reservation.title);
        dateText.setText(date);
        statusText.setText(status);
        amountText.setText(amount);
        senderNameText.setText(senderName);
        senderAddressText.setText(senderAddress);
        senderExtraText.setText(senderExtra);
        receiverNameText.setText(receiverName);
        receiverAddressText.setText(receiverAddress);
        receiverExtraText.setText(receiverExtra);
        defaultTag.setText(tag);

        PaymentParams params = new PaymentParams();
        params.bundle = bundle;
        params.parcelInfo = parcelInfo;
        params.amount = reservationDetail.amount;
        params.reservationId = reservationId;
        ProgressDialogs.showLoading(this, false);
        DestinationSaver.saveParams(this, params, new PaymentSuccessCallback(this));
    }

    /**
     * Shows an error dialog that can't be cancelled, with a fixed message resource and a button
     * handled by BackDialogListener; dispatchStatic id 46.
     */
    public static
    void showAlertForError(FinalConfirmHomeActivity activity) {
        AlertDialogBuilder dialog = new AlertDialogBuilder(activity, DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
        dialog.setTitleRes(2131820634);
        dialog.setCancelable(false);
        dialog.setMessageRes(2131823413);
        dialog.setPositiveButton(2131821241, new BackDialogListener(activity));
        dialog.show();
    }

    /**
     * Sends the same PARCEL_TERMS request as onCreate with reservationId as the id value, but its
     * parameter keys and first value come from seeds of SeedProviderJK and SecretKeys; dispatch id
     * 49.
     */
    private
    void loadTerms() {
        ProgressDialogs.showLoading(this, false);
        String url = reservationId;
        TermsResponseCallback callback = new TermsResponseCallback(this);

        HashMap<String, String> params = new HashMap<>();
        // decode the key of the first parameter
        short firstSeed = (short) (SeedProviderJK.seed() ^ 0x7ac1);
        int[] firstCodes = new int["".length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int firstLength = 0;
        while (firstIterator.hasNext()) {
            int codePoint = firstIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            firstCodes[firstLength] = codec.fromValue(codec.toValue(codePoint) - (firstSeed + firstLength));
            // The index is advanced through StringDecoderD.add instead of an increment.
            firstLength = StringDecoderD.add(firstLength, 1);
        }
        params.put(new String(firstCodes, 0, firstLength), IntMath.decode("", (short) IntMath.mix(SecretKeys.seed(), -13699)));
        // decode the key of the id parameter
        short keySeed = (short) IntMath2.mix(SeedProviderJK.seed(), 21775);
        short keyOffset = (short) (SeedProviderJK.seed() ^ 0x2bd3);
        int[] keyCodes = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            keyCodes[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keySeed + keyLength) - keyOffset);
            keyLength = StringDecoderD.add(keyLength, 1);
        }
        params.put(new String(keyCodes, 0, keyLength), url);
        ApiUrlV2.PARCEL_TERMS.requestAuthHeader(this, ApiUrlMethodType.GET, params, new ApiResponseListener(ParcelTermsResponse.class, callback, callback));
    }

    /**
     * Same two branches as onSubmitClick, without a view argument; dispatch id 50.
     */
    private
    void confirmTerms() {
        List<String> agreeList = termsList.getSelectedTerms();
        if(agreeList.isEmpty()) {
            requestPayment(this);
            return;
        }
        ProgressDialogs.showLoading(this, false);
        DestinationSaver.saveDestinations(this, agreeList, new TermsAgreeListener(this));
    }

    public
    void onShowAlertForErrorClick(View v) {
        finish();
    }

    public
    void onShowRequestPaymentErrorClick(View v) {
        finish();
    }

    /**
     * Serializes the activity's reservation with Gson and posts it as a JSON body to the parcel
     * payment endpoint with auth headers, where PaymentRequestListener parses a PaymentResponse;
     * if the JSON can't be built, callback.onFail() runs and no request is sent.
     */
    public static
    void requestPayment(FinalConfirmHomeActivity activity) {
        ProgressDialogs.showLoading(activity, false);
        ReservationData req = activity.reservation;
        PaymentCallback callback = new PaymentRequestCallback(activity);
        // A null reservation becomes the JSON text null, which JSONObject rejects, so that case
        // ends in onFail.
        String data = new Gson().toJson(req);
        try {
            JSONObject obj = new JSONObject(data);
            ApiUrlV2.PARCEL_PAYMENT_HANJIN.requestJsonAuthHeader(activity, obj, new PaymentRequestListener(PaymentResponse.class, callback, callback));
        } catch(Exception e) {
            callback.onFail();
        }
    }

    // Routes hashed call ids from other classes to the static methods of this activity
    public static
    Object dispatchStatic(int id, Object... args) {
        // The id is reduced modulo a divisor derived from SeedProviderKq.seed() and the remainder
        // picks the method; arguments are cast by position, so a wrong type throws
        // ClassCastException, and every path returns null, unknown ids included.
        switch (id % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 46:
                showAlertForError((FinalConfirmHomeActivity) args[0]);
                break;
            case 47:
                showRequestPaymentError((FinalConfirmHomeActivity) args[0], (String) args[1]);
                break;
            case 52:
                launch((Activity) args[0], (ReservationData) args[1], (String) args[2]);
                break;
            case 53:
                requestPayment((FinalConfirmHomeActivity) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    // Routes hashed call ids from other classes to the instance methods of this activity
    @Override
    public
    Object dispatch(int id, Object... args) {
        // Same reduction as dispatchStatic; remainders 46, 47, 52 and 53 belong to the static
        // table, so they fall through to super.dispatch here.
        int callId = id % (0xa00ffc5f ^ SeedProviderKq.seed());
        switch (callId) {
            case 39:
                onDetailClick((View) args[0]);
                break;
            case 40:
                onSubmitClick((View) args[0]);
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
                openPaymentPopup((ParcelHomePaymentData) args[0]);
                break;
            case 49:
                loadTerms();
                break;
            case 50:
                confirmTerms();
                break;
            case 51:
                initData();
                break;
            case 54:
                // The Integer arguments are unboxed, so a null code throws NullPointerException.
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                break;
            case 55:
                onCreate((Bundle) args[0]);
                break;
            default:
                // Unmatched calls go to the base class with the reduced id, not the original, and
                // its return value is passed back.
                return super.dispatch(callId, args);
        }
        return null;
    }
}
