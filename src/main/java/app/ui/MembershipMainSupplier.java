/*
 * Deferred call that, on each invoke, returns whatever MembershipMainActivity.fromMemberId builds
 * for the stored member id.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

import kotlin.jvm.functions.Function0;

public final class MembershipMainSupplier implements Function0 {
    public final String memberId;

    public MembershipMainSupplier(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public final Object invoke() {
        return MembershipMainActivity.fromMemberId(this.memberId);
    }
}
