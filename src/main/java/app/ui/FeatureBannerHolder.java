/*
 * Row holder for IssuanceCardAdapter that finds the feature banner container and view and attaches
 * a FeatureBannerHolderListener to the banner.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.widget.common.banner.finance.FinanceFeatureBannerView;

public class FeatureBannerHolder extends ItemViewHolder37 {

    public final IssuanceCardAdapter parent;
    public View container;
    public FinanceFeatureBannerView bannerView;

    public FeatureBannerHolder(IssuanceCardAdapter parent, View view) {
        super ( parent, view );
        this.parent = parent;
        this.container = view.findViewById(R.id.payco_feature_banner_container);

        bannerView =  view.findViewById(R.id.payco_feature_banner_view);
        // listener is already non-null here, because the instance initializer below runs right
        // after super() and before this constructor body.
        bannerView.setOnPaycoFeatureBannerViewListener( this.listener );
    }

    public FeatureBannerViewListener listener;

    {
        listener = new FeatureBannerHolderListener( FeatureBannerHolder.this );
    }


}
