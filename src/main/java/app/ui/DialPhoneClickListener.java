/*
 * Click handler that starts an Intent from the held activity, using data from a welfare point card
 * issuance result. onClick forwards to dispatchClick with a fixed key. The matching case builds a
 * Uri from a decoder prefix plus result.getContactUs().telNo. It then derives the Intent action
 * string one code point at a time and launches it.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.result.WelfarePointCardUnsignedUserIssuanceResultActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssueCardResult;

public final class DialPhoneClickListener implements View.OnClickListener {
    /**
     * The activity that launches the Intent; both fields are set once, in the constructor.
     */
    public final WelfarePointCardUnsignedUserIssuanceResultActivity activity;
    public final PaycoPointCardIssueCardResult cardResult;

    /**
     * The case is chosen by the key's remainder modulo (0x586c8949 XOR
     * SystemIdProvider.getSystemId()). A key that lands on no case does nothing, and every path
     * returns null.
     */
    private Object dispatchClick(int key, Object... args) {
        switch (key % (0x586c8949 ^ SystemIdProvider.getSystemId())) {
            case 7872:
                View v = (View) args[0];
                WelfarePointCardUnsignedUserIssuanceResultActivity activity = this.activity;
                PaycoPointCardIssueCardResult result = cardResult;
                int seed = SystemIdProvider.getSystemId();
                // ~-3967 is 0xf7e, and (K & s) | (~K & ~s) is the bitwise complement of K XOR s,
                // so this key is ~(seed ^ 0xf7e) cut to 16 bits.
                String prefix = SymbolDecoder.decode("", (short) (~-3967 & seed | ~seed & ~0xf7e));
                String dial = result.getContactUs().telNo;
                // The Uri text is SymbolDecoder's result followed directly by the phone number,
                // with no separator added.
                Uri uri = Uri.parse(new StringBuilder().append(prefix).append(dial).toString());
                short key1 = (short) (PadSource.value() ^ 0x5c5f);
                int seed2 = PadSource.value();
                // (s | K) & (~s | ~K) equals s ^ K; for s = 6 and K = 3 it gives 7 & ~2 = 5.
                short key2 = (short) ((seed2 | 0x308d) & (~seed2 | ~12429));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // (a & b) + (a | b) equals a + b, so offset is key1 + i; for key1 = 5 and i =
                    // 2 that is 0 + 7 = 7. The next line adds code the same way and the store adds
                    // key2, so each output is code + key1 + i + key2, passed through
                    // CharCodec.fromCode.
                    int offset = (key1 & i) + (key1 | i);
                    int shifted = (offset & code) + (offset | code);
                    codes[i] = codec.fromCode((shifted & key2) + (shifted | key2));
                    i++;
                }
                // i counts the code points written, so only the filled slots of codes form the
                // action string.
                activity.startActivity(new Intent(new String(codes, 0, i), uri));
                return null;
            default:
                return null;
        }
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        // Routes every click through dispatchClick with one fixed key.
        dispatchClick(396032, v);
    }

    public DialPhoneClickListener(WelfarePointCardUnsignedUserIssuanceResultActivity welfarePointCardUnsignedUserIssuanceResultActivity, PaycoPointCardIssueCardResult paycoPointCardIssueCardResult) {
        this.activity = welfarePointCardUnsignedUserIssuanceResultActivity;
        this.cardResult = paycoPointCardIssueCardResult;
    }

    /**
     * Public entry into the same dispatcher, for callers that supply their own key and arguments.
     */
    public Object dispatch(int key, Object... args) {
        return dispatchClick(key, args);
    }
}
