/*
 * An exception holding a payment method value and a retryable flag. Equality covers both fields,
 * and the copy method defaults to the current values.
 */
package app.ui

class PaymentException(
    var error: PaymentMethod,
    var retryable: Boolean
) : Exception() {

    /**
     * 예외 복사 생성
     */
    fun create(
        error: PaymentMethod = this.error,
        retryable: Boolean = this.retryable
    ): PaymentException = PaymentException(error, retryable)
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentException) return false
        return error == other.error && retryable == other.retryable
    }
    
    /**
     * Uses the usual multiplier of 31 over both fields, so it agrees with equals.
     */
    override fun hashCode(): Int = 31 * error.hashCode() + retryable.hashCode()
    
    /**
     * Joins the two fields with no separator between them.
     */
    override fun toString(): String = "$error$retryable"
}
