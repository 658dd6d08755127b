package app.ui

import org.json.JSONObject

open class ErrorMessageMapper(@JvmField val message: (JSONObject) -> String)
