/*
 * Shows a message as a custom toast; requireContext throws if the fragment is not attached.
 */
package app.ui

class FragmentToastLambda(
    val fragment: BizWelfareHomeFragment,
): Function1<String, Unit> {
    override fun invoke(message: String) {
        CustomToast.showMessage(fragment.requireContext(), message)
    }
}
