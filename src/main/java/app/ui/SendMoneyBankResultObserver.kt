/*
 * Observes bank-code search results and, each time one is emitted, starts the bank selection tab
 * screen for a result, passing the fragment, its activity and that result.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMoneySearchAcceptBankCodeResult
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneySelectBankTabActivity

class SendMoneyBankResultObserver(private val fragment: ReceiverAccountInputFragment) : Observer<SendMoneySearchAcceptBankCodeResult> {
    override fun onChanged(result: SendMoneySearchAcceptBankCodeResult) {
        val activity = fragment.activity
        // The fragment gets this fixed code, 10000, back with the result, which lets it tell this
        // reply apart from other results it handles.
        val requestCode = 10000
        SendMoneySelectBankTabActivity.startFromFragmentForResult(
            activity, fragment, result, requestCode
        )
    }
}
