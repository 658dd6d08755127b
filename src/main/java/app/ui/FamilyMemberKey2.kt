/*
 * Holds family and member sequence numbers as a CouponMarker, and its equality is by identity.
 */
package app.ui

class FamilyMemberKey2(
    val familySeq: Long,
    val familyMemberSeq: Long
) : CouponMarker
