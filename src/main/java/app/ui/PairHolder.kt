package app.ui

data class PairHolder(
    val first: CreditCardInfo,
    val second: MembershipCard2,
)
