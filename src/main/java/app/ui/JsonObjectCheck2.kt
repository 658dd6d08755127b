package app.ui

import org.json.JSONObject

object JsonObjectCheck {

    val isValidJsonObject: (JSONObject) -> Boolean = { _ ->
        true
    }
}
