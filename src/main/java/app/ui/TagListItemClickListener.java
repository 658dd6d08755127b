/*
 * Click listener for a gift-shop brand category tag list. A click on an unselected tag item view
 * selects that tag and deselects all the others, then reports the item's index and hashtag to the
 * list's listener. Clicks on an already selected tag, on other view types, or when the list has no
 * listener do nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.brand.GiftShopBrandProductCategoryTagListItemView;
import com.milevo.payapp.widget.giftshop.brand.GiftShopBrandProductCategoryTagListView;

public class TagListItemClickListener implements View.OnClickListener {
    public final GiftShopBrandProductCategoryTagListView tagList;

    public TagListItemClickListener(GiftShopBrandProductCategoryTagListView view) {
        this.tagList = view;
    }

    private Object handleEvent(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.get())) {
            case 7872: {
                View view = (View) objArr[0];
                // The instanceof check guards the cast below, and a null view also fails it.
                if (this.tagList.listener != null && view instanceof GiftShopBrandProductCategoryTagListItemView) {
                    GiftShopBrandProductCategoryTagListItemView clickedView = (GiftShopBrandProductCategoryTagListItemView) view;
                    Hashtag tag = clickedView.item;
                    // Clicking the tag that is already selected is ignored, so the listener hears
                    // only real changes.
                    if (!clickedView.isTagSelected()) {
                        GiftShopBrandProductCategoryTagListView list = this.tagList;
                        int size = list.tagViews.size();
                        // select only the clicked tag
                        for (int index = 0; index < size; index++) {
                            GiftShopBrandProductCategoryTagListItemView itemView = list.tagViews.get(index);
                            // Tags are compared by hashtagId, so any other tag sharing the clicked
                            // tag's id is also marked selected.
                            boolean selected = itemView.item.hashtagId == clickedView.item.hashtagId;
                            if (itemView.item != null) {
                                itemView.setCategoryTagSelected(selected);
                            }
                        }
                        // The listener is told only after every tag view's selection state has
                        // been updated.
                        this.tagList.listener.onCategoryChanged(clickedView.index, tag);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleEvent(165562, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
