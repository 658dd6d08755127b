package app.ui

import com.milevo.payapp.menu.mealticket.map.MealTicketMapV2Activity

class DistanceComparator4(
    val activity: MealTicketMapV2Activity,
    val latitude: Double,
    val longitude: Double,
) : Function2<LocationItem, LocationItem, Int> {
    override fun invoke(s1: LocationItem, s2: LocationItem): Int {

        /**
         * contract
         *
         * s1 s2
         *
         * s1 distance < s2 distance then result order is
         * s1...s2
         *
         * s1 distance > s2 distance then result order is
         * s2...s1
         *
         */
        val distance1FromMyLocation = MealTicketMapV2Activity.distanceBetween(activity, s1.longitude, s1.latitude, latitude, longitude)
        val distance2FromMyLocation = MealTicketMapV2Activity.distanceBetween(activity, s2.longitude, s2.latitude, latitude, longitude)

        s1.distanceFromMyLocation = distance1FromMyLocation * 1000
        s2.distanceFromMyLocation = distance2FromMyLocation * 1000

        return (s1.distanceFromMyLocation - s2.distanceFromMyLocation).toInt()
    }
}
