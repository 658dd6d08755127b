package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.card.configuration.model.PointCardConfigMyCardInfo;

public class PointCardDetailCreator implements Parcelable.Creator<PointCardConfigMyCardInfo.PointCardDetail> {
    private Object handleEvent(int eventId, Object...args) {
        Parcel parcel;
        switch(eventId%(0x586c8949^MersenneRandom.nextInt())) {
            case 2250:
                parcel = (Parcel)args[0];
                return new PointCardConfigMyCardInfo.PointCardDetail(parcel);
            case 7491:
                int size = (Integer)args[0];
                return new PointCardConfigMyCardInfo.PointCardDetail[size];
        }
        return null;
    }
    @Override
    public PointCardConfigMyCardInfo.PointCardDetail createFromParcel(Parcel parcel) {
        return (PointCardConfigMyCardInfo.PointCardDetail)this.handleEvent(220590, parcel);
    }
    @Override
    public PointCardConfigMyCardInfo.PointCardDetail[] newArray(int size) {
        return (PointCardConfigMyCardInfo.PointCardDetail[])this.handleEvent(43881, size);
    }
    public Object dispatch(int eventId, Object...args) {
        return handleEvent(eventId, args);
    }
}
