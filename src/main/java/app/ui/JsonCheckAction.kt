/*
 * Stateless JSONObject predicate, shared through one INSTANCE.
 */
package app.ui

import org.json.JSONObject

class JsonCheckAction : (JSONObject) -> Boolean {

    // Every JSON object is accepted.
    override fun invoke(json: JSONObject): Boolean {
        return true
    }

    companion object {
        /**
         * Java callers read INSTANCE as a static field.
         */
        @JvmField
        val INSTANCE = JsonCheckAction()
    }
}
