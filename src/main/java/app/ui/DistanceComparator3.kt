/*
 * Compares two LocationItems by their distance from one fixed Location. Each call computes both
 * distances through LocationListAdapter2.calculateDistance, multiplies them by 1000, and stores
 * them on the items as a side effect.
 */
package app.ui

import android.location.Location

class DistanceComparator3(
    finder: LocationListAdapter2,
    location: Location
) : (LocationItem, LocationItem) -> Int {

    private val finder: LocationListAdapter2
    private val location: Location

    init {
        this.finder = finder
        this.location = location
    }

    override fun invoke(a: LocationItem, b: LocationItem): Int {
        val kmToMeter = (1000).toDouble()

        val distA = LocationListAdapter2.calculateDistance(
            this.finder,
            a.longitude,
            a.latitude,
            this.location.latitude,
            this.location.longitude
        ) * kmToMeter

        val distB =
            LocationListAdapter2.calculateDistance(
                this.finder, b.longitude, b.latitude, this.location.latitude,
                this.location.longitude
            ) *
                    kmToMeter

        // Writing these during sorting means every compared item ends up with a current distance
        // for display.
        a.distanceFromMyLocation = distA
        b.distanceFromMyLocation = distB

        // toInt truncates toward zero, so items under one unit apart compare equal; for example,
        // 1500.7 minus 1500.2 gives 0.5, which becomes 0.
        return (a.distanceFromMyLocation - b.distanceFromMyLocation).toInt()
    }
}
