/*
 * Usable as a filter that keeps all elements, because invoke never reads its argument.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import org.json.JSONObject

/**
 * Predicate that accepts every [JSONObject].
 */
object JsonObjectNotNullCheck : Lambda<Boolean>(1), Function1<JSONObject, Boolean> {
    override fun invoke(it: JSONObject): Boolean {
        return true
    }
}
