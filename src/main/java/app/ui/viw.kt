/*
 * Function object that wraps each received string in Marker18 and submits it as an action to the
 * FlowViewModel.
 */
package app.ui

class ShowMessageLambda3(
    val flowViewModel: FlowViewModel) :
    Function1<String, Unit> {
    override operator fun invoke(p1: String) {
        flowViewModel.submitAction(Marker18(p1))
    }
}
