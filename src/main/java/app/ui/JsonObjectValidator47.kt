package app.ui

import org.json.JSONObject

/**
 * 모든 JSON 객체를 허용하는 조건.
 */
val JsonObjectValidator47 = { t: JSONObject -> true }
