/*
 * Lets a logged-in user spend a meal coupon at a single merchant. onCreate reads an order sheet
 * number and a coupon number from the launching intent, binds the views and their listeners, and
 * then posts the order sheet number with OrderSheetCallback as the callback. The user switches
 * between a summary panel showing the amount and an input panel with a keypad. A confirm dialog
 * built from selectedIndex and couponData leads to requestPaymentCoupon, which posts the coupon
 * fields and the amount. Listener objects reach this screen's members through dispatch and
 * invokeStatic, which pick a method by the call code modulo a seed-derived divisor.
 */
package com.milevo.payapp.menu.coupon.meal.coupon;
import app.ui.SoftInputHelper;

import com.milevo.payapp.network.RequestMethod;
import app.ui.ProgressDialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ui.ActivityNavigator;
import app.ui.AlertDialogHelper;
import app.ui.AmountClickListener;
import app.ui.AmountFormatter;
import app.ui.AnimationUtil;
import app.ui.ApiEndpoint;
import app.ui.IntMath;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CouponInfo2;
import app.ui.RequestParams3;
import app.ui.DialogCancelListener;
import app.ui.PaycoAlertDialog;
import app.ui.DispatchSeed;
import app.ui.EditorActionListener;
import app.ui.ErrorLogger;
import app.ui.FocusChangeListener;
import app.ui.HeaderClickListener;
import app.ui.InputTextWatcher;
import app.ui.IntAdder;
import app.ui.KeyProvider;
import app.ui.KeypadClickListener;
import app.ui.MaskProvider;
import app.ui.NonceProvider;
import app.ui.OrderSheetCallback;
import app.ui.PaymentCouponCallback;
import app.ui.SaltProvider;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.StringCipher;
import app.ui.StringDecoder;
import app.ui.SubmitClickListener3;
import app.ui.TextWatcherAdapter;
import app.ui.ToggleClickListener;

/**
 * Depends on LoginBaseActivity for dispatch fallback; codes not handled here are passed to
 * super.dispatch after reduction.
 */
public class MealCouponUseSingleMrcActivity extends LoginBaseActivity {

    // region Constants
    public static final String DECODED_TEXT;

    static {
        // Runs once when the class loads, so DECODED_TEXT is fixed for the life of the process.
        int mask = StringCipher.mix(SeedProvider.seed(), IntMath.mix(102611365, 1693947950));
        // The cast to short keeps only the low 16 bits of the mixed seed before it is used as the
        // key.
        DECODED_TEXT = StringDecoder.decode("", (short) StringCipher.mix(KeyProvider.seed(), mask));
    }
    // endregion

    // region Fields
    public View headerView;
    public ImageView closeImageView;
    public TextView titleTextView;
    public View summaryLayout;
    public TextView amountTextView;
    public View inputLayout;
    public EditText inputEditText;
    public View keypadView;
    public InputUnderLineView underLineView;
    public TextView subtitleTextView;
    public Button submitButton;
    // endregion

    // region State
    public String orderSheetNo = "";
    /**
     * Holds the amount in use: it is copied into the edit field, shown formatted in the summary
     * and the confirm message, and sent as the payment amount.
     */
    public int selectedIndex = 0;
    /**
     * Nothing in this class assigns it, yet requestPaymentCoupon and showConfirmDialog dereference
     * it, so it must be set before either runs or they throw NullPointerException.
     */
    public CouponInfo2 couponData;
    // endregion

    // region Factory
    public static Intent createIntent(Context context, String orderSheetNo, String couponNo) {
        // Two extra keys are built by shifting the code points of source strings; the first
        // carries orderSheetNo and the second couponNo.
        Intent intent = new Intent(context, MealCouponUseSingleMrcActivity.class);
        short firstKey = (short) IntMath.mix(DispatchSeed.seed(), -9371);
        short firstOffset = (short) IntMath.mix(DispatchSeed.seed(), -2032);
        int[] firstCodes = new int["".length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int firstLength = 0;
        while (firstIterator.hasNext()) {
            int codePoint = firstIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The codec is picked per code point, and the value is lowered by a term built from
            // the key and the position, then raised by the offset, so equal characters at
            // different positions map to different results.
            firstCodes[firstLength] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(firstKey, firstLength) + firstOffset);
            firstLength = IntAdder.add(firstLength, 1);
        }
        // Only the first firstLength slots are used, because the array is sized by char count
        // while the loop counts code points, and a supplementary character takes two chars but one
        // slot.
        intent.putExtra(new String(firstCodes, 0, firstLength), orderSheetNo);
        short secondKey = (short) IntMath.mix(DispatchSeed.seed(), -13882);
        int[] secondCodes = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondLength = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = StringDecoder.add(secondKey, secondLength);
            // Unlike the first key, this shift adds the key-and-position term and applies no
            // separate offset.
            secondCodes[secondLength] = codec.fromValue(shift + value);
            secondLength = StringDecoder.add(secondLength, 1);
        }
        intent.putExtra(new String(secondCodes, 0, secondLength), couponNo);
        return intent;
    }

    // Routes numbered calls from other classes to the static members of this screen
    public static Object invokeStatic(int code, Object... args) {
        // Java's % keeps the sign of code, so a negative code yields a negative remainder and
        // falls to default, returning null.
        switch (code % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 6:
                // Arguments are cast without checks; a wrong type throws ClassCastException and
                // too few arguments throw ArrayIndexOutOfBoundsException.
                return createIntent((Context) args[0], (String) args[1], (String) args[2]);
            case 12:
                toggleInputView((MealCouponUseSingleMrcActivity) args[0]);
                return null;
            default:
                return null;
        }
    }
    // endregion

    // region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initViews looks up views, and readIntentExtras must
        // precede requestOrderSheet because it sets orderSheetNo.
        setContentView(2131493086);
        readIntentExtras();
        initViews();
        // Runs even after readIntentExtras has shown its alert, so the request may carry a null or
        // empty order sheet number.
        requestOrderSheet();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == 4) {
            toggleInputView(this);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the input panel and only leaves the screen from the summary state.
        if (inputLayout.getVisibility() == View.VISIBLE) {
            toggleInputView(this);
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        // Relies on initViews having bound inputEditText; hiding the keyboard before finishing
        // keeps it from lingering over the previous screen.
        SoftInputHelper.hideKeyboardForView(inputEditText);
        ActivityNavigator.beforeFinish(this);
        super.finish();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    // Routes numbered calls from listeners and callbacks to the members of this screen
    private Object invoke(int code, Object... args) {
        // Uses the same divisor as invokeStatic; unknown remainders go to super.dispatch with the
        // reduced index, not the original code.
        int index = code % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (index) {
            case 7:
                readIntentExtras();
                break;
            case 8:
                bindListeners();
                break;
            case 9:
                initViews();
                break;
            case 10:
                requestOrderSheet();
                break;
            case 11:
                requestPaymentCoupon();
                break;
            case 13:
                showConfirmDialog();
                break;
            case 14:
                onBackPressed();
                break;
            case 15:
                onCreate((Bundle) args[0]);
                break;
            case 2170:
                // The only case that returns a value; every other handled case breaks and returns
                // null.
                return dispatchKeyEvent((KeyEvent) args[0]);
            case 2490:
                finish();
                break;
            default:
                return super.dispatch(index, args);
        }
        return null;
    }
    // endregion

    // region Init
    private void readIntentExtras() {
        Intent intent = getIntent();
        // With no intent an alert is shown and nothing is read, leaving orderSheetNo at its
        // initial empty string.
        if (intent == null) {
            short missingKey = (short) IntMath.mix(SaltProvider.seed(), 29853);
            short missingOffset = (short) (SaltProvider.seed() ^ 0x73a);
            int[] missingCodes = new int["".length()];
            CodePointIterator missingIterator = new CodePointIterator("");
            int missingLength = 0;
            while (missingIterator.hasNext()) {
                int codePoint = missingIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // The value is raised by the key-and-position term and then lowered by the offset.
                missingCodes[missingLength] = codec.fromValue(IntAdder.add(IntAdder.add(missingKey, missingLength), value) - missingOffset);
                missingLength = IntMath.add(missingLength, 1);
            }
            AlertDialogHelper.showAlert(this, 2131820634, new String(missingCodes, 0, missingLength), true);
            return;
        }
        // The coupon number stays local; only orderSheetNo is kept on the instance.
        String couponNo = intent.getStringExtra(StringDecoder.decodeShifted("", (short) ~(DispatchSeed.seed() ^ 0x217e)));
        short extraKey = (short) IntMath.mix(SaltProvider.seed(), 27620);
        short extraOffset = (short) IntMath.mix(SaltProvider.seed(), 30179);
        int[] extraCodes = new int["".length()];
        CodePointIterator extraIterator = new CodePointIterator("");
        int extraLength = 0;
        while (extraIterator.hasNext()) {
            int codePoint = extraIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Plain addition: with key 10, position 1, value 50 and offset 2 the result is 10 + 1
            // + 50 + 2 = 63.
            extraCodes[extraLength] = codec.fromValue(extraKey + extraLength + value + extraOffset);
            extraLength++;
        }
        orderSheetNo = intent.getStringExtra(new String(extraCodes, 0, extraLength));
        // TextUtils.isEmpty treats null and "" alike, so both extras must be present and non-empty
        // for a silent return.
        if (!TextUtils.isEmpty(couponNo) && !TextUtils.isEmpty(orderSheetNo)) {
            return;
        }
        short invalidKey = (short) (KeyProvider.seed() ^ 0x7289);
        int[] invalidCodes = new int["".length()];
        CodePointIterator invalidIterator = new CodePointIterator("");
        int invalidLength = 0;
        while (invalidIterator.hasNext()) {
            int codePoint = invalidIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The key enters the shift three times and the position once, and the shift is then
            // subtracted from the value.
            int shift = IntMath.add(invalidKey + invalidKey, invalidKey) + invalidLength;
            invalidCodes[invalidLength] = codec.fromValue(value - shift);
            invalidLength++;
        }
        // The method neither returns nor finishes here, so it goes on to report the error and
        // onCreate continues.
        AlertDialogHelper.showAlert(this, 2131820634, new String(invalidCodes, 0, invalidLength), true);

        // Reports the missing extras
        short prefixKey = (short) StringCipher.mix(NonceProvider.seed(), -31354);
        int[] prefixCodes = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            prefixCodes[prefixLength] = codec.fromValue(codec.toValue(codePoint) - StringDecoder.add(prefixKey, prefixLength));
            prefixLength++;
        }
        short separatorKey = (short) ~(SecretKeys.seed() ^ 0x5658);
        int[] separatorCodes = new int["".length()];
        CodePointIterator separatorIterator = new CodePointIterator("");
        int separatorLength = 0;
        while (separatorIterator.hasNext()) {
            int codePoint = separatorIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Plain addition: with key 2, position 1 and value 40 the result is 2 + 2 + 2 + 1 + 40
            // = 47.
            separatorCodes[separatorLength] = codec.fromValue(separatorKey + separatorKey + separatorKey + separatorLength + value);
            separatorLength++;
        }
        // StringBuilder.append of a null String appends the text "null", so an absent extra still
        // shows up in the report.
        String detail = new StringBuilder()
                .append(new String(prefixCodes, 0, prefixLength))
                .append(couponNo)
                .append(new String(separatorCodes, 0, separatorLength))
                .append(orderSheetNo)
                .toString();
        short tagKey = (short) IntMath.mix(DispatchSeed.seed(), -6095);
        short tagOffset = (short) (DispatchSeed.seed() ^ 0xffffa3b4);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            tagCodes[tagLength] = codec.fromValue(codec.toValue(codePoint) - IntAdder.add(tagKey, tagLength) - tagOffset);
            tagLength++;
        }
        // Filed under the MEAL_COUPON category with the joined coupon and order sheet numbers as
        // detail.
        ErrorLogger.report(new String(tagCodes, 0, tagLength), NeloThrowableEnum.MEAL_COUPON, detail);
    }

    /**
     * Must run after setContentView; findViewById returns null for an id missing from the inflated
     * layout, and later dereferences would fail.
     */
    private void initViews() {
        headerView = findViewById(R.id.header_layout);
        closeImageView = (ImageView) findViewById(R.id.header_left_button);
        titleTextView = (TextView) findViewById(R.id.header_title);
        summaryLayout = findViewById(R.id.mealcoupon_single_mrc_layout);
        amountTextView = (TextView) findViewById(R.id.mealcoupon_single_mrc_amount_text_view);
        inputLayout = findViewById(R.id.input_amount_layout);
        inputEditText = (EditText) findViewById(R.id.amount_edit_text);
        keypadView = findViewById(R.id.keypad_layout);
        underLineView = (InputUnderLineView) findViewById(R.id.amount_underline);
        subtitleTextView = (TextView) findViewById(R.id.mealcoupon_single_mrc_sub_title_text_view);
        submitButton = (Button) findViewById(R.id.button_use);
        // Called only after every view field is assigned, because bindListeners dereferences
        // amountTextView, inputLayout, inputEditText and keypadView.
        bindListeners();
        // Starts in the summary state; toggleInputView expects exactly one of the two panels
        // visible and does nothing if neither is.
        summaryLayout.setVisibility(View.VISIBLE);
        inputLayout.setVisibility(View.GONE);
        headerView.setOnClickListener(new HeaderClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener3(this));
    }
    // endregion

    // region Listeners
    private void bindListeners() {
        amountTextView.setOnClickListener(new AmountClickListener(this));
        inputLayout.setOnClickListener(new ToggleClickListener(this));
        inputEditText.addTextChangedListener(new InputTextWatcher(this));
        inputEditText.setOnEditorActionListener(new EditorActionListener(this));
        inputEditText.setOnFocusChangeListener(new FocusChangeListener(this));
        keypadView.setOnClickListener(new KeypadClickListener(this));
    }
    // endregion

    // region Amount Input
    public static void toggleInputView(MealCouponUseSingleMrcActivity activity) {
        // Summary visibility is checked first, so if both panels were visible the call would open
        // the input panel.
        if (activity.summaryLayout.getVisibility() == View.VISIBLE) {
            AnimationUtil.fadeOut(activity.summaryLayout);
            // 8 and 0 are the values of View.GONE and View.VISIBLE.
            activity.summaryLayout.setVisibility(8);
            AnimationUtil.fadeIn(activity.inputLayout, 400);
            activity.inputLayout.setVisibility(0);
            activity.underLineView.setFocused(true);
            activity.inputEditText.setText(AmountFormatter.toInputText(activity.selectedIndex));
            // Putting the cursor at the end makes typed digits append to the current amount.
            activity.inputEditText.setSelection(activity.inputEditText.length());
            SoftInputHelper.showKeyboardForView(activity.inputEditText);
        } else if (activity.inputLayout.getVisibility() == View.VISIBLE) {
            AnimationUtil.fadeOut(activity.inputLayout);
            activity.inputLayout.setVisibility(8);
            activity.summaryLayout.setVisibility(0);
            activity.underLineView.setFocused(false);
            activity.inputEditText.clearFocus();
            // The summary is refreshed from selectedIndex, not from the edit field, so typed text
            // appears only if a listener has already stored it in selectedIndex.
            activity.amountTextView.setText(AmountFormatter.formatObject(activity.selectedIndex));
            SoftInputHelper.hideKeyboardForView(activity.inputEditText);
        }
    }
    // endregion

    // region Query Order Sheet
    private void requestOrderSheet() {
        // Nothing in this method dismisses the loading dialog.
        ProgressDialogs.showLoading(this, false);
        RequestParams3 loader = new RequestParams3();
        String sheetNo = this.orderSheetNo;
        OrderSheetCallback callback = new OrderSheetCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        // The request carries a single parameter whose value is the order sheet number.
        params.put(StringDecoder.decode("", (short) (MaskProvider.seed() ^ 0x1068)), sheetNo);
        loader.sendRequest(this, RequestMethod.POST, ApiEndpoint.PAYCO_COUPON_URL.MEAL_COUPON_ORDER_SHEET.getURL(), params, "", callback);
    }
    // endregion

    // region Payment
    private void requestPaymentCoupon() {
        ProgressDialogs.showLoading(this, false);
        RequestParams3 loader = new RequestParams3();
        // Coupon number and code come from couponData's listener and columnCount fields.
        String couponNo = couponData.listener;
        String couponCode = couponData.columnCount;
        // Sent later via String.valueOf as a plain decimal string, for example 8000 becomes
        // "8000".
        int amount = selectedIndex;
        PaymentCouponCallback callback = new PaymentCouponCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        short couponNoKey = (short) (MaskProvider.seed() ^ 0xdf7);
        short couponNoOffset = (short) IntMath.mix(MaskProvider.seed(), 2923);
        int[] couponNoCodes = new int["".length()];
        CodePointIterator couponNoIterator = new CodePointIterator("");
        int couponNoLength = 0;
        while (couponNoIterator.hasNext()) {
            int codePoint = couponNoIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Same scheme as the other keys: lowered by the key-and-position term, then raised by
            // the offset.
            int shifted = codec.toValue(codePoint) - IntMath.add(couponNoKey, couponNoLength);
            couponNoCodes[couponNoLength] = codec.fromValue(shifted + couponNoOffset);
            couponNoLength = IntAdder.add(couponNoLength, 1);
        }
        // HashMap.put replaces an earlier entry with an equal key, so the built keys must differ
        // or a later parameter overwrites an earlier one.
        params.put(new String(couponNoCodes, 0, couponNoLength), couponNo);
        params.put(StringCipher.decode("", (short) (DispatchSeed.seed() ^ 0xfffff89d)), couponCode);
        String amountText = String.valueOf(amount);
        short amountKey = (short) (SecretKeys.seed() ^ 0xffff9b55);
        short amountOffset = (short) IntMath.mix(SecretKeys.seed(), -6617);
        int[] amountCodes = new int["".length()];
        CodePointIterator amountIterator = new CodePointIterator("");
        int amountLength = 0;
        while (amountIterator.hasNext()) {
            int codePoint = amountIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Raised by the key-and-position term, then lowered by the offset.
            amountCodes[amountLength] = codec.fromValue(StringDecoder.add(StringDecoder.add(amountKey, amountLength), value) - amountOffset);
            amountLength = StringDecoder.add(amountLength, 1);
        }
        params.put(new String(amountCodes, 0, amountLength), amountText);
        loader.sendRequest(this, RequestMethod.POST, ApiEndpoint.PAYCO_PAYMENT_2_URL.PAYMENT_COUPON.getURL(), params, "", callback);
    }
    // endregion

    // region Confirm Dialog
    private void showConfirmDialog() {
        // The same formatting of selectedIndex is used for the summary text, so the dialog and
        // summary show the amount identically.
        String formattedAmount = AmountFormatter.formatObject(selectedIndex);
        short formatKey = (short) (SecretKeys.seed() ^ 0xffffb11e);
        int[] formatCodes = new int["".length()];
        CodePointIterator formatIterator = new CodePointIterator("");
        int formatLength = 0;
        while (formatIterator.hasNext()) {
            int codePoint = formatIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The key is doubled before the position is combined with it, and the result is
            // subtracted from each value.
            formatCodes[formatLength] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(formatKey + formatKey, formatLength));
            formatLength = formatLength + 1;
        }
        // String.format ignores extra arguments but throws MissingFormatArgumentException if the
        // pattern asks for more than the two supplied.
        String message = String.format(Locale.KOREA, new String(formatCodes, 0, formatLength),
                formattedAmount, couponData.context);
        TextWatcherAdapter positiveListener = new TextWatcherAdapter(this);
        DialogCancelListener negativeListener = new DialogCancelListener(this);
        // The title is built from two keys derived from the same NonceProvider seed, and the two
        // listeners handle the dialog's two buttons.
        PaycoAlertDialog.showConfirm(this,
                StringCipher.decodeWithKeys("", (short) StringCipher.mix(NonceProvider.seed(), -26785), (short) IntMath.mix(NonceProvider.seed(), -15286)),
                message, true, 2131821265, 2131823093, 2131231174, 2131233797, positiveListener, negativeListener);
    }
    // endregion
}
