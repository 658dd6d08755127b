/*
 * Forwards to static MobSDK calls. initSdk passes the context, the service-mode flag and a string
 * built at runtime by StringDecoderU from a CipherSeed-derived short. startSdk passes a null
 * second argument, and registerListener sets the user id.
 */
package app.ui

import android.content.Context
import com.pridabex.banner.MobSDK

class MobSdkHelper {
    companion object {
        const val MODE_NONE = 0

        @JvmStatic
        fun initSdk(
            context: Context,
            serviceMode: Boolean,
        ) {
            MobSDK.init(
                context,
                StringDecoderU.transformStringWithTable("", (CipherSeed.seed() xor 0xffffdee9.toInt()).toShort()),
                serviceMode,
            )
        }

        @JvmStatic
        fun startSdk(context: Context) {
            MobSDK.enNativeMissionZoneShow(context, null)
        }

        @JvmStatic
        fun registerListener(
            mobSdkToken: String,
            listener: ResultListener13,
        ) {
            // The ResultListener13 is wrapped in a UserSetListener, because setUserId is handed
            // that wrapper type rather than the listener itself.
            MobSDK.setUserId(mobSdkToken, UserSetListener(listener))
        }
    }
}
