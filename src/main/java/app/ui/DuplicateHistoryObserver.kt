/*
 * Observes DuplicateHistory states and, for each one, shows an alert built from the activity's
 * string resources. The received state goes into a ReserveSearchResetAction, and a
 * ReserveSearchFinishAction closes the search activity, so the dialog's choices either restart the
 * search with that state or leave the screen.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

/**
 * 중복 내역 안내와 함께 확인/취소 여부를 묻는 dialog를 띄운다
 */
class DuplicateHistoryObserver(private val activity: SendmoneyReserveSearchActivity) : Observer<SendCompleteState.DuplicateHistory> {
    override fun onChanged(t: SendCompleteState.DuplicateHistory) {
        // Only the reset action receives the state t; the finish action needs just the activity.
        PaycoAlertDialog.show(
            activity,
            activity.getString(R.string.sendmoney_duplicate_history_title),
            activity.getString(R.string.sendmoney_duplicate_history_desc),
            false,
            activity.getString(R.string.sendmoney_duplicate_history_dialog_confirm_btn),
            activity.getString(R.string.sendmoney_duplicate_history_dialog_cancel_btn),
            null,
            ReserveSearchResetAction(t, activity),
            ReserveSearchFinishAction(activity)
        )
    }
}
