/*
 * Declares what a gift shop brand page view can show: sort types, selectable brands, categories, a
 * category index and product lists. It also covers appending products, empty and loading states,
 * messages and a selector-coded call, and it extends PageView over GiftShopView3.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.BrandProduct;
import com.milevo.payapp.model.giftshop.GiftShopCategory;
import com.milevo.payapp.model.giftshop.GiftShopSortType;
import com.milevo.payapp.model.giftshop.SelectableGiftShopBrand;

import java.util.List;

public interface GiftShopBrandContract extends PageView<GiftShopView3> {
    void showSortTypes(List<GiftShopSortType> types);

    void showBrandProducts(List<BrandProduct> data);

    void showSelectableBrands(List<SelectableGiftShopBrand> brands);

    void showProducts(List<BrandProduct> products);

    void showCategories(List<GiftShopCategory> categories);

    void appendProducts(List<BrandProduct> products);

    void showEmpty();

    void showLoading();

    void hideLoading();

    void showCategoryIndex(int index);

    void showMessage2(String message);

    Object call(int t, Object... p);
}
