/*
 * Holds one latitude and one longitude as compile-time double constants.
 */
package app.ui

object CoordinateConstants {
    const val LATITUDE = 37.4012
    const val LONGITUDE = 127.1042510
}
