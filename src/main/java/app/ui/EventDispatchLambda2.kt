/*
 * Passes chosen terms to handler.selected, skipping the call when selected is null.
 */
package app.ui

class EventDispatchLambda2(val handler: TermsAdapter) : (ServiceTerms) -> Unit {
    override fun invoke(terms: ServiceTerms) {
        handler.selected?.onTermsSelected(terms)
    }
}
