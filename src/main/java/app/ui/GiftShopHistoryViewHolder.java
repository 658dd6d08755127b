/*
 * RecyclerView holder for a gift shop usage-history row that caches its brand image and PIN code
 * views at construction.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.model.giftshop.history.GiftShopUseHistoryProductInfo;

public class GiftShopHistoryViewHolder extends ItemViewHolder64 {
    public final GiftShopUseHistoryAdapter adapter;
    public ImageView brandImage;
    public TextView pinCodeText;

    /**
     * Read through getProduct(); stays null until some caller assigns it.
     */
    public GiftShopUseHistoryProductInfo product;

    public GiftShopHistoryViewHolder(GiftShopUseHistoryAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;
        // Both lookups run once here, so binding code can reuse the views without searching again.
        this.brandImage = (ImageView) itemView.findViewById(ResourceIds6.id.brand_bi_image_view);
        this.pinCodeText = (TextView) itemView.findViewById(ResourceIds6.id.pin_code_text_view);
    }

    public GiftShopUseHistoryProductInfo getProduct() {
        return product;
    }

}
