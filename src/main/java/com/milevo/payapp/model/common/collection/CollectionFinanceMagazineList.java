/*
 * A titled home collection holding AppFinanceMagazine banners, with the APP_FINANCE_MAGAZINE_TEMP
 * view type set by its constructor. Its TAG is built once at class load by shifting each code of a
 * source string down by a seed-derived amount.
 */
package com.milevo.payapp.model.common.collection;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.home.finance.AppFinanceMagazine;

import app.ui.HomeViewTypes;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.util.List;

public class CollectionFinanceMagazineList extends TitleCollectionBase {
    public static final String TAG;
    @SerializedName(value="banners") public List<AppFinanceMagazine> mBanners;

    static {
        int mask = 0x3ae7517f ^ 0x3ae75f37;
        int seed = SecureSeed.randomInt();
        // (a | b) & (~a | ~b) equals a ^ b, so the shift is the seed XORed with mask, cut to 16
        // bits.
        short shift = (short) ((seed | mask) & (~seed | ~mask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            // Each code drops by shift plus its position; with shift 4, the code at index 2 drops
            // by 6.
            codes[length] = strategy.fromValue(strategy.toValue(ch) - (shift + length));
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    public CollectionFinanceMagazineList() {
        super();
        this.mViewType = HomeViewTypes.VIEW_TYPE.APP_FINANCE_MAGAZINE_TEMP.name();
    }

    public void setBanners(List<AppFinanceMagazine> banners) {
        this.mBanners = banners;
    }
}
