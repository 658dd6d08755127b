/*
 * Reacts to bottom-sheet events on the payment-auth screen. Every listener method calls
 * handleEvent with a fixed opcode. Three cases only write an info log whose tag and text are
 * decoded at run time with keys built from provider values. One case copies the stored message
 * into the presenter's send info and opens the target picker. Which event reaches which case
 * depends on the divisor in handleEvent.
 */
package app.ui;

import android.text.TextUtils;

import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

public class PaymentAuthSheetCallback implements BottomSheetListener {
    public final ReceiverSearchController presenter;
    public final String message;
    public final SubGnbPaymentAuthActivity activity;

    public PaymentAuthSheetCallback(ReceiverSearchController presenter,
                                    String message,
                                    SubGnbPaymentAuthActivity activity) {
        this.presenter = presenter;
        this.message = message;
        this.activity = activity;
    }

    private Object handleEvent(int opcode, Object... args) {
        // The divisor is 0x586c8949 XOR MersenneRandom.nextInt(); remainders without a case do
        // nothing and return null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7815: {
                int seed = SeedProvider.current();
                // The key mixes the seed with two constants through bitwise AND, OR and NOT, so
                // the decoded tag depends on what SeedProvider.current() returns at this moment.
                String tag = CertificateUtil.decode("", (short) (~-29006 & seed | ~seed & ~0x714d));
                int salt = SaltProvider.current();
                // SaltProvider.current() is read once for each of the two keys passed to
                // decodeString.
                int salt2 = SaltProvider.current();
                ErrorLogger.info(
                        tag,
                        ReflectionHelper.decodeString("",
                                (short) ((salt | 0x5ca5) & (~salt | ~23717)),
                                (short) (~19304 & salt2 | ~salt2 & 0x4b68)));
                break;
            }
            case 7877: {
                int seed = SeedProvider.current();
                short key = (short) (~-28573 & seed | ~seed & ~0x6f9c);
                // Decodes the protected tag literal one code point at a time
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // With key k, the character at index 2 is shifted down by k + 2 before
                    // codec.encode turns it back into a code point.
                    codePoints[index] = codec.encode(decoded - (key + index));
                    index++;
                }
                String tag = new String(codePoints, 0, index);
                int salt = SaltProvider.current();
                ErrorLogger.info(
                        tag,
                        StringDecoder.decodeWithMask("",
                                (short) ((salt | 0x6278) & (~salt | ~25208))));
                break;
            }
            case 7816: {
                int mask = MaskProvider.current();
                String tag = StringDecoder.decodeWithKey("",
                        (short) (~11034 & mask | ~mask & 0x2b1a));
                // XOR with 0xffffa3d5 and then the short cast leaves the offset's low 16 bits
                // flipped by 0xa3d5.
                short firstKey = (short) (OffsetProvider.current() ^ 0xffffa3d5);
                // OffsetProvider.current() is read again for the second key.
                int offset = OffsetProvider.current();
                ErrorLogger.info(
                        tag,
                        StringDecipher5.decipher("",
                                firstKey,
                                (short) (~-25795 & offset | ~offset & ~0x64c2)));
                break;
            }
            case 7879: {
                // A null or empty message leaves the presenter's existing sendInfo.message
                // untouched, because TextUtils.isEmpty treats null as empty.
                if (!TextUtils.isEmpty(this.message)) {
                    this.presenter.sendInfo.message = this.message;
                }
                // The picker opens only after the message has been set, so it sees the updated
                // send info.
                ReceiverSearchController.showTargetPicker(this.presenter, this.activity);
                break;
            }
        }
        return null;
    }

    @Override
    public void onBottomSheetDialogDismiss() { this.handleEvent(383845); }

    @Override
    public void onBottomSheetDialogShow() { this.handleEvent(141246); }

    @Override
    public void onClickNegativeButton() { this.handleEvent(104917); }

    @Override
    public void onClickPositiveButton() { this.handleEvent(808459); }

    @Override
    public Object dispatch(int opcode, Object... args) { return this.handleEvent(opcode, args); }
}
