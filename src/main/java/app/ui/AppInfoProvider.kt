/*
 * Exposes a stored retry count through BaseDialog's preference access. Both the preference file
 * name and the key are computed at runtime from seed values.
 */
package app.ui

import com.milevo.payapp.PaycoApplication

class AppInfoProvider(
) : BaseDialog(PaycoApplication.instance) {
    companion object {
        /**
         * This getter is recomputed on every read and supplies the key passed to getInt.
         */
        private val RETRY_LIMIT: String
            get() = decodeStringA("", (PrefsSeed.value() xor 0x72ae).toShort())
        const val DEFAULT_STATE = 0
        const val MAX_COUNT = 5

        // Creates a new provider on every access
        @JvmStatic
        val instance: AppInfoProvider
            get() = AppInfoProvider()
    }

    override fun getPrefsName(): String {
        return decodeString(
            "",
            (DispatchSeed.value() xor -31752).toShort(),
            (DispatchSeed.value() xor -13802).toShort()
        )
    }

    /**
     * Looks up the value under RETRY_LIMIT, passing 0 as the default.
     */
    val retryCount: Int
        get() = getInt(RETRY_LIMIT, 0)
}
