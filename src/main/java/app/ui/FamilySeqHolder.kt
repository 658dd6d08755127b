/*
 * Holds a family sequence number as a value of type CouponMarker.
 */
package app.ui

class FamilySeqHolder(
    val familySeq: Long
) : CouponMarker
