/*
 * Adapter that casts its argument to String and submits an InviteAction.
 */
package app.ui

class PayloadLambda(
    val handler: FlowViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val it = p1 as String
        handler.submitAction(InviteAction(it))
    }
}
