/*
 * A stateless one-argument function shared through INSTANCE. Its matching branch casts the
 * argument to JSONObject and returns true whatever the object contains, while other codes return
 * null.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import org.json.JSONObject

class JsonObjectCheckLambda7 : Lambda<Any?>(1), Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? = dispatch(309913, p1)

    private fun checkJsonObject(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // A non-JSONObject argument fails this cast with ClassCastException, so true is
                // returned only for JSON objects.
                val jsonObject = os[0] as JSONObject
                true
            }

            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = checkJsonObject(i, *os)

    companion object {
        @JvmField
        val INSTANCE = JsonObjectCheckLambda7()
    }
}
