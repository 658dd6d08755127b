/*
 * Runs a screen where the user enters six key presses on an eleven-key pad to confirm a prepaid
 * charge, then sends the encrypted entry with the card id and handles the result. Every method
 * forwards to dispatchAction or dispatchStatic with an integer code; the code is reduced by a
 * runtime modulus, and the switch case that is reached does the work. On creation the activity
 * reads a card id and an encrypted key from the launching intent, decrypts the key with the card
 * id, and splits it into eleven labels for the keypad buttons. Each accepted press stores the
 * pressed key's position and advances enteredCount, which drives the six check boxes. The sixth
 * press joins the positions, encrypts them, and starts a request whose callback receives the
 * outcome.
 */
package com.milevo.payapp.transportation.zalbenix.prepaidcharge;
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
import com.milevo.payapp.transportation.main.TransportationMainActivity;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;

import app.ui.ErrorMessageResolver;
import app.ui.ChargeResultCallback;
import app.ui.CharCodec;
import app.ui.AlertDialogHelper;
import app.ui.SeedProvider;
import app.ui.PinInputDialog;
import app.ui.CodePointIterator;
import app.ui.LoaderRequester;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.DialogActionListener;
import app.ui.SeedSource;
import app.ui.ActivityStateChecker;
import app.ui.StringUtils2;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.LinkClickListener;
import app.ui.IntMath2;
import app.ui.DialogDismissListener;
import app.ui.ErrorDismissListener;
import app.ui.SecretKeys;
import app.ui.TextDecoder;
import app.ui.SeedTable;
import app.ui.ErrorReporter;
import app.ui.DispatchSeed;
import app.ui.StringDecoder2;
import app.ui.PinSubmitListener;

/**
 * 캐시비 충전 간편 결제 비밀번호 확인
 */
public class ZalbenixPrepaidPaycoPointPwConfirmActivity extends TmoneyBaseActivity {

    /**
     * Number of accepted presses, kept between 0 and 6 by the press and delete handlers. It is
     * read and written only inside synchronized blocks on the activity, and it decides how many
     * pin boxes are checked.
     */
    public int enteredCount = 0;
    /**
     * Key positions in the order they were pressed, with values 0 to 10. A position is the index
     * of the pressed button, not the label it shows. Slot enteredCount - 1 holds the latest press,
     * so slots past enteredCount hold stale values after a delete.
     */
    public int[] enteredDigits = new int[6];
    public TextView titleView;
    public TextView messageView;
    public CheckBox pinBox0;
    public CheckBox pinBox1;
    public CheckBox pinBox2;
    public CheckBox pinBox3;
    public CheckBox pinBox4;
    public CheckBox pinBox5;
    public Button keypadButton0;
    public Button keypadButton1;
    public Button keypadButton2;
    public Button keypadButton3;
    public Button keypadButton4;
    public Button keypadButton5;
    public Button keypadButton6;
    public Button keypadButton7;
    public Button keypadButton8;
    public Button keypadButton9;
    public Button keypadButton10;
    public ImageButton deleteButton;
    public TextView linkView;
    /**
     * Eleven keypad labels split from the decrypted key, where index i labels keypadButton i. It
     * stays null when decryption or splitting fails. An empty entry hides its button and makes
     * that key ignore presses.
     */
    public String[] responseFields;

    /**
     * The six pin boxes in display order, filled from pinBox0 to pinBox5 during creation. The
     * refresh step indexes this array from 0 to 5, so it must be filled before the first refresh.
     */
    public CheckBox[] pinBoxes = new CheckBox[6];

    /**
     * Intent extra names for the entry length, the card id and the encrypted key. They are
     * assigned once in the static initializer and read during creation.
     */
    public static String extraLengthKey;
    public static String extraIdKey;
    public static String extraSecretKey;
    /**
     * Encrypted key layout taken from the intent, which is decrypted with cardId to get the keypad
     * labels.
     */
    public String encryptedKey;
    /**
     * Card id from the intent. It is parsed with Long.parseLong for both decryption and
     * encryption, so a null or non-numeric value throws a NumberFormatException, which both call
     * sites catch.
     */
    public String cardId;

    /**
     * Built once in the static initializer from a seed-derived key, and assigned there because the
     * field is final.
     */
    public static final String blankValue;
    /**
     * Read from the intent with a default of 0 when the extra is absent.
     */
    public int pinLength;
    public boolean initialized;

    static {
        // The extra names are set to "" first and then overwritten by the built strings below, so
        // each has a value even before its builder runs.
        extraLengthKey = "";
        extraIdKey = "";
        extraSecretKey = "";
        // The id extra name comes from IntMath2.decode with a key computed from a runtime seed, so
        // the name is fixed only when the class loads.
        int idSeed = SeedProvider.seed();
        extraIdKey = IntMath2.decode("", (short) ((idSeed | 0x68b4) & (~idSeed | ~26804)));
        int secretSeed = DispatchSeed.seed();
        // The expression (~a & s) | (~s & b) combines the seed with a constant bit by bit to form
        // the per-class shift key; the mask beside it comes from IntMath2.combine on another seed.
        short secretKey = (short) (~-15671 & secretSeed | ~secretSeed & ~0x3d36);
        short secretMask = (short) IntMath2.combine(DispatchSeed.seed(), -6551);
        int[] secretCodes = new int["".length()];
        CodePointIterator secretIterator = new CodePointIterator("");
        int secretIndex = 0;
        while (secretIterator.hasNext()) {
            int codePoint = secretIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted down by the key plus its index, then (x & m) + (x | m),
            // which equals x + m, adds the mask back.
            int shifted = codec.toCode(codePoint) - IntMath.add(secretKey, secretIndex);
            secretCodes[secretIndex] = codec.fromCode((shifted & secretMask) + (shifted | secretMask));
            // (i & 1) + (i | 1) equals i + 1 for every int. For i = 2 it gives 0 + 3 = 3, so this
            // advances the index by one.
            secretIndex = (secretIndex & 1) + (secretIndex | 1);
        }
        // Only the first secretIndex codes are used, so the string's length equals the number of
        // code points read.
        extraSecretKey = new String(secretCodes, 0, secretIndex);
        // The length extra name is built by StringDecoder2.decode with a key that
        // StringDecoder.combine derives from a seed.
        extraLengthKey = StringDecoder2.decode("", (short) StringDecoder.combine(SecretKeys.seed(), -23090));
        int constantSeed = KeyProvider.seed();
        // (s | c) & (~s | ~c) is s XOR c, so the key is the seed with the constant's bits flipped.
        short constantKey = (short) ((constantSeed | 0x369f) & (~constantSeed | ~13983));
        int[] constantCodes = new int["".length()];
        CodePointIterator constantIterator = new CodePointIterator("");
        int constantIndex = 0;
        while (constantIterator.hasNext()) {
            int codePoint = constantIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int sum = constantKey;
            int carry = constantIndex;
            // The xor and carry loop adds carry into sum. Each pass keeps the bits that do not
            // carry and shifts the carried bits left until none remain. For example, 5 + 3 gives
            // (6, 2), then (4, 4), then (0, 8), then (8, 0), so the result is 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The same adding loop adds the code point's code, so each output code is key + index
            // + code.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            constantCodes[constantIndex] = codec.fromCode(sum);
            constantIndex++;
        }
        // blankValue is final, so this is its only assignment, and it happens when the class
        // initializes.
        blankValue = new String(constantCodes, 0, constantIndex);
    }

    /**
     * Returns the screen's layout id, which case 12 of dispatchAction supplies through the reduced
     * code.
     */
    @Override
    public int getLayoutResId() {
        return (Integer) dispatchAction(445452);
    }

    /**
     * Returns the navigation bar type for the prepaid charge screen, which case 14 supplies.
     */
    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatchAction(637454);
    }

    /**
     * The whole creation sequence runs inside the dispatcher, and that sequence calls
     * super.onCreate itself before it reads the intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchAction(307229, savedInstanceState);
    }

    /**
     * Looks up the views and loads the keypad labels; case 24 holds the same steps as the creation
     * body, except that it does not call super.onCreate or read the intent.
     */
    private void initViews() {
        dispatchAction(576024);
    }

    /**
     * Click handler for the keypad and delete buttons. It maps each view id to a key position or
     * to a delete step.
     */
    public void onClick(View v) {
        dispatchAction(483841, v);
    }

    /**
     * Failure path for the charge: hides progress, may replace the description with a resolved
     * message, reports the result code, and shows an error alert. resultMessage must be non-null
     * because its startsWith is called.
     */
    private void showFailureDialog(String resultCode, String resultMessage) {
        dispatchAction(7707, resultCode, resultMessage);
    }

    /**
     * Opens a PIN input dialog tied to the given transaction id and the current card id.
     */
    private void showPinInputDialog(String transactionId) {
        dispatchAction(330266, transactionId);
    }

    /**
     * Accepts one key press by position, 0 to 10. When the sixth press is accepted, the request is
     * started.
     */
    private void onDigitButton(int digit) {
        dispatchAction(199705, digit);
    }

    /**
     * Checks the first enteredCount pin boxes and clears the rest.
     */
    private void updatePinBoxes() {
        dispatchAction(153628);
    }

    /**
     * Static entry that clears the entered count and refreshes the boxes while holding the
     * activity's lock.
     */
    public static void resetPin(final ZalbenixPrepaidPaycoPointPwConfirmActivity activity) {
        dispatchStatic(30743, activity);
    }

    /**
     * Shows an alert whose message is the given string resource, using a DialogActionListener
     * bound to this activity.
     */
    private void showMessage(int stringResId) {
        dispatchAction(192022, stringResId);
    }

    /**
     * Returns to the transportation main screen, clearing activities above it.
     */
    public static void navigateToMain(ZalbenixPrepaidPaycoPointPwConfirmActivity activity) {
        dispatchStatic(245781, activity);
    }

    /**
     * Static counterpart of dispatchAction for helpers that receive the activity as their first
     * argument. Codes that reduce to an unknown case return null and do nothing.
     */
    public static Object dispatchStatic(int action, Object... objArr) {
        // Action codes are reduced by a runtime modulus before dispatch.
        switch (action % (0xa00ffc5f ^ DispatchSeed.seed())) {
            // Navigation case: builds an intent for the main screen and hands it to
            // ActivityNavigator.
            case 21: {
                ZalbenixPrepaidPaycoPointPwConfirmActivity activity = (ZalbenixPrepaidPaycoPointPwConfirmActivity) objArr[0];

                Intent intent = new Intent(activity, TransportationMainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP makes an existing main screen instance come to the front
                // and finishes the activities stacked above it, this one included.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityNavigator.navigate(activity, intent);
                return null;
            }
            // Reset case: clears the count and refreshes the boxes.
            case 23: {
                ZalbenixPrepaidPaycoPointPwConfirmActivity activity = (ZalbenixPrepaidPaycoPointPwConfirmActivity) objArr[0];
                // The lock is taken on the activity passed in, which is the same monitor that the
                // press, delete and refresh cases use, so a reset cannot interleave with a press.
                synchronized (activity) {
                    activity.enteredCount = 0;
                    activity.updatePinBoxes();
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Central switch for every instance method. The divisor is computed from DispatchSeed at each
     * call, so the case reached depends on the reduced value and not on the raw code. Unknown
     * values fall through to the parent's dispatchMessage.
     */
    private Object dispatchAction(int action, Object... objArr) {
        // Action codes are reduced by a runtime modulus before dispatch.
        int reduced = action % (0xa00ffc5f ^ DispatchSeed.seed());
        // Java's % keeps the sign of the dividend, so a positive code and a positive divisor give
        // a case from 0 to divisor - 1.
        switch (reduced) {
            // Click case: the view id chooses a key position. Ids outside the keypad are ignored,
            // and null is returned.
            case 1: {
                int keyCode = ((View) objArr[0]).getId();
                switch (keyCode) {
                    // Each keypad id passes its own position, not its label. The label shown comes
                    // from responseFields at that position.
                    case R.id.zalbenix_virtual_keypad_0:
                        onDigitButton(0);
                        break;
                    case R.id.zalbenix_virtual_keypad_1:
                        onDigitButton(1);
                        break;
                    case R.id.zalbenix_virtual_keypad_2:
                        onDigitButton(2);
                        break;
                    case R.id.zalbenix_virtual_keypad_3:
                        onDigitButton(3);
                        break;
                    case R.id.zalbenix_virtual_keypad_4:
                        onDigitButton(4);
                        break;
                    case R.id.zalbenix_virtual_keypad_5:
                        onDigitButton(5);
                        break;
                    case R.id.zalbenix_virtual_keypad_6:
                        onDigitButton(6);
                        break;
                    case R.id.zalbenix_virtual_keypad_7:
                        onDigitButton(7);
                        break;
                    case R.id.zalbenix_virtual_keypad_8:
                        onDigitButton(8);
                        break;
                    case R.id.zalbenix_virtual_keypad_9:
                        onDigitButton(9);
                        break;
                    // The eleventh key is position 10, which matches the eleven labels required by
                    // the length check.
                    case R.id.zalbenix_virtual_keypad_10:
                        onDigitButton(10);
                        break;
                    // Delete removes the last press under the same lock as the press handler, so
                    // the count and the box display stay consistent.
                    case R.id.zalbenix_virtual_keypad_delete:
                        synchronized (this) {
                            // Decrementing at zero would give -1, so the clamp brings it back to
                            // 0. A delete on an empty entry leaves all boxes cleared.
                            enteredCount--;
                            if (enteredCount < 0) {
                                enteredCount = 0;
                            }
                            updatePinBoxes();
                        }
                        break;
                }
                return null;
            }
            // Layout id returned to the base class for the screen.
            case 12:
                return R.layout.activity_zalbenix_prepaid_payco_point_pw_confirm;
            // Navigation bar type for the prepaid charge screen.
            case 14:
                return SubGnbType.TMONEY_CHARGE_PREPAID_TYPE_PAYCO_POINT;
            // Shows an alert for the string resource in objArr[0].
            case 22:
                AlertDialogHelper.showAlert(this, (Integer) objArr[0], new DialogActionListener(this));
                return null;
            // View setup case: it performs the same view lookups, decryption, splitting and keypad
            // fill as the creation body, without the super.onCreate call or the intent reads. It
            // relies on cardId and encryptedKey already being set.
            case 24: {
                // Log tag built from a seed-derived key and mask. The adding loops below give code
                // + key + index, and then the mask is subtracted.
                short tagKey = (short) (KeyProvider2.seed() ^ 0xfffff378);
                short tagMask = (short) StringDecoder.combine(KeyProvider2.seed(), -11919);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int sum = tagKey;
                    int carry = tagIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    tagCodes[tagIndex] = codec.fromCode(sum - tagMask);
                    tagIndex = TextDecoder.add(tagIndex, 1);
                }
                String tag = new String(tagCodes, 0, tagIndex);

                // The view references must be filled before the keypad labels are applied and
                // before any click arrives, because later steps dereference them without null
                // checks.
                titleView = (TextView) findViewById(R.id.transportation_zalbenix_pw_confirm_payco_point_title_textview);
                messageView = (TextView) findViewById(R.id.transportation_zalbenix_pw_confirm_payco_point_message_textview);
                pinBox0 = (CheckBox) findViewById(R.id.transportation_zalbenix_pw_confirm_payco_point_pincode_check_box_0);
                pinBox1 = (CheckBox) findViewById(R.id.transportation_zalbenix_pw_confirm_payco_point_pincode_check_box_1);
                pinBox2 = (CheckBox) findViewById(R.id.transportation_zalbenix_pw_confirm_payco_point_pincode_check_box_2);
                pinBox3 = (CheckBox) findViewById(R.id.transportation_zalbenix_pw_confirm_payco_point_pincode_check_box_3);
                pinBox4 = (CheckBox) findViewById(R.id.transportation_zalbenix_pw_confirm_payco_point_pincode_check_box_4);
                pinBox5 = (CheckBox) findViewById(R.id.transportation_zalbenix_pw_confirm_payco_point_pincode_check_box_5);

                // Buttons are looked up by the same ids that the click case switches on, so button
                // i and position i refer to the same key.
                keypadButton0 = (Button) findViewById(R.id.zalbenix_virtual_keypad_0);
                keypadButton1 = (Button) findViewById(R.id.zalbenix_virtual_keypad_1);
                keypadButton2 = (Button) findViewById(R.id.zalbenix_virtual_keypad_2);
                keypadButton3 = (Button) findViewById(R.id.zalbenix_virtual_keypad_3);
                keypadButton4 = (Button) findViewById(R.id.zalbenix_virtual_keypad_4);
                keypadButton5 = (Button) findViewById(R.id.zalbenix_virtual_keypad_5);
                keypadButton6 = (Button) findViewById(R.id.zalbenix_virtual_keypad_6);
                keypadButton7 = (Button) findViewById(R.id.zalbenix_virtual_keypad_7);
                keypadButton8 = (Button) findViewById(R.id.zalbenix_virtual_keypad_8);
                keypadButton9 = (Button) findViewById(R.id.zalbenix_virtual_keypad_9);
                keypadButton10 = (Button) findViewById(R.id.zalbenix_virtual_keypad_10);
                deleteButton = (ImageButton) findViewById(R.id.zalbenix_virtual_keypad_delete);

                // The link text view gets its click listener at the end of this case.
                linkView = (TextView) findViewById(R.id.transportation_zalbenix_pw_confirm_payco_point_link_textview);

                // decrypted and error carry the outcome of each fallible step. A non-null error
                // skips the split and leads to a logged error and an alert.
                String decrypted = null;
                Exception error = null;
                try {
                    // The card id is parsed as a long and passed with the encrypted key to
                    // ActivityStateChecker.decrypt. The returned bytes become a String in the
                    // platform's default charset.
                    decrypted = new String(ActivityStateChecker.decrypt(Long.valueOf(Long.parseLong(cardId)), encryptedKey));
                } catch (Exception e) {
                    error = e;
                }

                // The split runs only when decryption succeeded, so decrypted is non-null here.
                if (error == null) {
                    int separatorSeed = SeedSource.seed();
                    short separatorKey = (short) (~-23091 & separatorSeed | ~separatorSeed & ~0x5a32);
                    int[] separatorCodes = new int["".length()];
                    CodePointIterator separatorIterator = new CodePointIterator("");
                    int separatorIndex = 0;
                    while (separatorIterator.hasNext()) {
                        int codePoint = separatorIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        separatorCodes[separatorIndex] = codec.fromCode(codec.toCode(codePoint)
                                - (TextDecoder.add(separatorKey, separatorKey) + separatorIndex));
                        separatorIndex = StringDecoder2.add(separatorIndex, 1);
                    }
                    String separator = new String(separatorCodes, 0, separatorIndex);
                    try {
                        // The separator is a regex for String.split, and the limit of 11 caps the
                        // result at eleven pieces, with the last piece holding any remainder. For
                        // example, a text with fifteen separators still yields eleven entries.
                        // Fewer separators yield fewer entries, which the length check then
                        // rejects.
                        responseFields = decrypted.split(separator, 11);
                    } catch (Exception e) {
                        error = e;
                    }
                }

                // Decrypt or split failure: the error is logged under the tag with a built prefix
                // and its message, and the fixed alert is shown. Setup still continues below.
                if (error != null) {
                    StringBuilder builder = new StringBuilder();
                    short prefixKey = (short) IntMath2.combine(SeedTable.seed(), 11484);
                    short prefixMask = (short) IntMath2.combine(SeedTable.seed(), 28114);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixIndex = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        prefixCodes[prefixIndex] = codec.fromCode(StringDecoder2.add(
                                (prefixKey & prefixIndex) + (prefixKey | prefixIndex) + codec.toCode(codePoint), prefixMask));
                        prefixIndex = StringDecoder2.add(prefixIndex, 1);
                    }
                    Logger2.logError(tag, builder.append(new String(prefixCodes, 0, prefixIndex)).append(error.getMessage()).toString(), error);
                    // 2131825489 is passed where case 22 passes a string resource id. The same
                    // literal is used on every failure path in this class.
                    AlertDialogHelper.showAlert(this, 2131825489, new DialogActionListener(this));
                }

                // The box array is filled even after a failure, so later refreshes can index it
                // safely.
                pinBoxes[0] = pinBox0;
                pinBoxes[1] = pinBox1;
                pinBoxes[2] = pinBox2;
                pinBoxes[3] = pinBox3;
                pinBoxes[4] = pinBox4;
                pinBoxes[5] = pinBox5;

                // Exactly eleven labels are needed, one per key. Null, for example after a failed
                // decrypt, or any other count is logged with that count, using 0 for null, and
                // produces the alert, and the keypad is left unlabeled.
                if (responseFields == null || responseFields.length != 11) {
                    StringBuilder builder = new StringBuilder();
                    short lengthKey = (short) (SecretKeys.seed() ^ 0xffffc128);
                    int[] lengthCodes = new int["".length()];
                    CodePointIterator lengthIterator = new CodePointIterator("");
                    int lengthIndex = 0;
                    while (lengthIterator.hasNext()) {
                        int codePoint = lengthIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        lengthCodes[lengthIndex] = codec.fromCode(codec.toCode(codePoint)
                                - StringDecoder2.add(lengthKey + lengthKey + lengthKey, lengthIndex));
                        lengthIndex = (lengthIndex & 1) + (lengthIndex | 1);
                    }
                    Logger2.logMessage(tag, builder.append(new String(lengthCodes, 0, lengthIndex))
                            .append(responseFields != null ? responseFields.length : 0).toString());
                    AlertDialogHelper.showAlert(this, 2131825489, new DialogActionListener(this));
                } else {
                    // Button i shows label i, so the layout the user sees is fully defined by the
                    // decrypted key.
                    keypadButton0.setText(responseFields[0]);
                    keypadButton1.setText(responseFields[1]);
                    keypadButton2.setText(responseFields[2]);
                    keypadButton3.setText(responseFields[3]);
                    keypadButton4.setText(responseFields[4]);
                    keypadButton5.setText(responseFields[5]);
                    keypadButton6.setText(responseFields[6]);
                    keypadButton7.setText(responseFields[7]);
                    keypadButton8.setText(responseFields[8]);
                    keypadButton9.setText(responseFields[9]);
                    keypadButton10.setText(responseFields[10]);

                    // Empty labels make their buttons INVISIBLE rather than GONE, so the grid
                    // keeps its shape. TextDecoder.xor(x, true) and StringDecoder.xor(x, true)
                    // give the same result as !x, so every button follows the same rule.
                    keypadButton0.setVisibility(StringUtils2.isNotEmpty(responseFields[0])
                            ? View.VISIBLE : View.INVISIBLE);
                    keypadButton1.setVisibility(TextDecoder.xor(StringUtils2.isEmpty(responseFields[1]), true)
                            ? View.VISIBLE : View.INVISIBLE);
                    keypadButton2.setVisibility(!StringUtils2.isEmpty(responseFields[2]) ? View.VISIBLE : View.INVISIBLE);
                    keypadButton3.setVisibility(TextDecoder.xor(StringUtils2.isEmpty(responseFields[3]), true)
                            ? View.VISIBLE : View.INVISIBLE);
                    keypadButton4.setVisibility(StringDecoder.xor(StringUtils2.isEmpty(responseFields[4]), true)
                            ? View.VISIBLE : View.INVISIBLE);
                    keypadButton5.setVisibility(!StringUtils2.isEmpty(responseFields[5]) ? View.VISIBLE : View.INVISIBLE);
                    keypadButton6.setVisibility(StringDecoder.xor(StringUtils2.isEmpty(responseFields[6]), true)
                            ? View.VISIBLE : View.INVISIBLE);
                    keypadButton7.setVisibility(StringDecoder.xor(StringUtils2.isEmpty(responseFields[7]), true)
                            ? View.VISIBLE : View.INVISIBLE);
                    keypadButton8.setVisibility(StringDecoder.xor(StringUtils2.isEmpty(responseFields[8]), true)
                            ? View.VISIBLE : View.INVISIBLE);
                    keypadButton9.setVisibility(!StringUtils2.isEmpty(responseFields[9]) ? View.VISIBLE : View.INVISIBLE);
                    keypadButton10.setVisibility(StringDecoder.xor(StringUtils2.isEmpty(responseFields[10]), true)
                            ? View.VISIBLE : View.INVISIBLE);

                    // Starts the entry at zero presses with all boxes cleared, once the keys are
                    // ready.
                    resetPin(this);
                }

                // The link listener is set on every path, including failures.
                linkView.setOnClickListener(new LinkClickListener(this));
                return null;
            }
            // Press case: objArr[0] is a key position from 0 to 10. The whole case runs under the
            // activity's lock, which it shares with delete and reset.
            case 25: {
                int num = (Integer) objArr[0];
                synchronized (this) {
                    // Keys with an empty label, which are hidden, are ignored. This check indexes
                    // responseFields, so it requires the labels to have loaded.
                    if (StringUtils2.isEmpty(responseFields[num])) {
                        return null;
                    }
                    // Any earlier message is cleared once a press is accepted.
                    messageView.setText("");

                    // The count is incremented before the bounds check. A press at 6 becomes 7 and
                    // is clamped back to 6, and the case returns before storing or sending, so no
                    // second request is made.
                    enteredCount++;
                    if (enteredCount > 6) {
                        enteredCount = 6;
                        return null;
                    }

                    // With the count now from 1 to 6, slot count - 1 receives the position. For
                    // example, the third press writes enteredDigits[2].
                    enteredDigits[enteredCount - 1] = num;

                    // The box display is refreshed before any request is sent, so the sixth box
                    // shows as checked first.
                    updatePinBoxes();

                    // Only the press that brings the count to exactly six builds and sends the
                    // entry.
                    if (enteredCount == 6) {
                        // The loading indicator is shown before the encryption and request steps.
                        ProgressDialogs.showLoading(this, false);
                        String returnPW = "";
                        if (enteredDigits != null) {
                            // Joins the six positions in press order with a built separator
                            // between them, so five separators appear and none follows the last
                            // digit. A position of 10 adds two characters.
                            for (int i = 0; i < 6; i++) {
                                returnPW += Integer.toString(enteredDigits[i]);
                                // The separator is built per gap with a fresh seed, and it is
                                // skipped after index 5.
                                if (i != 5) {
                                    int separatorSeed = SeedProvider.seed();
                                    returnPW += TextDecoder.decode("", (short) (~30306 & separatorSeed | ~separatorSeed & 0x7662));
                                }
                            }
                        }

                        // encryptedPw stays "" if encryption throws. The request below still runs
                        // with that value.
                        String encryptedPw = "";
                        try {
                            // The joined positions are encrypted with the card id parsed as a
                            // long, and the result is passed through StringUtils2.encode to form
                            // the string sent in the request.
                            encryptedPw = StringUtils2.encode(ActivityStateChecker.encrypt(Long.parseLong(cardId), returnPW));
                        } catch (Exception e) {
                            // Error path: builds a log tag from three additions of key, key and
                            // index, as in the adding loop above, and then adds the code. It logs
                            // the exception and shows the fixed alert.
                            int tagSeed = SeedProvider2.seed();
                            short tagKey = (short) (~31301 & tagSeed | ~tagSeed & 0x7a45);
                            int[] tagCodes = new int["".length()];
                            CodePointIterator tagIterator = new CodePointIterator("");
                            int tagIndex = 0;
                            while (tagIterator.hasNext()) {
                                int codePoint = tagIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int code = codec.toCode(codePoint);
                                int sum = tagKey;
                                int carry = tagKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                carry = tagKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                carry = tagIndex;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                tagCodes[tagIndex] = codec.fromCode(sum + code);
                                tagIndex = (tagIndex & 1) + (tagIndex | 1);
                            }
                            Logger2.logError(new String(tagCodes, 0, tagIndex), e.getMessage(), e);
                            AlertDialogHelper.showAlert(this, 2131825489, new DialogActionListener(this));
                        }
                        // Starts the request with new RequestParams3, the card id and the
                        // encrypted entry. ChargeResultCallback is given the same encrypted value
                        // and this activity to handle the response.
                        LoaderRequester.request(this, new RequestParams3(), cardId,
                                encryptedPw, new ChargeResultCallback(this, encryptedPw));
                    }
                }
                return null;
            }
            // Opens the PIN dialog for the transaction id given in objArr[0].
            case 26: {
                String transactionId = (String) objArr[0];

                // The loading indicator is shown while the dialog is created and shown.
                ProgressDialogs.showLoading(this, false);

                // The dialog gets the card id before it is shown, so its own entry can be tied to
                // the same card.
                PinInputDialog pinInputDialog = new PinInputDialog(this);
                pinInputDialog.setCardId(cardId);
                // The submit listener holds the activity, the dialog and the transaction id, and
                // it receives what the user submits in the dialog.
                pinInputDialog.setOnSubmitListener(new PinSubmitListener(this, pinInputDialog, transactionId));
                // The dismiss listener is assigned to a public field directly rather than through
                // a setter.
                pinInputDialog.onDismissListener = new DialogDismissListener(this);
                pinInputDialog.showDialog();
                return null;
            }
            // Charge failure case: objArr[0] is the result code and objArr[1] is the description
            // shown to the user.
            case 27: {
                String resultCode = (String) objArr[0];
                String errDesc = (String) objArr[1];

                // Progress is hidden first, so the error alert is not covered by the loading
                // indicator.
                ProgressDialogs.hideProgress();
                int prefixSeed = SecretKeys.seed();
                // Only descriptions that start with a built prefix get their text replaced by a
                // resolved message. Any other description is shown as received.
                boolean hasErrorPrefix = errDesc.startsWith(StringDecoder.decode("",
                        (short) (~-29605 & prefixSeed | ~prefixSeed & ~0x73a4),
                        (short) StringDecoder.combine(SecretKeys.seed(), -3115)));
                // The log tag uses key + key + index + code, where the last addition is written as
                // (a & b) + (a | b).
                short tagKey = (short) (SecretKeys.seed() ^ 0xffffbd61);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int sum = tagKey;
                    int carry = tagKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shifted = IntMath.add(sum, tagIndex);
                    tagCodes[tagIndex] = codec.fromCode((shifted & code) + (shifted | code));
                    tagIndex = (tagIndex & 1) + (tagIndex | 1);
                }
                String tag = new String(tagCodes, 0, tagIndex);
                // ErrorMessageResolver.resolve is called with a string built from two seeds. The
                // result is logged through a built format string.
                if (hasErrorPrefix) {
                    int firstSeed = SeedProvider.seed();
                    int secondSeed = SeedProvider.seed();
                    String res = ErrorMessageResolver.resolve(StringDecoder.unmask("",
                            (short) (~24587 & firstSeed | ~firstSeed & 0x600b),
                            (short) (~6161 & secondSeed | ~secondSeed & 0x1811)));
                    Object[] formatArgs = {res};
                    short formatKey = (short) IntMath2.combine(SeedSource.seed(), -1245);
                    int[] formatCodes = new int["".length()];
                    CodePointIterator formatIterator = new CodePointIterator("");
                    int formatIndex = 0;
                    while (formatIterator.hasNext()) {
                        int codePoint = formatIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        formatCodes[formatIndex] = codec.fromCode((formatKey & formatIndex) + (formatKey | formatIndex) + codec.toCode(codePoint));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = formatIndex ^ carry;
                            carry = (formatIndex & carry) << 1;
                            formatIndex = partial;
                        }
                    }
                    Logger2.logFormat(tag, new String(formatCodes, 0, formatIndex), formatArgs);
                    // The resolved message replaces the description only when it is non-empty.
                    // Otherwise, the original description is kept.
                    if (!TextUtils.isEmpty(res)) {
                        errDesc = res;
                    }
                }
                // The failure is reported with the result code under the point charge failure
                // enum, whether or not the description was replaced.
                ErrorReporter.report(tag, NeloThrowableEnum.TMONEY_V2_TMONET_POINT_CHARGE_FAIL, resultCode);
                // Error alert with the final description and the app name as its second argument.
                // ErrorDismissListener handles the dismissal.
                AlertDialogHelper.showErrorAlert(this, errDesc, R.string.app_name, new ErrorDismissListener(this));
                return null;
            }
            // Box refresh case under the activity's lock. Boxes 0 to enteredCount - 1 are checked
            // and the rest are cleared. For example, a count of 3 checks boxes 0, 1 and 2 and
            // clears boxes 3, 4 and 5.
            case 28:
                synchronized (this) {
                    int checked = 0;
                    // The second loop starts where the first one stopped, so each of the six boxes
                    // is set exactly once. With a count of 0, all six are cleared.
                    while (checked < enteredCount) {
                        pinBoxes[checked].setChecked(true);
                        ++checked;
                    }
                    // This relies on enteredCount never exceeding 6. A larger value would index
                    // past the six-entry box array in the first loop.
                    for (int rest = checked; rest < 6; rest++) {
                        pinBoxes[rest].setChecked(false);
                    }
                }
                return null;
            // Creation body: the parent's onCreate runs first, then the intent extras are read,
            // and then the views and keypad are set up.
            case 29: {
                // super.onCreate must come before findViewById. The parent is expected to set the
                // content view from getLayoutResId, or else the lookups below return null.
                super.onCreate((Bundle) objArr[0]);

                // The extra names come from the static initializer, so they are fixed for the
                // process lifetime.
                Intent intent = getIntent();

                // getStringExtra returns null when an extra is absent. A missing card id then
                // makes the parse fail, and the error path runs.
                cardId = intent.getStringExtra(extraIdKey);
                encryptedKey = intent.getStringExtra(extraSecretKey);
                // An absent length extra gives 0.
                pinLength = intent.getIntExtra(extraLengthKey, 0);

                // The log tag here uses (s | c) & (~s | ~c), which is XOR, for both key and mask.
                // Each code is key + index + code - mask.
                int tagSeed = SeedSource.seed();
                short tagKey = (short) ((tagSeed | 0xffffeb9a) & (~tagSeed | ~-5222));
                int maskSeed = SeedSource.seed();
                short tagMask = (short) ((maskSeed | 0xffffd1e0) & (~maskSeed | ~-11808));
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    tagCodes[tagIndex] = codec.fromCode(StringDecoder2.add(tagKey, tagIndex) + code - tagMask);
                    tagIndex = (tagIndex & 1) + (tagIndex | 1);
                }
                String tag = new String(tagCodes, 0, tagIndex);

                // Same view lookups as case 24. The keypad ids here must match those in the click
                // case.
                titleView = (TextView) findViewById(R.id.transportation_zalbenix_pw_confirm_payco_point_title_textview);
                messageView = (TextView) findViewById(R.id.transportation_zalbenix_pw_confirm_payco_point_message_textview);
                pinBox0 = (CheckBox) findViewById(R.id.transportation_zalbenix_pw_confirm_payco_point_pincode_check_box_0);
                pinBox1 = (CheckBox) findViewById(R.id.transportation_zalbenix_pw_confirm_payco_point_pincode_check_box_1);
                pinBox2 = (CheckBox) findViewById(R.id.transportation_zalbenix_pw_confirm_payco_point_pincode_check_box_2);
                pinBox3 = (CheckBox) findViewById(R.id.transportation_zalbenix_pw_confirm_payco_point_pincode_check_box_3);
                pinBox4 = (CheckBox) findViewById(R.id.transportation_zalbenix_pw_confirm_payco_point_pincode_check_box_4);
                pinBox5 = (CheckBox) findViewById(R.id.transportation_zalbenix_pw_confirm_payco_point_pincode_check_box_5);

                keypadButton0 = (Button) findViewById(R.id.zalbenix_virtual_keypad_0);
                keypadButton1 = (Button) findViewById(R.id.zalbenix_virtual_keypad_1);
                keypadButton2 = (Button) findViewById(R.id.zalbenix_virtual_keypad_2);
                keypadButton3 = (Button) findViewById(R.id.zalbenix_virtual_keypad_3);
                keypadButton4 = (Button) findViewById(R.id.zalbenix_virtual_keypad_4);
                keypadButton5 = (Button) findViewById(R.id.zalbenix_virtual_keypad_5);
                keypadButton6 = (Button) findViewById(R.id.zalbenix_virtual_keypad_6);
                keypadButton7 = (Button) findViewById(R.id.zalbenix_virtual_keypad_7);
                keypadButton8 = (Button) findViewById(R.id.zalbenix_virtual_keypad_8);
                keypadButton9 = (Button) findViewById(R.id.zalbenix_virtual_keypad_9);
                keypadButton10 = (Button) findViewById(R.id.zalbenix_virtual_keypad_10);
                deleteButton = (ImageButton) findViewById(R.id.zalbenix_virtual_keypad_delete);

                linkView = (TextView) findViewById(R.id.transportation_zalbenix_pw_confirm_payco_point_link_textview);

                // Decrypts the key with the parsed card id. Any exception is kept and skips the
                // split.
                String decrypted = null;
                Exception error = null;
                try {
                    // A card id that is null or not numeric throws at Long.parseLong and lands in
                    // the catch, not in decrypt.
                    decrypted = new String(ActivityStateChecker.decrypt(Long.valueOf(Long.parseLong(cardId)), encryptedKey));
                } catch (Exception e) {
                    error = e;
                }

                // The split only runs after a successful decrypt, and the separator is built by
                // StringDecoder2.unmask from a seed.
                if (error == null) {
                    int separatorSeed = SeedSource.seed();
                    // split treats this separator as a regex, so any regex metacharacter in it
                    // changes how the text is cut.
                    String separator = StringDecoder2.unmask("", (short) (~-12305 & separatorSeed | ~separatorSeed & ~0x3010));
                    try {
                        // The limit of 11 gives at most eleven labels. Extra separators stay
                        // inside the last label.
                        responseFields = decrypted.split(separator, 11);
                    } catch (Exception e) {
                        error = e;
                    }
                }

                // Failure here is logged with a built prefix, the exception message and the
                // exception, and the fixed alert is shown. Setup continues so the boxes and link
                // are still wired.
                if (error != null) {
                    StringBuilder builder = new StringBuilder();
                    int prefixSeed = KeyProvider.seed();
                    short prefixKey = (short) ((prefixSeed | 0x3e64) & (~prefixSeed | ~15972));
                    short prefixMask = (short) StringDecoder.combine(KeyProvider.seed(), 1445);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixIndex = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        prefixCodes[prefixIndex] = codec.fromCode(IntMath.add(
                                StringDecoder2.add(prefixKey + prefixIndex, codec.toCode(codePoint)), prefixMask));
                        prefixIndex = IntMath.add(prefixIndex, 1);
                    }
                    Logger2.logError(tag, builder.append(new String(prefixCodes, 0, prefixIndex)).append(error.getMessage()).toString(), error);
                    AlertDialogHelper.showAlert(this, 2131825489, new DialogActionListener(this));
                }

                // The box array is filled on every path, so reset and refresh can index it.
                pinBoxes[0] = pinBox0;
                pinBoxes[1] = pinBox1;
                pinBoxes[2] = pinBox2;
                pinBoxes[3] = pinBox3;
                pinBoxes[4] = pinBox4;
                pinBoxes[5] = pinBox5;

                // Wrong label count: the log line ends with the count, or 0 when there are no
                // labels, and the alert is shown. Without resetPin here, the boxes keep their
                // layout defaults.
                if (responseFields == null || responseFields.length != 11) {
                    Logger2.logMessage(tag,
                            IntMath.decode("", (short) StringDecoder.combine(SeedProvider2.seed(), 626))
                                    + (responseFields != null ? responseFields.length : 0));
                    AlertDialogHelper.showAlert(this, 2131825489, new DialogActionListener(this));
                } else {
                    // Label i goes on button i, so a press on button i records position i whatever
                    // label it shows.
                    keypadButton0.setText(responseFields[0]);
                    keypadButton1.setText(responseFields[1]);
                    keypadButton2.setText(responseFields[2]);
                    keypadButton3.setText(responseFields[3]);
                    keypadButton4.setText(responseFields[4]);
                    keypadButton5.setText(responseFields[5]);
                    keypadButton6.setText(responseFields[6]);
                    keypadButton7.setText(responseFields[7]);
                    keypadButton8.setText(responseFields[8]);
                    keypadButton9.setText(responseFields[9]);
                    keypadButton10.setText(responseFields[10]);

                    // A button stays visible only when its label is non-empty. The xor forms with
                    // true give the same result as the negated checks.
                    keypadButton0.setVisibility(StringUtils2.isNotEmpty(responseFields[0])
                            ? View.VISIBLE : View.INVISIBLE);
                    keypadButton1.setVisibility(!StringUtils2.isEmpty(responseFields[1]) ? View.VISIBLE : View.INVISIBLE);
                    keypadButton2.setVisibility(!StringUtils2.isEmpty(responseFields[2]) ? View.VISIBLE : View.INVISIBLE);
                    keypadButton3.setVisibility(TextDecoder.xor(StringUtils2.isEmpty(responseFields[3]), true)
                            ? View.VISIBLE : View.INVISIBLE);
                    keypadButton4.setVisibility(!StringUtils2.isEmpty(responseFields[4]) ? View.VISIBLE : View.INVISIBLE);
                    keypadButton5.setVisibility(!StringUtils2.isEmpty(responseFields[5]) ? View.VISIBLE : View.INVISIBLE);
                    keypadButton6.setVisibility(!StringUtils2.isEmpty(responseFields[6]) ? View.VISIBLE : View.INVISIBLE);
                    keypadButton7.setVisibility(StringDecoder.xor(StringUtils2.isEmpty(responseFields[7]), true)
                            ? View.VISIBLE : View.INVISIBLE);
                    keypadButton8.setVisibility(!StringUtils2.isEmpty(responseFields[8]) ? View.VISIBLE : View.INVISIBLE);
                    keypadButton9.setVisibility(!StringUtils2.isEmpty(responseFields[9]) ? View.VISIBLE : View.INVISIBLE);
                    keypadButton10.setVisibility(!StringUtils2.isEmpty(responseFields[10]) ? View.VISIBLE : View.INVISIBLE);

                    // Resets the entry to zero presses and clears every box once the keypad is
                    // ready.
                    resetPin(this);
                }

                // The link listener is attached whether or not setup succeeded.
                linkView.setOnClickListener(new LinkClickListener(this));
                return null;
            }
            // Any reduced value not handled here goes to the parent's dispatchMessage with the
            // same arguments.
            default:
                return super.dispatchMessage(reduced, objArr);
        }
    }

    /**
     * Routes the base class's dispatchMessage calls into this class's switch. Codes not handled
     * here come back to the parent through the default case.
     */
    @Override
    public Object dispatchMessage(int method, Object... args) {
        return dispatchAction(method, args);
    }
}
