/*
 * Handles loan requests in three steps: it logs a page view under a name decoded at run time,
 * opens the possible-product list with the requests, and finishes this activity with a result
 * code.
 */
package app.ui

import com.milevo.payapp.menu.fitloan.model.ClientLoanRequests
import com.milevo.payapp.menu.fitloan.v2.input.optional.FitLoanOptionalInputActivity
import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity

class NavigateToProductList(val activity: FitLoanOptionalInputActivity) : (ClientLoanRequests) -> Unit {

    override operator fun invoke(requests: ClientLoanRequests) {
        // Decodes the text passed to the logger
        val key = (PrimaryKeySeed.value() xor 0xffff945a.toInt()).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val strategy = ShiftStrategy.of(codePoint)
            // With a key of 4, the code point at index 0 shifts back by 12 and the one at index 1
            // by 13.
            codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (key + key + key + index))
            index++
        }
        GaTracker.trackPage(String(codes, 0, index))
        val intent = FitLoanPossibleProductListActivity.createIntentWithRequests(activity, requests)
        activity.startActivity(intent)
        // The result is set before finish so that it is delivered when this activity closes.
        activity.setResult(329)
        activity.finish()
    }
}
