/*
 * Runs gift-shop product queries and holds the latest product result. loadProducts sends a
 * filtered list request with a GiftShopProductListCallback that receives this repository, the
 * isLoadMore flag and the category endpoint URL. searchProducts sends a keyword search with an
 * offset and limit through a ProductSearchListener. productInfo backs getSelectableBrands,
 * getBrandProducts and getTotalCount. Before any result is stored, those fall back to an empty
 * list or zero. The three LoadCallback2 fields are public and are only read in this class.
 */
package com.milevo.payapp.menu.giftshop.category.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.giftshop.BrandProduct;
import com.milevo.payapp.model.giftshop.GiftShopSearchProductInfo;
import com.milevo.payapp.model.giftshop.GiftShopSortType;
import com.milevo.payapp.model.giftshop.SelectableGiftShopBrand;

import java.util.ArrayList;
import java.util.List;

import app.ui.ErrorLogger;
import app.ui.StringDecoder;
import app.ui.GiftShopApi;
import app.ui.GiftShopProductListCallback;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.ProductSearchListener;
import app.ui.KeyProvider;
import app.ui.IntMath2;
import app.ui.ApiEndpoint;
import app.ui.DispatchKeyProvider;

public class GiftShopSearchProductRepository {
    public static final String productTag;

    public GiftShopSearchProductInfo productInfo;
    public LoadCallback2<GiftShopSearchProductInfo> searchInfoResult;
    public LoadCallback2<GiftShopSearchProductInfo> productInfoResult;
    public LoadCallback2<List<BrandProduct>> brandProductsResult;
    public Context context;

    // Decodes the tag once when the class is loaded.
    static {
        int mixed = StringDecoder.xor(~939835089 & 0x439318f5 | ~1133713653 & 0x3804bed1, 2073530800);
        int offset = IntMath.subtract(1919483704, 1919467936);
        int keyValue = KeyProvider.keyValue();
        // The first key is the XOR of mixed and keyValue, written as ~a & b | ~b & a; the second
        // subtracts offset from a separate KeyProvider.keyValue() call.
        productTag = IntMath2.decodeWithKeys("", (short) (~mixed & keyValue | ~keyValue & mixed),
                (short) IntMath.subtract(KeyProvider.keyValue(), offset));
    }

    public GiftShopSearchProductRepository(Context context) {
        this.context = context;
    }

    /**
     * isLoadMore is not part of the request itself; it goes only to the callback, which decides
     * how the arriving page is treated.
     */
    public void loadProducts(int brandOption, int brandTotalFlag, GiftShopSortType sortType,
                             String searchKeyword, List<String> selectedBrandCode, boolean isLoadMore) {
        String categoryUrl = ApiEndpoint.GIFT_SHOP_URL.CATEGORY.getApiUrl();
        // The callback is given the category endpoint URL, while the request arguments are passed
        // straight through to GiftShopApi.searchProductsByList.
        GiftShopApi.searchProductsByList(context, brandOption, brandTotalFlag, sortType, searchKeyword, selectedBrandCode,
                new RequestParams3(), new GiftShopProductListCallback(this, isLoadMore, categoryUrl));
    }

    public void searchProducts(int startOffset, int limitCount, GiftShopSortType sortType, String searchKeyword) {
        String searchProductUrl = ApiEndpoint.GIFT_SHOP_URL.SEARCH_PRODUCT.getApiUrl();
        // startOffset and limitCount are forwarded unchanged; no range check happens here.
        GiftShopApi.searchProducts(context, startOffset, limitCount, sortType, searchKeyword,
                new RequestParams3(), new ProductSearchListener(this, searchProductUrl));
    }

    public List<SelectableGiftShopBrand> getSelectableBrands() {
        // While productInfo is null, each call builds a new empty list; afterwards the stored
        // object's list itself is returned.
        return (productInfo == null) ? new ArrayList<SelectableGiftShopBrand>() : productInfo.mBrandList;
    }

    public List<BrandProduct> getBrandProducts() {
        return (productInfo == null) ? new ArrayList<BrandProduct>() : productInfo.mProductList;
    }

    public int getTotalCount() {
        // Zero is returned both before any result and for a result that reports no items, so
        // callers cannot tell these cases apart from the count alone.
        return (productInfo == null) ? 0 : productInfo.mTotalCount;
    }

    public GiftShopSearchProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(GiftShopSearchProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public LoadCallback2<GiftShopSearchProductInfo> getSearchInfoResult() {
        return searchInfoResult;
    }

    public LoadCallback2<GiftShopSearchProductInfo> getProductInfoResult() {
        return productInfoResult;
    }

    public LoadCallback2<List<BrandProduct>> getBrandProductsResult() {
        return brandProductsResult;
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int code, Object... args) {
        // The divisor is recomputed on every call; under Java's %, a negative code falls through
        // to the default null.
        switch (code % (0xa00ffc5f ^ DispatchKeyProvider.seed())) {
            case 1:
                // args must hold Integer, Integer, GiftShopSortType, String, List and Boolean in
                // that order; a wrong type throws ClassCastException, and a null Integer or
                // Boolean throws NullPointerException on unboxing.
                loadProducts((Integer) args[0], (Integer) args[1], (GiftShopSortType) args[2],
                        (String) args[3], (List<String>) args[4], (Boolean) args[5]);
                return null;
            case 2:
                searchProducts((Integer) args[0], (Integer) args[1], (GiftShopSortType) args[2], (String) args[3]);
                return null;
            case 3:
                return getSelectableBrands();
            case 4:
                return productInfo;
            case 5:
                return searchInfoResult;
            case 6:
                return productInfoResult;
            case 7:
                return brandProductsResult;
            case 8:
                return getBrandProducts();
            case 9:
                // The int count is boxed to Integer to fit the Object return type.
                return getTotalCount();
            case 10:
                setProductInfo((GiftShopSearchProductInfo) args[0]);
                return null;
            default:
                return null;
        }
    }
}
