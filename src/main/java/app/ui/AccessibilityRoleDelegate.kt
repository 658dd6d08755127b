/*
 * Fills in a view's accessibility node with a role description and, if the count is positive, a
 * state description, both read from string resources. Each text is fetched by resolving a class
 * and a method name at run time from key values, then invoking that method on the host view's
 * context. The second lookup also passes the count as a format argument.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import java.lang.reflect.InvocationTargetException

class AccessibilityRoleDelegate(
    private val parent: CouponPersonalTabAdapter,
    private val count: Int = 0
) : AccessibilityDelegateCompat() {

    /**
     * Calls super first so the base node fields are already set before the role and state are
     * filled in.
     */
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val context = host.context
        // Resource text is read reflectively through encoded class and method names
        val classSeed = PrimarySeed.value()
        // The class-name key mixes the PrimarySeed value with a fixed mask. Class.forName throws
        // ClassNotFoundException if the resulting name matches no class.
        val ownerClass = Class.forName(
            TextDecoder.decode("", (((-17268).inv() and classSeed) or (classSeed.inv() and 0x4373.inv())).toShort())
        )
        val methodSeed = SecondarySeed.value()
        val lookupMethod = ownerClass.getMethod(
            NameDecoder.decode("", ((25459.inv() and methodSeed) or (methodSeed.inv() and 0x6373)).toShort()),
            Int::class.javaPrimitiveType
        )
        // Errors raised inside the invoked method arrive wrapped in InvocationTargetException, so
        // rethrowing its cause passes the original exception to the caller.
        val roleText = try {
            lookupMethod.isAccessible = true
            lookupMethod.invoke(context, R.string.acc_role_tab)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        info.roleDescription = roleText as String?
        if (count > 0) {
            val stateContext = host.context
            val firstKey = (TertiarySeed.value() xor 0x65e3).toShort()
            val secondSeed = TertiarySeed.value()
            val formatOwnerClass = Class.forName(
                PairKeyDecoder.decode(
                    "",
                    firstKey,
                    ((secondSeed or 0x1803) and (secondSeed.inv() or 6147.inv())).toShort()
                )
            )
            val lowSeed = QuaternarySeed.value()
            val shiftKey = ((16806.inv() and lowSeed) or (lowSeed.inv() and 0x41a6)).toShort()
            val highSeed = QuaternarySeed.value()
            val offsetKey = ((highSeed or 0x739a) and (highSeed.inv() or 29594.inv())).toShort()
            // The array is sized by the string's char length, which is never below its code point
            // count, so writes cannot overrun it. Each code point is shifted back by shiftKey plus
            // its position and by offsetKey, and index ends as the number of code points written.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                val offset = shifter.toOffset(codePoint)
                codes[index] = shifter.fromOffset(offset - (shiftKey + index) - offsetKey)
                index++
            }
            val formatMethod = formatOwnerClass.getMethod(
                String(codes, 0, index),
                Int::class.javaPrimitiveType,
                Array<Any>::class.java
            )
            val stateText = try {
                formatMethod.isAccessible = true
                // The count is wrapped in an Object array to match the array parameter type passed
                // to getMethod.
                formatMethod.invoke(stateContext, R.string.coupon_acc_benefit_count, arrayOf<Any>(count))
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            info.stateDescription = stateText as String?
        }
    }
}
