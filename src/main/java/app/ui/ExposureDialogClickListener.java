/*
 * Click listener for a full-screen banner's spec buttons. When the listener has an exposure key,
 * it records the key, its group, the button's exposure period and the button type in
 * ExposureHistory, then closes the banner. With an empty key, a click does nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.banner.featurebanner.views.PaycoDialogExposureSpecButton;
import com.milevo.payapp.widget.common.banner.fullscreen.PaycoFullScreenFeatureBannerActivity;

public class ExposureDialogClickListener implements View.OnClickListener {
    public final String exposureKey;
    public final String exposureGroup;
    public final PaycoFullScreenFeatureBannerActivity activity;

    public ExposureDialogClickListener(PaycoFullScreenFeatureBannerActivity activity, String key, String exposureGroup) {
        this.activity = activity;
        this.exposureKey = key;
        this.exposureGroup = exposureGroup;
    }

    @Override
    public void onClick(View view) {
        // The cast throws ClassCastException if the listener is attached to any other kind of
        // view; the null check below only guards against a null view.
        PaycoDialogExposureSpecButton button = (PaycoDialogExposureSpecButton) view;
        // As an example, a button spec with mExposureDay 3 is saved as 259,200,000 ms. With an
        // empty key nothing is saved and the banner stays open.
        if (button != null && !StringChecker.isEmpty(this.exposureKey)) {
            // exposure period in days converted to milliseconds
            ExposureHistory.save(this.exposureKey, this.exposureGroup, button.spec.mExposureDay * 86400000L, button.spec.mButtonType);
            this.activity.closeBanner();
        }
    }
}
