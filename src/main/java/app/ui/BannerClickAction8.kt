package app.ui

import com.ixdatro.payco.entity.appapi.Banner

/**
 * Passes the banner's url (empty when absent) and its event name to the click callback.
 */
class BannerClickAction8(
    val onClick: (String, String) -> Unit,
    val banner: Banner
) : Function0<Unit> {
    override fun invoke() {
        onClick(banner.url ?: "", banner.gaEventName)
    }
}
