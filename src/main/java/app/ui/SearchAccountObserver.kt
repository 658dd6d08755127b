/*
 * Observes account search results, logs their fields, then shows a dialog titled with the account
 * holder's name asking the user to confirm or retry.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult

internal class SearchAccountObserver(private val fragment: ReceiverAccountInputFragment) : Observer<SearchAccountResult> {
    override fun onChanged(searchAccountResult: SearchAccountResult) {
        ErrorLogger.warnf(fragment.TAG, "", searchAccountResult.searchYmdt, searchAccountResult.exTradeAmt, searchAccountResult.accountHolderName, searchAccountResult.isConfirmedAccountHolder)
        // Positive click hands the result and fragment to SearchAccountResultReturner; negative
        // click runs EditFocusAction for the fragment.
        PaycoAlertDialog.showWithCallbacks(fragment.requireActivity(), searchAccountResult.accountHolderName, fragment.getString(R.string.sendmain_input_account_confirm_dialog_v3), false, fragment.getString(R.string.confirm), fragment.getString(R.string.sendmain_input_account_retry), onPositiveClick = SearchAccountResultReturner(searchAccountResult, fragment), onNegativeClick = EditFocusAction(fragment))
    }
}
