package app.ui

import org.json.JSONObject

/**
 * Accepts every JSON object it is given.
 */
class JsonObjectNonNullCheck2 : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }

    companion object {
        @JvmField
        val INSTANCE = JsonObjectNonNullCheck2()
    }
}
