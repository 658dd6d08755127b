/*
 * Handles show, dismiss and button events from a bottom sheet dialog for the presenter it holds.
 * Each callback builds a tag string code by code, writes a verbose entry through ErrorLogger.v,
 * and then cancels the presenter's countdown timer if one is set. The positive button also asks
 * the presenter's view to refresh. The presenter is the only state held, and every callback reads
 * its countDownTimer field.
 */
package app.ui;

public class BottomSheetCallback2 implements BottomSheetListener {
    /**
     * Presenter whose countDownTimer and view the callbacks act on; it is set once in the
     * constructor.
     */
    public final SendMoneyAccountPresenter host;

    public BottomSheetCallback2(SendMoneyAccountPresenter sendMoneyAccountPresenter) {
        this.host = sendMoneyAccountPresenter;
    }

    @Override
    public void onBottomSheetDialogShow() {
        // Rebuilds the encoded log tag character by character
        int seed = KeyTable.getIntValue();
        // The form (a | b) & (~a | ~b) equals a ^ b, so the key is seed XOR 1234 (0x4d2),
        // truncated to 16 bits.
        short key = (short) ((seed | 0x4d2) & (~seed | ~1234));
        short offset = (short) (KeyTable.getIntValue() ^ 0x2959);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            // Each code is the measured input minus (key + index) minus offset, mapped back
            // through the same strategy.
            codes[index] = strategy.transform(strategy.measure(ch) - (key + index) - offset);
            int carry = 1;
            // Adds one to index using XOR and a shifted carry. For index 3: 3^1 = 2 with carry 2,
            // then 2^2 = 0 with carry 4, then 0^4 = 4 with carry 0, giving 4.
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        // index ends equal to the number of codes written, so the string covers only the filled
        // entries.
        String tag = new String(codes, 0, index);
        int seed2 = SecureSeed.randomInt();
        ErrorLogger.v(tag,
                ByteUtils4.decodeTextAlt("",
                (short) ((seed2 | 0xffffac2b) & (~seed2 | ~-21461))));
        // The null check skips cancel when no timer has been set on the presenter.
        if (this.host.countDownTimer != null) {
            this.host.countDownTimer.cancel();
        }
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        // Rebuilds the encoded log tag character by character
        short key = (short) (KeyTable.getIntValue() ^ 0xdf1);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            // (k & k) + (k | k) is k + k, so doubled is twice the key.
            int doubled = (key & key) + (key | key);
            // (d & i) + (d | i) equals d + i, so each code is measured + 2*key + index.
            codes[index] = strategy.transform((doubled & index) + (doubled | index) + measured);
            index++;
        }
        String tag = new String(codes, 0, index);
        int seed = RegisterBank.computeIntHash();
        int seed2 = RegisterBank.computeIntHash();
        ErrorLogger.v(tag,
                ApkCertLoader.decodeStringWithKey("",
                (short) ((seed | 0x701a) & (~seed | ~28698)), (short) (~19544 & seed2 | ~seed2 & 0x4c58)));
        if (this.host.countDownTimer != null) {
            this.host.countDownTimer.cancel();
        }
    }

    @Override
    public void onClickPositiveButton() {
        // Rebuilds the encoded log tag character by character
        int seed = SeedProviderT.nextValue();
        // Because ~-24383 is 24382 (0x5f3e), this expression is ~(seed XOR 0x5f3e), truncated to a
        // short.
        short key = (short) (~-24383 & seed | ~seed & ~0x5f3e);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int sum = key + index;
            // Adds measured to key + index with repeated XOR and carry, and stops once no carry
            // remains.
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            codes[index] = strategy.transform(sum);
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        String tag = new String(codes, 0, index);
        int seed2 = RegisterBank.computeIntHash();
        ErrorLogger.v(tag,
                ShiftDecoder.decodeWithShift("",
                (short) (~24393 & seed2 | ~seed2 & 0x5f49)));
        if (this.host.countDownTimer != null) {
            this.host.countDownTimer.cancel();
        }
        // The view is refreshed only on this path, and only after the timer has been stopped.
        this.host.view.refreshView();
    }

    @Override
    public void onClickNegativeButton() {
        // Rebuilds the encoded log tag character by character
        short key = (short) (RandomGenerator.getSeedInt() ^ 0x6cae);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            // The mask cycles through XorTable.keys by position, taken modulo the table length.
            short mask = XorTable.keys[index % XorTable.keys.length];
            int sum = (key & key) + (key | key);
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // mixed is mask XOR (2*key + index); the loop below then adds measured to it.
            int mixed = (mask | sum) & (~mask | ~sum);
            while (measured != 0) {
                int partial = mixed ^ measured;
                measured = (mixed & measured) << 1;
                mixed = partial;
            }
            codes[index] = strategy.transform(mixed);
            // (i & 1) + (i | 1) is i + 1.
            index = (index & 1) + (index | 1);
        }
        String tag = new String(codes, 0, index);
        // Rebuilds the encoded log message the same way
        short messageKey = (short) (RandomGenerator.getSeedInt() ^ 0x7a8a);
        int[] messageCodes = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageIndex = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int doubled = (messageKey & messageKey) + (messageKey | messageKey);
            // The message code is measured - (2*messageKey + messageIndex).
            messageCodes[messageIndex] = strategy.transform(measured - ((doubled & messageIndex) + (doubled | messageIndex)));
            messageIndex = (messageIndex & 1) + (messageIndex | 1);
        }
        ErrorLogger.v(tag, new String(messageCodes, 0, messageIndex));
        if (this.host.countDownTimer != null) {
            this.host.countDownTimer.cancel();
        }
    }
}
