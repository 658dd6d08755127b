package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.allianceproduct.base.model.PinNumber;

/**
 * Parcel로부터 PinNumber를 생성하는 Creator
 */
public class PinNumberCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel in) {
    // The Parcelable contract needs PinNumber's Parcel constructor to read fields in the same
    // order that PinNumber writes them.
    return new PinNumber(in);
  }

  @Override
  public Object[] newArray(int size) {
    // The framework fills this array; its slots start as null.
    return new PinNumber[size];
  }

  private Object dispatch(int A, Object... B) {
    // Case 2250 builds a PinNumber from the Parcel in B[0], and case 7491 makes an array sized by
    // B[0]; other remainders return null.
    switch(A % (0x586C8949 ^ MersenneRandom.nextInt())){
      case 2250:
        PinNumber result = new PinNumber((Parcel)B[0]);
        return result;
      case 7491:
        PinNumber[] pins = new PinNumber[(Integer)B[0]];
        return pins;
    }
    return null;
  }

  public Object invoke(int A, Object... B) {
    return dispatch(A, B);
  }

}
