/*
 * Location callback that passes each LocationResult to dispatch with a fixed key. Every branch of
 * dispatch returns null without reading the result, so no location handling happens here.
 */
package app.ui;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public class LocationUpdateCallback extends LocationCallback {
  public final LocationCompleteListener owner;

  public LocationUpdateCallback(LocationCompleteListener owner) {
    this.owner = owner;
  }

  @Override
  public void onLocationResult(LocationResult locationResult) {
    dispatch(1128092, locationResult);
  }

  public Object dispatch(int key, Object... args) {
    switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 2:
        return null;
      default:
        return null;
    }
  }
}
