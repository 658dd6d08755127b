/*
 * A value type holding a receiver's name, bank name and account number.
 */
package app.ui

data class ReceiverInfo(
    val receiverName: String,
    val receiverBankName: String,
    val receiverAccountNo: String
) {
    companion object {
        const val ZERO_VALUE = 0
    }
}
