package app.ui

import org.json.JSONObject

// accepts every JSON object
object JsonObjectValidator40 : (JSONObject) -> Boolean
{
    override fun invoke(json: JSONObject): Boolean = true
}
