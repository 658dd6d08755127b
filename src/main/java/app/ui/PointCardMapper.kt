package app.ui

object PointCardMapper {

    @JvmStatic
    fun map(input: PointCardData): PointCardModel {
        val cardNo = input.cardNumber ?: ""
        val expiry = input.expiry ?: ""
        return PointCardModel(input.sequence, input.label, cardNo, expiry)
    }
}
