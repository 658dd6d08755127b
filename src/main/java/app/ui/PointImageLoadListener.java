/*
 * Glide load listener for a point row. A failed image load hides the holder's loading view (8 is
 * View.GONE), while a successful load leaves the view unchanged.
 */
package app.ui;

public class PointImageLoadListener extends GlideRequestListenerBase {
    public final WalletPaymentAdapter adapter;
    public final PointViewHolder holder;

    public PointImageLoadListener(WalletPaymentAdapter adapter, PointViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadFailed(Exception e) {
        this.holder.loadingView.setVisibility(8);
    }

    @Override
    public void onResourceReady(Object resource) {
    }
}
