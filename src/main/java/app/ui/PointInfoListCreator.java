package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.swap.model.entity.PointInfoList;

// Parcel creator of PointInfoList: reads through its Parcel constructor
public class PointInfoListCreator implements Parcelable.Creator<PointInfoList> {
    @Override
    public PointInfoList createFromParcel(Parcel source) {
        return new PointInfoList(source);
    }

    @Override
    public PointInfoList[] newArray(int size) {
        return new PointInfoList[size];
    }
}
