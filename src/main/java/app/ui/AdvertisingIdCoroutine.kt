package app.ui

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.milevo.payapp.PaycoApplication

object AdvertisingIdCoroutine {

    // Stores and returns the advertising id, or null when it is missing or unavailable.
    suspend fun run(): String? {
        return try {
            val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(PaycoApplication.instance)
            if (!advertisingIdInfo.id.isNullOrEmpty()) {
                AdvertisingIdUtil.setAdvertisingId(advertisingIdInfo.id!!)
                advertisingIdInfo.id
            } else {
                null
            }
        } catch (e: java.lang.Exception) {
            null
        }
    }
}
