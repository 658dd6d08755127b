/*
 * Click listener for brand tag items. onClick passes the clicked view to handle. handle's branch
 * flips the item's selected state, then reports the item's index and brand to the list view's
 * brandTagViewListener if one is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.category.GiftShopCategoryBrandTagItemView;
import com.milevo.payapp.widget.giftshop.category.GiftShopCategoryBrandTagListView;

public class BrandTagClickListener implements View.OnClickListener {

    public final GiftShopCategoryBrandTagListView listView;
    public BrandTagClickListener(GiftShopCategoryBrandTagListView giftShopCategoryBrandTagListView) {
        this.listView = giftShopCategoryBrandTagListView;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872: {
                // The cast throws ClassCastException if the clicked view is not a
                // GiftShopCategoryBrandTagItemView.
                GiftShopCategoryBrandTagItemView giftShopCategoryBrandTagItemView = (GiftShopCategoryBrandTagItemView) (View) args[0];
                // Selection flips before the listener is told, so a listener that checks the item
                // view sees the new state.
                giftShopCategoryBrandTagItemView.setSelected(!giftShopCategoryBrandTagItemView.isSelected());
                int index = giftShopCategoryBrandTagItemView.index;
                // With no listener set, a click only toggles the selection.
                if (listView.brandTagViewListener != null) {
                    listView.brandTagViewListener.onBrandSelected(index, giftShopCategoryBrandTagItemView.brand);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(941882, view);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
