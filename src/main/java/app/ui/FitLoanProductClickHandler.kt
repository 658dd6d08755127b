/*
 * Handles a chosen loan product code by opening FitLoanTermsActivity with the code as an intent
 * extra, then calls ActivityLauncher7.closeAndGoBack on the list activity.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.fitloan.FitLoanTermsActivity
import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity

class FitLoanProductClickHandler(
    private val activity: FitLoanPossibleProductListActivity
) : Function1<String, kotlin.Unit> {
    override fun invoke(loanProductCode: String) = launchTerms(loanProductCode)

    private fun launchTerms(loanProductCode: String) {
        val intent = Intent(this.activity, FitLoanTermsActivity::class.java)
        val seed: Int = SeedGenerator.getCachedInt()
        // Equals seed xor 0x1277; for example, a seed of 0 gives 0x1277.
        val mask: Int = (seed or 0x1277) and (seed.inv() or 0x1277.inv())
        val code: Short = mask.toShort()
        // The extra key is decoded at runtime.
        val key: String = StringDecoderM.decodeStringB("", code)
        intent.putExtra(key, loanProductCode)
        // Request code 18 is what the list activity receives in onActivityResult for this launch.
        activity.startActivityForResult(intent, 18)
        ActivityLauncher7.closeAndGoBack(activity)
    }
}
