/*
 * Mutable data holder pairing a RetryResponse with an EasyPaymentCertificate2, with keyed access
 * to its properties and its generated data-class members.
 */
package app.ui

data class TicketState(
    var info: RetryResponse,
    var option: EasyPaymentCertificate2
) {
    // Routes a selector code (taken modulo 12130) to the matching member.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % 12130) {
            1 -> info
            2 -> option
            // Codes 3 and 4 act as setters and return null rather than the assigned value.
            3 -> {
                info = args[0] as RetryResponse
                null
            }
            4 -> {
                option = args[0] as EasyPaymentCertificate2
                null
            }
            2794 -> equals(args[0])
            6430 -> hashCode()
            10768 -> toString()
            else -> null
        }
    }

    companion object {
        const val LIMIT = 8
    }
}
