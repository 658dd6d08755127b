/*
 * Wraps the nullable pLoc and the url in a NextUrlLabel and submits it to the view model.
 */
package app.ui

class TextEventLambda constructor(val FlowViewModel: FlowViewModel) :
    Function2<String?, String, Unit> {
    override fun invoke(pLoc: String?, url: String) {
        FlowViewModel.submitAction(NextUrlLabel(pLoc, url))
    }
}
