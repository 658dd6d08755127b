/*
 * Supplies a JSON object check that accepts every object, whatever it contains.
 */
package app.ui

import org.json.JSONObject

object JsonObjectCheck2 {

    val isValidJsonObject: (JSONObject) -> Boolean = { _ ->
        true
    }
}
