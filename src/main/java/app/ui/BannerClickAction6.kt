/*
 * Wraps a banner and a click handler as a no-argument function routed through dispatch. Its
 * handling branch passes the banner URL, or an empty string when it is null, and the event name.
 */
package app.ui

import com.ixdatro.payco.entity.appapi.Banner
import kotlin.jvm.internal.Lambda

class BannerClickAction6(
    @JvmField val onClick: (targetUrl: String, eventName: String?) -> Unit,
    @JvmField val banner: Banner
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        dispatch(297782)
    }

    private fun dispatch(what: Int, vararg payload: Any?): Any? = when (what % (0x586C8949 xor RndEngine.nextInt().toInt())) {
        6662 -> onClick(banner.url ?: "", banner.gaEventName)
        else -> null
    }

    fun dispatchCall(what: Int, vararg payload: Any?): Any? = dispatch(what, *payload)

}
