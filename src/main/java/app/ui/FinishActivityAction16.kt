/*
 * A function object that finishes the fragment's host activity when invoked.
 */
package app.ui

class FinishActivityAction16(private val fragment: BaseBindingFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
