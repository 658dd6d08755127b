/*
 * Broadcast receiver tied to a membership detail screen. It reads a string extra from the incoming
 * intent and refreshes the screen only when that extra equals a text rebuilt at run time.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.membership.renewal.detail.MembershipDetailRenewalActivity;

public class MembershipRenewalReceiver extends BroadcastReceiver {

    public final MembershipDetailRenewalActivity activity;

    public MembershipRenewalReceiver(MembershipDetailRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int pepper = PepperSource.get();
        int pepper2 = PepperSource.get();
        // The extra's name is decoded by PairCipher with two keys derived from separate
        // PepperSource reads taken on each broadcast.
        String stringExtra = intent.getStringExtra(PairCipher.decode("", (short) ((pepper | 0xa96) & (~pepper | ~2710)),
                (short) (~20139 & pepper2 | ~pepper2 & 0x4eab)));
        int nonce = NonceSource.get();
        short key = (short) (~-23051 & nonce | ~nonce & ~0x5a0a);
        // 문자열 복원
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Each code point's value is lowered by its index XORed with the key, so the shift
            // changes from one position to the next.
            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (length ^ key));
            length++;
        }
        // Calling equals on the rebuilt text means a missing extra, which arrives as null, never
        // matches, and the screen is not refreshed.
        if (new String(codePoints, 0, length).equals(stringExtra)) {
            // 화면 리로드
            MembershipDetailRenewalActivity.refresh(activity);
        }
    }
}
