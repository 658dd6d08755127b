/*
 * Stores three app-level handlers in CallbackRegistry. One receives a feature banner, one receives
 * two strings and one receives a single string, and every handler also gets a Context.
 */
package app.ui

import android.content.Context
import com.ixdatro.payco.entity.banner.FeatureBanner
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class DefaultStyle {
    fun setFeatureBannerHandler(function: Function2<Context, FeatureBanner, Unit>) {
        CallbackRegistry.setBannerCallback(function)
    }

    fun setStringPairHandler(function: Function3<Context, String, String, Unit>) {
        CallbackRegistry.setLinkCallback(function)
    }

    fun setStringHandler(function: Function2<Context, String, Unit>) {
        CallbackRegistry.setMessageCallback(function)
    }
}
