/*
 * ViewModelProvider factory that ignores the requested class and always builds a TermsViewModel
 * from the footer sub key's value, the enabled flag and the items.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixdatro.payco.ui.compose.footer.PaycoFooterLncSubKey

abstract class FooterViewModelFactory(
    val subKey: PaycoFooterLncSubKey,
    val enabled: Boolean,
    val items: List<LncItem>
) : ViewModelProvider.Factory {
    abstract fun dispatch(i:Int,vararg os : Any?):Any?
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TermsViewModel(subKey.value, enabled, items) as T
    }
}
