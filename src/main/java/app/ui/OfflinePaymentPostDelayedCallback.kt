/*
 * Builds a SelectedAccountRunnable from the given value and the activity, then schedules it on a
 * new Handler after 1000 ms. The handler class, the parameter class and the method name are each
 * rebuilt from encoded strings. The method is then looked up by reflection and called with the
 * runnable and the delay.
 */
package app.ui

import android.os.Handler
import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity
import java.lang.reflect.InvocationTargetException

/**
 * 오프라인 결제 지연 콜백
 * -> 1000ms 후 Handler를 통해 SelectedAccountRunnable 실행 (리플렉션 호출)
 */
class OfflinePaymentPostDelayedCallback(
    private val activity: OfflinePaymentPayV2Activity
) : (TextValue2) -> Unit {
    override fun invoke(p1: TextValue2) {
        // The no-argument Handler binds to the calling thread's Looper, so this callback must run
        // on a thread that has one.
        val handler = Handler()
        val runnable = SelectedAccountRunnable(p1, activity)
        val handlerClass = Class.forName(StringDecoder.decode("",
            (AlphaSeed.value() xor 0xffffdce3.toInt()).toShort()))

        // 파라미터 클래스 이름 복원
        val paramKey = (BetaSeed.value() xor 0x5d3f).toShort()
        val paramNameCodes = IntArray("".length)
        val paramNameReader = CodePointReader("")
        var paramIndex = 0
        while (paramNameReader.hasNext()) {
            val codePoint = paramNameReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each value mixes a key table entry, cycled by index, xored with twice the key plus
            // the index, and adds it to the decoded code point.
            val mixed = KeyTable.KEYS[paramIndex % KeyTable.KEYS.size].toInt() xor
                (paramKey + paramKey + paramIndex)
            paramNameCodes[paramIndex] = codec.encode(mixed + codec.decode(codePoint))
            paramIndex++
        }
        val paramClass = Class.forName(String(paramNameCodes, 0, paramIndex))

        // 메서드 이름 복원
        val methodKey = (GammaSeed.value() xor 0x7e1a).toShort()
        val methodNameCodes = IntArray("".length)
        val methodNameReader = CodePointReader("")
        var methodIndex = 0
        while (methodNameReader.hasNext()) {
            val codePoint = methodNameReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Method name values are lowered by twice the key plus the index.
            methodNameCodes[methodIndex] =
                codec.encode(codec.decode(codePoint) - (methodKey + methodKey + methodIndex))
            methodIndex++
        }

        val method = handlerClass.getMethod(String(methodNameCodes, 0, methodIndex),
            paramClass, java.lang.Long.TYPE)
        try {
            method.isAccessible = true
            method.invoke(handler, runnable, 1000L)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method rather than the reflection
            // wrapper.
            throw e.cause!!
        }
    }
}
