package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.category.model.GiftShopCategoryRepository;
import com.milevo.payapp.model.giftshop.GiftShopCategoryInfo;

import com.google.gson.reflect.TypeToken;

// Fills the category repository's result holder from the gift-shop category response.
public class CategoryListListener extends BaseEventHandler {
    public final GiftShopCategoryRepository repository;
    public final String url;

    public CategoryListListener(GiftShopCategoryRepository repository, String url) {
        this.repository = repository;
        this.url = url;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        if (repository.categoryInfoResult != null) {
            repository.categoryInfoResult.onFail(repository.context.getString(R.string.empty_error));
        }
        ErrorLogger.reportSimple(GiftShopCategoryRepository.categoryTag, NeloThrowableEnum.GIFT_SHOP_CATEGORY_REQUEST_FAIL,
                url + ", " + response.message);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        try {
            ApiResponse3<GiftShopCategoryInfo> apiResponse = (ApiResponse3<GiftShopCategoryInfo>) JsonUtils3.fromJson12(response.body,
                    new TypeToken<ApiResponse3<GiftShopCategoryInfo>>() {}.getType());
            if (apiResponse.isSuccess()) {
                repository.setCategoryInfo(apiResponse.result);
                if (repository.categoryInfoResult != null) {
                    repository.categoryInfoResult.onSuccess(repository.categoryInfo);
                }
                return;
            }
            if (repository.categoryInfoResult != null) {
                repository.categoryInfoResult.onServerError(apiResponse.resultCode, apiResponse.getResultMessage());
            }
            ErrorLogger.reportSimple(GiftShopCategoryRepository.categoryTag, NeloThrowableEnum.GIFT_SHOP_CATEGORY_REQUEST_FAIL,
                    url + ", " + response.body);
        } catch (Exception e) {
            if (repository.categoryInfoResult != null) {
                repository.categoryInfoResult.onException(repository.context.getString(R.string.empty_error), e);
            }
            ErrorLogger.reportSimple(GiftShopCategoryRepository.categoryTag, NeloThrowableEnum.GIFT_SHOP_CATEGORY_REQUEST_FAIL,
                    url + ", " + response.body + ", " + e.getMessage());
        }
    }
}
