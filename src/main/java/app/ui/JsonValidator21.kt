/*
 * Exposes a JSONObject check as a function; invoke and dispatch both route through checkJson,
 * whose branch depends on a random divisor.
 */
package app.ui

import org.json.JSONObject

/** Predicate over a [JSONObject] that accepts every object. */
object JsonValidator21 : (Any?) -> Any?
{
    private fun checkJson(i: Int, vararg os: Any?): Any? = when (i % (MersenneRandom.nextInt() xor 0x586c8949)) {
        // The cast throws for any argument that is not a JSONObject, so true comes back only for
        // one.
        6663 -> { os[0] as JSONObject; true }
        else -> null
    }

    override fun invoke(p1: Any?): Any? = checkJson(528253,p1)

    fun dispatch(i: Int, vararg os: Any?): Any? = checkJson(i, *os)

}
