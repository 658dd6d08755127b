/*
 * Hides the feature banner's log scroll view when the close control is clicked; nothing happens if
 * the banner holds no such view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.banner.featurebanner.FeatureBannerView;

public class FeatureBannerCloseListener implements View.OnClickListener {

    public final FeatureBannerView banner;

    public FeatureBannerCloseListener(FeatureBannerView banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        if (banner.logScrollView == null) return;
        banner.logScrollView.setVisibility(View.GONE);
    }
}
