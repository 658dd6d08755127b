/*
 * Acts as a one-argument function. Its single matching branch casts the argument to JSONObject and
 * returns true without inspecting it; any other key returns null.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator23 : (Any?) -> Any? {
    override fun invoke(json: Any?): Any? {
        return validateJsonObject(916413, json)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return validateJsonObject(id, *args)
    }

    // The case key depends on MersenneRandom.nextInt() at run time.
    private fun validateJsonObject(id: Int, vararg args: Any?): Any? {
        if (id % (0x586c8949 xor MersenneRandom.nextInt()) == 6663) {
            val json = args[0] as JSONObject

            return true
        }
        return null
    }
}
