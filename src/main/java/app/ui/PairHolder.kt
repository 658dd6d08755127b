/*
 * Immutable value pair holding one credit card and one membership card.
 */
package app.ui

import app.MembershipCardInfo

data class PairHolder(
    val first: CreditCardInfo,
    val second: MembershipCardInfo,
)
