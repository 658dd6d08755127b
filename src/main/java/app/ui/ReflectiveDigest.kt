package app.ui

import java.lang.reflect.InvocationTargetException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * 외부 진입점: 문자열의 다이제스트를 리플렉션으로 찾은 정적 메서드로 변환해 문자열로 돌려준다.
 */
object ReflectiveDigest {
    fun digest(str: String): String = digestInternal(
        opcode = 630761,
        str,
    ) as String

    private fun digestInternal(
        opcode: Int,
        vararg e: Any?
    ): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            1 -> {
                val str = e[0] as String
                val messageDigest = MessageDigest.getInstance(
                    ShiftDecoder.decode("", (DispatchSeed.value() xor 0x4492).toShort()),
                )
                val bytes = str.toByteArray(StandardCharsets.UTF_8)
                messageDigest.update(bytes)
                val digest = messageDigest.digest()
                // 클래스 이름: 코드 포인트마다 위치에 따른 키를 더해 복원한다
                val classKey = (DispatchSeed.value() xor 0xacc).toShort().toInt()
                val classStep = (DispatchSeed.value() xor 0x7e20).toShort().toInt()
                val classNameCodes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    classNameCodes[index] = codec.fromIndex((classKey xor index * classStep) + codec.toIndex(codePoint))
                    index++
                }
                val cls = Class.forName(String(classNameCodes, 0, index))
                val methodKey = TextKey.value()
                val declaredMethod = cls.getDeclaredMethod(
                    PairDecoder.decode("", (methodKey xor 0x517a).toShort(), (TextKey.value() xor 0x763a).toShort()),
                    ByteArray::class.java,
                    Int::class.java,
                )
                val result = try {
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null, digest, 2)
                } catch (ex: InvocationTargetException) {
                    throw ex.cause!!
                }
                return String((result as ByteArray?)!!, Charsets.UTF_8)
            }
        }
        return null
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = digestInternal(opcode, *args)
}
