package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.scraping.model.HeenamNationalPensionInfo;

/**
 * Parcelable.Creator for HeenamNationalPensionInfo.ResInsuranceAmtListBean. createFromParcel
 * passes the Parcel straight to the bean's Parcel constructor, which therefore decides the read
 * order. newArray returns an array of the requested length with every slot null.
 */
public class HeenamNationalPensionAmtListBeanCreator implements Parcelable.Creator<HeenamNationalPensionInfo.ResInsuranceAmtListBean> {
    @Override
    public HeenamNationalPensionInfo.ResInsuranceAmtListBean createFromParcel(Parcel source) {
        return new HeenamNationalPensionInfo.ResInsuranceAmtListBean(source);
    }

    @Override
    public HeenamNationalPensionInfo.ResInsuranceAmtListBean[] newArray(int size) {
        return new HeenamNationalPensionInfo.ResInsuranceAmtListBean[size];
    }
}
