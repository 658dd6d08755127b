/*
 * Supplies the activity's ViewModelStore as a function value. invoke goes through handle, where
 * remainder 6662 reads the store.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider3(
    @JvmField val activity: ComponentActivity,
) : () -> ViewModelStore {

    // Runs the handler selected by the operation id.
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            6662 -> return this.activity.viewModelStore
            else -> return null
        }
    }

    override operator fun invoke(): ViewModelStore {
        // The non-null cast throws if handle returns null for an unmatched remainder.
        return handle(1061972) as ViewModelStore
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
