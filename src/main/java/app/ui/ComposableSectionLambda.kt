/*
 * Wraps a call to TitledTextButton in a two-argument lambda. It captures the title, modifier,
 * action, layout flags and both flag ints, so the composable can be invoked later with only a
 * composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ComposableSectionLambda(
	val title: String,
	val modifier: Modifier,
	val onAction: Function0<Unit>,
	val layoutFlags: Long,
	val changedFlags: Int,
	val extraFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
	override fun invoke(arg1: Any?, arg2: Any?): Any? = dispatch(1146884, arg1, arg2)

	fun invokeMember(step: Int, vararg args: Any?): Any? = dispatch(step, *args)

	// Routes a member call by its selector
	private fun dispatch(step: Int, vararg args: Any?): Any? = when (step % (0x586c8949 xor DispatchKey.value())) {
		6664 -> {
			val composer = args[0] as Composer
			(args[1] as Number).toInt()
			// The changed flags get their lowest bit set, so 4 becomes 5 and 5 stays 5, while
			// extraFlags is passed through unchanged.
			TitledTextButton(title, modifier, onAction, layoutFlags, composer, updateChangedFlags(changedFlags + 1 - (changedFlags and 1)), extraFlags)
			Unit
		}

		else -> null
	}
}
