/*
 * A payment-state listener for the point-card password screen. Both onRetry and onCancel go
 * through dispatch. One case does nothing, and the other resets the password input and then sets
 * the password text to empty.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

class PasswordScreenCallback : PaymentStateListener {
	val activity:PaycoPointCardCommonV2PasswordActivity

	constructor(activity:PaycoPointCardCommonV2PasswordActivity) {
		this.activity = activity
	}

	override fun dispatch(opcode:Int, vararg operands:Any?):Any? {
		var opLocal = opcode
		opLocal = opLocal.rem(0x586c8949 xor MersenneRandom.nextInt())
		when (opLocal) {
			// This case is intentionally empty and returns null like every other path.
			9640 -> {
			}
			11483 -> {
				activity.resetPasswordInput()
				activity.setPasswordText("")
			}
		}
		return null
	}

	override fun onRetry() {
		dispatch(642243)
	}

	override fun onCancel() {
		dispatch(482710)
	}

}
