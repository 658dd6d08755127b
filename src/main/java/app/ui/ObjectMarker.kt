/*
 * Singleton CouponMarker; any ObjectMarker compares equal and hashes to one fixed constant.
 */
package app.ui

object ObjectMarker : CouponMarker {
    override fun toString(): String {
        return "".decodeWithShift()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ObjectMarker
    }

    override fun hashCode() = -540437449
}
