/*
 * Callback that finishes the activity hosting the given fragment when invoked.
 */
package app.ui

class FinishActivityAction12(private val fragment: HostFragment5) : Function0<Unit> {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
