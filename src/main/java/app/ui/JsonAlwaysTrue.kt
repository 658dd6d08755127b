package app.ui

import org.json.JSONObject

// JSON predicate that accepts every object.
object JsonAlwaysTrue : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
