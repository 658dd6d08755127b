/*
 * Runs an empty composable body through one dispatch routine: invoke passes its two arguments as
 * the Composer and the changed-flags integer, and invokeMember lets the caller pick the op code.
 * Only op codes whose remainder against a DispatchKey-derived divisor is 6664 run the body and
 * return Unit; any other remainder returns null.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ComposeBlockLambda : Function2<Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return dispatchCompose(103704, p1, p2)
	}

	fun invokeMember(opCode: Int, vararg args: Any?): Any? {
		return dispatchCompose(opCode, *args)
	}

	private fun dispatchCompose(opCode: Int, vararg args: Any?): Any? {
		when (opCode % (0x586c8949 xor DispatchKey.value())) {
			6664 -> {
				val composer = args[0] as Composer
				val changed = (args[1] as Number).toInt()
				// Empty composable body: skip when nothing changed, otherwise only emit trace events
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					if (isTraceInProgress()) {
						val firstSeed = LabelKey.value()
						val secondSeed = LabelKey.value()
						traceEventStart(
							681856754,
							changed,
							-1,
							LabelDecoder.decode(
								"",
								((firstSeed or -9599) and (firstSeed.inv() or 9598)).toShort(),
								((secondSeed or -3824) and (secondSeed.inv() or 3823)).toShort()
							)
						)
					}
					// Tracing is checked again here rather than reusing the first result.
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				}
				return Unit
			}
			else -> return null
		}
	}
}
