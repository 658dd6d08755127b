package app.ui;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterActivity;

import kotlin.jvm.functions.Function0;

public final class MembershipKeyFunction implements Function0 {
    public final MembershipSelfRegisterActivity activity;

    public MembershipKeyFunction(MembershipSelfRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return MembershipSelfRegisterActivity.unitResult(activity);
    }
}
