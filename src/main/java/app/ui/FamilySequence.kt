/*
 * Wraps a family sequence number as a MarkerInterface3 value.
 */
package app.ui

class FamilySequence(val familySeq: Long) : MarkerInterface3 {
    companion object {
        const val ZERO = 0
    }
}
