/*
 * Looks up the sub_method_space Space inside the wrapped amount info view, but only when the op
 * code's remainder selects it.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.Space
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptAmountInfoView

class SubMethodSpaceLambda(val amountInfoView: PaymentReceiptAmountInfoView) : Function0<Space?> {
	override fun invoke(): Space? {
		return dispatch(188612) as Space?
	}

	fun invokeMember(opCode: Int, vararg args: Any?): Any? {
		return dispatch(opCode, *args)
	}

	private fun dispatch(opCode: Int, vararg args: Any?): Any? {
		return when (opCode % (0x586c8949 xor DispatchKey.value())) {
			// findViewById yields null when the view has no such id, and the nullable result
			// passes this through to invoke.
			6662 -> amountInfoView.findViewById<Space>(R.id.sub_method_space)
			else -> null
		}
	}
}
