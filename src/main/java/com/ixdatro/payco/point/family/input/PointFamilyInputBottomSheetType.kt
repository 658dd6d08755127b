/*
 * Plain constants naming bottom-sheet variants, with DEFAULT first at ordinal 0.
 */
package com.ixdatro.payco.point.family.input

enum class PointFamilyInputBottomSheetType {
    DEFAULT,
    INPUT,
    QR,
    LR,
    MEMBER,
    PERIOD,
    LIMIT_CAUTION,
    CONFIRM,
    NOTICE,
    NO_CONTENT,
}
