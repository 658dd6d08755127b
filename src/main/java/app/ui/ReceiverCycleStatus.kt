/*
 * Holds display text for a receiver's cycle month and status.
 */
package app.ui

data class ReceiverCycleStatus(
    val receiverName: String,
    val cycleMonthText: String,
    val statusMessage: String,
)
