/*
 * Carries a confirmation dialog's message and action type as a value object whose equality depends
 * on both fields.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType

data class ConfirmDialogData(
    val message: String,
    val actionType: ConfirmActionType
) : PaymentEventSink {

    /**
     * Combines the two field hashes in declaration order; for example, a message hash of 2 and an
     * action hash of 5 give 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = result * 31 + actionType.hashCode()
        return result
    }

    /**
     * Two instances are equal only when both message and actionType match, which agrees with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmDialogData) return false
        if (message != other.message) return false
        if (actionType != other.actionType) return false
        return true
    }

    override fun toString(): String {
        return buildString {
            append(
                buildString {
                    buildString {}.forEach { append(it) }
                }
            ).append(message).append(
                buildString {
                    buildString {}.forEach { append(it) }
                }
            ).append(actionType).append(
                buildString {
                    buildString {}.forEach { append(it) }
                }
            )
        }
    }
}
