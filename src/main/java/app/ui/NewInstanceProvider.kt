/*
 * Returns a new FinanceTermsViewModel on every call; nothing is cached.
 */
package app.ui

object NewInstanceProvider : Function0<Any> {
    override fun invoke(): Any {
        return FinanceTermsViewModel()
    }
}
