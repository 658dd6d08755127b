/*
 * Applies a popular-benefit product to the finance home fragment's view, showing the view and
 * binding its inner product view when a product is set, and hiding it otherwise.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.financev2.widget.popularrecommend.FinanceHomePopularBenefitPopularProductView
import com.milevo.payapp.model.home.financev2.products.popularrecommend.PopularBenefitProduct

class PopularBenefitBinder(
    val owner: FinanceHomeFragment
) : (PopularBenefitProduct?) -> Unit {
    override fun invoke(product: PopularBenefitProduct?) {
        // Skips all work when the fragment is invalid or its binding is gone, so a late callback
        // does not touch a destroyed view.
        if (owner.isInvalid() || owner.binding == null) return
        val benefitView = FinanceHomeFragment.getBinding(owner).popularBenefitView
        benefitView.popularBenefitProduct = product
        // Reads back what the view stored, so visibility follows the view's own property rather
        // than the argument.
        val bound = benefitView.popularBenefitProduct
        if (bound != null) {
            benefitView.visibility = View.VISIBLE
            val popularView = benefitView.binding.popularProductView
            popularView.popularBenefitProduct = bound
            // Categories are bound only after the product has been set on the inner view.
            FinanceHomePopularBenefitPopularProductView.bindCategories(popularView)
        } else {
            // A null product collapses the view so it takes no layout space.
            benefitView.visibility = View.GONE
        }
    }
}
