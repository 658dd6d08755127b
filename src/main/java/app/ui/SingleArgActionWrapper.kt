package app.ui

/**
 * Forwards each value to the wrapped action.
 */
class SingleArgActionWrapper(private val action: (PersistedSettings) -> Unit) : (PersistedSettings) -> Unit {
    override fun invoke(settings: PersistedSettings) = action(settings)
}
