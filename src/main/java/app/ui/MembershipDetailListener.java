/*
 * Runs when the membership detail is launched from the self-registration complete screen. It puts
 * the registered membership code into a result intent as an extra, sets the result to OK and
 * finishes the activity. The boolean argument is unboxed but does not change the result.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterCompleteActivity;

public class MembershipDetailListener implements MembershipDetailListener2 {
    public final MembershipSelfRegisterCompleteActivity activity;

    public MembershipDetailListener(MembershipSelfRegisterCompleteActivity membershipSelfRegisterCompleteActivity) {
        this.activity = membershipSelfRegisterCompleteActivity;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8188:
                ((Boolean) objArr[0]).booleanValue();
                Intent intent = new Intent();
                // The code is read from the activity's current membership at click time.
                String str = this.activity.membership.membershipCode;
                intent.putExtra(TextDecoder.decode("", (short) (RandomGenerator.getSeedInt() ^ 0xffffd777)), str);
                // -1 is Activity.RESULT_OK; the result is set before finishing so the caller
                // receives it.
                this.activity.setResult(-1, intent);
                MembershipSelfRegisterCompleteActivity.finishActivity(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onMembershipDetailLaunched(boolean z) {
        handle(1196928, Boolean.valueOf(z));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
