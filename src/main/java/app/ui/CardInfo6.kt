/*
 * Immutable value holding one card's details; every field defaults to null, so any subset can be
 * supplied.
 */
package app.ui

data class CardInfo6(
    val sequence: Int? = null,
    val label: String? = null,
    val cardType: InflowReference? = null,
    val cardNumber: String? = null,
    val expiry: String? = null,
    val issuer: String? = null,
    val alias: String? = null,
    val token: String? = null,
    val status: String? = null,
    val message: String? = null
)
