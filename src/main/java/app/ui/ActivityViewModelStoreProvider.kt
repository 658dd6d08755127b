/*
 * Exposes an activity's ViewModelStore as a no-argument function: invoke sends a fixed id through
 * dispatch, whose one matching remainder returns the store, and anything else returns null.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return dispatch(673812) as ViewModelStore
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchKey.value())) {
            6662 -> {
                return activity.viewModelStore
            }
        }
        return null
    }
}
