/*
 * Exposes static accessibility helpers that each forward a fixed code and their arguments to one
 * dispatcher, which picks a branch by the code's remainder against a value mixed from
 * MersenneRandom and mostly delegates to AccessibilityHelper. One branch instead loads a class and
 * method by decoded names, invokes that method on the Context with an int, and announces the
 * returned string.
 */
package app.ui

import android.content.Context
import android.view.View
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Accessibility 관련 유틸리티
 */
object ViewUtils {

    /**
     * Decoded once at object initialization using two keys derived from SeedProviderQ.
     */
    @JvmField
    val TAG: String = StringDecoder.decode(
        "",
        (SeedProviderQ.value() xor 0xccba).toShort(),
        (SeedProviderQ.value() xor 0x47f5).inv().toShort()
    )

    @JvmField
    val impl = AccessibilityHelper

    @JvmStatic
    fun updateViewText(view: View, text: String?) {
        dispatch(1115967, view, text)
    }

    @JvmStatic
    fun invokeWithInt(context: Context, customType: Int) {
        dispatch(424558, context, customType)
    }

    @JvmStatic
    fun isContextEnabled(context: Context): Boolean {
        // The result is cast with as, which throws if the dispatcher returns null.
        return dispatch(412423, context) as Boolean
    }

    @JvmStatic
    fun sendAccessibilityAnnouncement(context: Context, text: String?) {
        dispatch(861239, context, text)
    }

    @JvmStatic
    fun isViewShown(view: View): Boolean {
        return dispatch(1188745, view) as Boolean
    }

    @JvmStatic
    fun setViewId(view: View, id: Long) {
        dispatch(485206, view, id)
    }

    @JvmStatic
    fun isViewLocked(view: View): Boolean {
        return dispatch(521594, view) as Boolean
    }

    /**
     * Each call consumes one MersenneRandom value for the divisor; args are positional and cast
     * per branch, so a wrongly typed argument throws ClassCastException.
     */
    private fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
        3 -> impl.isAccessibilityEnabled(args[0] as Context)
        4 -> impl.isAccessibilityFocused(args[0] as View)
        5 -> impl.hasAccessibilityFocus(args[0] as View)
        6 -> impl.postViewTask(args[0] as View, args[1] as Long)
        7 -> impl.setAccessibilityLabel(args[0] as View, args[1] as String)
        9 -> impl.sendAccessibilityAnnouncement(args[0] as Context, args[1] as String)
        8 -> {
            val context = args[0] as Context
            val resId = args[1] as Int
            // Two more MersenneRandom values feed the class-name keys, so this branch advances the
            // generator three times in all.
            val seed = MersenneRandom.nextInt()
            val seed2 = MersenneRandom.nextInt()
            val targetClass = Class.forName(
                ClassNameDecoder.decode("", (seed xor 0x62e3).inv().toShort(), (seed2 xor 0xdf13).toShort())
            )
            // 리플렉션으로 호출할 메서드 이름 복호화
            val key = (SeedProviderS.value() xor 0x5814).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = CharMapper.of(codePoint)
                codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (key + index))
                index++
            }
            // Looks up a public method taking one primitive int; getMethod throws
            // NoSuchMethodException if none matches.
            val method: Method = targetClass.getMethod(String(codes, 0, index), Int::class.javaPrimitiveType)
            val result = try {
                method.isAccessible = true
                method.invoke(context, resId)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper so the invoked method's own exception reaches the
                // caller.
                throw e.cause!!
            }
            // The invoked method must return a String, or this cast throws.
            impl.sendAccessibilityAnnouncement(context, result as String)
        }

        else -> null
    }

}
