/*
 * Holds three optional handlers, for banners, messages and links, each taking a Context. They
 * exist at two levels: per-instance fields and shared companion slots. Instance handlers are set
 * through their public fields and read back by getters. The companion slots can be set one at a
 * time, or filled all at once from an instance through clearHandlers, and they read null until
 * something is stored.
 */
package app.ui

import android.content.Context
import com.ixdatro.payco.entity.banner.FeatureBanner
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class CallbackRegistry {

    @JvmField var bannerHandler: Function2<Context, FeatureBanner, Unit>? = null
    @JvmField var messageHandler: Function2<Context, String, Unit>? = null
    @JvmField var linkHandler: Function3<Context, String, String, Unit>? = null

    fun getBannerHandler(): Function2<Context, FeatureBanner, Unit>? = bannerHandler
    fun getLinkHandler(): Function3<Context, String, String, Unit>? = linkHandler
    fun getMessageHandler(): Function2<Context, String, Unit>? = messageHandler

    /**
     * Copies all three instance handlers into the shared slots, overwriting each one, so a null
     * instance handler also empties its shared slot.
     */
    fun clearHandlers() {
        bannerCallback = bannerHandler
        messageCallback = messageHandler
        linkCallback = linkHandler
    }

    companion object {
        @JvmField var bannerCallback: Function2<Context, FeatureBanner, Unit>? = null
        @JvmField var messageCallback: Function2<Context, String, Unit>? = null
        @JvmField var linkCallback: Function3<Context, String, String, Unit>? = null

        fun getBannerCallback(): Function2<Context, FeatureBanner, Unit>? = bannerCallback
        fun getMessageCallback(): Function2<Context, String, Unit>? = messageCallback
        fun getLinkCallback(): Function3<Context, String, String, Unit>? = linkCallback

        fun setBannerCallback(callback: Function2<Context, FeatureBanner, Unit>?) {
            bannerCallback = callback
        }

        fun setMessageCallback(callback: Function2<Context, String, Unit>?) {
            messageCallback = callback
        }

        fun setLinkCallback(callback: Function3<Context, String, String, Unit>?) {
            linkCallback = callback
        }
    }
}
