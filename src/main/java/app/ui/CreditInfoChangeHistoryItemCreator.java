/*
 * Parcelable creator that rebuilds CreditInfoChangeHistoryItem objects from a Parcel and allocates
 * typed arrays of them, with both callbacks passing through route.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.detail.history.CreditInfoChangeHistoryItem;

public class CreditInfoChangeHistoryItemCreator implements Parcelable.Creator {
  @Override

  public Object createFromParcel(Parcel parcel) {
    return route(1142470, parcel);
  }

  @Override
  public Object[] newArray(int i) {
    // The size is boxed into an Object array for route and the result cast back, so a remainder
    // matching no case returns null.
    return (Object[]) route(1002151, new Object[]{Integer.valueOf(i)});
  }
  private Object route(int i, Object... objArr) {
    Object result;
    switch (i % (0x586c8949 ^ RegisterBank.computeIntHash())) {
      case 2250:


        Parcel parcel = (Parcel)objArr[0];
        result = new CreditInfoChangeHistoryItem(parcel);
        return result;

      case 7491:

        int intValue = ((Integer)objArr[0]).intValue();
        result = new CreditInfoChangeHistoryItem[intValue];
        return result;
    }

    return null;
  }

  public Object dispatch(int i, Object... objArr) {
    return route(i, objArr);
  }

}
