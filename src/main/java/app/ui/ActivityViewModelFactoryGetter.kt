/*
 * Wraps an activity as a no-argument function. It returns the activity's default ViewModel
 * provider factory when the runtime key selects that branch, and null otherwise.
 */
package app.ui

import androidx.activity.ComponentActivity

class ActivityViewModelFactoryGetter(
    @JvmField val activity: ComponentActivity
) : () -> Any? {

    // Dispatches on the event code taken modulo a runtime key.
    private fun invokeFactory(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor KeyProvider2.nextInt())) {
            6662 -> return activity.defaultViewModelProviderFactory
        }
        return null
    }

    override fun invoke(): Any? {
        // This is a fixed code, so the result depends only on the runtime key.
        return invokeFactory(722332)
    }

    public fun dispatch(i: Int, vararg os: Any?): Any? {
        return invokeFactory(i, *os)
    }
}
