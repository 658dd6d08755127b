/*
 * Opens a terms dialog when the view is clicked. onClick goes through handleCall, which passes the
 * stored activity to CompanyInfoUtil.showTermsDialog together with a new AccountLinkListener built
 * from the renderer, banner info and activity.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class ActivityClickListener implements View.OnClickListener  {
    public final CardRenderer renderer;
    public final Activity activity;
    public final BannerInfo info;

    public ActivityClickListener(CardRenderer renderer, Activity activity, BannerInfo bannerInfo) {
        this.renderer = renderer;
        this.activity = activity;
        this.info = bannerInfo;
    }

    @Override
    public final void onClick(View view) {
        handleCall(699282, view);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleCall(methodId, args);
    }

    private Object handleCall(int methodId, Object... args) {
        // Only remainder 7872 acts, and every other remainder returns null. Each handled click
        // builds a fresh AccountLinkListener from the three final fields, so no listener state
        // carries over between clicks.
        switch (methodId % (0x586c8949 ^ LegacyData.getValue())) {
            case 7872: {
                View view = (View) args[0];
                CardRenderer renderer = this.renderer;
                Activity activity = this.activity;
                BannerInfo info = this.info;
                CompanyInfoUtil.showTermsDialog(activity,
                        new AccountLinkListener(renderer, info, activity));
                return null;
            }
            default:
                return null;
        }
    }

}
