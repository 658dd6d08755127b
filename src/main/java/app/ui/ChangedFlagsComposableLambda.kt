/*
 * Wraps a call to WhatIsPage as a two-argument lambda, passing on the composer it receives
 * together with the captured changed flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ChangedFlagsComposableLambda(val changedFlags: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
	override fun invoke(arg1: Any?, arg2: Any?): Any? = dispatch(115834, arg1, arg2)

	fun invokeMember(step: Int, vararg args: Any?): Any? = dispatch(step, *args)

	// Routes a member call by its selector
	private fun dispatch(step: Int, vararg args: Any?): Any? = when (step % (0x586c8949 xor DispatchKey.value())) {
		6664 -> {
			val composer = args[0] as Composer
			(args[1] as Number).toInt()
			// Sets the lowest bit of changedFlags: 6 becomes 7 and 7 stays 7.
			WhatIsPage(composer, updateChangedFlags(changedFlags + 1 - (changedFlags and 1)))
			Unit
		}

		else -> null
	}
}
