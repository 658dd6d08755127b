/*
 * Parcelable creator that rebuilds AppFinanceInquiryTransaction objects from a Parcel and
 * allocates typed arrays of them. Both interface methods route through handle, where the remainder
 * of the code modulo a MersenneRandom-derived value selects the parcel case or the array case. Any
 * other remainder yields null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.finance.AppFinanceInquiryTransaction;

public class AppFinanceInquiryTransactionCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) handle(232720, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handle(31751, i);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
             case 2250:
                 Parcel p = (Parcel) args[0];
                 return new AppFinanceInquiryTransaction(p);
             case 7491:
                 int i = (Integer) args[0];
                 return new AppFinanceInquiryTransaction[i];
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
