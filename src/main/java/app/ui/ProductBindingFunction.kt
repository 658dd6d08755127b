/*
 * Pushes a theme product, which may be null, into the fragment's themeProductView and refreshes
 * its tabs; it returns early while the fragment reports isInvalid or has no binding.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.financev2.widget.theme.v2.FinanceHomeThemeProductView
import com.milevo.payapp.model.home.financev2.products.theme.FinanceThemeProduct

internal class ProductBindingFunction(private val owner: FinanceHomeFragment) :
    Function1<FinanceThemeProduct?, Unit> {
    override fun invoke(product: FinanceThemeProduct?) {
        if (owner.isInvalid || owner.binding == null) {
            return
        }
        val binding = FinanceHomeFragment.requireBinding(owner)
        binding.themeProductView.financeThemeProduct = product
        FinanceHomeThemeProductView.refreshTabs(binding.themeProductView)
    }
}
