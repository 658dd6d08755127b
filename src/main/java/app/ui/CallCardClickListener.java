/*
 * Handles a click on a contact card by opening an activity with a URI built from the contact phone
 * number in an issuance result. onClick and dispatch both feed a code into handle, which picks a
 * branch by taking that code modulo a divisor derived from DispatchKey.value(). The only branch
 * reads the stored activity and result, decodes a URI prefix and an intent action, and starts the
 * intent from the stored activity.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.result.WelfarePointCardSignedUserIssuanceResultActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssueCardResult;

public final class CallCardClickListener implements View.OnClickListener {
    public final WelfarePointCardSignedUserIssuanceResultActivity activity;
    public final PaycoPointCardIssueCardResult result;

    public CallCardClickListener(WelfarePointCardSignedUserIssuanceResultActivity activity, PaycoPointCardIssueCardResult result) {
        this.activity = activity;
        this.result = result;
    }

    // Routes the obfuscated dispatch codes to the member bodies.
    private Object handle(int i, Object... args) {
        // The divisor is 0x586c8949 XOR DispatchKey.value(), so which case a given code reaches
        // depends on that run-time value. A remainder that matches no case returns null and does
        // nothing.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    WelfarePointCardSignedUserIssuanceResultActivity activity = this.activity;
                    PaycoPointCardIssueCardResult result = this.result;
                    short key = (short) (CipherShift.value() ^ 0xffff9cf7);
                    int shiftValue = CipherShift.value();
                    // -629 is ~628 and 0x274 is 628, so this is the inverted bitwise XOR of
                    // shiftValue with 628, giving the per-index step.
                    short step = (short) (~-629 & shiftValue | ~shiftValue & ~0x274);
                    // Decodes an obfuscated literal.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int scaled = index * step;
                        // ((a | b) & (~a | ~b)) equals a ^ b, so each character's code is reduced
                        // by (index * step) XOR key before being mapped back.
                        codes[index] = codec.fromCode(code - ((scaled | key) & (~scaled | ~key)));
                        // (a & 1) + (a | 1) equals a + 1, so index advances by one and ends as the
                        // count of decoded code points used below.
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codes, 0, index);
                    // The phone number is appended verbatim after the decoded prefix, and
                    // Uri.parse does not validate the result.
                    Uri uri = Uri.parse(new StringBuilder(prefix).append(result.getContactUs().telNo).toString());
                    int seedValue = CipherSeed.value();
                    int seedMask = CipherSeed.value();
                    // Both key arguments are seed XOR a constant, written in the (a | b) & (~a |
                    // ~b) form.
                    String action = ActionCipher.decode("",
                            (short) ((seedValue | 0x1d1e) & (~seedValue | ~7454)), (short) ((seedMask | 0x18fa) & (~seedMask | ~6394)));
                    activity.startActivity(new Intent(action, uri));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        // The fixed code is reduced inside handle, and onClick discards the returned value.
        handle(274732, view);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
