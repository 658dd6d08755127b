/*
 * Forwards a click on a category tag to the tag list's listener, passing the tag's index and
 * category.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.brand.GiftShopBrandCategoryTagItemView;
import com.milevo.payapp.widget.giftshop.brand.GiftShopBrandCategoryTagListView;

public final class CategoryTagClickListener implements View.OnClickListener {
    public final GiftShopBrandCategoryTagListView listView;

    public CategoryTagClickListener(GiftShopBrandCategoryTagListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, so it can be set later. A click is dropped when no
        // listener is set or the clicked view is not a tag item view.
        if (this.listView.listener != null && v instanceof GiftShopBrandCategoryTagItemView) {
            GiftShopBrandCategoryTagItemView tag = (GiftShopBrandCategoryTagItemView) v;
            this.listView.listener.onCategoryClick(tag.index, tag.category);
        }
    }
}
