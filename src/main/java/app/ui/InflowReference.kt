/*
 * Holds three optional inflow strings, each defaulting to null.
 */
package app.ui

data class InflowReference(
    val referenceKey: String? = null,
    val inflowPath: String? = null,
    val fdsTransactionKey: String? = null
)
