/*
 * Kotlin-callable no-argument action that saves a null config value for a membership id and then
 * closes the membership main screen with that same id.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

import kotlin.jvm.functions.Function0;

public final class MembershipCloseAction implements Function0 {
    public final MembershipMainActivity activity;
    public final String membershipId;

    public MembershipCloseAction(MembershipMainActivity activity, String membershipId) {
        this.activity = activity;
        this.membershipId = membershipId;
    }

    @Override
    public final Object invoke() {
        MembershipMainActivity ctx = activity;
        String string = membershipId;
        // The save runs before close. The method returns null because Function0 must return an
        // object.
        PaymentDialogs.saveConfig(string, null);
        MembershipMainActivity.close(ctx, string);
        return null;
    }
}
