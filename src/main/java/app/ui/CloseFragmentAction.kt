/*
 * Finishes the fragment's host activity when closeApp is true and otherwise does nothing.
 */
package app.ui

class CloseFragmentAction(private val closeApp: Boolean, private val fragment: FinanceHomeFragment) : () -> Unit {
    override fun invoke() {
        when{
            closeApp -> fragment.requireActivity().finish()
        }
    }
}
