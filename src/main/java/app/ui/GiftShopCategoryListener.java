/*
 * Callback for a category tap, given its position and category, plus a generic int-keyed invoke
 * entry point.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.GiftShopCategory;

public interface GiftShopCategoryListener {
    void onCategoryClick(int position, GiftShopCategory category);

    Object invoke(int i, Object... varargs);
}
