/*
 * Turns the two outcomes of an auto-charge request into calls on the presenter's callbacks.
 * onEventStart and onEventEnd each hand a fixed code and the response to dispatch, and the
 * remainder of that code picks the branch. One branch parses the response body and reports the
 * result value, the parsed response or a server-error message. The other branch reports a
 * network-not-connected message. Both branches call onCancel first, and both need
 * presenter.callbacks to be set, because every access uses `!!`.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeHomeActivity
import java.lang.reflect.InvocationTargetException

class AutoChargeResponseHandler(
    val presenter: AutoChargeHomePresenter,
    val context: Context
) : BaseEventHandler() {
    /**
     * Every path returns null. The divisor is recomputed from MersenneRandom.nextInt() on each
     * call, and a zero divisor throws ArithmeticException. The callers pass positive codes, so the
     * remainder is never negative.
     */
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            2 -> {
                // A missing or non-ApiResponse27 first argument throws here, before the try block
                // starts.
                val apiResponse: ApiResponse27 = args[0] as ApiResponse27

                try {
                    // onCancel runs before parsing, so it fires even when the body turns out to be
                    // unparseable.
                    presenter.callbacks!!.onCancel();
                    // A parse failure or a failed cast to ApiResponse3 jumps to the catch block.
                    val response: ApiResponse3 =
                        JsonUtils3.fromJson12(apiResponse.body, AutoChargeResponseTypeToken().type) as ApiResponse3

                    // Only code 0 with a non-null result takes the onSelect path and returns
                    // early. Code 0 with a null result, or any other code, falls through to
                    // onResult with both the parsed and the raw response.
                    if (response.code == 0) {
                        if (response.result != null) {
                            val callbacks: ChargeCallbacks = presenter.callbacks!!
                            callbacks.onSelect(response.result!! as AutoChargeValue);
                            return null;
                        }
                    }

                    presenter.callbacks!!.onResult(response, apiResponse);
                } catch (e: Exception) {
                    // Any exception from the try block is logged with the auto-charge-info failure
                    // tag and then shown to the user as a server-error string.
                    ErrorReporter4.logErrorWithCause(
                        PointAutoChargeHomeActivity.LOG_TAG,
                        NeloThrowableEnum.POINT_AUTOCHARGE_INFO_FAIL,
                        e
                    );
                    val callbacks: ChargeCallbacks = presenter.callbacks!!
                    val messageId = common_UnitEnum.string.payco_tmoney_error_server
                    // The string lookup goes through reflection with runtime-decoded names.
                    val resourceClass = Class.forName(NameDecoder.decode("", (OffsetSeed.seed() xor 0x56f5).toShort()))
                    val method = resourceClass.getMethod(
                        LabelDecoder.decode("", (ShiftSeed.seed() xor 0x2540).toShort()),
                        Int::class.javaPrimitiveType
                    )
                    // Unwrapping InvocationTargetException rethrows the lookup's own exception.
                    // Nothing catches it here, so it leaves dispatch. If there is no cause, `!!`
                    // throws NullPointerException instead.
                    val message = try {
                        method.isAccessible = true
                        method.invoke(context, messageId)
                    } catch (invocationError: InvocationTargetException) {
                        throw invocationError.cause!!
                    }
                    // The reflective result must be a String, or this cast throws.
                    callbacks.onMessage(message as String);
                }
            }

            1 -> {
                val apiResponse: ApiResponse27 = args[0] as ApiResponse27
                presenter.callbacks!!.onCancel();
                val callbacks: ChargeCallbacks = presenter.callbacks!!
                val messageId = common_UnitEnum.string.network_not_connect_error
                // The string lookup goes through reflection with runtime-decoded names.
                val classKey = (CipherSeed.seed() xor 0xffffc803.toInt()).toShort()
                val classStep = (CipherSeed.seed() xor 0xffffe0f5.toInt()).toShort()
                // The array is as long as the source string. Each code point takes at least one
                // char, so classCount can never overrun it.
                val classCodes = IntArray("".length)
                val classReader = CodePointReader("")
                var classCount = 0
                while (classReader.hasMore()) {
                    val codePoint = classReader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val charCode = codec.toCode(codePoint)
                    classCodes[classCount] = codec.fromCode(charCode - ((classCount * classStep) xor classKey.toInt()))
                    classCount++
                }
                val resourceClass = Class.forName(String(classCodes, 0, classCount))
                val methodKey = (MaskSeed.seed() xor -31337).toShort()
                val methodOffset = (MaskSeed.seed() xor -16492).toShort()
                val methodCodes = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodCount = 0
                while (methodReader.hasMore()) {
                    val codePoint = methodReader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val charCode = codec.toCode(codePoint)
                    // Here the amount subtracted grows by one per index: methodKey + index +
                    // methodOffset.
                    methodCodes[methodCount] = codec.fromCode(charCode - (methodKey + methodCount) - methodOffset)
                    methodCount++
                }
                val method = resourceClass.getMethod(String(methodCodes, 0, methodCount), Int::class.javaPrimitiveType)
                val message = try {
                    method.isAccessible = true
                    method.invoke(context, messageId)
                } catch (invocationError: InvocationTargetException) {
                    throw invocationError.cause!!
                }
                callbacks.onMessage(message as String);
            }

            else -> return null;
        }
        return null;
    }

    /**
     * Fixed code; its remainder selects the branch inside dispatch.
     */
    override fun onEventStart(response: ApiResponse27) {
        dispatch(1018921, response);
    }

    override fun onEventEnd(response: ApiResponse27) {
        dispatch(836972, response);
    }
}
