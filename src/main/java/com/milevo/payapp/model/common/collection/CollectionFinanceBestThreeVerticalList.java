/*
 * A home collection that lists AppFinanceAffiliate banners under a title, tagged with the
 * APP_FINANCE_AFFILIATE_TEMP view type and with a TAG decoded once at class load.
 */
package com.milevo.payapp.model.common.collection;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.home.finance.AppFinanceAffiliate;

import app.ui.HomeViewTypes;
import app.ui.PayloadParser;
import app.ui.RegisterBank;

import java.util.List;

public class CollectionFinanceBestThreeVerticalList extends TitleCollectionBase {
    public static final String TAG;
    @SerializedName(value="banners") public List<AppFinanceAffiliate> mBanners;

    static {
        // The decode key is the low 16 bits of a run-time hash XORed with a value built from two
        // fixed constants.
        TAG = PayloadParser.decodeString("", ((short)(RegisterBank.computeIntHash() ^ (0x62624c24 ^ 0x626237d5))));
    }

    public CollectionFinanceBestThreeVerticalList() {
        super();
        this.mViewType = HomeViewTypes.VIEW_TYPE.APP_FINANCE_AFFILIATE_TEMP.name();
    }

    public void setBanners(List<AppFinanceAffiliate> banners) {
        this.mBanners = banners;
    }
}
