/*
 * A Compose restart lambda that calls familyAccountContent again with the arguments it captured.
 * It takes the composer from its first operand and ignores the int operand.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ContentSlotLambda(val collectionId:Modifier, val produceState:FamilyAccountInfo, val selectPayment:Boolean, val resolvePaymentMethodIcon:String, val callback:() -> Unit, val jobFactory:() -> Unit, val padding:Int, val BOUNDS:Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

	override fun invoke(composer:Composer, it:Int) {
		dispatch(382694, composer, it)
	}

	fun dispatch(opcode:Int, vararg operands:Any?):Any? {
		var opLocal = opcode
		opLocal = opLocal.rem(0x586c8949 xor MersenneRandom.nextInt())
		when (opLocal) {
			6664 -> {
				val composer = operands[0] as Composer
				(operands[1] as Number).toInt()
				// padding or 1 sets the lowest bit of the changed mask before updateChangedFlags
				// adjusts it, and BOUNDS is passed through unchanged as the last argument.
				familyAccountContent(collectionId, produceState, selectPayment, resolvePaymentMethodIcon, callback, jobFactory, composer, updateChangedFlags(padding or 1), BOUNDS)
				return Unit
			}
		}
		return null
	}

}
