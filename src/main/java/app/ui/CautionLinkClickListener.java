/*
 * Opens the link URL it was built with through ActivityLauncher7 when clicked.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeCautionButtonView;

public final class CautionLinkClickListener implements View.OnClickListener {
    public final PointAutoChargeCautionButtonView view;
    public final String linkUrl;

    public CautionLinkClickListener(PointAutoChargeCautionButtonView view, String linkUrl) {
        this.view = view;
        this.linkUrl = linkUrl;
    }

    @Override
    public final void onClick(View v) {
        // Uses the context of the stored caution button view; the clicked view v is ignored.
        ActivityLauncher7.openUrl2(view.getContext(), linkUrl);
    }
}
