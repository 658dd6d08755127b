/*
 * Holds a wallet main list row that shows a feature banner. It looks up the banner view once in
 * the constructor and keeps the owning adapter.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.banner.featurebanner.FeatureBannerView;

public class FeatureBannerViewHolder extends SimpleViewHolder2 {
    public FeatureBannerView featureBannerView;
    public final MyWalletMainAdapter adapter;

    public FeatureBannerViewHolder(MyWalletMainAdapter myWalletMainAdapter, View view) {
        super(view);
        this.adapter = myWalletMainAdapter;
        this.featureBannerView = (FeatureBannerView) view.findViewById(ResourceIds6.id.feature_banner_view);
    }
}
