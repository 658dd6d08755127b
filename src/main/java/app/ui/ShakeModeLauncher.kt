/*
 * Starts offline payment shake mode. It builds an Intent for OfflinePaymentShakeModeService,
 * resolves a class, one parameter type and a method name at runtime, then calls that method on the
 * context with the intent. Each step returns silently on failure, so the caller gets no signal
 * whether anything ran.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService
import java.lang.reflect.InvocationTargetException

/**
 * 오프라인 결제 쉐이크 모드 서비스를 리플렉션으로 시작한다.
 */
object ShakeModeLauncher {

    @JvmStatic
    fun startShakeMode(context: Context) {
        val intent = try {
            Intent(context, OfflinePaymentShakeModeService::class.java)
        } catch (e: Exception) {
            return
        }

        // The class name comes from PayloadParser, keyed by a value from SecureSeed; an unknown
        // name ends the call.
        val className = PayloadParser.transformString("", (SecureSeed.randomInt() xor 0x7249).toShort())
        val clazz = try {
            Class.forName(className)
        } catch (e: Exception) {
            return
        }
        val parameterTypes = arrayOfNulls<Class<*>>(1)

        // 파라미터 타입 이름 복원
        val seed = SecureSeed.randomInt()
        val typeKey = ((seed or 0x7961) and (seed.inv() or 31073.inv())).toShort()
        val typeCodes = IntArray("".length)
        val typeReader = EncodedText("")
        var typeLength = 0
        while (typeReader.hasNext()) {
            val c = typeReader.next()
            val codec = GlyphCodec.of(c)
            val code = codec.toCode(c)
            // Each character's code is offset by twice typeKey plus its index before being mapped
            // back to a character.
            typeCodes[typeLength] = codec.fromCode(typeKey + typeKey + typeLength + code)
            typeLength++
        }
        val typeName = String(typeCodes, 0, typeLength)
        try {
            parameterTypes[0] = Class.forName(typeName)
        } catch (e: Exception) {
            return
        }
        val arguments = arrayOf<Any?>(intent)

        // 메서드 이름 복원
        val tableValue = KeyTable.getIntValue()
        val nameKey = ((tableValue or 0x368e) and (tableValue.inv() or 13966.inv())).toShort()
        val nameStep = (KeyTable.getIntValue() xor 0x60f5).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = EncodedText("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val c = nameReader.next()
            val codec = GlyphCodec.of(c)
            val code = codec.toCode(c)
            val step = nameLength * nameStep
            // Here the offset is subtracted: the code minus (nameKey xor index * nameStep).
            nameCodes[nameLength] = codec.fromCode(code - (nameKey.toInt() xor step))
            nameLength++
        }
        val methodName = String(nameCodes, 0, nameLength)

        try {
            val method = clazz.getMethod(methodName, *parameterTypes)
            try {
                method.isAccessible = true
                // context is the receiver, so it must be an instance of the resolved class for the
                // call to succeed.
                method.invoke(context, *arguments)
            } catch (e: InvocationTargetException) {
                // Rethrows the invoked method's own failure. The outer catch swallows it when it
                // is an Exception, but an Error still escapes.
                throw e.cause!!
            }
        } catch (e: Exception) {
            // 실패는 무시한다
        }
    }
}
