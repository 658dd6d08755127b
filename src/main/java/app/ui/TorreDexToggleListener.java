/*
 * Toggles the activity's detailLayout on each click: it is hidden when VISIBLE and shown
 * otherwise, so an INVISIBLE layout also becomes VISIBLE.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.gift.view.TorreDexSendActivity;

/**
 * 클릭 시 레이아웃 표시 여부를 전환하는 리스너
 */
public class TorreDexToggleListener implements View.OnClickListener {
    public final TorreDexSendActivity activity;

    public TorreDexToggleListener(TorreDexSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.detailLayout.getVisibility() == View.VISIBLE) {
            activity.detailLayout.setVisibility(View.GONE);
        } else {
            activity.detailLayout.setVisibility(View.VISIBLE);
        }
    }
}
