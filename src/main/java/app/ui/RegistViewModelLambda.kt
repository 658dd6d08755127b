/*
 * Supplier that returns the activity's ReserveRegistDraft from ViewModelHelper using
 * DefaultInstanceFactory5.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

private class RegistViewModelLambda(
    private val activity: SendmoneyReserveRegistActivity
) : () -> ReserveRegistDraft {

    /**
     * Custom getter, so every read calls obtainViewModel again rather than caching a result.
     */
    private val viewModel: ReserveRegistDraft
        get() = ViewModelHelper.obtainViewModel(activity, DefaultInstanceFactory5)

    override fun invoke(): ReserveRegistDraft = viewModel
}
