package app.ui

import com.milevo.payapp.menu.point.swap.export.PointSwapExportDetailActivity
import com.milevo.payapp.menu.point.swap.model.PartnerMemberInfo

import kotlin.jvm.internal.Ref

class DismissDialogLambda(
    val activity: PointSwapExportDetailActivity,
    val dialogRef: Ref.ObjectRef<ActionSheetDialog>,
) : Function1<PartnerMemberInfo, Unit> {

    override fun invoke(item: PartnerMemberInfo) {
        activity.binding.confirmButton.text = item.displayIdText
        // The captured dialog is a lateinit local, so an unset value is reported as uninitialized.
        (dialogRef.element ?: throw UninitializedPropertyAccessException()).dismiss()
    }
}
