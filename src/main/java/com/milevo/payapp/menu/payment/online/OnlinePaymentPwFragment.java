/*
 * Shows a six-entry PIN pad whose eleven button labels come from an encrypted argument, then
 * submits the encrypted entry as a payment. onCreateView reads the arguments and starts a pay-info
 * fetch. It decrypts the labels with the payment id as the key, labels the buttons and registers
 * two local broadcast receivers, which onDestroy unregisters. onClick sends each key press to
 * enterDigit, which records button indexes. On the sixth press it encrypts them, logs the current
 * payResult and calls PaymentApi with a PinAuthCallback. enteredCount and enteredDigits are only
 * changed inside synchronized(this) blocks, and the static helpers lock the same instance.
 */
package com.milevo.payapp.menu.payment.online;
import app.ui.ProgressDialogs;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.error.OnlinePaymentException;
import com.milevo.payapp.menu.common.ARSCallActivity;
import com.milevo.payapp.menu.common.ARSStepKindEnum;
import com.milevo.payapp.widget.CustomFontButton;

import java.io.Serializable;

import app.ui.ActivityHelper;
import app.ui.ActivityStateChecker;
import app.ui.AuthInfo;
import app.ui.BaseFragment;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ConnectionChecker;
import app.ui.DeviceInfo;
import app.ui.HelpClickListener;
import app.ui.ImageLoader;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.MaskSeed;
import app.ui.OffsetSeed;
import app.ui.OrderInfo;
import app.ui.OrderInfoChecker;
import app.ui.PayInfo;
import app.ui.PayInfoApi;
import app.ui.PayInfoCallback;
import app.ui.PaymentApi;
import app.ui.PinAuthCallback;
import app.ui.PwCloseReceiver;
import app.ui.PwFinishReceiver;
import app.ui.RequestOptions;
import app.ui.RotationSeed;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.ShiftSeed;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;
import app.ui.StringUtils2;

public class OnlinePaymentPwFragment extends BaseFragment {

    /**
     * Built once in the static initializer and put at the start of every error and info message
     * this class reports.
     */
    public static String logPrefix;
    /**
     * Read from the arguments and used for the pay-info fetch, both payment requests and the
     * intent built in startArsActivity.
     */
    public String sessionKey = "";
    public TextView helpText;
    public ImageView profileImage;
    public TextView nameText;
    public TextView subtitleText;
    /**
     * One indicator per PIN position; refreshPinDots checks the first enteredCount boxes and
     * clears the rest.
     */
    public CheckBox[] pinCheckBoxes = new CheckBox[6];
    /**
     * Number of positions filled, kept in the range 0 to 6 by the clamps in enterDigit and
     * onClick; refreshPinDots indexes pinCheckBoxes with it, so a value outside that range would
     * throw.
     */
    public int enteredCount = 0;
    /**
     * Holds the index of the pressed button (0 to 10), not its label, so the submitted PIN is a
     * sequence of button positions.
     */
    public int[] enteredDigits = new int[6];
    /**
     * Eleven labels, one per keypad button in field order; a button whose label is empty is hidden
     * and its presses are ignored.
     */
    public String[] keypadLayout = new String[11];
    public CustomFontButton keypadButton0;
    public CustomFontButton keypadButton1;
    public CustomFontButton keypadButton2;
    public CustomFontButton keypadButton3;
    public CustomFontButton keypadButton4;
    public CustomFontButton keypadButton5;
    public CustomFontButton keypadButton6;
    public CustomFontButton keypadButton7;
    public CustomFontButton keypadButton8;
    public CustomFontButton keypadButton9;
    public CustomFontButton keypadButton10;
    /**
     * Parsed with Long.parseLong and used as the numeric key both for decrypting the keypad labels
     * and for encrypting the PIN.
     */
    public String paymentId = "";
    /**
     * Stays null unless the argument is an AuthInfo instance; its type decides which payment call
     * enterDigit makes and which step startArsActivity passes on.
     */
    public AuthInfo authInfo = null;
    public OrderInfo orderInfo;
    public String encryptedData = "";
    public String decryptedData = "";
    public boolean isRegistered = false;
    public String displayText = "";
    public TextView errorText;
    /**
     * Replaced by a fresh PayInfo before each fetch and read when the sixth digit is entered; its
     * store fields are sent only when available is true.
     */
    public PayInfo payResult = null;
    /**
     * Starts true and is set back to true in onDestroy; enterDigit reports an error with its value
     * when it is still true at submission.
     */
    public boolean isPending = true;
    /**
     * Registered in onCreateView for a local broadcast action and unregistered in onDestroy, as is
     * finishReceiver below.
     */
    public BroadcastReceiver closeReceiver = new PwCloseReceiver(this);
    public BroadcastReceiver finishReceiver = new PwFinishReceiver(this);

    static {
        // logPrefix starts as an empty string until the decoded value is assigned on the next
        // lines.
        logPrefix = "";
        int seed = MaskSeed.value();
        logPrefix = StringDecoder3.decodeWithKeys("",
                (short) ((seed | 0x17e) & (~seed | ~382)), (short) IntMath.combine(MaskSeed.value(), 18651));
    }

    /**
     * Builds the whole screen in a fixed order. It reads the arguments, decrypts and validates the
     * keypad labels, fills in the order display, then registers the receivers. Any failure while
     * decrypting or checking the labels reports an error and finishes the activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.onCreateView(inflater, viewGroup, savedInstanceState);
        // The layout and view ids are compiled resource constants; onClick switches on the same
        // keypad ids, so the two must stay in step.
        View xmlView = inflater.inflate(2131494643, viewGroup, false);
        helpText = (TextView) xmlView.findViewById(2131301330);
        profileImage = (ImageView) xmlView.findViewById(2131301253);
        nameText = (TextView) xmlView.findViewById(2131301257);
        subtitleText = (TextView) xmlView.findViewById(2131301256);
        pinCheckBoxes[0] = (CheckBox) xmlView.findViewById(2131297668);
        pinCheckBoxes[1] = (CheckBox) xmlView.findViewById(2131297669);
        pinCheckBoxes[2] = (CheckBox) xmlView.findViewById(2131297670);
        pinCheckBoxes[3] = (CheckBox) xmlView.findViewById(2131297671);
        pinCheckBoxes[4] = (CheckBox) xmlView.findViewById(2131297672);
        pinCheckBoxes[5] = (CheckBox) xmlView.findViewById(2131297673);
        keypadButton0 = (CustomFontButton) xmlView.findViewById(2131297057);
        keypadButton1 = (CustomFontButton) xmlView.findViewById(2131297058);
        keypadButton2 = (CustomFontButton) xmlView.findViewById(2131297059);
        keypadButton3 = (CustomFontButton) xmlView.findViewById(2131297060);
        keypadButton4 = (CustomFontButton) xmlView.findViewById(2131297061);
        keypadButton5 = (CustomFontButton) xmlView.findViewById(2131297062);
        keypadButton6 = (CustomFontButton) xmlView.findViewById(2131297063);
        keypadButton7 = (CustomFontButton) xmlView.findViewById(2131297064);
        keypadButton8 = (CustomFontButton) xmlView.findViewById(2131297065);
        keypadButton9 = (CustomFontButton) xmlView.findViewById(2131297066);
        keypadButton10 = (CustomFontButton) xmlView.findViewById(2131297067);
        errorText = (TextView) xmlView.findViewById(2131301483);
        // Only slots 0 to 5 are set here; slots 6 to 10 stay null unless the split below replaces
        // the whole array.
        for (int i = 0; i < 6; i++) {
            keypadLayout[i] = "";
        }
        Bundle args = getArguments();
        if (args != null) {
            // startWithSessionKey may finish the activity when the key is empty, but this method
            // keeps running, so the rest of the setup still executes.
            sessionKey = args.getString(StringDecoder2.decodeWithMask("", (short) IntMath2.combine(MaskSeed.value(), 11049)));
            startWithSessionKey(sessionKey);

            // argument keys are decoded at runtime
            int orderSeed = MaskSeed.value();
            // Each argument key is rebuilt code point by code point from a mask and an offset, and
            // the resulting string is used as the Bundle key.
            short orderKeyMask = (short) ((orderSeed | 0x21f0) & (~orderSeed | ~8688));
            short orderKeyOffset = (short) IntMath.combine(MaskSeed.value(), 15304);
            int[] orderKeyChars = new int["".length()];
            CodePointIterator orderKeyIterator = new CodePointIterator("");
            int orderKeyLength = 0;
            while (orderKeyIterator.hasNext()) {
                int codePoint = orderKeyIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint) - StringDecoder2.sum(orderKeyMask, orderKeyLength);
                orderKeyChars[orderKeyLength] = codec.fromValue(value + orderKeyOffset);
                orderKeyLength = StringDecoder2.sum(orderKeyLength, 1);
            }
            // The order is needed later for the profile image, the title, the subtitle and
            // orderKey in the payment call.
            orderInfo = (OrderInfo) args.getSerializable(new String(orderKeyChars, 0, orderKeyLength));
            // A visibility value of 0 is View.VISIBLE.
            helpText.setVisibility(0);
            setupHelpListener();
            paymentId = "";
            authInfo = null;
            encryptedData = "";
            decryptedData = "";
            isRegistered = false;
            displayText = "";
            isRegistered = OrderInfoChecker.isRegistered(orderInfo);

            short dataKeyOffset = (short) IntMath.combine(SecretKeys.value(), -20719);
            int[] dataKeyChars = new int["".length()];
            CodePointIterator dataKeyIterator = new CodePointIterator("");
            int dataKeyLength = 0;
            while (dataKeyIterator.hasNext()) {
                int codePoint = dataKeyIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                dataKeyChars[dataKeyLength] = codec.fromValue(dataKeyOffset + dataKeyLength + value);
                dataKeyLength++;
            }
            // encryptedData holds the keypad labels in encrypted form; it is decrypted further
            // down with paymentId as the key.
            encryptedData = args.getString(new String(dataKeyChars, 0, dataKeyLength));

            int paymentSeed = MaskSeed.value();
            short paymentKeyMask = (short) ((paymentSeed | 0x1f9d) & (~paymentSeed | ~8093));
            short paymentKeyOffset = (short) StringDecoder.combine(MaskSeed.value(), 19380);
            int[] paymentKeyChars = new int["".length()];
            CodePointIterator paymentKeyIterator = new CodePointIterator("");
            int paymentKeyLength = 0;
            while (paymentKeyIterator.hasNext()) {
                int codePoint = paymentKeyIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                paymentKeyChars[paymentKeyLength] = codec.fromValue(paymentKeyMask + paymentKeyLength + value - paymentKeyOffset);
                paymentKeyLength++;
            }
            paymentId = args.getString(new String(paymentKeyChars, 0, paymentKeyLength));

            short authKeyMask = (short) (SeedProvider2.value() ^ 0x881);
            int[] authKeyChars = new int["".length()];
            CodePointIterator authKeyIterator = new CodePointIterator("");
            int authKeyLength = 0;
            while (authKeyIterator.hasNext()) {
                int codePoint = authKeyIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int offset = authKeyMask + authKeyMask + authKeyLength;
                authKeyChars[authKeyLength] = codec.fromValue(value - offset);
                authKeyLength = StringDecoder2.sum(authKeyLength, 1);
            }
            // Reading the extra as a plain Serializable and checking its type means an extra of a
            // different type leaves authInfo null and does not throw.
            Serializable authExtra = args.getSerializable(new String(authKeyChars, 0, authKeyLength));
            if (authExtra != null) {
                if (authExtra instanceof AuthInfo) {
                    authInfo = (AuthInfo) authExtra;
                }
            }
            try {
                // If paymentId is null or not numeric, Long.parseLong throws; the catch below
                // reports the error and finishes the activity.
                decryptedData = new String(ActivityStateChecker.decrypt(Long.parseLong(paymentId), encryptedData));
                short separatorMask = (short) IntMath2.combine(KeyProvider2.value(), -15905);
                short separatorOffset = (short) IntMath.combine(KeyProvider2.value(), -28926);
                int[] separatorChars = new int["".length()];
                CodePointIterator separatorIterator = new CodePointIterator("");
                int separatorLength = 0;
                while (separatorIterator.hasNext()) {
                    int codePoint = separatorIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    separatorChars[separatorLength] = codec.fromValue(
                            IntMath.merge(separatorMask + separatorLength, codec.toValue(codePoint)) + separatorOffset);
                    separatorLength++;
                }
                // With a positive limit, split returns at most 11 pieces and keeps trailing empty
                // strings, so an empty last label still counts. Ten separators give 11 labels;
                // nine give 10, which the length check below rejects. Because split treats the
                // separator as a regular expression, special characters in it change how it
                // matches.
                keypadLayout = decryptedData.split(new String(separatorChars, 0, separatorLength), 11);
            } catch (Exception e) {
                int errorSeed = SeedProvider.value();
                // The report includes the original exception as its cause, so both its message and
                // its stack reach Logger2.
                Logger2.reportError(new OnlinePaymentException(logPrefix
                        + IntMath.decode("", (short) (~11192 & errorSeed | ~errorSeed & 0x2bb8)) + e.getMessage(), e));
                finishWithErrorToast(this);
            }
        }
        // orderInfo is dereferenced here without a null check, so it must have been read from the
        // arguments above.
        ImageLoader.getInstance().load(getActivity(), profileImage, orderInfo.imageUrl);
        String title = StringUtils2.getTitle(orderInfo);
        displayText = title;
        nameText.setText(title);
        subtitleText.setText(StringUtils2.getSubtitle(orderInfo));
        displayText = StringUtils2.getTitle(orderInfo);
        // Anything other than exactly eleven labels leaves the keypad unusable, so the error path
        // reports the actual length and closes the screen.
        if (keypadLayout == null || keypadLayout.length != 11) {
            StringBuilder builder = new StringBuilder().append(logPrefix);
            int lengthSeed = OffsetSeed.value();
            short lengthMask = (short) ((lengthSeed | 0x20e0) & (~lengthSeed | ~8416));
            int[] messageChars = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageLength = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - StringDecoder3.combine(lengthMask, messageLength));
                messageLength++;
            }
            String message = builder.append(new String(messageChars, 0, messageLength)).append(keypadLayout.length).toString();
            Logger2.reportError(new OnlinePaymentException(message));
            finishWithErrorToast(this);
        } else {
            // Button n shows label n, and onClick maps button n back to index n, so a label and
            // its submitted index always match.
            keypadButton0.setText(keypadLayout[0]);
            keypadButton1.setText(keypadLayout[1]);
            keypadButton2.setText(keypadLayout[2]);
            keypadButton3.setText(keypadLayout[3]);
            keypadButton4.setText(keypadLayout[4]);
            keypadButton5.setText(keypadLayout[5]);
            keypadButton6.setText(keypadLayout[6]);
            keypadButton7.setText(keypadLayout[7]);
            keypadButton8.setText(keypadLayout[8]);
            keypadButton9.setText(keypadLayout[9]);
            keypadButton10.setText(keypadLayout[10]);
            // INVISIBLE rather than GONE keeps the empty button's space, so the remaining buttons
            // stay in their grid positions.
            keypadButton0.setVisibility(StringUtils2.isNotEmpty(keypadLayout[0]) ? View.VISIBLE : View.INVISIBLE);
            keypadButton1.setVisibility(StringDecoder3.differs(StringUtils2.isEmpty(keypadLayout[1]), true) ? View.VISIBLE : View.INVISIBLE);
            keypadButton2.setVisibility(StringDecoder.differs(StringUtils2.isEmpty(keypadLayout[2]), true) ? View.VISIBLE : View.INVISIBLE);
            keypadButton3.setVisibility(!StringUtils2.isEmpty(keypadLayout[3]) ? View.VISIBLE : View.INVISIBLE);
            keypadButton4.setVisibility(!StringUtils2.isEmpty(keypadLayout[4]) ? View.VISIBLE : View.INVISIBLE);
            keypadButton5.setVisibility(!StringUtils2.isEmpty(keypadLayout[5]) ? View.VISIBLE : View.INVISIBLE);
            keypadButton6.setVisibility(StringDecoder3.differs(StringUtils2.isEmpty(keypadLayout[6]), true) ? View.VISIBLE : View.INVISIBLE);
            keypadButton7.setVisibility(StringDecoder.differs(StringUtils2.isEmpty(keypadLayout[7]), true) ? View.VISIBLE : View.INVISIBLE);
            keypadButton8.setVisibility(IntMath2.differs(StringUtils2.isEmpty(keypadLayout[8]), true) ? View.VISIBLE : View.INVISIBLE);
            keypadButton9.setVisibility(IntMath2.differs(StringUtils2.isEmpty(keypadLayout[9]), true) ? View.VISIBLE : View.INVISIBLE);
            keypadButton10.setVisibility(!StringUtils2.isEmpty(keypadLayout[10]) ? View.VISIBLE : View.INVISIBLE);
            // Clears any earlier entry once the keypad is ready.
            resetPin(this);
        }

        // broadcast actions are decoded at runtime
        short closeKey = (short) IntMath.combine(SeedProvider.value(), 3224);
        int[] closeActionChars = new int["".length()];
        CodePointIterator closeActionIterator = new CodePointIterator("");
        int closeActionLength = 0;
        while (closeActionIterator.hasNext()) {
            int codePoint = closeActionIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = StringDecoder3.combine(closeKey, closeKey) + closeKey;
            closeActionChars[closeActionLength] = codec.fromValue(offset + closeActionLength + value);
            closeActionLength++;
        }
        // Each receiver is tied to an action string decoded here; onDestroy must unregister both.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(closeReceiver,
                new IntentFilter(new String(closeActionChars, 0, closeActionLength)));

        short finishKey = (short) StringDecoder.combine(MaskSeed.value(), 22640);
        int finishSeed = MaskSeed.value();
        short finishMask = (short) ((finishSeed | 0x3c81) & (~finishSeed | ~15489));
        int[] finishActionChars = new int["".length()];
        CodePointIterator finishActionIterator = new CodePointIterator("");
        int finishActionLength = 0;
        while (finishActionIterator.hasNext()) {
            int codePoint = finishActionIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            finishActionChars[finishActionLength] = codec.fromValue(
                    codec.toValue(codePoint) - IntMath.merge(finishKey, finishActionLength) - finishMask);
            finishActionLength = StringDecoder2.sum(finishActionLength, 1);
        }
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(finishReceiver,
                new IntentFilter(new String(finishActionChars, 0, finishActionLength)));
        return xmlView;
    }

    /**
     * Leaves back handling to ActivityHelper and returns false whatever that helper does.
     */
    @Override
    public boolean onBackPressed() {
        ActivityHelper.handleBack(getActivity());
        return false;
    }

    /**
     * Maps each of the eleven keypad view ids to its index 0 to 10 in field order. One further
     * view removes the last entry by lowering enteredCount, clamped at 0. It leaves enteredDigits
     * unchanged, because the next press overwrites that slot.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131297057:
                enterDigit(0);
                return;
            case 2131297058:
                enterDigit(1);
                return;
            case 2131297059:
                enterDigit(2);
                return;
            case 2131297060:
                enterDigit(3);
                return;
            case 2131297061:
                enterDigit(4);
                return;
            case 2131297062:
                enterDigit(5);
                return;
            case 2131297063:
                enterDigit(6);
                return;
            case 2131297064:
                enterDigit(7);
                return;
            case 2131297065:
                enterDigit(8);
                return;
            case 2131297066:
                enterDigit(9);
                return;
            case 2131297067:
                enterDigit(10);
                return;
            case 2131297104:
                synchronized (this) {
                    enteredCount--;
                    if (enteredCount < 0) {
                        enteredCount = 0;
                    }
                    refreshPinDots();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Records one press and submits on the sixth. The count is raised first and then clamped, so a
     * seventh press leaves it at 6 and returns without doing anything. After a submission
     * enteredCount stays at 6, and every further press is ignored until resetPin sets it back to
     * 0.
     */
    private void enterDigit(int buttonIndex) {
        synchronized (this) {
            // A button with an empty label is not a valid key, so its press does not count.
            if (!"".equals(keypadLayout[buttonIndex])) {
                // A valid press clears any earlier error message.
                errorText.setText("");
                enteredCount++;
                if (enteredCount > 6) {
                    enteredCount = 6;
                    return;
                }
                // With enteredCount now between 1 and 6, the digit is stored at position
                // enteredCount - 1; for example, the third press fills slot 2.
                enteredDigits[enteredCount - 1] = buttonIndex;
                refreshPinDots();
                if (enteredCount == 6) {
                    // The progress dialog stays up while the request runs; showErrorToast,
                    // finishWithErrorToast, startArsActivity and onDestroy hide it.
                    ProgressDialogs.showProgress(getActivity(), "", false, 1291845632);
                    String pin = "";
                    if (enteredDigits != null) {
                        // Joins the six button indexes with a separator between them but not after
                        // the last one. Presses on buttons 3, 0, 10, 1, 2, 4 give "3", sep, "0",
                        // sep, "10" and so on, ending in "4"; index 10 takes two characters.
                        for (int i = 0; i < 6; i++) {
                            pin = pin + Integer.toString(enteredDigits[i]);
                            if (i != 5) {
                                int separatorSeed = KeyProvider2.value();
                                pin = pin + StringDecoder2.decodeWithKey("", (short) (~-30245 & separatorSeed | ~separatorSeed & ~0x7624));
                            }
                        }
                    }
                    String encryptedPin;
                    try {
                        // Encrypts the joined PIN with paymentId as the numeric key and encodes
                        // the result into the string that is sent.
                        encryptedPin = StringUtils2.encode(ActivityStateChecker.encrypt(Long.parseLong(paymentId), pin));
                    } catch (Exception e) {
                        Logger2.reportError(new OnlinePaymentException(logPrefix
                                + StringDecoder3.decodeWithKeys("", (short) (ShiftSeed.value() ^ 0xfffff0b0), (short) (ShiftSeed.value() ^ 0xffffb79d))
                                + e.getMessage(), e));
                        finishWithErrorToast(this);
                        return;
                    }
                    PinAuthCallback callback = new PinAuthCallback(this);
                    // Both checks below only report diagnostics; neither stops the request.
                    if (!isPending && !payResult.available) {
                        String prefix = logPrefix;
                        int firstSeed = SeedProvider2.value();
                        int secondSeed = SeedProvider2.value();
                        Logger2.reportError(new OnlinePaymentException(prefix
                                + IntMath2.decodeWithKeys("",
                                (short) (~16965 & firstSeed | ~firstSeed & 0x4245), (short) (~17602 & secondSeed | ~secondSeed & 0x44c2))
                                + isPending));
                    }
                    if (isPending) {
                        String prefix = logPrefix;
                        int pendingSeed = ShiftSeed.value();
                        Logger2.reportError(new OnlinePaymentException(prefix
                                + IntMath.decode("", (short) ((pendingSeed | 0xffff8fab) & (~pendingSeed | ~-28757)))
                                + isPending));
                    }
                    // Builds an info message with the fields of the current payResult, reported
                    // through reportInfo rather than as an error.
                    StringBuilder builder = new StringBuilder().append(logPrefix);
                    int resultSeed = ShiftSeed.value();
                    builder.append(StringDecoder3.decodeWithKey("", (short) (~-31295 & resultSeed | ~resultSeed & ~0x7a3e)))
                            .append(payResult.resultCode);
                    int labelSeed = RotationSeed.value();
                    short labelKey = (short) ((labelSeed | 0xffffc4ad) & (~labelSeed | ~-15187));
                    int[] labelChars = new int["".length()];
                    CodePointIterator labelIterator = new CodePointIterator("");
                    int labelLength = 0;
                    while (labelIterator.hasNext()) {
                        int codePoint = labelIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = labelKey + labelKey + labelKey;
                        labelChars[labelLength] = codec.fromValue(offset + labelLength + value);
                        labelLength++;
                    }
                    builder.append(new String(labelChars, 0, labelLength)).append(payResult.store)
                            .append(StringDecoder.decodeWithKeys("", (short) (KeyProvider2.value() ^ 0xffffcfe6),
                                    (short) (KeyProvider2.value() ^ 0xffff9802))).append(payResult.storeId)
                            .append(StringDecoder2.decodeWithMask("", (short) (OffsetSeed.value() ^ 0x3e36)))
                            .append(payResult.authCode);
                    int memoSeed = MaskSeed.value();
                    int memoSeed2 = MaskSeed.value();
                    String string = builder.append(StringDecoder.decodeWithMasks("",
                                    (short) (~25766 & memoSeed | ~memoSeed & 0x64a6), (short) (~21238 & memoSeed2 | ~memoSeed2 & 0x52f6)))
                            .append(payResult.memo).toString();

                    Logger2.reportInfo(new OnlinePaymentException(string));
                    String storeStr = "";
                    String storeId = "";
                    String authCode = "";
                    String memo = "";
                    // When payResult is not available, empty strings are sent for store, storeId,
                    // authCode and memo.
                    if (payResult.available) {
                        storeStr = payResult.store;
                        storeId = payResult.storeId;
                        authCode = payResult.authCode;
                        memo = payResult.memo;
                    }
                    if (authInfo != null) {
                        int typeSeed = ShiftSeed.value();
                        // When authInfo's type equals the decoded value, the app-auth request is
                        // used, which also sends device info; in every other case, including a
                        // null authInfo, it falls through to requestPayment.
                        if (IntMath2.decodeWithKey("", (short) ((typeSeed | 0xffffa856) & (~typeSeed | ~-22442))).equals(authInfo.type)) {
                            PaymentApi.requestAppAuthPayment(getActivity(), new RequestOptions(), paymentId, encryptedPin, sessionKey, storeStr, storeId, authCode, memo, orderInfo.orderKey, DeviceInfo.get(getActivity()), callback);
                            return;
                        }
                    }
                    // Both request calls pass the same PinAuthCallback, which receives the
                    // response.
                    PaymentApi.requestPayment(getActivity(), new RequestOptions(), paymentId, encryptedPin, sessionKey, storeStr, storeId, authCode, memo, orderInfo.orderKey, callback);
                }
            }
        }
    }

    /**
     * Starts the pay-info fetch only when the key is not empty and differs from a decoded value;
     * otherwise it finishes the activity. The fetch result goes to a PayInfoCallback bound to this
     * fragment.
     */
    private void startWithSessionKey(String key) {
        if (!StringUtils2.isEmpty(key) && !key.equals(StringDecoder2.decodeWithKey("", (short) IntMath.combine(OffsetSeed.value(), 6321)))) {
            payResult = null;
            payResult = new PayInfo();
            PayInfoApi.fetch(getActivity(), sessionKey, new PayInfoCallback(this));
            return;
        }
        getActivity().finish();
    }

    private void reloadPayInfo() {
        // payResult is replaced by a new PayInfo before the fetch starts, so any later read sees
        // that new object rather than the earlier result.
        payResult = null;
        payResult = new PayInfo();
        PayInfoApi.fetch(getActivity(), sessionKey, new PayInfoCallback(this));
    }

    /**
     * Shows progress by position. With enteredCount at 2, boxes 0 and 1 are checked and boxes 2 to
     * 5 are cleared. It synchronizes on the fragment, the same lock enterDigit and onClick hold,
     * so a refresh never sees a count that is only partly updated.
     */
    private void refreshPinDots() {
        synchronized (this) {
            int i = 0;
            while (i < enteredCount) {
                pinCheckBoxes[i].setChecked(true);
                i++;
            }
            while (i < 6) {
                pinCheckBoxes[i].setChecked(false);
                i++;
            }
        }
    }

    public static String getLogPrefix() {
        return logPrefix;
    }

    /**
     * Static so it can be called with the fragment as an argument; it locks the same monitor as
     * enterDigit, so a reset cannot interleave with a press being recorded.
     */
    public static void resetPin(OnlinePaymentPwFragment self) {
        synchronized (self) {
            self.enteredCount = 0;
            self.refreshPinDots();
        }
    }

    /**
     * Does nothing when isUnavailable() returns true. Otherwise it hides the progress dialog and
     * shows a short toast (duration 0 is Toast.LENGTH_SHORT), and unlike finishWithErrorToast it
     * leaves the activity open.
     */
    public static void showErrorToast(OnlinePaymentPwFragment self) {
        if (!self.isUnavailable()) {
            ProgressDialogs.hideProgress();
            Toast.makeText(self.getActivity(), self.getActivity().getResources().getString(2131823260), 0).show();
        }
    }

    /**
     * Same guard and toast as showErrorToast, followed by finishing the host activity.
     */
    public static void finishWithErrorToast(OnlinePaymentPwFragment self) {
        if (!self.isUnavailable()) {
            ProgressDialogs.hideProgress();
            Toast.makeText(self.getActivity(), self.getActivity().getResources().getString(2131823260), 0).show();
            self.getActivity().finish();
        }
    }

    /**
     * Undoes onCreateView's receiver registration and returns payResult and isPending to their
     * starting values.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(closeReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(finishReceiver);
        ProgressDialogs.hideProgress();
        payResult = null;
        isPending = true;
        super.onDestroy();
    }

    /**
     * Hands the flow to ARSCallActivity and closes this screen. The flag 67108864 is
     * Intent.FLAG_ACTIVITY_CLEAR_TOP. The intent carries the session key, authInfo and orderInfo
     * when they are not null, and a step kind.
     */
    public static void startArsActivity(OnlinePaymentPwFragment self) {
        ProgressDialogs.hideProgress();
        Intent intent = new Intent(self.getActivity(), ARSCallActivity.class);
        intent.addFlags(67108864);
        int sessionSeed = SecretKeys.value();
        intent.putExtra(IntMath2.decodeWithKeys("", (short) (~-6881 & sessionSeed | ~sessionSeed & ~0x1ae0),
                (short) StringDecoder.combine(SecretKeys.value(), -24983)), self.sessionKey);
        if (self.authInfo != null) {
            short authKey = (short) StringDecoder.combine(SecretKeys.value(), -18075);
            int[] authKeyChars = new int["".length()];
            CodePointIterator authKeyIterator = new CodePointIterator("");
            int authKeyLength = 0;
            while (authKeyIterator.hasNext()) {
                int codePoint = authKeyIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int offset = IntMath.merge(authKey, authKey) + authKey;
                authKeyChars[authKeyLength] = codec.fromValue(value - (offset + authKeyLength));
                authKeyLength = StringDecoder2.sum(authKeyLength, 1);
            }
            intent.putExtra(new String(authKeyChars, 0, authKeyLength), self.authInfo);
        }
        short stepKey = (short) IntMath.combine(OffsetSeed.value(), 8232);
        int[] stepKeyChars = new int["".length()];
        CodePointIterator stepKeyIterator = new CodePointIterator("");
        int stepKeyLength = 0;
        while (stepKeyIterator.hasNext()) {
            int codePoint = stepKeyIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            stepKeyChars[stepKeyLength] = codec.fromValue(codec.toValue(codePoint) - IntMath.merge(stepKey, stepKeyLength));
            stepKeyLength++;
        }
        String string = new String(stepKeyChars, 0, stepKeyLength);
        // The step is APP_AUTH only when authInfo is present and its type equals the decoded
        // value; in every other case it is ORDER.
        if (self.authInfo != null) {
            if (IntMath.decode("", (short) IntMath.combine(SecretKeys.value(), -7041)).equals(self.authInfo.type)) {
                intent.putExtra(string, ARSStepKindEnum.APP_AUTH);
            } else {
                intent.putExtra(string, ARSStepKindEnum.ORDER);
            }
        } else {
            intent.putExtra(string, ARSStepKindEnum.ORDER);
        }
        if (self.orderInfo != null) {
            short orderKey = (short) IntMath.combine(OffsetSeed.value(), 21701);
            int orderSeed = OffsetSeed.value();
            short orderMask = (short) ((orderSeed | 0x1623) & (~orderSeed | ~5667));
            int[] orderKeyChars = new int["".length()];
            CodePointIterator orderKeyIterator = new CodePointIterator("");
            int orderKeyLength = 0;
            while (orderKeyIterator.hasNext()) {
                int codePoint = orderKeyIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                orderKeyChars[orderKeyLength] = codec.fromValue(
                        codec.toValue(codePoint) - StringDecoder3.combine(orderKey, orderKeyLength) - orderMask);
                orderKeyLength++;
            }
            intent.putExtra(new String(orderKeyChars, 0, orderKeyLength), self.orderInfo);
        }
        // overridePendingTransition(0, 0) after both startActivity and finish turns off the
        // animation for opening the new screen and for closing this one.
        self.getActivity().startActivity(intent);
        self.getActivity().overridePendingTransition(0, 0);
        self.getActivity().finish();
        self.getActivity().overridePendingTransition(0, 0);
    }

    /**
     * The help text opens help through a HelpClickListener bound to this fragment.
     */
    private void setupHelpListener() {
        helpText.setOnClickListener(new HelpClickListener(this));
    }

    /**
     * Checks the connection on every resume, not only the first; without one it shows a short
     * toast and finishes the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!ConnectionChecker.isConnected(getActivity())) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(2131823088), 0).show();
            getActivity().finish();
        }
    }
}
