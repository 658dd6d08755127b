/*
 * A singleton function that returns true once its argument casts to JSONObject, or null on a
 * non-matching branch.
 */
package app.ui

import org.json.JSONObject

object JsonCheckAction2 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = dispatch(358433, p1)
    private fun validateJson(i: Int, vararg args: Any?): Any? {
        when (i % (MersenneRandom.nextInt() xor 0x586c8949)) {
        6663 -> {
            // A null or non-JSONObject argument makes this cast throw rather than return false.
            args[0] as JSONObject
            return true
        }
        else -> return null
    }
}

        fun dispatch(i: Int, vararg args: Any?): Any? = validateJson(i, *args)
    }
