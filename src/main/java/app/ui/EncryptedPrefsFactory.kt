/*
 * Builds encrypted SharedPreferences from the config, encrypting keys with AES256-SIV and values
 * with AES256-GCM under the master key held in the config's lazy default. If creation throws, it
 * logs the exception under the config's tag and sets the config's encrypted flag to true. It then
 * reflectively calls a method on a class whose name is rebuilt at runtime, passing the fallback
 * name and 0, and returns that result cast to SharedPreferences. Exceptions thrown on the fallback
 * path are not caught here and reach the caller.
 */
package app.ui

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import com.milevo.payapp.toast.logger.Log2
import java.lang.reflect.InvocationTargetException

/**
 * SharedPreferences를 생성하는 Factory입니다.
 *
 */
class EncryptedPrefsFactory(private val config: EncryptedPrefs) : Function0<SharedPreferences?> {

    /**
     * Returns null only when the reflective fallback call returns null.
     */
    override operator fun invoke(): SharedPreferences? {
        return try {
            config.context.let { context ->
                EncryptedSharedPreferences.create(
                    config.prefsName,
                    config.lazyDefault.value,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
                )
            }
        } catch (e: Exception) {
            // The log message is built one code point at a time, with each code shifted by a
            // random-seeded value plus its index.
            val messageShift = (MersenneRandom.nextInt() xor 0xffff812c.toInt()).toShort()
            val messageCodes = IntArray("".length)
            val messageReader = CodePointReader("")
            var messageLength = 0
            while (messageReader.hasNext()) {
                val code = messageReader.next()
                val codec = CharCodec.forCode(code)
                messageCodes[messageLength] = codec.transform(messageShift + messageLength + codec.measure(code))
                messageLength++
            }
            // The log records the config's tag, the built message and the original exception
            // before the fallback runs.
            Log2.e.printSend(config.logTag, String(messageCodes, 0, messageLength), e)

            // 장애 발생 시 fallback
            config.encrypted = true
            val context = config.context
            val name = config.fallbackName
            // The class name, and below it the parameter type name and the method name, are
            // rebuilt from seeded KeyTable values before the reflective lookup.
            val contextClass = Class.forName("".decodeClassName((KeyTable.getIntValue() xor 0x522b).toShort()))
            val typeSeed = KeyTable.getIntValue()
            val typeShift = (typeSeed xor 0xdd).toShort()
            val typeOffsetSeed = KeyTable.getIntValue()
            val typeOffset = (typeOffsetSeed xor 0x46b3).toShort()
            val typeCodes = IntArray("".length)
            val typeReader = CodePointReader("")
            var typeLength = 0
            while (typeReader.hasNext()) {
                val code = typeReader.next()
                val codec = CharCodec.forCode(code)
                // Each code point is shifted by its measured value minus the seed plus index, and
                // then moved by a fixed offset.
                typeCodes[typeLength] = codec.transform(codec.measure(code) - (typeShift + typeLength) + typeOffset)
                typeLength++
            }
            // The looked-up method must take a parameter of the decoded type followed by a
            // primitive int, which matches the name and 0 passed in args.
            val parameterTypes = arrayOf<Class<*>?>(Class.forName(String(typeCodes, 0, typeLength)), Int::class.javaPrimitiveType)
            val args = arrayOf<Any?>(name, 0)
            val methodKey = (KeyTable.getIntValue() xor 0x67c0).toShort()
            val methodSeed = KeyTable.getIntValue()
            val method = contextClass.getMethod("".decodeMethodName(methodKey, (methodSeed xor 0x548f).toShort()), *parameterTypes)
            val result = try {
                // The method is made accessible before it is invoked, so Java access checks do not
                // block the call.
                method.isAccessible = true
                method.invoke(context, *args)
            } catch (e3: InvocationTargetException) {
                // Rethrows the exception raised inside the invoked method instead of the
                // reflection wrapper. The non-null assertion throws NullPointerException if the
                // wrapper has no cause.
                throw e3.cause!!
            }
            result as SharedPreferences?
        }
    }
}
