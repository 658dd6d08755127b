/*
 * Builds an intent for the campus reward history screen and launches any intent through a method
 * looked up by reflection on the context. createHistoryIntent only builds the intent.
 * openWithIntent resolves the owner class, the parameter type and the method name at runtime,
 * calls that method on the context, and then applies an activity transition.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.campus.activities.CampusRewardHistoryActivity
import java.lang.reflect.InvocationTargetException

internal class CampusNavigator {
    fun createHistoryIntent(context: Context): Intent {
        // SINGLE_TOP makes an existing history activity at the top of the task receive the intent,
        // so no second instance is created.
        return Intent(context, CampusRewardHistoryActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    fun openWithIntent(context: Context, intent: Intent) {
        // The target class, parameter type and method name are decoded and resolved reflectively
        val ownerClass = Class.forName(PcgRandom.nextLong().let { key ->
            ClassNameDecoder.decode("", ((key or -26434) and (key.inv() or (-26434).inv())).toShort())
        })
        val params = arrayOf<Class<*>>(Class.forName(SecureSeed.randomInt().let { key ->
            TypeNameDecoder.decode("", ((17161.inv() and key) or (key.inv() and 0x4309)).toShort())
        }))
        val args = arrayOf<Any>(intent)
        val methodName = run {
            // The shift and mask are each cut to 16 bits and then sign-extended back to Int.
            val shift = (PcgRandom.nextLong() xor 0xFFFF876D.toInt()).toShort().toInt()
            val mask = PcgRandom.nextLong().let { key -> ((-11313).inv() and key) or (key.inv() and 0x2C30.inv()) }.toShort().toInt()
            val iterator = CodePointIterator("")
            val codes = IntArray("".length)
            var index = 0
            while (iterator.hasNext()) {
                val code = iterator.next()
                val strategy = ShiftStrategy.forCode(code)
                // Each code point is lowered by shift plus its position, so every character gets a
                // different offset.
                val shifted = strategy.measure(code) - (shift + index)
                // (a and b) + (a or b) equals a + b, so this adds mask to the shifted value.
                codes[index] = strategy.transform((shifted and mask) + (shifted or mask))
                index++
            }
            String(codes, 0, index)
        }
        // getMethod finds only public methods, including inherited ones, and throws
        // NoSuchMethodException if none matches.
        val method = ownerClass.getMethod(methodName, *params)
        method.isAccessible = true
        try {
            // The context is the receiver, so it must be an instance of ownerClass.
            method.invoke(context, *args)
        }
        catch (e: InvocationTargetException) {
            // The exception thrown inside the invoked method is rethrown in place of the
            // reflection wrapper.
            throw e.cause!!
        }
        // The context must be an Activity, and this cast runs only after the launch call has
        // finished.
        ActivityTransitions.applyActivityTransition(context as Activity)
    }
}
