package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.category.model.GiftShopSortTypeRepository;
import com.milevo.payapp.model.giftshop.GiftShopSearchOption;

import com.google.gson.reflect.TypeToken;

// Fills the sort type repository's result holder from the gift-shop sort type response.
public class SortTypeListener extends BaseEventHandler {
    public final GiftShopSortTypeRepository repository;
    public final String url;

    public SortTypeListener(GiftShopSortTypeRepository repository, String url) {
        this.repository = repository;
        this.url = url;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        if (repository.searchOptionResult != null) {
            repository.searchOptionResult.onFail(repository.context.getString(R.string.empty_error));
        }
        ErrorLogger.reportSimple(GiftShopSortTypeRepository.sortTypeTag, NeloThrowableEnum.GIFT_SHOP_CATEGORY_SORT_TYPE_FAIL,
                url + ", " + response.message);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        try {
            ApiResponse3<GiftShopSearchOption> apiResponse = (ApiResponse3<GiftShopSearchOption>) JsonUtils3.fromJson12(response.body,
                    new TypeToken<ApiResponse3<GiftShopSearchOption>>() {}.getType());
            if (apiResponse.isSuccess()) {
                repository.searchOption = apiResponse.result;
                if (repository.searchOptionResult != null) {
                    repository.searchOptionResult.onSuccess(repository.searchOption);
                }
                return;
            }
            if (repository.searchOptionResult != null) {
                repository.searchOptionResult.onServerError(apiResponse.resultCode, apiResponse.getResultMessage());
            }
            ErrorLogger.reportSimple(GiftShopSortTypeRepository.sortTypeTag, NeloThrowableEnum.GIFT_SHOP_CATEGORY_SORT_TYPE_FAIL,
                    url + ", " + response.body);
        } catch (Exception e) {
            if (repository.searchOptionResult != null) {
                repository.searchOptionResult.onException(repository.context.getString(R.string.empty_error), e);
            }
            ErrorLogger.reportSimple(GiftShopSortTypeRepository.sortTypeTag, NeloThrowableEnum.GIFT_SHOP_CATEGORY_SORT_TYPE_FAIL,
                    url + ", " + response.body + ", " + e.getMessage());
        }
    }
}
