/*
 * Lazily supplied initializer that returns the refund activity's ResultViewModel.
 */
package app.ui

import com.milevo.payapp.menu.point.refund.cancel.view.RefundCancelableListActivity

class RefundViewModelInitializer(val activity: RefundCancelableListActivity) : () -> Any? {
    
    override fun invoke() = getViewModel()
    
    /**
     * ViewModelCreator obtains the ResultViewModel scoped to the activity, with
     * ResultViewModelFactory as the factory.
     */
    fun getViewModel(): ResultViewModel =
        ViewModelCreator.obtain(activity, ResultViewModel::class.java, ResultViewModelFactory)
}
