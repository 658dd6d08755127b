/*
 * When the membership detail callback fires, sets an OK result on the host activity. The result
 * Intent carries the membership's event flag. The callback's boolean is boxed into the selector
 * call but the body never reads it.
 */
package app.ui;

import android.content.Intent;

public final class MembershipDetailResultListener implements MembershipDetailListener2 {
    public final MembershipRegisterHandler host;
    public final MembershipTarget membership;

    public MembershipDetailResultListener(MembershipRegisterHandler membershipRegisterHandler, MembershipTarget membershipCard4) {
        this.host = membershipRegisterHandler;
        this.membership = membershipCard4;
    }

    private Object handleLaunch(int i, Object... objArr) {
        // Only remainder 8188 sets the result; any other remainder leaves the activity result
        // unchanged.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8188:
                MembershipRegisterHandler membershipRegisterHandler = this.host;
                MembershipTarget membershipCard4 = this.membership;
                Intent intent = new Intent();
                // The value stored is whatever getEventIngYn returns at callback time, not at
                // construction time.
                intent.putExtra(ByteUtils2.decodeWithKey("", (short) (SecureSeed.randomInt() ^ 10248), (short) (SecureSeed.randomInt() ^ 29415)), membershipCard4.getEventIngYn());
                // -1 is Activity.RESULT_OK; Android delivers this result to the caller when the
                // activity finishes.
                membershipRegisterHandler.activity.setResult(-1, intent);
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.MembershipDetailListener2
    public final void onMembershipDetailLaunched(boolean z) {
        handleLaunch(833028, z);
    }

    @Override // app.ui.MembershipDetailListener2
    public Object dispatch(int i, Object... objArr) {
        return handleLaunch(i, objArr);
    }
}
