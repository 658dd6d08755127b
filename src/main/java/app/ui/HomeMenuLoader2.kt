/*
 * Handles the start and end events of a home menu request and reports the outcome to the tab
 * listener that presenter holds. On start it reports a failure. On end it parses the response body
 * into a home menu info envelope and routes it to onServerError, onSuccess or onFail. Any
 * exception during that work goes to onException. The local failure messages are found by
 * reflection: a class name and a method name are decoded from seeds, and that method is called on
 * presenter.context with R.string.empty_error; its result is cast to String.
 */
package app.ui

import com.milevo.payapp.R
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.home.PaycoHomeMenuInfo
import java.lang.reflect.InvocationTargetException

class HomeMenuLoader2(val presenter: HomeMenuCache): MersenneRandom() {
    /**
     * Reports a failure as soon as the event starts, whenever a listener is attached; xt is not
     * read, and nothing happens when homeTabsLive is null.
     */
    override fun onEventStart(xt: ApiResponse27?) {
        val homeTabsLive = presenter.homeTabsLive
        if (homeTabsLive != null) {
            // 에러 문구는 리플렉션으로 조회
            val classSeed = MaskSeed.seed()
            val classSeed2 = MaskSeed.seed()
            // The class name comes from TextCipher with two shorts, each the low 16 bits of a seed
            // XORed with a constant; Class.forName throws ClassNotFoundException if the result
            // names no class.
            val resourceClass = Class.forName(
                TextCipher.decode(
                    "",
                    (classSeed xor 0xffffcdb9.toInt()).toShort(),
                    (classSeed2 xor 0xffffe9b5.toInt()).toShort()
                )
            )
            // Looks up a public method that takes one primitive int; getMethod throws
            // NoSuchMethodException if none matches.
            val getter = resourceClass.getMethod(
                NameCipher.decode("", (ShiftSeed.seed() xor 0x692e).toShort()),
                Int::class.javaPrimitiveType
            )
            val message = try {
                getter.isAccessible = true
                // presenter.context is the receiver and the resource id is the single int
                // argument, so context must be an instance of the resolved class.
                getter.invoke(presenter.context, R.string.empty_error)
            } catch (invocationError: InvocationTargetException) {
                // Rethrows the method's own exception instead of the reflection wrapper; the !!
                // throws NullPointerException if the wrapper has no cause.
                throw invocationError.cause!!
            }
            // The cast throws if the method returns null or a non-String value.
            homeTabsLive.onFail(message as String)
        }
    }

    /**
     * Parses the finished response and reports exactly one outcome; everything inside the try,
     * including the reflective lookups, falls to the catch below on failure.
     */
    override fun onEventEnd(xt: ApiResponse27?) {
        try {
            // 에러가 있는지 없는지 먼저 체크
            val type = object : TypeToken<ApiResponse3<PaycoHomeMenuInfo?>>() {}.type
            // xt!! throws NullPointerException on a null event, which the catch below turns into
            // onException.
            val response = JsonUtils3.fromJson12<ApiResponse3<PaycoHomeMenuInfo?>>(xt!!.body, type)

            //에러가 있는경우
            if(!response.isSuccess){
                // Server-reported failures pass the response's own code and message through, with
                // no reflective lookup.
                presenter.homeTabsLive?.onServerError(response.code, response.message)
                return
            }

            // A successful envelope with a null result is reported as a failure, not as an empty
            // success.
            if(response.result != null) {
                presenter.homeTabsLive?.onSuccess(response.result)
            }else{
                // Returns without reporting when no listener is attached.
                val homeTabsLive = presenter.homeTabsLive ?: return
                // 에러 문구는 리플렉션으로 조회
                val salt = (SaltSeed.seed() xor 0xfffffacf.toInt()).toShort()
                val classChars = IntArray("".length)
                val classReader = CodePointReader("")
                var classLength = 0
                while (classReader.hasMore()) {
                    val codePoint = classReader.nextCodePoint()
                    val mapper = CharMapper.of(codePoint)
                    // Each code point is mapped through CharMapper, shifted by salt plus its index
                    // and re-encoded, one output per input; with salt s, decoded value v at index
                    // 2 the output is encode(s + 2 + v).
                    classChars[classLength] = mapper.encode(salt + classLength + mapper.decode(codePoint))
                    classLength++
                }
                val resourceClass = Class.forName(String(classChars, 0, classLength))
                val offset = (OffsetSeed.seed() xor 0x2d0e).toShort()
                val methodChars = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodLength = 0
                while (methodReader.hasMore()) {
                    val codePoint = methodReader.nextCodePoint()
                    val mapper = CharMapper.of(codePoint)
                    methodChars[methodLength] =
                        mapper.encode(offset + offset + offset + methodLength + mapper.decode(codePoint))
                    methodLength++
                }
                val getter = resourceClass.getMethod(
                    String(methodChars, 0, methodLength),
                    Int::class.javaPrimitiveType
                )
                val message = try {
                    getter.isAccessible = true
                    getter.invoke(presenter.context, R.string.empty_error)
                } catch (invocationError: InvocationTargetException) {
                    throw invocationError.cause!!
                }
                homeTabsLive.onFail(message as String)
            }

        } catch (e: Exception) {
            // Exceptions thrown while handling this one, including from the lookups below, are not
            // caught here.
            val homeTabsLive = presenter.homeTabsLive
            if (homeTabsLive != null) {
                // 에러 문구는 리플렉션으로 조회
                val first = (PadSeed.seed() xor 0x4498).toShort()
                val second = (PadSeed.seed() xor 0x3ed2).toShort()
                val classChars = IntArray("".length)
                val classReader = CodePointReader("")
                var classLength = 0
                while (classReader.hasMore()) {
                    val codePoint = classReader.nextCodePoint()
                    val mapper = CharMapper.of(codePoint)
                    classChars[classLength] =
                        mapper.encode(mapper.decode(codePoint) - (first + classLength) + second)
                    classLength++
                }
                val resourceClass = Class.forName(String(classChars, 0, classLength))
                val salt = (SaltSeed.seed() xor 0xffffdaf4.toInt()).toShort()
                val step = (SaltSeed.seed() xor -20897).toShort()
                val methodChars = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodLength = 0
                while (methodReader.hasMore()) {
                    val codePoint = methodReader.nextCodePoint()
                    val mapper = CharMapper.of(codePoint)
                    methodChars[methodLength] =
                        mapper.encode(((methodLength * step) xor salt.toInt()) + mapper.decode(codePoint))
                    methodLength++
                }
                val getter = resourceClass.getMethod(
                    String(methodChars, 0, methodLength),
                    Int::class.javaPrimitiveType
                )
                val message = try {
                    getter.isAccessible = true
                    getter.invoke(presenter.context, R.string.empty_error)
                } catch (invocationError: InvocationTargetException) {
                    throw invocationError.cause!!
                }
                // Only this path passes the caught exception along with the message.
                homeTabsLive.onException(message as String, e)
            }
        }
    }
}
