/*
 * Holds one string as a PointSwapMarker; the companion's default flag is zero.
 */
package app.ui

class StringValue(val value: String) : PointSwapMarker {

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
