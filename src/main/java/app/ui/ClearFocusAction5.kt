/*
 * A zero-argument callback that runs onDone and then clears focus through the held FocusManager.
 * invoke passes a fixed opcode to dispatch.
 */
package app.ui

import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

class ClearFocusAction5 : Lambda<Unit>, Function0<Unit> {
	val onDone:() -> Unit
	val focusManager:FocusManager

	constructor(onDone:() -> Unit, focusManager:FocusManager) : super(0) {
		this.onDone = onDone
		this.focusManager = focusManager
	}

	override fun invoke() {
		dispatch(237132)
	}

	fun dispatch(opcode:Int, vararg operands:Any?):Any? {
		var opLocal = opcode
		// The opcode is reduced modulo a value mixed with MersenneRandom.nextInt(), so only a
		// matching remainder runs the body. Any other remainder returns null and does nothing.
		opLocal = opLocal.rem(0x586c8949 xor MersenneRandom.nextInt())
		when (opLocal) {
			6662 -> {
				onDone.invoke()
				// Passing false means clearFocus does not force focus to be released. It runs
				// after onDone, so onDone still sees the focused state.
				focusManager.clearFocus(false)
				return Unit
			}
		}
		return null
	}

}
