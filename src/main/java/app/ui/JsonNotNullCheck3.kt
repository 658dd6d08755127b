package app.ui

import org.json.JSONObject

// Predicate that accepts every JSON object
internal object JsonNotNullCheck3 : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean = true
}
