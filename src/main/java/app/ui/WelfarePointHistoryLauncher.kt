/*
 * Builds and launches the welfare point history screen. createIntent targets
 * WelfarePointHistoryHomeActivity with FLAG_ACTIVITY_SINGLE_TOP and adds up to two string extras
 * under keys rebuilt at run time, each only when its value is non-empty. invokeWithIntent resolves
 * a class, a parameter type and a method name from encoded strings and reflectively calls that
 * method on the context with the intent.
 */
package app.ui

import android.content.Context
import android.content.Intent

import com.milevo.payapp.menu.welfarepoint.history.WelfarePointHistoryHomeActivity

import java.lang.reflect.InvocationTargetException

/**
 * 복지포인트 히스토리 실행기
 */
object WelfarePointHistoryLauncher {

    /**
     * Intent 를 인자로 받는 메서드를 context 에 대해 리플렉션으로 호출한다.
     */
    @JvmStatic
    fun invokeWithIntent(context: Context, intent: Intent) {
        // Both class names come from decoder calls at run time; Class.forName throws
        // ClassNotFoundException if either name does not resolve.
        val targetClass = Class.forName(SingleKeyDecoder.decode("", (MaskSeedProvider.seed() xor 0xffffbc31.toInt()).toShort()))
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(ShortKeyDecoder.decode("", (SaltSeedProvider.seed() xor 0x7FA2).toShort()))
        )

        // 메서드 이름 복원
        val nameKey = (MaskSeedProvider.seed() xor 0x7D54).inv().toShort()
        val nameStep = (MaskSeedProvider.seed() xor 0xffffe428.toInt()).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasMore()) {
            val codePoint = nameReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // The subtracted amount is the index times nameStep, XORed with nameKey; with step 2
            // and key 1, index 3 subtracts 7.
            nameCodes[nameLength] = codec.fromCode(codec.toCode(codePoint) - ((nameLength * nameStep) xor nameKey.toInt()))
            nameLength++
        }

        // getMethod finds only public methods, including inherited ones, and throws
        // NoSuchMethodException when none matches the name and parameter type.
        val method = targetClass.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method rather than the reflection
            // wrapper around it.
            throw e.cause!!
        }
    }

    /**
     * 복지포인트 히스토리 Intent 를 생성한다.
     */
    @JvmStatic
    fun createIntent(context: Context, firstExtra: String? = null, secondExtra: String? = null): Intent {
        val intent = Intent(context, WelfarePointHistoryHomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        if (!firstExtra.isNullOrEmpty()) intent.putExtra(
            PairKeyDecoder.decode("", (SaltSeedProvider.seed() xor 0x7F74).toShort(), (SaltSeedProvider.seed() xor 0x2D66).toShort()),
            firstExtra
        )

        if (!secondExtra.isNullOrEmpty()) {
            // 키 이름 복원
            val extraMask = (SeedProviderT.seed() xor 0xffffae16.toInt()).toShort()
            val extraCodes = IntArray("".length)
            val extraReader = CodePointReader("")
            var extraLength = 0
            while (extraReader.hasMore()) {
                val codePoint = extraReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Key table entries repeat by index modulo the table size, so a name longer than
                // the table reuses entries from its start.
                val tableKey = KeyTable.values[extraLength % KeyTable.values.size]
                extraCodes[extraLength] = codec.fromCode(codec.toCode(codePoint) - (tableKey.toInt() xor (extraMask + extraLength)))
                extraLength++
            }
            intent.putExtra(String(extraCodes, 0, extraLength), secondExtra)
        }

        return intent
    }
}
