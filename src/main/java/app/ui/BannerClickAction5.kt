/*
 * Wraps a nullable callback and its context and banner as a no-argument function, so that invoking
 * it calls the callback with both when the selector's remainder is 6662.
 */
package app.ui

import android.content.Context
import com.ixdatro.payco.entity.banner.FeatureBanner

class BannerClickAction5(
    val callback: ((Context, FeatureBanner) -> Unit)?,
    val context: Context,
    val banner: FeatureBanner
) : () -> Unit {
    override fun invoke() {
        runCallback(831502)
    }

    // Selectors are reduced modulo a runtime key before picking the member
    private fun runCallback(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor DispatchSeed.value())) {
            6662 -> {
                callback?.invoke(context, banner)
                // Returns Unit even when callback is null, which skips the call silently.
                Unit
            }

            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = runCallback(i, *args)
}
