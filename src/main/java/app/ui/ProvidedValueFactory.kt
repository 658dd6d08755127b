package app.ui

/**
 * Creates a new [ProvidedValue] on every call.
 */
class ProvidedValueFactory : () -> ProvidedValue {
    override fun invoke(): ProvidedValue {
        return ProvidedValue()
    }

    companion object {
        @JvmField
        val INSTANCE = ProvidedValueFactory()
    }
}
