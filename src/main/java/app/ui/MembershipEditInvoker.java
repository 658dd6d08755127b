/*
 * Kotlin no-argument function bound to a membership edit presenter and one string; its handled
 * case routes through ActivityRouter from the presenter's activity. The string is passed to the
 * router together with a new RequestParams3 and a MembershipSimpleEditCallback wrapping that same
 * activity. invoke and dispatch both go through handleInvoke, and every path returns null.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.edit.MembershipSimpleEditActivity;

import kotlin.jvm.functions.Function0;

public final class MembershipEditInvoker implements Function0 {
    public final MembershipSimpleEditPresenter presenter;
    public final String value;

    public MembershipEditInvoker(MembershipSimpleEditPresenter membershipSimpleEditPresenter, String str) {
        this.presenter = membershipSimpleEditPresenter;
        this.value = str;
    }

    private Object handleInvoke(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 6662:
                {
                    MembershipSimpleEditPresenter membershipSimpleEditPresenter = this.presenter;
                    String str = this.value;
                    // The activity is read from the presenter when the function runs, not when it
                    // is built.
                    MembershipSimpleEditActivity activity = membershipSimpleEditPresenter.activity;
                    ActivityRouter.route(activity, new RequestParams3(), str, new MembershipSimpleEditCallback(activity));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handleInvoke(91572);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleInvoke(i, objArr);
    }
}
