/*
 * Function value that obtains the presenter's secure request view model through the helper, with
 * ModelInitializer as the initializer.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelGetter2(
    private val owner: ActionPresenter,
) : () -> SecureRequestViewModel {
    fun getViewModel() =
        ViewModelHelper.obtainViewModel(owner as ViewModelStoreOwner, ModelInitializer) as SecureRequestViewModel

    override fun invoke(): SecureRequestViewModel = getViewModel()
}
