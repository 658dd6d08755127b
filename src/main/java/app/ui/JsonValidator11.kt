/*
 * A JSON check that ignores its argument and always returns true.
 */
package app.ui

import org.json.JSONObject

private val JsonValidator11: (JSONObject) -> Boolean = { true }
