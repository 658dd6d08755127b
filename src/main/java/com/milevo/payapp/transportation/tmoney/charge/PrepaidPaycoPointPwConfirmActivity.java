/*
 * Runs a six-position PIN entry screen for a point charge: creation reads an order id, a session
 * key and a point type from the launching Intent. It decrypts the session key with the order id
 * into eleven keypad labels, one per button. Taps add a button position or remove the last one,
 * and six checkboxes mirror how many positions are entered; at the sixth, the positions are
 * joined, encrypted with the order id and passed to a point charge API. Another handler builds a
 * charge request Bundle from a string, and failures end in a dialog after an optional message
 * lookup. Apart from the two switch dispatchers, every method only forwards a code to one of them,
 * and inputCount changes are made while holding the activity's monitor.
 */
package com.milevo.payapp.transportation.tmoney.charge;
import app.ui.ProgressDialogs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;

import app.ui.PinConfirmCallback;
import app.ui.MessageResolver;
import app.ui.CharCodec;
import app.ui.AlertDialogHelper;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.PointChargeApi;
import app.ui.StringDecoder;
import app.ui.SeedProviderQB;
import app.ui.ActivityStateChecker;
import app.ui.StringUtils2;
import app.ui.ChargeFailDialogListener;
import app.ui.ChargeResponseListener;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.chargeRequest;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.ErrorDialogListener;
import app.ui.ErrorReporter;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder2;
import app.ui.HelpLinkClickListener;

/**
 * Holds the PIN state for one screen instance: inputCount says how many leading entries of
 * pinDigits are valid and how many leading checkboxes are ticked.
 */
public class PrepaidPaycoPointPwConfirmActivity extends TmoneyBaseActivity {

    /**
     * Starts empty and is replaced in the static initializer before any instance can read it;
     * onCreate passes it to getStringExtra to find the order id.
     */
    public static String orderIdExtraKey = "";
    public static String sessionKeyExtraKey = "";
    public static String pointTypeExtraKey = "";
    /**
     * Assigned only in the static initializer, from a string rebuilt character by character there.
     */
    public static final String emptyValue;

    /**
     * Read from the Intent in onCreate and parsed with Long.parseLong both to decrypt the keypad
     * labels and to encrypt the PIN, so it must hold a decimal number that fits in a long or those
     * steps throw.
     */
    public String orderId;
    /**
     * Passed with the parsed order id to ActivityStateChecker.decrypt; the decrypted text must
     * split into exactly 11 parts or the keypad is not filled.
     */
    public String sessionKey;
    /**
     * Defaults to 0 when the Intent lacks the extra; it is copied into the charge request Bundle
     * and into its log arguments.
     */
    public int pointType;

    public TextView infoText;
    public TextView errorText;
    public TextView helpLinkText;

    public CheckBox firstDigitBox;
    public CheckBox secondDigitBox;
    public CheckBox thirdDigitBox;
    public CheckBox fourthDigitBox;
    public CheckBox fifthDigitBox;
    public CheckBox sixthDigitBox;
    /**
     * Filled from the six named checkboxes in the finally blocks of the setup handlers, so it
     * holds the same views whether or not decryption failed; refresh indexes it 0–5 and needs that
     * filling to have run first.
     */
    public CheckBox[] digitBoxes = new CheckBox[6];

    public Button digitButton0;
    public Button digitButton1;
    public Button digitButton2;
    public Button digitButton3;
    public Button digitButton4;
    public Button digitButton5;
    public Button digitButton6;
    public Button digitButton7;
    public Button digitButton8;
    public Button digitButton9;
    public Button digitButton10;

    public ImageButton deleteButton;

    /**
     * Number of positions entered, kept in the range 0–6 by clamping after each increment or
     * decrement.
     */
    public int inputCount = 0;
    /**
     * Holds the tapped button positions (0–10), not the labels shown on those buttons; only the
     * first inputCount entries are current, older values beyond that are left in place and
     * overwritten on later taps.
     */
    public int[] pinDigits = new int[6];

    /**
     * Eleven labels, one per button position; index i belongs to digitButton i and an empty label
     * hides its button and makes taps on it do nothing.
     */
    public String[] keypadTexts;

    @Override
    public Object dispatchMessage(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatch(30734);
    }

    /**
     * Static entry for a failed charge result: hides progress, may swap errorCode for a resolved
     * message, reports the failure and shows a dialog on the given activity.
     */
    public static void handleResult(PrepaidPaycoPointPwConfirmActivity paycoPointPwConfirmActivity, String prepaidChargeResult, String errorCode) {
        dispatchStatic(30741, paycoPointPwConfirmActivity, prepaidChargeResult, errorCode);
    }

    /**
     * Hides progress, optionally replaces errorData with a resolved message, reports the failure
     * tagged with caller and shows a failure dialog; errorData must not be null because startsWith
     * is called on it.
     */
    private void reportError(String caller, String errorData) {
        dispatch(215066, caller, errorData);
    }

    /**
     * Forwards the message to the dispatcher, where the chosen case depends on the runtime
     * divisor.
     */
    private void showMessage(String msg) {
        dispatch(499225, msg);
    }

    @Override
    public int getLayoutResId() {
        return (int) dispatch(560652);
    }

    /**
     * Binds every view and fills the keypad like onCreate does, but skips super.onCreate and the
     * Intent reads, so orderId and sessionKey must already be set.
     */
    private void setupViews() {
        dispatch(15383);
    }

    /**
     * Turns a tap into either a new PIN position or removal of the last one, chosen by the tapped
     * view's id.
     */
    public void onClick(View view) {
        dispatch(675841, view);
    }

    /**
     * Takes a button position 0–10; a position whose label is empty is ignored, and reaching six
     * positions sends the PIN.
     */
    private void inputDigit(int digit) {
        dispatch(414744, digit);
    }

    private void selectDigit(int i) {
        dispatch(284182, i);
    }

    /**
     * Clears all entered positions and unticks every checkbox, locking on the given activity
     * rather than on a caller.
     */
    public static void resetPinInput(PrepaidPaycoPointPwConfirmActivity paycoPointPwConfirmActivity) {
        dispatchStatic(84507, paycoPointPwConfirmActivity);
    }

    /**
     * Ticks the first inputCount checkboxes and unticks the rest; needs digitBoxes filled and
     * inputCount within 0–6.
     */
    private void refreshDigitBoxes() {
        dispatch(560668);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs super.onCreate, reads the three Intent extras, binds views, then builds the keypad
        // from the decrypted labels or shows an error alert.
        dispatch(99869, bundle);
    }

    // Routes call codes to the screen's handlers; the modulus is derived at runtime.
    private Object dispatch(int code, Object... args) {
        // Both dispatchers take the remainder of the call code against the same divisor, an
        // exclusive-or of a constant with SeedProviderKq.seed(), so the case reached by a code
        // depends on that seed; a code with no matching case goes to the base class with its
        // remainder, not the original code.
        Object obj = null;
        int caseId = code % (0xa00ffc5f ^ SeedProviderKq.seed());
        switch (caseId) {
            case 1: {
                // Each recognised id maps to one button position 0–10 handed to inputDigit; an id
                // matching neither the first test nor any digit case does nothing.
                int id = ((View) args[0]).getId();
                // The one id tested first is the only view that removes a position; every other id
                // goes through the digit table.
                if (id != 2131297103) {
                    switch (id) {
                        case 2131297057:
                            inputDigit(0);
                            break;
                        case 2131297058:
                            inputDigit(1);
                            break;
                        case 2131297059:
                            inputDigit(2);
                            break;
                        case 2131297060:
                            inputDigit(3);
                            break;
                        case 2131297061:
                            inputDigit(4);
                            break;
                        case 2131297062:
                            inputDigit(5);
                            break;
                        case 2131297063:
                            inputDigit(6);
                            break;
                        case 2131297064:
                            inputDigit(7);
                            break;
                        case 2131297065:
                            inputDigit(8);
                            break;
                        case 2131297066:
                            inputDigit(9);
                            break;
                        case 2131297067:
                            inputDigit(10);
                            break;
                        default:
                            break;
                    }
                    break;
                }
                // Locking the activity keeps this decrement from interleaving with an increment in
                // the digit handler or with a reset.
                synchronized (this) {
                    // inputCount - 1
                    int count = this.inputCount;
                    int carry = -1;
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                    this.inputCount = count;
                    // With nothing entered the decrement yields -1, so the count is clamped back
                    // to 0; for example 0 becomes -1 then 0, while 3 becomes 2.
                    if (count < 0) {
                        this.inputCount = 0;
                    }
                    // Unticks the checkbox of the removed position; the old value in pinDigits
                    // stays and is overwritten by the next tap.
                    refreshDigitBoxes();
                    break;
                }
            }
            case 12:
                // Layout resource inflated by the base class for this screen.
                return Integer.valueOf(R.layout.a_prepaid_payco_point_pw_confirm_activity);
            case 14:
                // Menu bar type reported to the base class for this screen.
                return SubGnbType.TMONEY_CHARGE_PREPAID_TYPE_PAYCO_POINT;
            case 22:
                // Shows an alert whose message is the int resource passed as the first argument,
                // with ErrorDialogListener handling the dismissal.
                AlertDialogHelper.showAlert(this, ((Integer) args[0]).intValue(), new ErrorDialogListener(this));
                break;
            case 23: {
                int tagSeed = SecretKeys.seed();
                // The or-and mix of the seed and the constant equals their exclusive-or, truncated
                // to a short; the same shape recurs in the other key computations below.
                short tagKey = (short) ((tagSeed | 0xffff8f92) & (~tagSeed | ~-28782));
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = StringDecoder2.add(tagKey + tagKey + tagKey, tagIndex);
                    // The sum (a & b) + (a | b) equals a + b, so each code point is shifted up by
                    // three times the key plus its position before being rebuilt.
                    tagCodes[tagIndex] = codec.fromValue((offset & value) + (offset | value));
                    tagIndex = StringDecoder2.add(tagIndex, 1);
                }
                String tag = new String(tagCodes, 0, tagIndex);
                // Views are looked up fresh each time this handler runs, so it needs the content
                // view already set by the base class.
                this.infoText = (TextView) findViewById(R.id.a_prepaid_payco_point_pw_confirm_info);
                this.errorText = (TextView) findViewById(R.id.a_prepaid_payco_point_pw_confirm_error_msg);
                this.firstDigitBox = (CheckBox) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit1_checkbox);
                this.secondDigitBox = (CheckBox) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit2_checkbox);
                this.thirdDigitBox = (CheckBox) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit3_checkbox);
                this.fourthDigitBox = (CheckBox) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit4_checkbox);
                this.fifthDigitBox = (CheckBox) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit5_checkbox);
                this.sixthDigitBox = (CheckBox) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit6_checkbox);
                this.digitButton0 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit0_btn);
                this.digitButton1 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit1_btn);
                this.digitButton2 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit2_btn);
                this.digitButton3 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit3_btn);
                this.digitButton4 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit4_btn);
                this.digitButton5 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit5_btn);
                this.digitButton6 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit6_btn);
                this.digitButton7 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit7_btn);
                this.digitButton8 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit8_btn);
                this.digitButton9 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit9_btn);
                this.digitButton10 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit10_btn);
                this.deleteButton = (ImageButton) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_delete_btn);
                this.helpLinkText = (TextView) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_help_text);
                try {
                    // Long.parseLong throws for a null or non-numeric order id, and any failure
                    // here lands in the catch below, leaving keypadTexts unchanged.
                    String decrypted = new String(ActivityStateChecker.decrypt(Long.valueOf(Long.parseLong(this.orderId)), this.sessionKey));
                    short separatorKey = (short) (KeyProvider2.seed() ^ 0xffff8cb8);
                    short separatorShift = (short) (KeyProvider2.seed() ^ 0xffffb71c);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each separator code point is shifted down by the key plus its position
                        // and then by the second key.
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (separatorKey + index) - separatorShift);
                        int step = 1;
                        while (step != 0) {
                            int sum = index ^ step;
                            step = (index & step) << 1;
                            index = sum;
                        }
                    }
                    String separator = new String(codes, 0, index);
                    // A limit of 11 means extra separators stay inside the last label, so the
                    // array has at most 11 parts; fewer than 11 fails the check below.
                    this.keypadTexts = decrypted.split(separator, 11);
                } catch (Exception e) {
                    int messageSeed = SecretKeys.seed();
                    // Logs the decoding failure with a rebuilt prefix followed by the exception
                    // text.
                    Logger2.logException(tag, StringDecoder2.decode("", (short) ((messageSeed | 0xffffa1f7) & (~messageSeed | ~-24073))) + e.getMessage(), e);
                    AlertDialogHelper.showAlert(this, 2131825489, new ErrorDialogListener(this));
                } finally {
                    // Runs in finally so the checkbox array is filled even after a decryption
                    // failure, before any refresh can index it.
                    this.digitBoxes[0] = this.firstDigitBox;
                    this.digitBoxes[1] = this.secondDigitBox;
                    this.digitBoxes[2] = this.thirdDigitBox;
                    this.digitBoxes[3] = this.fourthDigitBox;
                    this.digitBoxes[4] = this.fifthDigitBox;
                    this.digitBoxes[5] = this.sixthDigitBox;
                }
                // After a failed decryption keypadTexts keeps its earlier value, which is null on
                // first setup, so the same alert path covers both a bad split and a thrown
                // decryption.
                if (this.keypadTexts == null || this.keypadTexts.length != 11) {
                    StringBuilder builder = new StringBuilder();
                    short prefixKey = (short) (KeyProvider.seed() ^ 0x3e41);
                    short prefixShift = (short) IntMath.combine(KeyProvider.seed(), 3183);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = prefixKey;
                        int step = index;
                        while (step != 0) {
                            int sum = offset ^ step;
                            step = (offset & step) << 1;
                            offset = sum;
                        }
                        // The offset is the key plus the position, added with carries; the code
                        // point drops by that offset and then gains the second key.
                        codes[index] = codec.fromValue(StringDecoderD.add(value - offset, prefixShift));
                        index = StringDecoderD.add(index, 1);
                    }
                    // The log line ends with the part count, using 0 when there is no array.
                    Logger2.logMessage(tag, builder.append(new String(codes, 0, index)).append(this.keypadTexts != null ? this.keypadTexts.length : 0).toString());
                    AlertDialogHelper.showAlert(this, 2131825489, new ErrorDialogListener(this));
                } else {
                    // Visibility values follow Android's View constants: 0 shows a button and 4
                    // hides it while keeping its space, so the keypad grid does not shift.
                    int visible = 0;
                    this.digitButton0.setText(this.keypadTexts[0]);
                    this.digitButton1.setText(this.keypadTexts[1]);
                    this.digitButton2.setText(this.keypadTexts[2]);
                    this.digitButton3.setText(this.keypadTexts[3]);
                    this.digitButton4.setText(this.keypadTexts[4]);
                    this.digitButton5.setText(this.keypadTexts[5]);
                    this.digitButton6.setText(this.keypadTexts[6]);
                    this.digitButton7.setText(this.keypadTexts[7]);
                    this.digitButton8.setText(this.keypadTexts[8]);
                    this.digitButton9.setText(this.keypadTexts[9]);
                    this.digitButton10.setText(this.keypadTexts[10]);
                    // Each button's visibility comes from a test of its own label's emptiness, the
                    // same rule inputDigit uses to ignore taps.
                    this.digitButton0.setVisibility(StringUtils2.isNotEmpty(this.keypadTexts[0]) ? 0 : 4);
                    this.digitButton1.setVisibility(StringDecoderD.differs(StringUtils2.isEmpty(this.keypadTexts[1]), true) ? 0 : 4);
                    this.digitButton2.setVisibility(!StringUtils2.isEmpty(this.keypadTexts[2]) ? 0 : 4);
                    this.digitButton3.setVisibility(!StringUtils2.isEmpty(this.keypadTexts[3]) ? 0 : 4);
                    this.digitButton4.setVisibility(StringDecoder.differs(StringUtils2.isEmpty(this.keypadTexts[4]), true) ? 0 : 4);
                    this.digitButton5.setVisibility((!StringUtils2.isEmpty(this.keypadTexts[5]) ? 1 : 0) == 1 ? 0 : 4);
                    this.digitButton6.setVisibility(!StringUtils2.isEmpty(this.keypadTexts[6]) ? 0 : 4);
                    this.digitButton7.setVisibility(!StringUtils2.isEmpty(this.keypadTexts[7]) ? 0 : 4);
                    this.digitButton8.setVisibility(StringDecoder.differs(StringUtils2.isEmpty(this.keypadTexts[8]), true) ? 0 : 4);
                    this.digitButton9.setVisibility((!StringUtils2.isEmpty(this.keypadTexts[9]) ? 1 : 0) == 1 ? 0 : 4);
                    this.digitButton10.setVisibility((!StringUtils2.isEmpty(this.keypadTexts[10]) ? 1 : 0) != 1 ? 4 : visible);
                    // Starts every keypad build with zero positions entered and all checkboxes
                    // cleared.
                    resetPinInput(this);
                }
                // The help text gets its listener whether or not the keypad was filled.
                this.helpLinkText.setOnClickListener(new HelpLinkClickListener(this));
                break;
            }
            case 24: {
                // The argument indexes keypadTexts directly, so it must be 0–10 and the keypad
                // must have been filled, or the lookup throws.
                int digit = (Integer) args[0];
                synchronized (this) {
                    // A tap on a hidden button with an empty label is ignored, leaving the count
                    // and the error text unchanged.
                    if (StringUtils2.isEmpty(this.keypadTexts[digit])) {
                        break;
                    }
                    // Any earlier error message is cleared as soon as a valid position is entered.
                    this.errorText.setText("");
                    int count = this.inputCount;
                    // The carry loop adds 1 to count using only bit operations.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                    this.inputCount = count;
                    // A seventh tap while a request is pending pushes the count to 7; it is
                    // clamped back to 6 and nothing is stored or sent again.
                    if (count > 6) {
                        this.inputCount = 6;
                        break;
                    }
                    // stores the digit at position count - 1
                    this.pinDigits[(count & ~0) + (count | 0xffffffff)] = digit;
                    refreshDigitBoxes();
                    // Only the tap that brings the count to exactly 6 builds and sends the PIN.
                    if (this.inputCount == 6) {
                        int position = 0;
                        // A loading dialog is raised before the PIN is built so it covers
                        // encryption and the charge call.
                        ProgressDialogs.showLoading(this, false);
                        String pin = "";
                        if (this.pinDigits != null) {
                            // Walks positions 0 to 5, appending each stored button position as
                            // decimal text, with a rebuilt separator after every position except
                            // the last; for positions 3,1,4,1,5,9 the text starts with 3 and ends
                            // with 9.
                            while (position < 6) {
                                pin = pin + Integer.toString(this.pinDigits[position]);
                                if (position != 5) {
                                    int separatorSeed = SeedProviderQB.seed();
                                    pin = pin + IntMath2.decode("", (short) ((separatorSeed | 0xffff8525) & (~separatorSeed | ~-31451)));
                                }
                                int step = 1;
                                while (step != 0) {
                                    int sum = position ^ step;
                                    step = (position & step) << 1;
                                    position = sum;
                                }
                            }
                        }
                        String encryptedPin = "";
                        try {
                            // The joined text is encrypted with the parsed order id and the result
                            // encoded to a string by StringUtils2; a non-numeric order id or an
                            // encryption failure leaves encryptedPin empty.
                            encryptedPin = StringUtils2.encode(ActivityStateChecker.encrypt(Long.parseLong(this.orderId), pin));
                        } catch (Exception e) {
                            int tagSeed = SeedProviderJK.seed();
                            // Masking with the constant and its complement on opposite sides is an
                            // exclusive-or of the seed with that constant.
                            short tagKey = (short) (~18714 & tagSeed | ~tagSeed & 0x491a);
                            short tagShift = (short) (SeedProviderJK.seed() ^ 0x313a);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                int offset = tagKey + index;
                                codes[index] = codec.fromValue((offset & value) + (offset | value) - tagShift);
                                int step = 1;
                                while (step != 0) {
                                    int sum = index ^ step;
                                    step = (index & step) << 1;
                                    index = sum;
                                }
                            }
                            // Logs under a tag rebuilt from a seed-shifted literal, passing the
                            // exception text and the exception itself.
                            Logger2.logException(new String(codes, 0, index), e.getMessage(), e);
                            AlertDialogHelper.showAlert(this, 2131825489, new ErrorDialogListener(this));
                        }
                        // The charge call is made after the try block and hands both the order id
                        // and the encrypted text to PointChargeApi, with a PinConfirmCallback that
                        // also keeps the encrypted text.
                        PointChargeApi.requestCharge(this, new RequestParams3(), this.orderId, encryptedPin, new PinConfirmCallback(this, encryptedPin));
                    }
                    break;
                }
            }
            case 25: {
                // The single string argument goes into the request Bundle under its own rebuilt
                // key and also into the log arguments.
                String requestValue = (String) args[0];
                // A loading dialog covers the request until its response listener or a failure
                // path hides it.
                ProgressDialogs.showLoading(this, false);
                chargeRequest request = new chargeRequest();
                Bundle bundle = new Bundle();
                int currentPointType = this.pointType;
                int typeSeed = KeyProvider2.seed();
                short typeKey = (short) ((typeSeed | 0xfffffd1f) & (~typeSeed | ~-737));
                int[] typeCodes = new int["".length()];
                CodePointIterator typeIterator = new CodePointIterator("");
                int typeIndex = 0;
                while (typeIterator.hasNext()) {
                    int codePoint = typeIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int doubled = (typeKey & typeKey) + (typeKey | typeKey);
                    typeCodes[typeIndex] = codec.fromValue(value - ((doubled & typeIndex) + (doubled | typeIndex)));
                    typeIndex = IntMath.add(typeIndex, 1);
                }
                // Every Bundle key below is rebuilt at runtime from a literal shifted by
                // seed-derived keys; this one carries the point type read from the Intent.
                bundle.putInt(new String(typeCodes, 0, typeIndex), currentPointType);
                // A second int entry is always 0.
                bundle.putInt(IntMath2.decodeTwoKeys("", (short) StringDecoder.combine(KeyProvider2.seed(), -5797), (short) (KeyProvider2.seed() ^ 0xffff9a49)), 0);
                String fixedKey = IntMath.decode("",
                        (short) IntMath2.combine(SeedProvider2.seed(), 13084));
                int fixedSeed = SeedProvider.seed();
                short fixedShift = (short) (~994 & fixedSeed | ~fixedSeed & 0x3e2);
                int[] fixedCodes = new int["".length()];
                CodePointIterator fixedIterator = new CodePointIterator("");
                int fixedIndex = 0;
                while (fixedIterator.hasNext()) {
                    int codePoint = fixedIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    fixedCodes[fixedIndex] = codec.fromValue(codec.toValue(codePoint) - StringDecoderD.add(fixedShift, fixedIndex));
                    fixedIndex++;
                }
                // Stores a string rebuilt from the literal, each code point lowered by a key plus
                // its position, under a separately decoded key.
                bundle.putString(fixedKey, new String(fixedCodes, 0, fixedIndex));
                short blankShift = (short) StringDecoder.combine(KeyProvider.seed(), 28005);
                int[] blankCodes = new int["".length()];
                CodePointIterator blankIterator = new CodePointIterator("");
                int blankIndex = 0;
                while (blankIterator.hasNext()) {
                    int codePoint = blankIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = StringDecoder2.add(blankShift + blankShift, blankShift);
                    int step = blankIndex;
                    while (step != 0) {
                        int sum = offset ^ step;
                        step = (offset & step) << 1;
                        offset = sum;
                    }
                    // The offset is three times the key plus the position, added to each code
                    // point before rebuilding.
                    blankCodes[blankIndex] = codec.fromValue(StringDecoder2.add(offset, value));
                    blankIndex = StringDecoderD.add(blankIndex, 1);
                }
                // This entry's value is always the empty string.
                bundle.putString(new String(blankCodes, 0, blankIndex), "");
                short extraKeyShift = (short) StringDecoder.combine(SeedProvider2.seed(), 10895);
                int extraSeed = SeedProvider2.seed();
                short extraKeyOffset = (short) ((extraSeed | 0x1c4e) & (~extraSeed | ~7246));
                int[] extraKeyCodes = new int["".length()];
                CodePointIterator extraKeyIterator = new CodePointIterator("");
                int extraKeyIndex = 0;
                while (extraKeyIterator.hasNext()) {
                    int codePoint = extraKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    extraKeyCodes[extraKeyIndex] = codec.fromValue(codec.toValue(codePoint) - (extraKeyShift + extraKeyIndex) - extraKeyOffset);
                    // (i & 1) + (i | 1) equals i + 1, so the loop advances one position per code
                    // point.
                    extraKeyIndex = (extraKeyIndex & 1) + (extraKeyIndex | 1);
                }
                String extraKey = new String(extraKeyCodes, 0, extraKeyIndex);
                short extraValueShift = (short) IntMath2.combine(SeedProviderKq.seed(), -3330);
                int[] extraValueCodes = new int["".length()];
                CodePointIterator extraValueIterator = new CodePointIterator("");
                int extraValueIndex = 0;
                while (extraValueIterator.hasNext()) {
                    int codePoint = extraValueIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = StringDecoder2.add((extraValueShift & extraValueShift) + (extraValueShift | extraValueShift), extraValueIndex);
                    while (value != 0) {
                        int sum = offset ^ value;
                        value = (offset & value) << 1;
                        offset = sum;
                    }
                    extraValueCodes[extraValueIndex] = codec.fromValue(offset);
                    extraValueIndex = IntMath.add(extraValueIndex, 1);
                }
                // The stored value is rebuilt by adding each code point to twice the key plus its
                // position through a carry loop.
                bundle.putString(extraKey, new String(extraValueCodes, 0, extraValueIndex));
                // The key here comes from StringDecoder.decode with two seed-derived shorts; the
                // value is the handler's string argument.
                bundle.putString(StringDecoder.decode("", (short) StringDecoder.combine(KeyProvider2.seed(), -19960),
                        (short) StringDecoder.combine(KeyProvider2.seed(), -15518)), requestValue);
                String currentOrderId = this.orderId;
                short orderKeyShift = (short) StringDecoder.combine(SecretKeys.seed(), -5224);
                int[] orderKeyCodes = new int["".length()];
                CodePointIterator orderKeyIterator = new CodePointIterator("");
                int orderKeyIndex = 0;
                while (orderKeyIterator.hasNext()) {
                    int codePoint = orderKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = orderKeyShift;
                    int step = orderKeyIndex;
                    while (step != 0) {
                        int sum = offset ^ step;
                        step = (offset & step) << 1;
                        offset = sum;
                    }
                    orderKeyCodes[orderKeyIndex] = codec.fromValue(offset + value);
                    orderKeyIndex = (orderKeyIndex & 1) + (orderKeyIndex | 1);
                }
                // The order id is stored unparsed, so a null order id is put into the Bundle as
                // null.
                bundle.putString(new String(orderKeyCodes, 0, orderKeyIndex), currentOrderId);
                // Point type, order id and the string argument are logged together through a
                // rebuilt format string.
                Object[] logArgs = {this.pointType, this.orderId, requestValue};
                short logTagKey = (short) (SeedProviderJK.seed() ^ 0x7698);
                int logTagSeed = SeedProviderJK.seed();
                short logTagShift = (short) (~14441 & logTagSeed | ~logTagSeed & 0x3869);
                int[] logTagCodes = new int["".length()];
                CodePointIterator logTagIterator = new CodePointIterator("");
                int logTagIndex = 0;
                while (logTagIterator.hasNext()) {
                    int codePoint = logTagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    logTagCodes[logTagIndex] = codec.fromValue(StringDecoderD.add(IntMath.add(logTagKey, logTagIndex), value) - logTagShift);
                    logTagIndex = StringDecoder2.add(logTagIndex, 1);
                }
                String logTag = new String(logTagCodes, 0, logTagIndex);
                int formatSeed = SecretKeys.seed();
                short formatKey = (short) (~-27124 & formatSeed | ~formatSeed & ~0x69f3);
                int[] formatCodes = new int["".length()];
                CodePointIterator formatIterator = new CodePointIterator("");
                int formatIndex = 0;
                while (formatIterator.hasNext()) {
                    int codePoint = formatIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each format code point drops by twice the key plus its position.
                    formatCodes[formatIndex] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(StringDecoder2.add(formatKey, formatKey), formatIndex));
                    formatIndex = (formatIndex & 1) + (formatIndex | 1);
                }
                Logger2.logFormat(logTag, new String(formatCodes, 0, formatIndex), logArgs);
                // The request is run with the filled Bundle; ChargeResponseListener receives this
                // activity for the reply.
                request.execute(bundle, new ChargeResponseListener(this));
                break;
            }
            case 26: {
                String caller = (String) args[0];
                String errorData = (String) args[1];
                // Progress is hidden first so the failure dialog is not covered by the loading
                // dialog.
                ProgressDialogs.hideProgress();
                int prefixSeed = SecretKeys.seed();
                short prefixKey = (short) ((prefixSeed | 0xffffda6f) & (~prefixSeed | ~-9617));
                short prefixShift = (short) IntMath.combine(SecretKeys.seed(), -27865);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixIndex = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = prefixKey;
                    int step = prefixIndex;
                    while (step != 0) {
                        int sum = offset ^ step;
                        step = (offset & step) << 1;
                        offset = sum;
                    }
                    int shifted = StringDecoder2.add(offset, value);
                    int carry = prefixShift;
                    while (carry != 0) {
                        int sum = shifted ^ carry;
                        carry = (shifted & carry) << 1;
                        shifted = sum;
                    }
                    prefixCodes[prefixIndex] = codec.fromValue(shifted);
                    prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
                }
                // Only error data starting with the rebuilt prefix triggers the message lookup;
                // any other text is shown as it is.
                boolean startsWith = errorData.startsWith(new String(prefixCodes, 0, prefixIndex));
                short tagShift = (short) StringDecoder.combine(SecretKeys.seed(), -10260);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each tag code point drops by three times the key plus its position.
                    tagCodes[tagIndex] = codec.fromValue(codec.toValue(codePoint) - StringDecoder2.add(StringDecoder2.add(tagShift, tagShift) + tagShift, tagIndex));
                    tagIndex = StringDecoderD.add(tagIndex, 1);
                }
                String tag = new String(tagCodes, 0, tagIndex);
                // The tag is built before the branch because both the lookup log and the error
                // report below use it.
                if (startsWith) {
                    int messageSeed = SeedProviderKq.seed();
                    short messageKey = (short) (~-2983 & messageSeed | ~messageSeed & ~0xba6);
                    int[] messageCodes = new int["".length()];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageIndex = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = messageKey;
                        int step = messageIndex;
                        while (step != 0) {
                            int sum = offset ^ step;
                            step = (offset & step) << 1;
                            offset = sum;
                        }
                        messageCodes[messageIndex] = codec.fromValue(value - offset);
                        messageIndex = StringDecoderD.add(messageIndex, 1);
                    }
                    // The resolved text replaces the raw error data only when it is non-empty, so
                    // a failed lookup still shows the original data.
                    String message = MessageResolver.resolve(new String(messageCodes, 0, messageIndex));
                    Object[] logArgs = {message};
                    int formatSeed = SeedProviderQB.seed();
                    short formatKey = (short) ((formatSeed | 0xffffec56) & (~formatSeed | ~-5034));
                    int[] formatCodes = new int["".length()];
                    CodePointIterator formatIterator = new CodePointIterator("");
                    int formatIndex = 0;
                    while (formatIterator.hasNext()) {
                        int codePoint = formatIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = StringDecoder2.add(IntMath.add(IntMath.add(formatKey, formatKey), formatKey), formatIndex);
                        formatCodes[formatIndex] = codec.fromValue((offset & value) + (offset | value));
                        formatIndex = (formatIndex & 1) + (formatIndex | 1);
                    }
                    Logger2.logFormat(tag, new String(formatCodes, 0, formatIndex), logArgs);
                    if (!TextUtils.isEmpty(message)) {
                        errorData = message;
                    }
                }
                // The failure is reported with the caller string as detail, whatever branch ran
                // above.
                ErrorReporter.report(tag, NeloThrowableEnum.TMONEY_V2_TMONET_POINT_CHARGE_FAIL, caller);
                // The dialog shows either the resolved message or the original data, with a fixed
                // button label and ChargeFailDialogListener handling the press.
                AlertDialogHelper.showAlertWithButton(this, errorData, 2131823025, new ChargeFailDialogListener(this));
                break;
            }
            case 28:
                synchronized (this) {
                    // With inputCount 2 the first two boxes are ticked and boxes 2 to 5 are
                    // unticked, so the row always matches the count.
                    for (int index = 0; index < this.inputCount; index++) {
                        this.digitBoxes[index].setChecked(true);
                    }
                    // Starting at inputCount clears boxes left ticked by earlier, longer input
                    // after a delete or reset.
                    for (int index = this.inputCount; index < 6; index++) {
                        this.digitBoxes[index].setChecked(false);
                    }
                }
                break;
            case 29: {
                // The base class sets up the screen first, so the view lookups below find views
                // from its layout.
                super.onCreate((Bundle) args[0]);
                Intent intent = getIntent();
                // getStringExtra returns null when the key is absent; that null later fails
                // Long.parseLong and routes to the error alert.
                this.orderId = intent.getStringExtra(orderIdExtraKey);
                this.sessionKey = intent.getStringExtra(sessionKeyExtraKey);
                // A missing point type falls back to 0.
                this.pointType = intent.getIntExtra(pointTypeExtraKey, 0);
                short tagKey = (short) (SeedProvider.seed() ^ 0x619e);
                short tagShift = (short) StringDecoder.combine(SeedProvider.seed(), 11783);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each tag code point drops by the key plus its position and then by the
                    // second key.
                    tagCodes[tagIndex] = codec.fromValue(codec.toValue(codePoint) - StringDecoder2.add(tagKey, tagIndex) - tagShift);
                    tagIndex++;
                }
                String tag = new String(tagCodes, 0, tagIndex);
                this.infoText = (TextView) findViewById(R.id.a_prepaid_payco_point_pw_confirm_info);
                this.errorText = (TextView) findViewById(R.id.a_prepaid_payco_point_pw_confirm_error_msg);
                this.firstDigitBox = (CheckBox) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit1_checkbox);
                this.secondDigitBox = (CheckBox) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit2_checkbox);
                this.thirdDigitBox = (CheckBox) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit3_checkbox);
                this.fourthDigitBox = (CheckBox) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit4_checkbox);
                this.fifthDigitBox = (CheckBox) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit5_checkbox);
                this.sixthDigitBox = (CheckBox) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit6_checkbox);
                this.digitButton0 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit0_btn);
                this.digitButton1 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit1_btn);
                this.digitButton2 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit2_btn);
                this.digitButton3 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit3_btn);
                this.digitButton4 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit4_btn);
                this.digitButton5 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit5_btn);
                this.digitButton6 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit6_btn);
                this.digitButton7 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit7_btn);
                this.digitButton8 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit8_btn);
                this.digitButton9 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit9_btn);
                this.digitButton10 = (Button) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_digit10_btn);
                this.deleteButton = (ImageButton) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_delete_btn);
                this.helpLinkText = (TextView) findViewById(R.id.a_prepaid_payco_point_pw_confirm_pin_help_text);
                try {
                    // Same decryption and split as in the other setup handler, with its separator
                    // rebuilt from different keys; any failure is caught below.
                    String decrypted = new String(ActivityStateChecker.decrypt(Long.valueOf(Long.parseLong(this.orderId)), this.sessionKey));
                    int separatorSeed = KeyProvider2.seed();
                    short separatorKey = (short) (~-21082 & separatorSeed | ~separatorSeed & ~0x5259);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int doubled = (separatorKey & separatorKey) + (separatorKey | separatorKey);
                        // Twice the key plus the position, summed with the and-or identity, is
                        // added to each separator code point.
                        codes[index] = codec.fromValue(StringDecoder2.add((doubled & index) + (doubled | index), value));
                        index = (index & 1) + (index | 1);
                    }
                    String separator = new String(codes, 0, index);
                    // Up to 11 labels are split off; the length check below rejects any other
                    // count.
                    this.keypadTexts = decrypted.split(separator, 11);
                } catch (Exception e) {
                    StringBuilder builder = new StringBuilder();
                    int messageSeed = SeedProviderJK.seed();
                    short messageKey = (short) (~8224 & messageSeed | ~messageSeed & 0x2020);
                    short messageShift = (short) (SeedProviderJK.seed() ^ 0x41b8);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.fromValue(StringDecoderD.add(codec.toValue(codePoint) - (messageKey + index), messageShift));
                        index = StringDecoderD.add(index, 1);
                    }
                    // The failure is logged as a rebuilt prefix followed by the exception text.
                    Logger2.logException(tag, builder.append(new String(codes, 0, index)).append(e.getMessage()).toString(), e);
                    // An alert tells the user the keypad could not be prepared; the digit
                    // checkboxes are still wired by the finally block.
                    AlertDialogHelper.showAlert(this, 2131825489, new ErrorDialogListener(this));
                } finally {
                    // Filled in finally so refresh and reset can index all six boxes even when
                    // decryption threw.
                    this.digitBoxes[0] = this.firstDigitBox;
                    this.digitBoxes[1] = this.secondDigitBox;
                    this.digitBoxes[2] = this.thirdDigitBox;
                    this.digitBoxes[3] = this.fourthDigitBox;
                    this.digitBoxes[4] = this.fifthDigitBox;
                    this.digitBoxes[5] = this.sixthDigitBox;
                }
                // Covers both a thrown decryption, which leaves keypadTexts null on a fresh
                // activity, and a split into fewer than 11 labels.
                if (this.keypadTexts == null || this.keypadTexts.length != 11) {
                    StringBuilder builder = new StringBuilder();
                    int prefixSeed = SeedProviderKq.seed();
                    short prefixKey = (short) ((prefixSeed | 0xfffffcfe) & (~prefixSeed | ~-770));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // The offset is the key plus the position, then the code point is added to
                        // it through the carry loop.
                        int offset = (prefixKey & index) + (prefixKey | index);
                        while (value != 0) {
                            int sum = offset ^ value;
                            value = (offset & value) << 1;
                            offset = sum;
                        }
                        codes[index] = codec.fromValue(offset);
                        int step = 1;
                        while (step != 0) {
                            int sum = index ^ step;
                            step = (index & step) << 1;
                            index = sum;
                        }
                    }
                    // The logged text ends with the label count, 0 when the array is null.
                    Logger2.logMessage(tag, builder.append(new String(codes, 0, index)).append(this.keypadTexts != null ? this.keypadTexts.length : 0).toString());
                    AlertDialogHelper.showAlert(this, 2131825489, new ErrorDialogListener(this));
                } else {
                    int visible = 0;
                    // Button i shows label i, so a tap on button i stores i while the user sees
                    // label i.
                    this.digitButton0.setText(this.keypadTexts[0]);
                    this.digitButton1.setText(this.keypadTexts[1]);
                    this.digitButton2.setText(this.keypadTexts[2]);
                    this.digitButton3.setText(this.keypadTexts[3]);
                    this.digitButton4.setText(this.keypadTexts[4]);
                    this.digitButton5.setText(this.keypadTexts[5]);
                    this.digitButton6.setText(this.keypadTexts[6]);
                    this.digitButton7.setText(this.keypadTexts[7]);
                    this.digitButton8.setText(this.keypadTexts[8]);
                    this.digitButton9.setText(this.keypadTexts[9]);
                    this.digitButton10.setText(this.keypadTexts[10]);
                    // Visibility 0 shows a button with a non-empty label; 4 hides an empty one but
                    // keeps its space so the grid does not move.
                    this.digitButton0.setVisibility(StringUtils2.isNotEmpty(this.keypadTexts[0]) ? 0 : 4);
                    this.digitButton1.setVisibility((!StringUtils2.isEmpty(this.keypadTexts[1]) ? 1 : 0) == 1 ? 0 : 4);
                    this.digitButton2.setVisibility((!StringUtils2.isEmpty(this.keypadTexts[2]) ? 1 : 0) == 1 ? 0 : 4);
                    this.digitButton3.setVisibility(StringDecoder.differs(StringUtils2.isEmpty(this.keypadTexts[3]), true) ? 0 : 4);
                    this.digitButton4.setVisibility(StringDecoder.differs(StringUtils2.isEmpty(this.keypadTexts[4]), true) ? 0 : 4);
                    this.digitButton5.setVisibility(!StringUtils2.isEmpty(this.keypadTexts[5]) ? 0 : 4);
                    this.digitButton6.setVisibility(IntMath2.differs(StringUtils2.isEmpty(this.keypadTexts[6]), true) ? 0 : 4);
                    this.digitButton7.setVisibility(!StringUtils2.isEmpty(this.keypadTexts[7]) ? 0 : 4);
                    this.digitButton8.setVisibility(!StringUtils2.isEmpty(this.keypadTexts[8]) ? 0 : 4);
                    this.digitButton9.setVisibility(!StringUtils2.isEmpty(this.keypadTexts[9]) ? 0 : 4);
                    this.digitButton10.setVisibility((!StringUtils2.isEmpty(this.keypadTexts[10]) ? 1 : 0) != 1 ? 4 : visible);
                    // Every successful keypad build starts with no positions entered and all
                    // checkboxes cleared.
                    resetPinInput(this);
                }
                // The help link is wired even when the keypad could not be filled.
                this.helpLinkText.setOnClickListener(new HelpLinkClickListener(this));
                break;
            }
            default:
                // Unhandled remainders go to the base class, which receives the reduced case
                // number rather than the original code.
                return super.dispatchMessage(caseId, args);
        }
        return obj;
    }

    public static Object dispatchStatic(int code, Object... args) {
        // Uses the same divisor as the instance dispatcher, so static and instance codes share one
        // numbering of cases.
        switch (code % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 21: {
                PrepaidPaycoPointPwConfirmActivity paycoPointPwConfirmActivity = (PrepaidPaycoPointPwConfirmActivity) args[0];
                String prepaidChargeResult = (String) args[1];
                String errorCode = (String) args[2];
                // Progress is hidden before any lookup so the failure dialog is visible.
                ProgressDialogs.hideProgress();
                short prefixKey = (short) IntMath.combine(SeedProviderKq.seed(), -157);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixIndex = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each prefix code point drops by twice the key plus its position; errorCode
                    // must be non-null for the startsWith below.
                    prefixCodes[prefixIndex] = codec.fromValue(codec.toValue(codePoint) - IntMath.add((prefixKey & prefixKey) + (prefixKey | prefixKey), prefixIndex));
                    prefixIndex = StringDecoderD.add(prefixIndex, 1);
                }
                boolean startsWith = errorCode.startsWith(new String(prefixCodes, 0, prefixIndex));
                int tagSeed = SeedProvider.seed();
                short tagKey = (short) (~24527 & tagSeed | ~tagSeed & 0x5fcf);
                short tagShift = (short) IntMath.combine(SeedProvider.seed(), 3429);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Each tag code point gains the key, its position and a second key.
                    tagCodes[tagIndex] = codec.fromValue(StringDecoder2.add(IntMath.add(IntMath.add(tagKey, tagIndex), value), tagShift));
                    tagIndex = (tagIndex & 1) + (tagIndex | 1);
                }
                String tag = new String(tagCodes, 0, tagIndex);
                // Only codes with the rebuilt prefix are looked up through MessageResolver; others
                // are shown unchanged.
                if (startsWith) {
                    short messageKey = (short) (SecretKeys.seed() ^ 0xffffe2cf);
                    int[] messageCodes = new int["".length()];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageIndex = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each message code point drops by three times the key plus its position.
                        messageCodes[messageIndex] = codec.fromValue(codec.toValue(codePoint) - StringDecoder2.add(StringDecoder2.add(IntMath.add(messageKey, messageKey), messageKey), messageIndex));
                        messageIndex = IntMath.add(messageIndex, 1);
                    }
                    String message = MessageResolver.resolve(new String(messageCodes, 0, messageIndex));
                    Object[] logArgs = {message};
                    short formatKey = (short) (KeyProvider2.seed() ^ 0xffff86db);
                    int[] formatCodes = new int["".length()];
                    CodePointIterator formatIterator = new CodePointIterator("");
                    int formatIndex = 0;
                    while (formatIterator.hasNext()) {
                        int codePoint = formatIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        formatCodes[formatIndex] = codec.fromValue(codec.toValue(codePoint) - StringDecoder2.add(formatKey, formatIndex));
                        formatIndex = (formatIndex & 1) + (formatIndex | 1);
                    }
                    Logger2.logFormat(tag, new String(formatCodes, 0, formatIndex), logArgs);
                    // A non-empty resolved message replaces the code shown in the dialog; an empty
                    // lookup result keeps the raw code.
                    if (!TextUtils.isEmpty(message)) {
                        errorCode = message;
                    }
                }
                // The result string, not the error code, is passed as detail to the failure
                // report.
                ErrorReporter.report(tag, NeloThrowableEnum.TMONEY_V2_TMONET_POINT_CHARGE_FAIL, prepaidChargeResult);
                // The dialog is raised on the activity passed in, with ChargeFailDialogListener
                // bound to that same activity.
                AlertDialogHelper.showAlertWithButton(paycoPointPwConfirmActivity, errorCode, 2131823025, new ChargeFailDialogListener(paycoPointPwConfirmActivity));
                break;
            }
            case 27: {
                PrepaidPaycoPointPwConfirmActivity paycoPointPwConfirmActivity = (PrepaidPaycoPointPwConfirmActivity) args[0];
                // Locks the target activity so the reset cannot interleave with a tap being
                // counted on it.
                synchronized (paycoPointPwConfirmActivity) {
                    // Setting the count to zero before refreshing unticks all six boxes; pinDigits
                    // is not cleared, only ignored until rewritten.
                    paycoPointPwConfirmActivity.inputCount = 0;
                    paycoPointPwConfirmActivity.refreshDigitBoxes();
                }
                break;
            }
            default:
                // Codes with no static case return null and, unlike the instance dispatcher, are
                // not passed to a base class.
                return null;
        }
        return null;
    }

    // Intent extra keys are decoded once at class load.
    static {
        // The order id key comes from StringDecoder.decode with two shorts derived from the same
        // seed.
        int orderIdSeed = SeedProviderKq.seed();
        orderIdExtraKey = StringDecoder.decode("", (short) ((orderIdSeed | 0xfffff6d9) & (~orderIdSeed | ~-2343)),
                (short) IntMath.combine(SeedProviderKq.seed(), -11513));
        short sessionKeyShift = (short) (SeedProvider2.seed() ^ 0x513);
        int[] sessionCodes = new int["".length()];
        CodePointIterator sessionIterator = new CodePointIterator("");
        int sessionIndex = 0;
        while (sessionIterator.hasNext()) {
            int codePoint = sessionIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The offset is twice the key plus the position, and the and-or sum below adds it to
            // each code point.
            int offset = IntMath.add(sessionKeyShift, sessionKeyShift) + sessionIndex;
            sessionCodes[sessionIndex] = codec.fromValue((offset & value) + (offset | value));
            sessionIndex = IntMath.add(sessionIndex, 1);
        }
        // Later intent reads in onCreate use this rebuilt key for the session key.
        sessionKeyExtraKey = new String(sessionCodes, 0, sessionIndex);
        short pointTypeShift = (short) IntMath.combine(SeedProviderKq.seed(), -8617);
        int pointTypeSeed = SeedProviderKq.seed();
        short pointTypeOffset = (short) ((pointTypeSeed | 0xffff8419) & (~pointTypeSeed | ~-31719));
        int[] pointTypeCodes = new int["".length()];
        CodePointIterator pointTypeIterator = new CodePointIterator("");
        int pointTypeIndex = 0;
        while (pointTypeIterator.hasNext()) {
            int codePoint = pointTypeIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point drops by the first key plus its position and then by the second key.
            pointTypeCodes[pointTypeIndex] = codec.fromValue(codec.toValue(codePoint) - (pointTypeShift + pointTypeIndex) - pointTypeOffset);
            pointTypeIndex = IntMath.add(pointTypeIndex, 1);
        }
        pointTypeExtraKey = new String(pointTypeCodes, 0, pointTypeIndex);
        short constantKey = (short) (SeedProvider2.seed() ^ 0x42d4);
        short constantShift = (short) IntMath.combine(SeedProvider2.seed(), 6384);
        int[] constantCodes = new int["".length()];
        CodePointIterator constantIterator = new CodePointIterator("");
        int constantIndex = 0;
        while (constantIterator.hasNext()) {
            int codePoint = constantIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = StringDecoder2.add(constantKey, constantIndex);
            // The carry loop adds the code point to the offset before the second key is
            // subtracted.
            while (value != 0) {
                int sum = offset ^ value;
                value = (offset & value) << 1;
                offset = sum;
            }
            constantCodes[constantIndex] = codec.fromValue(offset - constantShift);
            int carry = 1;
            while (carry != 0) {
                int sum = constantIndex ^ carry;
                carry = (constantIndex & carry) << 1;
                constantIndex = sum;
            }
        }
        // Like the keys above, this value is fixed once the class is initialized and is not
        // changed by any method shown.
        emptyValue = new String(constantCodes, 0, constantIndex);
    }
}
