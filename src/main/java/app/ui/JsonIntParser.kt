/*
 * Reads an integer from a JSON object, trying a primary key first and then a key computed at
 * runtime, and returns null when neither key exists.
 */
package app.ui

import org.json.JSONObject

object JsonIntParser : (JSONObject) -> Int? {
    override fun invoke(data: JSONObject): Int? {
        return when {
            // optInt gives 0 for a value that is not numeric, so only the key's presence chooses
            // this branch.
            data.has("") -> data.optInt("")
            else -> {
                // fallback key, looked up only when the primary key is absent
                val fallbackKey = PairKeyCipher.decode(
                    "",
                    (SaltSource.value() xor -22875).toShort(),
                    (SaltSource.value() xor -19144).toShort()
                )
                if (data.has(fallbackKey)) data.optInt(fallbackKey) else null
            }
        }
    }
}
