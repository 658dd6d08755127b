/*
 * File-private JSONObject receiver check that returns true for every object.
 */
package app.ui

import org.json.JSONObject

private var alwaysValidJson: JSONObject.() -> Boolean = { true }
