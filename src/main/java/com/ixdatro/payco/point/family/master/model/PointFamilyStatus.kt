/*
 * Five family states, with NONE declared first; reordering the constants changes their ordinal
 * values.
 */
package com.ixdatro.payco.point.family.master.model

enum class PointFamilyStatus {
    NONE,
    ACTIVE,
    RESTRICTED,
    SUSPENDED,
    CLOSED,
}
