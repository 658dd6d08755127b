/*
 * Reacts to a click by passing a fixed code to dispatch, whose one active branch asks the
 * activity's view model to request loan info with a null argument.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity

class FitLoanClickListener(private val activity: FitLoanPossibleProductListActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        dispatch(747802, view)
    }

    private fun dispatch(i: Int, vararg args: Any?): Any? {
        // Only remainder 7872 does anything; every other code returns null.
        return when (i % (0x586c8949 xor DispatchKey.value())) {
            7872 -> {
                val view = args[0] as View
                val viewModel = activity.getLoanViewModel() as FitLoanProductListViewModel
                viewModel.requestLoanInfo(null)
                null
            }
            else -> null
        }
    }

    fun dispatchCall(i: Int, vararg args: Any?): Any? {
        return dispatch(i, *args)
    }
}
