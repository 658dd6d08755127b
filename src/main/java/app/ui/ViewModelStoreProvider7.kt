/*
 * Returns the wrapped activity's ViewModelStore, as an untyped value, on each call.
 */
package app.ui

import androidx.activity.ComponentActivity

// Supplies the activity's ViewModelStore.
class ViewModelStoreProvider7(
    private val activity: ComponentActivity
) : () -> Any? {

    override fun invoke(): Any? {
        return activity.viewModelStore
    }
}
