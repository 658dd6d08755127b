/*
 * Builds, once on first use of the object, a table indexed by Direction ordinal that gives TOP,
 * BOTTOM, LEFT, RIGHT and TOP_BOTTOM the branch numbers 1 to 5 in that order.
 */
package app.ui

// Maps each direction to its branch number in a switch over directions.
object DirectionSwitchMap {

    @JvmField
    val directionOrdinals: IntArray

    init {
        // The table is sized by the enum's own count, so every ordinal is a valid index; any slot
        // left unassigned, including one whose constant raises NoSuchFieldError, stays 0.
        val mapping = IntArray(DirectionalView.Direction.values().size)
        try {
            mapping[DirectionalView.Direction.TOP.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[DirectionalView.Direction.BOTTOM.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[DirectionalView.Direction.LEFT.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[DirectionalView.Direction.RIGHT.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[DirectionalView.Direction.TOP_BOTTOM.ordinal] = 5
        } catch (e: NoSuchFieldError) {
        }
        directionOrdinals = mapping
    }
}
