/*
 * Holds ready-to-show strings for one history row, plus a flag defaulting to true.
 */
package app.ui

data class HistoryRowModel(
    val displayDate: String,
    val description: String,
    val displayAmount: String,
    val displayRestAmount: String,
    val hasDateLabel: Boolean = true
)
