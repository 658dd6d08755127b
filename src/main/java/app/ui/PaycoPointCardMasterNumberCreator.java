/*
 * Creates PaycoPointCardMasterNumber objects for Android parceling. One case rebuilds an instance
 * from a Parcel, and the other allocates a typed array of the requested size. Both Creator methods
 * route through dispatchParcel with fixed opcodes.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.card.issuance.PaycoPointCardMasterNumber;

public class PaycoPointCardMasterNumberCreator implements Parcelable.Creator {
  private Object dispatchParcel(int opc, Object... params) {
    switch (opc % (0x586C8949 ^ RegisterBank.computeIntHash())) {
      case 2250:
        return new PaycoPointCardMasterNumber((Parcel) params[0]);
      case 7491:
        // The array has the concrete element type, and all its elements start as null.
        return new PaycoPointCardMasterNumber[(Integer) params[0]];
      default:
        return null;
    }
  }

  @Override
  public Object createFromParcel(Parcel in) {
    return dispatchParcel(26510, in);
  }

  @Override
  public Object[] newArray(int size) {
    return (Object[]) dispatchParcel(1038541, size);
  }

  public Object dispatch(int opc, Object... params) {
    return dispatchParcel(opc, params);
  }
}
