/*
 * A no-argument Kotlin callback that opens the terms dialog through CompanyInfoUtil on the
 * presenter's activity, passing a ChargeSettingLinkHandler2 bound to the same presenter. invoke
 * forwards a fixed selector to dispatchState.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final MembershipSimpleEditPresenter source;

    public LaunchAction(MembershipSimpleEditPresenter membershipSimpleEditPresenter) {
        this.source = membershipSimpleEditPresenter;
    }

    private Object dispatchState(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                MembershipSimpleEditPresenter membershipSimpleEditPresenter = this.source;
                // Each invocation creates a new ChargeSettingLinkHandler2 around the presenter.
                CompanyInfoUtil.showTermsDialog(membershipSimpleEditPresenter.activity, new ChargeSettingLinkHandler2(membershipSimpleEditPresenter));
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchState(322042);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchState(selector, args);
    }
}
