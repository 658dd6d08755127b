/*
 * Runnable that, when run, makes the current-status view visible and then has it refresh its
 * status. It keeps both the activity and the view it was built with, so a caller can post it to
 * run later.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.progress.AllianceProductCurrentStatusView;
import com.milevo.payapp.menu.allianceproduct.progress.AllianceProductProgressActivity;

public class AllianceStatusRefresher implements Runnable {
    /**
     * 제휴상품 진행 상태 천이 화면
     */
    public final AllianceProductProgressActivity activity;

    /**
     * 제휴상품 현재 상태 설명 뷰
     */
    public final AllianceProductCurrentStatusView view;

    public AllianceStatusRefresher(AllianceProductProgressActivity activity, AllianceProductCurrentStatusView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        // The view is shown before the refresh, so the refreshed status appears in a visible view.
        this.view.setVisibility(View.VISIBLE);
        this.view.refreshStatus();
    }
}
