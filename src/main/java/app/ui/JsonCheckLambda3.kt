package app.ui

import org.json.JSONObject

object JsonCheckLambda3 : (JSONObject) -> Boolean {

    private fun checkJson(i: Int, vararg os: Any?): Any? {
        // The branch is picked by the call code modulo the runtime dispatch key.
        when (i % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                val json = os[0] as JSONObject
                return true
            }

            else -> return null
        }
    }

    override fun invoke(p1: JSONObject): Boolean {
        return checkJson(1061973, p1) as Boolean
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return checkJson(i, *os)
    }
}
