/*
 * Deferred action that, when invoked, stores the title in payment config and the membership detail
 * cache, then starts the membership screen. It uses the activity, context and request code
 * captured at construction. invoke routes through dispatchOpen, whose branch depends on a
 * runtime-derived divisor.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

import kotlin.jvm.functions.Function0;

public final class MembershipOpenTask implements Function0 {
    public final MembershipMainActivity activity;
    public final String title;
    public final int requestCode;
    public final Context context;

    public MembershipOpenTask(MembershipMainActivity activity, String title, Context context, int requestCode) {
        this.activity = activity;
        this.title = title;
        this.context = context;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke() {
        // Always null, since every branch of dispatchOpen returns null.
        return dispatchOpen(588902);
    }

    private Object dispatchOpen(int which, Object... args) {
        switch (which % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                MembershipMainActivity activity = this.activity;
                String title = this.title;
                Context context = this.context;
                int requestCode = this.requestCode;
                // The title is stored twice, each time with null as the other argument, before the
                // screen is started.
                PaymentDialogs.saveConfig(title, null);
                MembershipDetailHelper.cacheMembershipWithKey(null, title);
                // Started last, with the captured request code.
                MembershipMainActivity.startMembership(activity, context, title, requestCode);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int version, Object... parameters) {
        return dispatchOpen(version, parameters);
    }
}
