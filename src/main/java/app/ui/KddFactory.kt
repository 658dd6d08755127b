/*
 * Supplier function for payment clients.
 */
package app.ui

import kotlin.jvm.functions.Function0

internal object KddFactory : Function0<PaymentApiClient> {
    /**
     * Each call builds a new client.
     */
    override fun invoke(): PaymentApiClient = PaymentApiClient()
}
