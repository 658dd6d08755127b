/*
 * Holds one family point history row as display strings, with the trade type and a date-visibility
 * flag.
 */
package app.ui

import com.ixdatro.payco.point.family.history.model.PointFamilyHistoryTradeType

/**
 * Every field except dateVisibility is fixed at construction; dateVisibility starts false unless
 * given.
 */
data class PointFamilyHistoryEntry(
    val year: String,
    val month: String,
    val date: String,
    val tradeName: String,
    val mileageText: String,
    val time: String,
    val userName: String?,
    val tradeType: PointFamilyHistoryTradeType,
    var dateVisibility: Boolean = false,
)
