/*
 * Acts as a predicate over JSON objects that is true when the integer stored under key is one of
 * the given values.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class OptIntInSet(private val key: String, private val values: Iterable<Int>) : Lambda<Boolean>(1), Function1<JSONObject, Boolean> {
    /**
     * optInt gives 0 for a missing or unparsable key, so such objects match only when values
     * contains 0.
     */
    override fun invoke(json: JSONObject): Boolean = values.contains(json.optInt(key))
}
