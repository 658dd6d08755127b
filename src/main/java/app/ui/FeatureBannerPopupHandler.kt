/*
 * Handles a banner API response: it parses the body into a result wrapper and, for a successful
 * feature banner, shows it as a popup fragment using the host's banner key, fragment manager and
 * caller tag. Both event callbacks and dispatch go through one private handle method. Its branch
 * is chosen by reducing the slot with the runtime dispatch key. The popup appears only when the
 * payload is present, the code is a success, the banner sequence is non-empty and the exposure
 * cache allows that key and sequence.
 */
package app.ui

import com.milevo.payapp.model.common.banner.featurebanner.CommonPopupFeatureBanner
import java.lang.reflect.Type

@Suppress("NOTHING_TO_INLINE")
class FeatureBannerPopupHandler(@JvmField val host: BannerRequest) : BaseEventHandler() {

    // The slot is reduced by the runtime dispatch key to pick the case.
    private inline fun handle(slot: Int, vararg state: Any?): Any? {
        when (slot % (0x586C8949 xor DispatchKey.current())) {
            // This branch only casts the response and takes no further action.
            1 -> {
                val response = state[0] as ApiResponse?
            }
            2 -> {
                val response = state[0] as ApiResponse?
                if (response != null) {
                    val request = this@FeatureBannerPopupHandler.host
                    try {
                        // The type token keeps the generic result type so the converter can build
                        // the wrapper from the raw body.
                        val type: Type = FeatureBannerResultTypeToken().type
                        val parsed: Any = JsonConverter.fromJson(response.body, type)
                        val result = parsed as Result<*>
                        // A null payload or a non-success code ends handling without a popup.
                        if (result.result == null || !result.isSuccessCode()) {
                            return null
                        }
                        val banner = result.result as CommonPopupFeatureBanner
                        val bannerSeq: String = banner.mBannerSeq
                        // Empty sequences are skipped before the cache is consulted, and the cache
                        // decides whether this key and sequence may be shown.
                        if (bannerSeq.isNotEmpty() && FloatingBannerExposureCache.isExposureAllowed(
                                request.bannerKey,
                                bannerSeq,
                            )
                        ) {
                            FeatureBannerPopupFragment.Companion.create(
                                banner,
                                request.bannerKey,
                            ).show(request.fragmentManager, request.callerTag)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
        return null
    }

    override fun onEventStart(response: ApiResponse?) {
        handle(
            1079571,
            response,
        )
    }

    override fun onEventEnd(response: ApiResponse?) {
        handle(
            836972,
            response,
        )
    }

    /**
     * Slot and state are forwarded unchanged, and every path in handle returns null.
     */
    override fun dispatch(slot: Int, vararg state: Any?): Any? {
        val argumentsArray =
            handle(
                slot,
                *state,
            )
        return argumentsArray
    }
}
