package app.ui

import org.json.JSONObject

class JsonPredicate2 : (JSONObject) -> Boolean {

    override fun invoke(payload: JSONObject): Boolean = runAction(1001323, payload) as Boolean

    // The branch is picked from the selector modulo a key resolved at runtime
    private fun runAction(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> true
            else -> null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = runAction(selector, *args)

    companion object {
        @JvmField
        val INSTANCE: JsonPredicate2 = JsonPredicate2()
    }
}
