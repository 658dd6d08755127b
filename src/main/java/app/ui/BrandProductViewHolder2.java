/*
 * Holds the views of one gift shop brand product row and forwards taps on the whole row to the
 * adapter's product click listener, passing the product's id. The constructor looks up each child
 * view once and registers the holder as the row's click listener. product is assigned from outside
 * and is read both by getProduct and by the click branch. Each entry point passes a fixed mode to
 * handleEvent, which switches on the remainder of that mode by a divisor computed anew on every
 * call.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.BrandProduct;

/**
 * {@link ListItemViewHolder3} implementation for items displaying gift shop brand products.
 */
public class BrandProductViewHolder2 extends ListItemViewHolder3 implements View.OnClickListener {

    public final GiftShopItemAdapter adapter;

    public final ImageView productImageView;

    public final TextView brandNameTextView;

    public final TextView productNameTextView;

    public final TextView sellingPriceTextView;

    public final TextView productionCostTextView;

    public final TextView wonUnitTextView;

    public final ViewGroup discountRateContainer;

    public final TextView discountRateTextView;

    /** The data model that this view holder represents. */
    public BrandProduct product;

    public BrandProductViewHolder2(GiftShopItemAdapter adapter, View itemView) {
        super(adapter, itemView);

        this.adapter = adapter;

        // Registers this holder itself, so onClick below receives taps anywhere on the row.
        itemView.setOnClickListener(this);

        productImageView = (ImageView) itemView.findViewById(R.id.product_image_view);
        brandNameTextView = (TextView) itemView.findViewById(R.id.brand_name_text_view);
        productNameTextView = (TextView) itemView.findViewById(R.id.product_name_text_view);
        sellingPriceTextView = (TextView) itemView.findViewById(R.id.selling_price_text_view);
        productionCostTextView = (TextView) itemView.findViewById(R.id.production_cost_text_view);
        wonUnitTextView = (TextView) itemView.findViewById(R.id.won_unit_text_view);
        discountRateContainer = (ViewGroup) itemView.findViewById(R.id.discount_rate_container);
        discountRateTextView = (TextView) itemView.findViewById(R.id.discount_rate_text_view);
    }

    /**
     * Remainder 43 returns the current product and remainder 7872 handles a click. Any other
     * remainder returns null, in which case getProduct also yields null.
     */
    private Object handleEvent(int mode, Object... args) {
        switch (mode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43: {
                return product;
            }
            case 7872: {
                View v = (View) args[0];
                int pos = getAdapterPosition();

                // getAdapterPosition returns NO_POSITION while the row has no adapter position,
                // for example after removal and before the next layout. A click in that state is
                // dropped.
                if (pos == RecyclerView.NO_POSITION) {
                    return null;
                }

                // product must already be set here, because its mProductId is read whenever a
                // listener is present.
                if (adapter.productClickListener != null) {
                    adapter.productClickListener.onProductClick(product.mProductId);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Returns the product associated with this view holder.
     *
     * @return The associated product.
     */
    public BrandProduct getProduct() {
        return (BrandProduct) handleEvent(849143);
    }

    @Override
    public void onClick(View v) {
        handleEvent(820582, v);
    }

    /**
     * Forwards a caller-chosen mode and arguments straight to handleEvent.
     */
    public Object dispatch(int mode, Object... args) {
        return handleEvent(mode, args);
    }
}
