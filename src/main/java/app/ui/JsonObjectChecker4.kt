/*
 * JSON predicate.
 */
package app.ui

import kotlin.jvm.functions.Function1
import org.json.JSONObject

internal object JsonObjectChecker4 : Function1<JSONObject, Boolean> {
    override fun invoke(p1: JSONObject): Boolean {
        // Accepts every object, so no item is ever filtered out.
        return true
    }
}
