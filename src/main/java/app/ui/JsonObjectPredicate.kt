/*
 * Predicate on a JSONObject which, for remainder 6663 against a divisor derived at run time,
 * returns true without reading the object.
 */
package app.ui

import org.json.JSONObject

object JsonObjectPredicate : (JSONObject) -> Boolean {
    override fun invoke(p1: JSONObject): Boolean {
        return validateJson(467603, p1) as Boolean
    }

    fun dispatch(i: Int, vararg o: Any?): Any? {
        return validateJson(i, *o)
    }

    private fun validateJson(i: Int, vararg o: Any?): Any? {
        when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            6663 -> return true
            else -> return null
        }
    }
}
