/*
 * Click handler for the membership renewal screen. It reads the privacy terms URL from the
 * PrivacyTermsConfig captured at construction. It then starts a new activity from the renewal
 * activity held by the presenter, using an intent made by ActivityIntentBuilder2. Both objects are
 * fixed at construction and are read when the click happens.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;

public final class MembershipRenewalClickListener implements View.OnClickListener {
    public final PrivacyTermsConfig item;
    public final MembershipRenewalResultHandler presenter;

    /**
     * The branch is chosen by i modulo a SwitchKey-derived divisor, and the View argument is not
     * used.
     */
    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 7872:
                View view = (View) objArr[0];
                MembershipRenewalResultHandler membershipRenewalResultHandler = this.presenter;
                PrivacyTermsConfig privacyTermsConfig = this.item;
                MembershipSelfRegisterRenewalActivity membershipSelfRegisterRenewalActivity = membershipRenewalResultHandler.activity;
                String str = privacyTermsConfig.privacyTermsUrl;
                if (0 != 0) {
                    ActivityLauncher7.openWebView(membershipSelfRegisterRenewalActivity, str, true);
                } else {
                    // The URL is passed to putTitle, and the other builder calls set fixed flags,
                    // a horizontal-scrollable type and the default animation before createIntent.
                    membershipSelfRegisterRenewalActivity.startActivity(new ActivityIntentBuilder2(membershipSelfRegisterRenewalActivity).putMealType(IntentType.TYPE.HORIZONTAL_SCROLLABLE).putTitle(str).putFlag(false).putEnabled(false).putChecked(false).putVisible(true).putFocusable(true).putAnimationType(ActivityTransition.AnimationType.DEFAULT).createIntent());
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(966142, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    public MembershipRenewalClickListener(MembershipRenewalResultHandler membershipRenewalResultHandler, PrivacyTermsConfig privacyTermsConfig) {
        this.presenter = membershipRenewalResultHandler;
        this.item = privacyTermsConfig;
    }
}
