/*
 * Acts as a callable reference that takes a string. Each call fetches the Navigator3 view model
 * from the receiving fragment and starts PartnerTermsLoader with that string.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

internal class ViewModelActionReference(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, PointSwapImportFragment::class.java, "", "", 0),
    Function1<String, Unit> {

    /**
     * The receiver must be a PointSwapImportFragment, or the cast throws ClassCastException.
     */
    override fun invoke(p1: String) {
        (this.receiver as PointSwapImportFragment).getViewModel<Navigator3>().apply {
            viewModelScope.launch { PartnerTermsLoader(this@apply, p1) }
        }
    }
}
