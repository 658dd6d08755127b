/*
 * A location callback whose found, failure and success handlers all do nothing, so every result is
 * discarded.
 */
package app.ui

import android.location.Location
import com.milevo.payapp.util.gps.GpsSingleFailType

class GpsLocationListener : LocationCallbackBase() {
    override fun onLocationFound(location: Location) { }
    override fun onLocationFailure(type: GpsSingleFailType?) { }
    override fun onLocationSuccess() { }
}
