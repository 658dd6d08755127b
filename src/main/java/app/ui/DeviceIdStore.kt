/*
 * A single shared instance, created eagerly in the companion, reads the saved device id from
 * PaycoPrefs under keyDeviceId, passing null as the default.
 */
package app.ui

import android.content.Context

class DeviceIdStore private constructor() {

    /**
     * A new PaycoPrefs is built on each call, so the value is read fresh and not cached here.
     */
    fun getSavedDeviceId(context: Context): String? =
        PaycoPrefs(context).getString(context, PaycoPrefs.keyDeviceId, null)

    companion object {
        private val instance = DeviceIdStore()

        @JvmStatic
        fun getInstance(): DeviceIdStore = instance
    }
}
