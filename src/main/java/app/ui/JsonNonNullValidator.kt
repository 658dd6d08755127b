/*
 * Acts as a one-argument predicate whose dispatch branch casts its argument to JSONObject and then
 * returns true.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

object JsonNonNullValidator : Lambda<Any?>(1), Function1<Any?, Any?> {
	override fun invoke(json: Any?): Any? = dispatch(855763, json)

	fun invokeMember(step: Int, vararg args: Any?): Any? = dispatch(step, *args)

	// Routes a member call by its selector
	private fun dispatch(step: Int, vararg args: Any?): Any? = when (step % (0x586c8949 xor DispatchKey.value())) {
		6663 -> {
			// A null argument or a value that is not a JSONObject throws here rather than yielding
			// false.
			args[0] as JSONObject
			true
		}

		else -> null
	}
}
