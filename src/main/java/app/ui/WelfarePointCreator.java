/*
 * Parcelable creator for WelfarePoint: createFromParcel and newArray pass their argument to
 * dispatchCreate, which builds either a WelfarePoint from the parcel or a WelfarePoint array of
 * the given size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.welfarepoint.WelfarePoint;

public class WelfarePointCreator implements Parcelable.Creator
{
  private Object dispatchCreate(int eventType, Object... args) {
    switch (eventType % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
      case 7491:
        return new WelfarePoint[((Integer)args[0]).intValue()];
      case 2250:
        Parcel p = (Parcel)args[0];
        return new WelfarePoint(p);
    }
    return null;
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return dispatchCreate(87160, new Object[] { parcel });
  }

  @Override
  public Object[] newArray(int size) {
    // The cast to Object[] accepts a WelfarePoint[] because Java arrays are covariant, and a null
    // result passes through the cast unchanged.
    return (Object[])dispatchCreate(335001, new Object[] { Integer.valueOf(size) });
  }

  public Object dispatch(int eventType, Object... args) {
    return dispatchCreate(eventType, args);
  }
}
