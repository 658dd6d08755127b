/*
 * Holds an immutable certSequence and finCertificationData pair with value-based equality.
 */
package app.ui

data class FinCertification(
    val certSequence: Long,
    val finCertificationData: String,
)
