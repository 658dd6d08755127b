/*
 * Immutable holder of three optional transfer identifiers, each defaulting to null.
 */
package app.ui

data class TransferKeys(
    val referenceKey: String? = null,
    val inflowPath: String? = null,
    val fdsTransactionKey: String? = null
)
