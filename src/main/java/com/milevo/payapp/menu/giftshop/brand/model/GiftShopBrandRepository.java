/*
 * Loads gift-shop brands for a list of category codes and exposes the resulting brand list.
 * loadBrands starts the request through GiftShopApi with a GiftShopBrandsCallback that receives
 * this repository and the brands endpoint URL. getBrandList and getBrandInfoResult read the public
 * brandInfo and brandInfoResult fields.
 */
package com.milevo.payapp.menu.giftshop.brand.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.giftshop.Brand;
import com.milevo.payapp.model.giftshop.BrandInfo;

import java.util.ArrayList;
import java.util.List;

import app.ui.GiftShopBrandsCallback;
import app.ui.SeedProvider;
import app.ui.ErrorLogger;
import app.ui.StringDecoder;
import app.ui.GiftShopApi;
import app.ui.SaltProvider;
import app.ui.RequestParams3;
import app.ui.IntMath2;
import app.ui.ApiEndpoint;
import app.ui.SecretKeys;
import app.ui.DispatchKeyProvider;

public class GiftShopBrandRepository {
    public static final String brandTag;

    public LoadCallback2<BrandInfo> brandInfoResult;
    public BrandInfo brandInfo;
    public Context context;

    // Decodes the tag once when the class is loaded.
    static {
        int secretMask = SecretKeys.secretValue() ^ 0xb1d0f9cb;
        // secretMask and saltMask feed the two short keys below; the second key is the XOR of seed
        // and saltMask, written as (a | b) & (~a | ~b).
        int saltMask = StringDecoder.xor(SaltProvider.saltValue(), ~447014561 & 0x1b3f78c5 | ~457144517 & 0x1aa4e6a1);
        short firstKey = (short) (SeedProvider.seedValue() ^ secretMask);
        int seed = SeedProvider.seedValue();
        brandTag = IntMath2.decodeWithKeys("", firstKey,
                (short) ((seed | saltMask) & (~seed | ~saltMask)));
    }

    public GiftShopBrandRepository(Context context) {
        this.context = context;
    }

    public void loadBrands(List<String> categoryCodes) {
        String brandUrl = ApiEndpoint.GIFT_SHOP_URL.BRANDS.getApiUrl();
        GiftShopApi.fetchBrands(context, categoryCodes, new RequestParams3(), new GiftShopBrandsCallback(this, brandUrl));
    }

    public List<Brand> getBrandList() {
        // Before brandInfo is set, each call returns a fresh empty list, so adding to it has no
        // lasting effect; after that, the loaded object's own list is returned.
        return (brandInfo == null) ? new ArrayList<Brand>() : brandInfo.mBrandList;
    }

    public LoadCallback2<BrandInfo> getBrandInfoResult() {
        return brandInfoResult;
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int code, Object... args) {
        // The divisor is recomputed on every call; under Java's %, a negative code gives a
        // negative remainder and falls through to the default null.
        switch (code % (0xa00ffc5f ^ DispatchKeyProvider.seed())) {
            case 1:
                loadBrands((List<String>) args[0]);
                return null;
            case 2:
                return getBrandList();
            case 3:
                return brandInfoResult;
            default:
                return null;
        }
    }
}
