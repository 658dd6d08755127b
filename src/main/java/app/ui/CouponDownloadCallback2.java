/*
 * Turns the result of a coupon download into feedback on a membership coupon list screen. onFail
 * and onResponse pass fixed route ids to dispatch, and onResponse also passes the received coupon.
 * On failure dispatch hides the progress dialog and shows a failure toast. On success it hides the
 * dialog, shows a success toast, sets the activity loading and opens a screen built from the
 * coupon's type, id, issue id and meal id.
 */
package app.ui;

import com.milevo.payapp.menu.coupon.membership.MembershipCouponListActivity;

public class CouponDownloadCallback2 implements ResponseListener4 {
    public final MembershipCouponListActivity activity;

    public CouponDownloadCallback2(MembershipCouponListActivity activity) {
        this.activity = activity;
    }

    // Handles the failure and success results of a coupon download.
    private Object dispatch(int routeId, Object... args) {
        // Each case is picked by the remainder of routeId modulo 0x586c8949 XOR the next
        // MersenneRandom value; any other remainder returns null.
        switch (routeId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8054:
                ProgressDialogs.hideProgress();
                CustomToast.showResource(activity, ResourceIds6.string.coupon_download_fail);
                break;
            case 11563:
                {
                    // args[0] must be a CouponInfo: with no argument this throws
                    // ArrayIndexOutOfBoundsException, and with another type it throws
                    // ClassCastException.
                    CouponInfo couponInfo = (CouponInfo) args[0];
                    ProgressDialogs.hideProgress();
                    CustomToast.showResource(activity, ResourceIds6.string.coupon_download_success);
                    // The loading flag is set before the next screen is started.
                    activity.setLoading(true);
                    ActivityLauncher7.startScreenWithParams(activity, couponInfo.couponType, couponInfo.couponId, couponInfo.issueId, couponInfo.mealId);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onFail() {
        dispatch(323434);
    }

    @Override
    public Object invokeAction(int routeId, Object... args) {
        return dispatch(routeId, args);
    }

    @Override
    public void onResponse(CouponInfo couponInfo) {
        dispatch(569543, couponInfo);
    }
}
