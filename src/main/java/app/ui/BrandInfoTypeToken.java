/*
 * Captures ApiResponse3<BrandInfo> as a Gson TypeToken so a response can be parsed into that
 * generic type; owner keeps the creating callback.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.BrandInfo;

public class BrandInfoTypeToken extends TypeToken<ApiResponse3<BrandInfo>> {

    public final GiftShopBrandsCallback owner;

    public BrandInfoTypeToken(GiftShopBrandsCallback owner) {

        super();
        this.owner = owner;
    }
}
