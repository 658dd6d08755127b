/*
 * Predicate over JSON objects that returns true for every object.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator54 : (JSONObject)->Boolean by {
    true
}
