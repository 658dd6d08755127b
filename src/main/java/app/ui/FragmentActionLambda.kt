/*
 * Shows an alert with a terms-group message on a point fragment and wires its positive button back
 * to that fragment.
 */
package app.ui

class FragmentActionLambda(private val fragment: PointMainFragment) : (TermsGroupModel<ApiBody>) -> Unit {

    override fun invoke(model: TermsGroupModel<ApiBody>) {
        // An invalid fragment gets no dialog, which avoids calling requireContext when it is not
        // usable.
        if (fragment.isInvalid()) {
            return
        }
        PaycoAlertDialog.showWithCallbacks(
            fragment.requireContext(),
            message = model.message,
            positiveCallback = PositiveCallbackLambda(fragment)
        )
    }
}
