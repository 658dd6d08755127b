/*
 * Two period kinds, MONTH and WEEK, each carrying its own title string.
 */
package com.ixdatro.payco.point.family.input.model

enum class PeriodType(val title: String) {
    MONTH(""),
    WEEK(""),
}
