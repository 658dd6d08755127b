/*
 * Lazily resolvable lookup of the go-merchant button inside a campus reward view.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.FrameLayout
import com.milevo.payapp.menu.campus.templateviews.CollectionCampusRewardView
import kotlin.jvm.functions.Function0

internal class GoMerchantButtonFinder(private val view: CollectionCampusRewardView) : () -> FrameLayout {
    override fun invoke(): FrameLayout {
        // The view is looked up again on each call, and the result is not cached.
        return view.findViewById<FrameLayout>(R.id.go_merchant_button)
    }
}
