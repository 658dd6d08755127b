/*
 * Drives a screen where the user enters a card, agrees to terms and sets charge amounts, then
 * calls Tmoney.Api.prepaidCreditCardRegist or prepaidCreditCardLoad. Every instance method
 * forwards a fixed integer code to handleCase, and the static requestCardLoad forwards to
 * dispatchStatic. Each of the two reduces the code by a modulus built from
 * DispatchKeyProvider.value() and runs the matching case. Startup reads the card group JSON, card
 * type and charge type from the launching Intent, binds views and attaches listeners that share
 * this activity's public fields. Submitting collects the card fields; when
 * tmoneyInfo.isRegistedPrePaidCreditCard() is false it first calls Tmoney.Api.otcKey, otherwise it
 * goes straight to the load request.
 */
package com.milevo.payapp.transportation.tmoney.charge;
import app.ui.ProgressDialogs;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;
import com.milevo.payapp.widget.DotTextView;
import com.milevo.payapp.widget.TmoneyCardInputView;
import com.milevo.payapp.widget.TmoneyChargeAmountView;
import com.milevo.payapp.widget.TmoneyTermsView;
import com.fenlera.Tmoney;
import com.fenlera.TmoneyInfo;
import com.fenlera.dto.CreditCardGroupDto;
import com.fenlera.dto.CreditCardInfoDto;
import com.fenlera.dto.PayMethodInfoDto;

import app.ui.AgreeCheckedListener;
import app.ui.AlertDialogHelper;
import app.ui.CancelClickListener;
import app.ui.CardGroupDialogListener;
import app.ui.CardInputClickListener;
import app.ui.CardLoadCallback;
import app.ui.CardRegistCallback;
import app.ui.CardTypes;
import app.ui.CharCodec;
import app.ui.CharShifter;
import app.ui.CodePointIterator;
import app.ui.ConfirmClickListener;
import app.ui.ConfirmLayoutClickListener;
import app.ui.ContentClickListener;
import app.ui.DispatchKeyProvider;
import app.ui.FinishOnErrorListener;
import app.ui.InputChangeHandler;
import app.ui.InputChangeListener;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.OtcKeyCallback;
import app.ui.PageTypes;
import app.ui.SaltProvider;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.StringUnscrambler;
import app.ui.SubmitClickListener;
import app.ui.TermsCheckedListener;
import app.ui.TextDecoder;

/**
 * Keeps the screen state that the cases of handleCase read and write. The fields are public, so
 * the listener objects built with this activity can reach them without accessors.
 */
public class PrepaidCardInputAllianceActivity extends TmoneyBaseActivity {
    /**
     * Final, and assigned exactly once, at the end of the static initializer, from the code-point
     * loop that builds decoded2.
     */
    public static final String LOG_TAG;
    public static final int REQUEST_CODE = 1;
    /**
     * Starts as an empty string and is overwritten in the static initializer before any instance
     * exists. The intent-reading cases use it as the extra name for cardType, so a sender must use
     * this field's value, not a literal.
     */
    public static String EXTRA_CARD_TYPE_KEY = "";
    public static String EXTRA_CHARGE_TYPE_KEY = "";
    public static String EXTRA_CARD_GROUP_KEY = "";
    /**
     * Raw JSON taken from the Intent. It is kept after Gson parses it into cardGroup and is logged
     * with the card type.
     */
    public String cardGroupJson;
    /**
     * Compared only against CREDIT_CARD. Any other value, including null, takes the check-card
     * branch of every choice that depends on it.
     */
    public CardTypes.TmoneyCardType cardType;
    /**
     * Read from the Intent with the other extras, through an unchecked cast from
     * getSerializableExtra.
     */
    public PrepaidSelectActivity.PrepaidChargeType chargeType;
    /**
     * Parsed from cardGroupJson. View setup calls isAlliance, getCreditcard or getCheckcard on it,
     * so it must be non-null before setup runs.
     */
    public CreditCardGroupDto cardGroup;
    /**
     * Created during view setup. The submit case reads isRegistedPrePaidCreditCard from it, so
     * submit has to come after setup.
     */
    public TmoneyInfo tmoneyInfo;
    public CheckBox termsAgreeCheckBox;
    public CheckBox allAgreeCheckBox;
    public LinearLayout contentLayout;
    public TextView titleTextView;
    public Button confirmButton;
    public Button submitButton;
    public TmoneyChargeAmountView chargeAmountView;
    public TmoneyCardInputView cardInputView;
    public TmoneyTermsView termsView;
    public DotTextView allianceNoticeView;
    public DotTextView errorTextView;
    public View cancelView;
    public View confirmLayout;

    /**
     * Built at field initialization with this activity, before onCreate. View setup attaches this
     * same instance to both input views, and the activity-result case calls onInputChanged on it
     * directly.
     */
    public InputChangeListener inputChangedListener = new InputChangeHandler(this);
    public CompoundButton.OnCheckedChangeListener termsCheckListener = new TermsCheckedListener(this);
    /**
     * One instance is attached to both allAgreeCheckBox and termsView, so the two share one
     * handler.
     */
    public CompoundButton.OnCheckedChangeListener agreeCheckListener = new AgreeCheckedListener(this);

    static {
        // The mask (seed | 0x2e05) & (~seed | ~11781) equals seed ^ 0x2e05, because 11781 is
        // 0x2e05. For example, seed 1 gives 0x2e05 & ~1 = 0x2e04, which is 1 ^ 0x2e05.
        int seed = KeyProvider.value();
        EXTRA_CHARGE_TYPE_KEY = CharShifter.decodePair("", (short) ((seed | 0x2e05) & (~seed | ~11781)),
                (short) IntMath.xor(KeyProvider.value(), 20304));
        // The loop below decodes each code point through its CharCodec and lowers it by twice this
        // key plus the code point's index. The result is re-encoded into decoded.
        short key = (short) CharShifter.xor(DispatchKeyProvider.value(), -15940);
        // The array is sized to the input's length in UTF-16 units. There are never more code
        // points than that, so it always fits, and the String is built from only the first length
        // entries.
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            decoded[length] = codec.encode(codec.decode(codePoint) - IntMath.add(StringDecoder.add(key, key), length));
            // length counts the entries written and also serves as the per-character index in the
            // shift.
            length = TextDecoder.add(length, 1);
        }
        EXTRA_CARD_TYPE_KEY = new String(decoded, 0, length);
        EXTRA_CARD_GROUP_KEY = StringDecoder.decodePair("",
                (short) CharShifter.xor(KeyProvider2.value(), -8356), (short) StringUnscrambler.xor(KeyProvider2.value(), -31552));
        int seed2 = SaltProvider.value();
        // (seed2 | 0x25a1) & (~seed2 | ~9633) equals seed2 ^ 0x25a1, since 9633 is 0x25a1.
        short key2 = (short) ((seed2 | 0x25a1) & (~seed2 | ~9633));
        int[] decoded2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int length2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here the shift is three times key2 plus the index, so the offset grows by one for
            // each later character.
            decoded2[length2] = codec.encode(codec.decode(codePoint) - TextDecoder.add(IntMath.add(key2 + key2, key2), length2));
            length2++;
        }
        LOG_TAG = new String(decoded2, 0, length2);
    }

    /**
     * The result of the selected case is cast to SubGnbType. A case returning any other type would
     * make this throw ClassCastException.
     */
    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) handleCase(476174);
    }

    /**
     * The boxed result is unboxed here. A null result from the selected case would throw
     * NullPointerException.
     */
    @Override
    public int getLayoutResId() {
        return (Integer) handleCase(168972);
    }

    /**
     * Passes the Bundle as args[0]. The case that reads a Bundle from args[0] calls super.onCreate
     * itself, so base-class creation happens only inside that case.
     */
    @Override
    public void onCreate(Bundle bundle) {
        handleCase(161306, bundle);
    }

    private void requestCharge() {
        handleCase(721942);
    }

    /**
     * The four values are passed in this order because the receiving case casts args[0] through
     * args[3] as key, data, auto amount and manual amount.
     */
    private void registerCreditCard(String payMethodKey, String payMethodData, int autoAmount, int manualAmount) {
        handleCase(376341, payMethodKey, payMethodData, autoAmount, manualAmount);
    }

    private void initViews() {
        handleCase(92183);
    }

    /**
     * The three values are passed positionally. The receiving case casts them back as int, int and
     * Intent in the same order.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleCase(284185, requestCode, resultCode, data);
    }

    /**
     * Static, so it goes through dispatchStatic, with the activity passed explicitly as the first
     * argument.
     */
    public static void requestCardLoad(PrepaidCardInputAllianceActivity activity, int autoAmount, int manualAmount) {
        dispatchStatic(514568, activity, autoAmount, manualAmount);
    }

    private void loadCardGroup() {
        handleCase(514584);
    }

    /**
     * Public entry point that lets other code run any case by its code. It shares handleCase with
     * the private wrappers.
     */
    @Override
    public Object dispatchMessage(int code, Object... args) {
        return handleCase(code, args);
    }

    // Runs the work selected by the reduced method code; unknown codes go to the base class.
    private Object handleCase(int code, Object... args) {
        // Java's % keeps the sign of the dividend, so the positive codes used here give
        // non-negative results. A zero divisor would throw ArithmeticException. The default branch
        // passes reducedCode, not the original code, on to the base class.
        int reducedCode = code % (0xa00ffc5f ^ DispatchKeyProvider.value());
        switch (reducedCode) {
            case 12:
                // Returns a boxed constant, which the caller unboxes.
                return Integer.valueOf(2131493235);
            case 14:
                // Only CREDIT_CARD selects the credit-card menu type. Any other cardType,
                // including null, yields the check-card type.
                return this.cardType == CardTypes.TmoneyCardType.CREDIT_CARD ? SubGnbType.TMONEY_CHARGE_TYPE_CREDIT_CARD : SubGnbType.TMONEY_CHARGE_TYPE_CHECK_CARD;
            case 21: {
                // The casts depend on the argument order registerCreditCard uses. The ints arrive
                // autoboxed as Integer.
                String payMethodKey = (String) args[0];
                String payMethodData = (String) args[1];
                int autoAmount = (Integer) args[2];
                int manualAmount = (Integer) args[3];
                PayMethodInfoDto payMethodInfoDto = new PayMethodInfoDto(payMethodKey, payMethodData);
                String pointDivisionCode;
                // The point-division code set on the DTO depends on cardType, and each branch
                // builds its string with its own key and arithmetic.
                if (this.cardType == CardTypes.TmoneyCardType.CREDIT_CARD) {
                    int seed = SeedProvider2.value();
                    // The expression ~18673 & seed | ~seed & 0x48f1 is seed ^ 0x48f1, since 18673
                    // is 0x48f1. Each set bit survives where exactly one operand has it.
                    short key = (short) (~18673 & seed | ~seed & 0x48f1);
                    short key2 = (short) StringUnscrambler.xor(SeedProvider2.value(), 24255);
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is lowered by key plus its index and then by key2.
                        decoded[length] = codec.encode(codec.decode(codePoint) - (key + length) - key2);
                        // This inner loop adds 1 to length without using +. For length 3: 3^1 is 2
                        // with carry 2, then 2^2 is 0 with carry 4, then 0^4 is 4 with carry 0, so
                        // the result is 4.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = length ^ carry;
                            carry = (length & carry) << 1;
                            length = partial;
                        }
                    }
                    pointDivisionCode = new String(decoded, 0, length);
                } else {
                    int seed = SeedProvider.value();
                    // The same mask identity applies here: this is seed ^ 0x3d18, because 15640 is
                    // 0x3d18.
                    short key = (short) ((seed | 0x3d18) & (~seed | ~15640));
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // Raises each code point by twice the key plus its index.
                        decoded[length] = codec.encode(TextDecoder.add(IntMath.add(key, key) + length, value));
                        length = TextDecoder.add(length, 1);
                    }
                    pointDivisionCode = new String(decoded, 0, length);
                }
                // The code must be on the DTO before the registration call, which reads the DTO.
                payMethodInfoDto.setCrdtChecPntDvsCd(pointDivisionCode);
                // Logs the chosen code and the manual amount. The tag and message are built inline
                // from the providers' values.
                Object[] logArgs = {payMethodInfoDto.getCrdtChecPntDvsCd(), manualAmount};
                int seed = SecretKeys.value();
                int seed2 = SecretKeys.value();
                // The first mask equals seed ^ -9773, since ~0x262c is -9773. The second equals
                // seed2 ^ -17520, since 0xffffbb90 is -17520 as an int.
                Logger2.debug(StringUnscrambler.decodePair("",
                        (short) (~-9773 & seed | ~seed & ~0x262c), (short) ((seed2 | 0xffffbb90) & (~seed2 | ~-17520))),
                        CharShifter.decode("",
                        (short) StringUnscrambler.xor(KeyProvider2.value(), -22816)), logArgs);
                // The amounts travel inside CardRegistCallback with this activity. Whatever
                // follows registration runs there, and this case returns at once.
                Tmoney.Api.prepaidCreditCardRegist(payMethodInfoDto, new CardRegistCallback(this, autoAmount, manualAmount));
                return null;
            }
            case 22: {
                // The loading indicator is shown before the input is read. Nothing in this case
                // hides it, so the paths that follow have to.
                ProgressDialogs.showLoading(this, false);
                // The company code is read from a field of the view, while the other values come
                // from getters.
                String cardCompanyCode = this.cardInputView.cardCode;
                String cardNumber = this.cardInputView.getCardNumber();
                String expireDate = this.cardInputView.getExpireDate();
                String password = this.cardInputView.getPassword();
                String birthDate = this.cardInputView.getBirthDate();
                String cvc = this.cardInputView.getCvc();
                boolean sexFlag = this.cardInputView.sexFlag;
                boolean foreigner = this.cardInputView.isForeigner;
                PayMethodInfoDto payMethodInfoDto2 = new PayMethodInfoDto();
                payMethodInfoDto2.setCardCompayCode(cardCompanyCode);
                payMethodInfoDto2.setCreditCardNo(cardNumber);
                payMethodInfoDto2.setExpire(expireDate);
                payMethodInfoDto2.setPwd(password);
                payMethodInfoDto2.setBirthDay(birthDate);
                payMethodInfoDto2.setCvc(cvc);
                String sex;
                // The sex string depends only on sexFlag. The true branch builds it one code point
                // at a time, and the false branch gets it from TextDecoder.decode.
                if (sexFlag) {
                    short key = (short) StringUnscrambler.xor(KeyProvider.value(), 26689);
                    short key2 = (short) StringUnscrambler.xor(KeyProvider.value(), 1609);
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        int shift = StringDecoder.add(key, length);
                        // (shift & value) + (shift | value) equals shift + value; for shift 5 and
                        // value 3 it gives 1 + 7 = 8. key2 is then subtracted.
                        decoded[length] = codec.encode((shift & value) + (shift | value) - key2);
                        length = TextDecoder.add(length, 1);
                    }
                    sex = new String(decoded, 0, length);
                } else {
                    sex = TextDecoder.decode("", (short) IntMath.xor(SaltProvider.value(), 24109));
                }
                payMethodInfoDto2.setSex(sex);
                payMethodInfoDto2.setForeign(foreigner);
                // The amounts are read after the DTO is filled. Both paths below take them as
                // plain ints.
                int autoAmount = this.chargeAmountView.getAutoAmount();
                int manualAmount = this.chargeAmountView.getManualAmount();
                // Branches on isRegistedPrePaidCreditCard. Only the false branch uses the card DTO
                // built above.
                if (!this.tmoneyInfo.isRegistedPrePaidCreditCard()) {
                    // OtcKeyCallback gets the DTO, then the manual amount, the company code and
                    // the auto amount. This order differs from the auto-then-manual order used by
                    // the other callbacks.
                    Tmoney.Api.otcKey(new OtcKeyCallback(this, payMethodInfoDto2, manualAmount, cardCompanyCode, autoAmount));
                    return null;
                }
                // The registered path sends only the two amounts. The card fields collected above
                // are not used on this path.
                requestCardLoad(this, autoAmount, manualAmount);
                return null;
            }
            case 23: {
                // The binding below matches the one in the creation case. findViewById returns
                // null for an id missing from the current layout, and the calls further down would
                // then fail.
                this.termsAgreeCheckBox = (CheckBox) findViewById(R.id.checkBoxTermsTop);
                this.allAgreeCheckBox = (CheckBox) findViewById(R.id.checkBoxTermsAll);
                this.contentLayout = (LinearLayout) findViewById(R.id.layoutContentScrollView);
                this.titleTextView = (TextView) findViewById(R.id.textViewTitle);
                this.confirmButton = (Button) findViewById(R.id.buttonTermsConfirm);
                this.submitButton = (Button) findViewById(R.id.buttonSubmit);
                this.chargeAmountView = (TmoneyChargeAmountView) findViewById(R.id.tmoneyChargeAmountView);
                this.cardInputView = (TmoneyCardInputView) findViewById(R.id.tmoneyCardInputView);
                this.termsView = (TmoneyTermsView) findViewById(R.id.layoutTermsView_TmoneyCheckTerms);
                this.allianceNoticeView = (DotTextView) findViewById(R.id.textViewNonAllianceCardNotice);
                this.errorTextView = (DotTextView) findViewById(R.id.errorTextView);
                this.cancelView = findViewById(R.id.btnDialogClose);
                this.confirmLayout = findViewById(R.id.layoutTermsConfirm);
                // setText(int) treats the argument as a string resource id.
                this.titleTextView.setText(2131825470);
                this.tmoneyInfo = new TmoneyInfo(this);
                // The terms page type follows isAlliance. This is the first dereference of
                // cardGroup in this case.
                if (this.cardGroup.isAlliance()) {
                    this.termsView.setTermsType(this, PageTypes.PageType.PREPAID_CARD_REGIST_ALLIANCE);
                } else {
                    this.termsView.setTermsType(this, PageTypes.PageType.PREPAID_CARD_REGIST_NON_ALLIANCE);
                }
                CreditCardInfoDto creditcard;
                // Chooses which card info to use from cardType. A null cardType also takes the
                // check-card branch.
                if (this.cardType == CardTypes.TmoneyCardType.CREDIT_CARD) {
                    creditcard = this.cardGroup.getCreditcard();
                } else {
                    creditcard = this.cardGroup.getCheckcard();
                }
                String cardCode = creditcard.getCode();
                int seed = SeedProvider.value();
                // Again a masked XOR: this is seed ^ 0x55ca, since 21962 is 0x55ca.
                short key = (short) (~21962 & seed | ~seed & 0x55ca);
                short key2 = (short) IntMath.xor(SeedProvider.value(), 17091);
                int[] decoded = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // (key & length) + (key | length) is key + length, which is then added to the
                    // code point's value; the sum is then added to key2 the same way.
                    int shifted = StringDecoder.add((key & length) + (key | length), codec.decode(codePoint));
                    decoded[length] = codec.encode((shifted & key2) + (shifted | key2));
                    length = TextDecoder.add(length, 1);
                }
                boolean showCardNotice;
                // showCardNotice is true when cardCode equals either of two strings built here.
                // String.equals returns false for a null argument, so a null card code never shows
                // the notice.
                if (!new String(decoded, 0, length).equals(cardCode)) {
                    short key3 = (short) IntMath.xor(SecretKeys.value(), -16149);
                    int[] decoded2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The second comparison string lowers each code point by three times key3
                        // plus its index.
                        decoded2[length2] = codec.encode(codec.decode(codePoint) - (TextDecoder.add(StringDecoder.add(key3, key3), key3) + length2));
                        length2 = TextDecoder.add(length2, 1);
                    }
                    if (!new String(decoded2, 0, length2).equals(cardCode)) {
                        showCardNotice = false;
                    } else {
                        showCardNotice = true;
                    }
                } else {
                    showCardNotice = true;
                }
                if (showCardNotice) {
                    // Only sets the text when the notice applies. Nothing here clears it in the
                    // other case.
                    this.errorTextView.setText(2131825523);
                }
                // When applyCardGroup returns false an alert is shown, and setup still continues
                // to the end of this case.
                if (!this.cardInputView.applyCardGroup(this.cardGroup, this.cardType)) {
                    CardGroupDialogListener cardGroupDialogListener = new CardGroupDialogListener(this);
                    short key3 = (short) StringUnscrambler.xor(SecretKeys.value(), -9021);
                    int[] decoded2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Lowers each code point by key3 plus its index.
                        decoded2[length2] = codec.encode(codec.decode(codePoint) - IntMath.add(key3, length2));
                        length2 = TextDecoder.add(length2, 1);
                    }
                    AlertDialogHelper.showAlert(this, new String(decoded2, 0, length2), cardGroupDialogListener);
                }
                Object[] logArgs = {creditcard.getCode(), creditcard, creditcard.getFee()};
                int seed2 = DispatchKeyProvider.value();
                // This is seed2 ^ -24818, since ~0x60f1 is -24818.
                short key4 = (short) (~-24818 & seed2 | ~seed2 & ~0x60f1);
                int[] decoded3 = new int["".length()];
                CodePointIterator iterator3 = new CodePointIterator("");
                int length3 = 0;
                while (iterator3.hasNext()) {
                    int codePoint = iterator3.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // The shift is three times key4 plus the index. The next line adds it to the
                    // value using the AND-plus-OR identity.
                    int shift = StringDecoder.add(IntMath.add(TextDecoder.add(key4, key4), key4), length3);
                    decoded3[length3] = codec.encode((shift & value) + (shift | value));
                    length3 = TextDecoder.add(length3, 1);
                }
                String logTag = new String(decoded3, 0, length3);
                short key5 = (short) CharShifter.xor(DispatchKeyProvider.value(), -10541);
                short key6 = (short) StringUnscrambler.xor(DispatchKeyProvider.value(), -6915);
                int[] decoded4 = new int["".length()];
                CodePointIterator iterator4 = new CodePointIterator("");
                int length4 = 0;
                while (iterator4.hasNext()) {
                    int codePoint = iterator4.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Lowers each code point by key5 plus its index and then by key6.
                    decoded4[length4] = codec.encode(codec.decode(codePoint) - IntMath.add(key5, length4) - key6);
                    length4 = IntMath.add(length4, 1);
                }
                Logger2.debug(logTag, new String(decoded4, 0, length4), logArgs);
                // Float.parseFloat throws NullPointerException for a null fee and
                // NumberFormatException for text that is not a number. Neither is caught here.
                this.chargeAmountView.setTmoneyCardFee(Float.parseFloat(creditcard.getFee()));
                // Both input views report to the same listener, so a change in either goes through
                // one handler.
                this.chargeAmountView.setOnInputChangedListener(this.inputChangedListener);
                this.cardInputView.setOnInputChangedListener(this.inputChangedListener);
                // Submit starts disabled. Color.parseColor throws IllegalArgumentException if the
                // built string is not a color it accepts.
                this.submitButton.setEnabled(false);
                this.submitButton.setTextColor(Color.parseColor(TextDecoder.unmask("", (short) StringUnscrambler.xor(SeedProvider2.value(), 23588))));
                this.termsAgreeCheckBox.setOnCheckedChangeListener(this.termsCheckListener);
                this.allAgreeCheckBox.setOnCheckedChangeListener(this.agreeCheckListener);
                this.cardInputView.setOnCardInputClickListener(new CardInputClickListener(this));
                // termsView shares agreeCheckListener with the all-agree checkbox.
                this.termsView.setOnCheckedChangeListener(this.agreeCheckListener);
                if (!this.cardGroup.isAlliance()) {
                    // 0 is View.VISIBLE. The notice is shown only for non-alliance groups;
                    // otherwise it keeps whatever visibility the layout gives it.
                    this.allianceNoticeView.setVisibility(0);
                }
                this.contentLayout.setOnClickListener(new ContentClickListener(this));
                this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
                this.cancelView.setOnClickListener(new CancelClickListener(this));
                this.confirmLayout.setOnClickListener(new ConfirmLayoutClickListener(this));
                // Submit gets its click listener even though it starts disabled.
                this.submitButton.setOnClickListener(new SubmitClickListener(this));
                return null;
            }
            case 24: {
                int seed = SeedProvider2.value();
                // The tag key equals seed ^ 0x1bf4, since 7156 is 0x1bf4.
                String logTag = StringUnscrambler.decodePair("",
                        (short) ((seed | 0x1bf4) & (~seed | ~7156)), (short) CharShifter.xor(SeedProvider2.value(), 28479));
                try {
                    Intent intent = getIntent();
                    // Gson's fromJson returns null for a null string, so a missing extra leaves
                    // cardGroup null without an exception.
                    this.cardGroupJson = intent.getStringExtra(EXTRA_CARD_GROUP_KEY);
                    this.cardType = (CardTypes.TmoneyCardType) intent.getSerializableExtra(EXTRA_CARD_TYPE_KEY);
                    this.chargeType = (PrepaidSelectActivity.PrepaidChargeType) intent.getSerializableExtra(EXTRA_CHARGE_TYPE_KEY);
                    // Each code point below is raised by this key plus its index.
                    short key = (short) (KeyProvider.value() ^ 0x435f);
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        decoded[length] = codec.encode(IntMath.add(StringDecoder.add(key, length), value));
                        length = IntMath.add(length, 1);
                    }
                    String message = new String(decoded, 0, length);
                    Logger2.debug(logTag, message, this.cardGroupJson, this.cardType);
                    // A new Gson instance is built for each parse.
                    this.cardGroup = new GsonBuilder().create().fromJson(this.cardGroupJson, CreditCardGroupDto.class);
                    return null;
                } catch (Exception e) {
                    Logger2.error(logTag, "", e);
                    AlertDialogHelper.showErrorAlert(this, 2131823704, new FinishOnErrorListener(this));
                    return null;
                }
            }
            case 25: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                // The base class handles the result first, before any card field changes.
                super.onActivityResult(requestCode, resultCode, data);
                // The result code, not the request code, decides which field is filled. The
                // request code goes only to super.
                switch (resultCode) {
                    case 4096: {
                        short key = (short) IntMath.xor(SeedProvider.value(), 19865);
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            decoded[length] = codec.encode(codec.decode(codePoint) - IntMath.add(key, length));
                            // (length & 1) + (length | 1) equals length + 1. For 2 it gives 0 + 3
                            // = 3, and for 3 it gives 1 + 3 = 4.
                            length = (length & 1) + (length | 1);
                        }
                        // Fills the card number from the extra whose name was built just above.
                        this.cardInputView.setCardNumber(data.getStringExtra(new String(decoded, 0, length)));
                        break;
                    }
                    case 4097: {
                        int seed = SeedProvider2.value();
                        // This is seed ^ 0x70c7, since 28871 is 0x70c7.
                        short key = (short) ((seed | 0x70c7) & (~seed | ~28871));
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            // (key & key) + (key | key) is 2·key, and adding key makes 3·key. The
                            // next line subtracts that plus the index from each code point.
                            int shift = TextDecoder.add((key & key) + (key | key), key);
                            decoded[length] = codec.encode(value - ((shift & length) + (shift | length)));
                            length = TextDecoder.add(length, 1);
                        }
                        this.cardInputView.setCardExpireDate(data.getStringExtra(new String(decoded, 0, length)));
                        break;
                    }
                    case 4098: {
                        short key = (short) IntMath.xor(SeedProvider.value(), 30007);
                        short key2 = (short) StringUnscrambler.xor(SeedProvider.value(), 10798);
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            // Raises each code point by key, its index and key2.
                            decoded[length] = codec.encode(IntMath.add(TextDecoder.add(TextDecoder.add(key, length), value), key2));
                            length = (length & 1) + (length | 1);
                        }
                        this.cardInputView.setCardCvc(data.getStringExtra(new String(decoded, 0, length)));
                        break;
                    }
                    case 4099: {
                        // XORs with 0xffffc548 to get this case's key.
                        short key = (short) (KeyProvider2.value() ^ 0xffffc548);
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Lowers each code point by twice the key plus its index.
                            decoded[length] = codec.encode(codec.decode(codePoint) - IntMath.add(key + key, length));
                            length = TextDecoder.add(length, 1);
                        }
                        this.cardInputView.setCardPassword(data.getStringExtra(new String(decoded, 0, length)));
                        break;
                    }
                    case 4100: {
                        short key = (short) StringUnscrambler.xor(DispatchKeyProvider.value(), -28914);
                        short key2 = (short) IntMath.xor(DispatchKeyProvider.value(), -28182);
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            // The loop adds the index to key with XOR and carry. For key 6 and
                            // index 3: 5 with carry 4, then 1 with carry 8, then 9 with carry 0,
                            // which is 6 + 3.
                            int sum = key;
                            int carry = length;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            decoded[length] = codec.encode(IntMath.add(sum, value) - key2);
                            length = StringDecoder.add(length, 1);
                        }
                        this.cardInputView.setCardBirthday(data.getStringExtra(new String(decoded, 0, length)));
                        break;
                    }
                    // Any other result code changes no field, but the listener below still fires.
                    default:
                        break;
                }
                // Always runs after a result, so state that depends on the inputs is recomputed
                // from their current values.
                this.inputChangedListener.onInputChanged();
                return null;
            }
            case 26: {
                // Expects the Bundle as args[0], which is how onCreate passes it.
                Bundle bundle = (Bundle) args[0];
                int seed = KeyProvider2.value();
                // This is seed ^ -8658, since ~0x21d1 is -8658.
                short key = (short) (~-8658 & seed | ~seed & ~0x21d1);
                int[] decoded = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // Adds three times the key, plus the index, to each code point's value.
                    decoded[length] = codec.encode(IntMath.add(StringDecoder.add(IntMath.add((key & key) + (key | key), key), length), value));
                    length = StringDecoder.add(length, 1);
                }
                String logTag = new String(decoded, 0, length);
                try {
                    Intent intent = getIntent();
                    this.cardGroupJson = intent.getStringExtra(EXTRA_CARD_GROUP_KEY);
                    this.cardType = (CardTypes.TmoneyCardType) intent.getSerializableExtra(EXTRA_CARD_TYPE_KEY);
                    this.chargeType = (PrepaidSelectActivity.PrepaidChargeType) intent.getSerializableExtra(EXTRA_CHARGE_TYPE_KEY);
                    String message = StringUnscrambler.unmaskPair("",
                            (short) IntMath.xor(SeedProvider.value(), 10817), (short) StringUnscrambler.xor(SeedProvider.value(), 19058));
                    Logger2.debug(logTag, message, this.cardGroupJson, this.cardType);
                    this.cardGroup = new GsonBuilder().create().fromJson(this.cardGroupJson, CreditCardGroupDto.class);
                } catch (Exception e) {
                    Logger2.error(logTag, "", e);
                    AlertDialogHelper.showErrorAlert(this, 2131823704, new FinishOnErrorListener(this));
                }
                // Base creation runs only after the Intent is read. The view lookups below come
                // after it.
                super.onCreate(bundle);
                this.termsAgreeCheckBox = (CheckBox) findViewById(R.id.checkBoxTermsTop);
                this.allAgreeCheckBox = (CheckBox) findViewById(R.id.checkBoxTermsAll);
                this.contentLayout = (LinearLayout) findViewById(R.id.layoutContentScrollView);
                this.titleTextView = (TextView) findViewById(R.id.textViewTitle);
                this.confirmButton = (Button) findViewById(R.id.buttonTermsConfirm);
                this.submitButton = (Button) findViewById(R.id.buttonSubmit);
                this.chargeAmountView = (TmoneyChargeAmountView) findViewById(R.id.tmoneyChargeAmountView);
                this.cardInputView = (TmoneyCardInputView) findViewById(R.id.tmoneyCardInputView);
                this.termsView = (TmoneyTermsView) findViewById(R.id.layoutTermsView_TmoneyCheckTerms);
                this.allianceNoticeView = (DotTextView) findViewById(R.id.textViewNonAllianceCardNotice);
                this.errorTextView = (DotTextView) findViewById(R.id.errorTextView);
                this.cancelView = findViewById(R.id.btnDialogClose);
                this.confirmLayout = findViewById(R.id.layoutTermsConfirm);
                this.titleTextView.setText(2131825470);
                this.tmoneyInfo = new TmoneyInfo(this);
                // Relies on cardGroup having been assigned by the parse above.
                if (this.cardGroup.isAlliance()) {
                    this.termsView.setTermsType(this, PageTypes.PageType.PREPAID_CARD_REGIST_ALLIANCE);
                } else {
                    this.termsView.setTermsType(this, PageTypes.PageType.PREPAID_CARD_REGIST_NON_ALLIANCE);
                }
                CreditCardInfoDto creditcard2;
                if (this.cardType == CardTypes.TmoneyCardType.CREDIT_CARD) {
                    creditcard2 = this.cardGroup.getCreditcard();
                } else {
                    creditcard2 = this.cardGroup.getCheckcard();
                }
                String cardCode = creditcard2.getCode();
                // XORs with 0x5a8a to get key2 for the first comparison string.
                short key2 = (short) (SeedProvider2.value() ^ 0x5a8a);
                int[] decoded2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int length2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // sum starts at twice key2, and the loop adds the index by XOR and carry. The
                    // next line then adds the code point's value.
                    int sum = (key2 & key2) + (key2 | key2);
                    int carry = length2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    decoded2[length2] = codec.encode(sum + value);
                    // Advances length2 by one using the AND-plus-OR identity.
                    length2 = (length2 & 1) + (length2 | 1);
                }
                boolean showCardNotice;
                if (!new String(decoded2, 0, length2).equals(cardCode)) {
                    int seed2 = SecretKeys.value();
                    // The first mask is seed2 ^ -20942, and the second, below, is seed3 ^ -20157.
                    // Both follow from the two's-complement forms of the hex constants.
                    short key3 = (short) ((seed2 | 0xffffae32) & (~seed2 | ~-20942));
                    int seed3 = SecretKeys.value();
                    short key4 = (short) (~-20157 & seed3 | ~seed3 & ~0x4ebc);
                    int[] decoded3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int length3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Lowers each code point by key3 plus its index and then raises it by
                        // key4.
                        decoded3[length3] = codec.encode(TextDecoder.add(codec.decode(codePoint) - IntMath.add(key3, length3), key4));
                        length3 = TextDecoder.add(length3, 1);
                    }
                    if (!new String(decoded3, 0, length3).equals(cardCode)) {
                        showCardNotice = false;
                    } else {
                        showCardNotice = true;
                    }
                } else {
                    showCardNotice = true;
                }
                if (showCardNotice) {
                    this.errorTextView.setText(2131825523);
                }
                if (!this.cardInputView.applyCardGroup(this.cardGroup, this.cardType)) {
                    CardGroupDialogListener cardGroupDialogListener2 = new CardGroupDialogListener(this);
                    int seed2 = SaltProvider.value();
                    // This is seed2 ^ 0x2723, since 10019 is 0x2723.
                    short key3 = (short) ((seed2 | 0x2723) & (~seed2 | ~10019));
                    int[] decoded3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int length3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // The first loop sets sum to key3 plus the index. The second loop, after
                        // the encode, adds 1 to length3, both by XOR and carry.
                        int sum = key3;
                        int carry = length3;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        decoded3[length3] = codec.encode(IntMath.add(sum, value));
                        int step = 1;
                        while (step != 0) {
                            int partial = length3 ^ step;
                            step = (length3 & step) << 1;
                            length3 = partial;
                        }
                    }
                    AlertDialogHelper.showAlert(this, new String(decoded3, 0, length3), cardGroupDialogListener2);
                }
                Object[] logArgs = {creditcard2.getCode(), creditcard2, creditcard2.getFee()};
                int seed4 = SeedProvider2.value();
                // This is seed4 ^ 0x4e2a, since 20010 is 0x4e2a.
                short key5 = (short) (~20010 & seed4 | ~seed4 & 0x4e2a);
                short key6 = (short) CharShifter.xor(SeedProvider2.value(), 26915);
                int[] decoded4 = new int["".length()];
                CodePointIterator iterator4 = new CodePointIterator("");
                int length4 = 0;
                while (iterator4.hasNext()) {
                    int codePoint = iterator4.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Adds key5, the index and the value, then subtracts key6.
                    decoded4[length4] = codec.encode(TextDecoder.add((key5 & length4) + (key5 | length4), codec.decode(codePoint)) - key6);
                    length4 = IntMath.add(length4, 1);
                }
                Logger2.debug(new String(decoded4, 0, length4),
                        TextDecoder.decode("",
                        (short) StringUnscrambler.xor(SecretKeys.value(), -1612)), logArgs);
                this.chargeAmountView.setTmoneyCardFee(Float.parseFloat(creditcard2.getFee()));
                this.chargeAmountView.setOnInputChangedListener(this.inputChangedListener);
                this.cardInputView.setOnInputChangedListener(this.inputChangedListener);
                this.submitButton.setEnabled(false);
                short key7 = (short) StringUnscrambler.xor(SaltProvider.value(), 31445);
                int seed5 = SaltProvider.value();
                // This is seed5 ^ 0x4881, since 18561 is 0x4881.
                short key8 = (short) (~18561 & seed5 | ~seed5 & 0x4881);
                int[] decoded5 = new int["".length()];
                CodePointIterator iterator5 = new CodePointIterator("");
                int length5 = 0;
                while (iterator5.hasNext()) {
                    int codePoint = iterator5.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // The loop below adds value into sum by XOR and carry, using value up as the
                    // carry. The line after the loop adds key8 through the AND-plus-OR identity.
                    int sum = key7 + length5;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    decoded5[length5] = codec.encode((sum & key8) + (sum | key8));
                    length5 = StringDecoder.add(length5, 1);
                }
                // The color string built above goes to Color.parseColor, which throws
                // IllegalArgumentException for a format it does not accept.
                this.submitButton.setTextColor(Color.parseColor(new String(decoded5, 0, length5)));
                this.termsAgreeCheckBox.setOnCheckedChangeListener(this.termsCheckListener);
                this.allAgreeCheckBox.setOnCheckedChangeListener(this.agreeCheckListener);
                this.cardInputView.setOnCardInputClickListener(new CardInputClickListener(this));
                this.termsView.setOnCheckedChangeListener(this.agreeCheckListener);
                if (!this.cardGroup.isAlliance()) {
                    this.allianceNoticeView.setVisibility(0);
                }
                this.contentLayout.setOnClickListener(new ContentClickListener(this));
                this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
                this.cancelView.setOnClickListener(new CancelClickListener(this));
                this.confirmLayout.setOnClickListener(new ConfirmLayoutClickListener(this));
                this.submitButton.setOnClickListener(new SubmitClickListener(this));
                return null;
            }
            default:
                return super.dispatchMessage(reducedCode, args);
        }
    }

    /**
     * Uses the same modulus as handleCase, but has no base class to fall back to.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xa00ffc5f ^ DispatchKeyProvider.value())) {
            case 8: {
                // The casts follow the order requestCardLoad passes: activity, auto amount, manual
                // amount.
                PrepaidCardInputAllianceActivity activity = (PrepaidCardInputAllianceActivity) args[0];
                int autoAmount = (Integer) args[1];
                int manualAmount = (Integer) args[2];
                Object[] logArgs = {autoAmount, manualAmount};
                int seed = SecretKeys.value();
                String logTag = StringDecoder.decode("",
                        (short) ((seed | 0xffffc7aa) & (~seed | ~-14422)));
                int seed2 = KeyProvider2.value();
                // This is seed2 ^ -30229, since ~0x7614 is -30229.
                short key = (short) (~-30229 & seed2 | ~seed2 & ~0x7614);
                int[] decoded = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // The loop doubles key by XOR and carry. The next step adds key and the index,
                    // giving three times key plus the index, which is then added to the value.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shift = StringDecoder.add(IntMath.add(sum, key), length);
                    decoded[length] = codec.encode((shift & value) + (shift | value));
                    length = TextDecoder.add(length, 1);
                }
                Logger2.debug(logTag, new String(decoded, 0, length), logArgs);
                // CardLoadCallback receives the activity and both amounts. The load result is
                // handled there, and this method returns null at once.
                Tmoney.Api.prepaidCreditCardLoad(autoAmount, manualAmount, new CardLoadCallback(activity, autoAmount, manualAmount));
                return null;
            }
            default:
                // Unknown codes return null without any effect.
                return null;
        }
    }
}
