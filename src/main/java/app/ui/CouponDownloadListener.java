/*
 * Handles the result of a coupon download for one view holder. On failure it hides the progress
 * dialog and shows an error toast. On success it hides progress and shows a confirmation. It then
 * sets the holder's payload state, hides the confirm button and updates the icon, title and
 * message views. Finally it opens the coupon detail screen and points the row's click at that same
 * detail.
 */
package app.ui;

import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity;

public class CouponDownloadListener implements CouponDownloadCallback {
    public final CouponDownloadViewHolder viewHolder;

    public CouponDownloadListener(CouponDownloadViewHolder couponDownloadViewHolder) {
        this.viewHolder = couponDownloadViewHolder;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.get())) {
            case 8054:
                // Progress is hidden before the toast in both outcomes.
                ProgressDialogs.hideProgress();
                CustomToast.showError(this.viewHolder.context, ResourceIds6.string.coupon_download_fail);
                break;
            case 11563:
                {
                    CouponInfo couponInfo = (CouponInfo) objArr[0];
                    ProgressDialogs.hideProgress();
                    CustomToast.showInfo(this.viewHolder.context, ResourceIds6.string.coupon_download_success);
                    this.viewHolder.payload.state = TranslationOptions.decodeStringAlt("", (short) (RandomGenerator.getSeedInt() ^ 0xffffd63a));
                    // 8 is View.GONE, so the confirm button also gives up its layout space.
                    this.viewHolder.confirmButton.setVisibility(8);
                    DialogViewUtil.updateView(this.viewHolder.dialog, this.viewHolder.iconView, true);
                    DialogViewUtil.updateView(this.viewHolder.dialog, this.viewHolder.titleView, true);
                    DialogViewUtil.updateView(this.viewHolder.dialog, this.viewHolder.messageView, true);
                    String str = couponInfo.couponId;
                    String str2 = couponInfo.issueId;
                    MyCouponDetailActivity.Companion.start(this.viewHolder.context, str, str2);
                    // Later taps on the row reopen the detail with the coupon and issue ids
                    // captured here.
                    this.viewHolder.rootView.setOnClickListener(new CouponDetailClickListener2(this, str, str2));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onFail() {
        handle(262784);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onSuccess(CouponInfo couponInfo) {
        handle(751493, couponInfo);
    }
}
