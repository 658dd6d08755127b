/*
 * Lets the user review and edit a card number and expiry date prefilled from a CreditCard passed
 * in the launching intent. Lifecycle overrides and helpers forward fixed request numbers to
 * handleEvent (instance) or dispatchStatic (static); both reduce the number modulo a seed-derived
 * divisor. On create, the window is marked secure and the card number and expiry are split into
 * the input views' fields using separators decoded at runtime. A string extra is stored as
 * pendingCardId, text watchers are attached that link each field to the next, and confirm is
 * enabled only when both views report complete input. Destroy clears the secure flag; other
 * branches show a loading dialog and send a verification request, or show a message dialog.
 */
package com.milevo.payapp.menu.payment.method.card.registration;
import app.ui.ProgressDialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.nhn.sdk_kica.R;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import io.tmx.paymentsdk.CardNumberValidator;
import io.tmx.paymentsdk.CreditCard;
import io.tmx.paymentsdk.ExpiryValidator;

import app.ui.CardNumberTextWatcher;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ConfirmClickListener;
import app.ui.RequestParams3;
import app.ui.DispatchSeed;
import app.ui.ExpiryTextWatcher;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.MaskSeed;
import app.ui.MenuClickListener;
import app.ui.MessageDialogBuilder;
import app.ui.NegativeClickListener;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.StringDecoder2;
import app.ui.TextDecoder;
import app.ui.VerificationCallback;
import app.ui.VerificationRequester;

public class PaymentCardOcrModifyActivity extends SubGnbActivity {
    /**
     * Filled by the static initializer and returned by the dispatchStatic case 6 branch.
     */
    public static String cachedLabel;

    public PaymentCardInputView cardNumberView;
    public PaymentCardInputView expiryDateView;
    public Button confirmButton;
    /**
     * Read from a string extra during create; it stays null if there is no intent or the extra is
     * absent.
     */
    public String pendingCardId;

    static {
        cachedLabel = "";
        // decode the label
        short labelKey = (short) (MaskSeed.value() ^ 0xfffffba0);
        short labelOffset = (short) (MaskSeed.value() ^ 0xffffba28);
        int[] labelChars = new int["".length()];
        CodePointIterator labelIterator = new CodePointIterator("");
        int labelLength = 0;
        while (labelIterator.hasNext()) {
            int codePoint = labelIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int shift = labelKey + labelLength;
            // Each character becomes (labelKey + position) + value - labelOffset. With labelKey 4
            // and labelOffset 1, position 2 adds 5.
            labelChars[labelLength] = codec.fromValue(IntMath.add(shift, value) - labelOffset);
            labelLength = TextDecoder.add(labelLength, 1);
        }
        cachedLabel = new String(labelChars, 0, labelLength);
    }

    private void showAlert(String pendingCardId) {
        handleEvent(130581, pendingCardId);
    }

    private Object handleEvent(int index, Object... args) {
        // Same seed-dependent reduction as dispatchStatic, so the same request number selects
        // matching branches in both.
        int code = index % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (code) {
            // Repeats only the listener wiring done at the end of create; no intent data is read
            // here. Each run adds another watcher to every field.
            case 8:
                titleMenuView.setRightIcon(2131232110);
                titleMenuView.setTitleRightButtonClickListener(new MenuClickListener(this));
                confirmButton.setOnClickListener(new ConfirmClickListener(this));

                EditText[] cardNumberFields = cardNumberView.getEditTexts();
                for (int i = 0; i < cardNumberFields.length; i++) {
                    cardNumberView.setSecureKeypadMargin(cardNumberFields[i], false);
                    // Each watcher gets the following field, or null for the last one; with four
                    // fields, index 3 receives null.
                    cardNumberFields[i].addTextChangedListener(new CardNumberTextWatcher(this, cardNumberFields[i], (i == cardNumberFields.length - 1) ? null : cardNumberFields[i + 1]));
                }

                EditText[] expiryDateFields = expiryDateView.getEditTexts();
                for (int i = 0; i < expiryDateFields.length; i++) {
                    expiryDateView.setSecureKeypadMargin(expiryDateFields[i], false);
                    expiryDateFields[i].addTextChangedListener(new ExpiryTextWatcher(this, expiryDateFields[i], (i == expiryDateFields.length - 1) ? null : expiryDateFields[i + 1]));
                }
                return null;

            case 13:
                // Layout resource id, returned boxed and unboxed by getNoFragmentResId.
                return 2131493174;

            case 14:
                return SubGnbType.PAYMENT_METHOD_CARD_REGISTRATION;

            case 21:
                String vc = (String) args[0];

                // The loading dialog is shown before the request, so it is already visible when
                // VerificationCallback runs.
                ProgressDialogs.showLoading(this, false);

                // The callback holds both the activity and the code it verifies.
                VerificationCallback callback = new VerificationCallback(this, vc);
                VerificationRequester.request(this, vc, new RequestParams3(), callback);
                return null;

            case 22:
                String msg = (String) args[0];

                // Same dialog as the static case 7 branch, built on this instance.
                new MessageDialogBuilder(this)
                        .withMessage(msg)
                        .withCancelable(true)
                        .setNegativeButton(
                                2131821241,
                                new NegativeClickListener(this))
                        .show();
                return null;

            case 24:
                Bundle savedInstance = (Bundle) args[0];
                super.onCreate(savedInstance);

                // FLAG_SECURE is set right after super.onCreate and before any card data reaches
                // the views, which blocks screenshots and display on non-secure screens.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

                // 카드 번호 그리고 유효기간 부분 XML 내 정의된 뷰 저장
                cardNumberView = (PaymentCardInputView) findViewById(R.id.layout_payment_card_input_number);
                cardNumberView.setSecureMargin(false);
                expiryDateView = (PaymentCardInputView) findViewById(R.id.layout_payment_card_input_expiry_date);
                expiryDateView.setSecureMargin(false);
                expiryDateView.setViewType(PaymentCardInputView.VIEWTYPE.EXPIRE_DATE);
                confirmButton = (Button) findViewById(R.id.confirm_button);
                // Kept disabled until validity is computed at the end of this branch.
                confirmButton.setEnabled(false);

                Intent intent = getIntent();
                // Without an intent, prefill is skipped and pendingCardId stays null.
                if (intent != null) {
                    String[] fields;

                    // decode the card extra key
                    short cardKey = (short) IntMath.mix(SeedProvider.value(), 18690);
                    int[] cardKeyChars = new int["".length()];
                    CodePointIterator cardKeyIterator = new CodePointIterator("");
                    int cardKeyLength = 0;
                    while (cardKeyIterator.hasNext()) {
                        int codePoint = cardKeyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each character becomes value - (2*cardKey + position); with cardKey 3,
                        // position 1 subtracts 7.
                        cardKeyChars[cardKeyLength] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(IntMath.add(cardKey, cardKey), cardKeyLength));
                        cardKeyLength = StringDecoder2.add(cardKeyLength, 1);
                    }
                    CreditCard card = (CreditCard) intent.getParcelableExtra(new String(cardKeyChars, 0, cardKeyLength));

                    // 카드 번호 세팅
                    CardNumberValidator validator = new CardNumberValidator(card.cardNumber);
                    EditText[] numberTextFields = cardNumberView.getEditTexts();
                    // The validator's value is trimmed before splitting, so leading and trailing
                    // spaces never become empty pieces.
                    String cardNumber = validator.getValue().trim();

                    // decode the card number separator
                    short separatorKey = (short) IntMath.mix(SeedProvider.value(), 4139);
                    int separatorSeed = SeedProvider.value();
                    short separatorMask = (short) (separatorSeed ^ 0x1370);
                    int[] separatorChars = new int["".length()];
                    CodePointIterator separatorIterator = new CodePointIterator("");
                    int separatorLength = 0;
                    while (separatorIterator.hasNext()) {
                        int codePoint = separatorIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int shift = separatorKey + separatorLength;
                        // Each character becomes (separatorKey + position) + value +
                        // separatorMask.
                        separatorChars[separatorLength] = codec.fromValue(shift + value + separatorMask);
                        separatorLength = IntMath.add(separatorLength, 1);
                    }
                    // String.split treats the separator as a regular expression. Each piece goes
                    // to the field at the same index, so more pieces than fields throws
                    // ArrayIndexOutOfBoundsException.
                    fields = cardNumber.split(new String(separatorChars, 0, separatorLength));
                    for (int i = 0; i < fields.length; i++) {
                        numberTextFields[i].setText(fields[i]);
                    }

                    // 만료일 세팅
                    EditText[] expiryTextFields = expiryDateView.getEditTexts();
                    ExpiryValidator vaildator = new ExpiryValidator(card.expiryMonth, card.expiryYear);
                    // An invalid expiry leaves the expiry fields untouched.
                    if (vaildator.isValid()) {
                        String expiry = vaildator.getValue().trim();

                        // decode the expiry separator
                        short expiryKey = (short) (KeyProvider.value() ^ 0x2a16);
                        int[] expiryChars = new int["".length()];
                        CodePointIterator expiryIterator = new CodePointIterator("");
                        int expiryLength = 0;
                        while (expiryIterator.hasNext()) {
                            int codePoint = expiryIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int doubled = IntMath.add(expiryKey, expiryKey);
                            // doubled + expiryKey is 3*expiryKey, so with expiryKey 2, position 0
                            // subtracts 6 and position 1 subtracts 7.
                            expiryChars[expiryLength] = codec.fromValue(value - (doubled + expiryKey + expiryLength));
                            expiryLength = TextDecoder.add(expiryLength, 1);
                        }
                        fields = expiry.split(new String(expiryChars, 0, expiryLength));
                        for (int i = 0; i < fields.length; i++) {
                            expiryTextFields[i].setText(fields[i]);
                        }
                    }

                    // decode the string extra key
                    int secretSeed = SecretKeys.value();
                    // Because ~-15685 is 0x3d44, idKey equals the complement of (secretSeed XOR
                    // 0x3d44), truncated to a short.
                    short idKey = (short) (~-15685 & secretSeed | ~secretSeed & ~0x3d44);
                    int[] idKeyChars = new int["".length()];
                    CodePointIterator idKeyIterator = new CodePointIterator("");
                    int idKeyLength = 0;
                    while (idKeyIterator.hasNext()) {
                        int codePoint = idKeyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        idKeyChars[idKeyLength] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(idKey, idKeyLength));
                        idKeyLength++;
                    }
                    pendingCardId = intent.getStringExtra(new String(idKeyChars, 0, idKeyLength));
                }

                // Listeners are attached only after the prefill above, so the setText calls do not
                // fire these watchers.
                titleMenuView.setRightIcon(2131232110);
                titleMenuView.setTitleRightButtonClickListener(new MenuClickListener(this));
                confirmButton.setOnClickListener(new ConfirmClickListener(this));

                EditText[] cardNumberTextFields = cardNumberView.getEditTexts();
                for (int i = 0; i < cardNumberTextFields.length; i++) {
                    cardNumberView.setSecureKeypadMargin(cardNumberTextFields[i], false);
                    cardNumberTextFields[i].addTextChangedListener(new CardNumberTextWatcher(this, cardNumberTextFields[i], (i == cardNumberTextFields.length - 1) ? null : cardNumberTextFields[i + 1]));
                }
                EditText[] editTextFiledsExpi = expiryDateView.getEditTexts();
                for (int i = 0; i < editTextFiledsExpi.length; i++) {
                    expiryDateView.setSecureKeypadMargin(editTextFiledsExpi[i], false);
                    editTextFiledsExpi[i].addTextChangedListener(new ExpiryTextWatcher(this, editTextFiledsExpi[i], (i == editTextFiledsExpi.length - 1) ? null : editTextFiledsExpi[i + 1]));
                }
                // Enabled from the current contents, so a complete prefill can be confirmed
                // without further edits.
                confirmButton.setEnabled(isInputValid(this));
                return null;

            case 25:
                // The secure flag is cleared before the superclass tears down the window.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                super.onDestroy();
                return null;

            default:
                return super.dispatch(code, args);
        }
    }

    public static void showMessageDialog(PaymentCardOcrModifyActivity activity, String str) {
        // Routed through the static dispatcher so that code holding only an activity reference can
        // show the dialog.
        dispatchStatic(430087, activity, str);
    }

    private void requestVerification(String verificationCode) {
        handleEvent(522262, verificationCode);
    }

    public static Object dispatchStatic(int index, Object... args) {
        // Unlike handleEvent, a remainder with no match returns null instead of delegating to a
        // superclass.
        switch (index % (0xa00ffc5f ^ DispatchSeed.seed())) {

            case 6:
                return cachedLabel;

            case 7:
                PaymentCardOcrModifyActivity activity = (PaymentCardOcrModifyActivity) args[0];
                String message = (String) args[1];

                new MessageDialogBuilder(activity)
                        .withMessage(message)
                        .withCancelable(true)
                        .setNegativeButton(
                                2131821241,
                                new NegativeClickListener(activity))
                        .show();
                return null;

            case 23:
                PaymentCardOcrModifyActivity pcSum = (PaymentCardOcrModifyActivity) args[0];
                // True only when both the card number view and the expiry view report complete
                // input.
                return pcSum.cardNumberView.isInputComplete() && pcSum.expiryDateView.isInputComplete();

            default:
                break;
        }
        return null;
    }

    public static boolean isInputValid(PaymentCardOcrModifyActivity activity) {
        // The Boolean cast is unboxed, so a null result from dispatchStatic would throw
        // NullPointerException.
        return (Boolean) dispatchStatic(483863, activity);
    }

    public static String getCachedLabel() {
        // Returns the label decoded once in the static initializer; it is not decoded again on
        // each call.
        return (String) dispatchStatic(314886);
    }

    private void refreshInputState() {
        handleEvent(714248);
    }


    @Override
    public int getNoFragmentResId() {
        return (Integer) handleEvent(23053);
    }

    @Override
    public SubGnbType getSubGnbType() {
        return (SubGnbType) handleEvent(422414);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleEvent(107544, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        handleEvent(737305);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Shared entry point; remainders with no case here fall through to super.dispatch.
        return handleEvent(code, args);
    }
}
