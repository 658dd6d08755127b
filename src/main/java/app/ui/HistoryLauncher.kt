/*
 * Builds and starts the history screen. createHistoryIntent makes a single-top intent for
 * CouponSharePointHistoryV2Activity. launchWithIntent calls a method, looked up by reflection, on
 * the context with that intent, then applies the activity transition. Both go through route, which
 * picks a branch from the remainder of the call code, so the launch path needs an Activity as its
 * context.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.couponsharepoint.history.CouponSharePointHistoryV2Activity
import java.lang.reflect.InvocationTargetException

object HistoryLauncher {

    @JvmStatic
    fun createHistoryIntent(context: Context): Intent? = route(618631, context) as Intent?
    private fun route(methodCode: Int, vararg args: Any?): Any? = when (methodCode % (0x586c8949 xor DispatchSeed.value())) {
        // Single-top reuses an instance already at the top of the task instead of stacking a
        // second one.
        1 -> Intent(args[0] as Context, CouponSharePointHistoryV2Activity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) }
        2 -> {
            val context = args[0] as Context
            val historyIntent = args[1] as Intent
            // 호출 대상 클래스와 메서드 이름은 런타임에 복호화됨
            val targetClass = Class.forName(TextDecoder.decode("", (MaskSeed.value() xor 0x64ae).toShort()))
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(TextUnmasker.unmask("", (ShiftSeed.value() xor 0x6c09).inv().toShort()))
            )
            // The method name is built one code point at a time. Each value goes through its
            // codec's decode, is shifted by seed plus its index, and is re-encoded. With seed 10,
            // the code point at index 2 with decoded value 100 becomes 112.
            val seed = (KeySeed.value() xor 0x4ddb).toShort().toInt()
            val input = CodePointIterator("")
            val codePoints = IntArray("".length)
            var count = 0
            while (input.hasNext()) {
                val codePoint = input.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                codePoints[count] = codec.encode(seed + count + codec.decode(codePoint))
                count++
            }
            val method = targetClass.getMethod(String(codePoints, 0, count), *parameterTypes)
            // Rethrowing the cause surfaces the invoked method's own exception rather than the
            // reflection wrapper.
            try {
                method.isAccessible = true
                method.invoke(context, historyIntent)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (context as Activity).applyActivityTransition()
            null
        }
        else -> null
    }

    @JvmStatic
    fun launchWithIntent(context: Context, historyIntent: Intent) {
        route(242602, context, historyIntent)
    }

    fun dispatch(methodCode: Int, vararg args: Any?): Any? = route(methodCode, *args)
}
