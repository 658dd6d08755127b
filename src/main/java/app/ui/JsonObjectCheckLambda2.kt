/*
 * A one-argument function, shared through the companion instance, that sends its argument through
 * checkJson. In the matching case it answers true after the argument passes a JSONObject cast;
 * otherwise it answers null.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class JsonObjectCheckLambda2 : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = checkJson(91573, p1)

    private fun checkJson(vararg args: Any?): Any? {
        val code = args[0] as Int
        return when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            // The cast is a check only: a null or non-JSONObject argument throws instead of
            // returning false.
            0x1a07 -> {
                // Every non-null JSON object is accepted
                args[1] as JSONObject
                true
            }
            else -> null
        }
    }

    /**
     * Puts the code before the arguments, in the order checkJson reads them.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? {
        val reordered = arrayOf(code, *args)
        return checkJson(*reordered)
    }

    companion object {
        @JvmField
        val instance = JsonObjectCheckLambda2()
    }
}
