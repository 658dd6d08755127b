/*
 * View contract for the gift shop screen: callers toggle loading, push brand lists and category
 * info, or show an error with or without a message.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.Brand;
import com.milevo.payapp.model.giftshop.GiftShopCategoryInfo;

import java.util.List;

public interface GiftShopView2 extends PageView<ListCallback> {
    void hideLoading();

    void showBrands(List<Brand> list);

    void showCategoryInfo(GiftShopCategoryInfo giftShopCategoryInfo);

    void showError();

    void showErrorMessage(String message);

    @Override
    Object dispatch(int i, Object... args);

    void showLoading();
}
