/*
 * Relays MonthlySummaries load results to AuthFlowPresenter. Every outcome hides progress first
 * and errors show the message. Success stores the list and banner before logging the presenter's
 * title, message and action label.
 */
package app.ui

class ViewCallbackAdapter(private val owner: AuthFlowPresenter) :
    LoadCallback2<MonthlySummaries> {
    override fun onFail(message: String?) {
        owner.listener?.hideProgress()
        // The !! requires a non-null message; null throws NullPointerException.
        owner.listener?.showError(message!!)
    }

    override fun onSuccess(result: MonthlySummaries) {
        owner.listener?.hideProgress()
        owner.listItems = result.monthSummaryInfoList
        owner.dataSource = result.bannerInfo
        val title = owner.title!!
        val message = owner.message!!
        val actionLabel = owner.actionLabel!!
        owner.log(title,message,actionLabel)
    }

    override fun onException(message: String?, exception: java.lang.Exception?) {
        owner.listener?.hideProgress()
        owner.listener?.showError(message!!)
    }

    override fun onServerError(code: Int, message: String?) {
        owner.listener?.hideProgress()
        owner.listener?.showError(message!!)
    }
}
