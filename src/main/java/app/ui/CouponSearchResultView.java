/*
 * Defines what a coupon search result page must accept from its caller: assistant keywords, search
 * words, result items, or an empty state. It also re-declares the generic dispatch entry point
 * inherited from PageView.
 */
package app.ui;

import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponAssistantKeyword;
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchWord;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemBase;

import java.util.List;

public interface CouponSearchResultView extends PageView<CouponSearchView> {

    @Override
    Object dispatch(int mode, Object... args);

    void showAssistantKeywords(List<PaycoCouponAssistantKeyword> keywords);

    void showSearchWords(List<PaycoCouponSearchWord> searchWords);

    void showSearchItems(List<PaycoCouponSearchItemBase> items);

    void showEmptyState();

}
