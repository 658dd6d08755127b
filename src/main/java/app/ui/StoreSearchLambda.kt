/*
 * Maps a loading flag to the store search activity's progress dialog: true shows it and false
 * dismisses it.
 */
package app.ui

import com.milevo.payapp.menu.store.v2.search.StoreSearchActivity

class StoreSearchLambda(
    private val activity: StoreSearchActivity
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            activity.showProgressDialog()
        } else {
            activity.dismissProgressDialog()
        }
    }
}
