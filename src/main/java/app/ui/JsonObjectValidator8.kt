/*
 * A singleton predicate whose invoke and dispatch index 6663 both return true without reading the
 * object.
 */
package app.ui

import org.json.JSONObject

/**
 * Predicate that accepts every JSON object.
 */
internal object JsonObjectValidator8 : (JSONObject) -> Boolean {
    override fun invoke(p1: JSONObject): Boolean = true


    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (MersenneRandom.nextInt() xor 0x586c8949)) {
            6663 -> {
                // Throws ClassCastException when the first argument is not a JSONObject.
                os[0] as JSONObject
                true
            }
            else -> null
        }
}
