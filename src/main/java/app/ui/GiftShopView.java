/*
 * The view contract for a gift shop page: show a list of items, and show or hide a loading
 * indicator.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.GiftShopItemBase;

import java.util.List;

public interface GiftShopView extends PageView<RefreshableView> {
    @Override
    Object dispatch(int i, Object... objArr);

    void showItems(List<GiftShopItemBase> list);

    void showLoading();

    void hideLoading();
}
