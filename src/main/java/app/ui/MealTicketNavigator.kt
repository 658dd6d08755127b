/*
 * Builds an intent for the meal ticket home setting screen and starts activities through a method
 * looked up by reflection. The method's class, parameter type and name are all rebuilt from seeded
 * values at run time. After the call succeeds, an activity context also gets a transition applied.
 * Exceptions thrown inside the invoked method reach the caller unwrapped.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingActivity
import java.lang.reflect.InvocationTargetException

object MealTicketNavigator {
    @JvmStatic
    fun createHomeSettingIntent(context: Context): Intent {
        // Single top lets an instance already at the top of the task be reused instead of stacking
        // a second copy.
        return Intent(context, MealTicketHomeSettingActivity::class.java)
            .apply { addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) }
    }

    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent) {
        // The target class, its parameter type and the method name are decoded at run time.
        val classSeed = ClassSeed.get()
        val classOffsetSeed = ClassSeed.get()
        val clazz = Class.forName(
            ClassNameDecoder.decode(
                "",
                ((6168.inv() and classSeed) or (classSeed.inv() and 0x1818)).toShort(),
                ((classOffsetSeed or 0x7198) and (classOffsetSeed.inv() or 29080.inv())).toShort()
            )
        )
        val parameterTypes = arrayOfNulls<Class<*>>(1)
        val typeSeed = ValueSeed.get()
        // Both values are cut to 16 bits, then sign-extended back to Int before the character loop
        // uses them.
        val typeShift = ((typeSeed or 0xffff9724.toInt()) and (typeSeed.inv() or (-26844).inv())).toShort().toInt()
        val typeOffset = (ValueSeed.get() xor 0xfffff2d3.toInt()).toShort().toInt()
        // Holds one output code per input character, so the loop below can never overrun it.
        val typeCodes = IntArray("".length)
        val typeCursor = StringCursor("")
        var typeIndex = 0
        while (typeCursor.hasNext()) {
            val ch = typeCursor.next()
            val codec = CharCodec.of(ch)
            // Because (a and b) + (a or b) equals a + b, each code drops by typeShift + index +
            // typeOffset; with shift 3 at index 1 that is (3 and 1) + (3 or 1) = 1 + 3 = 4.
            typeCodes[typeIndex] = codec.fromCode(codec.toCode(ch) - ((typeShift and typeIndex) + (typeShift or typeIndex)) - typeOffset)
            typeIndex++
        }
        parameterTypes[0] = Class.forName(String(typeCodes, 0, typeIndex))
        val method = clazz.getMethod(StringDecoder.decode("", (MethodSeed.get() xor 0xffffbe2b.toInt()).toShort()), *parameterTypes)
        try {
            method.isAccessible = true
            // The context is the receiver, and the intent is the single argument matching
            // parameterTypes.
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            // Rethrows the cause so callers see the exception raised inside the target method, not
            // the reflection wrapper.
            throw e.cause!!
        }

        if (context is Activity) {
            ActivityLauncher7.applyActivityTransition(context)
        }
    }
}
