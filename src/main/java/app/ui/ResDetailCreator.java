/*
 * Rebuilds detail-list beans from a Parcel for Android's Parcelable machinery and allocates typed
 * arrays of them.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.scraping.model.HeenamTelecomPaymentInfo;

public class ResDetailCreator implements Parcelable.Creator<HeenamTelecomPaymentInfo.ResDetailListBean> {
    @Override
    public HeenamTelecomPaymentInfo.ResDetailListBean createFromParcel(Parcel source) {
        // The bean's Parcel constructor must read values in the same order they were written.
        return new HeenamTelecomPaymentInfo.ResDetailListBean(source);
    }

    @Override
    public HeenamTelecomPaymentInfo.ResDetailListBean[] newArray(int size) {
        // Returns an array of size slots, each null until the framework fills it.
        return new HeenamTelecomPaymentInfo.ResDetailListBean[size];
    }
}
