/*
 * View holder for an empty brand cell in the gift shop grid, sized as a square half the screen
 * width wide.
 */
package app.ui;

import app.DensityUtil;
import android.view.View;
import android.view.ViewGroup;

import com.milevo.payapp.menu.giftshop.home.GiftShopMainActivity;

public class BlankBrandItemHolder extends ItemViewHolder30 {
    public final ItemPresenter owner;
    public ViewGroup itemContainer;

    public BlankBrandItemHolder(ItemPresenter owner, View itemView) {
        super(owner, itemView);
        this.owner = owner;
        this.itemContainer = (ViewGroup) itemView.findViewById(ResourceIds6.id.blank_brand_item_container);
        // The owner's activity must be a GiftShopMainActivity or the cast throws. Integer halving
        // happens before the float cast, so a 1080-pixel screen gives 540, and an odd width such
        // as 1081 also gives 540 (540 + 0.5 truncates to 540).
        int size = (int) (((float) (DensityUtil.getScreenWidth((GiftShopMainActivity) owner.activity) / 2)) + 0.5f);

        ViewGroup.LayoutParams llp = itemContainer.getLayoutParams();
        llp.width = size;
        llp.height = size;
        itemContainer.setLayoutParams(llp);
    }
}
