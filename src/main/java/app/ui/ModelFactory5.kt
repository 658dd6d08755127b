package app.ui

/**
 * Singleton factory that creates a new TermsRepository on each call.
 */
object ModelFactory5 : () -> TermsRepository {
    override fun invoke(): TermsRepository = TermsRepository()
}
