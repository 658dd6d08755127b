/*
 * Kotlin Function0 action that, when invoked, broadcasts a decoded action string through
 * BroadcastHelper from the presenter's MembershipPointActivity, then finishes that activity.
 * invoke routes a fixed code through handle and returns its result, which is null on every branch.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.point.MembershipPointActivity;

import kotlin.jvm.functions.Function0;

public final class ShowMessageAndFinishAction implements Function0 {

    public final MembershipPointPresenter owner;

    public ShowMessageAndFinishAction(MembershipPointPresenter membershipPointPresenter) {
        owner = membershipPointPresenter;
    }

    @Override
    public final Object invoke() {
        return handle(552512);
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x586c8949 ^ Sudoku.value())) {
            case 6662:
                MembershipPointPresenter membershipPointPresenter = this.owner;
                MembershipPointActivity membershipPointActivity = membershipPointPresenter.activity;
                short firstKey = (short) (SeedGenerator.getCachedInt() ^ 0xf1d);
                int seed = SeedGenerator.getCachedInt();
                // Both decode keys XOR a constant with a separate SeedGenerator.getCachedInt()
                // read, so the action string depends on those values at call time.
                BroadcastHelper.sendAction(membershipPointActivity, StringDecoder2.decodeWithKeyA("", firstKey, (short) (seed ^ 0x349f)));
                membershipPointPresenter.activity.finish();
                return null;
            default:
                return null;
        }
    }
}
