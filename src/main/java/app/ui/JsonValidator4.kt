/*
 * A singleton predicate over JSONObject whose invoke accepts every object without inspecting it.
 */
package app.ui

import org.json.JSONObject

object JsonValidator4 : (JSONObject) -> Boolean {
    override fun invoke (p0: JSONObject) = true

    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchObject(opcode, *args)

    private fun dispatchObject(opcode: Int, vararg args: Any?): Any? {
        fun op6663(): Any? {
            // The cast throws for a null or non-JSONObject first argument; otherwise the result is
            // true.
            args[0] as JSONObject
            return true
        }
        when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> return op6663()
            else -> {}
        }
        return null
    }
}
