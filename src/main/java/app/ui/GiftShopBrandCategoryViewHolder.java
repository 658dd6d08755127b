/*
 * Binds the category tag list in a brand list row and forwards tag clicks to the parent adapter's
 * categoryFilter. The constructor registers the holder as the tag list's listener. onCategoryClick
 * passes the position and category to dispatch. Its matching case calls onCategorySelected only
 * when a filter is set, and it ignores the position.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.model.giftshop.GiftShopCategory;
import com.milevo.payapp.widget.giftshop.brand.GiftShopBrandCategoryTagListView;

import java.util.List;

public class GiftShopBrandCategoryViewHolder extends BoundViewHolder3 implements GiftShopCategoryListener {
    public GiftShopBrandCategoryTagListView tagListView;
    public List<GiftShopCategory> categories;
    public final GiftShopBrandAdapter parent;

    public GiftShopBrandCategoryViewHolder(GiftShopBrandAdapter parent, View itemView) {
        super(parent, itemView);
        this.parent = parent;
        // If the row lacks category_tag_list, findViewById returns null and the next assignment
        // throws NullPointerException.
        tagListView = itemView.findViewById(R.id.category_tag_list);
        tagListView.listener = this;
    }

    private Object dispatch(int i, Object... objects) {
        // The case depends on the selector modulo a random-mixed divisor. Any other remainder
        // returns null without notifying the filter.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1058:
                int index = (int) objects[0];
                GiftShopCategory category = (GiftShopCategory) objects[1];
                if (parent.categoryFilter != null) {
                    parent.categoryFilter.onCategorySelected(category);
                }
                return null;
        }
        return null;
    }

    @Override
    public void onCategoryClick(int position, GiftShopCategory category) {
        dispatch(1129148, position, category);
    }
    @Override
    public Object invoke(int i, Object ... varargs)
    {
        return this.dispatch(i, varargs);
    }
}
