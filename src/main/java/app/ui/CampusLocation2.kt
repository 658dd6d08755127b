/*
 * Holds one fixed campus coordinate as compile-time longitude and latitude constants.
 */
package app.ui

object CampusLocation2 {
    const val LONGITUDE = 127.104251
    const val LATITUDE = 37.4012
}
