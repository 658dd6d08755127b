/*
 * Runnable that, when run, makes the activity's screening status view visible and starts its
 * screening display, if that view exists.
 */
package app.ui;

import com.milevo.payapp.menu.issuancecreditcard.issuancecarddetail.IssuanceCardDetailActivity;

/** 카드 발급 상세 화면의 심사 상태 뷰를 표시하고 시작 */
public class IssuanceCardDetailRunnable implements Runnable {

    public final IssuanceCardDetailActivity activity;

    public IssuanceCardDetailRunnable(IssuanceCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.onScreeningStatusView != null) {
            // 0 is View.VISIBLE. The view is shown before startScreening is called.
            activity.onScreeningStatusView.setVisibility(0);
            activity.onScreeningStatusView.startScreening();
        }
    }
}
