package app.ui

import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity

class HomeSelectorSheetListener(
    private val activity: PaycoHomeSelectorActivity
) : BottomSheetListener {

    override fun onBottomSheetDialogShow() {
        // Nothing to do when the sheet is shown
    }

    override fun onBottomSheetDialogDismiss() {
        activity.selectDialog = null
    }
}
