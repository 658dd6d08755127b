/*
 * Receives the outcome of a trade-list load for an AuthFlowPresenter. On success it copies the
 * payload's count and lists into the presenter and rebuilds displayItems. It then passes the
 * result to the presenter's listener. Each failure path hides progress and shows the error text.
 */
package app.ui

/**
 * Stores the loaded trade data in the presenter and reports results to its listener.
 */
class LoadCallbackImpl(
    val owner: AuthFlowPresenter
) : LoadCallback2 {

    override fun onSuccess(data: ErrorPayload) {
        owner.listener?.hideProgress()
        owner.totalCount = 0
        owner.sortOrder = data.totalCount

        owner.items = data.tradeList
        owner.footerItems = data.paycoGiftReceiveList

        // The rebuilt list starts with at most one entry, the first of listItems, before
        // mergeItems runs with the new trade list.
        owner.displayItems = ArrayList()
        owner.listItems?.let { displayItems ->
            if (displayItems.isNotEmpty()) {
                owner.displayItems!!.add(displayItems[0])
            }
        }

        AuthFlowPresenter.mergeItems(owner,owner.items!!)

        // The callback, title and actionLabel must already be set on the presenter, or this
        // throws.
        owner.listener?.showTradeList(
            owner.displayItems,
            owner.dataSource,
            owner.footerItems,
            owner.callback!!,
            owner.title!!,
            owner.actionLabel!!
        )
    }

    override fun onFail(error: String?) {
        owner.listener?.apply {
            hideProgress()
            // A null error message throws NullPointerException after progress is hidden.
            showError(error!!)
        }

    }

    override fun onException(error: String?, exception: Exception?) {
        owner.listener?.apply {
            hideProgress()
            showError(error!!)
        }

    }

    override fun onServerError(errorCode: Int, error: String?) {
        owner.listener?.apply {
            hideProgress()
            showError(error!!)
        }

    }
}
