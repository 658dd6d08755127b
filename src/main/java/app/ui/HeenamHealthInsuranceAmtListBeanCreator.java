package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.scraping.model.HeenamHealthInsuranceInfo;

/**
 * Parcelable.Creator for HeenamHealthInsuranceInfo.ResInsuranceAmtListBean. createFromParcel hands
 * the whole Parcel to the bean's Parcel constructor, so that constructor sets the read order.
 * newArray returns an array of the requested size with every slot null.
 */
public class HeenamHealthInsuranceAmtListBeanCreator implements Parcelable.Creator<HeenamHealthInsuranceInfo.ResInsuranceAmtListBean> {
    @Override
    public HeenamHealthInsuranceInfo.ResInsuranceAmtListBean createFromParcel(Parcel source) {
        return new HeenamHealthInsuranceInfo.ResInsuranceAmtListBean(source);
    }

    @Override
    public HeenamHealthInsuranceInfo.ResInsuranceAmtListBean[] newArray(int size) {
        return new HeenamHealthInsuranceInfo.ResInsuranceAmtListBean[size];
    }
}
