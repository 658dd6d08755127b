/*
 * A callback that forwards a loading flag to the activity's static search-loading handler.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

class SearchLoadingHandler(
    private val activity: SendmoneyReserveSearchActivity
) : (Boolean?) -> Unit {

    override fun invoke(isLoading: Boolean?) {
        // A null value throws NullPointerException here.
        SendmoneyReserveSearchActivity.handleSearchLoading(activity, isLoading!!)
    }
}
