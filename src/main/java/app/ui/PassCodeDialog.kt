/*
 * Holds a passcode, service code, token and payment callback. On start it builds a PassCodeRequest
 * from them, plus settings inherited from PassCodeAuthHandler, and shows it. Every getter, every
 * setter and start reach the fields through one private selector, which reduces the code modulo a
 * value mixed from DispatchSeed. Remainders it does not handle go to the base class's dispatch. A
 * passcode must be set before start, or an IllegalStateException is thrown.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import com.ixdatro.payco.auth.passcode.PassCodeAuthType
import com.ixdatro.payco.auth.passcode.entity.PassCodeRequest

/**
 * Starts PAYCO passcode authentication with the request values set on this handler.
 */
class PassCodeDialog(context: FragmentActivity) : PassCodeAuthHandler(context) {

    @JvmField
    var callback: PaymentMethod? = null

    @JvmField
    var passCode: String? = null

    @JvmField
    var serviceCode: String? = null

    @JvmField
    var token: String? = null

    fun getServiceCode(): String? = handle(1103838) as String?

    fun getToken(): String? = handle(485209) as String?

    fun setPassCode(value: String?) {
        handle(339650, value)
    }

    fun getCallback(): PaymentMethod? = handle(303257) as PaymentMethod?

    override fun start() {
        handle(97041)
    }

    fun getPassCode(): String? = handle(557986) as String?

    fun setCallback(value: PaymentMethod?) {
        handle(230481, value)
    }

    fun setServiceCode(value: String?) {
        handle(279002, value)
    }

    fun setToken(value: String?) {
        handle(24273, value)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    // Runs the operation selected by the given code; unknown codes go to the base class.
    private fun handle(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        // For unhandled codes, the base class receives this reduced index, not the original code.
        val index = i % (0x586c8949 xor DispatchSeed.value())
        when (index) {
            1 -> {
                // reset() runs before the passcode check, so it happens even when start then
                // fails.
                reset()
                // Copying the mutable field into a local lets the null check and the request use
                // the same value.
                val passCode = this.passCode
                if (passCode != null) {
                    val request = PassCodeRequest(
                        input,
                        PassCodeAuthType.DEFAULT,
                        retryEnabled,
                        onPassCodeResult,
                        onFidoResult,
                        onTokenReceived,
                        passCode ?: "",
                        serviceCode,
                        token,
                        callback,
                    )
                    // The request is shown with the activity and scope held by the base class.
                    request.show(activity, scope)
                } else {
                    // Decodes the message for the missing passcode error.
                    val maskSeed = OffsetSeed.value()
                    val mask = (maskSeed xor 0x2aa0).toShort()
                    val offsetSeed = OffsetSeed.value()
                    val offset = (offsetSeed xor 0x334a).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        val value = codec.toValue(codePoint)
                        codes[length] = codec.fromValue(value - (mask + length) + offset)
                        length++
                    }
                    // Thrown when start is reached without a passcode, and nothing is shown.
                    throw IllegalStateException(String(codes, 0, length))
                }
            }
            6 -> result = this.passCode
            7 -> result = callback
            8 -> result = serviceCode
            9 -> result = token
            // Setters return null. The argument is cast, so a value of another type throws
            // ClassCastException.
            10 -> this.passCode = os[0] as String?
            11 -> callback = os[0] as PaymentMethod?
            12 -> serviceCode = os[0] as String?
            13 -> token = os[0] as String?
            else -> return super.dispatch(index, *os)
        }
        return result
    }

    companion object {

        const val MAX_LENGTH: Int = 8
    }
}
