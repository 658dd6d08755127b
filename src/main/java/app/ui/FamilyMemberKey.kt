/*
 * Carries a member name with family and member sequence numbers as a CouponMarker.
 */
package app.ui

class FamilyMemberKey(val memberName: String, val familySeq: Long, val familyMemberSeq: Long) : CouponMarker
