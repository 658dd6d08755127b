/*
 * When invoked, logs a page access, then shows the point-swap import guide as a custom view in an
 * action sheet on the fragment's activity.
 */
package app.ui

import android.view.View

class PointSwapGuideAction(val fragment: PointSwapImportFragment) : Function0<Unit> {
    override fun invoke() {
        CurrentPageLogRequestManager.trackPageAccess(
            StringDecoder2.decode("", (RegisterBank.computeIntHash() xor 0x44cc).toShort())
        )

        // requireActivity throws IllegalStateException if the fragment is not attached.
        val activity = fragment.requireActivity()
        val binding = PointSwapImportGuideViewBinding.inflate(fragment.layoutInflater)
        val guideView: View = binding.root
        val dialog = ActionSheetDialog(
            activity,
            guideView,
            ActionSheetDialog.ContentType.CUSTOM_VIEW,
            PokFactory.build(PointSwapGuideButtonConfigurer(fragment))
        )
        dialog.show()
    }
}
