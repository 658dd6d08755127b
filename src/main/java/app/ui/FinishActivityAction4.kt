/*
 * Opens the notices screen, then finishes the fragment's host activity.
 */
package app.ui

class FinishActivityAction4(private val fragment: BizWelfareHomeFragment) : () -> Unit {
    override fun invoke() {
        ActivityLauncher7.openNotices2(fragment.requireContext())
        fragment.requireActivity().finish()
    }
}
