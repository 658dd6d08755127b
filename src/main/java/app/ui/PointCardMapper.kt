/*
 * Copies CardInfo6 fields into ErrorResponse4, turning a null card number or expiry into an empty
 * string.
 */
package app.ui

object PointCardMapper {

    @JvmStatic
    fun map(input: CardInfo6): ErrorResponse4 {
        val cardNo = input.cardNumber ?: ""
        val expiry = input.expiry ?: ""
        return ErrorResponse4(input.sequence, input.label, cardNo, expiry)
    }
}
