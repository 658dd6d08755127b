/*
 * Acts as the Parcelable.Creator for SearchInfoBgViewInfo. createFromParcel and newArray send
 * fixed codes to createSearchInfo, which picks a case from the code modulo a value based on
 * MersenneRandom. One case reads an instance from the Parcel, another allocates a typed array of
 * the given length, and anything else yields null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.sendmoney.sendmain.model.SearchInfoBgViewInfo;

public class SearchInfoBgViewInfoCreator implements Parcelable.Creator {
    private Object createSearchInfo(int flag, Object... args) {
        switch (flag % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new SearchInfoBgViewInfo(
                        (Parcel) args[0]);
            case 7491:
                return new SearchInfoBgViewInfo[((Integer) args[0]).intValue()];
        }
        return null;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createSearchInfo(560230, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) createSearchInfo(1074931, Integer.valueOf(i));
    }

    public Object dispatch(int code, Object... args) {
        return createSearchInfo(code, args);
    }
}
