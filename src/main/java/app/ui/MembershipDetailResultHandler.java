/*
 * Once the membership detail screen is reported launched, sets the host activity's result to
 * RESULT_OK. The result intent carries the shop registration token key, and the detailLaunched
 * flag does not change this.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public class MembershipDetailResultHandler implements MembershipDetailListener {
    public final MembershipRegisterCallback host;

    public MembershipDetailResultHandler(MembershipRegisterCallback host) {
        this.host = host;
    }

    @Override
    public void onMembershipDetailLaunched(boolean detailLaunched) {
        Intent shopAccountIntent = new Intent();
        String shopRegisterTokenKey = host.activity.shopRegisterInfo.tokenKey;
        // The extra's key name is decoded at run time from shorts derived from OffsetKey; the
        // value is the token key read from shopRegisterInfo.
        short first = (short) (OffsetKey.value() ^ 0x64e4);
        int key = OffsetKey.value();
        shopAccountIntent.putExtra(Sha256Util.decodeString("", first, (short) (~3965 & key | ~key & 0xf7d)), shopRegisterTokenKey);
        host.activity.setResult(Activity.RESULT_OK, shopAccountIntent);
    }

    @Override public Object callDispatch(int i, Object... objects) {
        // Only remainder 8188 is handled, and it unboxes the first argument as a boolean.
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 8188:
                onMembershipDetailLaunched((boolean) objects[0]);
                break;
        }
        return null;
    }
}
