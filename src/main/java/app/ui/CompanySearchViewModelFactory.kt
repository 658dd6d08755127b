/*
 * Supplies a new CompanySearchViewModel each time the function object is invoked.
 */
package app.ui

object CompanySearchViewModelFactory : () -> Any{
    override fun invoke() = CompanySearchViewModel()
}
