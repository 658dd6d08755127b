/*
 * Builds WebViewBridge objects from a Parcel, and arrays of them, for Android's Parcelable
 * machinery; invoke reaches the same two operations through a numeric code.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.webview.WebViewBridge;

public class WebViewBridgeCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel source) {
    return new WebViewBridge(source);
  }

  @Override
  public Object[] newArray(int size) {
    // Every element of the new array starts as null.
    return new WebViewBridge[size];
  }

  private Object dispatchCreator(int code, Object... args) {
    // Remainder 2250 reads a bridge from args[0] as a Parcel, and 7491 allocates an array whose
    // size is the Integer in args[0]; other remainders return null.
    switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 2250: {
        Parcel parcel;
        parcel = (Parcel) args[0];
        return new WebViewBridge(parcel);
      }
      case 7491: {
        int integer;
        integer = (Integer) args[0];
        return new WebViewBridge[integer];
      }
    }
    return null;
  }

  public Object invoke(int code, Object... args) {
    return dispatchCreator(code, args);
  }
}
