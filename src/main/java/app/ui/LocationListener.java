/*
 * Receives location changes and exposes the same coded invoke entry point.
 */
package app.ui;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
    Object invoke(int i, Object... args);
}
