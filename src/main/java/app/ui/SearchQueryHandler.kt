/*
 * Forwards each entered query string to the view model as a text input action.
 */
package app.ui

class SearchQueryHandler(private val owner: FlowViewModel) : Function1<String, Unit> {
    override fun invoke(query: String) {
        owner.submitAction(TextInputAction(query) as InviteAction)
    }
}
