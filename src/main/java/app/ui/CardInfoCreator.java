/*
 * Parcelable creator for PointCardLoseReportInfo.CardInfo. One dispatch branch rebuilds an
 * instance through its Parcel constructor, and the other allocates a typed array of the requested
 * size whose slots start as null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.card.configuration.model.PointCardLoseReportInfo;

public class CardInfoCreator implements Parcelable.Creator {
    public CardInfoCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatch(208460, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatch(868721, Integer.valueOf(i));
    }

    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new PointCardLoseReportInfo.CardInfo((Parcel) args[0]);
            case 7491:
                // newArray boxes its size as an Integer, which is unboxed here. A negative size
                // throws NegativeArraySizeException.
                return new PointCardLoseReportInfo.CardInfo[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }
}
