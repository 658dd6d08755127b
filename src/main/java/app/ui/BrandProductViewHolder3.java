/*
 * Binds the views of one brand shop product row and handles taps on the whole row. The constructor
 * looks up each child view once and registers this holder as the row's click listener. On a tap,
 * it reads the product at the holder's current position from the adapter's item list, records a
 * page view with that product's description text, and then notifies the adapter's listener if one
 * is set.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.model.giftshop.BrandProduct;

/**
 * 브랜드 샵 상품 ViewHolder
 */
public class BrandProductViewHolder3 extends ItemViewHolder30 implements View.OnClickListener {
    /**
     * Kept here so onClick can reach the adapter's items and listener.
     */
    public final ItemPresenter adapter;

    public ImageView productImageView;
    public TextView brandNameView;
    public TextView productNameView;
    public TextView sellingPriceView;
    public TextView productionCostView;
    public TextView wonUnitView;
    public ViewGroup discountRateContainer;
    public TextView discountRateView;

    public BrandProductViewHolder3(ItemPresenter adapter, View rootView) {
        super(adapter, rootView);
        this.adapter = adapter;

        productImageView = (ImageView) rootView.findViewById(R.id.product_image_view);
        brandNameView = (TextView) rootView.findViewById(R.id.brand_name_text_view);
        productNameView = (TextView) rootView.findViewById(R.id.product_name_text_view);
        sellingPriceView = (TextView) rootView.findViewById(R.id.selling_price_text_view);
        productionCostView = (TextView) rootView.findViewById(R.id.production_cost_text_view);
        wonUnitView = (TextView) rootView.findViewById(R.id.won_unit_text_view);
        discountRateContainer = (ViewGroup) rootView.findViewById(R.id.discount_rate_container);
        discountRateView = (TextView) rootView.findViewById(R.id.discount_rate_text_view);
        rootView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();

        // A position of -1 means no item is bound, so the tap is ignored rather than indexing the
        // list with -1.
        if (position != -1) {
            // The cast assumes that every item at a clickable position is a BrandProduct.
            BrandProduct product = (BrandProduct) adapter.items.get(position);
            String productDescription = GiftShopTexts.productDescription(product);
            GaTracker.trackPage(productDescription);

            // The page view is tracked even when no listener is set.
            if (adapter.listener != null) {
                adapter.listener.onProductClicked(product);
            }
        }
    }
}
