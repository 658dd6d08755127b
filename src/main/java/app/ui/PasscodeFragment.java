/*
 * Drives a six-digit passcode screen for an online payment. On view creation it reads a session
 * value, card info, an order id, an encrypted value and optional call info from the fragment
 * arguments. It decrypts that value into eleven keypad labels and wires one listener per keypad
 * button. Each press records the pressed button's position and refreshes six check boxes. The
 * sixth press joins the positions, encrypts them with the order id, logs the current selection
 * item, and sends either a card-submit or a save-pay request with a result callback. Every public
 * entry point forwards an integer id to one of two switch dispatchers, whose cases share the
 * public fields below.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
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

import cq.CardInfo6;

/**
 * Shared state is held in public fields because the static dispatcher cases reach it through a
 * fragment passed as the first parameter, not through this.
 */
public class PasscodeFragment extends BaseFragment {

    /**
     * Static prefix prepended to every message this class logs through ErrorLogger; it is also
     * returned as-is by one static dispatcher case.
     */
    public static String number;
    public CustomFontButton button31;
    public CustomFontButton button30;
    public View deleteButton;
    public TextView warningMsg;
    public TextView errorMessage;
    public CustomFontButton button21;
    public TextView methodNumber;
    public ArsCallInfo paymentInfo;
    public CustomFontButton button00;
    public CustomFontButton button02;
    public TextView methodType;
    public CustomFontButton button22;
    public CustomFontButton button20;
    public CustomFontButton button10;
    public ImageView methodImage;
    public CustomFontButton button11;
    public CustomFontButton button12;
    public CardInfo6 cardInfo;
    public CustomFontButton button01;
    public String mtn = "";
    /**
     * One check box per passcode position; the dispatcher case that refreshes them writes indexes
     * 0 to 5, so all six must be bound in onCreateView before any digit is pressed.
     */
    public CheckBox[] mPasscodeCheckBoxes = new CheckBox[6];
    /**
     * Digits entered so far, kept in the range 0 to 6: the press handler clamps anything above 6
     * back to 6, and a reset case sets it to 0 under the fragment lock.
     */
    public int mInputCount = 0;
    /**
     * Holds the positions of the pressed buttons in mInputButtons, not their labels, so the value
     * that is encrypted is built from positions 0 to 10; entries past mInputCount are stale and
     * are overwritten by later presses.
     */
    public int[] mInputNumbers = new int[6];
    /**
     * Keypad labels in button order, row by row; replaced by the split result in onCreateView, and
     * an empty label marks a button that is hidden and ignored when pressed.
     */
    public String[] mInputButtons = new String[11];
    /**
     * Order id read from the arguments; it is parsed with Long.parseLong for both decryption and
     * encryption, and a parse failure is caught and logged in both places.
     */
    public String mOid = "";
    /**
     * Encrypted argument that is decrypted with the order id to yield the separator-joined keypad
     * labels.
     */
    public String iigResPassIvKey = "";
    public String mIigUserKey = "";
    public boolean hasError = false;
    public String methodSummary = "";
    /**
     * Selection whose name, code, memo, title, description and selected flag are read when the
     * sixth digit is entered, so it must be non-null by then; it is replaced in the
     * session-request cases and cleared in onDestroy.
     */
    public SelectionItem item = null;
    /**
     * Starts true and is set true again in onDestroy; the submit path only logs its value and does
     * not stop the request because of it.
     */
    public boolean finished = true;
    /**
     * Both receivers are registered with LocalBroadcastManager at the end of onCreateView and
     * unregistered in onDestroy, so the fragment must be created before it is destroyed for the
     * pair to balance.
     */
    public BroadcastReceiver localReceiver = new ReceiverNoop(this);
    public BroadcastReceiver refreshReceiver = new ActivityRefreshReceiver(this);

    static {
        // Assigned an empty value first so the field is set even if the call below throws during
        // class initialisation.
        number = "";
        int seed = SeedProvider3.computeIntHash();
        // The key expression equals seed XOR 0xC1, because (a | b) & (~a | ~b) is XOR; for seed
        // 0x0F it gives 0xCF & ~0x01 = 0xCE.
        number = StringDecoderM.decodeString("", (short) ((seed | 0xc1) & (~seed | ~193)));
    }

    // Static members are reached through an id taken modulo a runtime value.
    public static Object dispatchStatic(int methodId, Object... params) {
        String result = null;
        // The divisor depends on KeyProvider.seedValue(), so which case a wrapper's id reaches is
        // fixed only at run time; changing an id or the seed changes the routing of every wrapper
        // below.
        switch (methodId % (0x586c8949 ^ KeyProvider.seedValue())) {
            // Returns the static log prefix; getSecretKey casts this result to String.
            case 4:
                result = number;
                break;
            // Reports a payment failure but leaves the screen open; nothing is shown when
            // isUnavailable() is true, which also leaves any progress dialog in place.
            case 7: {
                PasscodeFragment fragment = (PasscodeFragment) params[0];
                if (fragment.isUnavailable()) {
                    break;
                }
                ProgressDialogs.hideProgress();
                Toast.makeText(fragment.getActivity(),
                        fragment.getActivity().getResources().getString(R.string.online_payment_do_fail), 0).show();
                break;
            }
            // Clears the entered digits under the same lock as the press handler, so a reset
            // cannot interleave with a half-recorded press; the check boxes are refreshed before
            // the lock is released.
            case 8: {
                PasscodeFragment fragment = (PasscodeFragment) params[0];
                synchronized (fragment) {
                    fragment.mInputCount = 0;
                    updateCheckBoxes(fragment);
                    break;
                }
            }
            // Same failure report as the case above, but it also finishes the host activity, so
            // the user leaves the passcode screen.
            case 9: {
                PasscodeFragment fragment = (PasscodeFragment) params[0];
                if (fragment.isUnavailable()) {
                    break;
                }
                ProgressDialogs.hideProgress();
                Toast.makeText(fragment.getActivity(),
                        fragment.getActivity().getResources().getString(R.string.online_payment_do_fail), 0).show();
                fragment.getActivity().finish();
                break;
            }
            // Checks the first mInputCount boxes and unchecks the rest, so mInputCount above 6
            // would index past the array; the press handler's clamp keeps it at most 6.
            case 12: {
                PasscodeFragment fragment = (PasscodeFragment) params[0];
                synchronized (fragment) {
                    int position = 0;
                    while (position < fragment.mInputCount) {
                        fragment.mPasscodeCheckBoxes[position].setChecked(true);
                        int increment = 1;
                        // Adds 1 to position through XOR and shifted carry; for position 3 the
                        // loop goes (2, carry 2), (0, carry 4), (4, carry 0), ending at 4.
                        while (increment != 0) {
                            int partial = position ^ increment;
                            increment = (position & increment) << 1;
                            position = partial;
                        }
                    }
                    // Continues from where the checked run stopped, so together the two loops
                    // touch each of the six boxes exactly once.
                    for (; position < 6; position++) {
                        fragment.mPasscodeCheckBoxes[position].setChecked(false);
                    }
                    break;
                }
            }
            // Opens ARSCallActivity carrying the session value, any call info, a step kind and any
            // card info, then finishes the current activity with no transition animation on either
            // side.
            case 13: {
                PasscodeFragment fragment = (PasscodeFragment) params[0];
                ProgressDialogs.hideProgress();
                Activity activity = fragment.getActivity();
                Intent intent = new Intent(activity, ARSCallActivity.class);
                // 67108864 is 0x04000000, passed to Intent.addFlags.
                intent.addFlags(67108864);
                int mtnSeed = SeedProvider3.computeIntHash();
                // (~19671 & s | ~s & 0x4cd7) is s XOR 0x4CD7, since 19671 is 0x4CD7; the result is
                // truncated to a short before use.
                short mtnKey = (short) (~19671 & mtnSeed | ~mtnSeed & 0x4cd7);
                int[] mtnCodes = new int["".length()];
                CipherHelper5 mtnCursor = new CipherHelper5("");
                int mtnLength = 0;
                // Builds the extra's key one code point at a time: each source code point goes
                // through its CharMapper, is shifted by the key XOR a CipherTable entry chosen by
                // position, and is mapped back.
                while (mtnCursor.nextT()) {
                    int codePoint = mtnCursor.nextIntT();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.decode(codePoint);
                    short tableValue = CipherTable.values[mtnLength % CipherTable.values.length];
                    int offset = mtnKey + mtnLength;
                    mtnCodes[mtnLength] = mapper.encode(value - (~offset & tableValue | ~tableValue & offset));
                    mtnLength++;
                }
                // The session value is attached even when it is empty or null.
                intent.putExtra(new String(mtnCodes, 0, mtnLength), fragment.mtn);
                ArsCallInfo arsInfo = fragment.paymentInfo;
                // Call info is added only when present, while the step kind below is added in
                // every case.
                if (arsInfo != null) {
                    int arsSeed1 = SeedProviderV.getSeedInt();
                    int arsSeed2 = SeedProviderV.getSeedInt();
                    intent.putExtra(StringDecoderJ.decodeWithKeyB("", (short) (~-12351 & arsSeed1 | ~arsSeed1 & ~0x303e),
                            (short) ((arsSeed2 | 0xffffa196) & (~arsSeed2 | ~-24170))), arsInfo);
                }
                ArsCallInfo kindInfo = fragment.paymentInfo;
                int stepSeed = SeedProviderQ.getSeedInt();
                short stepKey = (short) (~-7938 & stepSeed | ~stepSeed & ~0x1f01);
                int[] stepCodes = new int["".length()];
                CipherHelper5 stepCursor = new CipherHelper5("");
                int stepLength = 0;
                while (stepCursor.nextT()) {
                    int codePoint = stepCursor.nextIntT();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.decode(codePoint);
                    // sum ends as stepKey + stepLength, computed by repeated XOR and shifted carry
                    // rather than with +.
                    int sum = stepKey;
                    int carry = stepLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    stepCodes[stepLength] = mapper.encode(value - sum);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = stepLength ^ increment;
                        increment = (stepLength & increment) << 1;
                        stepLength = partial;
                    }
                }
                String stepKindKey = new String(stepCodes, 0, stepLength);
                // APP_AUTH is chosen only when call info exists and its kind equals the string
                // built below; missing call info or any other kind gives ORDER.
                if (kindInfo != null) {
                    int authSeed = SeedProvider3.computeIntHash();
                    short authKey = (short) ((authSeed | 0x190f) & (~authSeed | ~6415));
                    int[] authCodes = new int["".length()];
                    CipherHelper5 authCursor = new CipherHelper5("");
                    int authLength = 0;
                    while (authCursor.nextT()) {
                        int codePoint = authCursor.nextIntT();
                        CharMapper mapper = CharMapper.of(codePoint);
                        authCodes[authLength] = mapper.encode(mapper.decode(codePoint) - (authKey + authKey + authKey + authLength));
                        // (x & 1) + (x | 1) equals x + 1: for x = 4 it is 0 + 5, and for x = 5 it
                        // is 1 + 5.
                        authLength = (authLength & 1) + (authLength | 1);
                    }
                    if (new String(authCodes, 0, authLength).equals(kindInfo.kind)) {
                        intent.putExtra(stepKindKey, ARSStepKindEnum.APP_AUTH);
                    } else {
                        intent.putExtra(stepKindKey, ARSStepKindEnum.ORDER);
                    }
                } else {
                    intent.putExtra(stepKindKey, ARSStepKindEnum.ORDER);
                }
                CardInfo6 cardInfo = fragment.cardInfo;
                if (cardInfo != null) {
                    short cardKey = (short) (KeyProvider.seedValue() ^ 0xffffed7a);
                    int[] cardCodes = new int["".length()];
                    CipherHelper5 cardCursor = new CipherHelper5("");
                    int cardLength = 0;
                    while (cardCursor.nextT()) {
                        int codePoint = cardCursor.nextIntT();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.decode(codePoint);
                        // (k & k) + (k | k) is k + k, so each code point is shifted by twice the
                        // key plus its position.
                        int sum = (cardKey & cardKey) + (cardKey | cardKey);
                        int carry = cardLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        cardCodes[cardLength] = mapper.encode(sum + value);
                        cardLength = (cardLength & 1) + (cardLength | 1);
                    }
                    intent.putExtra(new String(cardCodes, 0, cardLength), cardInfo);
                }
                // startActivity runs before finish so the new screen is already launched when this
                // one closes; each call is followed by overridePendingTransition(0, 0) to suppress
                // its animation.
                fragment.getActivity().startActivity(intent);
                fragment.getActivity().overridePendingTransition(0, 0);
                fragment.getActivity().finish();
                fragment.getActivity().overridePendingTransition(0, 0);
                break;
            }
            // Handles one keypad press; params[1] is the button's index into mInputButtons, and
            // the whole handler, including sending the request, runs under the fragment lock so
            // presses are recorded one at a time.
            case 16: {
                PasscodeFragment fragment = (PasscodeFragment) params[0];
                int index = (Integer) params[1];
                synchronized (fragment) {
                    // Presses on buttons with empty labels are ignored before any state changes;
                    // an index outside 0 to 10 would throw here.
                    if ("".equals(fragment.mInputButtons[index])) {
                        break;
                    }
                    fragment.errorMessage.setText("");
                    int position = fragment.mInputCount;
                    // Example: with 5 digits entered, position is 5 and the count becomes 6, so
                    // the index is stored at slot 5 and submission starts; with 6 already entered
                    // the count would become 7, is reset to 6, and the press is dropped.
                    if ((fragment.mInputCount = 1 + position) > 6) {
                        fragment.mInputCount = 6;
                        break;
                    }
                    fragment.mInputNumbers[position] = index;
                    // Refreshes the boxes while the lock is held; Java monitors are reentrant, so
                    // the nested synchronized block in the refresh case does not block.
                    updateCheckBoxes(fragment);
                    if (fragment.mInputCount == 6) {
                        Activity activity = fragment.getActivity();
                        int digit = 0;
                        // The progress dialog stays up until a failure case or the opening of the
                        // next screen hides it.
                        ProgressDialogs.showProgress(activity, "", false, 1291845632);
                        String passcode = "";
                        if (fragment.mInputNumbers != null) {
                            // Appends each stored position as a decimal and a separator after each
                            // of the first five, so six positions give six numbers and five
                            // separators; position 10 contributes two characters.
                            while (digit < 6) {
                                passcode = passcode + Integer.toString(fragment.mInputNumbers[digit]);
                                if (digit != 5) {
                                    StringBuilder builder = new StringBuilder().append(passcode);
                                    short separatorKey = (short) (SeedProviderQ.getSeedInt() ^ 0xffffbf72);
                                    short separatorStep = (short) (SeedProviderQ.getSeedInt() ^ 0xffffcb41);
                                    int[] separatorCodes = new int["".length()];
                                    CipherHelper5 separatorCursor = new CipherHelper5("");
                                    int separatorLength = 0;
                                    while (separatorCursor.nextT()) {
                                        int codePoint = separatorCursor.nextIntT();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        int value = mapper.decode(codePoint);
                                        int offset = separatorLength * separatorStep;
                                        separatorCodes[separatorLength] = mapper.encode(value - (~separatorKey & offset | ~offset & separatorKey));
                                        separatorLength++;
                                    }
                                    passcode = builder.append(new String(separatorCodes, 0, separatorLength)).toString();
                                }
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = digit ^ increment;
                                    increment = (digit & increment) << 1;
                                    digit = partial;
                                }
                            }
                        }
                        String encryptedKey;
                        try {
                            // Encrypts the joined positions with the order id as a long; a
                            // non-numeric order id or a failure in encrypt lands in the catch
                            // below.
                            encryptedKey = StringUtils2.normalize(ActivityStateChecker.encrypt(Long.parseLong(fragment.mOid), passcode));
                        } catch (Exception e) {
                            StringBuilder builder = new StringBuilder().append(number);
                            short errorKey = (short) (SeedProviderV.getSeedInt() ^ 0xfffff914);
                            int errorSeed = SeedProviderV.getSeedInt();
                            short errorStep = (short) ((errorSeed | 0xffff8e9a) & (~errorSeed | ~-29030));
                            int[] errorCodes = new int["".length()];
                            CipherHelper5 errorCursor = new CipherHelper5("");
                            int errorLength = 0;
                            while (errorCursor.nextT()) {
                                int codePoint = errorCursor.nextIntT();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.decode(codePoint);
                                short tableValue = CipherTable.values[errorLength % CipherTable.values.length];
                                int sum = errorLength * errorStep;
                                int carry = errorKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                errorCodes[errorLength] = mapper.encode(value - (~sum & tableValue | ~tableValue & sum));
                                errorLength++;
                            }
                            String message = builder.append(new String(errorCodes, 0, errorLength)).append(e.getMessage()).toString();
                            ErrorLogger.logHandledException(new OnlinePaymentException(message, e));
                            // On failure the submission is abandoned after logging; mInputCount
                            // stays at 6, so later presses are dropped until a reset case runs.
                            reportError(fragment);
                            break;
                        }
                        OnlinePaymentResultCallback callback = new OnlinePaymentResultCallback(fragment);
                        // Logs, without stopping, when finished is false and the item is not
                        // selected; the next check logs whenever finished is true.
                        if (!fragment.finished && !fragment.item.selected) {
                            StringBuilder builder = new StringBuilder().append(number);
                            short flagKey = (short) (SeedProviderW.randomInt() ^ 0xf00);
                            int flagSeed = SeedProviderW.randomInt();
                            short flagStep = (short) ((flagSeed | 0x29f9) & (~flagSeed | ~10745));
                            int[] flagCodes = new int["".length()];
                            CipherHelper5 flagCursor = new CipherHelper5("");
                            int flagLength = 0;
                            while (flagCursor.nextT()) {
                                int codePoint = flagCursor.nextIntT();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.decode(codePoint);
                                int sum = flagKey;
                                int carry = flagLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                flagCodes[flagLength] = mapper.encode(value - sum - flagStep);
                                flagLength = (flagLength & 1) + (flagLength | 1);
                            }
                            String message = builder.append(new String(flagCodes, 0, flagLength)).append(fragment.finished).toString();
                            ErrorLogger.logHandledException(new OnlinePaymentException(message));
                        }
                        if (fragment.finished) {
                            StringBuilder builder = new StringBuilder().append(number);
                            short finishedKey = (short) (SeedProvider3.computeIntHash() ^ 0x742c);
                            int[] finishedCodes = new int["".length()];
                            CipherHelper5 finishedCursor = new CipherHelper5("");
                            int finishedLength = 0;
                            while (finishedCursor.nextT()) {
                                int codePoint = finishedCursor.nextIntT();
                                CharMapper mapper = CharMapper.of(codePoint);
                                finishedCodes[finishedLength] = mapper.encode((~finishedLength & finishedKey | ~finishedKey & finishedLength) + mapper.decode(codePoint));
                                finishedLength = (finishedLength & 1) + (finishedLength | 1);
                            }
                            String message = builder.append(new String(finishedCodes, 0, finishedLength)).append(fragment.finished).toString();
                            ErrorLogger.logHandledException(new OnlinePaymentException(message));
                        }
                        // Builds one log line from the prefix and the item's name, code, memo,
                        // title and description, each preceded by its own built label, and reports
                        // it before the request is sent.
                        StringBuilder builder = new StringBuilder().append(number);
                        int nameSeed = SeedProviderQ.getSeedInt();
                        StringBuilder nameBuilder = builder.append(ShortKeyDecoder.decode("",
                                (short) (~-26944 & nameSeed | ~nameSeed & ~0x693f))).append(fragment.item.name);
                        int codeSeed = SeedProviderV.getSeedInt();
                        short codeKey = (short) ((codeSeed | 0xfffff2f2) & (~codeSeed | ~-3342));
                        int[] codeCodes = new int["".length()];
                        CipherHelper5 codeCursor = new CipherHelper5("");
                        int codeLength = 0;
                        while (codeCursor.nextT()) {
                            int codePoint = codeCursor.nextIntT();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codeCodes[codeLength] = mapper.encode(mapper.decode(codePoint) - ((codeKey & codeKey) + (codeKey | codeKey) + codeLength));
                            codeLength = (codeLength & 1) + (codeLength | 1);
                        }
                        StringBuilder codeBuilder = nameBuilder.append(new String(codeCodes, 0, codeLength)).append(fragment.item.code);
                        short memoKey = (short) (SeedProvider3.computeIntHash() ^ 0x1c2);
                        int[] memoCodes = new int["".length()];
                        CipherHelper5 memoCursor = new CipherHelper5("");
                        int memoLength = 0;
                        while (memoCursor.nextT()) {
                            int codePoint = memoCursor.nextIntT();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.decode(codePoint);
                            int sum = memoKey;
                            int carry = memoLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            memoCodes[memoLength] = mapper.encode(sum + value);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = memoLength ^ increment;
                                increment = (memoLength & increment) << 1;
                                memoLength = partial;
                            }
                        }
                        StringBuilder memoBuilder = codeBuilder.append(new String(memoCodes, 0, memoLength)).append(fragment.item.memo);
                        int titleSeed = SeedProviderW.randomInt();
                        short titleKey = (short) ((titleSeed | 0x4ee1) & (~titleSeed | ~20193));
                        int[] titleCodes = new int["".length()];
                        CipherHelper5 titleCursor = new CipherHelper5("");
                        int titleLength = 0;
                        while (titleCursor.nextT()) {
                            int codePoint = titleCursor.nextIntT();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.decode(codePoint);
                            // doubled ends as titleKey + titleKey, and (sum & value) + (sum |
                            // value) equals sum + value, so each code point is shifted by three
                            // times the key plus its position.
                            int doubled = titleKey;
                            int carry = titleKey;
                            while (carry != 0) {
                                int partial = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = partial;
                            }
                            int sum = doubled + titleKey;
                            int shift = titleLength;
                            while (shift != 0) {
                                int partial = sum ^ shift;
                                shift = (sum & shift) << 1;
                                sum = partial;
                            }
                            titleCodes[titleLength] = mapper.encode((sum & value) + (sum | value));
                            titleLength++;
                        }
                        StringBuilder titleBuilder = memoBuilder.append(new String(titleCodes, 0, titleLength)).append(fragment.item.title);
                        int descriptionSeed1 = SeedProviderK.getNextInt();
                        int descriptionSeed2 = SeedProviderK.getNextInt();
                        String itemLog = titleBuilder.append(DualKeyDecoder.decode("",
                                (short) ((descriptionSeed1 | 0x5447) & (~descriptionSeed1 | ~21575)), (short) (~7138 & descriptionSeed2 | ~descriptionSeed2 & 0x1be2)))
                                .append(fragment.item.description).toString();
                        ErrorLogger.reportHandledException(new OnlinePaymentException(itemLog));
                        String code;
                        String memo;
                        String title;
                        String description;
                        // Item details are sent only when the item is marked selected; otherwise
                        // all four fields go out as empty strings.
                        if (fragment.item.selected) {
                            code = fragment.item.code;
                            memo = fragment.item.memo;
                            title = fragment.item.title;
                            description = fragment.item.description;
                        } else {
                            code = "";
                            memo = "";
                            title = "";
                            description = "";
                        }
                        ArsCallInfo arsInfo = fragment.paymentInfo;
                        // The card-submit request, which also carries the device id, is used only
                        // when call info is present and its kind matches the built string; every
                        // other case falls through to the save-pay request.
                        if (arsInfo != null) {
                            short kindKey = (short) (SeedProviderK.getNextInt() ^ 0x4535);
                            int kindSeed = SeedProviderK.getNextInt();
                            if (StringDecoderJ.decodeWithKey("", kindKey,
                                    (short) ((kindSeed | 0xee) & (~kindSeed | ~238))).equals(arsInfo.kind)) {
                                // Reads cardInfo.memberPaymentMethodSeq, so cardInfo must have
                                // been read from the arguments in onCreateView.
                                PaymentRequests2.requestOnlineCardSubmit(fragment.getActivity(), new RequestParams3(), fragment.mOid, encryptedKey, fragment.mtn, code, memo, title, description, fragment.cardInfo.memberPaymentMethodSeq,
                                        DeviceIdProvider.getDeviceId(fragment.getActivity()), callback);
                                break;
                            }
                        }
                        // Sends the same order id, encrypted passcode, session value and item
                        // fields as the card-submit request, without a device id, and reports
                        // through the same callback.
                        PaymentRequests2.requestSavePayRequest(fragment.getActivity(), new RequestParams3(), fragment.mOid, encryptedKey, fragment.mtn, code, memo, title, description, fragment.cardInfo.memberPaymentMethodSeq, callback);
                    }
                    break;
                }
            }
            default:
                return null;
        }
        return result;
    }

    public static void clearPasscode(PasscodeFragment fragment) {
        // Routes through the static dispatcher; which case runs depends on the runtime divisor.
        dispatchStatic(291127, fragment);
    }

    // Instance members are reached through an id taken modulo a runtime value.
    private Object dispatchInstance(int methodId, Object... params) {
        Object result = null;
        int remainder = methodId % (0x586c8949 ^ KeyProvider.seedValue());
        switch (remainder) {
            // The only case that sets a Boolean result, which isInteractive unboxes; it also ends
            // the online payment through PaymentNavigator.
            case 3:
                PaymentNavigator.finishOnlinePayment(getActivity());
                result = false;
                break;
            case 10:
                this.warningMsg.setOnClickListener(new InvoiceConfirmClickListener(this));
                break;
            // With a non-empty status that differs from the built string, starts a new selection
            // and requests a session; an empty status, or one equal to it, finishes the activity
            // instead.
            case 11: {
                String status = (String) params[0];
                if (!StringUtils2.isEmpty(status)) {
                    int seed = SeedProviderT.getNextInt();
                    short key = (short) (~-9310 & seed | ~seed & ~0x245d);
                    short step = (short) (SeedProviderT.getNextInt() ^ 0xffff8079);
                    int[] codes = new int["".length()];
                    CipherHelper5 cursor = new CipherHelper5("");
                    int length = 0;
                    while (cursor.nextT()) {
                        int codePoint = cursor.nextIntT();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[length] = mapper.encode(key + length + mapper.decode(codePoint) + step);
                        length = (length & 1) + (length | 1);
                    }
                    if (!status.equals(new String(codes, 0, length))) {
                        this.item = null;
                        // A fresh SelectionItem replaces the old one before the session request,
                        // so the callback and the submit path see a new, unselected item.
                        this.item = new SelectionItem();
                        KafLauncher.requestSession(getActivity(), this.mtn, new ResponseCallback2(this));
                        break;
                    }
                }
                getActivity().finish();
                break;
            }
            case 17:
                this.item = null;
                this.item = new SelectionItem();
                KafLauncher.requestSession(getActivity(), this.mtn, new ResponseCallback2(this));
                break;
            // View creation: binds the views, reads and decrypts the arguments, labels and wires
            // the keypad, then registers both broadcast receivers; super.onCreateView is called
            // first, but its return value is not used.
            case 18: {
                LayoutInflater inflater = (LayoutInflater) params[0];
                ViewGroup container = (ViewGroup) params[1];
                super.onCreateView(inflater, container, (Bundle) params[2]);
                View rootView = inflater.inflate(R.layout.online_payment_passcode, container, false);
                result = rootView;
                this.warningMsg = (TextView) rootView.findViewById(R.id.online_payment_pw_forgot_msg);
                this.methodImage = (ImageView) rootView.findViewById(R.id.offline_payment_pw_main_method_img);
                this.methodType = (TextView) rootView.findViewById(R.id.offline_payment_pw_main_method_type);
                this.methodNumber = (TextView) rootView.findViewById(R.id.offline_payment_pw_main_method_num);
                this.mPasscodeCheckBoxes[0] = (CheckBox) rootView.findViewById(R.id.chk_passcode0);
                this.mPasscodeCheckBoxes[1] = (CheckBox) rootView.findViewById(R.id.chk_passcode1);
                this.mPasscodeCheckBoxes[2] = (CheckBox) rootView.findViewById(R.id.chk_passcode2);
                this.mPasscodeCheckBoxes[3] = (CheckBox) rootView.findViewById(R.id.chk_passcode3);
                this.mPasscodeCheckBoxes[4] = (CheckBox) rootView.findViewById(R.id.chk_passcode4);
                this.mPasscodeCheckBoxes[5] = (CheckBox) rootView.findViewById(R.id.chk_passcode5);
                this.button00 = (CustomFontButton) rootView.findViewById(R.id.btn_00);
                this.button01 = (CustomFontButton) rootView.findViewById(R.id.btn_01);
                this.button02 = (CustomFontButton) rootView.findViewById(R.id.btn_02);
                this.button10 = (CustomFontButton) rootView.findViewById(R.id.btn_10);
                this.button11 = (CustomFontButton) rootView.findViewById(R.id.btn_11);
                this.button12 = (CustomFontButton) rootView.findViewById(R.id.btn_12);
                this.button20 = (CustomFontButton) rootView.findViewById(R.id.btn_20);
                this.button21 = (CustomFontButton) rootView.findViewById(R.id.btn_21);
                this.button22 = (CustomFontButton) rootView.findViewById(R.id.btn_22);
                this.button30 = (CustomFontButton) rootView.findViewById(R.id.btn_30);
                this.button31 = (CustomFontButton) rootView.findViewById(R.id.btn_31);
                this.deleteButton = rootView.findViewById(R.id.btn_delete);
                this.errorMessage = (TextView) rootView.findViewById(R.id.password_error_msg);
                // Blanks only slots 0 to 5; slots 6 to 10 stay null until the split below replaces
                // the whole array.
                int slot = 0;
                // The inner loop adds 1 to slot through XOR and carry, so this runs for slots 0 to
                // 5.
                while (slot < 6) {
                    this.mInputButtons[slot] = "";
                    int increment = 1;
                    while (increment != 0) {
                        int partial = slot ^ increment;
                        increment = (slot & increment) << 1;
                        slot = partial;
                    }
                }
                Bundle arguments = getArguments();
                // Without arguments, mOid, cardInfo and the labels keep their defaults, and the
                // later cardInfo.viewLogo read requires a non-null cardInfo.
                if (arguments != null) {
                    int mtnSeed = SeedProvider3.computeIntHash();
                    short mtnKey = (short) (~11240 & mtnSeed | ~mtnSeed & 0x2be8);
                    int mtnStepSeed = SeedProvider3.computeIntHash();
                    short mtnStep = (short) ((mtnStepSeed | 0x20c1) & (~mtnStepSeed | ~8385));
                    int[] mtnCodes = new int["".length()];
                    CipherHelper5 mtnCursor = new CipherHelper5("");
                    int mtnLength = 0;
                    while (mtnCursor.nextT()) {
                        int codePoint = mtnCursor.nextIntT();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.decode(codePoint);
                        short tableValue = CipherTable.values[mtnLength % CipherTable.values.length];
                        int doubled = mtnKey;
                        int carry = mtnKey;
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        int mixed = doubled + mtnLength * mtnStep;
                        int masked = ~mixed & tableValue | ~tableValue & mixed;
                        // masked is (2 × key + position × step) XOR a CipherTable entry, and (m &
                        // v) + (m | v) equals m + v, so each code point is shifted up by masked.
                        mtnCodes[mtnLength] = mapper.encode((masked & value) + (masked | value));
                        mtnLength = (mtnLength & 1) + (mtnLength | 1);
                    }
                    // Stores the session value in mtn and, in the same expression, passes it to
                    // setSessionKey.
                    setSessionKey(this.mtn = arguments.getString(new String(mtnCodes, 0, mtnLength)));
                    int cardSeed = SeedProvider3.computeIntHash();
                    short cardKey = (short) ((cardSeed | 0x3559) & (~cardSeed | ~13657));
                    int[] cardCodes = new int["".length()];
                    CipherHelper5 cardCursor = new CipherHelper5("");
                    int cardLength = 0;
                    while (cardCursor.nextT()) {
                        int codePoint = cardCursor.nextIntT();
                        CharMapper mapper = CharMapper.of(codePoint);
                        cardCodes[cardLength] = mapper.encode(mapper.decode(codePoint) - (~cardLength & cardKey | ~cardKey & cardLength));
                        cardLength++;
                    }
                    this.cardInfo = (CardInfo6) arguments.getSerializable(new String(cardCodes, 0, cardLength));
                    this.warningMsg.setVisibility(View.VISIBLE);
                    this.warningMsg.setOnClickListener(new InvoiceConfirmClickListener(this));
                    this.mOid = "";
                    this.paymentInfo = null;
                    this.iigResPassIvKey = "";
                    this.mIigUserKey = "";
                    // Resets the per-session fields before reading them back from the arguments,
                    // so values left from an earlier creation do not carry over when a key is
                    // absent.
                    this.hasError = false;
                    this.methodSummary = "";
                    this.hasError = AuthUtils.isEligible(this.cardInfo);
                    short ivKey = (short) (KeyProvider.seedValue() ^ 0xffffd959);
                    short ivStep = (short) (KeyProvider.seedValue() ^ 0xffffb93a);
                    int[] ivCodes = new int["".length()];
                    CipherHelper5 ivCursor = new CipherHelper5("");
                    int ivLength = 0;
                    while (ivCursor.nextT()) {
                        int codePoint = ivCursor.nextIntT();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.decode(codePoint);
                        // The inner loop adds value to ivKey + ivLength through XOR and carry, and
                        // the result is then added to ivStep through (a & b) + (a | b).
                        int sum = ivKey + ivLength;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        ivCodes[ivLength] = mapper.encode((sum & ivStep) + (sum | ivStep));
                        ivLength = (ivLength & 1) + (ivLength | 1);
                    }
                    this.iigResPassIvKey = arguments.getString(new String(ivCodes, 0, ivLength));
                    int oidSeed = SeedProvider3.computeIntHash();
                    this.mOid = arguments.getString(StringDecoderU.decode("",
                            (short) (~23707 & oidSeed | ~oidSeed & 0x5c9b)));
                    int arsSeed1 = SeedProvider3.computeIntHash();
                    int arsSeed2 = SeedProvider3.computeIntHash();
                    Serializable serializable = arguments.getSerializable(StringDecoderJ.decodeWithKeyB("",
                            (short) ((arsSeed1 | 0x621f) & (~arsSeed1 | ~25119)), (short) (~26278 & arsSeed2 | ~arsSeed2 & 0x66a6)));
                    // Call info is kept only when the stored object is an ArsCallInfo; any other
                    // type leaves paymentInfo null, which later selects ORDER and the save-pay
                    // request.
                    if (serializable != null && serializable instanceof ArsCallInfo) {
                        this.paymentInfo = (ArsCallInfo) serializable;
                    }
                    Exception error = null;
                    String decrypted = null;
                    try {
                        byte[] decryptedBytes = ActivityStateChecker.decrypt(Long.parseLong(this.mOid), this.iigResPassIvKey);
                        // Decodes the decrypted bytes with the platform default charset and keeps
                        // the text in mIigUserKey as well as in a local.
                        decrypted = this.mIigUserKey = new String(decryptedBytes);
                    } catch (Exception e) {
                        error = e;
                    }
                    // Splitting is skipped once decryption has failed, so a single error is
                    // reported.
                    if (error == null) {
                        int separatorSeed = SeedProviderV.getSeedInt();
                        String separator = StringDecoderM.decodeStringB("", (short) (~-10494 & separatorSeed | ~separatorSeed & ~0x28fd));
                        try {
                            // split treats the separator as a regular expression and the limit 11
                            // caps the pieces: twelve fields would leave the last two joined in
                            // element 10, while fewer than eleven give a shorter array that fails
                            // the length check below.
                            this.mInputButtons = decrypted.split(separator, 11);
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // A parse, decryption or split failure is logged with the prefix and then
                    // reported, yet the view is still built and returned.
                    if (error != null) {
                        int errorSeed = SeedProviderK.getNextInt();
                        String message = number
                                + StringDecoderU.decodeMessage("",
                                (short) (~19662 & errorSeed | ~errorSeed & 0x4cce)) + error.getMessage();
                        ErrorLogger.logHandledException(new OnlinePaymentException(message, error));
                        reportError(this);
                    }
                }
                ImageLoader2.getInstance().loadImage(getActivity(), this.methodImage, this.cardInfo.viewLogo);
                // The summary text is computed from cardInfo, shown in methodType and kept in
                // methodSummary.
                String summary = this.methodSummary = IntentRouter.getSummaryText(this.cardInfo);
                this.methodType.setText(summary);
                this.methodNumber.setText(IntentRouter.getDetailText(this.cardInfo));
                this.methodSummary = IntentRouter.getSummaryText(this.cardInfo);
                String[] buttons = this.mInputButtons;
                // The keypad is wired only when exactly eleven labels exist, matching the eleven
                // buttons; otherwise the actual count is logged and an error is reported.
                if (buttons != null && buttons.length == 11) {
                    // Labels map to buttons row by row: indexes 0 to 2 go to the first row, 3 to 5
                    // to the second, 6 to 8 to the third, and 9 and 10 to the last.
                    this.button00.setText(this.mInputButtons[0]);
                    this.button01.setText(this.mInputButtons[1]);
                    this.button02.setText(this.mInputButtons[2]);
                    this.button10.setText(this.mInputButtons[3]);
                    this.button11.setText(this.mInputButtons[4]);
                    this.button12.setText(this.mInputButtons[5]);
                    this.button20.setText(this.mInputButtons[6]);
                    this.button21.setText(this.mInputButtons[7]);
                    this.button22.setText(this.mInputButtons[8]);
                    this.button30.setText(this.mInputButtons[9]);
                    this.button31.setText(this.mInputButtons[10]);
                    this.button00.setOnClickListener(new ClickListener4(this));
                    this.button01.setOnClickListener(new ActionClickListener41(this));
                    this.button02.setOnClickListener(new ClickDispatchListener(this));
                    this.button10.setOnClickListener(new ActionClickListener39(this));
                    this.button11.setOnClickListener(new HideOnClickListener4(this));
                    this.button12.setOnClickListener(new ViewClickHandler4(this));
                    this.button20.setOnClickListener(new PopupClickListener2(this));
                    this.button21.setOnClickListener(new ClickHandler8(this));
                    this.button22.setOnClickListener(new HideViewClickListener2(this));
                    this.button30.setOnClickListener(new FinalClickListener(this));
                    this.button31.setOnClickListener(new DelayedClickListener(this));
                    this.deleteButton.setOnClickListener(new ClickRefreshListener(this));
                    // Empty labels make a button INVISIBLE rather than GONE, so the grid keeps its
                    // shape; the press handler also ignores such buttons.
                    this.button00.setVisibility(StringUtils2.isNotEmpty(this.mInputButtons[0]) ? View.VISIBLE : View.INVISIBLE);
                    this.button01.setVisibility(!StringUtils2.isEmpty(this.mInputButtons[1]) ? View.VISIBLE : View.INVISIBLE);
                    this.button02.setVisibility(!StringUtils2.isEmpty(this.mInputButtons[2]) ? View.VISIBLE : View.INVISIBLE);
                    this.button10.setVisibility(!StringUtils2.isEmpty(this.mInputButtons[3]) ? View.VISIBLE : View.INVISIBLE);
                    this.button11.setVisibility(!StringUtils2.isEmpty(this.mInputButtons[4]) ? View.VISIBLE : View.INVISIBLE);
                    this.button12.setVisibility(!StringUtils2.isEmpty(this.mInputButtons[5]) ? View.VISIBLE : View.INVISIBLE);
                    this.button20.setVisibility(!StringUtils2.isEmpty(this.mInputButtons[6]) ? View.VISIBLE : View.INVISIBLE);
                    this.button21.setVisibility(!StringUtils2.isEmpty(this.mInputButtons[7]) ? View.VISIBLE : View.INVISIBLE);
                    this.button22.setVisibility(!StringUtils2.isEmpty(this.mInputButtons[8]) ? View.VISIBLE : View.INVISIBLE);
                    this.button30.setVisibility(!StringUtils2.isEmpty(this.mInputButtons[9]) ? View.VISIBLE : View.INVISIBLE);
                    this.button31.setVisibility(!StringUtils2.isEmpty(this.mInputButtons[10]) ? View.VISIBLE : View.INVISIBLE);
                    setupKeypad(this);
                } else {
                    StringBuilder builder = new StringBuilder().append(number);
                    int lengthSeed = SeedProviderT.getNextInt();
                    short lengthKey = (short) ((lengthSeed | 0xffff987b) & (~lengthSeed | ~-26501));
                    int[] lengthCodes = new int["".length()];
                    CipherHelper5 lengthCursor = new CipherHelper5("");
                    int lengthCount = 0;
                    while (lengthCursor.nextT()) {
                        int codePoint = lengthCursor.nextIntT();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.decode(codePoint);
                        int doubled = lengthKey;
                        int carry = lengthKey;
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        int mixed = doubled + lengthCount;
                        lengthCodes[lengthCount] = mapper.encode((mixed & value) + (mixed | value));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = lengthCount ^ increment;
                            increment = (lengthCount & increment) << 1;
                            lengthCount = partial;
                        }
                    }
                    String message = builder.append(new String(lengthCodes, 0, lengthCount)).append(this.mInputButtons.length).toString();
                    ErrorLogger.logHandledException(new OnlinePaymentException(message));
                    reportError(this);
                }
                // Both receivers are registered last, after the view and keypad are set up.
                LocalBroadcastManager instance = LocalBroadcastManager.getInstance(getActivity());
                BroadcastReceiver broadcastReceiver = this.localReceiver;
                String localAction = TextDecoder.decode("", (short) (SeedProviderQ.getSeedInt() ^ 0xffffbd23),
                        (short) (SeedProviderQ.getSeedInt() ^ 0xffffabf4));
                instance.registerReceiver(broadcastReceiver, new IntentFilter(localAction));
                LocalBroadcastManager instance2 = LocalBroadcastManager.getInstance(getActivity());
                BroadcastReceiver broadcastReceiver2 = this.refreshReceiver;
                int actionSeed1 = KeyProvider.seedValue();
                int actionSeed2 = KeyProvider.seedValue();
                String refreshAction = TextDecoder.decode("",
                        (short) (~-14048 & actionSeed1 | ~actionSeed1 & ~0x36df), (short) ((actionSeed2 | 0xffffe8a7) & (~actionSeed2 | ~-5977)));
                instance2.registerReceiver(broadcastReceiver2, new IntentFilter(refreshAction));
                break;
            }
            // Undoes onCreateView: unregisters both receivers, hides any progress dialog, drops
            // the item and sets finished to true before super.onDestroy.
            case 19:
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.localReceiver);
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.refreshReceiver);
                ProgressDialogs.hideProgress();
                this.item = null;
                this.finished = true;
                super.onDestroy();
                break;
            // After super.onResume, finishes the activity with a toast whenever
            // NetworkInfoHelper.isUnmetered() returns false.
            case 20:
                super.onResume();
                if (!NetworkInfoHelper.isUnmetered()) {
                    Toast.makeText(getActivity(),
                            getActivity().getResources().getString(R.string.network_state_not_available), 0).show();
                    getActivity().finish();
                }
                break;
            default:
                // The remainder, not the original id, is passed to the superclass dispatcher.
                return super.dispatch(remainder, params);
        }
        return result;
    }

    private void setSessionKey(String str) {
        dispatchInstance(60661, str);
    }

    public static void setupKeypad(PasscodeFragment fragment) {
        dispatchStatic(739938, fragment);
    }

    public static void reportError(PasscodeFragment fragment) {
        dispatchStatic(570119, fragment);
    }

    public static void updateCheckBoxes(PasscodeFragment fragment) {
        dispatchStatic(642902, fragment);
    }

    public static void goToNextScreen(PasscodeFragment fragment) {
        dispatchStatic(230483, fragment);
    }

    private void setupForgotListener() {
        dispatchInstance(1079580);
    }

    public static void onDigitPressed(PasscodeFragment fragment, int i) {
        dispatchStatic(351786, fragment, i);
    }

    public static String getSecretKey() {
        return (String) dispatchStatic(570114);
    }

    private void startAuthentication() {
        dispatchInstance(836987);
    }

    @Override
    public boolean isInteractive() {
        // The cast unboxes the dispatcher result, so it requires the id to reach the case that
        // returns a Boolean; a null result would throw here.
        return (Boolean) dispatchInstance(266863);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Forwards the three arguments in order; the view creation case reads them as params[0] to
        // params[2].
        return (View) dispatchInstance(545868, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatchInstance(424569);
    }

    @Override
    public void onResume() {
        dispatchInstance(97060);
    }

    /**
     * Routes external dispatch calls into this class's dispatcher first, so unmatched ids still
     * reach the superclass through its default branch.
     */
    @Override
    public Object dispatch(int methodId, Object... params) {
        return dispatchInstance(methodId, params);
    }
}
