/*
 * Runs a four-digit passcode entry screen. An eleven-key keypad takes its labels from decrypting
 * the account value in the launching intent, and four check boxes show how many digits have been
 * entered. When the fourth digit arrives, the digits are joined, signed with the request id,
 * encoded, and handed to the subclass through onPasswordVerified. Each public method forwards a
 * numeric code and its arguments to dispatch or dispatchStatic, which reduce the code by a
 * seed-derived modulus and run the matching case. The cases share instance state: extras are read
 * into requestId, accountNo and bankCode, setup builds keypadLabels from those, and digit handling
 * updates inputDigits and inputLength while holding a lock on the activity.
 */
package com.milevo.payapp.menu.scbank.atm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.PwConfirmCancelAction;
import app.ui.StringUtils2;
import app.ui.PayloadCodec;
import app.ui.ScBankPwConfirmCloseAction;
import app.ui.ErrorLogger;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.PwConfirmFinishAction;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.AppUtils2;
import app.ui.DialogHelper6;
import app.ui.ActivityUtils;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.BroadcastHelper;
import app.ui.ScBankPwConfirmAction;
import app.ui.PasswordPadClickListener;

public abstract class ScBankPwConfirmBaseActivity extends SubGnbActivity {
    public static final int PASSCODE_LENGTH = 4;
    /**
     * Key for the request id extra; it and the next two keys get their values once, in the static
     * block, and the intent-reading case looks the extras up by them.
     */
    public static String EXTRA_REQUEST_ID;
    public static String EXTRA_ACCOUNT_NO;
    public static String EXTRA_BANK_CODE;
    /**
     * Assigned once in the static block and not reassigned afterwards.
     */
    public static final String ENCRYPT_KEY;
    public Button keypadButton02;
    public Button keypadButton01;
    public Button keypadButton31;
    /**
     * Stays null when decryption fails during setup; any length other than 11 leaves the keypad
     * without click listeners.
     */
    public String[] keypadLabels;
    public Button keypadButton22;
    public ImageButton deleteButton;
    public Button keypadButton12;
    public Button keypadButton11;
    public String bankCode;
    public Button keypadButton30;
    public Button keypadButton20;
    public String accountNo;
    public Button keypadButton21;
    /**
     * Defaults to 0 when the extra is missing; used as the key for both decrypting the labels and
     * signing the passcode.
     */
    public long requestId;
    public Button keypadButton10;
    public Button keypadButton00;
    public RelativeLayout keypadLayout;
    /**
     * Box i is checked exactly when i is below inputLength.
     */
    public CheckBox[] passcodeBoxes = new CheckBox[4];
    /**
     * Count of entered digits, kept in 0..4: reset to 0 when the keypad is wired and capped at 4
     * when a digit arrives.
     */
    public int inputLength = 0;
    /**
     * Holds the value passed to the digit handler by position; the same value also indexes
     * keypadLabels, so it is a key position rather than label text.
     */
    public int[] inputDigits = new int[4];
    /**
     * Position i here matches label i in keypadLabels and the Integer tag i set on the button.
     */
    public Button[] keypadButtons = new Button[11];
    /**
     * One listener bound to this activity serves all eleven keys and the delete button.
     */
    public View.OnClickListener keyClickListener = new PasswordPadClickListener(this);

    // Intent extra keys and the constant are decoded at class load
    static {
        short requestKeyA = (short) (SecureSeed.nextSeed() ^ 0x2467);
        int requestSeed = SecureSeed.nextSeed();
        // The form (s | k) & (~s | ~k) equals s ^ k, so this key is the seed XORed with the
        // constant, e.g. s = 5, k = 3 gives 6.
        EXTRA_REQUEST_ID = Sha256Util.decode("", requestKeyA, (short) ((requestSeed | 0x1927) & (~requestSeed | ~6439)));

        int accountSeedA = PcgRandom.nextSeed();
        short accountKeyA = (short) (~-9546 & accountSeedA | ~accountSeedA & ~0x2549);
        int accountSeedB = PcgRandom.nextSeed();
        short accountKeyB = (short) ((accountSeedB | 0xffffcc04) & (~accountSeedB | ~-13308));
        // Sized to the source length, so the result holds one code per source character.
        int[] accountCodes = new int["".length()];
        StringCursor accountCursor = new StringCursor("");
        int accountIndex = 0;
        // Each character is mapped through a ShiftStrategy chosen for its code, shifted back by a
        // key that grows with its position, and mapped out again.
        while (accountCursor.hasNext()) {
            int code = accountCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            accountCodes[accountIndex] = strategy.transform(strategy.measure(code) - (accountIndex * accountKeyB ^ accountKeyA));
            accountIndex++;
        }
        EXTRA_ACCOUNT_NO = new String(accountCodes, 0, accountIndex);

        int bankSeed = SeedProviderT.nextSeed();
        EXTRA_BANK_CODE = PayloadCodec.decode("", (short) ((bankSeed | 0xfffffe6f) & (~bankSeed | ~-401)));

        int keySeed = MersenneRandom.nextSeed();
        short keyA = (short) ((keySeed | 0xffffe132) & (~keySeed | ~-7886));
        short keyB = (short) (MersenneRandom.nextSeed() ^ 0xffffb672);
        int[] keyCodes = new int["".length()];
        StringCursor keyCursor = new StringCursor("");
        int keyIndex = 0;
        while (keyCursor.hasNext()) {
            int code = keyCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            int offset = keyIndex * keyB;
            // (~a & b) | (~b & a) is a ^ b, so the shift is keyA XORed with keyIndex * keyB; for
            // keyA = 5 and offset 3 it is 6.
            keyCodes[keyIndex] = strategy.transform(measured - (~keyA & offset | ~offset & keyA));
            keyIndex++;
        }
        ENCRYPT_KEY = new String(keyCodes, 0, keyIndex);
    }

    // Routes instance member calls by their code
    public Object dispatch(int code, Object... args) {
        Object result = null;
        // Java's remainder takes the sign of code, so the positive codes sent by the wrappers
        // never select a negative case.
        int member = code % (0x586c8949 ^ MersenneRandom.nextSeed());
        switch (member) {
            case 8:
                // Returned boxed as an Integer; callers that unbox the result depend on reaching
                // this case, because most other cases return null.
                result = ResourceIds6.layout.activity_scbank_pw_confirm;
                break;
            case 9:
                result = SubGnbType.SC_ATM_PASSWORD_INPUT;
                break;
            case 16:
                // Reports result code 320 to the starting activity before closing.
                setResult(320);
                finish();
                break;
            case 17:
                {
                    int actionSeedA = PcgRandom.nextSeed();
                    short actionKeyA = (short) ((actionSeedA | 0xffffaa73) & (~actionSeedA | ~-21901));
                    int actionSeedB = PcgRandom.nextSeed();
                    short actionKeyB = (short) (~-27826 & actionSeedB | ~actionSeedB & ~0x6cb1);
                    Intent intent = new Intent(AppUtils2.decodeText("", actionKeyA, actionKeyB));
                    int typeSeed = SecureSeed.nextSeed();
                    short typeKeyA = (short) ((typeSeed | 0x4227) & (~typeSeed | ~16935));
                    short typeKeyB = (short) (SecureSeed.nextSeed() ^ 0x8f7);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int next = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(next);
                        int measured = strategy.measure(next);
                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                        // For typeKeyA = 1, typeKeyB = 2 and index 3 the mask is 1 + 1 + 6 = 8.
                        int mask = typeKeyA + typeKeyA + index * typeKeyB;
                        // (t | m) & (~t | ~m) is t ^ m, so each character is shifted by the table
                        // entry XORed with the mask.
                        codes[index] = strategy.transform(((tableValue | mask) & (~tableValue | ~mask)) + measured);
                        index++;
                    }
                    intent.setType(new String(codes, 0, index));
                    // The intent's action and type are set before it is handed to BroadcastHelper.
                    BroadcastHelper.sendIntent(this, intent);
                    break;
                }
            case 18:
                {
                    // args[0] must be an Integer string resource id, and the dialog's callback is
                    // a cancel action bound to this activity.
                    DialogHelper6.createWithCallbacks(this, getString(((Integer) args[0]).intValue()), null, false, null, null, new PwConfirmCancelAction(this));
                    break;
                }
            case 19:
                {
                    // args[0] is used directly as the message text.
                    DialogHelper6.createWithCallbacks(this, (String) args[0], null, false, null, null, new ScBankPwConfirmCloseAction(this));
                    break;
                }
            case 20:
                {
                    DialogHelper6.createWithCallbacks(this, getString(ResourceIds6.string.sc_atm_error_invalid_pass), null, false, null, null, new ScBankPwConfirmAction(this));
                    break;
                }
            case 21:
                {
                    DialogHelper6.createWithCallbacks(this, getString(ResourceIds6.string.sc_atm_error_invalid_pass_over), null, false, null, null,
                            new PwConfirmFinishAction(this));
                    break;
                }
            case 26:
                {
                    Intent intent = getIntent();
                    // With no intent, requestId keeps 0 and accountNo and bankCode keep null,
                    // which later makes label decryption run on those defaults.
                    if (intent == null) {
                        break;
                    }
                    requestId = intent.getLongExtra(EXTRA_REQUEST_ID, 0L);
                    accountNo = intent.getStringExtra(EXTRA_ACCOUNT_NO);
                    bankCode = intent.getStringExtra(EXTRA_BANK_CODE);
                    break;
                }
            case 28:
                // Superclass back handling runs first; the external intent is sent afterwards.
                super.onBackPressed();
                openExternalIntent();
                break;
            case 29:
                // The superclass must create the activity before any view lookup. Extras are read
                // before view setup because setup decrypts with requestId and accountNo.
                super.onCreate((Bundle) args[0]);
                showSubGnb();
                readIntentExtras();
                setupViews(this);
                break;
            default:
                // The reduced member, not the original code, is passed up to the superclass.
                return super.dispatch(member, args);
        }
        return result;
    }

    /**
     * Forwards the activity and the pressed key's value to the static router.
     */
    public static void pressDigit(ScBankPwConfirmBaseActivity activity, int value) {
        dispatchStatic(921904, activity, value);
    }

    /**
     * Syncs the four check boxes with inputLength.
     */
    public static void refreshPasscodeBoxes(ScBankPwConfirmBaseActivity activity) {
        dispatchStatic(25, activity);
    }

    // Routes static member calls by their code
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextSeed())) {
            case 24:
                {
                    ScBankPwConfirmBaseActivity activity = (ScBankPwConfirmBaseActivity) args[0];
                    int value = (Integer) args[1];
                    // Holds the activity's lock so this update cannot interleave with the box
                    // refresh or the reset during setup.
                    synchronized (activity) {
                        // A value whose label StringUtils2 reports empty is ignored. The value
                        // must be a valid index into a non-null keypadLabels.
                        if (StringUtils2.isEmpty(activity.keypadLabels[value])) {
                            break;
                        }
                        activity.inputLength = activity.inputLength + 1;
                        // After four digits, a further press keeps the count at 4 and overwrites
                        // the last digit, then submits again, because nothing here resets the
                        // count.
                        if (activity.inputLength > 4) {
                            activity.inputLength = 4;
                        }
                        activity.inputDigits[activity.inputLength - 1] = value;
                        refreshPasscodeBoxes(activity);
                        if (activity.inputLength == 4) {
                            String passcode = "";
                            if (activity.inputDigits != null) {
                                // Builds digit, separator, digit, separator, digit, separator,
                                // digit; for digits 1,2,3,4 the separator follows 1, 2 and 3 but
                                // not 4.
                                for (int i = 0; i < 4; i++) {
                                    passcode = passcode + Integer.toString(activity.inputDigits[i]);
                                    if (i != 3) {
                                        StringBuilder builder = new StringBuilder().append(passcode);
                                        int seedA = MersenneRandom.nextSeed();
                                        short keyA = (short) (~-6657 & seedA | ~seedA & ~0x1a00);
                                        int seedB = MersenneRandom.nextSeed();
                                        short keyB = (short) (~-17437 & seedB | ~seedB & ~0x441c);
                                        int[] codes = new int["\r".length()];
                                        StringCursor cursor = new StringCursor("\r");
                                        int index = 0;
                                        while (cursor.hasNext()) {
                                            int next = cursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(next);
                                            int measured = strategy.measure(next);
                                            // Each separator character is shifted back by keyA
                                            // plus its index and then by keyB.
                                            codes[index] = strategy.transform(measured - (keyA + index) - keyB);
                                            index++;
                                        }
                                        passcode = builder.append(new String(codes, 0, index)).toString();
                                    }
                                }
                            }
                            String encrypted = "";
                            try {
                                // If signing or encoding throws, encrypted stays empty and the
                                // failure is logged with the exception message.
                                encrypted = StringUtils2.encode(ActivityUtils.sign(activity.requestId, passcode));
                            } catch (Exception e) {
                                ErrorLogger.logError(ByteUtils4.decodeText("",
                                        (short) (SecureSeed.nextSeed() ^ 0x4cc)), e.getMessage(), e);
                            }
                            // An empty result shows an input error and skips verification, leaving
                            // inputLength at 4.
                            if (TextUtils.isEmpty(encrypted)) {
                                activity.showError(ResourceIds6.string.sc_atm_password_input_error);
                                break;
                            }
                            // The subclass receives the encoded signed passcode together with the
                            // request id and bank code read from the intent.
                            activity.onPasswordVerified(encrypted, activity.requestId, activity.bankCode);
                        }
                        break;
                    }
                }
            case 25:
                {
                    ScBankPwConfirmBaseActivity activity = (ScBankPwConfirmBaseActivity) args[0];
                    synchronized (activity) {
                        int i;
                        // For inputLength 2, boxes 0 and 1 are checked and boxes 2 and 3
                        // unchecked. The boxes must already be found, which setup does before its
                        // first refresh.
                        for (i = 0; i < activity.inputLength; i++) {
                            activity.passcodeBoxes[i].setChecked(true);
                        }
                        while (i < 4) {
                            activity.passcodeBoxes[i].setChecked(false);
                            i++;
                        }
                        break;
                    }
                }
            case 27:
                {
                    ScBankPwConfirmBaseActivity activity = (ScBankPwConfirmBaseActivity) args[0];
                    short tagKey = (short) (MersenneRandom.nextSeed() ^ 0xfffff685);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int next = tagCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(next);
                        // (k & i) + (k | i) equals k + i, so each character is shifted forward by
                        // tagKey plus its index.
                        tagCodes[tagIndex] = strategy.transform((tagKey & tagIndex) + (tagKey | tagIndex) + strategy.measure(next));
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    // Buttons are found by row and column id and stored in reading order, so index
                    // i in keypadButtons receives label i.
                    activity.keypadButton00 = (Button) activity.findViewById(ResourceIds6.id.btn_00);
                    activity.keypadButton01 = (Button) activity.findViewById(ResourceIds6.id.btn_01);
                    activity.keypadButton02 = (Button) activity.findViewById(ResourceIds6.id.btn_02);
                    activity.keypadButton10 = (Button) activity.findViewById(ResourceIds6.id.btn_10);
                    activity.keypadButton11 = (Button) activity.findViewById(ResourceIds6.id.btn_11);
                    activity.keypadButton12 = (Button) activity.findViewById(ResourceIds6.id.btn_12);
                    activity.keypadButton20 = (Button) activity.findViewById(ResourceIds6.id.btn_20);
                    activity.keypadButton21 = (Button) activity.findViewById(ResourceIds6.id.btn_21);
                    activity.keypadButton22 = (Button) activity.findViewById(ResourceIds6.id.btn_22);
                    activity.keypadButton30 = (Button) activity.findViewById(ResourceIds6.id.btn_30);
                    activity.keypadButton31 = (Button) activity.findViewById(ResourceIds6.id.btn_31);
                    activity.keypadButtons[0] = activity.keypadButton00;
                    activity.keypadButtons[1] = activity.keypadButton01;
                    activity.keypadButtons[2] = activity.keypadButton02;
                    activity.keypadButtons[3] = activity.keypadButton10;
                    activity.keypadButtons[4] = activity.keypadButton11;
                    activity.keypadButtons[5] = activity.keypadButton12;
                    activity.keypadButtons[6] = activity.keypadButton20;
                    activity.keypadButtons[7] = activity.keypadButton21;
                    activity.keypadButtons[8] = activity.keypadButton22;
                    activity.keypadButtons[9] = activity.keypadButton30;
                    activity.keypadButtons[10] = activity.keypadButton31;
                    activity.deleteButton = (ImageButton) activity.findViewById(ResourceIds6.id.btn_del);
                    try {
                        // The keypad labels come from decrypting the account extra with the
                        // request id, so they change with the launching intent.
                        byte[] bytes = ActivityUtils.decrypt(activity.requestId, activity.accountNo);
                        String labelText = new String(bytes);
                        int separatorSeed = RandomGenerator.getSeedInt();
                        short separatorKey = (short) ((separatorSeed | 0xffffbdc5) & (~separatorSeed | ~-16955));
                        int[] separatorCodes = new int["".length()];
                        StringCursor separatorCursor = new StringCursor("");
                        int separatorIndex = 0;
                        while (separatorCursor.hasNext()) {
                            int next = separatorCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(next);
                            int measured = strategy.measure(next);
                            // The mask is three times separatorKey, and (m & i) + (m | i) adds m +
                            // i to each character.
                            int mask = separatorKey + separatorKey + separatorKey;
                            separatorCodes[separatorIndex] = strategy.transform((mask & separatorIndex) + (mask | separatorIndex) + measured);
                            separatorIndex++;
                        }
                        String separator = new String(separatorCodes, 0, separatorIndex);
                        // With limit 11 the split yields at most 11 pieces, and the last piece
                        // keeps any remaining separators.
                        activity.keypadLabels = labelText.split(separator, 11);
                    } catch (Exception e) {
                        int prefixSeedA = RegisterBank.computeIntHash();
                        short prefixKeyA = (short) ((prefixSeedA | 0x6568) & (~prefixSeedA | ~25960));
                        int prefixSeedB = RegisterBank.computeIntHash();
                        short prefixKeyB = (short) (~23141 & prefixSeedB | ~prefixSeedB & 0x5a65);
                        int[] prefixCodes = new int["".length()];
                        StringCursor prefixCursor = new StringCursor("");
                        int prefixIndex = 0;
                        while (prefixCursor.hasNext()) {
                            int next = prefixCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(next);
                            int shifted = strategy.measure(next) - (prefixKeyA + prefixIndex);
                            // (x & k) + (x | k) equals x + k, so this adds prefixKeyB after
                            // subtracting prefixKeyA plus the index.
                            prefixCodes[prefixIndex] = strategy.transform((shifted & prefixKeyB) + (shifted | prefixKeyB));
                            prefixIndex++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixIndex);
                        ErrorLogger.logError(tag, new StringBuilder(prefix).append(e.getMessage()).toString(), e);
                        activity.showError(ResourceIds6.string.send_error_password_input);
                    }
                    // Looked up whether or not decryption succeeded, so a later refresh has boxes
                    // to update.
                    activity.passcodeBoxes[0] = (CheckBox) activity.findViewById(ResourceIds6.id.passcode0);
                    activity.passcodeBoxes[1] = (CheckBox) activity.findViewById(ResourceIds6.id.passcode1);
                    activity.passcodeBoxes[2] = (CheckBox) activity.findViewById(ResourceIds6.id.passcode2);
                    activity.passcodeBoxes[3] = (CheckBox) activity.findViewById(ResourceIds6.id.passcode3);
                    String[] labels = activity.keypadLabels;
                    // Only exactly eleven labels wire the keypad; any other count falls through to
                    // the logging and error path below.
                    if (labels != null && labels.length == 11) {
                        for (int i = 0; i < activity.keypadButtons.length; i++) {
                            Button button = activity.keypadButtons[i];
                            button.setText(activity.keypadLabels[i]);
                            // The tag records the key's position, which is the index into
                            // keypadLabels.
                            button.setTag(Integer.valueOf(i));
                            button.setOnClickListener(activity.keyClickListener);
                        }
                        // Tag -1 marks the delete key so the shared listener can tell it apart
                        // from the digit keys.
                        activity.deleteButton.setTag(Integer.valueOf(-1));
                        activity.deleteButton.setOnClickListener(activity.keyClickListener);
                        synchronized (activity) {
                            // Starting from zero clears any earlier entry; the break leaves the
                            // switch and skips the error path.
                            activity.inputLength = 0;
                            refreshPasscodeBoxes(activity);
                            break;
                        }
                    }
                    int lengthSeedA = RegisterBank.computeIntHash();
                    int lengthSeedB = RegisterBank.computeIntHash();
                    String lengthPrefix = StringDecoder2.decodeWithKeyA("",
                            (short) (~16323 & lengthSeedA | ~lengthSeedA & 0x3fc3), (short) ((lengthSeedB | 0x26ca) & (~lengthSeedB | ~9930)));
                    // Logs the label count, or the text null when there are no labels, before
                    // reporting the input error.
                    ErrorLogger.printTrace(tag, new StringBuilder(lengthPrefix)
                            .append(activity.keypadLabels == null ? "null" : String.valueOf(activity.keypadLabels.length)).toString());
                    activity.showError(ResourceIds6.string.send_error_password_input);
                    break;
                }
            default:
                // Unmatched static codes do nothing and return null.
                return null;
        }
        return null;
    }

    private void readIntentExtras() {
        // Reads the request id, account and bank code extras into fields.
        dispatch(570136);
    }

    public static void setupViews(ScBankPwConfirmBaseActivity activity) {
        // Finds the views, builds the keypad labels, and wires the keys.
        dispatchStatic(473097, activity);
    }

    /**
     * Receives the encoded signed passcode once four digits are in. It is not called when signing
     * fails or yields an empty result.
     */
    public abstract void onPasswordVerified(String password, long requestId, String bankCode);

    public void showInvalidPasswordDialog() {
        dispatch(485220);
    }

    @Override
    public int getExtraLayoutId() {
        // Unboxes the dispatch result, so a null result throws NullPointerException here.
        return (Integer) dispatch(460948);
    }

    public void showError(int stringId) {
        // Sends the string resource id as the only argument.
        dispatch(691428, stringId);
    }

    public void showPasswordExceededDialog() {
        dispatch(424571);
    }

    public void finishWithResult() {
        dispatch(24276);
    }

    @Override
    public void onBackPressed() {
        dispatch(776348);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(460969, savedInstanceState);
    }

    public void showMessageDialog(String message) {
        // Sends the message text as the only argument.
        dispatch(412439, message);
    }

    @Override
    public SubGnbType getGnbType() {
        // Casts the dispatch result; a null result passes through as null.
        return (SubGnbType) dispatch(557989);
    }

    public Object dispatchCall(int code, Object... args) {
        // Same as calling dispatch with the same code and arguments.
        return dispatch(code, args);
    }

    public void openExternalIntent() {
        dispatch(521607);
    }
}
