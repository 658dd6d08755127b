package app.ui

/**
 * State of the coupon's one-time barcode: [DefaultHolder7] while the code is valid, [EmptyState3] once its
 * time ran out and it must be refreshed.
 */
sealed class BaseHolder(val value: Any? = null)
