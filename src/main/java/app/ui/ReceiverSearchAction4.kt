/*
 * Starts an account search for a selected receiver, using the formatted kind code or, if
 * formatting throws, the account number, with ReceiverSearchAction3 receiving the result.
 */
package app.ui

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList

internal class ReceiverSearchAction4(
    private val presenter: ReceiverSearchFragment
) : (ReceiverSearchMyList) -> Unit {

    override fun invoke(item: ReceiverSearchMyList) {
        val reg = try {
           AmountFormatter2.format((item.receiverKindCode()))
        } catch (e: Exception) {
            (item.receiverAccountNo)
        }
        // If the fallback account number is null, the !! throws NullPointerException before the
        // search starts.
        presenter.dataViewModel.searchAccountWithResult(item.receiverBankCode, reg!!, 0, ReceiverSearchAction3(presenter, item))
    }
}
