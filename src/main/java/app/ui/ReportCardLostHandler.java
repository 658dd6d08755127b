/*
 * Callback for a ReportCardLostCancelActivity that shows an alert dialog for the card number and
 * reason captured at construction. Each of the three callbacks passes a fixed key and its strings
 * to one private switch. Each case builds a different click listener from this handler and one
 * received string, and produces a dialog string through its own per-character arithmetic. It then
 * calls DialogHelper3.showAlertDialog with the activity, card number, reason, that string and the
 * listener.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCancelActivity;

public class ReportCardLostHandler implements StringEventCallback {
    public final ReportCardLostCancelActivity activity;
    public final String cardNumber;
    public final String reason;

    public ReportCardLostHandler(ReportCardLostCancelActivity activity, String cardNum, String reason) {
        this.activity = activity;
        this.cardNumber = cardNum;
        this.reason = reason;
    }

    private Object handleEvent(int eventId, Object... args) {
        // The key passed by each public method selects its case.
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Single-string case: the listener keeps the selected item.
            case 6142: {
                String val = (String) args[0];
                TagClickListener listener = new TagClickListener(this, val);
                int seed = MersenneRandom.nextInt();
                // Both shorts come from MersenneRandom values mixed with constants.
                short key = (short) ((seed | 0xffffb16b) & (~seed | ~-20117));
                short offset = (short) (MersenneRandom.nextInt() ^ 0xffffe454);
                // Decode the string argument.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code becomes code minus (key + index) plus offset, since (a & b) + (a |
                    // b) is a + b. Example: key 10, index 2, offset 4 and code 100 give 92.
                    codes[index] = codec.fromCode(codec.toCode(ch) - ((key & index) + (key | index)) + offset);
                    index++;
                }
                DialogHelper3.showAlertDialog(
                        activity,
                        cardNumber,
                        reason,
                        new String(codes, 0, index),
                        listener
                );
                return null;
            }
            case 11025: {
                // Two-string case: only the second value reaches CopyTextClickListener2. args[0]
                // is cast but not passed on.
                String val = (String) args[0];
                String val2 = (String) args[1];
                CopyTextClickListener2 listener = new CopyTextClickListener2(this, val2);
                int seed = MersenneRandom.nextInt();
                short key = (short) (~-3809 & seed | ~seed & ~0xee0);
                int stepSeed = MersenneRandom.nextInt();
                short step = (short) (~-23301 & stepSeed | ~stepSeed & ~0x5b04);
                // Decode the string argument.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int scaled = index * step;
                    // mixed is index*step XOR key, and it is then added to the code. Example: step
                    // 3, key 5 and index 2 give 6 XOR 5 = 3, so code 70 becomes 73.
                    int mixed = (scaled | key) & (~scaled | ~key);
                    codes[index] = codec.fromCode((mixed & code) + (mixed | code));
                    // index + 1, using the same sum identity.
                    index = (index & 1) + (index | 1);
                }
                DialogHelper3.showAlertDialog(
                        activity,
                        cardNumber,
                        reason,
                        new String(codes, 0, index),
                        listener
                );
                return null;
            }
            case 11475: {
                String val = (String) args[0];
                String val2 = (String) args[1];
                // This case also uses only the second string, here for LinkClickListener3.
                LinkClickListener3 listener = new LinkClickListener3(this, val2);
                short key = (short) (PcgRandom.seedInt() ^ 0xffffd9ea);
                // Decode the string argument.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // After the two carry loops sum is three times key. total adds index to that,
                    // and the last loop adds the code. Example: key 2, index 1 and code 60 give
                    // 67.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int carry2 = key;
                    while (carry2 != 0) {
                        int partial = sum ^ carry2;
                        carry2 = (sum & carry2) << 1;
                        sum = partial;
                    }
                    int total = (sum & index) + (sum | index);
                    while (code != 0) {
                        int partial = total ^ code;
                        code = (total & code) << 1;
                        total = partial;
                    }
                    codes[index] = codec.fromCode(total);
                    index++;
                }
                // The dialog call matches the other cases. Only the listener type and the produced
                // text differ.
                DialogHelper3.showAlertDialog(
                        activity,
                        cardNumber,
                        reason,
                        new String(codes, 0, index),
                        listener
                );
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onItemSelected(String item) {
        handleEvent(988672, item);
    }

    @Override
    public void onPairUpdated(String key, String value) {
        handleEvent(1151245, key, value);
    }

    /**
     * Lets callers reach a case directly with a raw key and an argument array.
     */
    public Object dispatch(int eventId, Object... args) {
        return handleEvent(eventId, args);
    }

    @Override
    public void onPairChanged(String key, String value) {
        handleEvent(775665, key, value);
    }
}
