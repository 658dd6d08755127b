/*
 * Supplies the host activity's ViewModelStore, so view models are shared at activity scope.
 * requireActivity throws if the fragment is detached.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreProvider(
    @JvmField val fragment:Fragment
) :() -> ViewModelStore{
    private fun activityStore(): Any? {
        return fragment.requireActivity().viewModelStore
    }

    override fun invoke(): ViewModelStore {
        return activityStore() as ViewModelStore
    }
}
