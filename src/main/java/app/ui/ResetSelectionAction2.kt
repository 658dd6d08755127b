package app.ui

import kotlin.jvm.internal.Lambda

/**
 * A zero-argument action that resets the sheet view model's selection by passing NoneValue2 to
 * updateSelection.
 */
class ResetSelectionAction2 : Lambda<Unit>, Function0<Unit> {
	val target:SheetViewModel

	constructor(target:SheetViewModel) : super(0) {
		this.target = target
	}

	override fun invoke() {
		dispatch(1013452)
	}

	fun dispatch(opcode:Int, vararg operands:Any?):Any? {
		var opLocal = opcode
		opLocal = opLocal.rem(0x586c8949 xor MersenneRandom.nextInt())
		when (opLocal) {
			6662 -> {
				// updateSelection receives the NoneValue2 object itself, not a new instance
				// created on each call.
				target.updateSelection(NoneValue2)
				return Unit
			}
		}
		return null
	}

}
