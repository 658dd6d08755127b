/*
 * Adds no fields or behaviour to Banner. The Parcel constructor hands the whole stream to
 * Banner's, writeToParcel is inherited, and CREATOR is an AppFinanceAffiliateCreator.
 */
package com.milevo.payapp.model.home.finance;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.banner.Banner;

import app.ui.AppFinanceAffiliateCreator;

/**
 * An affiliate banner of the finance best-three list.
 */
public class AppFinanceAffiliate extends Banner {

    public static final Parcelable.Creator CREATOR = new AppFinanceAffiliateCreator();

    public AppFinanceAffiliate() {
        super();
    }

    public AppFinanceAffiliate(Parcel in) {
        super(in);
    }
}
