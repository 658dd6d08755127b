/*
 * A JSONObject predicate whose answer never depends on the object: invoke returns dispatch's
 * result for a fixed id.
 */
package app.ui

import org.json.JSONObject

object JsonObjectCheck3 : (JSONObject) -> Boolean {
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
        // Only remainder 6663 yields true.
        6663 -> true
        else -> null
    }
    override operator fun invoke(result: JSONObject): Boolean = dispatch(285653, result) as Boolean
}
