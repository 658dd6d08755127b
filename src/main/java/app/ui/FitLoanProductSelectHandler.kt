/*
 * Forwards each selected loan product, with the captured activity, to the activity's static
 * applyProducts helper.
 */
package app.ui

import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity

class FitLoanProductSelectHandler(
    @JvmField val activity: FitLoanPossibleProductListActivity,
) : (LoanProductResponse) -> Unit {

    override fun invoke(loanProduct: LoanProductResponse) {
        FitLoanPossibleProductListActivity.applyProducts(activity, loanProduct)
    }
}
