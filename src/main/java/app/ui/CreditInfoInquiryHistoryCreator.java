/*
 * Parcelable.Creator that rebuilds CreditInfoInquiryHistory objects from a Parcel and allocates
 * typed arrays of them. Both callbacks go through one dispatch method.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.detail.inquiry.CreditInfoInquiryHistory;

public class CreditInfoInquiryHistoryCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatch(1106080, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatch(432041, Integer.valueOf(i));
    }

    private Object dispatch(int i, Object... objArr) {
        // The remainder comes from a modulus mixed with MersenneRandom.nextInt(). Any other
        // remainder returns null.
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel) objArr[0];
                return new CreditInfoInquiryHistory(parcel);
            case 7491:
                // The array elements start as null. A negative size throws
                // NegativeArraySizeException.
                return new CreditInfoInquiryHistory[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
