/*
 * Bottom-sheet callbacks for ResidentNumberInputActivity where only the positive button acts. It
 * closes the activity.
 */
package app.ui

import com.milevo.payapp.menu.common.residentnumber.ResidentNumberInputActivity

class ResidentNumberDialogListener(
    private val activity: ResidentNumberInputActivity
) : BottomSheetListener {

    override fun onBottomSheetDialogDismiss() {

    }

    override fun onBottomSheetDialogShow() {

    }

    override fun onClickNegativeButton() {

    }

    override fun onClickPositiveButton() {
        activity.finish()
    }

}
