/*
 * Computes the usable screen size. It fetches the WindowManager through a method looked up by
 * reflection on the context, then subtracts the system bar insets from the current window bounds.
 * getScreenSize and dispatch share one switch, and keys other than its single case go to
 * DisplaySizeProvider with the already reduced key.
 */
package app.ui

import android.content.Context
import android.util.Size
import android.view.WindowInsets
import android.view.WindowManager
import java.lang.reflect.InvocationTargetException

class ScreenSizeResolver: DisplaySizeProvider() {
    override fun getScreenSize(context: Context): Size {
        return computeScreenSize(278991, context) as Size
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return computeScreenSize(id, *args)
    }

    private fun computeScreenSize(id: Int, vararg args: Any?): Any? {
        val obj = id % (0x586c8949 xor MersenneRandom.nextInt())

        return when(obj) {
            1 -> {
                val context = args[0] as Context

                val clazz1 = Class.forName(TextDecoder.decode("", (PcgRandom.seedInt() xor 0x45d).toShort(), (PcgRandom.seedInt() xor 0x1e55).toShort()))

                // Decodes the name of the parameter type of the looked-up method.
                val parameterTypeKey = (StringKeyQ.current() xor 0x4ebe).toShort()
                val parameterTypeChars = IntArray("".length)
                val parameterTypeIterator = CodePointIterator("")
                var parameterTypeLength = 0
                while (parameterTypeIterator.hasNext()) {
                    val codePoint = parameterTypeIterator.next()
                    val shifter = CharShifter.of(codePoint)
                    parameterTypeChars[parameterTypeLength] =
                        shifter.fromOffset(shifter.toOffset(codePoint) - (parameterTypeKey + parameterTypeLength))
                    parameterTypeLength++
                }
                val clazz2 = Class.forName(String(parameterTypeChars, 0, parameterTypeLength))

                // The method takes one parameter of the second looked-up class. It is invoked on
                // the context with WindowManager's Class object, and the cast below requires it to
                // return a WindowManager.
                val method = clazz1.getMethod(TextUnmasker.decode("", (PcgRandom.seedInt() xor 0x309).toShort()), clazz2)

                val windowService = try {
                    method.isAccessible = true
                    method.invoke(context, WindowManager::class.java)
                } catch (e: InvocationTargetException) {
                    // Rethrows the exception raised inside the invoked method rather than the
                    // reflection wrapper.
                    throw e.cause!!
                }

                // currentWindowMetrics and getInsetsIgnoringVisibility require API level 30 or
                // higher.
                val currentWindowMetrics = (windowService as WindowManager).currentWindowMetrics
                val insets = currentWindowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                // For example, bounds of 1080x2400 with insets of top 80, bottom 130, and left and
                // right 0 give a Size of 1080x2190.
                Size(
                    currentWindowMetrics.bounds.width() - insets.left - insets.right,
                    currentWindowMetrics.bounds.height() - insets.top - insets.bottom)
            }

            else -> super.dispatch(obj, *args)
        }
    }
}
