/*
 * When run, this Runnable starts a product load in the view model's coroutine scope, using the
 * activity's current sort type.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity
import kotlinx.coroutines.launch

class LookupLaunchTask(private val activity: FitLoanPossibleProductListActivity) : Runnable {
    override fun run() {
        launchLookup()
    }

    private fun launchLookup() {
        // The cast throws if the view model is of another type, and the sort type is read before
        // the launch, so the load uses the value current at run time.
        val vm = activity.getViewModel() as FitLoanListViewModel
        val sortType: String = activity.sortType.type
        vm.viewModelScope.launch {
            ProductListLoader(vm, sortType).loadProducts()
        }
    }
}
