package app.ui

import org.json.JSONObject

internal object JsonObjectValidator16 : Function1<JSONObject, Boolean> {
    override operator fun invoke(json: JSONObject): Boolean {
        return true
    }

    // Routes a selector code (taken modulo 12130) to the matching member.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % 12130) {
            6663 -> invoke(args[0] as JSONObject)
            else -> null
        }
    }
}
