/*
 * A JSONObject predicate that answers through dispatchValidate, which gives true for remainder
 * 6663.
 */
package app.ui

import org.json.JSONObject

object JsonValidator17 : (JSONObject) -> Boolean {

    fun dispatchCall(ix: Int, vararg args: Any?) = dispatchValidate(ix, *args)

    private fun dispatchValidate(ix: Int, vararg args: Any?): Any? = when (ix % (0x586c8949 xor MersenneRandom.nextInt())) {
        6663 -> true
        else -> null
    }

    /**
     * Any other remainder returns null, and the Boolean cast then throws.
     */
    override fun invoke(json: JSONObject): Boolean = dispatchValidate(1098363, json) as Boolean
}
