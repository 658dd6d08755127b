/*
 * Stateless singleton function whose handler, for remainder 6663, casts its first argument to
 * JSONObject and answers true; other remainders answer null.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator10 : (Any?) -> Any? {

    private fun validate(i: Int, vararg parts: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // The cast throws for any argument that is not a JSONObject, so this case never
                // yields false.
                val json = parts[0] as JSONObject
                return true
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?): Any? = validate(601033, p1)

    fun dispatch(i: Int, vararg parts: Any?): Any? {
        return validate(i, *parts)
    }
}
