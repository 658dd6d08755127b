package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.card.upgrade.PaycoPointCardUpgradeResult;

public class PointCardUpgradeResultCreator implements Parcelable.Creator {

    private Object handleParcel(int code, Object... args) {
        Object creator = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                creator = new PaycoPointCardUpgradeResult((Parcel) args[0]);
                break;
            case 7491:
                creator = new PaycoPointCardUpgradeResult[(int) args[0]];
                break;
        }
        return creator;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return handleParcel(705790, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) handleParcel(856591, size);
    }

    public Object dispatch(int code, Object... args) {
        return handleParcel(code, args);
    }

}
