/*
 * Returns a new CompanySearchViewModel on every invocation; nothing is cached between calls.
 */
package app.ui

internal object ModelFactory3 : () -> CompanySearchViewModel {
    override fun invoke(): CompanySearchViewModel = createModel()

    private fun createModel(): CompanySearchViewModel {
        return CompanySearchViewModel()
    }
}
