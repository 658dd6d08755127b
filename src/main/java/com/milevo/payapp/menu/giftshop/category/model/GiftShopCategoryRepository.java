/*
 * Fetches the gift-shop category list and answers position lookups against it. loadCategories
 * hands this repository and the category endpoint URL to a CategoryListListener through
 * GiftShopApi. setCategoryInfo stores a loaded result, which getCategoryList and indexOfCategory
 * then read. Until a result is stored, both behave as if the list were empty. dispatch maps
 * integer codes onto the same members.
 */
package com.milevo.payapp.menu.giftshop.category.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.giftshop.GiftShopCategory;
import com.milevo.payapp.model.giftshop.GiftShopCategoryInfo;

import java.util.ArrayList;
import java.util.List;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CategoryListListener;
import app.ui.ErrorLogger;
import app.ui.GiftShopApi;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.ApiEndpoint;
import app.ui.MaskProvider;
import app.ui.DispatchKeyProvider;

public class GiftShopCategoryRepository {
    public static final String categoryTag;

    public LoadCallback2<GiftShopCategoryInfo> categoryInfoResult;

    public GiftShopCategoryInfo categoryInfo;
    public String categoryCode;
    public Context context;

    // Decodes the tag once when the class is loaded.
    static {
        short key = (short) IntMath2.mix(MaskProvider.maskValue(), (~214613758 & 0xe8a12fd | ~243929853 & 0xccabefe) ^ 0x240ad93);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted down by an amount built from key and its own position, so
            // the same character decodes differently at different positions.
            decoded[index] = codec.fromInt(codec.toInt(codePoint) - (IntMath.add(key, key) + index));
            index = IntMath.add(index, 1);
        }
        // The buffer is sized by the literal's UTF-16 length, which is never smaller than its
        // code-point count, and only the first index filled slots are kept.
        categoryTag = new String(decoded, 0, index);
    }

    public GiftShopCategoryRepository(Context context) {
        this.context = context;
    }

    public void loadCategories() {
        String categoryUrl = ApiEndpoint.GIFT_SHOP_URL.CATEGORY.getApiUrl();
        GiftShopApi.fetchCategoryList(context, new RequestParams3(), new CategoryListListener(this, categoryUrl));
    }

    public void setCategoryInfo(GiftShopCategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public List<GiftShopCategory> getCategoryList() {
        return (categoryInfo == null) ? new ArrayList<GiftShopCategory>() : categoryInfo.mCategoryList;
    }

    public int indexOfCategory(String categoryCode) {
        int index = 0;
        // Returns 0 both when nothing is loaded and, further down, when no code matches, so a miss
        // looks the same as a hit on the first entry.
        if (categoryInfo == null || getCategoryList().size() == 0) {
            return index;
        }

        int categorySize = getCategoryList().size();
        for(int i = 0; i < categorySize; ++i) {
            String categoryName = getCategoryList().get(i).mCategoryCode;
            // categoryCode is the receiver here, so a null argument throws NullPointerException
            // once the list is non-empty; with duplicate codes the first position wins.
            if (categoryCode.equals(categoryName)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public LoadCallback2<GiftShopCategoryInfo> getCategoryInfoResult() {
        return categoryInfoResult;
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int code, Object... args) {
        // The divisor is recomputed on every call; under Java's %, a negative code falls through
        // to the default null.
        switch (code % (0xa00ffc5f ^ DispatchKeyProvider.seed())) {
            case 1:
                loadCategories();
                return null;
            case 2:
                // args[0] must be a String, and the int result is boxed to Integer.
                return indexOfCategory((String) args[0]);
            case 3:
                return getCategoryList();
            case 4:
                return categoryInfoResult;
            case 5:
                setCategoryInfo((GiftShopCategoryInfo) args[0]);
                return null;
            default:
                return null;
        }
    }
}
