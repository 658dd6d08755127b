/*
 * Forwards an account search result to the amount input activity's static handler, always with the
 * trailing flag set to false.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SearchAccountResultHandler(
    private val amountActivity: SendMoneyInputAmountActivity
) : (SearchAccountResult) -> Unit {
    override fun invoke(searchAccountResult: SearchAccountResult) {
        SendMoneyInputAmountActivity.handleSearchAccountResult(amountActivity, searchAccountResult, false)
    }
}
