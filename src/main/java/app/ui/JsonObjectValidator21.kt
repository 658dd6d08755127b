/*
 * Acts as a JSONObject predicate that never inspects its argument. Its only branch answers true.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator21 : (JSONObject) -> Boolean {

    override fun invoke(p1: JSONObject): Boolean {
        // The cast needs a non-null Boolean, so only the branch that returns true lets this
        // succeed.
        return dispatch(746593, p1) as Boolean
    }

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> true
            else -> null
        }
    }

    fun invokeDispatch(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

}
