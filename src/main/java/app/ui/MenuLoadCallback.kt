/*
 * Turns home-menu request events for HomeMenuCache into calls on its homeTabsSaved callback, and
 * does nothing when that callback is null. Each failure message is fetched by calling a method,
 * found by reflection, on the presenter's context with the empty_error resource id. onEventEnd
 * parses the body into an ApiResponse3. It sends menu info to onSuccess, a success code with no
 * info to onFail, other codes to onServerError, and any exception to onError. decodeLiteral builds
 * the class and method names used in those lookups.
 */
package app.ui

import com.milevo.payapp.model.home.PaycoHomeMenuInfo
import java.lang.reflect.InvocationTargetException

class MenuLoadCallback(@JvmField val presenter: HomeMenuCache) : BaseEventHandler(){

    /**
     * Whenever a callback is set, this hook reports a failure with the empty-error message.
     */
    override fun onEventStart(result: ApiResponse27?) {
        presenter.homeTabsSaved?.let {
            val context = presenter.context
            val emptyError = ResourceIds6.string.empty_error
            // The key is the seed XOR a constant, truncated to Short, and the lambda combines it
            // with each character's ordinal and position.
            val classKey = (NameKeySeed.value() xor 0x1db0).toShort()
            val resolverClass = Class.forName(decodeLiteral("") { ordinal, index -> ordinal - (index xor classKey.toInt()) })
            val methodKey = (MethodKeySeed.value() xor 0x6b0b).toShort()
            val methodOffset = (MethodKeySeed.value() xor 0x548).toShort()
            val getter = resolverClass.getMethod(
                decodeLiteral("") { ordinal, index -> methodKey + index + ordinal + methodOffset }, Int::class.javaPrimitiveType)
            val message = try {
                getter.isAccessible = true
                getter.invoke(context, emptyError)
            } catch (e: InvocationTargetException) {
                // Unwrapping the InvocationTargetException lets the reflected method's own
                // exception reach the caller instead of the reflection wrapper.
                throw e.cause!!
            }
            // If the reflected call returns anything other than a String, this cast throws
            // ClassCastException.
            it.onFail(message as String)
        }
    }

    override fun onEventEnd(result: ApiResponse27?) {
        try {
            val data =
                JsonParser2.fromJson12<Any?>(result!!.body, HomeMenuTypeToken().getType())
            // The generic type arguments are not checked at runtime, so only the ApiResponse3 type
            // itself is verified.
            val response = data as ApiResponse3<PaycoHomeMenuInfo?>
            if (response.isSuccessCode) {
                val homeMenuInfo: PaycoHomeMenuInfo? = response.result
                if (homeMenuInfo != null) {
                    presenter.homeTabsSaved?.let {
                        it.onSuccess(homeMenuInfo)
                        return
                    }
                }
                // No menu info to deliver: report the generic empty error instead
                val failCallback = presenter.homeTabsSaved ?: return
                val context = presenter.context
                val emptyError = ResourceIds6.string.empty_error
                val classKey = (ClassKeySeed.value() xor -5163).toShort()
                val resolverClass = Class.forName(decodeLiteral("") { ordinal, index -> ordinal - (classKey + index) })
                val methodKey = (LookupKeySeed.value() xor 0xb89).toShort()
                val getter = resolverClass.getMethod(
                    decodeLiteral("") { ordinal, index -> ordinal - (3 * methodKey + index) }, Int::class.javaPrimitiveType)
                val message = try {
                    getter.isAccessible = true
                    getter.invoke(context, emptyError)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                failCallback.onFail(message as String)
                return
            }
            // A response that is not a success code sends its code and message to onServerError.
            val loadCallback = presenter.homeTabsSaved
            if (loadCallback != null) {
                loadCallback.onServerError(response.code, response.message)
            }
        } catch (e: Exception) {
            val loadCallback: LoadCallback2<PaycoHomeMenuInfo> = presenter.homeTabsSaved ?: return
            val context = presenter.context
            val emptyError = ResourceIds6.string.empty_error
            val resolverClass = Class.forName(LiteralCipher.decode("", (LookupKeySeed.value() xor 0x5903).toShort()))
            val getter = resolverClass.getMethod(
                StringCipher.decodeWithKeys("", (MethodKeySeed.value() xor 0x1323).toShort(), (MethodKeySeed.value() xor 0x3848).toShort()),
                Int::class.javaPrimitiveType)
            val message = try {
                getter.isAccessible = true
                getter.invoke(context, emptyError)
            } catch (invocationError: InvocationTargetException) {
                throw invocationError.cause!!
            }
            // The caught exception is passed along with the message so the callback can see the
            // cause.
            loadCallback.onError(message as String, e)
        }
    }

    // Decodes an obfuscated literal; transform turns each character's ordinal and position into the output ordinal.
    private inline fun decodeLiteral(encoded: String, transform: (Int, Int) -> Int): String {
        // Each code point takes at least one char, so the encoded length is enough room.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // The transform gets the ordinal and the output index, and the codec maps the result
            // back to a character.
            codePoints[length] = codec.charOf(transform(codec.ordinalOf(codePoint), length))
            length++
        }
        return String(codePoints, 0, length)
    }
}
