/*
 * Immutable pairing of an active flag with a Settings2 config.
 */
package app.ui

data class PaymentConfigState(
    val active: Boolean,
    val config: Settings2
)
