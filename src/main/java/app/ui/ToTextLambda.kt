package app.ui

/**
 * Maps a [PartnerAmountInfo] to its amount text.
 */
internal object ToTextLambda : (PartnerAmountInfo) -> CharSequence {
    override fun invoke(ei: PartnerAmountInfo): CharSequence = ei.amountText
}
