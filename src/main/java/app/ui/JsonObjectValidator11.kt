/*
 * A singleton JSONObject predicate that returns true for every object without reading it.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

object JsonObjectValidator11 : Lambda<Boolean>(1), Function1<JSONObject, Boolean> {
    override fun invoke(lambda: JSONObject): Boolean {
        return true
    }
}
