/*
 * Handles a click on a stamp board in the membership detail screen. If the board has a coupon
 * issue link, the link is opened with the anchor view's context. Otherwise a loading indicator is
 * shown and a stamp issuance request is sent for the membership id and board id, with
 * MembershipStampHandler receiving the result.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

public class MembershipDetailClickListener5 implements View.OnClickListener {

    public final StampBoardInfo stampBoardInfo;

    public final MembershipDetailActivity activity;

    public final View anchorView;

    public MembershipDetailClickListener5(MembershipDetailActivity membershipDetailActivity, StampBoardInfo stampBoardInfo, View view) {
        this.activity = membershipDetailActivity;
        this.stampBoardInfo = stampBoardInfo;
        this.anchorView = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String str = this.stampBoardInfo.couponIssueLinkUrl;
        // TextUtils.isEmpty counts both null and the empty string as no link, so either one falls
        // through to the server request.
        if (!TextUtils.isEmpty(str)) {
            ActivityLauncher7.openUrl2(this.anchorView.getContext(), str);
        } else {
            MembershipDetailActivity activity = this.activity;
            StampBoardInfo stampBoardInfo = this.stampBoardInfo;
            // Turned on before the request starts; nothing in this method turns it off again.
            LoadingIndicator.setShowing(activity, true);
            MembershipApi.sendStampIssuance(activity, new StampIssuanceParams(), activity.membership.membershipId,
                    stampBoardInfo.stampBoardId, new MembershipStampHandler(activity));
        }
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
