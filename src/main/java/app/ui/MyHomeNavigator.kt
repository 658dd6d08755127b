/*
 * Builds and starts navigation to MyHomeActivity. createHomeIntent puts the clearTop flag into the
 * intent under a key that is decoded at runtime. launchHome resolves a class and a one-parameter
 * method from names that are also decoded at runtime. It calls that method on the context with the
 * intent, then applies the activity transition, but only for Activity contexts. Every decoded name
 * depends on shifts computed from runtime hash or seed calls.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.my.MyHomeActivity
import java.lang.reflect.InvocationTargetException

class MyHomeNavigator {
    companion object {
        @JvmStatic
        fun createHomeIntent(context: Context, clearTop: Boolean = true): Intent {
            return Intent(context, MyHomeActivity::class.java).apply {
                // Each XOR result is cut to 16 bits by toShort. Both are widened back to Int and
                // added together to form the shift.
                val firstShift = (RegisterBank.computeIntHash() xor 0x341f).toShort()
                val secondShift = (RegisterBank.computeIntHash() xor 0x5ace).toShort()
                putExtra(decodeShifted("", firstShift + secondShift), clearTop)
            }
        }

        /**
         * Starts [intent] from [context] through a reflectively resolved method,
         * then applies the activity transition when [context] is an activity.
         */
        @JvmStatic
        fun launchHome(context: Context, intent: Intent) {
            val targetClass = Class.forName(
                CertificateUtil.decodeStringString("", (RegisterBank.computeIntHash() xor 0x1297).toShort())
            )
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(PayloadCodec.decodeString("", (RegisterBank.computeIntHash() xor 0x185).toShort()))
            )
            val methodShift = (SeedGenerator.getCachedInt() xor 0x2f01).toShort()
            val startActivityMethod = targetClass.getMethod(decodeShifted("", methodShift + methodShift), *parameterTypes)
            try {
                startActivityMethod.isAccessible = true
                startActivityMethod.invoke(context, intent)
            } catch (e: InvocationTargetException) {
                // Rethrows what the invoked method threw, not the reflection wrapper. A null cause
                // raises NullPointerException here instead.
                throw e.cause!!
            }

            if (context is Activity) {
                ActivityLauncher7.applyActivityTransition(context)
            }
        }

        // Shifts each code point of the encoded text by [shift] plus its position
        private fun decodeShifted(encoded: String, shift: Int): String {
            // The array is sized by UTF-16 length, which is at least the code point count. The
            // index counts the filled slots, and only those are used to build the string.
            val codePoints = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                // Example: with shift 5 at index 2, the mapper's index for the code point grows by
                // 7 before it is mapped back to a code point.
                codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) + shift + index)
                index++
            }
            return String(codePoints, 0, index)
        }
    }
}
