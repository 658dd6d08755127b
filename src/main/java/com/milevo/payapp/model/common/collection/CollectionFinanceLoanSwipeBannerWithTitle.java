/*
 * A titled home collection holding AppFinanceLoan banners, with the APP_FINANCE_LOAN_TEMP view
 * type set by its constructor. Its TAG is built once at class load by shifting each code of a
 * source string with two seed-derived keys.
 */
package com.milevo.payapp.model.common.collection;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.home.finance.AppFinanceLoan;

import app.ui.HomeViewTypes;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.util.List;

public class CollectionFinanceLoanSwipeBannerWithTitle extends TitleCollectionBase {
    public static final String TAG;
    @SerializedName(value="banners") public List<AppFinanceLoan> mBanners;

    static {
        int mask = 0x4c37a50c ^ 0x5b9c2727;
        // The masked expression is an XOR of mask with a fixed constant; the result is XORed with
        // the seed and cut to 16 bits.
        short shift = (short) (SeedProviderT.getSeed() ^ (mask | 0xe85428a4) & (~mask | ~-397137756));
        short offset = (short) (SeedProviderT.getSeed() ^ (0x2c2d3fb6 ^ 0xd3d2a1ba));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            // Each code becomes value + shift + index - offset; with shift 10, offset 3 and index
            // 1, the code gains 8.
            codes[length] = strategy.fromValue(shift + length + strategy.toValue(ch) - offset);
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    public CollectionFinanceLoanSwipeBannerWithTitle() {
        super();
        this.mViewType = HomeViewTypes.VIEW_TYPE.APP_FINANCE_LOAN_TEMP.name();
    }

    public void setBanners(List<AppFinanceLoan> banners) {
        this.mBanners = banners;
    }
}
