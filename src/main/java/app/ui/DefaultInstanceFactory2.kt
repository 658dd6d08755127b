package app.ui

/**
 * Creates a new CardRegistrationViewModel on each call.
 */
object DefaultInstanceFactory2 : Function0<Tag15> {
    override fun invoke(): Tag15 = CardRegistrationViewModel()
}
