/*
 * Immutable payload pairing a key with its ApiResponse48; the other fields are optional,
 * defaulting to null, and enabled defaults to false.
 */
package app.ui

import org.json.JSONObject

data class PaymentRequest5(
    val key: String,
 val response: ApiResponse48,
 val params: Map<String, String>? = null,
 val resources: Map<String, FieldValue>? = null,
 val json: JSONObject? = null,
 val extras: Map<String, String>? = null,
 val codes: List<Int?>? = null,
 val enabled: Boolean = false
)
