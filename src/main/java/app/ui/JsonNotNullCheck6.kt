/*
 * Predicate over JSONObject that returns true for every input. dispatch forwards args[0] to it
 * when the reduced action equals 0x1A07, and returns null for any other action.
 */
package app.ui

import org.json.JSONObject

object JsonNotNullCheck6 : (JSONObject) -> Boolean {

    override fun invoke(json: JSONObject): Boolean = true

    private fun checkJsonNotNull(action: Int, vararg args: Any?): Any? {
        return when (action % (0x586c8949 xor DispatchKey.value())) {
            0x1A07 -> invoke(args[0] as JSONObject)
            else -> null
        }
    }

    fun dispatch(action: Int, vararg params: Any?): Any? = checkJsonNotNull(action, *params)
}
