package app.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult
import com.ixdatro.payco.auth.passcode.entity.PassCodeAuthResult

import kotlinx.coroutines.CoroutineScope

/**
 * Base class for passcode authentication handlers.
 *
 * @constructor
 * Constructor that initializes the authentication handler for the activity.
 * The coroutine scope is optional and defaults to the activity's lifecycleScope.
 *
 * @property activity The activity requesting authentication
 * @property scope Coroutine scope for handling asynchronous operations, derived from lifecycleScope by default
 */
abstract class PassCodeAuthHandler(
    protected val activity: FragmentActivity,
    val scope: CoroutineScope = activity.lifecycleScope
) {

    /**
     * Callback that receives a string result
     */
    var onTokenReceived: ((String) -> Unit)? = null

    /**
     * Callback for passcode verification results
     */
    var onPassCodeResult: ((PassCodeAuthResult) -> Unit)? = null

    /**
     * Flag indicating whether retrying is enabled
     */
    var retryEnabled: Boolean = false
        set(value) {
            field = value
        }


    /**
     * Callback for FIDO authentication results
     */
    var onFidoResult: ((FidoAuthResult) -> Unit)? = null

    /**
     * Current passcode input; must not be empty when validated
     */
    var input: String = ""

    /**
     * Starts the passcode authentication flow.
     * Must be implemented by subclasses to define the specific authentication process.
     */
    abstract fun start()

    /**
     * Sets the callback that receives the string result.
     *
     * @param listener Callback that receives the string result
     */
    fun setOnTokenListener(listener: ((String) -> Unit)?) {
        onTokenReceived = listener
    }

    /**
     * Checks that the handler is fully configured and throws [IllegalStateException] otherwise.
     */
    fun validate() {
        if (input.isEmpty()) {
            // Decode the obfuscated message
            val base = (SaltSource.salt() xor 733).toShort()
            val step = (SaltSource.salt() xor 5568).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = GlyphCodec.of(codePoint)
                codes[index] = codec.fromCode(codec.toCode(codePoint) - ((index * step) xor base.toInt()))
                index++
            }
            error(String(codes, 0, index))
        }

        if (onPassCodeResult == null) {
            error(StringDecoder.decode("", (MaskSource.mask() xor 0x6f67).toShort()))
        }

        // Either retrying must be enabled or a FIDO callback must be set
        if (!retryEnabled && onFidoResult == null) {
            // Decode the obfuscated message
            val key = (SeedSource.seed() xor -15766).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = GlyphCodec.of(codePoint)
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + key + index))
                index++
            }
            error(String(codes, 0, index))
        }
    }
}
