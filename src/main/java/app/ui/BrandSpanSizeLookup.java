/*
 * Tells the brand gift-shop grid how many columns each item spans, based on the item's type.
 * getSpanSize passes the position to handleSpanSize, which looks the item up in the activity's
 * adapter list at that moment.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.milevo.payapp.menu.giftshop.brand.GiftShopBrandActivity;
import com.milevo.payapp.model.giftshop.GIFTSHOP_ITEM_TYPE;

public class BrandSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GiftShopBrandActivity activity;

    public BrandSpanSizeLookup(GiftShopBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return (Integer) handleSpanSize(873365, position);
    }

    private Object handleSpanSize(int k, Object... args) {
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5: {
                int position = (Integer) args[0];
                // position must be a valid index into adapter.items, or List.get throws
                // IndexOutOfBoundsException.
                GIFTSHOP_ITEM_TYPE type = this.activity.adapter.items.get(position).getItemType();

                // NONE and BRAND_ITEM items take one span and every other type takes 3, so a
                // position holding a BRAND_ITEM returns 1.
                switch (type) {
                    case NONE:
                    case BRAND_ITEM:
                        return 1;
                    default:
                        return 3;
                }
            }
            default:
                return null;
        }
    }

    public Object dispatch(int k, Object... args) {
        return handleSpanSize(k, args);
    }
}
