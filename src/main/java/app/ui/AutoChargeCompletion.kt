/*
 * Runs when the auto-charge account selection completes. It posts a TermsHolder wrapping the
 * result to the default EventBus, shows a message and finishes the activity. When the activity's
 * listeners collection has entries, it also schedules an ActivityCloseRunnable, resolving every
 * class and method for that by reflection from names decoded at run time; a bad name fails with
 * ClassNotFoundException or NoSuchMethodException. dispatch reaches invoke by a numeric id.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import com.milevo.payapp.menu.common.autocharge.PointAutoChargeAccountSelectActivity
import java.lang.reflect.InvocationTargetException
import org.greenrobot.eventbus.EventBus

class AutoChargeCompletion(
    private val activity: PointAutoChargeAccountSelectActivity
) : (AutoChargeInfo3) -> Unit {
    override fun invoke(info: AutoChargeInfo3){
        EventBus.getDefault().post(TermsHolder(info))
        ViewAnimations.showMessage(activity)
        activity.finish()
        // A null or empty listeners collection skips the whole reflective block, so only the
        // event, the message and finish happen.
        if (!PointAutoChargeAccountSelectActivity.listeners.isNullOrEmpty()) {
            // 복호화한 이름으로 Looper를 얻는다
            val providerClass = Class.forName(
                Decrypt.decodeWithKeyB(
                    "",
                    (LookupKey.value() xor 0x3eeb).toShort(),
                    (LookupKey.value() xor 0x4b92).toShort(),
                )
            )
            val providerMethod = providerClass.getDeclaredMethod(
                ShortDecrypt.decode("", (RuntimeKey.value() xor -28799).toShort())
            )
            val looper = try {
                providerMethod.isAccessible = true
                // The method is called with a null receiver, so it must be static; its result is
                // cast to Looper below, and any other type throws ClassCastException.
                providerMethod.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val handler = Handler(looper as Looper)
            val runnable = ActivityCloseRunnable(info)

            // 키로 호출 대상 클래스 이름을 복원한다
            val targetKey = (MaskKey.value() xor -19726).toShort()
            val targetChars = IntArray("".length)
            val targetIterator = CodePointIterator("")
            var targetLength = 0
            while (targetIterator.hasNext()) {
                val point = targetIterator.next()
                val codec = CharCodec.of(point)
                // Each code point is shifted down by three times the key plus its index, so with
                // key k the character at index 2 loses 3k + 2.
                targetChars[targetLength] = codec.fromCode(codec.toCode(point) - (targetKey * 3 + targetLength))
                targetLength++
            }
            val targetClass = Class.forName(String(targetChars, 0, targetLength))

            // 키로 인자 클래스 이름을 복원한다
            val argumentKey = (ShiftKey.value() xor 0x60ef).toShort()
            val argumentChars = IntArray("".length)
            val argumentIterator = CodePointIterator("")
            var argumentLength = 0
            while (argumentIterator.hasNext()) {
                val point = argumentIterator.next()
                val codec = CharCodec.of(point)
                // Here the shift is added instead: with key k the character at index 2 gains 2k +
                // 2.
                argumentChars[argumentLength] = codec.fromCode(argumentKey * 2 + argumentLength + codec.toCode(point))
                argumentLength++
            }
            val argumentClass = Class.forName(String(argumentChars, 0, argumentLength))

            val methodKey = (RuntimeKey.value() xor -18306).toShort()
            val targetMethod = targetClass.getMethod(
                MixDecrypt.decode("", methodKey, (RuntimeKey.value() xor -6684).toShort()),
                argumentClass,
                Long::class.javaPrimitiveType,
            )
            try {
                targetMethod.isAccessible = true
                // Calls the resolved method on the handler with the runnable and the primitive
                // long 10, matching the Long::class.javaPrimitiveType parameter looked up above.
                targetMethod.invoke(handler, runnable, 10L)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }

    // 번호로 멤버를 호출한다
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor RuntimeKey.value())) {
        // Only an id that reduces to 6663 under the key-derived divisor reaches invoke; every
        // other id returns null.
        6663 -> invoke(args[0] as AutoChargeInfo3)
        else -> null
    }
}
