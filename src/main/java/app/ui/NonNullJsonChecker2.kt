/*
 * Predicate on a JSONObject that returns true for every input.
 */
package app.ui

import kotlin.jvm.internal.Lambda

import org.json.JSONObject

object NonNullJsonChecker2 : Lambda<Boolean>(1), (JSONObject) -> Boolean {
    override fun invoke(jsonObject: JSONObject): Boolean {
        return true
    }
}
