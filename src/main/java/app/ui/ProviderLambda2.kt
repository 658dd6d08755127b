/*
 * Creates a new FinanceTermsRepository each time it is invoked.
 */
package app.ui

object ProviderLambda2 : Function0<FinanceTermsRepository> {
    override fun invoke(): FinanceTermsRepository {
        return FinanceTermsRepository()
    }
}
