/*
 * Eleven states a point-family member can be in; declaration order fixes each ordinal value.
 */
package com.ixdatro.payco.point.family.master.model

enum class PointFamilyMemberStatus {
    JOINED,
    INVITING,
    EXPIRED,
    REQUESTED,
    REJECTED,
    ACTIVE,
    PAUSED,
    STOPPED,
    WITHDRAWN,
    SHARING_STOPPED,
    REQ_ACCEPT,
}
