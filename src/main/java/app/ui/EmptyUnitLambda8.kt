/*
 * A shared zero-argument lambda that does nothing. INSTANCE lets every caller reuse one object
 * instead of creating a new one each time.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class EmptyUnitLambda8 : Lambda<Unit>(0), Function0<Unit> {

	companion object {
		@JvmField
		val INSTANCE = EmptyUnitLambda8()
	}

	override fun invoke() {
		dispatch(127962)
	}

	fun dispatch(opcode:Int, vararg operands:Any?):Any? {
		var opLocal = opcode
		opLocal = opLocal.rem(0x586c8949 xor MersenneRandom.nextInt())
		when (opLocal) {
			// A matching remainder returns Unit, and any other returns null.
			6662 -> return Unit
		}
		return null
	}

}
