/*
 * Handles a click on a coupon action button. handle picks a branch from the code modulo a divisor
 * built from DispatchKey.nextInt(). In its working branch, a coupon sheet with a non-empty
 * couponIssueLinkUrl has that link opened through ActivityLauncher7. Otherwise a progress
 * indicator is shown and StampApi.issueCoupon is sent with the membership id and stamp board id,
 * and CouponIssueCallback receives the outcome. The fields are fixed at construction and read on
 * every click.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

public class ActionButtonClickListener implements View.OnClickListener {
    public final StampCouponBinder model;
    public final StampBoardCoupon sheet;
    public final View view;
    public final Activity activity;
    public final MembershipInfo4 shareInfo;

    public ActionButtonClickListener(StampCouponBinder stampCouponBinder, StampBoardCoupon stampBoardCoupon, View view, Activity activity, MembershipInfo4 membershipInfo4) {
        this.model = stampCouponBinder;
        this.sheet = stampBoardCoupon;
        this.view = view;
        this.activity = activity;
        this.shareInfo = membershipInfo4;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                String str = this.sheet.couponIssueLinkUrl;
                // TextUtils.isEmpty treats both null and an empty link as missing, so either one
                // sends the direct request instead.
                if (!TextUtils.isEmpty(str)) {
                    ActivityLauncher7.openLinkUrl(this.view.getContext(), str);
                } else {
                    // Without a link the coupon is requested directly.
                    ProgressIndicator.show(this.activity, true);
                    StampApi.issueCoupon(this.activity, new RequestParams3(), this.shareInfo.membershipId, this.sheet.stampBoardId, new CouponIssueCallback(this.model, this.activity));
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handle(614372, view);
    }

    /**
     * Reaches the same switch with any code; a code whose remainder matches no case returns null.
     */
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
