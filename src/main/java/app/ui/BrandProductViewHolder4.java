/*
 * Binds one gift-shop brand product into a list row and passes row taps to the adapter's item
 * click listener. The constructor looks up each child view once and registers the holder as the
 * row's click listener. bindProduct and onClick both go through handleEvent with an integer id,
 * and the branch taken depends on that id's remainder against a seed-derived divisor. The product
 * stored while binding is the one handed to the listener on a later tap, so a tap before any bind
 * reports a null product.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.BrandProduct;

public class BrandProductViewHolder4 extends GiftShopViewHolder implements View.OnClickListener {
    /**
     * Supplies the Context used for image loading and tinting, and the click listener that is read
     * again at each tap.
     */
    public final BrandProductAdapter adapter;

    public ImageView productImageView;
    public TextView brandNameView;
    public TextView productNameView;
    public TextView sellingPriceView;
    public TextView productionCostView;
    public TextView wonUnitView;
    public ViewGroup discountRateContainer;
    public TextView discountRateView;

    /**
     * Last product bound. A null passed to the bind branch leaves it and every view unchanged, so
     * the row keeps showing the earlier product.
     */
    public BrandProduct product;

    public BrandProductViewHolder4(BrandProductAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);

        productImageView = (ImageView) itemView.findViewById(R.id.product_image_view);
        brandNameView = (TextView) itemView.findViewById(R.id.brand_name_text_view);
        productNameView = (TextView) itemView.findViewById(R.id.product_name_text_view);
        sellingPriceView = (TextView) itemView.findViewById(R.id.selling_price_text_view);
        productionCostView = (TextView) itemView.findViewById(R.id.production_cost_text_view);
        wonUnitView = (TextView) itemView.findViewById(R.id.won_unit_text_view);
        discountRateContainer = (ViewGroup) itemView.findViewById(R.id.discount_rate_container);
        discountRateView = (TextView) itemView.findViewById(R.id.discount_rate_text_view);
    }

    private Object handleEvent(int caseId, Object... arguments) {
        // The divisor is a constant XORed with the RegisterBank seed. An id whose remainder
        // matches no listed case returns null and has no effect.
        switch (caseId % (0x586c8949 ^ RegisterBank.getSeedInt())) {
            case 43: {
                BrandProduct product = (BrandProduct) arguments[0];
                // A null product exits before any field or view is touched.
                if (product == null) {
                    break;
                }
                this.product = product;

                String productImageUrl = product.mProductImageUrl;
                ImageLoader.getInstance().loadImage(adapter.context, productImageView, productImageUrl);

                brandNameView.setText(this.product.mBrandName);
                productNameView.setText(StringUtils.nullToEmpty(this.product.getProductName()));
                // The original price and won unit are shown only when the two prices differ. For
                // example, a selling price of 9000 against 10000 shows both, while equal prices
                // hide them. Their text is still set below even when hidden.
                boolean discounted = this.product.mSellingPrice != this.product.mProductionCost;
                ViewVisibility.setVisible(productionCostView, discounted);
                ViewVisibility.setVisible(wonUnitView, discounted);
                sellingPriceView.setText(this.product.getSellingPriceText());
                productionCostView.setText(this.product.getProductionCostText());

                // The tinted circle background is rebuilt on every bind. The container's
                // visibility then follows isDiscountRateExposed, and the rate text is set either
                // way.
                ViewCompat.setBackground(discountRateContainer, DrawableTinter.tint(adapter.context, R.drawable.circle_background, R.color.payco_red));
                ViewVisibility.setVisible(discountRateContainer, this.product.isDiscountRateExposed());
                discountRateView.setText(String.valueOf(this.product.mDiscountRate));
                break;
            }
            case 7872: {
                // A tap is dropped when no listener is set or the holder has no adapter position.
                // NO_POSITION is reported, for example, while the row is being removed.
                if (adapter.itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    adapter.itemClickListener.onItemClick(product);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public void bindProduct(BrandProduct product) {
        handleEvent(145603, product);
    }

    @Override
    public void onClick(View v) {
        handleEvent(20002, v);
    }

    /**
     * Exposes the same id-based dispatch to outside callers. Every branch returns null.
     */
    public Object invoke(int caseId, Object... arguments) {
        return handleEvent(caseId, arguments);
    }
}
