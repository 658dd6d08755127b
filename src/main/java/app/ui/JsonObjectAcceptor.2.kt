package app.ui

import org.json.JSONObject

object JsonObjectAcceptor : ((JSONObject) -> Boolean) {

    override fun invoke(response: JSONObject): Boolean {
        return true
    }
}
