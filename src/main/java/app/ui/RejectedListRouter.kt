/*
 * When the product callback fires, opens the rejected-products screen from the possible-products
 * screen and passes both product lists as parcelable list extras.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity
import com.milevo.payapp.menu.fitloan.v2.rejected.FitLoanRejectedProductListActivity
import java.util.ArrayList

class RejectedListRouter(
    private val activity: FitLoanPossibleProductListActivity,
) : ProductListCallback {
    override fun onProductsChanged(
        rejectedProducts: List<LoanProductResponse.Product>?,
        pendingProducts: List<LoanProductResponse.Product>?,
    ) {
        // A null list is sent as an empty ArrayList, so the new screen always gets both extras.
        // The keys are decoded at run time and must match the keys the receiving screen reads.
        val intent = Intent(activity, FitLoanRejectedProductListActivity::class.java).apply {
            putParcelableArrayListExtra(
                decodeString("㰶ቴ깢憔崲"),
                ArrayList(rejectedProducts ?: emptyList())
            )
            putParcelableArrayListExtra(
                decodeString("㰶ዴ愲怳忸"),
                ArrayList(pendingProducts ?: emptyList())
            )
        }
        // The current activity is not finished, so going back returns to it.
        activity.startActivity(intent)
    }
}
