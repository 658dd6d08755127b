/*
 * Validates and manages the list of receiver phone-number rows in the money-request input screen,
 * acting as the activity's callback target. Each check reads the row at a given index through
 * InputReceiverActivity.getPhoneNumberView, shows an alert and restores the previous text when
 * input is rejected, and otherwise calls refreshInputState so the screen reflects the new values.
 * Adding a contact fills the current row and appends a fresh empty row. Several methods first
 * build a log tag and format string code point by code point before writing a warning through
 * DebugLog.
 */
package app.ui;

import app.AppResources5;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.milevo.payapp.menu.sendmoney.request.InputPhoneNumberView;
import com.milevo.payapp.menu.sendmoney.request.InputReceiverActivity;

public class InputReceiverPresenter implements MapCallback {
    public final InputReceiverActivity activity;

    public InputReceiverPresenter(InputReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void checkPhoneNumber(int index, String numText) {
        InputPhoneNumberView v = InputReceiverActivity.getPhoneNumberView(this.activity, index);
        String phoneNumber = v.getPhoneNumber();
        if (!PhoneFormatter.hasCountryCodePrefix(phoneNumber)) {
            PaycoAlertDialog.showSimple(this.activity, activity.getString(AppResources5.string.send_error_invalid_phonenumber));
            v.setPhoneNumberTxt(numText);
            v.requestFocus();
            return;
        }

        // 중복 체크
        if (InputReceiverActivity.titleText(this.activity, phoneNumber, index)) {
            Object[] param = {PhoneFormatter.getRegexPattern(phoneNumber)};
            PaycoAlertDialog.showSimple(this.activity, activity.getString(AppResources5.string.send_money_req_error_duplicated, param));
            v.setPhoneNumberTxt(numText);
            v.requestFocus();
        }
    }

    /**
     * 금액의 최소금액 체크를 한다
     */
    @Override
    public void checkAmount(int index, String numText) {
        InputPhoneNumberView v = InputReceiverActivity.getPhoneNumberView(this.activity, index);
        int amount = v.getCurrentAmount();
        Object[] logArgs = {index, numText, amount};
        int key = MaskSource.value();
        // The expression (a | b) & (~a | ~b) equals a ^ b, so shift is key XOR 0x2ecf (11983) cut
        // to 16 bits.
        short shift = (short) ((key | 0x2ecf) & (~key | ~11983));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int position = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Each code point is offset by shift XOR its position; the inner loop then adds
            // decoded to that value using XOR for the sum bits and a left-shifted AND for the
            // carry, ending with ordinary 32-bit addition.
            int sum = (shift | position) & (~shift | ~position);
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            codePoints[position] = codec.encode(sum);
            // (position & 1) + (position | 1) equals position + 1; for position 2 it gives 0 + 3 =
            // 3, and for position 3 it gives 1 + 3 = 4.
            position = (position & 1) + (position | 1);
        }
        String tag = new String(codePoints, 0, position);
        short seed = (short) (SeedSource.value() ^ 0x4831);
        int[] formatCodePoints = new int[""
                .length()];
        CodePointIterator formatIterator = new CodePointIterator("");
        int formatPosition = 0;
        while (formatIterator.hasNext()) {
            int codePoint = formatIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short tableKey = CipherTable.keys[formatPosition % CipherTable.keys.length];
            // (seed & seed) + (seed | seed) is 2 * seed, so the key grows by one per position
            // before being XORed with a CipherTable key chosen cyclically by position.
            int sum = (seed & seed) + (seed | seed) + formatPosition;
            int mixed = ~sum & tableKey | ~tableKey & sum;
            while (decoded != 0) {
                int partial = mixed ^ decoded;
                decoded = (mixed & decoded) << 1;
                mixed = partial;
            }
            formatCodePoints[formatPosition] = codec.encode(mixed);
            formatPosition++;
        }
        // The warning records the row index, the previous text and the parsed amount before the
        // minimum check runs.
        DebugLog.warnf(tag, new String(formatCodePoints, 0, formatPosition), logArgs);

        // Amounts below 100 are rejected: 99 restores numText and refocuses the row, while 100
        // passes and refreshes the screen state.
        if (amount < 100) {
            PaycoAlertDialog.showSimple(this.activity, activity.getString(AppResources5.string.send_input_send_request_amount_hint));
            v.amountEdit.setText(numText);
            v.requestFocus();
        } else {
            InputReceiverActivity.refreshInputState(this.activity);
        }
    }

    @Override
    public void checkValidSendAmount() {
        PaycoAlertDialog.showSimple(this.activity, activity.getString(AppResources5.string.send_input_send_request_amount_hint));
    }

    @Override
    public void doAddContact(String phoneNumber, String name, String memo, int index) {
        Object[] logArgs = {phoneNumber, name, memo};
        int shiftKey = ShiftSource.value();
        String format = StringCipher.decode("",
                (short) ((shiftKey | 0xffffa434) & (~shiftKey | ~-23500)));
        int offsetKey = OffsetSource.value();
        short offset = (short) (~19231 & offsetKey | ~offsetKey & 0x4b1f);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int position = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // The inner loop adds offset to itself, leaving sum as 2 * offset; adding position
            // makes the per-character shift grow by one for each code point.
            int sum = offset;
            int carry = offset;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = sum + position;
            // (shifted & decoded) + (shifted | decoded) equals shifted + decoded.
            codePoints[position] = codec.encode((shifted & decoded) + (shifted | decoded));
            int increment = 1;
            // Adds 1 to position with carry propagation, the same result as position++.
            while (increment != 0) {
                int next = position ^ increment;
                increment = (position & increment) << 1;
                position = next;
            }
        }
        DebugLog.warnf(new String(codePoints, 0, position), format, logArgs);

        // The check fires once the container already holds more than 30 rows, so with 30 rows one
        // more contact is accepted, and with 31 rows the toast is shown.
        if (this.activity.inputContainer.getChildCount() > 30) {
            CustomToast.showResource(this.activity.getBaseContext(), AppResources5.string.send_money_req_error_max_count);
            return;
        }
        if (!PhoneFormatter.hasCountryCodePrefix(phoneNumber)) {
            PaycoAlertDialog.showSimple(this.activity, activity.getString(AppResources5.string.send_error_invalid_phonenumber));
            return;
        }

        // 중복 체크
        if (InputReceiverActivity.titleText(this.activity, phoneNumber, index)) {
            Object[] param = {PhoneFormatter.getRegexPattern(phoneNumber)};
            PaycoAlertDialog.showSimple(this.activity, activity.getString(AppResources5.string.send_money_req_error_duplicated, param));
            return;
        }
        InputPhoneNumberView targetView = InputReceiverActivity.getPhoneNumberView(this.activity, index);
        // The filled row is switched to attached mode; when the contacts lookup finds a name, the
        // number is kept in the hidden edit field and the name label is shown in its place.
        targetView.setAttachedMode(true);
        String contactName = ContactQuery.getDisplayName(this.activity.getBaseContext(), phoneNumber);
        if (!TextUtils.isEmpty(contactName)) {
            targetView.phoneNumberEdit.setText(phoneNumber);
            targetView.phoneNumberEdit.setVisibility(View.INVISIBLE);
            targetView.addressNameText.setVisibility(View.VISIBLE);
            targetView.addressNameText.setText(contactName);
        }
        // A new empty row is appended after the filled one and wired to the activity's shared
        // input listener so it reports back to this presenter.
        InputPhoneNumberView newView = new InputPhoneNumberView(this.activity.getBaseContext());
        // Row ids come from the activity's random generator rather than a counter.
        newView.setId(this.activity.random.nextInt());
        newView.setInputListener(this.activity.inputListener);
        this.activity.inputContainer.addView(newView);
        newView.startAnimation(AnimationUtils.loadAnimation(this.activity.getBaseContext(), AppResources5.anim.fade_in_short));
        InputReceiverActivity.refreshInputState(this.activity);
        // Posting to the scroll view defers ContactAddedRunnable until the newly added row has
        // been laid out.
        this.activity.scrollView.post(new ContactAddedRunnable(this));
    }

    @Override
    public void onClickNumberInput() {
        PermissionRequester2.requestPermission(this.activity, new NumberInputPermissionListener(this.activity));
    }

    @Override
    public void deleteNumberInputView(int index) {
        InputPhoneNumberView target = InputReceiverActivity.getPhoneNumberView(this.activity, index);
        // A missing row at the index makes the call do nothing, including no logging.
        if (target != null) {
            Object[] logArgs = {index};
            short shift = (short) (ShiftSource.value() ^ 0xffffa2e3);
            int key = ShiftSource.value();
            short step = (short) (~-8778 & key | ~key & ~0x2249);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int position = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int product = position * step;
                // Each code point is lowered by (position * step) XOR shift; the OR/AND expression
                // is that XOR written out.
                codePoints[position] = codec.encode(decoded - ((product | shift) & (~product | ~shift)));
                position++;
            }
            String tag = new String(codePoints, 0, position);
            int firstSalt = SaltSource.value();
            int secondSalt = SaltSource.value();
            DebugLog.warnf(tag,
                    DualKeyCipher.decode("",
                    (short) ((firstSalt | 0xffffce37) & (~firstSalt | ~-12745)),
                    (short) (~-6950 & secondSalt | ~secondSalt & ~0x1b25)), logArgs);
            target.startAnimation(AnimationUtils.loadAnimation(this.activity, AppResources5.anim.fade_out_short));
            this.activity.inputContainer.removeView(target);
            // Refreshing after removal keeps the screen state in step with the smaller row count.
            InputReceiverActivity.refreshInputState(this.activity);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Maps remainders to the presenter's six callbacks, casting args in the same order as each
        // method's parameters; an unknown remainder returns null and calls nothing.
        return switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 315 -> {
                this.checkPhoneNumber((int) args[0], (String) args[1]);
                yield null;
            }
            case 343 -> {
                this.onClickNumberInput();
                yield null;
            }
            case 439 -> {
                this.checkValidSendAmount();
                yield null;
            }
            case 543 -> {
                this.checkAmount((int) args[0], (String) args[1]);
                yield null;
            }
            case 655 -> {
                this.doAddContact((String) args[0], (String) args[1], (String) args[2], (int) args[3]);
                yield null;
            }
            case 843 -> {
                this.deleteNumberInputView((int) args[0]);
                yield null;
            }
            default -> null;
        };
    }
}
