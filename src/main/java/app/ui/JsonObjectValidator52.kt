package app.ui

import org.json.JSONObject

object JsonObjectValidator52 : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }

    // Calls the member selected by the given id
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor KeyProvider.current())) {
            6663 -> invoke(args[0] as JSONObject)
            else -> null
        }
    }
}
