package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.category.model.GiftShopSearchProductRepository;
import com.milevo.payapp.model.giftshop.GiftShopSearchProductInfo;

import com.google.gson.reflect.TypeToken;

// Fills the search product repository's result holder from the gift-shop product search response.
public class ProductSearchListener extends BaseEventHandler {
    public final GiftShopSearchProductRepository repository;
    public final String url;

    public ProductSearchListener(GiftShopSearchProductRepository repository, String url) {
        this.repository = repository;
        this.url = url;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        if (repository.searchInfoResult != null) {
            repository.searchInfoResult.onFail(repository.context.getString(R.string.empty_error));
        }
        ErrorLogger.reportSimple(GiftShopSearchProductRepository.productTag, NeloThrowableEnum.GIFT_SHOP_SEARCH_FAIL,
                url + ", " + response.message);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        try {
            ApiResponse3<GiftShopSearchProductInfo> apiResponse = (ApiResponse3<GiftShopSearchProductInfo>) JsonUtils3.fromJson12(response.body,
                    new TypeToken<ApiResponse3<GiftShopSearchProductInfo>>() {}.getType());
            if (apiResponse.isSuccess()) {
                repository.setProductInfo(apiResponse.result);
                if (repository.searchInfoResult != null) {
                    repository.searchInfoResult.onSuccess(repository.productInfo);
                }
                return;
            }
            if (repository.searchInfoResult != null) {
                repository.searchInfoResult.onServerError(apiResponse.resultCode, apiResponse.getResultMessage());
            }
            ErrorLogger.reportSimple(GiftShopSearchProductRepository.productTag, NeloThrowableEnum.GIFT_SHOP_SEARCH_FAIL,
                    url + ", " + response.body);
        } catch (Exception e) {
            if (repository.searchInfoResult != null) {
                repository.searchInfoResult.onException(repository.context.getString(R.string.empty_error), e);
            }
            ErrorLogger.reportSimple(GiftShopSearchProductRepository.productTag, NeloThrowableEnum.GIFT_SHOP_SEARCH_FAIL,
                    url + ", " + response.body + ", " + e.getMessage());
        }
    }
}
