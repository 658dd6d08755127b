/*
 * When invoked, this returns the activity's default ViewModel factory through the same selector
 * routing; dispatch lets callers pass their own selector.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    val activity: ComponentActivity
) : () -> ViewModelProvider.Factory? {

    // Routes calls by selector; an unmatched selector yields null.
    private fun provide(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor DispatchKey.value())) {
            6662 -> activity.defaultViewModelProviderFactory
            else -> null
        }
    }

    override fun invoke(): ViewModelProvider.Factory? {
        // The cast is nullable because a selector that misses the 6662 branch yields null.
        return provide(746592) as ViewModelProvider.Factory?
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return provide(selector, *args)
    }
}
