/*
 * Connects a bottom sheet to the recent-used select activity it was given: dismissing the sheet
 * finishes that activity, and showing it or clicking either button does nothing.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyRecentUsedSelectActivity

class RecentUsedSelectListener2(private val activity: SendMoneyRecentUsedSelectActivity) : BottomSheetListener {
    /**
     * The activity is finished on any dismissal of the sheet.
     */
    override fun onBottomSheetDialogDismiss() {
        activity.finish()
    }

    override fun onBottomSheetDialogShow() {

    }

    override fun onClickPositiveButton() {

    }

    override fun onClickNegativeButton() {

    }
}
