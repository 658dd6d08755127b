/*
 * Factory that returns a new CompanySearchViewModel on each call.
 */
package app.ui

object ViewModelInitializer : () -> Any {

    override fun invoke(): Any {
        return CompanySearchViewModel()
    }
}
