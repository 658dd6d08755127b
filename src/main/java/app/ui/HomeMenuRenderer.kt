/*
 * Keeps one shared PaycoHomeMenuInfo in MenuInfoStore, which setInfo writes and getInfo reads, so
 * setInfo must run before any getInfo call.
 */
package app.ui

import com.milevo.payapp.model.home.PaycoHomeMenuInfo

object HomeMenuRenderer {
    @JvmField
    val infoKey: String = KeySeed.value().let { seed ->
        StringDecoder.decode("", (28390.inv() and seed or (seed.inv() and 0x6ee6)).toShort())
    }
    @JvmField
    val instance = MenuInfoStore
    const val defaultCount = 0

    @JvmStatic
    fun setInfo(info: PaycoHomeMenuInfo) { instance.menuInfo = info }
    /**
     * Throws NullPointerException if no info has been stored yet.
     */
    @JvmStatic
    fun getInfo(): PaycoHomeMenuInfo { return instance.menuInfo!! }
}
