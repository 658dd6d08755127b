/*
 * Predicate over JSONObject. It answers true only when its fixed code's remainder against the
 * MersenneRandom-mixed divisor is 6663. The object's contents are never read.
 */
package app.ui

import org.json.JSONObject

// Accepts every JSON object.
object JsonObjectGuard : (JSONObject) -> Boolean {

    override fun invoke(obj: JSONObject): Boolean = handle(1037713, obj) as Boolean

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                return true
            }
            else -> return null
        }
    }

    /**
     * Routes any caller-chosen code through the same remainder check; only 6663 gives true.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
