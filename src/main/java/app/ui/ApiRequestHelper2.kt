/*
 * Sends a GET request to the PIN code endpoint, using a base URL chosen by build type and wrapping
 * the caller's ActionListener9 in a RequestResultHandler. Public entry points pass a numeric code
 * into dispatchSend. The request is sent only when that code's remainder against a
 * MersenneRandom-derived divisor is 1. Any other remainder returns null and sends nothing.
 */
package app.ui

import api.ApiClient4

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2

class ApiRequestHelper2 {

    /**
     * The pin code and handler travel as varargs, so dispatchSend reads them back by position:
     * os[0] must be the String and os[1] the ActionListener9.
     */
    fun sendRequest(pinCode: String, handler: ActionListener9) {
        dispatchSend(
            958271,
            pinCode,
            handler
        )
    }

    @JvmField
    val baseUrl: String

    init {
        val key = (CipherSeed.getValue() xor 0xffffed35.toInt()).toShort()
        val seed = CipherSeed.getValue()
        // Both shorts come from CipherSeed. The mask expression equals seed xor 0xffffd04b,
        // because (a or b) and (not a or not b) is a xor b.
        this.baseUrl = StringDecoder2.decodeWithMask(
            "",
            key,
            ((seed or 0xffffd04b.toInt()) and (seed.inv() or (-12213).inv())).toShort()
        )
    }

    // Routes a call by its code reduced against the runtime key
    private fun dispatchSend(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val pinCode = os[0] as String
                val handler = os[1] as ActionListener9

                // This local shadows the baseUrl field, so the request uses the build-type string
                // and not the value decoded in init. The when lists every BuildType without an
                // else, so a new constant will not compile until it is mapped here.
                val baseUrl = when (DebugFlags.getBuildType()) {
                    DebugFlags.BuildType.DEBUG -> MenuLabels.tertiaryText
                    DebugFlags.BuildType.ALPHA -> MenuLabels.quaternaryText
                    DebugFlags.BuildType.DEMO -> MenuLabels.quaternaryText
                    DebugFlags.BuildType.DEBUG_DEMO -> MenuLabels.quaternaryText
                    DebugFlags.BuildType.DUAL_DEMO -> MenuLabels.quaternaryText
                    DebugFlags.BuildType.BETA -> MenuLabels.primaryText
                    DebugFlags.BuildType.DEBUG_BETA -> MenuLabels.primaryText
                    DebugFlags.BuildType.DEBUG_RELEASE -> MenuLabels.secondaryText
                    DebugFlags.BuildType.RELEASE -> MenuLabels.secondaryText
                }

                val url = ApiUrlV2.PIN_CODE
                val context = PaycoApplication.instance
                ApiClient4.requestDefault(
                    url,
                    context,
                    ApiUrlMethodType.GET,
                    HashMap<String, Any>(),
                    RequestResultHandler(handler, this),
                    baseUrl,
                    pinCode
                )
                null
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchSend(i, *os)
    }
}
