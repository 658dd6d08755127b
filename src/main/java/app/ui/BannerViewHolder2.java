/*
 * Holds one list row's feature banner view and margin image, both found once in the constructor
 * from the item view. It also keeps the adapter it was built with, which is the same object handed
 * to the superclass.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.milevo.payapp.widget.common.banner.featurebanner.FeatureBannerView;

public class BannerViewHolder2 extends ItemViewHolder38 {
    public final WalletPaymentAdapter listener;
    public FeatureBannerView featureBannerView;
    public ImageView marginView;

    public BannerViewHolder2(WalletPaymentAdapter listener, View itemView) {
        super(listener, itemView);
        this.listener = listener;
        featureBannerView = (FeatureBannerView) itemView.findViewById(ResourceIds6.id.feature_banner_view);
        marginView = (ImageView) itemView.findViewById(ResourceIds6.id.margin_view);
    }
}
