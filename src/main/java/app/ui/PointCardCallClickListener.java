/*
 * Builds a URI from a decoded prefix and the contact phone number in the issuance result, then
 * starts an activity for it. The intent action is decoded by PayloadCodec with a key derived from
 * a seed. Both the activity and the result are captured at construction and read when the view is
 * clicked.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.result.WelfarePointCardReIssueUnsignedUserIssuanceResultActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssueCardResult;

public final class PointCardCallClickListener implements View.OnClickListener {
    public final WelfarePointCardReIssueUnsignedUserIssuanceResultActivity activity;
    public final PaycoPointCardIssueCardResult result;

    public PointCardCallClickListener(WelfarePointCardReIssueUnsignedUserIssuanceResultActivity activity,
                                      PaycoPointCardIssueCardResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        handleClick(735672, view);
    }

    private Object handleClick(int k, Object... args) {
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                WelfarePointCardReIssueUnsignedUserIssuanceResultActivity activity = this.activity;
                PaycoPointCardIssueCardResult result = this.result;
                // Decodes the URI prefix placed before the phone number.
                short base = (short) (KeySeed.value() ^ 0x7678);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The carry loop adds carry into sum using XOR and a shifted AND until no
                    // carry remains, so it computes base + base. For base 5 it goes to 0 with
                    // carry 10, then to 10 with carry 0.
                    int sum = base;
                    int carry = base;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // offset starts at 3 * base, and the next loop adds index the same way; base 5
                    // at index 2 gives 17.
                    int offset = sum + base;
                    int addend = index;
                    while (addend != 0) {
                        int partial = offset ^ addend;
                        addend = (offset & addend) << 1;
                        offset = partial;
                    }
                    // Each decoded code point is the input value minus that offset, converted back
                    // by the codec that read it.
                    codes[index] = codec.fromValue(value - offset);
                    // This loop adds one to index using the same carry method, which moves to the
                    // next output slot and also counts the string's length.
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String prefix = new String(codes, 0, index);
                // result.getContactUs() must not be null here; its telNo is appended unchanged
                // after the prefix.
                Uri uri = Uri.parse(new StringBuilder(prefix).append(result.getContactUs().telNo).toString());
                int actionSeed = SecureSeed.randomInt();
                // 0x18f7 equals 6391, so this expression is actionSeed XOR 6391 truncated to a
                // short.
                String action = PayloadCodec.decodeString("", (short) (~6391 & actionSeed | ~actionSeed & 0x18f7));
                Intent intent = new Intent(action, uri);
                activity.startActivity(intent);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int k, Object... args) {
        return handleClick(k, args);
    }
}
