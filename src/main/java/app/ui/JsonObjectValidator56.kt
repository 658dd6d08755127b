/*
 * Function object that takes a JSONObject and returns true when its id matches, or null otherwise.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator56 : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = dispatch(880023, p1)

    /**
     * Remainder 6663 casts the argument to JSONObject, so any other type throws
     * ClassCastException.
     */
    fun dispatch(iD: Int, vararg p: Any?): Any? {
        return when (iD % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> {
                val json = p[0] as JSONObject
                true
            }
            else -> null
        }
    }
}
