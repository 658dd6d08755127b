/*
 * Holds a function reading an optional Int from a JSONObject; open for subclassing.
 */
package app.ui

import org.json.JSONObject

open class JsonIntegerMapper(@JvmField val code: (JSONObject) -> Int?)
