/*
 * Immutable holder of one entry's year, date and time strings, optional nullable amount fields,
 * and two label flags defaulting to false.
 */
package app.ui

data class ChargeSummary(
    val year: String,
    val date: String,
    val time: String,
    val kindOfCharge: String?,
    val chargeAmount: String?,
    val spendAmount: String?,
    val spendRatio: String?,
    val hasYearLabel: Boolean = false,
    val hasDateLabel: Boolean = false
)
